/*
 * Plain holder for one time-zone record: a numeric id, English and Chinese names, a code, an area
 * code and a UTC string, with accessors and a debug string.
 */
package com.bravetra.qiot.camera.bean;

public class TimeZone {

    public int id;
    public String enName;
    public String cnName;
    public String code;
    public String areaCode;
    public String utc;

    /**
     * The no-argument constructor leaves every String null and id at 0, ready to be filled through
     * the setters or the public fields.
     */
    public TimeZone() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public int getId() {
        return id;
    }

    public String getUtc() {
        return utc;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUtc(String utc) {
        this.utc = utc;
    }

    @Override
    public String toString() {
        // Builds a one-line debug form with the string fields in single quotes; a null field
        // prints as the word null inside those quotes.
        return "TimeZone{" + "id=" + id + ", enName='" + enName + '\'' + ", cnName='" + cnName + '\'' + ", code='" + code + '\'' + ", areaCode='" + areaCode + '\'' + ", utc='" + utc + '\'' + '}';
    }
}
