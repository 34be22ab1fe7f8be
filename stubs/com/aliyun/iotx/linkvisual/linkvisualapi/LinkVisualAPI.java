/*
 * Stand-in (stubs/) for the LinkVisual SDK's LinkVisualAPI: deleting record and event plans and
 * unbinding them from a camera (state in standin.StandInPlans). Not the vendor's code. Answers
 * come on the main looper: code 200, or 404 for an unknown plan or camera.
 */
package com.aliyun.iotx.linkvisual.linkvisualapi;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.standin.Replies;
import com.aliyun.iotx.linkvisual.standin.StandInPlans;
import com.aliyun.iotx.linkvisual.standin.StandInPlans.Kind;

import standin.StandInCloud;

public final class LinkVisualAPI {
  private static final LinkVisualAPI INSTANCE = new LinkVisualAPI();

  private LinkVisualAPI() {}

  public static LinkVisualAPI getInstance() {
    return INSTANCE;
  }

  public void deleteRecordPlan(String planId, IoTCallback callback) {
    delete("LinkVisualAPI.deleteRecordPlan", Kind.RECORD, planId, callback);
  }

  public void deleteEventRecordPlan(String planId, IoTCallback callback) {
    delete("LinkVisualAPI.deleteEventRecordPlan", Kind.EVENT, planId, callback);
  }

  /** Unbinds the record plan of the camera's stream (0 the main stream). */
  public void deleteRecordPlan2Dev(String iotId, int stream, IoTCallback callback) {
    unbind("LinkVisualAPI.deleteRecordPlan2Dev", Kind.RECORD, iotId, stream, callback);
  }

  public void deleteEventRecordPlan2Dev(String iotId, int stream, IoTCallback callback) {
    unbind("LinkVisualAPI.deleteEventRecordPlan2Dev", Kind.EVENT, iotId, stream, callback);
  }

  private static void delete(String call, Kind kind, String planId, IoTCallback callback) {
    if (StandInPlans.delete(kind, planId)) {
      Replies.ok(call, callback, null);
    } else {
      Replies.fail(call, callback, Replies.NOT_FOUND, "no such plan: " + planId);
    }
  }

  private static void unbind(String call, Kind kind, String iotId, int stream, IoTCallback callback) {
    if (StandInCloud.byIotId(iotId) == null) {
      Replies.fail(call, callback, Replies.NOT_FOUND, "no such camera: " + iotId);
      return;
    }
    StandInPlans.unbind(kind, iotId, stream);
    Replies.ok(call, callback, null);
  }
}
