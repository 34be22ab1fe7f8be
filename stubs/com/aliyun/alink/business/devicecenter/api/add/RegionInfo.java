/*
 * Stand-in (stubs/) for the device-center SDK's RegionInfo: the cloud region a device is added
 * in. Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class RegionInfo implements Serializable {
  public int shortRegionId;
}
