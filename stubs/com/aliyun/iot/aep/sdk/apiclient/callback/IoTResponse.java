/*
 * Stand-in (stubs/) for the IoT cloud SDK's IoTResponse: the code, message and data of one
 * answer. Not the vendor's code. data is an org.json JSONObject or JSONArray, or a plain value
 * such as a String, as the app's callers cast and parse it.
 */
package com.aliyun.iot.aep.sdk.apiclient.callback;

import java.util.UUID;

public class IoTResponse {
  private final int code;
  private final String message;
  private final String localizedMsg;
  private final Object data;
  private final String id;

  public IoTResponse(int code, String message, Object data) {
    this.code = code;
    this.message = message;
    this.localizedMsg = message;
    this.data = data;
    this.id = UUID.randomUUID().toString();
  }

  public int getCode() {
    return code;
  }

  public Object getData() {
    return data;
  }

  public String getId() {
    return id;
  }

  public String getLocalizedMsg() {
    return localizedMsg;
  }

  public String getMessage() {
    return message;
  }
}
