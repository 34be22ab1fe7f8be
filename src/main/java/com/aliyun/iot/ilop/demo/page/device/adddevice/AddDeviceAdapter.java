package com.aliyun.iot.ilop.demo.page.device.adddevice;

import android.text.TextUtils;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the add-device screen's two lists: the devices the app supports and the nearby devices
 * found by local discovery.
 */
public class AddDeviceAdapter {
    public final List<SupportDeviceListItem> mSupportDevices = new ArrayList<>();
    public final List<FoundDeviceListItem> mLocalDevices = new ArrayList<>();

    /**
     * Replaces the supported devices; null empties the list.
     */
    public void setSupportDevices(List<SupportDeviceListItem> supportDevices) {
        mSupportDevices.clear();
        if (supportDevices != null) {
            mSupportDevices.addAll(supportDevices);
        }
    }

    /**
     * Appends found devices, skipping any with the product key and device name of one already held.
     */
    public void addLocalDevice(List<FoundDeviceListItem> localDevices) {
        if (localDevices == null) {
            return;
        }
        for (FoundDeviceListItem device : localDevices) {
            if (device != null && !containsLocalDevice(device)) {
                mLocalDevices.add(device);
            }
        }
    }

    private boolean containsLocalDevice(FoundDeviceListItem device) {
        for (FoundDeviceListItem item : mLocalDevices) {
            if (TextUtils.equals(item.productKey, device.productKey) && TextUtils.equals(item.deviceName, device.deviceName)) {
                return true;
            }
        }
        return false;
    }
}
