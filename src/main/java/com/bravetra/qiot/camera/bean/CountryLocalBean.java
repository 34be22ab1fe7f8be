/*
 * Holds the first five country fields of CountryBean, but under camelCase JSON keys. A document
 * written with snake_case keys such as "iso_code" or "area_name" therefore leaves isoCode and
 * areaName null here, while code and pinyin, whose keys match in both styles, still fill.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class CountryLocalBean {

    @SerializedName("code")
    public String code;
    @SerializedName("isoCode")
    public String isoCode;
    @SerializedName("areaName")
    public String areaName;
    @SerializedName("domainAbbreviation")
    public String domainAbbreviation;
    @SerializedName("pinyin")
    public String pinyin;

    public String getCode() {
        return code;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDomainAbbreviation() {
        return domainAbbreviation;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDomainAbbreviation(String domainAbbreviation) {
        this.domainAbbreviation = domainAbbreviation;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Each field is joined in with string concatenation, so a null field prints as the text null.
     * The order is areaName, code, domainAbbreviation, isoCode, pinyin, which is not the
     * declaration order.
     */
    @Override
    public String toString() {
        return "CountryLocalBean{" +
                "areaName='" + areaName + '\'' +
                ", code='" + code + '\'' +
                ", domainAbbreviation='" + domainAbbreviation + '\'' +
                ", isoCode='" + isoCode + '\'' +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }
}
