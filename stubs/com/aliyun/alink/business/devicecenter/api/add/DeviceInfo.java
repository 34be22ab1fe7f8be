/*
 * Stand-in (stubs/) for the device-center SDK's DeviceInfo: a device being added or found. Not
 * the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
  public String productKey;
  public String deviceName;
  public String id;
  public String productId;
  public String linkType;
  public String protocolVersion;
  public String token;
  public RegionInfo regionInfo;
  public DeviceBindResultInfo bindResultInfo;

  @Override
  public String toString() {
    return "DeviceInfo{productKey=" + productKey + ", deviceName=" + deviceName + ", linkType="
        + linkType + ", token=" + (token == null ? null : "***") + "}";
  }
}
