/*
 * Plain holder for a group record, with public fields plus getters and setters over the same
 * storage and no validation. num is a String while id, isDefault and uid are ints, so code reading
 * num as a count must parse it.
 */
package com.bravetra.qiot.camera.bean;

public class DeviceGroupData {
    public int id;
    public String iot;
    public int isDefault;

    public String name;
    public String num;
    public int uid;


    public int getId() {
        return this.id;
    }

    public String getIot() {
        return this.iot;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public String getName() {
        return this.name;
    }

    public String getNum() {
        return this.num;
    }

    public int getUid() {
        return this.uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIot(String iot) {
        this.iot = iot;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
