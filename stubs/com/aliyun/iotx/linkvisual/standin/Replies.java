/*
 * Stand-in (stubs/) for the LinkVisual SDK: how its calls answer. Not the vendor's code. Every
 * answer comes on the main looper, as the real calls answer asynchronously. IoTCallback answers
 * carry an IoTResponse (code 200 and data, or an error code); IPanelCallback answers are a JSON
 * text {"code":200,"data":...} with success true, or {"code":..,"message":..} with success false.
 * The IoTRequest handed to the callback names the SDK call as its path; no request is sent.
 * Codes: 200 done, 400 bad argument, 404 no such camera / plan, 9116 no plan bound to the camera.
 */
package com.aliyun.iotx.linkvisual.standin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;

import org.json.JSONException;

public final class Replies {
  public static final int OK = 200;
  public static final int BAD_REQUEST = 400;
  public static final int NOT_FOUND = 404;
  public static final int NO_PLAN = 9116;

  private Replies() {}

  /** Answers code 200; data is an org.json value, a String or null. */
  public static void ok(String call, IoTCallback callback, Object data) {
    respond(call, callback, new IoTResponse(OK, "success", data));
  }

  public static void fail(String call, IoTCallback callback, int code, String message) {
    respond(call, callback, new IoTResponse(code, message, null));
  }

  /** Answers success with {"code":200,"data":data} (data may be null). */
  public static void ok(IPanelCallback callback, Object data) {
    JSONObject reply = new JSONObject(true);
    reply.put("code", OK);
    if (data != null) {
      reply.put("data", data);
    }
    post(() -> callback.onComplete(true, reply.toJSONString()));
  }

  public static void fail(IPanelCallback callback, int code, String message) {
    JSONObject reply = new JSONObject(true);
    reply.put("code", code);
    reply.put("message", message);
    post(() -> callback.onComplete(false, reply.toJSONString()));
  }

  /** The same data as an org.json object, the form the IoT responses carry. */
  public static org.json.JSONObject toOrgJson(JSONObject data) {
    try {
      return new org.json.JSONObject(JSON.toJSONString(data));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void respond(String call, IoTCallback callback, IoTResponse response) {
    IoTRequest request = new IoTRequestBuilder().setPath(call).build();
    post(() -> callback.onResponse(request, response));
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
