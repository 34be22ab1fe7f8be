/*
 * Replacement (stubs/) of the app's own REST server, which can't be had: the in-memory state of
 * the device, group, split-screen, recording-plan and sharing paths (DeviceRoutes), kept per
 * account id (State.Account.id). Not the maker's code.
 *
 * A device is recorded by device/bind and belongs to the account that bound it; a share is kept
 * by the account that made it. Where the stand-in IoT cloud (standin.StandInCloud) knows a camera,
 * it is the truth about who owns it and who it is shared with (accounts sign in to it with
 * State.Account.accountCode): a device unbound there, or given access there, is followed here.
 * A new State (State.reset) starts a new, empty DeviceState. Bound and unbound devices are told
 * to the cloud-storage records (CloudState.deviceBound / deviceUnbound), and a share offered to an
 * account is put into its message list (AccountState.post) as an invitation whose status follows
 * the share's. DeviceState calls those while it holds its own lock.
 */
package standin.rest;

import standin.StandInCamera;
import standin.StandInCloud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class DeviceState {
  /** Share statuses: waiting for the recipient, accepted, declined, withdrawn, given up. */
  static final int PENDING = 1;
  static final int ACCEPTED = 2;
  static final int DECLINED = 3;
  static final int CANCELLED = 4;
  static final int REMOVED = 5;
  /** Share sources: shared with an account, shared by QR code. */
  static final int BY_ACCOUNT = 1;
  static final int BY_QR_CODE = 2;
  /** How many accounts one device may be shared with (waiting or accepted). */
  static final int SHARE_LIMIT = 10;

  /** A device bound to an account. */
  static final class Device {
    final int id;
    final String iotId;
    final State.Account owner;
    final long created;
    long updated;
    String productKey;
    String deviceName;
    String nickName;
    /** The owner's room (a Group id), 0 for none. */
    int groupId;
    final List<Plan> plans = new ArrayList<>();

    Device(int id, String iotId, State.Account owner) {
      this.id = id;
      this.iotId = iotId;
      this.owner = owner;
      this.created = System.currentTimeMillis();
      this.updated = created;
    }
  }

  /** A room an account made. */
  static final class Group {
    final int id;
    String name;
    final long created = System.currentTimeMillis();

    Group(int id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  /** A share of a device from its owner to another account. */
  static final class Share {
    final int id;
    final String iotId;
    final State.Account sharer;
    final State.Account recipient;
    final long created = System.currentTimeMillis();
    int source;
    int status = PENDING;
    String newroles;
    /** The IoT cloud's record of the share, if the app passed it. */
    String recordId;
    /** The name the sharer gave the recipient. */
    String desName;
    long decided;
    int visits;
    long lastVisit;
    /** False once the sharer deleted the message of a share that ended. */
    boolean shown = true;
    /** The invitation put into the recipient's message list (AccountState), or null. */
    AccountState.Message message;

    Share(int id, String iotId, State.Account sharer, State.Account recipient) {
      this.id = id;
      this.iotId = iotId;
      this.sharer = sharer;
      this.recipient = recipient;
    }

    boolean active() {
      return status == PENDING || status == ACCEPTED;
    }
  }

  /** A recording plan of a device. */
  static final class Plan {
    final int id;
    final String iotId;
    final int uid;
    String name;
    String planId;
    String allDay;
    String timeSectionList;
    int timeZone;

    Plan(int id, String iotId, int uid) {
      this.id = id;
      this.iotId = iotId;
      this.uid = uid;
    }
  }

  /** A device click logged by the app (user/addQcyDeviceClickEventLog). */
  static final class Click {
    final String iotId;
    final String type;
    final long time = System.currentTimeMillis();

    Click(String iotId, String type) {
      this.iotId = iotId;
      this.type = type;
    }
  }

  /** What one account keeps. */
  static final class AccountData {
    final State.Account account;
    /** The id of the account's "shared with me" room. */
    final int sharedGroupId;
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Group> groups = new ArrayList<>();
    final List<Share> sharesOut = new ArrayList<>();
    /** The names this account shared with, newest first. */
    final LinkedList<String> previouslyShared = new LinkedList<>();
    /** The split-screen slots (iotId or "0"), null until set. */
    List<String> split;
    final List<Click> clicks = new ArrayList<>();

    AccountData(State.Account account, int sharedGroupId) {
      this.account = account;
      this.sharedGroupId = sharedGroupId;
    }

    Group group(int id) {
      for (Group group : groups) {
        if (group.id == id) {
          return group;
        }
      }
      return null;
    }
  }

  /** A device as an account sees it: its own, or shared with it (share set). */
  static final class Access {
    final Device device;
    final Share share;

    Access(Device device, Share share) {
      this.device = device;
      this.share = share;
    }

    boolean owned() {
      return share == null;
    }

    /** The roles this account has on the device. */
    String roles() {
      return share == null ? DeviceCatalogue.join(DeviceCatalogue.ALL_ROLES) : share.newroles;
    }
  }

  private static DeviceState instance;

  private final State state;
  private final Map<Integer, AccountData> accounts = new LinkedHashMap<>();
  private int nextDeviceId = 1;
  private int nextGroupId = 1;
  private int nextShareId = 1;
  private int nextPlanId = 1;

  private DeviceState(State state) {
    this.state = state;
  }

  /** The state for the current State (a new one after State.reset). */
  static synchronized DeviceState get() {
    State current = State.get();
    if (instance == null || instance.state != current) {
      instance = new DeviceState(current);
    }
    return instance;
  }

  // ---- accounts ----

  /** The data of an account (new for an account id seen first, or reused by a new account). */
  AccountData data(State.Account account) {
    AccountData data = accounts.get(account.id);
    if (data == null || data.account != account) {
      if (data != null) {
        drop(data);
      }
      data = new AccountData(account, nextGroupId++);
      accounts.put(account.id, data);
    }
    return data;
  }

  /** Whether the account is still registered. */
  boolean registered(State.Account account) {
    String[] names = {account.username, account.phone, account.email};
    boolean named = false;
    for (String name : names) {
      if (name != null && !name.isEmpty()) {
        named = true;
        if (state.findAccount(name) == account) {
          return true;
        }
      }
    }
    return !named;
  }

  private void drop(AccountData data) {
    for (Device device : new ArrayList<>(data.devices.values())) {
      removeDevice(device);
    }
    for (AccountData other : accounts.values()) {
      for (Share share : other.sharesOut) {
        if (share.recipient == data.account && share.active()) {
          end(share, REMOVED);
        }
      }
    }
    accounts.remove(data.account.id);
  }

  // ---- devices ----

  Device newDevice(String iotId, State.Account owner) {
    Device device = new Device(nextDeviceId++, iotId, owner);
    data(owner).devices.put(iotId, device);
    return device;
  }

  /** The device with this iotId, bound to any account, or null. */
  Device device(String iotId) {
    for (AccountData data : accounts.values()) {
      Device device = data.devices.get(iotId);
      if (device != null) {
        return device;
      }
    }
    return null;
  }

  /** Forgets a device, its plans and every share of it (and tells the cloud-storage records). */
  void removeDevice(Device device) {
    AccountData data = accounts.get(device.owner.id);
    if (data != null && data.devices.get(device.iotId) == device) {
      data.devices.remove(device.iotId);
    }
    for (Share share : sharesOf(device.iotId)) {
      if (share.active()) {
        end(share, share.status == ACCEPTED ? REMOVED : CANCELLED);
      }
    }
    for (AccountData other : accounts.values()) {
      other.sharesOut.removeIf(share -> share.iotId.equals(device.iotId));
    }
    CloudState.deviceUnbound(device.owner, device.iotId);
  }

  /** The devices an account sees: its own, then those shared with it. */
  List<Access> visible(State.Account account) {
    List<Access> list = new ArrayList<>();
    for (Device device : data(account).devices.values()) {
      list.add(new Access(device, null));
    }
    for (Share share : sharesTo(account)) {
      if (share.status == ACCEPTED) {
        Device device = device(share.iotId);
        if (device != null) {
          list.add(new Access(device, share));
        }
      }
    }
    return list;
  }

  /** The device as this account sees it; an unknown device or one not its own is an error. */
  Access access(State.Account account, String iotId) throws ApiError {
    Device device = device(iotId);
    if (device == null) {
      throw new ApiError(DeviceRoutes.NOT_FOUND, "unknown device: " + iotId);
    }
    if (device.owner == account) {
      return new Access(device, null);
    }
    Share share = acceptedShare(account, iotId);
    if (share == null) {
      throw new ApiError(DeviceRoutes.FORBIDDEN, "the device is not bound to this account");
    }
    return new Access(device, share);
  }

  /** A device the account owns; another's device, or one only shared with it, is an error. */
  Device owned(State.Account account, String iotId) throws ApiError {
    Access access = access(account, iotId);
    if (!access.owned()) {
      throw new ApiError(DeviceRoutes.FORBIDDEN, "only the device's owner can do this");
    }
    return access.device;
  }

  // ---- groups ----

  Group newGroup(State.Account account, String name) {
    Group group = new Group(nextGroupId++, name);
    data(account).groups.add(group);
    return group;
  }

  // ---- shares ----

  Share newShare(String iotId, State.Account sharer, State.Account recipient, int source) {
    Share share = new Share(nextShareId++, iotId, sharer, recipient);
    share.source = source;
    data(sharer).sharesOut.add(share);
    return share;
  }

  /** Every share kept, oldest first. */
  List<Share> shares() {
    List<Share> list = new ArrayList<>();
    for (AccountData data : accounts.values()) {
      list.addAll(data.sharesOut);
    }
    list.sort((a, b) -> Integer.compare(a.id, b.id));
    return list;
  }

  List<Share> sharesTo(State.Account recipient) {
    List<Share> list = new ArrayList<>();
    for (Share share : shares()) {
      if (share.recipient == recipient) {
        list.add(share);
      }
    }
    return list;
  }

  List<Share> sharesOf(String iotId) {
    List<Share> list = new ArrayList<>();
    for (Share share : shares()) {
      if (share.iotId.equals(iotId)) {
        list.add(share);
      }
    }
    return list;
  }

  Share share(int id) {
    for (AccountData data : accounts.values()) {
      for (Share share : data.sharesOut) {
        if (share.id == id) {
          return share;
        }
      }
    }
    return null;
  }

  Share acceptedShare(State.Account recipient, String iotId) {
    for (Share share : sharesTo(recipient)) {
      if (share.status == ACCEPTED && share.iotId.equals(iotId)) {
        return share;
      }
    }
    return null;
  }

  /** The number of accounts the device is shared with or offered to, leaving one account out. */
  int activeShares(String iotId, State.Account except) {
    int count = 0;
    for (Share share : sharesOf(iotId)) {
      if (share.active() && share.recipient != except) {
        count++;
      }
    }
    return count;
  }

  /** A share's new status; the recipient's invitation message follows it. */
  void end(Share share, int status) {
    share.status = status;
    share.decided = System.currentTimeMillis();
    if (share.message != null) {
      AccountState messages = AccountState.get();
      synchronized (messages) {
        share.message.status = status;
      }
    }
  }

  // ---- plans ----

  Plan newPlan(Device device, State.Account account) {
    Plan plan = new Plan(nextPlanId++, device.iotId, account.id);
    device.plans.add(plan);
    return plan;
  }

  /** The plan with this id on a device the account sees, or null. */
  Plan plan(State.Account account, int id) {
    for (Access access : visible(account)) {
      for (Plan plan : access.device.plans) {
        if (plan.id == id) {
          return plan;
        }
      }
    }
    return null;
  }

  // ---- the IoT cloud ----

  /** The stand-in IoT cloud's camera with this iotId, or null if it knows none. */
  static StandInCamera camera(String iotId) {
    return iotId == null ? null : StandInCloud.byIotId(iotId);
  }

  /** Who owns the camera in the IoT cloud (an account's accountCode), or null. */
  static String cloudOwner(StandInCamera camera) {
    synchronized (StandInCloud.class) {
      return camera.owner;
    }
  }

  static boolean cloudShared(StandInCamera camera, State.Account account) {
    synchronized (StandInCloud.class) {
      return camera.sharedWith.contains(account.accountCode);
    }
  }

  /**
   * Brings the state in line before a request: forgets accounts that were deleted, devices the
   * IoT cloud no longer has bound to their owner, and shares whose access the cloud took away;
   * a share accepted in the cloud counts as accepted here.
   */
  void sweep() {
    for (AccountData data : new ArrayList<>(accounts.values())) {
      if (!registered(data.account)) {
        drop(data);
      }
    }
    for (AccountData data : new ArrayList<>(accounts.values())) {
      for (Device device : new ArrayList<>(data.devices.values())) {
        StandInCamera camera = camera(device.iotId);
        if (camera != null && !data.account.accountCode.equals(cloudOwner(camera))) {
          removeDevice(device);
        }
      }
    }
    for (Share share : shares()) {
      if (!share.active()) {
        continue;
      }
      if (!registered(share.recipient)) {
        end(share, REMOVED);
        continue;
      }
      StandInCamera camera = camera(share.iotId);
      if (camera == null) {
        continue;
      }
      boolean shared = cloudShared(camera, share.recipient);
      if (share.status == ACCEPTED && !shared) {
        end(share, REMOVED);
      } else if (share.status == PENDING && shared
          && acceptedShare(share.recipient, share.iotId) == null) {
        end(share, ACCEPTED);
      }
    }
  }
}
