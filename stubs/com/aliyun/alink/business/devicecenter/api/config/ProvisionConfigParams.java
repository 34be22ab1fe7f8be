/*
 * Stand-in (stubs/) for the device-center SDK's ProvisionConfigParams: provisioning options.
 * Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.api.config;

public class ProvisionConfigParams {
  public boolean enableGlobalCloudToken;
}
