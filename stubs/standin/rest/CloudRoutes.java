/*
 * Replacement (stubs/) of the app's own REST server: the paths of cloud storage, orders, invoices,
 * the free tier and the storage pages. Not the maker's code. Answers are built from the request
 * and CloudState, with the field names of the beans the app reads them into. A device's cloud
 * status follows from the account's paid orders and claimed free tier only (for a device shared
 * with the account, from its owner's); order/pay makes an unpaid order and nothing here marks one
 * paid.
 */
package standin.rest;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.rest.CloudState.Books;
import standin.rest.CloudState.Device;
import standin.rest.CloudState.Order;
import standin.rest.CloudState.Phase;
import standin.rest.CloudState.Service;

/**
 * Registers the cloud storage paths on a RestServer, each as an authenticated or an open path, and
 * sends every JSON handler through run, which holds the CloudState monitor and reads the clock
 * once, so a handler sees one consistent now. Answers are plain maps, lists or strings built from
 * Books, Service and Order, and RestServer wraps them in its envelope. Only the HTML pages are
 * written straight to the HttpExchange, as UTF-8 under the /download/ context; an ApiError there
 * becomes an escaped error page, answered 404 for a 404 code and 400 for any other. Sharing is
 * looked up under the DeviceState monitor before the CloudState monitor is taken, and a sharee
 * gets the owner's status remapped by shareeStatus. Lists are paged by page, which raises a page
 * below 1 to 1 and turns a limit below 1 into 10.
 */
final class CloudRoutes {
  private interface CloudRoute {
    Object handle(Request request, CloudState state, long now) throws ApiError;
  }

  /** Where the pages are: BASE_URL + "download/", as the app opens the rights pages. */
  private static final String PAGES = "/download/";

  private CloudRoutes() {}

  static void register(RestServer server) {
    server.auth("user/getIotCloudSave", request -> {
      State.Account owner = sharer(request);
      return run((r, s, now) -> {
        Books b = s.books(r.account);
        String iotId = s.device(b, r.required("iotId"), now).iotId;
        return owner == null ? b.cloudStatus(iotId, now)
            : shareeStatus(s.books(owner).cloudStatus(iotId, now));
      }, request);
    });
    auth(server, "user/getIotDeviceCloudSaveList", CloudRoutes::deviceCloudSaveList);
    auth(server, "user/getBuyAndFree", CloudRoutes::buyAndFree);
    auth(server, "user/getUserCloudSaveOrderList", (r, s, now) -> {
      Books b = s.books(r.account);
      List<Object> records = new ArrayList<>();
      for (Service service : b.services) {
        records.add(0, service(b, service, now, false));
      }
      return page(r, records);
    });
    auth(server, "user/updateUserCloudSaveOrderIsRead", CloudRoutes::markRead);
    auth(server, "user/getUserCloudSaveOrderInfo", (r, s, now) -> {
      Books b = s.books(r.account);
      Service service = s.service(b, r.required("orderId"));
      Map<String, Object> info = service(b, service, now, false);
      List<Object> cycles = new ArrayList<>();
      if (service.startTime != 0) {
        cycles.add(Map.of("startTime", service.startTime, "endTime", service.endTime));
      }
      info.put("invalidations", cycles);
      return info;
    });
    auth(server, "user/setUserCloudSave", (r, s, now) -> {
      Books b = s.books(r.account);
      Device device = s.device(b, r.required("iotId"), now);
      s.assign(b, r.required("orderId"), device, now);
      return "success";
    });

    server.auth("user/getFreeTier", request -> ownerOnly(request, (r, s, now) -> {
      Books b = s.books(r.account);
      Device device = s.device(b, r.required("iotId"), now);
      return freeTierClaim(b, s.claimFreeTier(b, device, bool(r, "immediateUse"), now), now);
    }));
    server.auth("user/setFreeCloudStorageToTakeEffect", request -> ownerOnly(request, (r, s, now) -> {
      Books b = s.books(r.account);
      s.activateFreeTier(b, s.device(b, r.required("iotId"), now), now);
      return "success";
    }));
    auth(server, "user/freeTierList", CloudRoutes::freeTierList);

    open(server, "chinaActivity/list", (r, s, now) -> offers(true));
    open(server, "overseasActivity/list", (r, s, now) -> offers(false));
    open(server, "chinaPlan/list", (r, s, now) -> plans(true));
    open(server, "overseasPlan/list", (r, s, now) -> plans(false));
    open(server, "chinaActivity/findPackagePermissions", (r, s, now) -> {
      List<Object> rights = new ArrayList<>();
      for (String[] right : CloudCatalog.RIGHTS) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("image", null);
        item.put("key", right[0]);
        item.put("val", right[1]);
        rights.add(item);
      }
      return rights;
    });
    auth(server, "device/list", CloudRoutes::devicesToBuyFor);

    auth(server, "order/pay", CloudRoutes::pay);
    auth(server, "order/googlePayVerify", (r, s, now) -> {
      Books b = s.books(r.account);
      Order order = s.order(b, r.required("no"));
      r.required("productId");
      r.required("purchaseToken");
      if (order.status != 0) {
        throw new ApiError(409, "order is not unpaid");
      }
      throw new ApiError(402, "the purchase can't be verified with Google Play");
    });
    auth(server, "order/list", (r, s, now) -> {
      Books b = s.books(r.account);
      List<Object> records = new ArrayList<>();
      for (Order order : b.orders) {
        if (!order.deleted) {
          records.add(0, order(b, order));
        }
      }
      return page(r, records);
    });
    auth(server, "order/orderInfo", (r, s, now) -> {
      Books b = s.books(r.account);
      return order(b, s.order(b, integer(r, "id")));
    });
    auth(server, "order/delOrder", (r, s, now) -> {
      s.order(s.books(r.account), integer(r, "id")).deleted = true;
      return true;
    });

    auth(server, "invoice/findOrderInvoices", (r, s, now) -> {
      Books b = s.books(r.account);
      List<Object> records = new ArrayList<>();
      for (Order order : b.orders) {
        if (order.status == 1 && !order.invoiced && !order.deleted) {
          Map<String, Object> record = order(b, order);
          record.put("isChoose", false);
          records.add(0, record);
        }
      }
      return page(r, records);
    });
    auth(server, "invoice/list", (r, s, now) -> {
      Books b = s.books(r.account);
      List<Object> titles = new ArrayList<>();
      for (CloudState.InvoiceTitle title : b.titles) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", title.id);
        item.put("userId", b.account.id);
        item.put("corporateName", title.corporateName);
        item.put("companyTaxNumber", title.companyTaxNumber);
        item.put("companyRegisteredAddress", title.companyRegisteredAddress);
        item.put("companyRegisteredPhone", title.companyRegisteredPhone);
        item.put("bankOfDeposit", title.bankOfDeposit);
        item.put("bankAccount", title.bankAccount);
        item.put("isDefault", title.isDefault);
        item.put("headUpType", title.headUpType);
        titles.add(item);
      }
      return titles;
    });
    auth(server, "invoice/add", CloudRoutes::addInvoiceTitle);
    auth(server, "invoice/invoicing", CloudRoutes::invoicing);

    open(server, "user/findStorageManagement",
        (r, s, now) -> "http://" + host(r) + PAGES + "storage_management.html");
    open(server, "user/findCloudStorageVideo", (r, s, now) -> {
      // The introduction video: the setup guide's clip, served by this server.
      String clip = DeviceMedia.url(r, DeviceCatalogue.VIDEOS.get(0).file());
      Map<String, Object> images = new LinkedHashMap<>();
      images.put("androidLinkUrl", clip);
      images.put("iosLinkUrl", clip);
      images.put("event", "1");
      images.put("type", "1");
      images.put("id", 1);
      images.put("sort", 1);
      Map<String, Object> video = new LinkedHashMap<>();
      video.put("images", images);
      return video;
    });
    servePages(server);
  }

  private static void auth(RestServer server, String path, CloudRoute route) {
    server.auth(path, request -> run(route, request));
  }

  private static void open(RestServer server, String path, CloudRoute route) {
    server.open(path, request -> run(route, request));
  }

  /** The owner of the request's device if it is shared with the account (device records first). */
  private static State.Account sharer(Request request) throws ApiError {
    DeviceState devices = DeviceState.get();
    synchronized (devices) {
      devices.sweep();
      DeviceState.Device device = devices.device(request.required("iotId"));
      return device == null || device.owner == request.account
          || devices.acceptedShare(request.account, device.iotId) == null ? null : device.owner;
    }
  }

  /** A sharee's status, from the codes the app answers with "use the owner's account". */
  private static int shareeStatus(int ownerStatus) {
    return ownerStatus == 1 ? 8 : ownerStatus == 2 ? 5 : 3;
  }

  private static Object ownerOnly(Request request, CloudRoute route) throws ApiError {
    if (sharer(request) != null) {
      throw new ApiError(403, "only the device's owner can claim its free tier");
    }
    return run(route, request);
  }

  private static Object run(CloudRoute route, Request request) throws ApiError {
    CloudState state = CloudState.get();
    synchronized (state) {
      return route.handle(request, state, System.currentTimeMillis());
    }
  }

  /**
   * Serves the pages as HTML, not in the JSON envelope: RestServer answers every path with the
   * envelope, so the pages get their own context on its HTTP server.
   */
  private static void servePages(RestServer server) {
    server.raw(PAGES, CloudRoutes::servePage);
  }

  private static void servePage(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().substring(PAGES.length());
    int status = 200;
    String html;
    try {
      Request request = new Request(exchange, name);
      CloudState state = CloudState.get();
      synchronized (state) {
        html = page(name, request, state);
      }
    } catch (ApiError e) {
      status = e.code == 404 ? 404 : 400;
      html = CloudPages.page("en", "Page not available", "<p>%s</p>", e.getMessage());
    }
    byte[] body = html.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String page(String name, Request r, CloudState s) throws ApiError {
    switch (name) {
      case "storage_management.html": {
        // The app adds ?type=<product key>, "null" when it has none.
        String productKey = r.param("type");
        boolean any = productKey == null || productKey.isEmpty() || productKey.equals("null");
        return CloudPages.page("en", "Storage management", CloudPages.STORAGE_MANAGEMENT,
            any ? "All cameras" : "Camera product " + productKey);
      }
      case "cloud_storage_zh.html", "cloud_storage_en.html", "cloud_storage_ko.html": {
        int num = integer(r, "num");
        if (num < 0 || num >= CloudCatalog.RIGHTS.size()) {
          throw new ApiError(404, "no such page");
        }
        String[] right = CloudCatalog.RIGHTS.get(num);
        return CloudPages.page(name.substring(14, 16), right[0], CloudPages.RIGHT, right[1],
            right[2]);
      }
      case "paypal_checkout.html": {
        Order order = byPayToken(r, s);
        return CloudPages.page("en", "PayPal checkout", CloudPages.CHECKOUT, order.orderNo,
            order.plan.name(), order.plan.currency(), order.amount,
            "captureOrdercancel.html?token=" + order.payToken);
      }
      case "captureOrdercancel.html":
        return CloudPages.page("en", "Payment cancelled", CloudPages.CANCELLED,
            byPayToken(r, s).orderNo);
      default:
        throw new ApiError(404, "no such page");
    }
  }

  private static Object deviceCloudSaveList(Request r, CloudState s, long now) {
    Books b = s.books(r.account);
    List<Object> records = new ArrayList<>();
    for (Device device : b.devices.values()) {
      Service running = b.running(device.iotId, now);
      Map<String, Object> record = new LinkedHashMap<>();
      record.put("uid", b.account.id);
      device(record, device);
      record.put("name", device.name());
      // type is the device's cloud status, as user/getIotCloudSave gives it.
      record.put("type", b.cloudStatus(device.iotId, now));
      record.put("continuousCloud",
          running != null && running.plan.type == CloudCatalog.CONTINUOUS);
      records.add(record);
    }
    return page(records, 1, Math.max(1, records.size()));
  }

  private static Object buyAndFree(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    Device device = s.device(b, r.required("iotId"), now);
    List<Object> expired = new ArrayList<>();
    List<Object> notExpired = new ArrayList<>();
    for (Service service : b.services(device.iotId)) {
      (service.phase(now) == Phase.EXPIRED ? expired : notExpired)
          .add(service(b, service, now, true));
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("expired", expired);
    answer.put("notExpired", notExpired);
    return answer;
  }

  private static Object markRead(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    int id = integer(r, "id");
    String tollType = r.param("tollType");
    for (Service service : b.services) {
      if (service.id == id) {
        if (tollType != null && !tollType.equals(String.valueOf(service.free() ? 2 : 1))) {
          throw new ApiError(400, "tollType does not match the cloud service");
        }
        service.isRead = 1;
        return "success";
      }
    }
    throw new ApiError(400, "no such cloud service");
  }

  /** A claim of the free tier, as FreeServiceReceiveBean reads it. */
  private static Object freeTierClaim(Books b, Service service, long now) {
    Map<String, Object> claim = new LinkedHashMap<>();
    claim.put("id", service.id);
    claim.put("uid", b.account.id);
    claim.put("iotId", service.device.iotId);
    claim.put("consumed", true);
    claim.put("expired", service.phase(now) == Phase.EXPIRED);
    claim.put("createTime", service.createTime);
    claim.put("startTime", service.startTime);
    claim.put("startTimeUTC", service.startTime);
    claim.put("endTime", service.endTime);
    claim.put("endTimeUTC", service.endTime);
    claim.put("lifecycle", service.plan.saveDay);
    claim.put("months", service.months);
    // 1: took effect on claiming; 2: to be activated later.
    claim.put("receiveType", service.startTime != 0 ? 1 : 2);
    claim.put("remainQuota", b.freeTierClaimable(service.device.iotId) ? 1 : 0);
    claim.put("type", service.plan.type);
    return claim;
  }

  /** The free tier of a device, as FreeServiceDetailBean reads it: the claim, or the offer. */
  private static Object freeTierList(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    Device device = s.device(b, r.required("iotId"), now);
    CloudCatalog.Plan plan = CloudCatalog.FREE_TIER;
    Map<String, Object> record = new LinkedHashMap<>();
    Service claim = b.freeTier(device.iotId);
    record.put("id", claim == null ? "" : claim.serviceNo);
    record.put("packageName", plan.name());
    record.put("num", plan.vipMonth);
    record.put("createTime", claim == null ? 0L : claim.createTime);
    record.put("startTime", claim == null ? 0L : claim.startTime);
    record.put("endTime", claim == null ? 0L : claim.endTime);
    // 4: still to be claimed.
    record.put("useOrNot", claim == null ? 4 : claim.phase(now).detailState);
    Map<String, Object> detail = new LinkedHashMap<>();
    device(detail, device);
    detail.put("name", device.name());
    detail.put("username", str(b.username()));
    detail.put("day", plan.saveDay);
    detail.put("remainQuota", claim == null ? 1 : 0);
    detail.put("collectionRecord", List.of(record));
    return detail;
  }

  /** The packages of the purchase page: one unit of each plan, without discount. */
  private static List<Object> offers(boolean china) {
    List<Object> offers = new ArrayList<>();
    for (CloudCatalog.Plan plan : CloudCatalog.PLANS) {
      if (plan.china == china) {
        offers.add(offer(plan));
      }
    }
    return offers;
  }

  private static Map<String, Object> offer(CloudCatalog.Plan plan) {
    Map<String, Object> offer = new LinkedHashMap<>();
    offer.put("id", CloudCatalog.OFFER_ID_BASE + plan.id);
    offer.put("planId", plan.id);
    offer.put("name", plan.term());
    offer.put("strType", plan.recording());
    offer.put("type", plan.type);
    offer.put("saveDay", plan.saveDay);
    offer.put("vipMonth", plan.vipMonth);
    offer.put("num", 1);
    offer.put("price", plan.price.doubleValue());
    offer.put("finalPrice", plan.price.doubleValue());
    offer.put("costPrice", plan.currency() + plan.price);
    offer.put("discount", 0);
    offer.put("currency", plan.currency());
    offer.put("give", 0);
    offer.put("contMonth", "0");
    offer.put("isShow", true);
    offer.put("isRenewal", plan.renewal ? 1 : 0);
    offer.put("remark", "");
    return offer;
  }

  private static List<Object> plans(boolean china) {
    List<Object> plans = new ArrayList<>();
    for (CloudCatalog.Plan plan : CloudCatalog.PLANS) {
      if (plan.china == china) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", plan.id);
        item.put("name", plan.name());
        item.put("strType", plan.recording());
        item.put("type", plan.type);
        item.put("saveDay", plan.saveDay);
        item.put("vipMonth", plan.vipMonth);
        item.put("price", plan.price.doubleValue());
        // The monthly subscription price the purchase dialog may show for one month: the same.
        item.put("contMonth", plan.price.doubleValue());
        item.put("costPrice", plan.currency() + plan.price);
        item.put("commodityCode", "CS" + plan.id);
        item.put("specification", plan.name());
        item.put("remark", "");
        item.put("isShow", true);
        item.put("list", List.of(offer(plan)));
        plans.add(item);
      }
    }
    return plans;
  }

  /** The account's devices it can buy cloud storage for, as CloudPayDevice reads them. */
  private static Object devicesToBuyFor(Request r, CloudState s, long now) {
    Books b = s.books(r.account);
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    List<Object> convert = new ArrayList<>();
    for (Device device : b.devices.values()) {
      Service running = b.running(device.iotId, now);
      long lastEnd = 0;
      for (Service service : b.services(device.iotId)) {
        lastEnd = Math.max(lastEnd, service.endTime);
      }
      boolean firstBuy = !b.hadPaidService(device.iotId);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("id", device.id);
      item.put("uid", b.account.id);
      item.put("firstUid", b.account.id);
      device(item, device);
      item.put("name", device.name());
      item.put("gmtCreate", device.firstSeen);
      item.put("createTime", device.firstSeen);
      item.put("endTime", lastEnd);
      item.put("isCanBuy", true);
      item.put("firstBuy", firstBuy);
      item.put("strFirstBuy", firstBuy ? "First purchase" : "Renewal");
      item.put("free", b.freeTierClaimable(device.iotId));
      item.put("strPlanName", running == null ? "" : running.plan.name());
      item.put("strLabel", running != null ? "Cloud storage until " + day.format(new Date(lastEnd))
          : lastEnd != 0 ? "Cloud storage ended " + day.format(new Date(lastEnd))
          : "No cloud storage");
      item.put("isSelected", false);
      convert.add(item);
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("remark", null);
    answer.put("convert", convert);
    return answer;
  }

  /** Makes an unpaid order; the answer is what the chosen payment channel starts from. */
  private static Object pay(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    Device device = s.device(b, r.required("iotId"), now);
    int payType = integer(r, "payType");
    if (payType != 1 && payType != 2 && payType != 5) {
      throw new ApiError(400, "payType must be 1 (Alipay), 2 (WeChat Pay) or 5 (PayPal)");
    }
    int id = integer(r, "id");
    boolean activity = bool(r, "type");
    int planId = activity ? id - CloudCatalog.OFFER_ID_BASE : id;
    CloudCatalog.Plan plan = planId > 0 ? CloudCatalog.plan(planId) : null;
    if (plan == null) {
      throw new ApiError(400, activity ? "no such package" : "no such plan");
    }
    int copies = integer(r, "num");
    if (copies < 1) {
      throw new ApiError(400, "num must be at least 1");
    }
    Order order = s.newOrder(b, device, plan, activity, copies, payType, now);
    Object result;
    if (payType == 1) {
      // The Alipay order string (no merchant account here, so no app_id and no sign).
      Map<String, Object> biz = new LinkedHashMap<>();
      biz.put("out_trade_no", order.orderNo);
      biz.put("total_amount", order.amount.toPlainString());
      biz.put("subject", plan.name());
      biz.put("product_code", "QUICK_MSECURITY_PAY");
      result = "biz_content=" + encode(new Gson().toJson(biz))
          + "&charset=utf-8&format=json&method=alipay.trade.app.pay&timestamp="
          + encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)))
          + "&version=1.0";
    } else if (payType == 2) {
      // WeChat Pay parameters (no merchant account here, so no appid, partnerid or sign).
      Map<String, Object> wx = new LinkedHashMap<>();
      wx.put("prepayid", "wx" + order.orderNo);
      wx.put("package", "Sign=WXPay");
      wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
      wx.put("timestamp", String.valueOf(now / 1000));
      result = wx;
    } else {
      result = "http://" + host(r) + PAGES + "paypal_checkout.html?token=" + order.payToken;
    }
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("result", result);
    answer.put("type", String.valueOf(payType));
    return answer;
  }

  private static Object addInvoiceTitle(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    CloudState.InvoiceTitle title = new CloudState.InvoiceTitle();
    title.corporateName = r.required("corporateName");
    title.headUpType = r.intParam("headUpType", 0);
    // 0: a business, which needs its tax number; 1: a person.
    title.companyTaxNumber = title.headUpType == 0 ? r.required("companyTaxNumber")
        : r.param("companyTaxNumber");
    title.companyRegisteredAddress = r.param("companyRegisteredAddress");
    title.companyRegisteredPhone = r.param("companyRegisteredPhone");
    title.bankOfDeposit = r.param("bankOfDeposit");
    title.bankAccount = r.param("bankAccount");
    title.isDefault = r.intParam("isDefault", 0) == 1 ? 1 : 0;
    if (title.isDefault == 1) {
      b.titles.forEach(other -> other.isDefault = 0);
    }
    title.id = s.nextId();
    b.titles.add(title);
    return "success";
  }

  private static Object invoicing(Request r, CloudState s, long now) throws ApiError {
    Books b = s.books(r.account);
    Set<Order> orders = new LinkedHashSet<>();
    for (String orderNo : r.required("orderId").split(",")) {
      Order order = s.order(b, orderNo.trim());
      if (order.status != 1) {
        throw new ApiError(409, "order " + order.orderNo + " is not paid");
      }
      if (order.invoiced) {
        throw new ApiError(409, "order " + order.orderNo + " is already invoiced");
      }
      orders.add(order);
    }
    CloudState.Invoice invoice = new CloudState.Invoice();
    invoice.corporateName = r.required("corporateName");
    invoice.headUpType = r.intParam("headUpType", 0);
    invoice.companyTaxNumber = invoice.headUpType == 0 ? r.required("companyTaxNumber")
        : r.param("companyTaxNumber");
    invoice.mailbox = r.required("mailbox");
    invoice.orders = new ArrayList<>(orders);
    invoice.amount = BigDecimal.ZERO;
    for (Order order : orders) {
      invoice.amount = invoice.amount.add(order.amount);
      order.invoiced = true;
    }
    invoice.id = s.nextId();
    invoice.createTime = now;
    b.invoices.add(invoice);
    return "success";
  }

  /** A service, with the fields of CloudServiceBean, BuyAndFree.CloudBean and CloudSaveInfoBean. */
  private static Map<String, Object> service(Books b, Service service, long now, boolean card) {
    Phase phase = service.phase(now);
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("id", service.id);
    item.put("uid", b.account.id);
    item.put("username", str(b.username()));
    device(item, service.device);
    item.put("name", service.device.name());
    item.put("group", "");
    item.put("description", "");
    item.put("deviceStatus", 0);
    item.put("orderId", service.orderNo());
    item.put("planId", service.serviceNo);
    item.put("planName", service.plan.name());
    // 1 paid, 2 free; buyType 0 first purchase, 1 renewal, 2 gift.
    item.put("tollType", service.free() ? 2 : 1);
    item.put("buyType", service.buyType);
    item.put("planType", 0);
    item.put("type", service.plan.type);
    item.put("saveDay", service.plan.saveDay);
    item.put("vipMonth", service.months);
    item.put("mealNum", service.free() ? 1 : service.order.copies);
    item.put("mealType", service.plan.vipMonth == 12 ? 1 : 0);
    item.put("isRenewal", service.plan.renewal ? 1 : 0);
    item.put("isRead", service.isRead);
    item.put("createTime", service.createTime);
    item.put("startTime", service.startTime);
    item.put("endTime", service.endTime);
    item.put("state", card ? phase.cardState : phase.detailState);
    item.put("status", phase.listStatus);
    return item;
  }

  /** An order, with the fields of OrderListBean, OrderInfoBean and InvoiceListBean records. */
  private static Map<String, Object> order(Books b, Order order) {
    CloudCatalog.Plan plan = order.plan;
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("id", order.id);
    item.put("orderId", order.orderNo);
    item.put("uid", b.account.id);
    item.put("areaCode", b.account.areaCode);
    device(item, order.device);
    item.put("iotName", order.device.displayName());
    item.put("name", plan.name());
    item.put("mealId", order.activity ? CloudCatalog.OFFER_ID_BASE + plan.id : plan.id);
    item.put("isActivity", order.activity);
    item.put("mealArea", plan.china);
    item.put("mealType", plan.vipMonth == 12 ? 1 : 0);
    item.put("serMealType", plan.recording());
    item.put("day", plan.saveDay);
    item.put("copies", order.copies);
    item.put("price", order.amount.doubleValue());
    item.put("mealPrice", plan.price.doubleValue());
    item.put("discount", 0.0);
    item.put("amount", order.amount.doubleValue());
    item.put("aliPrice", order.amount.movePointRight(2).intValue());
    item.put("currency", plan.currency());
    item.put("buyType", order.buyType);
    item.put("isRenewal", plan.renewal ? 1 : 0);
    // 0 unpaid, 1 paid.
    item.put("status", order.status);
    item.put("payWay", order.payWay);
    item.put("strPayWay", order.payWay == null ? null
        : order.payWay == 1 ? "Alipay" : order.payWay == 2 ? "WeChat Pay" : "PayPal");
    item.put("payAccount", order.payAccount);
    item.put("payTime", order.payTime);
    item.put("createTime", order.createTime);
    item.put("startTime", order.startTime);
    item.put("endTime", order.endTime);
    item.put("expireTime", order.endTime);
    item.put("isDel", order.deleted);
    return item;
  }

  private static void device(Map<String, Object> item, Device device) {
    item.put("iotId", device.iotId);
    item.put("productKey", str(device.productKey));
    item.put("deviceName", device.name());
    item.put("nickName", device.displayName());
    item.put("productName", str(device.productName));
    item.put("categoryImage", "");
  }

  /** One page of records, as the paged beans read it. */
  private static Map<String, Object> page(Request r, List<Object> all) {
    int limit = r.intParam("limit", 10);
    return page(all, Math.max(1, r.intParam("page", 1)), limit < 1 ? 10 : limit);
  }

  private static Map<String, Object> page(List<Object> all, int current, int size) {
    int from = (int) Math.min(all.size(), (long) (current - 1) * size);
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    page.put("total", all.size());
    page.put("size", size);
    page.put("current", current);
    page.put("pages", (all.size() + size - 1) / size);
    page.put("orders", List.of());
    page.put("optimizeCountSql", true);
    page.put("searchCount", true);
    page.put("hitCount", false);
    return page;
  }

  private static Order byPayToken(Request r, CloudState s) throws ApiError {
    Order order = s.orderByPayToken(r.required("token"));
    if (order == null) {
      throw new ApiError(400, "no such order");
    }
    return order;
  }

  private static int integer(Request r, String name) throws ApiError {
    try {
      return Integer.parseInt(r.required(name).trim());
    } catch (NumberFormatException e) {
      throw new ApiError(400, name + " must be a number");
    }
  }

  private static boolean bool(Request r, String name) throws ApiError {
    String value = r.required(name);
    if (!value.equals("true") && !value.equals("false")) {
      throw new ApiError(400, name + " must be true or false");
    }
    return value.equals("true");
  }

  private static String host(Request r) throws ApiError {
    String host = r.header("Host");
    if (host == null || host.isEmpty()) {
      throw new ApiError(400, "Host header is required");
    }
    return host;
  }

  private static String encode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }

  private static String str(String text) {
    return text == null ? "" : text;
  }
}
