/*
 * Stand-in (stubs/) for the LinkVisual SDK's device panel of one camera, as
 * IPCManager.getDevice(iotId) gives it. Not the vendor's code. It works on the stand-in camera
 * standin.StandInCloud.byIotId(iotId): its properties, its recordings (StandInMedia) and the plans
 * bound to it (StandInPlans). Answers come on the main looper (see Replies); a camera the cloud
 * doesn't know answers code 404 / success false.
 *
 * Panel answers (IPanelCallback, JSON text):
 *   getProperties, setProperties -> {"code":200,"data":{id:{"value":v,"time":ms},...}} (every
 *     property, after the write); setProperties also pushes what changed on "/thing/properties"
 *     (ChannelManager), and a write of RequireStorageStatus makes the camera report StorageStatus,
 *     one of IpcVersion its firmware version.
 *   PTZActionControl(cmd, value) -> {"code":200}; cmd 0 left, 1 right, 2 up, 3 down move the
 *     "PTZPosition" property ({"Xpos","Ypos","Xmax","Ymax"}) by value/200 of its range and push
 *     it; 11 (reset) sends it back to the middle of its range; other commands leave the head
 *     where it is.
 *   reboot, formatStorageMedium -> {"code":200}; formatting empties the card (no card: failure).
 *   queryCardRecordList / queryCardTimeList(beginSec, endSec, pageSize, page from 0) ->
 *     {"code":200,"data":{"RecordList":[{"FileName","Size","Type","BeginTime","EndTime"}]}} /
 *     {"code":200,"data":{"TimeList":[{"Type","BeginTime","EndTime"}]}} (touching recordings of a
 *     type joined), ordered by BeginTime, those overlapping the span.
 *   queryCardMonthVideos("yyyyMM") -> {"code":200,"data":{"RecordFlags":"0110..."}} (a character
 *     per day of the month, '1' when the card holds a recording of that day, local time).
 * IoT answers (IoTCallback, data an org.json object):
 *   queryMonthVideos("yyyyMM") -> {"recordFlags":"0110..."} for the cloud recordings;
 *   queryVideoLst(recordType (99 all), beginSec, endSec, streamType, page from 0, pageSize) ->
 *     {"recordFileList":[{"fileName","streamType","fileSize","recordType","beginTime","endTime"}]}
 *     with times as "yyyy-MM-dd HH:mm:ss" local time;
 *   getRecordPlan2Dev / getEventRecordPlan2Dev(stream) -> the bound plan, or code 9116 if none;
 *   addRecordPlan2Dev / addEventRecordPlan2Dev(planId, stream) -> code 200 (404 unknown plan).
 */
package com.aliyun.iotx.linkvisual;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.aliyun.iotx.linkvisual.standin.Replies;
import com.aliyun.iotx.linkvisual.standin.StandInMedia;
import com.aliyun.iotx.linkvisual.standin.StandInMedia.Recording;
import com.aliyun.iotx.linkvisual.standin.StandInPlans;
import com.aliyun.iotx.linkvisual.standin.StandInPlans.Kind;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInCamera;
import standin.StandInCloud;

public class IPCDevicePanel {
  private static final String PTZ_POSITION = "PTZPosition";
  private static final String IPC_VERSION = "IpcVersion";
  private static final int PTZ_X_MAX = 3600;
  private static final int PTZ_Y_MAX = 1200;
  private static final int ALL_TYPES = 99;

  private final String iotId;

  IPCDevicePanel(String iotId) {
    this.iotId = iotId;
  }

  public void getProperties(IPanelCallback callback) {
    StandInCamera camera = camera(callback);
    if (camera != null) {
      Replies.ok(callback, snapshot(camera));
    }
  }

  /** Writes properties (TSL identifier to value; beans are stored as their JSON form). */
  public void setProperties(Map<String, Object> items, IPanelCallback callback) {
    StandInCamera camera = camera(callback);
    if (camera == null) {
      return;
    }
    JSONObject changed = new JSONObject(true);
    for (Map.Entry<String, Object> item : items.entrySet()) {
      Object value = JSON.toJSON(item.getValue());
      if (value != null) {
        camera.properties.put(item.getKey(), value);
        changed.put(item.getKey(), value);
      }
    }
    if (changed.containsKey("RequireStorageStatus")) {
      changed.put(StandInMedia.STORAGE_STATUS, StandInMedia.cardStatus(iotId));
    }
    if (changed.containsKey(IPC_VERSION)) {
      // A write of IpcVersion asks for it: the camera reports the firmware it runs.
      camera.properties.put(IPC_VERSION, camera.firmwareVersion);
      changed.put(IPC_VERSION, camera.firmwareVersion);
    }
    push(changed);
    Replies.ok(callback, snapshot(camera));
  }

  public void PTZActionControl(int cmd, int value, IPanelCallback callback) {
    StandInCamera camera = camera(callback);
    if (camera == null) {
      return;
    }
    Object stored = camera.properties.get(PTZ_POSITION);
    Map<?, ?> old = stored instanceof Map ? (Map<?, ?>) stored : null;
    int xMax = number(old, "Xmax", PTZ_X_MAX);
    int yMax = number(old, "Ymax", PTZ_Y_MAX);
    int x = number(old, "Xpos", xMax / 2);
    int y = number(old, "Ypos", yMax / 2);
    int stepX = Math.max(1, xMax * value / 200);
    int stepY = Math.max(1, yMax * value / 200);
    switch (cmd) {
      case 0: x -= stepX; break;
      case 1: x += stepX; break;
      case 2: y -= stepY; break;
      case 3: y += stepY; break;
      case 11: x = xMax / 2; y = yMax / 2; break;
      default: break;
    }
    JSONObject position = new JSONObject(true);
    position.put("Xpos", Math.max(0, Math.min(xMax, x)));
    position.put("Ypos", Math.max(0, Math.min(yMax, y)));
    position.put("Xmax", xMax);
    position.put("Ymax", yMax);
    if (!position.equals(old)) {
      camera.properties.put(PTZ_POSITION, position);
      JSONObject changed = new JSONObject();
      changed.put(PTZ_POSITION, position);
      push(changed);
    }
    Replies.ok(callback, null);
  }

  public void reboot(IPanelCallback callback) {
    if (camera(callback) != null) {
      Replies.ok(callback, null);
    }
  }

  public void formatStorageMedium(IPanelCallback callback) {
    if (camera(callback) == null) {
      return;
    }
    if (StandInMedia.cardStatus(iotId) == 0) {
      Replies.fail(callback, Replies.BAD_REQUEST, "no storage card");
      return;
    }
    StandInMedia.clearCard(iotId);
    StandInMedia.setCardStatus(iotId, 1);
    Replies.ok(callback, null);
  }

  public void queryCardRecordList(long beginSec, long endSec, int pageSize, int page, IPanelCallback callback) {
    if (camera(callback) == null) {
      return;
    }
    JSONArray list = new JSONArray();
    for (Recording recording : page(overlapping(StandInMedia.cardRecordings(iotId), ALL_TYPES, beginSec, endSec),
        pageSize, page)) {
      JSONObject item = new JSONObject(true);
      item.put("FileName", recording.fileName);
      item.put("Size", recording.size);
      item.put("Type", recording.type);
      item.put("BeginTime", recording.beginSec);
      item.put("EndTime", recording.endSec);
      list.add(item);
    }
    JSONObject data = new JSONObject();
    data.put("RecordList", list);
    Replies.ok(callback, data);
  }

  public void queryCardTimeList(long beginSec, long endSec, int pageSize, int page, IPanelCallback callback) {
    if (camera(callback) == null) {
      return;
    }
    List<JSONObject> spans = new ArrayList<>();
    for (Recording recording : overlapping(StandInMedia.cardRecordings(iotId), ALL_TYPES, beginSec, endSec)) {
      JSONObject last = spans.isEmpty() ? null : spans.get(spans.size() - 1);
      if (last != null && last.getIntValue("Type") == recording.type
          && last.getLongValue("EndTime") >= recording.beginSec) {
        last.put("EndTime", Math.max(last.getLongValue("EndTime"), recording.endSec));
        continue;
      }
      JSONObject span = new JSONObject(true);
      span.put("Type", recording.type);
      span.put("BeginTime", recording.beginSec);
      span.put("EndTime", recording.endSec);
      spans.add(span);
    }
    JSONObject data = new JSONObject();
    data.put("TimeList", new JSONArray(new ArrayList<>(page(spans, pageSize, page))));
    Replies.ok(callback, data);
  }

  public void queryCardMonthVideos(String yearMonth, IPanelCallback callback) {
    if (camera(callback) == null) {
      return;
    }
    String flags = dayFlags(StandInMedia.cardRecordings(iotId), yearMonth);
    if (flags == null) {
      Replies.fail(callback, Replies.BAD_REQUEST, "not a yyyyMM month: " + yearMonth);
      return;
    }
    JSONObject data = new JSONObject();
    data.put("RecordFlags", flags);
    Replies.ok(callback, data);
  }

  public void queryMonthVideos(String yearMonth, IoTCallback callback) {
    String call = "IPCDevicePanel.queryMonthVideos";
    if (camera(call, callback) == null) {
      return;
    }
    String flags = dayFlags(StandInMedia.cloudRecordings(iotId), yearMonth);
    if (flags == null) {
      Replies.fail(call, callback, Replies.BAD_REQUEST, "not a yyyyMM month: " + yearMonth);
      return;
    }
    JSONObject data = new JSONObject();
    data.put("recordFlags", flags);
    Replies.ok(call, callback, Replies.toOrgJson(data));
  }

  public void queryVideoLst(int recordType, int beginSec, int endSec, int streamType, int page, int pageSize,
      IoTCallback callback) {
    String call = "IPCDevicePanel.queryVideoLst";
    if (camera(call, callback) == null) {
      return;
    }
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    JSONArray list = new JSONArray();
    List<Recording> recordings = streamType == 0 ? StandInMedia.cloudRecordings(iotId) : new ArrayList<>();
    for (Recording recording : page(overlapping(recordings, recordType, beginSec, endSec), pageSize, page)) {
      JSONObject item = new JSONObject(true);
      item.put("fileName", recording.fileName);
      item.put("streamType", 0);
      item.put("fileSize", recording.size);
      item.put("recordType", recording.type);
      item.put("beginTime", format.format(new Date(recording.beginSec * 1000)));
      item.put("endTime", format.format(new Date(recording.endSec * 1000)));
      list.add(item);
    }
    JSONObject data = new JSONObject();
    data.put("recordFileList", list);
    Replies.ok(call, callback, Replies.toOrgJson(data));
  }

  public void getRecordPlan2Dev(int stream, IoTCallback callback) {
    boundPlan("IPCDevicePanel.getRecordPlan2Dev", Kind.RECORD, stream, callback);
  }

  public void getEventRecordPlan2Dev(int stream, IoTCallback callback) {
    boundPlan("IPCDevicePanel.getEventRecordPlan2Dev", Kind.EVENT, stream, callback);
  }

  public void addRecordPlan2Dev(String planId, int stream, IoTCallback callback) {
    bind("IPCDevicePanel.addRecordPlan2Dev", Kind.RECORD, planId, stream, callback);
  }

  public void addEventRecordPlan2Dev(String planId, int stream, IoTCallback callback) {
    bind("IPCDevicePanel.addEventRecordPlan2Dev", Kind.EVENT, planId, stream, callback);
  }

  private void boundPlan(String call, Kind kind, int stream, IoTCallback callback) {
    if (camera(call, callback) == null) {
      return;
    }
    JSONObject plan = StandInPlans.bound(kind, iotId, stream);
    if (plan == null) {
      Replies.fail(call, callback, Replies.NO_PLAN, "no plan bound to " + iotId);
    } else {
      Replies.ok(call, callback, Replies.toOrgJson(plan));
    }
  }

  private void bind(String call, Kind kind, String planId, int stream, IoTCallback callback) {
    if (camera(call, callback) == null) {
      return;
    }
    if (StandInPlans.bind(kind, iotId, stream, planId)) {
      Replies.ok(call, callback, null);
    } else {
      Replies.fail(call, callback, Replies.NOT_FOUND, "no such plan: " + planId);
    }
  }

  private StandInCamera camera(IPanelCallback callback) {
    StandInCamera camera = StandInCloud.byIotId(iotId);
    if (camera == null) {
      Replies.fail(callback, Replies.NOT_FOUND, "no such camera: " + iotId);
    }
    return camera;
  }

  private StandInCamera camera(String call, IoTCallback callback) {
    StandInCamera camera = StandInCloud.byIotId(iotId);
    if (camera == null) {
      Replies.fail(call, callback, Replies.NOT_FOUND, "no such camera: " + iotId);
    }
    return camera;
  }

  /** Every property as {id:{"value":v,"time":ms}}. */
  private static JSONObject snapshot(StandInCamera camera) {
    long now = System.currentTimeMillis();
    JSONObject all = new JSONObject(true);
    for (Map.Entry<String, Object> property : camera.properties.entrySet()) {
      all.put(property.getKey(), item(property.getValue(), now));
    }
    return all;
  }

  /** Tells the app's channel that these properties of the camera changed. */
  private void push(JSONObject changed) {
    if (changed.isEmpty()) {
      return;
    }
    long now = System.currentTimeMillis();
    JSONObject items = new JSONObject(true);
    for (Map.Entry<String, Object> property : changed.entrySet()) {
      items.put(property.getKey(), item(property.getValue(), now));
    }
    JSONObject message = new JSONObject(true);
    message.put("iotId", iotId);
    message.put("items", items);
    ChannelManager.deliverMessage("/thing/properties", message.toJSONString());
  }

  private static JSONObject item(Object value, long time) {
    JSONObject item = new JSONObject(true);
    item.put("value", value);
    item.put("time", time);
    return item;
  }

  private static int number(Map<?, ?> map, String key, int fallback) {
    Object value = map == null ? null : map.get(key);
    return value instanceof Number ? ((Number) value).intValue() : fallback;
  }

  /** Those of the type (99 any) that overlap beginSec..endSec, by begin time. */
  private static List<Recording> overlapping(List<Recording> recordings, int type, long beginSec, long endSec) {
    List<Recording> found = new ArrayList<>();
    for (Recording recording : recordings) {
      if ((type == ALL_TYPES || recording.type == type) && recording.beginSec < endSec
          && recording.endSec > beginSec) {
        found.add(recording);
      }
    }
    return found;
  }

  /** Page page (from 0) of pageSize items; everything when pageSize isn't positive. */
  private static <T> List<T> page(List<T> items, int pageSize, int page) {
    if (pageSize <= 0) {
      return items;
    }
    int from = Math.max(0, page) * pageSize;
    return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + pageSize));
  }

  /** A '0'/'1' per day of the month yyyyMM, '1' when a recording overlaps the day; null if bad. */
  private static String dayFlags(List<Recording> recordings, String yearMonth) {
    Calendar day = Calendar.getInstance();
    SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.US);
    format.setLenient(false);
    try {
      if (yearMonth == null || yearMonth.length() != 6) {
        return null;
      }
      day.setTime(format.parse(yearMonth));
    } catch (ParseException e) {
      return null;
    }
    int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
    StringBuilder flags = new StringBuilder(days);
    for (int i = 0; i < days; i++) {
      long start = day.getTimeInMillis() / 1000;
      day.add(Calendar.DAY_OF_MONTH, 1);
      long end = day.getTimeInMillis() / 1000;
      flags.append(overlapping(recordings, ALL_TYPES, start, end).isEmpty() ? '0' : '1');
    }
    return flags.toString();
  }
}
