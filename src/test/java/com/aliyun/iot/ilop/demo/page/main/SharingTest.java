package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.HouseActivity;
import com.bravetra.qiot.camera.activitys.ShareNoticeListActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.ShareNoticeFragment;
import com.bravetra.qiot.camera.fragments.setting.ShareDeviceFragment;
import com.bravetra.qiot.camera.activitys.mine.EditShareDeviceActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.activitys.mine.ScanCodeActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareInviteActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareQrInviteActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareUserInfoActivity;
import com.bravetra.qiot.camera.fragments.MyDeviceFragment;
import com.bravetra.qiot.camera.fragments.ReceiveDeviceFragment;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.bean.ShareInfoBean;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.activitys.mine.ShareDeviceActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareManagerActivity;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;

/** Sharing a camera: two accounts on one server and one IoT cloud. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {
  private static final String ANN = "ann@example.com";
  private static final String BOB = "bob@example.com";
  private static final String PASSWORD = "secret123";
  /** The screens a test opened, closed when the app changes account (as logging out does). */
  private static final List<ActivityController<?>> OPENED = new ArrayList<>();
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    OPENED.clear();
    FirstRun.freshInstall();
    server = new ServerRun();
    registerByApi(BOB);
  }

  @After
  public void stopServer() {
    closeScreens();
    server.close();
  }

  // From share management, Ann shares her camera with Bob's account without the playback
  // right; her share screen then lists Bob as waiting, and the server holds the rights chosen.
  @Test
  public void sharesCameraWithAccountChoosingRights() throws Exception {
    MainActivity main = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    ShareDeviceActivity share = openShareScreen(main);
    shareWithBob(share, 3);

    assertTrue(rowTexts(share.messageRecyclerView).containsAll(
        List.of(BOB, share.getString(R.string.wait_receive), share.getString(R.string.cancel_shared))));
    String records = api("user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
    assertTrue(records, records.contains("\"newroles\":\"1,2,4\""));
    assertTrue(camera.sharedWith.isEmpty());
  }

  // From the message: Bob opens Ann's invitation from his messages and accepts it; the
  // camera shows in his list, and its live view lets him into the AI entry but refuses playback,
  // the right Ann left out.
  @Test
  public void acceptsInvitationFromMessageWithGrantedRights() throws Exception {
    MainActivity ann = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    shareWithBob(openShareScreen(ann), 3);

    MainActivity bob = switchTo(BOB);
    ShareInviteActivity invite = openInvitation(bob);
    assertEquals(View.VISIBLE, invite.countDownLayout.getVisibility());
    FirstRun.tap(invite.findViewById(R.id.accept_invitation));
    FirstRun.waitUntil(invite::isFinishing);
    assertTrue(ShadowToast.showedToast(invite.getString(R.string.share_receive_success)));
    assertTrue(camera.sharedWith.contains(LoginBusiness.getUserInfo().userId));

    TabDeviceFragment home = home(bob);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 1);
    String shown = String.join("\n", rowTexts(home.mIPCRecyclerView));
    assertTrue(shown, shown.contains("Front door") && !shown.contains("null"));
    QCYIPCameraActivity live = openLiveView(home);
    assertFalse(ShadowToast.showedToast(live.getString(R.string.no_permission_tips)));
    FirstRun.tap(live.findViewById(R.id.layout_live_playback));
    assertTrue(ShadowToast.showedToast(live.getString(R.string.no_permission_tips)));
    assertTrue(live.hasPTZPermission(false));
    FirstRun.tap(live.findViewById(R.id.layout_live_lookhome));
    assertEquals(HouseActivity.class.getName(), nextStartedName());
  }

  // Ann's QR invitation carries the IoT cloud's share key and its 30-minute expiry, and is
  // handed to the share sheet.
  @Test
  public void sharesByQrCodeValidThirtyMinutes() throws Exception {
    MainActivity main = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    ShareQrInviteActivity qr = openQrInvite(openShareScreen(main));

    ShareInfoBean info = new Gson().fromJson(qr.qrContent.split("sk=")[1], ShareInfoBean.class);
    assertEquals(camera.iotId, info.getTargetId());
    assertEquals("1,2,3,4", info.getNewroles());
    long expiry = qr.effectiveTime - System.currentTimeMillis();
    assertTrue(expiry > 29 * 60_000 && expiry <= 30 * 60_000);
    assertTrue(qr.timeEffective.getText().toString().contains(TimeUtil.TimeStampDateTime(qr.effectiveTime)));
    assertTrue(qr.qrCodeBitmap != null);

    String printed = console(() -> {
      layOut(qr);
      FirstRun.tap(qr.findViewById(R.id.share_wechat_layout));
    });
    assertTrue(printed, printed.contains("Share (stand-in, not sent) to Facebook: " + qr.filePathFaceBook));
  }

  // From the QR code: Bob scans Ann's share QR on his scan screen and accepts; the IoT
  // cloud and the server give him the camera with the rights in the code.
  @Test
  public void acceptsInvitationFromScannedQrCode() throws Exception {
    MainActivity ann = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    ShareQrInviteActivity qr = openQrInvite(openShareScreen(ann));
    FirstRun.tap(rolesSwitch(qr.rolesRecycler, 4));
    String content = qr.qrContent;

    MainActivity bob = switchTo(BOB);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    tab(bob, 3);
    FirstRun.tap(bob.findViewById(R.id.scan_image));
    ScanCodeActivity scan = open(ScanCodeActivity.class);
    scan.onScanQRCodeSuccess(content);
    ShareInviteActivity invite = open(ShareInviteActivity.class);
    FirstRun.tap(invite.findViewById(R.id.accept_invitation));
    FirstRun.waitUntil(invite::isFinishing);
    assertTrue(ShadowToast.showedToast(invite.getString(R.string.share_receive_success)));
    assertTrue(camera.sharedWith.contains(LoginBusiness.getUserInfo().userId));
    String received = api("user/findUserInvitedList", "{}");
    assertTrue(received, received.contains("\"newroles\":\"1,2,3\""));
  }

  // On the camera's share screen Ann deletes the record of a share Bob declined, then
  // cancels a share still waiting; both leave her list and the server's.
  @Test
  public void shareScreenDeletesDeclinedRecordAndCancelsWaitingShare() throws Exception {
    MainActivity ann = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    shareWithBob(openShareScreen(ann));
    ShareInviteActivity invite = openInvitation(switchTo(BOB));
    FirstRun.tap(invite.findViewById(R.id.decline_invitation));
    FirstRun.waitUntil(invite::isFinishing);
    assertTrue(ShadowToast.showedToast(invite.getString(R.string.already_cancel)));

    ShareDeviceActivity share = openShareScreen(switchTo(ANN));
    FirstRun.waitUntil(() -> share.messageDeviceList.size() == 1);
    assertTrue(rowTexts(share.messageRecyclerView).containsAll(
        List.of(BOB, share.getString(R.string.already_forbid), share.getString(R.string.delete))));
    confirm(row(share.messageRecyclerView, 0).findViewById(R.id.delete));
    FirstRun.waitUntil(() -> share.messageDeviceList.isEmpty());
    assertEquals(View.GONE, share.messageRecyclerView.getVisibility());

    shareWithBob(share);
    assertEquals(1, share.messageDeviceList.get(0).getStatus());
    confirm(row(share.messageRecyclerView, 0).findViewById(R.id.delete));
    FirstRun.waitUntil(() -> share.messageDeviceList.isEmpty());
    String records = api("user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
    assertTrue(records, records.contains("\"qcyuserAcceptDevices\":[]")
        && records.contains("\"qcyuserNotacceptedDevices\":[]"));
  }

  // Ann opens Bob's entry on the share screen, gives him playback, names him, and ends
  // the share; the server and the IoT cloud follow.
  @Test
  public void changesShareeRightsAndRemarkThenEndsShare() throws Exception {
    MainActivity ann = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    shareWithBob(openShareScreen(ann), 3);
    acceptInvitation(switchTo(BOB));

    ann = switchTo(ANN);
    ShareDeviceActivity share = openShareScreen(ann);
    FirstRun.waitUntil(() -> share.acceptDeviceList.size() == 1);
    FirstRun.tap(row(share.recyclerView, 0));
    ShareUserInfoActivity sharee = open(ShareUserInfoActivity.class);
    assertEquals(BOB, sharee.userNameTv.getText().toString());

    FirstRun.tap(rolesSwitch(sharee.rolesRecycler, 3));
    FirstRun.waitUntil(() -> ShadowToast.showedToast(sharee.getString(R.string.modify_success)));
    String records = api("user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
    assertTrue(records, records.contains("\"newroles\":\"1,2,3,4\""));

    FirstRun.tap(sharee.findViewById(R.id.remark_image));
    idle();
    AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) find(remark.getWindow().getDecorView(), EditText.class)).setText("Brother");
    FirstRun.tap(remark.getButton(DialogInterface.BUTTON_POSITIVE));
    FirstRun.waitUntil(() -> "Brother".equals(sharee.nickNameTv.getText().toString()));
    records = api("user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
    assertTrue(records, records.contains("\"recipientDesName\":\"Brother\""));

    confirm(sharee.findViewById(R.id.cancel_shared));
    FirstRun.waitUntil(sharee::isFinishing);
    assertTrue(ShadowToast.showedToast(sharee.getString(R.string.cancel_success)));
    assertTrue(camera.sharedWith.isEmpty());
    records = api("user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
    assertTrue(records, records.contains("\"qcyuserAcceptDevices\":[]"));
  }

  // In share management Ann's camera counts Bob; Bob finds it under the cameras shared to
  // him and removes it, in the IoT cloud and on the server.
  @Test
  public void shareManagementListsCamerasAndRemovesReceivedOne() throws Exception {
    MainActivity ann = mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    shareWithBob(openShareScreen(ann));
    MainActivity bob = switchTo(BOB);
    acceptInvitation(bob);

    ShareManagerActivity manager = openShareManager(bob);
    MyDeviceFragment mine = (MyDeviceFragment) manager.fragmentList.get(0);
    FirstRun.waitUntil(() -> mine.noDeviceLayout.getVisibility() == View.VISIBLE);
    FirstRun.tap(manager.tabLayout.getTabAt(1).view);
    idle();
    ReceiveDeviceFragment received = (ReceiveDeviceFragment) manager.fragmentList.get(1);
    FirstRun.waitUntil(() -> received.deviceInfoBeanList.size() == 1);
    List<String> shown = rowTexts(received.recyclerView);
    assertTrue(shown.toString(), shown.contains("Front door")
        && shown.contains(manager.getString(R.string.by) + ANN + manager.getString(R.string.share)));
    // Away to another screen and back: the unbind below still goes through.
    OPENED.get(OPENED.size() - 1).pause().stop().restart().resume();
    FirstRun.waitUntil(() -> received.deviceInfoBeanList.size() == 1);

    confirm(row(received.recyclerView, 0).findViewById(R.id.lift_share));
    FirstRun.waitUntil(() -> received.noDeviceLayout.getVisibility() == View.VISIBLE);
    assertTrue(camera.sharedWith.isEmpty());
    assertTrue(api("user/findUserInvitedList", "{}").contains("\"data\":[]"));
  }

  // Nothing starts ShareNoticeListActivity and no action of the settings graph leads to
  // ShareDeviceFragment (a destination of nav_setting), so both are opened here where they live:
  // the fragment in the camera settings' navigation host, the notice list as an activity. Ann
  // shares through the IoT cloud alone from the settings fragment; Bob agrees in the notice list.
  @Test
  public void sharesFromSettingsFragmentAndAgreesInShareNoticeList() throws Exception {
    mainScreen(server, ANN);
    StandInCamera camera = bindPtzCamera("Front door");
    QCYDeviceInfoBean info = new QCYDeviceInfoBean();
    info.setIotId(camera.iotId);
    info.setNickName("Front door");
    info.setOwned(1);
    Intent settings = new Intent(RuntimeEnvironment.getApplication(), DeviceSettingActivity.class)
        .putExtra("iotId", camera.iotId).putExtra("iotName", "Front door").putExtra("DeviceInfo", info);
    ActivityController<DeviceSettingActivity> host = Robolectric.buildActivity(DeviceSettingActivity.class, settings);
    OPENED.add(host.setup());
    NavHostFragment navHost = (NavHostFragment) host.get().getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment);
    Bundle args = new Bundle();
    args.putString("iotId", camera.iotId);
    args.putString("iotName", "Front door");
    navHost.getNavController().navigate(R.id.shareDeviceFragment, args);
    idle();
    ShareDeviceFragment share = (ShareDeviceFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    share.inputEditText.setText("bob");
    assertFalse(share.mOKBtn.isEnabled());
    assertEquals(share.getString(R.string.invalid_phone_and_email), share.inputEditText.getError().toString());
    share.inputEditText.setText(BOB);
    FirstRun.tap(share.mOKBtn);
    FirstRun.waitUntil(() -> ShadowToast.showedToast(share.getString(R.string.share_success)));

    switchTo(BOB);
    ActivityController<ShareNoticeListActivity> list = Robolectric.buildActivity(ShareNoticeListActivity.class);
    OPENED.add(list.setup());
    ViewPager pages = list.get().findViewById(R.id.view_pager);
    FirstRun.tap(((TabLayout) list.get().findViewById(R.id.tabs)).getTabAt(1).view);
    idle();
    ShareNoticeFragment toMe = (ShareNoticeFragment) pages.getAdapter().instantiateItem(pages, 1);
    // Newest first (the IoT cloud stand-in keeps the notices of earlier tests in this JVM).
    FirstRun.waitUntil(() -> !toMe.mData.isEmpty());
    assertTrue(Screens.texts(row(toMe.mRecyclerView, 0)).contains("名字:Front door"));
    FirstRun.tap(row(toMe.mRecyclerView, 0).findViewById(R.id.tv_ok));
    String bob = LoginBusiness.getUserInfo().userId;
    FirstRun.waitUntil(() -> camera.sharedWith.contains(bob));
  }

  // The checks the share screens make before asking anyone: the account field takes only digits
  // or an e-mail address (empty: the button stays off), an account the server does not know is
  // refused with its message and the screen stays; an invitation older than 30 minutes shows as
  // expired, a newer one counts down what is left.
  @Test
  public void shareScreensCheckAccountAndInvitationAge() throws Exception {
    MainActivity main = mainScreen(server, ANN);
    bindPtzCamera("Front door");
    ShareDeviceActivity share = openShareScreen(main);
    FirstRun.tap(share.findViewById(R.id.share_with_account_layout));
    EditShareDeviceActivity edit = open(EditShareDeviceActivity.class);
    assertFalse(edit.mOkBtn.isEnabled());
    FirstRun.type(edit, R.id.et_name, "carol");
    assertFalse(edit.mOkBtn.isEnabled());
    FirstRun.type(edit, R.id.et_name, "");
    assertFalse(edit.mOkBtn.isEnabled());
    FirstRun.type(edit, R.id.et_name, "carol@example.com");
    assertTrue(edit.mOkBtn.isEnabled());
    FirstRun.tap(edit.mOkBtn);
    FirstRun.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
        && ShadowToast.getTextOfLatestToast().contains("carol@example.com"));
    assertFalse(edit.isFinishing());

    ShareInviteActivity expired = invitation(System.currentTimeMillis() - 31 * 60_000L);
    assertEquals(View.VISIBLE, expired.alreadyFailureTv.getVisibility());
    assertEquals(View.GONE, expired.countDownLayout.getVisibility());
    ShareInviteActivity fresh = invitation(System.currentTimeMillis() - 60_000L);
    assertEquals(View.VISIBLE, fresh.countDownLayout.getVisibility());
    assertEquals("28", fresh.minuteTv.getText().toString());
  }

  // ---- steps ----

  /** From a camera's share screen: shares it with Bob's account, the given rights switched off. */
  private static void shareWithBob(ShareDeviceActivity share, int... rightsOff) throws Exception {
    FirstRun.tap(share.findViewById(R.id.share_with_account_layout));
    EditShareDeviceActivity edit = open(EditShareDeviceActivity.class);
    FirstRun.type(edit, R.id.et_name, BOB);
    for (int right : rightsOff) {
      FirstRun.tap(rolesSwitch(edit.rolesRecycler, right));
    }
    FirstRun.tap(edit.findViewById(R.id.tv_share_ok));
    FirstRun.waitUntil(edit::isFinishing);
    assertTrue(ShadowToast.showedToast(edit.getString(R.string.share_success)));
    share.onResume();
    FirstRun.waitUntil(() -> share.messageDeviceList.size() + share.acceptDeviceList.size() > 0);
  }

  private static ShareQrInviteActivity openQrInvite(ShareDeviceActivity share) throws Exception {
    FirstRun.tap(share.findViewById(R.id.share_with_qr_layout));
    // Laid out before the IoT cloud's answer, as on a phone, so the QR is drawn at its size.
    ActivityController<ShareQrInviteActivity> controller = controller(ShareQrInviteActivity.class);
    OPENED.add(controller);
    ShareQrInviteActivity qr = controller.get();
    layOut(qr);
    FirstRun.waitUntil(() -> qr.qrContent != null);
    return qr;
  }

  /** Mine tab → messages → the first message, an invitation. */
  private static ShareInviteActivity openInvitation(MainActivity main) throws Exception {
    tab(main, 3);
    FirstRun.tap(main.findViewById(R.id.message_image));
    NoticeActivity notices = open(NoticeActivity.class);
    RecyclerView list = notices.findViewById(R.id.recycler_view);
    FirstRun.waitUntil(() -> laidOut(list).getAdapter().getItemCount() > 0);
    FirstRun.tap(row(list, 0));
    return open(ShareInviteActivity.class);
  }

  private static QCYIPCameraActivity openLiveView(TabDeviceFragment home) throws Exception {
    FirstRun.tap(row(home.mIPCRecyclerView, 0));
    return open(QCYIPCameraActivity.class);
  }

  /** What the code prints while it runs. */
  private static String console(Runnable code) {
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setOut(new PrintStream(console, true));
    try {
      code.run();
      idle();
    } finally {
      System.setOut(out);
    }
    return console.toString();
  }

  /** The screen as its window lays it out (the main looper runs the pending layout). */
  private static void layOut(Activity activity) {
    idle();
    activity.getWindow().getDecorView().requestLayout();
    idle();
  }

  private static String nextStartedName() {
    idle();
    Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return intent == null ? null : intent.getComponent().getClassName();
  }


  /** A pan/tilt camera (all four rights can be shared) bound to the signed-in account. */
  private static StandInCamera bindPtzCamera(String name) throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera("a1hDhZTFTO8", name.replace(' ', '_'));
    camera.nickName = name;
    camera.owner = LoginBusiness.getUserInfo().userId;
    api("device/bind", "{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"a1hDhZTFTO8\"}");
    return camera;
  }

  /** Mine tab → share management. */
  private static ShareManagerActivity openShareManager(MainActivity main) throws Exception {
    tab(main, 3);
    FirstRun.tap(main.findViewById(R.id.share_manager));
    return open(ShareManagerActivity.class);
  }

  /** Mine tab → share management → the first of my cameras → its share screen. */
  private static ShareDeviceActivity openShareScreen(MainActivity main) throws Exception {
    ShareManagerActivity manager = openShareManager(main);
    RecyclerView mine = ((MyDeviceFragment) manager.fragmentList.get(0)).recyclerView;
    FirstRun.waitUntil(() -> laidOut(mine).getAdapter().getItemCount() > 0);
    FirstRun.tap(row(mine, 0));
    return open(ShareDeviceActivity.class);
  }

  /** Opens the invitation from the messages and accepts it. */
  private static void acceptInvitation(MainActivity main) throws Exception {
    ShareInviteActivity invite = openInvitation(main);
    FirstRun.tap(invite.findViewById(R.id.accept_invitation));
    FirstRun.waitUntil(invite::isFinishing);
  }

  /** Taps the view, then "confirm" on the dialog it opens. */
  private static void confirm(View view) {
    FirstRun.tap(view);
    idle();
    FirstRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_text));
    idle();
  }

  /** The switch of the role with that value in a roles list, scrolled into view. */
  private static View rolesSwitch(RecyclerView roles, int value) {
    com.bravetra.qiot.camera.adapter.NewRolesAdapter adapter =
        (com.bravetra.qiot.camera.adapter.NewRolesAdapter) roles.getAdapter();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      if (adapter.getItem(i).getVal() == value) {
        laidOut(roles).scrollToPosition(i);
        laidOut(roles);
        for (int c = 0; c < roles.getChildCount(); c++) {
          View child = roles.getChildAt(c);
          if (roles.getChildAdapterPosition(child) == i) {
            return child.findViewById(R.id.control_switch);
          }
        }
      }
    }
    throw new AssertionError("no role " + value);
  }

  /** Waits for the app to start that screen, opens it, and keeps it for closing. */
  private static <T extends Activity> T open(Class<T> type) throws Exception {
    ActivityController<T> controller = controller(type);
    OPENED.add(controller);
    return controller.get();
  }

  /** An invitation screen opened from a message created at that time. */
  private static ShareInviteActivity invitation(long createTime) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareInviteActivity.class)
        .putExtra("initiatorAlias", ANN).putExtra("createTime", createTime)
        .putExtra("recordId", "record").putExtra("iotId", "camera");
    ActivityController<ShareInviteActivity> controller = Robolectric.buildActivity(ShareInviteActivity.class, intent);
    OPENED.add(controller.setup());
    idle();
    return controller.get();
  }

  /** Closes the screens opened (their event-bus subscriptions outlive a test otherwise). */
  private static void closeScreens() {
    for (ActivityController<?> controller : OPENED) {
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    OPENED.clear();
  }

  /** Logs the app out (its screens close) and logs in as another account from the login screen. */
  private static MainActivity switchTo(String email) throws Exception {
    closeScreens();
    return AppSteps.switchTo(email, PASSWORD);
  }

  private static void tab(Activity main, int index) {
    FirstRun.tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view);
    idle();
  }

  /** Registers an e-mail account through the server's own register paths (code from its console). */
  private void registerByApi(String email) throws Exception {
    post("register/regVerCode", "{\"username\":\"" + email + "\",\"type\":1}");
    post("register/doRegister", "{\"username\":\"" + email + "\",\"password\":\"" + PASSWORD
        + "\",\"verCode\":\"" + server.waitForCode(email) + "\"}");
  }

  private static void post(String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      if (!body.contains("\"code\":200")) {
        throw new AssertionError(path + ": " + body);
      }
    }
  }
}
