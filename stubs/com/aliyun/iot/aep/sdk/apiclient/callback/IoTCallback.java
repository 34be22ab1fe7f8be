/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTCallback: receives the answer to one request.
 * Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IoTCallback {
  void onFailure(IoTRequest request, Exception e);

  void onResponse(IoTRequest request, IoTResponse response);
}
