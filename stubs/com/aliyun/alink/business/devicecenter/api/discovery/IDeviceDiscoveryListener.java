/*
 * Stand-in (stubs/) for the device-center SDK's IDeviceDiscoveryListener: devices found by one
 * kind of discovery. Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.List;

public interface IDeviceDiscoveryListener {
  void onDeviceFound(DiscoveryType type, List<DeviceInfo> devices);
}
