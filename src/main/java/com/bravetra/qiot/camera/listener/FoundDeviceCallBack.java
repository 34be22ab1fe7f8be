/*
 * Single-method callback that hands over a list of FoundDeviceListItem entries.
 */
package com.bravetra.qiot.camera.listener;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;

import java.util.List;

public interface FoundDeviceCallBack {
    void getFoundDeviceList(List<FoundDeviceListItem> foundDeviceList);
}
