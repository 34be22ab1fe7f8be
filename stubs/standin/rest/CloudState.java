/*
 * Replacement (stubs/) of the app's own REST server: what it keeps about cloud storage, per
 * account id: the devices the account has named to it, its orders, its cloud services (one per
 * paid order, one per claimed free tier) and its invoice titles and invoices. Not the maker's
 * code. Nothing is granted by default: a service exists only for a paid order or a claimed free
 * tier, and only a payment confirmation (confirmPayment) marks an order paid.
 */
package standin.rest;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CloudState {
  /** A service with this little time left is expiring soon. */
  static final long EXPIRING_SOON_MS = 7L * 24 * 3600 * 1000;

  /** Where a service stands; each screen reads its own code for it. */
  enum Phase {
    NOT_ACTIVATED(5, 2, 2),
    NOT_EFFECTIVE(3, 6, 2),
    ACTIVE(2, 1, 2),
    EXPIRING(1, 7, 1),
    EXPIRED(4, 3, 3);

    /** BuyAndFree.CloudBean.state (DeviceUtil.getState). */
    final int cardState;
    /** CloudSaveInfoBean.state, CollectionRecord.useOrNot. */
    final int detailState;
    /** CloudServiceBean.RecordsDTO.status: 1 red, 2 green, 3 grey. */
    final int listStatus;

    Phase(int cardState, int detailState, int listStatus) {
      this.cardState = cardState;
      this.detailState = detailState;
      this.listStatus = listStatus;
    }
  }

  static final class Device {
    final int id;
    final String iotId;
    final long firstSeen;
    String productKey;
    String deviceName;
    String nickName;
    String productName;

    Device(int id, String iotId, long firstSeen) {
      this.id = id;
      this.iotId = iotId;
      this.firstSeen = firstSeen;
    }

    String name() {
      return deviceName != null ? deviceName : iotId;
    }

    String displayName() {
      return nickName != null ? nickName : name();
    }
  }

  static final class Order {
    final int id;
    final String orderNo;
    /** The secret part of its PayPal checkout page's address. */
    final String payToken = UUID.randomUUID().toString().replace("-", "");
    Device device;
    final CloudCatalog.Plan plan;
    final boolean activity;
    final int copies;
    final int payType;
    final int buyType;
    final BigDecimal amount;
    final long createTime;
    /** The period it would buy, reckoned when it was made; fixed when it is paid. */
    long startTime;
    long endTime;
    int status;
    Integer payWay;
    long payTime;
    String payAccount;
    boolean deleted;
    boolean invoiced;

    Order(int id, Device device, CloudCatalog.Plan plan, boolean activity, int copies, int payType,
        int buyType, long now) {
      this.id = id;
      this.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now))
          + String.format("%06d", id);
      this.device = device;
      this.plan = plan;
      this.activity = activity;
      this.copies = copies;
      this.payType = payType;
      this.buyType = buyType;
      this.amount = plan.price.multiply(BigDecimal.valueOf(copies));
      this.createTime = now;
    }

    int months() {
      return plan.vipMonth * copies;
    }
  }

  static final class Service {
    final int id;
    final String serviceNo;
    Device device;
    /** The paid order it comes from; null for the free tier. */
    final Order order;
    final CloudCatalog.Plan plan;
    final int months;
    final int buyType;
    final long createTime;
    /** 0 while received and not yet activated. */
    long startTime;
    long endTime;
    int isRead;

    Service(int id, Device device, Order order, CloudCatalog.Plan plan, int months, int buyType,
        long now) {
      this.id = id;
      this.serviceNo = String.format("CS%08d", id);
      this.device = device;
      this.order = order;
      this.plan = plan;
      this.months = months;
      this.buyType = buyType;
      this.createTime = now;
    }

    boolean free() {
      return order == null;
    }

    /** The order number it is looked up by: its order's, or its own for the free tier. */
    String orderNo() {
      return free() ? serviceNo : order.orderNo;
    }

    Phase phase(long now) {
      if (startTime == 0) {
        return Phase.NOT_ACTIVATED;
      }
      if (now < startTime) {
        return Phase.NOT_EFFECTIVE;
      }
      if (now >= endTime) {
        return Phase.EXPIRED;
      }
      return endTime - now <= EXPIRING_SOON_MS ? Phase.EXPIRING : Phase.ACTIVE;
    }

    boolean running(long now) {
      Phase phase = phase(now);
      return phase == Phase.ACTIVE || phase == Phase.EXPIRING;
    }
  }

  static final class InvoiceTitle {
    int id;
    String corporateName;
    String companyTaxNumber;
    String companyRegisteredAddress;
    String companyRegisteredPhone;
    String bankOfDeposit;
    String bankAccount;
    int isDefault;
    int headUpType;
  }

  static final class Invoice {
    int id;
    List<Order> orders;
    BigDecimal amount;
    String corporateName;
    String companyTaxNumber;
    String mailbox;
    int headUpType;
    long createTime;
  }

  /** What the server keeps for one account. */
  static final class Books {
    final State.Account account;
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Service> services = new ArrayList<>();
    final List<InvoiceTitle> titles = new ArrayList<>();
    final List<Invoice> invoices = new ArrayList<>();

    Books(State.Account account) {
      this.account = account;
    }

    String username() {
      State.Account a = account;
      return a.username != null ? a.username : a.phone != null ? a.phone : a.email;
    }

    List<Service> services(String iotId) {
      List<Service> list = new ArrayList<>();
      for (Service service : services) {
        if (service.device.iotId.equals(iotId)) {
          list.add(service);
        }
      }
      return list;
    }

    Service freeTier(String iotId) {
      for (Service service : services(iotId)) {
        if (service.free()) {
          return service;
        }
      }
      return null;
    }

    boolean freeTierClaimable(String iotId) {
      return freeTier(iotId) == null;
    }

    boolean hadPaidService(String iotId) {
      for (Service service : services(iotId)) {
        if (!service.free()) {
          return true;
        }
      }
      return false;
    }

    /** When the device's last started service ends (now if that is past or there is none). */
    long serviceEnd(String iotId, long now) {
      long end = now;
      for (Service service : services(iotId)) {
        if (service.startTime != 0) {
          end = Math.max(end, service.endTime);
        }
      }
      return end;
    }

    /**
     * The device's cloud status as user/getIotCloudSave answers it and the screens read it: 1 a
     * service is running; 10 none is, and the free tier can still be claimed; 2 none is, and one
     * has expired; 0 none is.
     */
    int cloudStatus(String iotId, long now) {
      boolean expired = false;
      for (Service service : services(iotId)) {
        if (service.running(now)) {
          return 1;
        }
        expired |= service.phase(now) == Phase.EXPIRED;
      }
      if (freeTierClaimable(iotId)) {
        return 10;
      }
      return expired ? 2 : 0;
    }

    /** The running service of the device that ends last, or null. */
    Service running(String iotId, long now) {
      Service last = null;
      for (Service service : services(iotId)) {
        if (service.running(now) && (last == null || service.endTime > last.endTime)) {
          last = service;
        }
      }
      return last;
    }
  }

  private static CloudState current;
  private static State currentOwner;

  private final Map<Integer, Books> books = new HashMap<>();
  private int lastId;

  /** The state that goes with State.get() (a reset State starts an empty one). */
  static synchronized CloudState get() {
    if (current == null || currentOwner != State.get()) {
      current = new CloudState();
      currentOwner = State.get();
    }
    return current;
  }

  /**
   * What device/bind would tell this server about a bound device (names for the cloud screens).
   * Nothing calls it yet: the device routes keep their own records.
   */
  static void deviceBound(State.Account account, String iotId, String productKey,
      String deviceName, String nickName, String productName) {
    CloudState state = get();
    synchronized (state) {
      Device device = state.device(state.books(account), iotId, System.currentTimeMillis());
      device.productKey = productKey;
      device.deviceName = deviceName;
      device.nickName = nickName;
      device.productName = productName;
    }
  }

  /** The device leaves the account's list of devices to buy for; its services stay on record. */
  static void deviceUnbound(State.Account account, String iotId) {
    CloudState state = get();
    synchronized (state) {
      state.books(account).devices.remove(iotId);
    }
  }

  /** The cloud status of a device for an account (for the device list's cloud fields). */
  static int cloudStatus(State.Account account, String iotId) {
    CloudState state = get();
    synchronized (state) {
      return state.books(account).cloudStatus(iotId, System.currentTimeMillis());
    }
  }

  /**
   * Whether the device's service is the free tier (a trial): the one running, or, with none
   * running, the one that ended last.
   */
  static boolean onTrial(State.Account account, String iotId) {
    CloudState state = get();
    synchronized (state) {
      long now = System.currentTimeMillis();
      Books b = state.books(account);
      Service service = b.running(iotId, now);
      if (service == null) {
        for (Service s : b.services(iotId)) {
          if (s.phase(now) == Phase.EXPIRED && (service == null || s.endTime > service.endTime)) {
            service = s;
          }
        }
      }
      return service != null && service.free();
    }
  }

  /**
   * A payment confirmation from a payment provider marks an order paid, and its service starts
   * after whatever the device already has. No route calls it: the payment stand-ins never confirm
   * a payment, and order/googlePayVerify can't verify one.
   */
  synchronized void confirmPayment(String orderNo, int payWay, String payAccount, long now)
      throws ApiError {
    for (Books b : books.values()) {
      for (Order order : b.orders) {
        if (order.orderNo.equals(orderNo)) {
          if (order.status != 0) {
            throw new ApiError(409, "order is not unpaid");
          }
          order.status = 1;
          order.payWay = payWay;
          order.payAccount = payAccount;
          order.payTime = now;
          Service service = new Service(nextId(), order.device, order, order.plan, order.months(),
              order.buyType, now);
          start(b, service, now);
          order.startTime = service.startTime;
          order.endTime = service.endTime;
          b.services.add(service);
          return;
        }
      }
    }
    throw new ApiError(400, "no such order");
  }

  int nextId() {
    return ++lastId;
  }

  Books books(State.Account account) {
    return books.computeIfAbsent(account.id, id -> new Books(account));
  }

  /** The account's record of a device, made when the account first names it. */
  Device device(Books b, String iotId, long now) {
    return b.devices.computeIfAbsent(iotId, id -> new Device(nextId(), id, now));
  }

  Order newOrder(Books b, Device device, CloudCatalog.Plan plan, boolean activity, int copies,
      int payType, long now) {
    int buyType = b.hadPaidService(device.iotId) ? 1 : 0;
    Order order = new Order(nextId(), device, plan, activity, copies, payType, buyType, now);
    order.startTime = b.serviceEnd(device.iotId, now);
    order.endTime = plusMonths(order.startTime, order.months());
    b.orders.add(order);
    return order;
  }

  /** The account's order with this id; someone else's or an unknown one is an error. */
  Order order(Books b, int id) throws ApiError {
    for (Order order : b.orders) {
      if (order.id == id && !order.deleted) {
        return order;
      }
    }
    throw notFoundOrForeign(b, o -> o.id == id);
  }

  Order order(Books b, String orderNo) throws ApiError {
    for (Order order : b.orders) {
      if (order.orderNo.equals(orderNo) && !order.deleted) {
        return order;
      }
    }
    throw notFoundOrForeign(b, o -> o.orderNo.equals(orderNo));
  }

  private ApiError notFoundOrForeign(Books own, java.util.function.Predicate<Order> match) {
    for (Books other : books.values()) {
      if (other != own && other.orders.stream().anyMatch(match)) {
        return new ApiError(403, "not your order");
      }
    }
    return new ApiError(400, "no such order");
  }

  /** The account's service looked up by its order number. */
  Service service(Books b, String orderNo) throws ApiError {
    for (Service service : b.services) {
      if (service.orderNo().equals(orderNo)) {
        return service;
      }
    }
    for (Books other : books.values()) {
      for (Service service : other.services) {
        if (other != b && service.orderNo().equals(orderNo)) {
          throw new ApiError(403, "not your cloud service");
        }
      }
    }
    throw new ApiError(400, "no such cloud service");
  }

  Order orderByPayToken(String token) {
    for (Books b : books.values()) {
      for (Order order : b.orders) {
        if (order.payToken.equals(token)) {
          return order;
        }
      }
    }
    return null;
  }

  /** Receives the device's free tier; it takes effect now or later (activateFreeTier). */
  Service claimFreeTier(Books b, Device device, boolean immediateUse, long now) throws ApiError {
    if (!b.freeTierClaimable(device.iotId)) {
      throw new ApiError(409, "the free tier of this device has already been claimed");
    }
    Service service = new Service(nextId(), device, null, CloudCatalog.FREE_TIER,
        CloudCatalog.FREE_TIER.vipMonth, 2, now);
    if (immediateUse) {
      start(b, service, now);
    }
    b.services.add(service);
    return service;
  }

  /** Puts the device's received free tier into effect, claiming it first if it is not yet. */
  Service activateFreeTier(Books b, Device device, long now) throws ApiError {
    Service service = b.freeTier(device.iotId);
    if (service == null) {
      return claimFreeTier(b, device, true, now);
    }
    if (service.startTime != 0) {
      throw new ApiError(409, "the free tier of this device is already in effect or used");
    }
    start(b, service, now);
    return service;
  }

  /** Moves a paid service that has not started yet to another of the account's devices. */
  Service assign(Books b, String orderNo, Device device, long now) throws ApiError {
    Order order = order(b, orderNo);
    if (order.status != 1) {
      throw new ApiError(409, "order is not paid");
    }
    Service service = service(b, orderNo);
    if (service.phase(now) != Phase.NOT_EFFECTIVE) {
      throw new ApiError(409, "the service of this order has already started");
    }
    service.startTime = 0;
    service.device = device;
    order.device = device;
    start(b, service, now);
    order.startTime = service.startTime;
    order.endTime = service.endTime;
    return service;
  }

  /** A service starts when the device's current ones end, or now. */
  private static void start(Books b, Service service, long now) {
    service.startTime = b.serviceEnd(service.device.iotId, now);
    service.endTime = plusMonths(service.startTime, service.months);
  }

  static long plusMonths(long time, int months) {
    return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).plusMonths(months)
        .toInstant().toEpochMilli();
  }
}
