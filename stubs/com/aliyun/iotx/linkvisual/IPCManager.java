/*
 * Stand-in (stubs/) for the LinkVisual SDK's IPCManager: the entry to the cameras. Not the
 * vendor's code. getDevice(iotId) gives the camera's device panel (IPCDevicePanel); the plan calls
 * make and change the account's record and event plans (kept by standin.StandInPlans). Each
 * answer comes on the main looper; a made plan answers data {"planId":...}, a changed plan answers
 * the plan, an unknown planId answers code 404.
 */
package com.aliyun.iotx.linkvisual;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.aliyun.iotx.linkvisual.standin.Replies;
import com.aliyun.iotx.linkvisual.standin.StandInPlans;
import com.aliyun.iotx.linkvisual.standin.StandInPlans.Kind;

import java.util.List;

public final class IPCManager {
  private static final IPCManager INSTANCE = new IPCManager();

  private IPCManager() {}

  public static IPCManager getInstance() {
    return INSTANCE;
  }

  /** The panel of camera iotId; an iotId the stand-in cloud doesn't know answers failures. */
  public IPCDevicePanel getDevice(String iotId) {
    return new IPCDevicePanel(iotId);
  }

  /** A record plan; timeZone is the plan's offset from UTC in hours. */
  public void setRecordPlan(String name, boolean allDay, List<TimeSection> sections, int timeZone,
      IoTCallback callback) {
    JSONObject fields = StandInPlans.fields(name, allDay, sections);
    fields.put("timeZone", timeZone);
    created("IPCManager.setRecordPlan", StandInPlans.create(Kind.RECORD, fields), callback);
  }

  public void updateRecordPlan(String planId, String name, boolean allDay, List<TimeSection> sections,
      int timeZone, IoTCallback callback) {
    JSONObject fields = StandInPlans.fields(name, allDay, sections);
    fields.put("timeZone", timeZone);
    updated("IPCManager.updateRecordPlan", Kind.RECORD, planId, fields, callback);
  }

  /** An event plan: the event types it records, seconds kept before and recorded after each. */
  public void setEventRecordPlan(String name, List<Integer> eventTypes, int preRecordSec, int recordSec,
      boolean allDay, List<TimeSection> sections, IoTCallback callback) {
    JSONObject fields = eventFields(name, eventTypes, preRecordSec, recordSec, allDay, sections);
    created("IPCManager.setEventRecordPlan", StandInPlans.create(Kind.EVENT, fields), callback);
  }

  public void updateEventRecordPlan(String planId, String name, List<Integer> eventTypes, int preRecordSec,
      int recordSec, boolean allDay, List<TimeSection> sections, IoTCallback callback) {
    JSONObject fields = eventFields(name, eventTypes, preRecordSec, recordSec, allDay, sections);
    updated("IPCManager.updateEventRecordPlan", Kind.EVENT, planId, fields, callback);
  }

  /** Changes the name and times of an event plan and keeps its event types and durations. */
  public void updateEventRecordPlan2(String planId, String name, boolean allDay, List<TimeSection> sections,
      IoTCallback callback) {
    updated("IPCManager.updateEventRecordPlan2", Kind.EVENT, planId,
        StandInPlans.fields(name, allDay, sections), callback);
  }

  private static JSONObject eventFields(String name, List<Integer> eventTypes, int preRecordSec, int recordSec,
      boolean allDay, List<TimeSection> sections) {
    JSONObject fields = StandInPlans.fields(name, allDay, sections);
    fields.put("eventTypeList", eventTypes);
    fields.put("preRecordDuration", preRecordSec);
    fields.put("recordDuration", recordSec);
    return fields;
  }

  private static void created(String call, String planId, IoTCallback callback) {
    JSONObject data = new JSONObject();
    data.put("planId", planId);
    Replies.ok(call, callback, Replies.toOrgJson(data));
  }

  private static void updated(String call, Kind kind, String planId, JSONObject fields, IoTCallback callback) {
    if (!StandInPlans.update(kind, planId, fields)) {
      Replies.fail(call, callback, Replies.NOT_FOUND, "no such plan: " + planId);
      return;
    }
    Replies.ok(call, callback, Replies.toOrgJson(StandInPlans.get(kind, planId)));
  }
}
