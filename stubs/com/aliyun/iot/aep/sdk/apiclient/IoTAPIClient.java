/*
 * Stand-in (stubs/) for the IoT cloud SDK's API client: sends one request to the stand-in IoT
 * cloud (StandInIoTCloud, state in standin.StandInCloud) and calls back on the main looper, as
 * the real client answers asynchronously. Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public class IoTAPIClient {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  IoTAPIClient() {}

  public void send(IoTRequest request, IoTCallback callback) {
    mainHandler.post(() -> {
      IoTResponse response = StandInIoTCloud.answer(request);
      if (callback != null) {
        callback.onResponse(request, response);
      }
    });
  }
}
