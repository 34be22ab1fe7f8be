package com.aliyun.iot.ilop.demo.page.device.bean;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;

/**
 * One row of the discovery result list. Besides the inherited productKey and deviceName it keeps
 * how the device was found and the provisioning SDK's DeviceInfo, which the bind-with-token flow
 * takes as is.
 */
public class FoundDeviceListItem extends FoundDevice {
    /**
     * "need_bind" for a device already online on the local network, "need_connect" for a cloud
     * enrollee that still needs provisioning; null for other discovery types.
     */
    public String deviceStatus;
    public DiscoveryType discoveryType;
    public DeviceInfo deviceInfo;

    public FoundDeviceListItem() {
    }

    @Override
    public String toString() {
        return "FoundDeviceListItem{productKey='" + productKey + "', deviceName='" + deviceName
                + "', deviceStatus='" + deviceStatus + "', discoveryType=" + discoveryType + "}";
    }
}
