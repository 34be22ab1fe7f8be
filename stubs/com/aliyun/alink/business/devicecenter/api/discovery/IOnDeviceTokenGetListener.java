/*
 * Stand-in (stubs/) for the device-center SDK's IOnDeviceTokenGetListener: a device's bind token,
 * or why none came. Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public interface IOnDeviceTokenGetListener {
  void onSuccess(String token);

  void onFail(String reason);
}
