package com.bravetra.qiot.camera.business.device;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;

import java.util.List;

/**
 * How QDeviceAddHandler reports back to its owner (DeviceManager).
 */
public interface QOnDeviceAddListener {
    /**
     * The list of devices the app can add, as loaded from the server.
     */
    void onSupportDeviceSuccess(List<SupportDeviceListItem> list);

    /**
     * One discovered device that passed the filter: a camera that still needs binding or
     * provisioning.
     */
    void onFilterUnbindIPC(FoundDeviceListItem deviceListItem);

    /**
     * Every device that passed the filter since the last reset, after each newly filtered one.
     */
    void onFilterComplete(List<FoundDeviceListItem> foundDeviceList);

    void showToast(String s);
}
