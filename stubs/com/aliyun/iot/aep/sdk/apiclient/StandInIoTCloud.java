/*
 * Stand-in (stubs/) for the IoT cloud the SDK's API client talks to. Not the vendor's code. It
 * answers each API path the app sends from the cameras in standin.StandInCloud (bindings, events,
 * firmware) and from its own memory (share notices, share QR keys, push switches). Every path
 * needs a signed-in account (401 otherwise); an unknown path answers 404, a camera that is unknown
 * 404 and one not bound to the account 403. Error answers carry an empty body of the path's shape
 * (a JSONObject, a JSONArray for list paths), as many callers read data before the code.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.StandInCamera;
import standin.StandInCloud;

/**
 * Each request is answered under a lock on StandInCloud.class, and this class changes its own maps
 * and the shared camera state only while holding that lock. A handler chosen by path either
 * returns the response data or throws Failure. answer turns a thrown Failure into an error
 * response that carries the path's empty body. All of this state lives in memory, so share
 * notices, share codes and notice modes are lost when the process ends, unlike the cloud, which
 * keeps them.
 */
final class StandInIoTCloud {
  private static final long SHARE_QR_LIFETIME_MS = 30 * 60 * 1000L;
  private static final int UPGRADE_STEP_PER_QUERY = 25;
  private static final List<Notice> NOTICES = new ArrayList<>();
  private static final Map<String, ShareQr> SHARE_QRS = new HashMap<>();
  private static final Map<String, String> NOTICE_MODES = new HashMap<>();
  /** The last profile seen for each identity, for aliases and account look-ups. */
  private static final Map<String, UserInfo> ACCOUNTS = new HashMap<>();

  private StandInIoTCloud() {}

  /** A share of a camera between accounts; status -1 open, 0 agreed, 1 refused, 2 cancelled. */
  private static final class Notice {
    final String recordId = newId();
    final String batchId;
    final String iotId;
    final String initiator;
    final String receiver;
    final long created = System.currentTimeMillis();
    long modified = created;
    int status = -1;

    Notice(String batchId, String iotId, String initiator, String receiver) {
      this.batchId = batchId;
      this.iotId = iotId;
      this.initiator = initiator;
      this.receiver = receiver;
    }
  }

  private static final class ShareQr {
    final String initiator;
    final List<String> iotIds;
    final long created = System.currentTimeMillis();

    ShareQr(String initiator, List<String> iotIds) {
      this.initiator = initiator;
      this.iotIds = iotIds;
    }
  }

  private static final class Failure extends RuntimeException {
    final int code;

    Failure(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  static IoTResponse answer(IoTRequest request) {
    String path = request.getPath() == null ? "" : request.getPath().replaceFirst("^/+", "");
    UserInfo user = LoginBusiness.getUserInfo();
    if (user == null) {
      return failure(path, 401, "request auth error.");
    }
    synchronized (StandInCloud.class) {
      ACCOUNTS.put(user.userId, user);
      try {
        return new IoTResponse(200, "success", handle(path, request.getParams(), user.userId));
      } catch (Failure f) {
        return failure(path, f.code, f.getMessage());
      }
    }
  }

  private static IoTResponse failure(String path, int code, String message) {
    Object empty = "living/ota/devices/list".equals(path) ? new JSONArray() : new JSONObject();
    return new IoTResponse(code, message, empty);
  }

  private static Object handle(String path, Map<String, Object> p, String me) {
    switch (path) {
      case "awss/token/check":
        return tokenCheck(p);
      case "awss/token/user/bind":
        return bind(p, me);
      case "uc/listBindingByAccount":
        return listBindingByAccount(p, me);
      case "uc/listBindingByDev":
        return listBindingByDev(p, me);
      case "uc/setDeviceNickName":
        bound(required(p, "iotId"), me).nickName = required(p, "nickName");
        return new JSONObject();
      case "uc/unbindAccountAndDev":
        return unbind(p, me);
      case "living/device/reset":
        return reset(p, me);
      case "thing/properties/get":
        return properties(p, me);
      case "thing/allProductInfo/getByProductKey":
        return productInfo(p);
      case "uc/shareDevicesAndScenes":
        return share(p, me);
      case "uc/getShareNoticeList":
        return noticeList(p, me);
      case "uc/confirmShare":
        return confirmShare(p, me);
      case "uc/cancelShare":
        return cancelShare(p, me);
      case "uc/generateShareQrCode":
        return generateShareQr(p, me);
      case "uc/scanBindByShareQrCode":
        return scanShareQr(p, me);
      case "uc/unbindByManager":
        return unbindByManager(p, me);
      case "living/user/device/shared/query":
        return sharedQuery(p, me);
      case "vision/customer/event/query":
        return eventQuery(p, me);
      case "vision/customer/event/delete/byeventids":
        return deleteEvents(p, me);
      case "vision/customer/vod/getbyeventid":
        return vodByEvent(p, me);
      case "vision/customer/vod/cloudfile/get":
        return cloudFile(p, me);
      case "vision/customer/record/batchdelete":
        return deleteRecords(p, me);
      case "living/ota/devices/list":
        return otaDevices(me);
      case "living/ota/firmware/file/get":
        return firmware(owned(required(p, "iotId"), me));
      case "living/ota/confirm":
        return otaConfirm(p, me);
      case "living/ota/progress/get":
        return otaProgress(owned(required(p, "iotId"), me));
      case "message/center/device/global/notice/get":
        return NOTICE_MODES.getOrDefault(noticeKey(p, me), "MESSAGE_AND_NOTICE");
      case "message/center/device/global/notice/set":
        NOTICE_MODES.put(noticeKey(p, me), required(p, "noticeMode"));
        return new JSONObject();
      default:
        throw new Failure(404, "API not found: " + path);
    }
  }

  // Binding

  private static Object tokenCheck(Map<String, Object> p) {
    String token = required(p, "token");
    StandInCamera camera = StandInCloud.byToken(token);
    if (camera == null) {
      StandInCloud.tokenAwaited(token);
      throw new Failure(404, "no device has joined with this token");
    }
    return obj("productKey", camera.productKey, "deviceName", camera.deviceName,
        "iotId", camera.iotId);
  }

  private static Object bind(Map<String, Object> p, String me) {
    StandInCamera camera = StandInCloud.byToken(required(p, "token"));
    if (camera == null) {
      throw new Failure(404, "no device has joined with this token");
    }
    String productKey = str(p, "productKey");
    String deviceName = str(p, "deviceName");
    if ((productKey != null && !productKey.equals(camera.productKey))
        || (deviceName != null && !deviceName.equals(camera.deviceName))) {
      throw new Failure(400, "the token belongs to another device");
    }
    if (camera.owner != null && !camera.owner.equals(me)) {
      throw new Failure(403, "the device is bound to another account");
    }
    camera.owner = me;
    camera.sharedWith.remove(me);
    return obj("iotId", camera.iotId, "productKey", camera.productKey,
        "deviceName", camera.deviceName);
  }

  private static Object listBindingByAccount(Map<String, Object> p, String me) {
    List<Object> items = new ArrayList<>();
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (me.equals(camera.owner)) {
        items.add(binding(camera, me, 1));
      }
    }
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (!me.equals(camera.owner) && camera.sharedWith.contains(me)) {
        items.add(binding(camera, me, 0));
      }
    }
    return page(items, p);
  }

  private static JSONObject binding(StandInCamera camera, String identity, int owned) {
    return obj("iotId", camera.iotId, "productKey", camera.productKey,
        "productName", camera.productName, "productModel", camera.productModel,
        "deviceName", camera.deviceName, "nickName", camera.nickName, "owned", owned,
        "status", camera.ssid != null ? 1 : 3, "identityId", identity);
  }

  private static Object listBindingByDev(Map<String, Object> p, String me) {
    StandInCamera camera = bound(required(p, "iotId"), me);
    Integer owned = p.containsKey("owned") ? num(p, "owned", 0) : null;
    List<Object> items = new ArrayList<>();
    if (camera.owner != null && (owned == null || owned == 1)) {
      items.add(obj("identityId", camera.owner, "identityAlias", alias(camera.owner), "owned", 1));
    }
    for (String identity : camera.sharedWith) {
      if (owned == null || owned == 0) {
        items.add(obj("identityId", identity, "identityAlias", alias(identity), "owned", 0));
      }
    }
    return page(items, p);
  }

  /** The owner unbinds the camera from everyone; a shared account only from itself. */
  private static Object unbind(Map<String, Object> p, String me) {
    StandInCamera camera = camera(required(p, "iotId"));
    if (me.equals(camera.owner)) {
      camera.owner = null;
      camera.sharedWith.clear();
    } else if (!camera.sharedWith.remove(me)) {
      throw new Failure(403, "the device is not bound to this account");
    }
    return new JSONObject();
  }

  /** Factory reset: the camera forgets its network and shares; the owner unbinds separately. */
  private static Object reset(Map<String, Object> p, String me) {
    StandInCamera camera = owned(required(p, "iotId"), me);
    camera.ssid = null;
    camera.password = null;
    camera.token = null;
    camera.sharedWith.clear();
    return new JSONObject();
  }

  private static Object properties(Map<String, Object> p, String me) {
    StandInCamera camera = bound(required(p, "iotId"), me);
    long now = System.currentTimeMillis();
    Map<String, Object> items = new LinkedHashMap<>();
    for (Map.Entry<String, Object> property : camera.properties.entrySet()) {
      // Every property's time is the moment of this query, not the moment the camera reported the
      // value as the cloud gives it.
      items.put(property.getKey(), obj("value", property.getValue(), "time", now));
    }
    return new JSONObject(items);
  }

  private static Object productInfo(Map<String, Object> p) {
    String productKey = p.containsKey("productkey") ? str(p, "productkey") : str(p, "productKey");
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (camera.productKey.equals(productKey)) {
        return obj("productKey", camera.productKey, "productName", camera.productName,
            "productModel", camera.productModel);
      }
    }
    throw new Failure(404, "product not found");
  }

  // Sharing

  private static Object share(Map<String, Object> p, String me) {
    List<String> iotIds = strings(p, "iotIdList");
    if (iotIds.isEmpty()) {
      throw new Failure(400, "missing iotIdList");
    }
    String target = str(p, "targetIdentityId");
    String attribute = str(p, "accountAttr");
    // Accounts are known here only after they have sent a request, so sharing by phone or email
    // finds only those accounts, while the cloud looks up any registered account.
    for (Map.Entry<String, UserInfo> account : ACCOUNTS.entrySet()) {
      UserInfo info = account.getValue();
      if (target == null && attribute != null
          && (attribute.equals(info.userPhone) || attribute.equals(info.userEmail))) {
        target = account.getKey();
      }
    }
    if (target == null) {
      throw new Failure(404, "account not found");
    }
    if (target.equals(me)) {
      throw new Failure(400, "cannot share with the same account");
    }
    for (String iotId : iotIds) {
      owned(iotId, me);
    }
    String batchId = newId();
    for (String iotId : iotIds) {
      NOTICES.add(new Notice(batchId, iotId, me, target));
    }
    return obj("batchId", batchId);
  }

  private static Object noticeList(Map<String, Object> p, String me) {
    List<Object> items = new ArrayList<>();
    for (int i = NOTICES.size() - 1; i >= 0; i--) {
      Notice notice = NOTICES.get(i);
      if (me.equals(notice.initiator) || me.equals(notice.receiver)) {
        StandInCamera camera = StandInCloud.byIotId(notice.iotId);
        items.add(obj("recordId", notice.recordId, "batchId", notice.batchId,
            "targetId", notice.iotId, "status", notice.status, "gmtCreate", notice.created,
            "gmtModified", notice.modified,
            "deviceName", camera == null ? null : camera.nickName,
            "productName", camera == null ? null : camera.productName,
            "initiatorAlias", alias(notice.initiator), "receiverAlias", alias(notice.receiver),
            "isReceiver", me.equals(notice.receiver) ? 1 : 0));
      }
    }
    return page(items, p);
  }

  /** The receiver agrees (agree 1) or refuses open shares, listed by record or by batch. */
  private static Object confirmShare(Map<String, Object> p, String me) {
    List<String> recordIds = strings(p, "recordIdList");
    String batchId = str(p, "batchId");
    for (String recordId : recordIds) {
      Notice notice = notice(recordId);
      if (notice == null || !me.equals(notice.receiver)) {
        throw new Failure(404, "share record not found: " + recordId);
      }
    }
    boolean agree = num(p, "agree", 0) == 1;
    for (Notice notice : NOTICES) {
      boolean listed = recordIds.contains(notice.recordId) || notice.batchId.equals(batchId);
      if (listed && me.equals(notice.receiver) && notice.status == -1) {
        StandInCamera camera = StandInCloud.byIotId(notice.iotId);
        if (camera == null || !notice.initiator.equals(camera.owner)) {
          notice.status = 2;
        } else if (agree) {
          notice.status = 0;
          camera.sharedWith.add(me);
        } else {
          notice.status = 1;
        }
        notice.modified = System.currentTimeMillis();
      }
    }
    return new JSONObject();
  }

  /** The initiator withdraws shares: open ones close, agreed ones lose the receiver's access. */
  private static Object cancelShare(Map<String, Object> p, String me) {
    List<Notice> notices = new ArrayList<>();
    for (String recordId : strings(p, "recordIdList")) {
      Notice notice = notice(recordId);
      if (notice == null || !me.equals(notice.initiator)) {
        throw new Failure(404, "share record not found: " + recordId);
      }
      notices.add(notice);
    }
    for (Notice notice : notices) {
      StandInCamera camera = StandInCloud.byIotId(notice.iotId);
      if (notice.status == 0 && camera != null) {
        camera.sharedWith.remove(notice.receiver);
      }
      if (notice.status == -1 || notice.status == 0) {
        notice.status = 2;
        notice.modified = System.currentTimeMillis();
      }
    }
    return new JSONObject();
  }

  private static Object generateShareQr(Map<String, Object> p, String me) {
    List<String> iotIds = strings(p, "iotIdList");
    if (iotIds.isEmpty()) {
      throw new Failure(400, "missing iotIdList");
    }
    for (String iotId : iotIds) {
      owned(iotId, me);
    }
    String qrKey = newId();
    SHARE_QRS.put(qrKey, new ShareQr(me, iotIds));
    return obj("qrKey", qrKey);
  }

  private static Object scanShareQr(Map<String, Object> p, String me) {
    ShareQr qr = SHARE_QRS.get(required(p, "qrKey"));
    if (qr == null) {
      throw new Failure(404, "share code not found");
    }
    if (System.currentTimeMillis() - qr.created > SHARE_QR_LIFETIME_MS) {
      throw new Failure(410, "share code expired");
    }
    for (String iotId : qr.iotIds) {
      StandInCamera camera = camera(iotId);
      if (!qr.initiator.equals(camera.owner)) {
        throw new Failure(410, "share code no longer valid");
      }
      if (me.equals(camera.owner)) {
        throw new Failure(400, "the device is already bound to this account");
      }
    }
    for (String iotId : qr.iotIds) {
      camera(iotId).sharedWith.add(me);
    }
    return new JSONObject();
  }

  /** The owner takes the target account's access (and its open shares) away. */
  private static Object unbindByManager(Map<String, Object> p, String me) {
    List<String> iotIds = strings(p, "iotIdList");
    String target = required(p, "targetIdentityId");
    boolean changed = false;
    for (String iotId : iotIds) {
      changed |= owned(iotId, me).sharedWith.remove(target);
    }
    for (Notice notice : NOTICES) {
      if (iotIds.contains(notice.iotId) && target.equals(notice.receiver) && notice.status == -1) {
        notice.status = 2;
        notice.modified = System.currentTimeMillis();
        changed = true;
      }
    }
    if (!changed) {
      throw new Failure(404, "the devices are not shared with this account");
    }
    return new JSONObject();
  }

  private static Object sharedQuery(Map<String, Object> p, String me) {
    List<Object> items = new ArrayList<>();
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (me.equals(camera.owner) && !camera.sharedWith.isEmpty()) {
        items.add(binding(camera, me, 1));
      }
    }
    return page(items, p);
  }

  // Events and recordings

  /** Events of the cameras in [beginTime, endTime), newest first, eventType 0 meaning any. */
  private static Object eventQuery(Map<String, Object> p, String me) {
    List<String> iotIds = p.containsKey("iotIds")
        ? strings(p, "iotIds") : Collections.singletonList(required(p, "iotId"));
    long begin = lng(p, "beginTime", 0);
    long end = lng(p, "endTime", Long.MAX_VALUE);
    int type = num(p, "eventType", 0);
    List<Map<String, Object>> matches = new ArrayList<>();
    for (String iotId : iotIds) {
      for (Map<String, Object> event : bound(iotId, me).events) {
        long time = eventMillis(event);
        if (time >= begin && time < end
            && (type == 0 || String.valueOf(type).equals(String.valueOf(event.get("eventType"))))) {
          matches.add(event);
        }
      }
    }
    matches.sort((a, b) -> Long.compare(eventMillis(b), eventMillis(a)));
    int size = Math.max(1, num(p, "pageSize", 10));
    int from = Math.min(matches.size(), Math.max(0, num(p, "pageStart", 0)) * size);
    int to = Math.min(matches.size(), from + size);
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> event : matches.subList(from, to)) {
      list.add(new JSONObject(event));
    }
    return obj("eventList", new JSONArray(list), "nextValid", to < matches.size());
  }

  private static long eventMillis(Map<String, Object> event) {
    try {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
          .parse(String.valueOf(event.get("eventTime"))).getTime();
    } catch (ParseException e) {
      return 0;
    }
  }

  private static Object deleteEvents(Map<String, Object> p, String me) {
    List<String> eventIds = strings(p, "eventIds");
    bound(required(p, "iotId"), me).events.removeIf(e -> eventIds.contains(e.get("eventId")));
    return new JSONObject();
  }

  private static Object vodByEvent(Map<String, Object> p, String me) {
    StandInCamera camera = bound(required(p, "iotId"), me);
    String eventId = required(p, "eventId");
    for (Map<String, Object> event : camera.events) {
      if (eventId.equals(event.get("eventId"))) {
        Object fileName = event.get("fileName");
        List<Object> vods = new ArrayList<>();
        if (fileName != null) {
          // The vod url is built from a standin-vod scheme, the iotId and the file name, rather
          // than being an address handed out by the cloud.
          vods.add(obj("fileName", fileName,
              "vodUrl", "standin-vod://" + camera.iotId + "/" + fileName));
        }
        return obj("vodList", new JSONArray(vods));
      }
    }
    throw new Failure(404, "event not found");
  }

  /** Status 0 with the url when the recording has a downloadable copy ("fileUrl"), else 2. */
  private static Object cloudFile(Map<String, Object> p, String me) {
    StandInCamera camera = bound(required(p, "iotId"), me);
    String fileName = required(p, "fileName");
    for (Map<String, Object> event : camera.events) {
      if (fileName.equals(event.get("fileName"))) {
        Object url = event.get("fileUrl");
        return url != null ? obj("status", 0, "url", url) : obj("status", 2);
      }
    }
    throw new Failure(404, "recording not found");
  }

  private static Object deleteRecords(Map<String, Object> p, String me) {
    List<String> fileNames = strings(p, "fileNameList");
    for (Map<String, Object> event : owned(required(p, "iotId"), me).events) {
      if (fileNames.contains(String.valueOf(event.get("fileName")))) {
        event.remove("fileName");
        event.remove("fileUrl");
      }
    }
    return new JSONObject();
  }

  // Firmware upgrades

  private static Object otaDevices(String me) {
    List<Object> items = new ArrayList<>();
    for (StandInCamera camera : StandInCloud.cameras()) {
      if (me.equals(camera.owner) && camera.upgradeVersion != null) {
        items.add(obj("iotId", camera.iotId, "deviceDisplayName", camera.nickName,
            "deviceNetType", "NET_WIFI", "deviceStatus", camera.ssid != null ? 1 : 3));
      }
    }
    return new JSONArray(items);
  }

  private static Object firmware(StandInCamera camera) {
    if (camera.upgradeVersion == null) {
      throw new Failure(404, "no firmware upgrade for the device");
    }
    return obj("iotId", camera.iotId, "currentVersion", camera.firmwareVersion,
        "firmwareVersion", camera.upgradeVersion, "moduleName", "default", "otaType", "FULL",
        "status", camera.upgradeStep < 0 ? "TO_BE_UPGRADED" : "UPGRADING");
  }

  private static Object otaConfirm(Map<String, Object> p, String me) {
    Object devices = p.get("devices");
    List<StandInCamera> cameras = new ArrayList<>();
    if (devices instanceof Collection) {
      for (Object device : (Collection<?>) devices) {
        Object iotId = device instanceof Map ? ((Map<?, ?>) device).get("iotId") : null;
        StandInCamera camera = owned(String.valueOf(iotId), me);
        if (camera.upgradeVersion == null) {
          throw new Failure(404, "no firmware upgrade for the device");
        }
        cameras.add(camera);
      }
    }
    if (cameras.isEmpty()) {
      throw new Failure(400, "missing devices");
    }
    for (StandInCamera camera : cameras) {
      camera.upgradeStep = Math.max(0, camera.upgradeStep);
    }
    return new JSONObject();
  }

  /** Each query after the confirmation moves the upgrade on by a quarter. */
  private static Object otaProgress(StandInCamera camera) {
    String status;
    int step;
    if (camera.upgradeStep < 0) {
      if (camera.upgradeVersion == null) {
        throw new Failure(404, "no firmware upgrade for the device");
      }
      status = "TO_BE_UPGRADED";
      step = 0;
    } else {
      // Progress moves by a fixed 25 per query and does not follow a real download and flash.
      // After confirmation sets the step to 0, the queries report 25, 50 and 75. The fourth query
      // reaches 100, installs upgradeVersion and reports SUCCEEDED.
      step = Math.min(100, camera.upgradeStep + UPGRADE_STEP_PER_QUERY);
      if (step == 100) {
        camera.firmwareVersion = camera.upgradeVersion;
        camera.upgradeVersion = null;
        camera.upgradeStep = -1;
        status = "SUCCEEDED";
      } else {
        camera.upgradeStep = step;
        status = "UPGRADING";
      }
    }
    String target = camera.upgradeVersion != null ? camera.upgradeVersion : camera.firmwareVersion;
    return obj("iotId", camera.iotId, "moduleName", "default",
        "currentVersion", camera.firmwareVersion, "firmwareVersion", target, "status", status,
        "step", step, "desc", status, "needConfirm", false, "otaType", "FULL");
  }

  private static String noticeKey(Map<String, Object> p, String me) {
    return me + "/" + bound(required(p, "iotId"), me).iotId;
  }

  // Helpers

  private static StandInCamera camera(String iotId) {
    StandInCamera camera = StandInCloud.byIotId(iotId);
    if (camera == null) {
      throw new Failure(404, "device not found: " + iotId);
    }
    return camera;
  }

  private static StandInCamera bound(String iotId, String me) {
    StandInCamera camera = camera(iotId);
    if (!me.equals(camera.owner) && !camera.sharedWith.contains(me)) {
      throw new Failure(403, "the device is not bound to this account");
    }
    return camera;
  }

  private static StandInCamera owned(String iotId, String me) {
    StandInCamera camera = camera(iotId);
    if (!me.equals(camera.owner)) {
      throw new Failure(403, "the device is not owned by this account");
    }
    return camera;
  }

  private static Notice notice(String recordId) {
    for (Notice notice : NOTICES) {
      if (notice.recordId.equals(recordId)) {
        return notice;
      }
    }
    return null;
  }

  private static String alias(String identity) {
    UserInfo info = ACCOUNTS.get(identity);
    if (info != null) {
      for (String name : new String[] {info.userNick, info.userPhone, info.userEmail}) {
        if (name != null && !name.isEmpty()) {
          return name;
        }
      }
    }
    return identity;
  }

  /** One page of items with total, pageNo and pageSize; without pageSize, all of them. */
  private static JSONObject page(List<Object> items, Map<String, Object> p) {
    int pageNo = Math.max(1, num(p, "pageNo", 1));
    int pageSize = Math.max(1, num(p, "pageSize", Math.max(1, items.size())));
    int from = (int) Math.min(items.size(), (long) (pageNo - 1) * pageSize);
    int to = Math.min(items.size(), from + pageSize);
    return obj("total", items.size(), "pageNo", pageNo, "pageSize", pageSize,
        "data", new JSONArray(items.subList(from, to)));
  }

  /** A JSONObject of key, value pairs; null values are left out. */
  private static JSONObject obj(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      if (keysAndValues[i + 1] != null) {
        map.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
    }
    return new JSONObject(map);
  }

  private static String str(Map<String, Object> p, String key) {
    Object value = p.get(key);
    return value == null ? null : String.valueOf(value);
  }

  private static String required(Map<String, Object> p, String key) {
    String value = str(p, key);
    if (value == null || value.isEmpty()) {
      throw new Failure(400, "missing " + key);
    }
    return value;
  }

  private static int num(Map<String, Object> p, String key, int fallback) {
    return (int) lng(p, key, fallback);
  }

  private static long lng(Map<String, Object> p, String key, long fallback) {
    Object value = p.get(key);
    if (value instanceof Number) {
      return ((Number) value).longValue();
    }
    try {
      return value == null ? fallback : Long.parseLong(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      throw new Failure(400, "not a number: " + key);
    }
  }

  private static List<String> strings(Map<String, Object> p, String key) {
    Object value = p.get(key);
    List<String> list = new ArrayList<>();
    if (value instanceof Collection) {
      for (Object item : (Collection<?>) value) {
        list.add(String.valueOf(item));
      }
    } else if (value instanceof JSONArray) {
      for (int i = 0; i < ((JSONArray) value).length(); i++) {
        list.add(((JSONArray) value).optString(i));
      }
    } else if (value != null) {
      list.add(String.valueOf(value));
    }
    return list;
  }

  private static String newId() {
    return UUID.randomUUID().toString().replace("-", "");
  }
}
