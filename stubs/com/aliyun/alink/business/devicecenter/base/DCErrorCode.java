/*
 * Stand-in (stubs/) for the device-center SDK's DCErrorCode: why a provisioning step failed.
 * Not the vendor's code.
 */
package com.aliyun.alink.business.devicecenter.base;

public class DCErrorCode {
  private final String code;
  private final String msg;

  public DCErrorCode(String code, String msg) {
    this.code = code;
    this.msg = msg;
  }

  @Override
  public String toString() {
    return "DCErrorCode{code=" + code + ", msg=" + msg + "}";
  }
}
