/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTCredentialData: the credential a refresh yields,
 * here the signed-in identity. Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.credential.data;

public class IoTCredentialData {
  public final String identity;

  public IoTCredentialData(String identity) {
    this.identity = identity;
  }
}
