package com.aliyun.iot.ilop.demo.page.device.bean;

/**
 * A device seen during local discovery, identified by its product key and device name. These two
 * are what the cloud bind call needs.
 */
public class FoundDevice {
    public String productKey;
    public String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String toString() {
        return "FoundDevice{productKey='" + productKey + "', deviceName='" + deviceName + "'}";
    }
}
