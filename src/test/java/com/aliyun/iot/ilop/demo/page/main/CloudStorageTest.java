package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.ProtocolActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageRightsActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bravetra.qiot.camera.bean.PurchaseBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.OrderModel;
import com.bravetra.qiot.camera.utils.GoogleBillingUtil;
import com.bravetra.qiot.camera.activitys.mine.InvoiceDetailActivity;
import com.bravetra.qiot.camera.activitys.mine.InvoicingActivity;
import com.bravetra.qiot.camera.activitys.mine.SetInvoiceTypeActivity;
import com.bravetra.qiot.camera.activitys.order.OrderActivity;
import com.bravetra.qiot.camera.activitys.order.OrderDetailsActivity;
import com.bravetra.qiot.camera.activitys.CloudServiceManagerActivity;
import com.bravetra.qiot.camera.activitys.mine.CloudServiceDetailActivity;
import com.bravetra.qiot.camera.activitys.house.FreeServiceDetailActivity;
import com.bravetra.qiot.camera.activitys.house.FreeServiceReceiveActivity;
import com.bravetra.qiot.camera.activitys.house.ReceiveSuccessActivity;
import com.bravetra.qiot.camera.activitys.video.CloudPlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.activitys.order.PayPalWebActivity;
import com.bravetra.qiot.camera.activitys.order.PaySuccessKActivity;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.bravetra.qiot.camera.view.CloudStorageRightsView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;

/** Cloud storage: plans, payment, free trial, my cloud services, orders, invoices. */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageTest {
  private static final String EMAIL = "cloud@example.com";
  private static final String SHAREE = "bob@example.com";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // Outside China the cloud tab's button lists the overseas packages; in region
  // cn-shanghai the China ones. A package, the agreement, the camera from device/list and the
  // order summary; a right opens its page; the agreement link opens the cloud agreement.
  @Test
  public void plansByRegionCameraRightsAndAgreement() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    bindCamera("Front Door");
    CloudStorageServiceActivity cloud = fromCloudTab(main);
    assertTrue(planTexts(cloud).contains("$"));
    assertTrue(planTexts(cloud).contains("19.99"));

    region("CN");
    cloud = fromCloudTab(main);
    List<String> china = planTexts(cloud);
    assertTrue(china.toString(), china.contains("¥"));
    assertTrue(china.contains("60.0"));
    assertFalse(china.contains("19.99"));

    RecyclerView rows = cloud.findViewById(R.id.rv_list);
    FirstRun.tap(row(rows, 3));
    // Paying before agreeing is refused.
    FirstRun.tap(cloud.mCloudPayView.findViewById(R.id.btn_ok));
    assertEquals(cloud.getString(com.bravetra.qiot.camera.R.string.agree_cloud_storage_service_agreement_first),
        ShadowToast.getTextOfLatestToast());
    FirstRun.tap(row(rows, agreementRow(cloud)).findViewById(R.id.cb_protocol));
    FirstRun.tap(cloud.mCloudPayView.findViewById(R.id.btn_ok));
    Fragment devices = dialog(cloud, "CloudDeviceDialog");
    RecyclerView deviceRows = devices.getView().findViewById(R.id.rv_list);
    FirstRun.waitUntil(() -> deviceRows.getAdapter().getItemCount() == 1);
    assertTrue(texts(deviceRows).contains("Front Door"));
    FirstRun.tap(row(deviceRows, 0));
    FirstRun.tap(devices.getView().findViewById(R.id.btn_ok));
    Fragment detail = dialog(cloud, "CloudDetailDialog");
    List<String> summary = texts(detail.getView().findViewById(R.id.rv_list));
    assertTrue(summary.toString(), summary.contains("Front Door"));
    assertTrue(summary.toString(), summary.contains("1 year") && summary.contains("¥60.0"));

    // The rights and the agreement.
    RecyclerView rights = ((CloudStorageRightsView) find(row(rows, rows.getAdapter().getItemCount() - 1),
        CloudStorageRightsView.class)).recyclerView;
    FirstRun.tap(row(rights, 1));
    Activity right = started(CloudStorageRightsActivity.class);
    assertEquals(NetworkModeConstant.BASE_URL + "download/cloud_storage_en.html?num=1", loadedUrl(right));
    FirstRun.tap(row(rows, agreementRow(cloud)).findViewById(R.id.tv_en_protocol));
    assertEquals(3, started(ProtocolActivity.class).getIntent().getIntExtra("protocolType", 0));
  }


  // Outside China the plan is paid with PayPal in a web page: order/pay makes the order and
  // answers the server's checkout page; the page can't take the payment, its cancel link ends on
  // the failure screen, and the order stays unpaid on the server.
  @Test
  public void payPalCheckoutLeavesOrderUnpaidAndSaysSo() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    CloudStorageServiceActivity cloud = fromCloudTab(main);
    Fragment pay = payDialog(cloud, 2);
    List<String> methods = texts(pay.getView().findViewById(R.id.rv_list));
    assertTrue(methods.toString(), methods.contains(cloud.getString(com.bravetra.qiot.camera.R.string.pay_pal)));
    assertFalse(methods.contains(cloud.getString(com.bravetra.qiot.camera.R.string.ali_pay)));
    FirstRun.tap(pay.getView().findViewById(R.id.btn_ok));
    // The user switches apps before order/pay answers: the answer finds the screen's state saved.
    cloudScreen.pause().saveInstanceState(new android.os.Bundle()).stop();
    Activity web = started(PayPalWebActivity.class);
    assertFalse(pay.isAdded());
    cloudScreen.start().resume();
    String checkout = loadedUrl(web);
    assertTrue(checkout, checkout.startsWith(NetworkModeConstant.BASE_URL + "download/paypal_checkout.html?token="));
    assertTrue(api("order/list", "{}").contains("\"iotId\":\"" + camera.iotId + "\""));

    // The user leaves the page by its cancel link.
    String page = get(checkout);
    java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
    assertTrue(page, link.find());
    WebView view = web.findViewById(R.id.web_view);
    android.net.Uri cancel = android.net.Uri.parse(java.net.URI.create(checkout).resolve(link.group(1)).toString());
    Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(cancel));
    Activity result = started(PaySuccessKActivity.class);
    assertTrue(web.isFinishing());
    assertTrue(Screens.texts(result.getWindow().getDecorView()).contains(result.getString(com.bravetra.qiot.camera.R.string.pay_failure)));
    FirstRun.tap(result.findViewById(R.id.return_home));
    Activity orders = started(OrderActivity.class);
    RecyclerView rows = orders.findViewById(R.id.order_recycler);
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    assertTrue(texts(rows).contains(orders.getString(com.bravetra.qiot.camera.R.string.to_be_paid)));
    assertTrue(api("order/list", "{}").contains("\"status\":0"));
    assertFalse(api("order/list", "{}").contains("\"status\":1"));
    assertEquals(10, cloudStatus(camera));
  }


  // The AI tab's banner offers the free cloud service; the camera's service detail shows it
  // to be claimed; "claim and activate" (user/getFreeTier) ends on the success screen and the
  // detail then shows it active. The camera's cloud status (user/getIotCloudSave) now lets the
  // live view open cloud playback; once the trial's span has passed it sends to the purchase
  // screen again.
  @Test
  public void freeTrialClaimedAndActivatedAllowsCloudPlaybackForItsSpan() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
    // The camera reports an event; the app then reloads the AI tab's cameras (2 s later), as after
    // any camera event, and the tab learns of the newly bound camera.
    com.aliyun.iotx.linkvisual.mqtt.ChannelManager.deliverMessage("/_thing/event/notify", "{\"iotId\":\"" + camera.iotId + "\"}");
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    View banner = main.findViewById(R.id.receive_layout);
    FirstRun.waitUntil(() -> banner.getVisibility() == View.VISIBLE);
    FirstRun.tap(main.findViewById(R.id.to_receive));
    Activity receive = started(FreeServiceReceiveActivity.class);
    RecyclerView cameras = receive.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> cameras.getAdapter() != null && cameras.getAdapter().getItemCount() > 0);
    assertTrue(texts(cameras).toString(), texts(cameras).contains("Front Door"));
    FirstRun.tap(row(cameras, 0));
    org.robolectric.android.controller.ActivityController<FreeServiceDetailActivity> shown = controller(FreeServiceDetailActivity.class);
    Activity detail = shown.get();
    RecyclerView records = detail.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> records.getAdapter().getItemCount() == 1);
    assertTrue(texts(records).contains(detail.getString(com.bravetra.qiot.camera.R.string.pending)));
    FirstRun.tap(row(records, 0).findViewById(R.id.receive));
    FirstRun.tap(Screens.top(detail).findViewById(R.id.receive_and_active));
    Activity success = started(ReceiveSuccessActivity.class);
    shown.pause();
    FirstRun.tap(success.findViewById(R.id.return_ai_detect));
    assertTrue(success.isFinishing());
    shown.resume();
    FirstRun.waitUntil(() -> {
      try {
        return texts(records).contains(detail.getString(com.bravetra.qiot.camera.R.string.active));
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    });
    assertEquals(1, cloudStatus(camera));
    assertEquals(CloudPlaybackActivity.class.getName(), cloudButtonOpens(main, camera, cloudStatus(camera)));

    trialSpanPasses();
    assertEquals(2, cloudStatus(camera));
    assertEquals(CloudStorageServiceActivity.class.getName(), cloudButtonOpens(main, camera, cloudStatus(camera)));
  }


  // A free cloud service received and not yet in effect (a gift) is listed under my cloud
  // services, marked read when opened; its detail shows it not activated, "activate" and the
  // confirmation put it into effect (user/setFreeCloudStorageToTakeEffect) and the detail says so.
  @Test
  public void myCloudServicesListDetailAndGiftActivated() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    api("user/getFreeTier", "{\"iotId\":\"" + camera.iotId + "\",\"immediateUse\":false}");
    assertEquals(0, countOf(api("user/getUserCloudSaveOrderList", "{}"), "\"isRead\":1"));

    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view);
    idle();
    FirstRun.tap(main.findViewById(R.id.cloud_service_layout));
    Activity services = started(CloudServiceManagerActivity.class);
    RecyclerView rows = services.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    List<String> listed = texts(rows);
    assertTrue(listed.toString(), listed.contains("Free trial: 7-day event recording, 1 month") && listed.contains("Front Door"));
    FirstRun.tap(row(rows, 0));
    org.robolectric.android.controller.ActivityController<CloudServiceDetailActivity> shown = controller(CloudServiceDetailActivity.class);
    CloudServiceDetailActivity detail = shown.get();
    FirstRun.waitUntil(() -> detail.mData != null);
    assertEquals(1, countOf(api("user/getUserCloudSaveOrderList", "{}"), "\"isRead\":1"));
    assertEquals(detail.getString(com.bravetra.qiot.camera.R.string.not_activated), detail.free_status.getText().toString());
    assertEquals(0, cloudStatus(camera));

    assertEquals(View.VISIBLE, detail.open_cloud_storage.getVisibility());
    FirstRun.tap(detail.open_cloud_storage);
    FirstRun.tap(Screens.top(detail).findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> detail.getString(com.bravetra.qiot.camera.R.string.active).equals(detail.free_status.getText().toString()));
    assertEquals(View.GONE, detail.open_cloud_storage.getVisibility());
    assertEquals(1, cloudStatus(camera));
  }


  // My orders list the account's orders; one is deleted after the confirmation (gone on
  // the server too); another's detail shows it to be paid, and paying it again goes to the PayPal
  // checkout, after which it is still unpaid.
  @Test
  public void myOrdersListDeleteDetailAndPayUnpaid() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    String kept = orderNo(api("order/pay", payRequest(camera, 111)));
    api("order/pay", payRequest(camera, 111));
    String dropped = orderNo(api("order/pay", payRequest(camera, 114)));
    api("order/pay", payRequest(camera, 111));
    api("order/pay", payRequest(camera, 111));

    Activity orders = myOrders(main);
    RecyclerView rows = orders.findViewById(R.id.order_recycler);
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() == 5);
    List<String> listed = texts(rows);
    assertTrue(listed.toString(), listed.contains(kept) && listed.contains(dropped));
    assertEquals(5, countOf(String.join("\n", listed), orders.getString(com.bravetra.qiot.camera.R.string.to_be_paid)));

    // The newest first; scrolled down to the end, the third is deleted.
    assertEquals(dropped, ((TextView) row(rows, 2).findViewById(R.id.order_sn)).getText().toString());
    FirstRun.tap(row(rows, 2).findViewById(R.id.delete_order));
    FirstRun.tap(Screens.top(orders).findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
      return rows.getAdapter().getItemCount() == 4;
    });
    assertFalse(api("order/list", "{}").contains(dropped));
    assertTrue(api("order/list", "{}").contains(kept));

    // The oldest, below the deleted one, still shows.
    assertEquals(1f, row(rows, 3).getAlpha(), 0f);
    FirstRun.tap(row(rows, 3));
    OrderDetailsActivity detail = started(OrderDetailsActivity.class);
    FirstRun.waitUntil(() -> detail.orderInfoBean != null);
    assertEquals(kept, detail.order_number.getText().toString());
    assertEquals(detail.getString(com.bravetra.qiot.camera.R.string.to_be_paid), detail.pay_status.getText().toString());
    assertEquals(View.VISIBLE, detail.to_pay.getVisibility());
    FirstRun.tap(detail.to_pay);
    FirstRun.tap(dialog(detail, "CloudPayDialog").getView().findViewById(R.id.btn_ok));
    Activity web = started(PayPalWebActivity.class);
    assertTrue(loadedUrl(web).startsWith(NetworkModeConstant.BASE_URL + "download/paypal_checkout.html?token="));
    assertFalse(api("order/list", "{}").contains("\"status\":1"));
  }


  // Paid orders are offered for an invoice; two are chosen (count and sum shown); on the
  // invoice form an invoice title is added (its empty name first refused), picked from the list,
  // and the invoice asked for with an e-mail address: the server holds the title and the invoice,
  // and the orders are no longer offered.
  @Test
  public void invoiceForPaidOrdersWithNewInvoiceTitle() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    String first = orderNo(api("order/pay", payRequest(camera, 111)));
    String second = orderNo(api("order/pay", payRequest(camera, 113)));
    paidByTest(first);
    paidByTest(second);

    OrderActivity orders = myOrders(main);
    // The order list's invoicing entry: wired to InvoicingActivity, kept hidden by the code.
    assertEquals(View.GONE, orders.rightTextView.getVisibility());
    // Shown as a build that shows the entry would, then tapped as a person taps it.
    orders.rightTextView.setVisibility(View.VISIBLE);
    FirstRun.tap(orders.rightTextView);
    InvoicingActivity invoicing = started(InvoicingActivity.class);
    RecyclerView offered = invoicing.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> offered.getAdapter().getItemCount() == 2);
    FirstRun.tap(invoicing.nextStep);
    assertEquals(invoicing.getString(com.bravetra.qiot.camera.R.string.please_choose_order), ShadowToast.getTextOfLatestToast());
    FirstRun.tap(row(offered, 0));
    FirstRun.tap(row(offered, 1));
    assertEquals("2", invoicing.totalOrdersTv.getText().toString());
    assertEquals(String.valueOf(1.99 + 3.99), invoicing.totalAccountTv.getText().toString());
    FirstRun.tap(invoicing.nextStep);
    org.robolectric.android.controller.ActivityController<InvoiceDetailActivity> form = controller(InvoiceDetailActivity.class);
    InvoiceDetailActivity invoice = form.get();

    FirstRun.tap(invoice.invoiceCompanyListImage);
    FirstRun.tap(invoice.invoiceTypeAdapter.getFooterLayout().getChildAt(0));
    SetInvoiceTypeActivity title = started(SetInvoiceTypeActivity.class);
    FirstRun.tap(title.commit);
    assertEquals(title.getString(com.bravetra.qiot.camera.R.string.input_company_name), ShadowToast.getTextOfLatestToast());
    title.companyNameEdit.setText("Acme Ltd");
    title.companyTaxNumberEdit.setText("TX-4711");
    FirstRun.tap(title.commit);
    FirstRun.waitUntil(title::isFinishing);
    assertTrue(api("invoice/list", "{}").contains("\"corporateName\":\"Acme Ltd\""));

    FirstRun.waitUntil(() -> invoice.invoiceTypeListBeanList.size() == 1);
    RecyclerView titles = invoice.mPopupWindow.getContentView().findViewById(R.id.recycler_view);
    FirstRun.tap(row(titles, 0));
    assertEquals("Acme Ltd", invoice.companyNameEdit.getText().toString());
    assertEquals("TX-4711", invoice.companyTaxNumberEdit.getText().toString());
    invoice.emailEdit.setText("billing@acme.example");
    FirstRun.tap(invoice.commit);
    FirstRun.waitUntil(invoice::isFinishing);
    assertEquals(invoice.getString(com.bravetra.qiot.camera.R.string.invoicing_success), ShadowToast.getTextOfLatestToast());
    assertFalse(api("invoice/findOrderInvoices", "{}").contains(first));
    assertFalse(api("invoice/findOrderInvoices", "{}").contains(second));
    FirstRun.waitUntil(() -> offered.getAdapter().getItemCount() == 0);
  }


  // My orders show an order's total, twice the plan's price for two copies, and so does
  // the invoicing list; its sum of 39.99 and 1.99 shows as the amount 41.98, there and on the
  // invoice form.
  @Test
  public void ordersShowTheirTotalAndInvoicingSumsAnAmount() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    String year = orderNo(api("order/pay", payRequest(camera, 114)));
    String month = orderNo(api("order/pay", payRequest(camera, 111)));
    String twoMonths = orderNo(api("order/pay", payRequest(camera, 111).replace("\"num\":1", "\"num\":2")));
    paidByTest(year);
    paidByTest(month);
    paidByTest(twoMonths);

    OrderActivity orders = myOrders(main);
    RecyclerView rows = orders.findViewById(R.id.order_recycler);
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
    String total = orders.getString(com.bravetra.qiot.camera.R.string.total_pay);
    assertEquals(twoMonths, ((TextView) row(rows, 0).findViewById(R.id.order_sn)).getText().toString());
    assertEquals(total + "$3.98", ((TextView) row(rows, 0).findViewById(R.id.complete_total_pay)).getText().toString());
    // Its details: the plan's price for each of the two copies, and the total paid.
    FirstRun.tap(row(rows, 0));
    OrderDetailsActivity detail = started(OrderDetailsActivity.class);
    FirstRun.waitUntil(() -> detail.orderInfoBean != null);
    assertEquals("$1.99" + detail.getString(com.bravetra.qiot.camera.R.string.unit_month), detail.set_meal_price.getText().toString());
    assertEquals("X2", detail.set_meal_quantity.getText().toString());
    assertEquals("$3.98", detail.actual_price.getText().toString());
    detail.finish();

    // Shown as a build that shows the invoicing entry would, then tapped as a person taps it.
    orders.rightTextView.setVisibility(View.VISIBLE);
    FirstRun.tap(orders.rightTextView);
    InvoicingActivity invoicing = started(InvoicingActivity.class);
    RecyclerView offered = invoicing.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> offered.getAdapter().getItemCount() == 3);
    List<String> totals = new java.util.ArrayList<>();
    for (int i = 0; i < 3; i++) {
      totals.add(((TextView) row(offered, i).findViewById(R.id.total_pay)).getText().toString());
    }
    assertTrue(totals.toString(), totals.containsAll(List.of(total + "39.99", total + "1.99", total + "3.98")));
    FirstRun.tap(row(offered, totals.indexOf(total + "39.99")));
    FirstRun.tap(row(offered, totals.indexOf(total + "1.99")));
    assertEquals("2", invoicing.totalOrdersTv.getText().toString());
    assertEquals("41.98", invoicing.totalAccountTv.getText().toString());
    FirstRun.tap(invoicing.nextStep);
    assertEquals("41.98", started(InvoiceDetailActivity.class).totalAmountTv.getText().toString());
  }


  // An account the camera is shared with is told its cloud status from the codes the
  // app answers with "use the device owner's account", following the owner's service (none, then
  // a paid one running), and can't claim the owner's free tier.
  @Test
  public void shareeIsSentToTheOwnersAccountAndCantClaimTheFreeTier() throws Exception {
    registerByApi(SHAREE);
    mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    String order = orderNo(api("order/pay", payRequest(camera, 111)));
    api("user/equipmentSharing", "{\"recipientUserName\":\"" + SHAREE + "\",\"iotId\":\"" + camera.iotId
        + "\",\"newroles\":\"1,3,4\"}");
    MainActivity sharee = switchTo(SHAREE, "secret123");
    // The IoT cloud's side of accepting the share (its confirmShare), then the server's.
    synchronized (standin.StandInCloud.class) {
      camera.sharedWith.add(LoginBusiness.getUserInfo().userId);
    }
    api("user/acceptOrRejectMessage", "{\"iotId\":\"" + camera.iotId + "\",\"status\":\"2\"}");
    String useOwners = sharee.getString(com.bravetra.qiot.camera.R.string.use_device_owner_account_purchase_cloud_storage);

    assertEquals(3, cloudStatus(camera));
    assertNull(cloudButtonOpens(sharee, camera, 3));
    assertEquals(useOwners, ShadowToast.getTextOfLatestToast());
    AssertionError refused = assertThrows(AssertionError.class,
        () -> api("user/getFreeTier", "{\"iotId\":\"" + camera.iotId + "\",\"immediateUse\":true}"));
    assertTrue(refused.getMessage(), refused.getMessage().contains("\"code\":403"));
    assertEquals(3, cloudStatus(camera));

    paidByTest(order);
    assertEquals(8, cloudStatus(camera));
    ShadowToast.reset();
    assertNull(cloudButtonOpens(sharee, camera, 8));
    assertEquals(useOwners, ShadowToast.getTextOfLatestToast());
  }

  // ---- the rules and branches these jobs rest on ----

  // In region cn-shanghai the pay dialog offers Alipay, and WeChat Pay only for a renewing
  // package (these are one-time ones), not PayPal. Paying makes the order on the server and hands
  // its order string to Alipay's PayTask; the payment step (a stand-in among the tests: the served
  // SDK would reach Alipay's hosts) answers that the user cancelled, the app shows its failure
  // screen and the order stays unpaid.
  @Test
  public void alipayInChinaLeavesOrderUnpaidAndSaysSo() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    region("CN");
    CloudStorageServiceActivity cloud = fromCloudTab(main);
    Fragment pay = payDialog(cloud, 2);
    List<String> methods = texts(pay.getView().findViewById(R.id.rv_list));
    assertTrue(methods.toString(), methods.contains(cloud.getString(com.bravetra.qiot.camera.R.string.ali_pay)));
    assertFalse(methods.contains(cloud.getString(com.bravetra.qiot.camera.R.string.wechat_pay)));
    assertFalse(methods.contains(cloud.getString(com.bravetra.qiot.camera.R.string.pay_pal)));
    assertEquals("¥", ((TextView) pay.getView().findViewById(R.id.tv_pay_symbol)).getText().toString());
    // Turned with the dialog open: the system restores the dialog (no setData); the user closes it
    // and opens it anew.
    cloudScreen.recreate();
    cloud = cloudScreen.get();
    FirstRun.tap(dialog(cloud, "CloudPayDialog").getView().findViewById(R.id.iv_close));
    pay = payDialog(cloud, 2);
    FirstRun.tap(pay.getView().findViewById(R.id.btn_ok));

    Activity result = started(PaySuccessKActivity.class);
    assertTrue(Screens.texts(result.getWindow().getDecorView()).contains(result.getString(com.bravetra.qiot.camera.R.string.pay_failure)));
    String orders = api("order/list", "{}");
    assertTrue(orders, orders.contains("\"iotId\":\"" + camera.iotId + "\""));
    assertTrue(PayTask.lastOrderInfo, PayTask.lastOrderInfo.contains(
        "method=alipay.trade.app.pay") && PayTask.lastOrderInfo.contains(orderNo(orders)));
    assertTrue(orders, orders.contains("\"status\":0"));
    assertFalse(orders, orders.contains("\"status\":1"));
    assertEquals(10, cloudStatus(camera));
  }

  // WeChat Pay is offered for a renewing plan; with no WeChat app here its callback answers
  // failed (-1, EventBus id 11), the failure screen shows and the order stays unpaid.
  @Test
  public void weChatPayInChinaLeavesOrderUnpaidAndSaysSo() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    region("CN");
    CloudStorageServiceActivity cloud = fromCloudTab(main);
    int renewing = 0;
    while (cloud.mData.get(renewing).mCloudChinaAct == null || cloud.mData.get(renewing).mCloudChinaAct.isRenewal == 0) {
      renewing++;
    }
    Fragment pay = payDialog(cloud, renewing);
    RecyclerView methods = pay.getView().findViewById(R.id.rv_list);
    assertTrue(Screens.texts(row(methods, 1)).contains(cloud.getString(com.bravetra.qiot.camera.R.string.wechat_pay)));
    FirstRun.tap(row(methods, 1));
    FirstRun.tap(pay.getView().findViewById(R.id.btn_ok));

    started(com.aliyun.iot.demo.wxapi.WXPayEntryActivity.class);
    Activity result = started(PaySuccessKActivity.class);
    assertTrue(Screens.texts(result.getWindow().getDecorView()).contains(result.getString(com.bravetra.qiot.camera.R.string.pay_failure)));
    String orders = api("order/list", "{}");
    assertTrue(orders, orders.contains("\"isRenewal\":1") && orders.contains("\"status\":0"));
    assertFalse(orders, orders.contains("\"status\":1"));
    assertEquals(10, cloudStatus(camera));
  }

  // Google Play: a purchase counts only in the PURCHASED state (a pending one is an error), and
  // then it goes to the server to be verified (order/googlePayVerify), which can't verify it: the
  // app hears the refusal and the order stays unpaid.
  @Test
  public void googlePlayPurchaseOnlyCountsWhenVerifiedAndServerRefuses() throws Exception {
    mainScreen(server, EMAIL);
    StandInCamera camera = bindCamera("Front Door");
    String orderNo = orderNo(api("order/pay", payRequest(camera, 111)));
    List<Object> heard = new java.util.ArrayList<>();
    GoogleBillingUtil.getInstance().setOnPurchaseFinishedListener(new GoogleBillingUtil.OnPurchaseFinishedListener() {
      @Override
      public void onPurchaseSuccess(List<Purchase> purchases) {
        heard.addAll(purchases);
      }

      @Override
      public void onPurchaseFail(int responseCode) {
        heard.add("fail " + responseCode);
      }

      @Override
      public void onPurchaseError() {
        heard.add("error");
      }
    });
    java.lang.reflect.Field updates = GoogleBillingUtil.class.getDeclaredField("mPurchasesUpdatedListener");
    updates.setAccessible(true);
    PurchasesUpdatedListener play = (PurchasesUpdatedListener) updates.get(GoogleBillingUtil.getInstance());
    BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    play.onPurchasesUpdated(ok, List.of(purchase(4)));
    play.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
    assertEquals(List.of("error", "fail " + BillingClient.BillingResponseCode.USER_CANCELED), heard);
    heard.clear();
    play.onPurchasesUpdated(ok, List.of(purchase(0)));
    Purchase bought = (Purchase) heard.get(0);

    // What the purchase screen sends for it.
    PurchaseBean bean = new PurchaseBean();
    bean.setNo(orderNo);
    bean.setOrderId(bought.getOrderId());
    bean.setPackageName(bought.getPackageName());
    bean.setProductId(bought.getSkus().get(0));
    bean.setType(0);
    bean.setPurchaseToken(bought.getPurchaseToken());
    OrderModel model = new OrderModel();
    Throwable[] refused = new Throwable[1];
    model.setGooglePayListener(new NetworkCallBack.GooglePayListener() {
      @Override
      public void onPaySuccess(String s) {
        throw new AssertionError("verified: " + s);
      }

      @Override
      public void onPayError(Throwable e) {
        refused[0] = e;
      }
    });
    model.GooglePayCallBack(bean);
    FirstRun.waitUntil(() -> refused[0] != null);
    assertTrue(refused[0].getMessage(), refused[0].getMessage().contains("can't be verified"));
    assertFalse(api("order/list", "{}").contains("\"status\":1"));
    assertEquals(10, cloudStatus(camera));
  }

  private static Purchase purchase(int state) throws Exception {
    return new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.aliyun.iot.demo\",\"productId\":\"111\","
        + "\"purchaseToken\":\"token-1\",\"purchaseState\":" + state + "}", "signature");
  }

  // ---- steps ----

  /** From the purchase screen: package row, agreement, camera, summary; the pay dialog. */
  private static Fragment payDialog(CloudStorageServiceActivity cloud, int packageRow) throws Exception {
    RecyclerView rows = cloud.findViewById(R.id.rv_list);
    FirstRun.tap(row(rows, packageRow));
    if (!com.bravetra.qiot.camera.manager.SPManager.getCloudProtocol()) {
      FirstRun.tap(row(rows, agreementRow(cloud)).findViewById(R.id.cb_protocol));
    }
    FirstRun.tap(cloud.mCloudPayView.findViewById(R.id.btn_ok));
    Fragment devices = dialog(cloud, "CloudDeviceDialog");
    RecyclerView deviceRows = devices.getView().findViewById(R.id.rv_list);
    FirstRun.waitUntil(() -> deviceRows.getAdapter().getItemCount() > 0);
    FirstRun.tap(row(deviceRows, 0));
    FirstRun.tap(devices.getView().findViewById(R.id.btn_ok));
    FirstRun.tap(dialog(cloud, "CloudDetailDialog").getView().findViewById(R.id.btn_ok));
    return dialog(cloud, "CloudPayDialog");
  }

  /** Registers an e-mail account through the server's own register paths (code from its console). */
  private void registerByApi(String email) throws Exception {
    post("register/regVerCode", "{\"username\":\"" + email + "\",\"type\":1}");
    post("register/doRegister", "{\"username\":\"" + email + "\",\"password\":\"secret123\",\"verCode\":\""
        + server.waitForCode(email) + "\"}");
  }

  private static void post(String path, String json) throws Exception {
    java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    try (java.io.OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
    try (java.io.InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
      assertTrue(path + ": " + body, body.contains("\"code\":200"));
    }
  }

  /** The mine tab's "my orders", opened as a person opens it. */
  private static OrderActivity myOrders(MainActivity main) throws Exception {
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view);
    idle();
    FirstRun.tap(main.findViewById(R.id.my_order));
    return started(OrderActivity.class);
  }

  /** The camera's cloud status as user/getIotCloudSave answers it. */
  private static int cloudStatus(StandInCamera camera) throws Exception {
    String body = api("user/getIotCloudSave", "{\"iotId\":\"" + camera.iotId + "\"}");
    java.util.regex.Matcher data = java.util.regex.Pattern.compile("\"data\":(\\d+)").matcher(body);
    assertTrue(body, data.find());
    return Integer.parseInt(data.group(1));
  }

  /** What CloudPayDialog sends for one copy of a package, paid with PayPal. */
  private static String payRequest(StandInCamera camera, int packageId) {
    return "{\"iotId\":\"" + camera.iotId + "\",\"payType\":5,\"num\":1,\"id\":" + packageId + ",\"type\":true}";
  }

  /** The order number of the order order/pay made: the newest of the account's orders. */
  private static String orderNo(String payAnswer) throws Exception {
    java.util.regex.Matcher no = java.util.regex.Pattern.compile("\"orderId\":\"([^\"]+)\"").matcher(api("order/list", "{}"));
    assertTrue(no.find());
    return no.group(1);
  }

  /**
   * A payment confirmation for the order, as a payment provider would send it to the server; only
   * tests do this (no stand-in and no route confirms a payment).
   */
  private static void paidByTest(String orderNo) throws Exception {
    Class<?> stateType = Class.forName("standin.rest.CloudState");
    java.lang.reflect.Method get = stateType.getDeclaredMethod("get");
    get.setAccessible(true);
    java.lang.reflect.Method confirm = stateType.getDeclaredMethod("confirmPayment", String.class, int.class, String.class, long.class);
    confirm.setAccessible(true);
    confirm.invoke(get.invoke(null), orderNo, 5, EMAIL, System.currentTimeMillis());
  }

  private static int countOf(String text, String part) {
    int count = 0;
    for (int at = text.indexOf(part); at >= 0; at = text.indexOf(part, at + 1)) {
      count++;
    }
    return count;
  }

  private static String get(String url) throws Exception {
    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
  }

  private static android.webkit.WebResourceRequest request(android.net.Uri url) {
    return new android.webkit.WebResourceRequest() {
      @Override
      public android.net.Uri getUrl() {
        return url;
      }

      @Override
      public boolean isForMainFrame() {
        return true;
      }

      @Override
      public boolean isRedirect() {
        return false;
      }

      @Override
      public boolean hasGesture() {
        return true;
      }

      @Override
      public String getMethod() {
        return "GET";
      }

      @Override
      public java.util.Map<String, String> getRequestHeaders() {
        return java.util.Collections.emptyMap();
      }
    };
  }

  /** The live view of the camera, opened from the home list; what its cloud button opens. */
  private static String cloudButtonOpens(MainActivity main, StandInCamera camera, int status) throws Exception {
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).view);
    idle();
    com.aliyun.iotx.linkvisual.mqtt.ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + camera.iotId + "\"}");
    while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
      // earlier starts
    }
    FirstRun.waitUntil(() -> home(main).mIPCRecyclerView.getAdapter() != null
        && home(main).mIPCRecyclerView.getAdapter().getItemCount() > 0);
    FirstRun.tap(AppSteps.row(home(main).mIPCRecyclerView, 0));
    Activity live = started(QCYIPCameraActivity.class);
    FirstRun.waitUntil(() -> com.bravetra.qiot.camera.manager.SPManager.getBuyCloudStorage(camera.iotId) == status);
    idle();
    FirstRun.tap(live.findViewById(R.id.layout_live_cloud_storage));
    idle();
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  /**
   * The trial's span passes: the server's record of each of the account's cloud services is moved
   * back in time until it has just ended (test code; the server has no clock of its own to turn).
   */
  private static void trialSpanPasses() throws Exception {
    Class<?> stateType = Class.forName("standin.rest.CloudState");
    java.lang.reflect.Method get = stateType.getDeclaredMethod("get");
    get.setAccessible(true);
    Object state = get.invoke(null);
    java.lang.reflect.Field booksField = stateType.getDeclaredField("books");
    booksField.setAccessible(true);
    long now = System.currentTimeMillis();
    synchronized (state) {
      for (Object books : ((java.util.Map<?, ?>) booksField.get(state)).values()) {
        java.lang.reflect.Field services = books.getClass().getDeclaredField("services");
        services.setAccessible(true);
        for (Object service : (List<?>) services.get(books)) {
          java.lang.reflect.Field start = service.getClass().getDeclaredField("startTime");
          java.lang.reflect.Field end = service.getClass().getDeclaredField("endTime");
          start.setAccessible(true);
          end.setAccessible(true);
          long shift = end.getLong(service) - now + 1000;
          if (start.getLong(service) != 0) {
            start.setLong(service, start.getLong(service) - shift);
            end.setLong(service, end.getLong(service) - shift);
          }
        }
      }
    }
  }

  /** Sets the cloud region as the login screens do from the phone's country. */
  private static void region(String country) {
    IoTSmart.Country picked = new IoTSmart.Country();
    picked.domainAbbreviation = country;
    picked.code = country.equals("CN") ? "86" : "1";
    UserManager.getInstance().setCountry2Ali(RuntimeEnvironment.getApplication(), picked);
    idle();
  }

  /** The purchase screen fromCloudTab opened last, to turn, stop and resume it. */
  private static org.robolectric.android.controller.ActivityController<CloudStorageServiceActivity> cloudScreen;

  /** The cloud tab's button; the purchase screen once its packages are listed. */
  private static CloudStorageServiceActivity fromCloudTab(MainActivity main) throws Exception {
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).view);
    idle();
    FirstRun.tap(main.findViewById(R.id.layout_cloud_turn_on));
    cloudScreen = controller(CloudStorageServiceActivity.class);
    CloudStorageServiceActivity cloud = cloudScreen.get();
    RecyclerView rows = cloud.findViewById(R.id.rv_list);
    FirstRun.waitUntil(() -> rows.getAdapter().getItemCount() > 3);
    return cloud;
  }

  private static List<String> planTexts(CloudStorageServiceActivity cloud) throws InterruptedException {
    return texts(cloud.findViewById(R.id.rv_list));
  }

  /** The row at that position once the list has it, scrolled into view as its window lays it out. */
  private static View row(RecyclerView rows, int position) throws InterruptedException {
    FirstRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
    return AppSteps.row(rows, position);
  }

  /** What the list's rows show, row by row. */
  private static List<String> texts(RecyclerView rows) throws InterruptedException {
    List<String> texts = new java.util.ArrayList<>();
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      texts.addAll(Screens.texts(row(rows, i)));
    }
    return texts;
  }

  private static int agreementRow(CloudStorageServiceActivity cloud) {
    for (int i = 0; i < cloud.mData.size(); i++) {
      if (cloud.mData.get(i).itemType == 9) {
        return i;
      }
    }
    throw new AssertionError("no agreement row");
  }

  private static Fragment dialog(FragmentActivity activity, String tag) throws Exception {
    FirstRun.waitUntil(() -> {
      Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
      return f != null && f.getView() != null;
    });
    return activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  private static String loadedUrl(Activity page) throws Exception {
    WebView web = page.findViewById(R.id.web_view);
    FirstRun.waitUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
    return Shadows.shadowOf(web).getLastLoadedUrl();
  }

}
