/*
 * Stand-in (stubs/) for the IoT cloud SDK's RegionManager: the stored cloud region, which is the
 * one IoTSmart holds in memory. Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.framework.region;

import com.aliyun.iot.aep.sdk.IoTSmart;

public final class RegionManager {
  private RegionManager() {}

  public static String getStoredShortRegionId() {
    return IoTSmart.getShortRegionId();
  }
}
