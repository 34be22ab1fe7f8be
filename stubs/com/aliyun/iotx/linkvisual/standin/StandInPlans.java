/*
 * Stand-in (stubs/) for the LinkVisual SDK: the record plans (when a camera records to the cloud)
 * and event record plans (when events are recorded) of the account, and which plan each camera
 * stream is bound to, kept in memory. Not the vendor's code. A plan is made and changed by
 * IPCManager, bound with the device panel's add*Plan2Dev, read with get*Plan2Dev and removed with
 * LinkVisualAPI.delete*. A plan reads as {"planId","name","allDay":1|0,"timeSectionList":
 * [{"dayOfWeek","begin","end"}], ...} (event plans add "eventTypeList", "preRecordDuration",
 * "recordDuration"; record plans "timeZone"). Test hook: StandInPlans.reset() forgets them all.
 */
package com.aliyun.iotx.linkvisual.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StandInPlans {
  /** Record plans and event plans are kept apart. */
  public enum Kind { RECORD, EVENT }

  private static final Map<Kind, Map<String, JSONObject>> PLANS = new HashMap<>();
  /** (kind, iotId/stream) to planId. */
  private static final Map<Kind, Map<String, String>> BOUND = new HashMap<>();

  static {
    reset();
  }

  private StandInPlans() {}

  /** A new plan with these fields; gives its planId. */
  public static synchronized String create(Kind kind, JSONObject fields) {
    String planId = UUID.randomUUID().toString().replace("-", "");
    JSONObject plan = new JSONObject(true);
    plan.put("planId", planId);
    plan.putAll(fields);
    PLANS.get(kind).put(planId, plan);
    return planId;
  }

  /** Changes the given fields of a plan; false when there is no such plan. */
  public static synchronized boolean update(Kind kind, String planId, JSONObject fields) {
    JSONObject plan = planId == null ? null : PLANS.get(kind).get(planId);
    if (plan == null) {
      return false;
    }
    plan.putAll(fields);
    return true;
  }

  /** Deletes a plan and unbinds it from every camera; false when there is no such plan. */
  public static synchronized boolean delete(Kind kind, String planId) {
    if (planId == null || PLANS.get(kind).remove(planId) == null) {
      return false;
    }
    BOUND.get(kind).values().removeIf(planId::equals);
    return true;
  }

  /** Binds a plan to a camera's stream; false when there is no such plan. */
  public static synchronized boolean bind(Kind kind, String iotId, int stream, String planId) {
    if (planId == null || !PLANS.get(kind).containsKey(planId)) {
      return false;
    }
    BOUND.get(kind).put(iotId + "/" + stream, planId);
    return true;
  }

  public static synchronized void unbind(Kind kind, String iotId, int stream) {
    BOUND.get(kind).remove(iotId + "/" + stream);
  }

  /** A copy of the plan, or null. */
  public static synchronized JSONObject get(Kind kind, String planId) {
    JSONObject plan = planId == null ? null : PLANS.get(kind).get(planId);
    return plan == null ? null : plan.clone();
  }

  /** A copy of the plan bound to the camera's stream, or null. */
  public static synchronized JSONObject bound(Kind kind, String iotId, int stream) {
    return get(kind, BOUND.get(kind).get(iotId + "/" + stream));
  }

  /** The plan fields every plan has. */
  public static JSONObject fields(String name, boolean allDay, List<TimeSection> sections) {
    JSONObject fields = new JSONObject(true);
    fields.put("name", name);
    fields.put("allDay", allDay ? 1 : 0);
    JSONArray list = new JSONArray();
    if (sections != null) {
      for (TimeSection section : sections) {
        JSONObject item = new JSONObject(true);
        item.put("dayOfWeek", section.getDayOfWeek());
        item.put("begin", section.getBegin());
        item.put("end", section.getEnd());
        list.add(item);
      }
    }
    fields.put("timeSectionList", list);
    return fields;
  }

  public static synchronized void reset() {
    for (Kind kind : Kind.values()) {
      PLANS.put(kind, new HashMap<>());
      BOUND.put(kind, new HashMap<>());
    }
  }
}
