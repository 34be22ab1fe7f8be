/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTAPIClientFactory: hands out the API client. Not
 * the vendor's code.
 */
package com.aliyun.iot.aep.sdk.apiclient;

public class IoTAPIClientFactory {
  private static final IoTAPIClient CLIENT = new IoTAPIClient();

  public IoTAPIClient getClient() {
    return CLIENT;
  }
}
