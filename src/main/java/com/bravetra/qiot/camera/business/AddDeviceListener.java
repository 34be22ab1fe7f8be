package com.bravetra.qiot.camera.business;

import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;

/**
 * What DeviceManager passes on to its registered listeners during an add: every provisioning stage
 * of the SDK's IAddDeviceListener, plus each discovered device that QDeviceAddHandler found to be
 * an unbound camera.
 */
public interface AddDeviceListener extends IAddDeviceListener {
    void onFilterUnbindIPC(FoundDeviceListItem deviceListItem);
}
