/*
 * Stand-in (stubs/) for the device-center SDK's DeviceBindResultInfo: the result of binding a
 * device. Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceBindResultInfo implements Serializable {
  public String iotId;
}
