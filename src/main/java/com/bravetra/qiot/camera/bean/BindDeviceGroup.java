/*
 * Device group record with public fields that are filled directly. Its toString labels the output
 * DataEntity, not the class name.
 */
package com.bravetra.qiot.camera.bean;

public class BindDeviceGroup {

    /**
     * uid : 47373
     * isDefault : 1
     * name : 家
     * id : 12
     * iot : 55fxth45
     */

    public int uid;
    /**
     * Stored as an int, not a boolean.
     */
    public int isDefault;
    public String name;
    public int id;
    public String iot;

    @Override
    public String toString() {
        return "DataEntity{" +
                "uid=" + uid +
                ", isDefault=" + isDefault +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", iot='" + iot + '\'' +
                '}';
    }
}
