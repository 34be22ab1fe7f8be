package com.aliyun.iot.ilop.demo.page.device.adddevice;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;

import java.util.List;

/**
 * Results of the add-device screen's two lookups: the devices the app supports, and the nearby
 * devices found by local discovery.
 */
public interface OnDeviceAddListener {
    void showToast(String msg);

    void onSupportDeviceSuccess(List<SupportDeviceListItem> supportDeviceList);

    void onFilterComplete(List<FoundDeviceListItem> result);
}
