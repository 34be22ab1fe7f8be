/*
 * Serializable record of a bound device with its group id, name and product key. The no-argument
 * constructor allows an empty instance to be made and filled later.
 */
package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * 已绑定的设备信息
 */
public class BindDevice implements Serializable {

    /**
     * A fixed id keeps earlier serialized instances loadable after compatible field changes;
     * changing it makes them fail to load.
     */
    public static final long serialVersionUID = 42L;

    public String iotId;
    public int groupId;
    public String deviceName;
    public String productKey;

    /**
     * Leaves deviceName and productKey null, and toString prints them as null.
     */
    public BindDevice(String iotId, int groupId) {
        this.iotId = iotId;
        this.groupId = groupId;
    }

    public BindDevice(String iotId, int groupId, String deviceName, String productKey) {
        this.iotId = iotId;
        this.groupId = groupId;
        this.deviceName = deviceName;
        this.productKey = productKey;
        toString();
    }

    //兼容序列化
    public BindDevice() {
    }

    @Override
    public String toString() {
        return "BindDevice{" +
                "iotId='" + iotId + '\'' +
                ", groupId=" + groupId +
                ", deviceName='" + deviceName + '\'' +
                ", productKey='" + productKey + '\'' +
                '}';
    }
}
