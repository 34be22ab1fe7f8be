/*
 * Stand-in (stubs/) for the device-center SDK's ProvisionConfigCenter: holds the provisioning
 * options. Not the vendor's code. The stand-in provisions the same way whatever they say.
 */
package com.aliyun.alink.business.devicecenter.api.config;

public final class ProvisionConfigCenter {
  private static final ProvisionConfigCenter INSTANCE = new ProvisionConfigCenter();
  private volatile ProvisionConfigParams params = new ProvisionConfigParams();

  private ProvisionConfigCenter() {}

  public static ProvisionConfigCenter getInstance() {
    return INSTANCE;
  }

  public void setProvisionConfiguration(ProvisionConfigParams params) {
    this.params = params;
  }
}
