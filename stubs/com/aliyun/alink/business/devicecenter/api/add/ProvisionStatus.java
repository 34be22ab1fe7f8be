/*
 * Stand-in (stubs/) for the device-center SDK's ProvisionStatus: provisioning states reported on
 * the way. Not the vendor's code. QR_PROVISION_READY's message() is the QR content to show;
 * PROVISION_APP_TOKEN's getExtraParams() holds the bind "token".
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.util.Collections;
import java.util.Map;

public enum ProvisionStatus {
  QR_PROVISION_READY,
  PROVISION_APP_TOKEN;

  private volatile String message;
  private volatile Map<String, Object> extraParams = Collections.emptyMap();

  public String message() {
    return message;
  }

  public Map<String, Object> getExtraParams() {
    return extraParams;
  }

  ProvisionStatus with(String message, Map<String, Object> extraParams) {
    this.message = message;
    this.extraParams = Collections.unmodifiableMap(extraParams);
    return this;
  }
}
