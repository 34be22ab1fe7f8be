/*
 * Replacement (stubs/) of the app's own REST server, which can't be had: the paths of devices,
 * rooms (device groups), the product catalogue, the home banner, split-screen, recording plans and
 * device sharing. Not the maker's code. Each answer is built from the request and the state
 * (DeviceState, per account), with the field names of the app's beans; an unknown id, another
 * account's device or a missing field answers an error code and a short message.
 *
 * Error codes: 400 a field missing or wrong, 403 not this account's to do, 4004 no such id
 * (kept apart from 404, which the server answers for an unknown path), 409 not possible now.
 */
package standin.rest;

import standin.StandInCamera;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DeviceRoutes {
  static final int BAD_REQUEST = 400;
  static final int FORBIDDEN = 403;
  static final int NOT_FOUND = 4004;
  static final int CONFLICT = 409;
  private static final int NAME_LIMIT = 32;
  /** A device's cloud-storage status as CloudState.cloudStatus tells it. */
  private static final int CLOUD_NONE = 0;
  private static final int CLOUD_RUNNING = 1;
  private static final int CLOUD_EXPIRED = 2;
  private static final int CLOUD_FREE_TIER = 10;

  private DeviceRoutes() {}

  /** What a path does, under the state's lock, for the signed-in account (null on open paths). */
  private interface Handler {
    Object handle(DeviceState state, Request request, State.Account me) throws ApiError;
  }

  static void register(RestServer server) {
    DeviceMedia.mount(server);

    // devices
    auth(server, "device/getIotDeviceList", DeviceRoutes::iotDeviceList);
    auth(server, "device/bind", DeviceRoutes::bind);
    auth(server, "device/unbindDevice", DeviceRoutes::unbind);
    auth(server, "device/updateDeviceInfo", DeviceRoutes::updateDeviceInfo);
    auth(server, "device/getList", (state, request, me) -> deviceList(state, request, me));
    auth(server, "device/getProductEventType", DeviceRoutes::productEventType);
    auth(server, "device/playbackSwitch", DeviceRoutes::playbackSwitch);
    // the catalogue and the home banner
    open(server, "device/getOfflinePrompt", DeviceRoutes::offlinePrompt);
    open(server, "device/getProductNetworkList",
        (state, request, me) -> DeviceCatalogue.productTypes(zh(request, me), request));
    open(server, "device/getProductNetworkInfo", DeviceRoutes::productNetworkInfo);
    open(server, "device/getProductType", DeviceRoutes::productType);
    open(server, "user/findHomePageCarousel",
        (state, request, me) -> DeviceCatalogue.map("images", DeviceCatalogue.banner(request)));
    open(server, "videoDetails/list", DeviceRoutes::videoDetails);
    // rooms
    auth(server, "deviceGroup/selectAll", DeviceRoutes::selectAll);
    auth(server, "deviceGroup/add", DeviceRoutes::addGroup);
    auth(server, "deviceGroup/update", DeviceRoutes::updateGroup);
    auth(server, "deviceGroup/delete", DeviceRoutes::deleteGroup);
    auth(server, "deviceGroup/selectByGroup", DeviceRoutes::selectByGroup);
    auth(server, "deviceGroup/mobileDeviceGrouping", DeviceRoutes::moveDevice);
    auth(server, "deviceGroup/selectCustomizeList", DeviceRoutes::customGroups);
    // split screen, clicks, permissions
    auth(server, "split/getSplitRecord", (state, request, me) -> split(state, me));
    auth(server, "split/updateSplitRecord", DeviceRoutes::updateSplit);
    auth(server, "user/returnUserDeviceperMissions", DeviceRoutes::permissions);
    auth(server, "user/addQcyDeviceClickEventLog", DeviceRoutes::clickLog);
    // recording plans
    auth(server, "videoPlan/list", DeviceRoutes::planList);
    auth(server, "videoPlan/add", DeviceRoutes::addPlan);
    auth(server, "videoPlan/update", DeviceRoutes::updatePlan);
    auth(server, "videoPlan/delete", DeviceRoutes::deletePlan);
    // sharing
    auth(server, "user/myDeviceShare", DeviceRoutes::myDeviceShare);
    auth(server, "user/findUserInvitedList", DeviceRoutes::invitedList);
    auth(server, "user/findShareUserDevice", DeviceRoutes::shareUserDevice);
    auth(server, "device/isShared", DeviceRoutes::isShared);
    auth(server, "user/equipmentSharing", DeviceRoutes::equipmentSharing);
    auth(server, "user/findPreviouslyShared", DeviceRoutes::previouslyShared);
    auth(server, "user/acceptOrRejectMessage", DeviceRoutes::acceptOrReject);
    auth(server, "user/scanQRcodeCallback", DeviceRoutes::scanQrCode);
    auth(server, "user/unshare", DeviceRoutes::unshare);
    auth(server, "user/modifyAuthority", DeviceRoutes::modifyAuthority);
    auth(server, "user/modifyRecipientDesName", DeviceRoutes::modifyDesName);
    auth(server, "user/sharerCanceled", DeviceRoutes::sharerCanceled);
    auth(server, "user/messageDelete", DeviceRoutes::messageDelete);
  }

  private static void auth(RestServer server, String path, Handler handler) {
    server.auth(path, request -> run(handler, request, request.account));
  }

  private static void open(RestServer server, String path, Handler handler) {
    server.open(path, request -> run(handler, request, null));
  }

  private static Object run(Handler handler, Request request, State.Account me) throws ApiError {
    DeviceState state = DeviceState.get();
    synchronized (state) {
      state.sweep();
      return handler.handle(state, request, me);
    }
  }

  // ---- devices ----

  private static Object iotDeviceList(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.param("iotId");
    List<DeviceState.Access> list = new ArrayList<>();
    if (iotId != null && !iotId.isEmpty()) {
      list.add(state.access(me, iotId));
    } else {
      list.addAll(state.visible(me));
    }
    boolean zh = zh(request, me);
    boolean single = iotId != null && !iotId.isEmpty();
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Access access : list) {
      DeviceState.Device device = access.device;
      int cloud = CloudState.cloudStatus(device.owner, device.iotId);
      out.add(DeviceCatalogue.map(
          "productKey", device.productKey,
          "iotId", device.iotId,
          "name", device.deviceName,
          "thingType", "DEVICE",
          "region", null,
          "firmwareVersion", firmware(device),
          "status", status(device),
          "deviceName", device.deviceName,
          "productName", DeviceCatalogue.productName(device.productKey, zh),
          "owned", access.owned() ? 1 : 0,
          "identityId", me.accountCode,
          "categoryImage", image(request, device),
          "productModel", model(device.productKey),
          "remainQuota", 0,
          "saveDay", 7,
          "state", cloudState(cloud, CloudState.onTrial(device.owner, device.iotId)),
          "commodityType", 0,
          "free", access.owned() && cloud == CLOUD_FREE_TIER,
          "buyCloudSave", cloud == CLOUD_RUNNING,
          "endTime", 0,
          "expired", cloud == CLOUD_EXPIRED,
          "isCanBuy", access.owned() && (cloud == CLOUD_RUNNING || cloud == CLOUD_EXPIRED),
          "productType", DeviceCatalogue.ptz(device.productKey) ? 1 : 0,
          "authority", access.roles(),
          "nickName", nickName(device),
          "isSingleDevice", single,
          "aiswitch", AccountState.get().aiSwitch(me, device.iotId),
          "isItAvailable", availability(cloud)));
    }
    return out;
  }

  private static Object bind(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.required("iotId");
    String productKey = request.required("productKey");
    String deviceName = request.param("deviceName");
    DeviceState.AccountData data = state.data(me);
    Integer groupId = null;
    if (present(request, "groupId")) {
      groupId = intParam(request, "groupId");
      if (groupId != 0 && data.group(groupId) == null) {
        throw new ApiError(NOT_FOUND, "unknown room: " + groupId);
      }
    }
    StandInCamera camera = DeviceState.camera(iotId);
    if (camera != null) {
      if (!productKey.equals(camera.productKey)) {
        throw new ApiError(BAD_REQUEST, "the product key is not the device's");
      }
      if (deviceName != null && !deviceName.isEmpty() && !deviceName.equals(camera.deviceName)) {
        throw new ApiError(BAD_REQUEST, "the device name is not the device's");
      }
      if (!me.accountCode.equals(DeviceState.cloudOwner(camera))) {
        throw new ApiError(FORBIDDEN, "the device is not bound to this account in the IoT cloud");
      }
    }
    DeviceState.Device device = state.device(iotId);
    if (device != null && device.owner != me) {
      throw new ApiError(CONFLICT, "the device is bound to another account");
    }
    if (device != null && !device.productKey.equals(productKey)) {
      throw new ApiError(BAD_REQUEST, "the product key is not the device's");
    }
    if (device != null && deviceName != null && !deviceName.isEmpty()) {
      device.deviceName = deviceName;
    }
    if (device == null) {
      device = state.newDevice(iotId, me);
      device.productKey = productKey;
      device.deviceName = deviceName != null && !deviceName.isEmpty() ? deviceName
          : camera != null ? camera.deviceName : iotId;
      device.nickName = camera != null && camera.nickName != null ? camera.nickName
          : DeviceCatalogue.productName(productKey, zh(request, me));
      device.groupId = 0;
    }
    // Owning the device now, the account no longer needs a share of it.
    for (DeviceState.Share share : state.sharesTo(me)) {
      if (share.iotId.equals(iotId) && share.active()) {
        state.end(share, DeviceState.REMOVED);
      }
    }
    if (groupId != null) {
      device.groupId = groupId;
    }
    device.updated = System.currentTimeMillis();
    tellCloudStorage(device, request, me);
    return device.iotId;
  }

  private static Object unbind(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Access access = state.access(me, request.required("iotId"));
    if (access.owned()) {
      state.removeDevice(access.device);
      return "unbound";
    }
    state.end(access.share, DeviceState.REMOVED);
    return "share removed";
  }

  private static Object updateDeviceInfo(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.param("iotId");
    if (iotId == null || iotId.isEmpty()) {
      // The declaration without a body: refresh every device of the account from the IoT cloud
      // and answer them (CloudPayDevice).
      for (DeviceState.Access access : state.visible(me)) {
        if (access.owned()) {
          nickName(access.device);
          access.device.updated = System.currentTimeMillis();
          tellCloudStorage(access.device, request, me);
        }
      }
      return deviceList(state, request, me);
    }
    DeviceState.Device device = state.owned(me, iotId);
    String nickName = request.param("nickName");
    if (nickName != null && !nickName.trim().isEmpty()) {
      device.nickName = checkName(nickName, "nickName");
    } else {
      nickName(device);
    }
    device.updated = System.currentTimeMillis();
    tellCloudStorage(device, request, me);
    return true;
  }

  /** The account's devices as CloudPayDevice: a remark and the devices (convert). */
  private static Object deviceList(DeviceState state, Request request, State.Account me) {
    boolean zh = zh(request, me);
    List<Map<String, Object>> convert = new ArrayList<>();
    for (DeviceState.Access access : state.visible(me)) {
      DeviceState.Device device = access.device;
      int cloud = CloudState.cloudStatus(device.owner, device.iotId);
      convert.add(DeviceCatalogue.map(
          "id", device.id,
          "uid", me.id,
          "firstUid", device.owner.id,
          "gmtModified", device.updated,
          "activeTime", device.created,
          "gmtCreate", device.created,
          "productKey", device.productKey,
          "statusLast", status(device),
          "deviceSecret", null,
          "iotId", device.iotId,
          "name", device.deviceName,
          "nickName", nickName(device),
          "thingType", "DEVICE",
          "region", null,
          "firmwareVersion", firmware(device),
          "rbacTenantId", null,
          "status", status(device),
          "createTime", device.created,
          "updateTime", device.updated,
          "strFirstBuy", cloud == CLOUD_FREE_TIER ? (zh ? "免费领取" : "Free tier") : null,
          "strLabel", null,
          "strPlanName", null,
          "endTime", 0,
          "isCanBuy", access.owned() && (cloud == CLOUD_RUNNING || cloud == CLOUD_EXPIRED),
          "productName", DeviceCatalogue.productName(device.productKey, zh),
          "categoryImage", image(request, device),
          "firstBuy", cloud == CLOUD_NONE || cloud == CLOUD_FREE_TIER,
          "free", access.owned() && cloud == CLOUD_FREE_TIER,
          "isSelected", false));
    }
    String remark = zh ? convert.size() + " 台设备" : convert.size() + " device"
        + (convert.size() == 1 ? "" : "s");
    return DeviceCatalogue.map("remark", remark, "convert", convert);
  }

  private static Object productEventType(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Access access = state.access(me, request.required("iotId"));
    return DeviceCatalogue.eventTypes(access.device.productKey, zh(request, me));
  }

  private static Object playbackSwitch(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Access access = state.access(me, request.required("iotId"));
    if (!DeviceCatalogue.parseRoles(access.roles()).contains(3)) {
      throw new ApiError(FORBIDDEN, "this account may not watch the device's recordings");
    }
    DeviceCatalogue.Product product = DeviceCatalogue.product(access.device.productKey);
    boolean sdSpeed = product != null && product.sdSpeed;
    return DeviceCatalogue.map(
        "cloud_storage_playback", List.of("0.5", "1", "2", "4", "8"),
        "sd_card_playback", sdSpeed ? List.of("1", "2", "4") : List.of("1"),
        "cloud_storage_playback_switch", true,
        "sd_card_playback_switch", sdSpeed);
  }

  // ---- the catalogue ----

  private static Object offlinePrompt(DeviceState state, Request request, State.Account me)
      throws ApiError {
    return DeviceCatalogue.offlinePrompt(product(request.required("productKey")),
        zh(request, me), request);
  }

  private static Object productNetworkInfo(DeviceState state, Request request, State.Account me)
      throws ApiError {
    // The quick add flow asks before it knows the model (an empty productKey): the generic texts.
    String productKey = request.param("productKey");
    DeviceCatalogue.Product product =
        productKey == null || productKey.isEmpty() ? null : product(productKey);
    return DeviceCatalogue.networkInfo(product, zh(request, me), request);
  }

  private static Object productType(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceCatalogue.Product product = product(request.required("productKey"));
    return DeviceCatalogue.map("productKeyName", product.name(zh(request, me)));
  }

  private static DeviceCatalogue.Product product(String productKey) throws ApiError {
    DeviceCatalogue.Product product = DeviceCatalogue.product(productKey);
    if (product == null) {
      throw new ApiError(NOT_FOUND, "unknown product: " + productKey);
    }
    return product;
  }

  private static Object videoDetails(DeviceState state, Request request, State.Account me)
      throws ApiError {
    // The app posts the banner's "param" as the body: {"videoPid":"..."} or the bare id.
    String pid = request.param("videoPid");
    if (pid == null) {
      String body = new String(request.body, StandardCharsets.UTF_8).trim();
      if (!body.startsWith("{")) {
        pid = body.replaceAll("^\"|\"$", "").trim();
      }
    }
    if (pid == null || pid.isEmpty()) {
      throw new ApiError(BAD_REQUEST, "videoPid is required");
    }
    DeviceCatalogue.Video video = DeviceCatalogue.video(pid);
    if (video == null) {
      throw new ApiError(NOT_FOUND, "unknown video: " + pid);
    }
    return DeviceCatalogue.videoDetails(video, zh(request, me));
  }

  // ---- rooms ----

  private static Object selectAll(DeviceState state, Request request, State.Account me)
      throws ApiError {
    int type = present(request, "type") ? intParam(request, "type") : 0;
    if (type != 0 && type != 1) {
      throw new ApiError(BAD_REQUEST, "unknown type: " + type);
    }
    boolean zh = zh(request, me);
    DeviceState.AccountData data = state.data(me);
    List<DeviceState.Access> all = state.visible(me);
    List<Map<String, Object>> out = new ArrayList<>();
    if (type == 1) {
      out.add(groupBean(state, request, me, 0, allName(zh), 0, all));
    }
    for (DeviceState.Group group : data.groups) {
      out.add(groupBean(state, request, me, group.id, group.name, 1, inGroup(all, group.id)));
    }
    List<DeviceState.Access> shared = sharedWithMe(all);
    if (!shared.isEmpty()) {
      out.add(groupBean(state, request, me, data.sharedGroupId, sharedName(zh), 2, shared));
    }
    return out;
  }

  /** A room as MyGroupBean; isDefault 0 all devices, 1 the account's room, 2 shared with it. */
  private static Map<String, Object> groupBean(DeviceState state, Request request,
      State.Account me, int id, String name, int isDefault, List<DeviceState.Access> devices) {
    boolean zh = zh(request, me);
    List<Map<String, Object>> list = new ArrayList<>();
    for (DeviceState.Access access : devices) {
      DeviceState.Device device = access.device;
      DeviceState.AccountData data = state.data(me);
      int groupId;
      String groupName;
      if (!access.owned()) {
        groupId = data.sharedGroupId;
        groupName = sharedName(zh);
      } else {
        DeviceState.Group group = data.group(device.groupId);
        groupId = group == null ? 0 : group.id;
        // A camera in no room belongs to "all" of them (the home list shows "room ∣ name").
        groupName = group == null ? allName(zh) : group.name;
      }
      List<Integer> roles = access.owned() ? DeviceCatalogue.roles(device.productKey)
          : DeviceCatalogue.parseRoles(access.roles());
      list.add(DeviceCatalogue.map(
          "authority", DeviceCatalogue.roleBeans(roles, zh),
          "deviceName", device.deviceName,
          "deviceType", DeviceCatalogue.ptz(device.productKey) ? 1 : 0,
          "groupId", groupId,
          "groupName", groupName,
          "iotId", device.iotId,
          "newroles", access.roles(),
          "nickName", nickName(device),
          "pictureInfoImage", image(request, device),
          "productKeyName", DeviceCatalogue.productName(device.productKey, zh)));
    }
    return DeviceCatalogue.map("id", id, "name", name, "isDefault", isDefault,
        "iot", iotIds(devices), "num", String.valueOf(devices.size()), "number", devices.size(),
        "list", list);
  }

  private static Object addGroup(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String name = checkGroupName(state.data(me), request.param("name"), 0);
    state.newGroup(me, name);
    return true;
  }

  private static Object updateGroup(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.AccountData data = state.data(me);
    DeviceState.Group group = ownGroup(data, intParam(request, "id"));
    group.name = checkGroupName(data, request.param("name"), group.id);
    return true;
  }

  private static Object deleteGroup(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.AccountData data = state.data(me);
    DeviceState.Group group = ownGroup(data, intParam(request, "id"));
    for (DeviceState.Device device : data.devices.values()) {
      if (device.groupId == group.id) {
        device.groupId = 0;
      }
    }
    data.groups.remove(group);
    return true;
  }

  private static Object selectByGroup(DeviceState state, Request request, State.Account me)
      throws ApiError {
    int id = intParam(request, "id");
    DeviceState.AccountData data = state.data(me);
    List<DeviceState.Access> all = state.visible(me);
    List<DeviceState.Access> devices;
    if (id == 0) {
      devices = all;
    } else if (id == data.sharedGroupId) {
      devices = sharedWithMe(all);
    } else if (data.group(id) != null) {
      devices = inGroup(all, id);
    } else {
      throw new ApiError(NOT_FOUND, "unknown room: " + id);
    }
    boolean zh = zh(request, me);
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Access access : devices) {
      DeviceState.Device device = access.device;
      out.add(DeviceCatalogue.map(
          "activeTime", device.created,
          "createTime", device.created,
          "deviceName", device.deviceName,
          "deviceSecret", null,
          "firmwareVersion", firmware(device),
          "firstUid", device.owner.id,
          "gmtCreate", device.created,
          "gmtModified", device.updated,
          "id", device.id,
          "identityId", device.owner.accountCode,
          "iotId", device.iotId,
          "name", device.deviceName,
          "nickName", nickName(device),
          "owned", access.owned() ? 1 : 0,
          "productKey", device.productKey,
          "productName", DeviceCatalogue.productName(device.productKey, zh),
          "rbacTenantId", null,
          "region", null,
          "status", status(device),
          "statusLast", status(device),
          "thingType", "DEVICE",
          "uid", me.id));
    }
    return out;
  }

  private static Object moveDevice(DeviceState state, Request request, State.Account me)
      throws ApiError {
    int newId = intParam(request, "newId");
    String iotId = request.required("iotId");
    DeviceState.AccountData data = state.data(me);
    if (newId == data.sharedGroupId) {
      throw new ApiError(FORBIDDEN, "devices can't be moved into the shared room");
    }
    if (newId != 0 && data.group(newId) == null) {
      throw new ApiError(NOT_FOUND, "unknown room: " + newId);
    }
    DeviceState.Device device = state.owned(me, iotId);
    device.groupId = newId;
    device.updated = System.currentTimeMillis();
    return true;
  }

  private static Object customGroups(DeviceState state, Request request, State.Account me) {
    DeviceState.AccountData data = state.data(me);
    List<DeviceState.Access> all = state.visible(me);
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Group group : data.groups) {
      out.add(DeviceCatalogue.map("id", group.id, "name", group.name, "isDefault", 1,
          "uid", me.id, "iot", iotIds(inGroup(all, group.id))));
    }
    return out;
  }

  private static DeviceState.Group ownGroup(DeviceState.AccountData data, int id)
      throws ApiError {
    DeviceState.Group group = data.group(id);
    if (group == null) {
      if (id == 0 || id == data.sharedGroupId) {
        throw new ApiError(FORBIDDEN, "this room can't be changed");
      }
      throw new ApiError(NOT_FOUND, "unknown room: " + id);
    }
    return group;
  }

  private static String checkGroupName(DeviceState.AccountData data, String name, int except)
      throws ApiError {
    String trimmed = checkName(name, "name");
    for (String reserved : new String[] {allName(false), allName(true), sharedName(false),
        sharedName(true)}) {
      if (reserved.equalsIgnoreCase(trimmed)) {
        throw new ApiError(CONFLICT, "this room name is taken");
      }
    }
    for (DeviceState.Group group : data.groups) {
      if (group.id != except && group.name.equalsIgnoreCase(trimmed)) {
        throw new ApiError(CONFLICT, "a room with this name exists");
      }
    }
    return trimmed;
  }

  private static List<DeviceState.Access> inGroup(List<DeviceState.Access> all, int groupId) {
    List<DeviceState.Access> list = new ArrayList<>();
    for (DeviceState.Access access : all) {
      if (access.owned() && access.device.groupId == groupId) {
        list.add(access);
      }
    }
    return list;
  }

  private static List<DeviceState.Access> sharedWithMe(List<DeviceState.Access> all) {
    List<DeviceState.Access> list = new ArrayList<>();
    for (DeviceState.Access access : all) {
      if (!access.owned()) {
        list.add(access);
      }
    }
    return list;
  }

  private static String iotIds(List<DeviceState.Access> devices) {
    if (devices.isEmpty()) {
      return null;
    }
    StringBuilder out = new StringBuilder();
    for (DeviceState.Access access : devices) {
      out.append(out.length() == 0 ? "" : ",").append(access.device.iotId);
    }
    return out.toString();
  }

  private static String allName(boolean zh) {
    return zh ? "全部" : "All";
  }

  private static String sharedName(boolean zh) {
    return zh ? "共享给我的" : "Shared with me";
  }

  // ---- split screen, clicks, permissions ----

  /** The split-screen slots, one a slot: a device the account still sees, or "0" for none. */
  private static Object split(DeviceState state, State.Account me) {
    List<String> slots = state.data(me).split;
    List<Map<String, Object>> out = new ArrayList<>();
    if (slots == null) {
      return out;
    }
    List<String> visible = new ArrayList<>();
    for (DeviceState.Access access : state.visible(me)) {
      visible.add(access.device.iotId);
    }
    for (String slot : slots) {
      out.add(DeviceCatalogue.map("iotId", visible.contains(slot) ? slot : "0"));
    }
    return out;
  }

  private static Object updateSplit(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String[] parts = request.required("iotId").split(",", -1);
    if (parts.length > 4) {
      throw new ApiError(BAD_REQUEST, "at most 4 slots");
    }
    List<String> slots = new ArrayList<>();
    for (String part : parts) {
      String slot = part.trim();
      if (slot.isEmpty()) {
        throw new ApiError(BAD_REQUEST, "a slot is empty (\"0\" leaves it free)");
      }
      if (!slot.equals("0")) {
        state.access(me, slot);
      }
      slots.add(slot);
    }
    state.data(me).split = slots;
    return split(state, me);
  }

  private static Object permissions(DeviceState state, Request request, State.Account me) {
    boolean zh = zh(request, me);
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Share share : state.sharesTo(me)) {
      DeviceState.Device device = state.device(share.iotId);
      if (share.status != DeviceState.ACCEPTED || device == null) {
        continue;
      }
      out.add(DeviceCatalogue.map(
          "acceptedOrRejectedTime", share.decided,
          "createTime", share.created,
          "id", share.id,
          "iotId", share.iotId,
          "isShow", share.shown ? 1 : 0,
          "name", device.deviceName,
          "newroles", share.newroles,
          "nickName", nickName(device),
          "recipientDesName", share.desName,
          "recipientUserId", me.id,
          "recipientUserName", loginName(me),
          "recordId", share.recordId,
          "sharerUserId", share.sharer.id,
          "sharerUserName", loginName(share.sharer),
          "source", share.source,
          "status", share.status,
          "authority", DeviceCatalogue.roleBeans(DeviceCatalogue.parseRoles(share.newroles), zh)));
    }
    return out;
  }

  private static Object clickLog(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Access access = state.access(me, request.required("iotId"));
    String type = request.required("type");
    List<DeviceState.Click> clicks = state.data(me).clicks;
    clicks.add(new DeviceState.Click(access.device.iotId, type));
    if (clicks.size() > 1000) {
      clicks.remove(0);
    }
    if (!access.owned()) {
      access.share.visits++;
      access.share.lastVisit = System.currentTimeMillis();
    }
    return true;
  }

  // ---- recording plans ----

  private static Object planList(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Access access = state.access(me, request.required("iotId"));
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Plan plan : access.device.plans) {
      out.add(DeviceCatalogue.map("allDay", plan.allDay, "id", plan.id, "iotId", plan.iotId,
          "name", plan.name, "planId", plan.planId, "timeSectionList", plan.timeSectionList,
          "timeZone", plan.timeZone, "uid", plan.uid));
    }
    return out;
  }

  private static Object addPlan(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Device device = state.owned(me, request.required("iotId"));
    String allDay = allDay(request);
    String sections = request.param("timeSectionList");
    if (!"true".equals(allDay) && (sections == null || sections.trim().isEmpty()
        || sections.trim().equals("[]"))) {
      throw new ApiError(BAD_REQUEST, "allDay or timeSectionList is required");
    }
    int timeZone = present(request, "timeZone") ? timeZone(request) : 0;
    DeviceState.Plan plan = state.newPlan(device, me);
    plan.allDay = allDay == null ? "false" : allDay;
    plan.timeSectionList = sections;
    plan.timeZone = timeZone;
    plan.planId = request.param("planId");
    String name = request.param("name");
    plan.name = name == null || name.trim().isEmpty() ? "Plan " + plan.id
        : checkName(name, "name");
    return String.valueOf(plan.id);
  }

  private static Object updatePlan(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Plan plan = ownPlan(state, request, me);
    String allDay = allDay(request);
    if (allDay != null) {
      plan.allDay = allDay;
    }
    if (present(request, "timeSectionList")) {
      plan.timeSectionList = request.param("timeSectionList");
    }
    if (present(request, "timeZone")) {
      plan.timeZone = timeZone(request);
    }
    if (present(request, "planId")) {
      plan.planId = request.param("planId");
    }
    if (present(request, "name")) {
      plan.name = checkName(request.param("name"), "name");
    }
    return String.valueOf(plan.id);
  }

  private static Object deletePlan(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Plan plan = ownPlan(state, request, me);
    state.device(plan.iotId).plans.remove(plan);
    return DeviceCatalogue.map("remark", "plan " + plan.id + " deleted", "convert", List.of());
  }

  private static DeviceState.Plan ownPlan(DeviceState state, Request request, State.Account me)
      throws ApiError {
    int id = intParam(request, "id");
    DeviceState.Plan plan = state.plan(me, id);
    if (plan == null) {
      throw new ApiError(NOT_FOUND, "unknown plan: " + id);
    }
    state.owned(me, plan.iotId);
    return plan;
  }

  private static String allDay(Request request) throws ApiError {
    String allDay = request.param("allDay");
    if (allDay == null || allDay.isEmpty()) {
      return null;
    }
    switch (allDay.toLowerCase()) {
      case "true":
      case "1":
        return "true";
      case "false":
      case "0":
        return "false";
      default:
        throw new ApiError(BAD_REQUEST, "allDay must be true or false");
    }
  }

  private static int timeZone(Request request) throws ApiError {
    int timeZone = intParam(request, "timeZone");
    if (timeZone < -12 || timeZone > 14) {
      throw new ApiError(BAD_REQUEST, "timeZone must be between -12 and 14");
    }
    return timeZone;
  }

  // ---- sharing ----

  private static Object myDeviceShare(DeviceState state, Request request, State.Account me) {
    boolean zh = zh(request, me);
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Access access : state.visible(me)) {
      if (!access.owned()) {
        continue;
      }
      DeviceState.Device device = access.device;
      int shared = 0;
      for (DeviceState.Share share : state.sharesOf(device.iotId)) {
        if (share.status == DeviceState.ACCEPTED) {
          shared++;
        }
      }
      out.add(DeviceCatalogue.map(
          "authority", DeviceCatalogue.roleBeans(DeviceCatalogue.roles(device.productKey), zh),
          "categoryImage", image(request, device),
          "iotId", device.iotId,
          "name", device.deviceName,
          "nickName", nickName(device),
          "productName", DeviceCatalogue.productName(device.productKey, zh),
          "shareNum", shared,
          "uid", me.id));
    }
    return out;
  }

  private static Object invitedList(DeviceState state, Request request, State.Account me) {
    boolean zh = zh(request, me);
    List<Map<String, Object>> out = new ArrayList<>();
    for (DeviceState.Share share : state.sharesTo(me)) {
      DeviceState.Device device = state.device(share.iotId);
      if (share.status != DeviceState.ACCEPTED || device == null) {
        continue;
      }
      out.add(DeviceCatalogue.map(
          "acceptedOrRejectedTime", share.decided,
          "categoryImage", image(request, device),
          "createTime", share.created,
          "id", share.id,
          "iotId", share.iotId,
          "isShow", 1,
          "name", device.deviceName,
          "newroles", share.newroles,
          "nickName", nickName(device),
          "productName", DeviceCatalogue.productName(device.productKey, zh),
          "recipientUserId", me.id,
          "recipientUserName", loginName(me),
          "sharerNickName", displayName(share.sharer),
          "sharerUserId", share.sharer.id,
          "sharerUserName", loginName(share.sharer),
          "status", share.status));
    }
    return out;
  }

  private static Object shareUserDevice(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Device device = state.owned(me, request.required("iotId"));
    List<Map<String, Object>> accepted = new ArrayList<>();
    List<Map<String, Object>> waiting = new ArrayList<>();
    for (DeviceState.Share share : state.sharesOf(device.iotId)) {
      Map<String, Object> record = DeviceCatalogue.map(
          "createTime", share.created,
          "id", share.id,
          "iotId", share.iotId,
          "isShow", share.shown ? 1 : 0,
          "name", device.deviceName,
          "newroles", share.newroles,
          "recipientNickName", displayName(share.recipient),
          "recipientUserId", share.recipient.id,
          "recipientUserName", loginName(share.recipient),
          "recipientrAvatar", share.recipient.headImg,
          "recordId", share.recordId,
          "sharerUserId", share.sharer.id,
          "sharerUserName", loginName(share.sharer),
          "status", share.status);
      if (share.status == DeviceState.ACCEPTED) {
        record.put("acceptedOrRejectedTime", share.decided);
        record.put("lastVisitTime", share.lastVisit);
        record.put("numberOfVisits", share.visits == 0 ? null : String.valueOf(share.visits));
        record.put("recipientDesName", share.desName);
        record.put("recipientIdentityId", share.recipient.accountCode);
        accepted.add(record);
      } else if ((share.status == DeviceState.PENDING || share.status == DeviceState.DECLINED)
          && share.shown) {
        waiting.add(record);
      }
    }
    return DeviceCatalogue.map("qcyuserAcceptDevices", accepted,
        "qcyuserNotacceptedDevices", waiting);
  }

  /**
   * Whether one more account may get the device: asked by its owner before sharing, and by an
   * account offered the device (by account, or by a QR code not scanned yet) before taking it.
   */
  private static Object isShared(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.required("iotId");
    DeviceState.Device device = state.device(iotId);
    if (device == null) {
      throw new ApiError(NOT_FOUND, "unknown device: " + iotId);
    }
    State.Account except = device.owner == me ? null : me;
    return state.activeShares(iotId, except) < DeviceState.SHARE_LIMIT;
  }

  private static Object equipmentSharing(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String name = request.required("recipientUserName").trim();
    DeviceState.Device device = state.owned(me, request.required("iotId"));
    String roles = DeviceCatalogue.checkRoles(request.param("newroles"), device.productKey);
    State.Account recipient = findAccount(name);
    if (recipient == null) {
      throw new ApiError(NOT_FOUND, "no account with this name: " + name);
    }
    if (recipient == me) {
      throw new ApiError(BAD_REQUEST, "the device can't be shared with its owner");
    }
    DeviceState.Share share = null;
    for (DeviceState.Share existing : state.sharesOf(device.iotId)) {
      if (existing.recipient == recipient && existing.active()) {
        share = existing;
      }
    }
    if (share != null && share.status == DeviceState.ACCEPTED) {
      throw new ApiError(CONFLICT, "the device is already shared with this account");
    }
    if (share == null) {
      if (state.activeShares(device.iotId, null) >= DeviceState.SHARE_LIMIT) {
        throw new ApiError(CONFLICT, "sharing limit reached");
      }
      share = state.newShare(device.iotId, me, recipient, DeviceState.BY_ACCOUNT);
    }
    share.newroles = roles;
    String recordId = request.param("recordId");
    if (recordId != null && !recordId.isEmpty()) {
      share.recordId = recordId;
    }
    invite(share, device, request, me);
    LinkedList<String> previous = state.data(me).previouslyShared;
    previous.remove(name);
    previous.addFirst(name);
    while (previous.size() > 10) {
      previous.removeLast();
    }
    return true;
  }

  /** Puts the invitation into the recipient's message list (user/messageList), or renews it. */
  private static void invite(DeviceState.Share share, DeviceState.Device device, Request request,
      State.Account me) {
    String language = share.recipient.language;
    boolean zh = language != null && language.toLowerCase().startsWith("zh");
    AccountState messages = AccountState.get();
    synchronized (messages) {
      AccountState.Message message = share.message;
      if (message == null) {
        message = new AccountState.Message();
      }
      message.titleType = 0;
      message.title = zh ? "设备分享" : "Device sharing";
      message.text = zh ? displayName(me) + " 想与你分享 " + nickName(device)
          : displayName(me) + " wants to share " + nickName(device) + " with you";
      message.status = DeviceState.PENDING;
      message.isRead = 0;
      message.createTime = share.message == null ? share.created : System.currentTimeMillis();
      message.avatar = me.headImg;
      message.categoryImage = image(request, device);
      message.consumerName = displayName(me);
      message.recordId = share.recordId;
      message.iotId = device.iotId;
      message.recipientUsername = loginName(share.recipient);
      if (share.message == null) {
        share.message = messages.post(share.recipient, message);
      }
    }
  }

  private static Object previouslyShared(DeviceState state, Request request, State.Account me) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (String name : state.data(me).previouslyShared) {
      out.add(DeviceCatalogue.map("result", name));
    }
    return out;
  }

  /** The recipient accepts (status 2) or declines (status 3) a share offered to it. */
  private static Object acceptOrReject(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.required("iotId");
    String status = request.required("status");
    if (!status.equals("2") && !status.equals("3")) {
      throw new ApiError(BAD_REQUEST, "status must be 2 (accept) or 3 (decline)");
    }
    State.Account sharer = sharer(request);
    if (sharer == me) {
      // The invitation screen sends the signed-in account's own name (from the mine tab).
      sharer = null;
    }
    // The offer waiting for an answer; else one already accepted (the IoT cloud's acceptance
    // counts as accepted here before this call comes).
    DeviceState.Share share = null;
    for (DeviceState.Share candidate : state.sharesTo(me)) {
      if (candidate.iotId.equals(iotId) && candidate.active()
          && (sharer == null || candidate.sharer == sharer)
          && (share == null || candidate.status == DeviceState.PENDING)) {
        share = candidate;
      }
    }
    if (share == null) {
      throw new ApiError(NOT_FOUND, "no share of this device is offered to this account");
    }
    if (status.equals("3")) {
      if (share.status == DeviceState.ACCEPTED) {
        throw new ApiError(CONFLICT, "the share is already accepted");
      }
      state.end(share, DeviceState.DECLINED);
      return true;
    }
    if (share.status == DeviceState.PENDING) {
      StandInCamera camera = DeviceState.camera(iotId);
      if (camera != null && !DeviceState.cloudShared(camera, me)) {
        throw new ApiError(CONFLICT, "the share is not accepted in the IoT cloud");
      }
      if (state.activeShares(iotId, me) >= DeviceState.SHARE_LIMIT) {
        throw new ApiError(CONFLICT, "sharing limit reached");
      }
      state.end(share, DeviceState.ACCEPTED);
    }
    return true;
  }

  /** The recipient took a device shared by QR code (after the IoT cloud's scan). */
  private static Object scanQrCode(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.required("iotId");
    DeviceState.Device device = state.device(iotId);
    if (device == null) {
      throw new ApiError(NOT_FOUND, "unknown device: " + iotId);
    }
    if (device.owner == me) {
      throw new ApiError(CONFLICT, "the device is this account's own");
    }
    String roles = DeviceCatalogue.checkRoles(request.param("newroles"), device.productKey);
    StandInCamera camera = DeviceState.camera(iotId);
    if (camera != null && !DeviceState.cloudShared(camera, me)) {
      throw new ApiError(CONFLICT, "the share code was not scanned in the IoT cloud");
    }
    DeviceState.Share share = null;
    for (DeviceState.Share existing : state.sharesTo(me)) {
      if (existing.iotId.equals(iotId) && existing.active()) {
        share = existing;
      }
    }
    if (share == null) {
      if (state.activeShares(iotId, me) >= DeviceState.SHARE_LIMIT) {
        throw new ApiError(CONFLICT, "sharing limit reached");
      }
      share = state.newShare(iotId, device.owner, me, DeviceState.BY_QR_CODE);
    }
    share.newroles = roles;
    if (share.status != DeviceState.ACCEPTED) {
      state.end(share, DeviceState.ACCEPTED);
    }
    return String.valueOf(share.id);
  }

  /** The recipient gives a shared device up. */
  private static Object unshare(DeviceState state, Request request, State.Account me)
      throws ApiError {
    String iotId = request.required("iotId");
    State.Account sharer = sharer(request);
    DeviceState.Share share = null;
    for (DeviceState.Share candidate : state.sharesTo(me)) {
      boolean held = candidate.status == DeviceState.ACCEPTED
          || candidate.status == DeviceState.REMOVED;
      if (candidate.iotId.equals(iotId) && held
          && (sharer == null || candidate.sharer == sharer)) {
        share = candidate;
      }
    }
    if (share == null) {
      throw new ApiError(NOT_FOUND, "the device is not shared with this account");
    }
    if (share.status == DeviceState.ACCEPTED) {
      state.end(share, DeviceState.REMOVED);
    }
    return true;
  }

  private static Object modifyAuthority(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Share share = myShare(state, intParam(request, "id"), me);
    if (!share.active()) {
      throw new ApiError(CONFLICT, "the share has ended");
    }
    DeviceState.Device device = state.device(share.iotId);
    share.newroles = DeviceCatalogue.checkRoles(request.param("newroles"), device.productKey);
    return true;
  }

  private static Object modifyDesName(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Share share = myShare(state, intParam(request, "id"), me);
    String name = checkName(request.param("recipientDesName"), "recipientDesName");
    if (!share.active()) {
      throw new ApiError(CONFLICT, "the share has ended");
    }
    share.desName = name;
    return true;
  }

  /** The sharer withdraws a share (waiting or accepted). */
  private static Object sharerCanceled(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Share share = myShare(state, intParam(request, "devicePermissionsId"), me);
    String iotId = request.required("iotId");
    if (!share.iotId.equals(iotId)) {
      throw new ApiError(BAD_REQUEST, "the share is not of this device");
    }
    if (share.status == DeviceState.DECLINED) {
      throw new ApiError(CONFLICT, "the share was declined");
    }
    if (share.status != DeviceState.CANCELLED) {
      // A share the IoT cloud already ended (REMOVED) is withdrawn all the same.
      state.end(share, DeviceState.CANCELLED);
    }
    return true;
  }

  /** The sharer deletes the message of a share that ended. */
  private static Object messageDelete(DeviceState state, Request request, State.Account me)
      throws ApiError {
    DeviceState.Share share = myShare(state, intParam(request, "devicePermissionsId"), me);
    if (share.active()) {
      throw new ApiError(CONFLICT, "withdraw the share first");
    }
    share.shown = false;
    return true;
  }

  /** A share this account made; one it received, or an unknown id, is an error. */
  private static DeviceState.Share myShare(DeviceState state, int id, State.Account me)
      throws ApiError {
    DeviceState.Share share = state.share(id);
    if (share == null) {
      throw new ApiError(NOT_FOUND, "unknown share: " + id);
    }
    if (share.sharer != me) {
      throw new ApiError(FORBIDDEN, "only the account that shared can do this");
    }
    return share;
  }

  /** The sharer named by userName, null if not given; an unknown name is an error. */
  private static State.Account sharer(Request request) throws ApiError {
    String name = request.param("userName");
    if (name == null || name.isEmpty()) {
      return null;
    }
    State.Account sharer = findAccount(name);
    if (sharer == null) {
      throw new ApiError(NOT_FOUND, "no account with this name: " + name);
    }
    return sharer;
  }

  // ---- helpers ----

  /** The account with this username, phone or e-mail (e-mail in any case), or null. */
  private static State.Account findAccount(String name) {
    String trimmed = name.trim();
    State.Account account = State.get().findAccount(trimmed);
    if (account == null && trimmed.contains("@")) {
      account = State.get().findAccount(trimmed.toLowerCase(Locale.ROOT));
    }
    return account;
  }

  /** Whether Chinese texts are wanted: the Lang header, else the account's language. */
  private static boolean zh(Request request, State.Account me) {
    String lang = request.header("Lang");
    if ((lang == null || lang.isEmpty()) && me != null) {
      lang = me.language;
    }
    return lang != null && lang.toLowerCase().startsWith("zh");
  }

  /** The device's nickname, taken from the IoT cloud where it knows the camera. */
  private static String nickName(DeviceState.Device device) {
    StandInCamera camera = DeviceState.camera(device.iotId);
    if (camera != null && camera.nickName != null && !camera.nickName.isEmpty()) {
      device.nickName = camera.nickName;
    }
    return device.nickName;
  }

  /** 1 online, 3 offline (as the IoT cloud reports it; offline for a camera it doesn't know). */
  private static int status(DeviceState.Device device) {
    StandInCamera camera = DeviceState.camera(device.iotId);
    return camera != null && camera.ssid != null ? 1 : 3;
  }

  private static String firmware(DeviceState.Device device) {
    StandInCamera camera = DeviceState.camera(device.iotId);
    return camera == null ? null : camera.firmwareVersion;
  }

  /**
   * The device list's cloud-storage state (DeviceListAiBean.state, as the detection-message tab
   * reads it): 3 a service runs (7 the free tier, a trial), 1 the free tier can be claimed, 6
   * expired (5 a trial), 0 none.
   */
  private static int cloudState(int cloudStatus, boolean trial) {
    switch (cloudStatus) {
      case CLOUD_RUNNING:
        return trial ? 7 : 3;
      case CLOUD_FREE_TIER:
        return 1;
      case CLOUD_EXPIRED:
        return trial ? 5 : 6;
      default:
        return 0;
    }
  }

  /**
   * The free-tier list's label of the device's cloud service (DeviceListAiBean.isItAvailable):
   * 1 active, 2 not activated, 3 expired, 4 the free tier can be claimed.
   */
  private static int availability(int cloudStatus) {
    switch (cloudStatus) {
      case CLOUD_RUNNING:
        return 1;
      case CLOUD_EXPIRED:
        return 3;
      case CLOUD_FREE_TIER:
        return 4;
      default:
        return 2;
    }
  }

  /** Tells the cloud-storage records (CloudState) the device's names. */
  private static void tellCloudStorage(DeviceState.Device device, Request request,
      State.Account me) {
    CloudState.deviceBound(device.owner, device.iotId, device.productKey, device.deviceName,
        nickName(device), DeviceCatalogue.productName(device.productKey, zh(request, me)));
  }

  /** The address of the device's product picture on this server. */
  private static String image(Request request, DeviceState.Device device) {
    return DeviceMedia.url(request, DeviceCatalogue.productImage(device.productKey));
  }

  private static String model(String productKey) {
    DeviceCatalogue.Product product = DeviceCatalogue.product(productKey);
    return product == null ? productKey : product.model;
  }

  /** The name an account signs in with. */
  private static String loginName(State.Account account) {
    for (String name : new String[] {account.username, account.phone, account.email}) {
      if (name != null && !name.isEmpty()) {
        return name;
      }
    }
    return "user" + account.id;
  }

  private static String displayName(State.Account account) {
    return account.nickname != null && !account.nickname.isEmpty() ? account.nickname
        : loginName(account);
  }

  private static boolean present(Request request, String name) {
    String value = request.param(name);
    return value != null && !value.isEmpty();
  }

  /** A whole number that must be there. */
  private static int intParam(Request request, String name) throws ApiError {
    String value = request.required(name).trim();
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      try {
        double number = Double.parseDouble(value);
        if (number == Math.rint(number) && Math.abs(number) < Integer.MAX_VALUE) {
          return (int) number;
        }
      } catch (NumberFormatException ignored) {
        // not a number at all
      }
      throw new ApiError(BAD_REQUEST, name + " must be a whole number");
    }
  }

  /** A name that must be there: trimmed, at most NAME_LIMIT characters. */
  private static String checkName(String name, String field) throws ApiError {
    String trimmed = name == null ? "" : name.trim();
    if (trimmed.isEmpty()) {
      throw new ApiError(BAD_REQUEST, field + " is required");
    }
    if (trimmed.length() > NAME_LIMIT) {
      throw new ApiError(BAD_REQUEST, field + " is longer than " + NAME_LIMIT + " characters");
    }
    return trimmed;
  }
}
