/*
 * Serializable bound-device record without a group id. Its toString also begins with BindDevice{,
 * so in logs only the missing groupId field tells it apart from BindDevice.
 */
package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * 已绑定的设备信息
 */
public class BindDeviceNotGroup implements Serializable {

    public static final long serialVersionUID = 42L;

    public String iotId;
    public String deviceName;
    public String productKey;

    /**
     * Leaves deviceName and productKey null.
     */
    public BindDeviceNotGroup(String iotId) {
        this.iotId = iotId;
    }

    public BindDeviceNotGroup(String iotId,String deviceName, String productKey) {
        this.iotId = iotId;
        this.deviceName = deviceName;
        this.productKey = productKey;
        toString();
    }

    //兼容序列化
    public BindDeviceNotGroup() {
    }

    @Override
    public String toString() {
        return "BindDevice{" +
                "iotId='" + iotId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", productKey='" + productKey + '\'' +
                '}';
    }
}
