package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.activitys.mine.CheckUpdateActivity;
import com.bravetra.qiot.camera.activitys.mine.DownLoadOtaActivity;
import com.bravetra.qiot.camera.activitys.mine.OtaUpgradeActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingOfflineActivity;
import com.bravetra.qiot.camera.activitys.setting.ShareDeviceSettingActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.setting.InformationFragment;
import com.bravetra.qiot.camera.fragments.setting.SettingFragment;
import com.bravetra.qiot.camera.fragments.setting.ShareDeviceSettingFragment;
import com.bravetra.qiot.camera.fragments.setting.TimeZoneFragment;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.State;

/** Device settings: information and time zone, offline and shared cameras, firmware. */
@RunWith(RobolectricTestRunner.class)
public class CameraInfoSettingsTest {
  /**
   * Every test registers this same address; each one first runs freshInstall and starts its own
   * ServerRun.
   */
  private static final String EMAIL = "ivy@example.com";
  /**
   * Set in startServer and closed in stopServer, so no server outlives its test.
   */
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    // The field is static, so a value left by one test would carry into the next in the same JVM;
    // it is reset before each test.
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    // JUnit runs this even after a failed test, so the server is always closed.
    server.close();
  }

  // The information page shows what the camera reports; its time zone is set from there.
  @Test
  public void informationShowsCameraAndSetsTimeZone() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = onlineCamera("Porch cam");
    // The properties are set before settings open, so the information page reads these values from
    // the camera.
    cam.properties.put("MacAddress", "A4:5E:60:01:02:03");
    cam.properties.put("IPAddress", "192.168.1.23");
    DeviceSettingActivity settings = settings(liveView(main, cam)).get();
    SettingFragment setting = page(settings, SettingFragment.class);
    // Waiting for the firmware version shows that the camera's report has reached the settings
    // page before the information page opens.
    later(() -> "1.0.0".equals(setting.firmwareTv.getText().toString()));
    FirstRun.tap(setting.cameraInfoLayout);
    InformationFragment info = page(settings, InformationFragment.class);
    // The name shown is the cloud device name, which bindCamera built by turning spaces into
    // underscores, not the nickname "Porch cam".
    assertEquals("Porch_cam", info.deviceNameTv.getText().toString());
    assertEquals("A4:5E:60:01:02:03", info.macAddressTv.getText().toString());
    assertEquals("192.168.1.23", info.ipAddressTv.getText().toString());
    // The zone shown before any zone is chosen.
    assertEquals("GMT-12", info.mTimeZoneTv.getText().toString());

    FirstRun.tap(info.mTimeZoneTv);
    TimeZoneFragment zone = page(settings, TimeZoneFragment.class);
    // The list must load first; after the query, a size of exactly 1 shows the filter ran at once
    // and left only Japan.
    FirstRun.waitUntil(() -> zone.mData.size() > 1);
    zone.mSearchview.setQuery("Japan", false);
    assertEquals(1, zone.mData.size());
    FirstRun.tap(row(zone.mRecyclerView, 0));
    // The picker labels the zone "GMT+09:00", while the information page shows it as "GMT+09".
    assertEquals("GMT+09:00", zone.selectedTimeZoneTv.getText().toString());
    FirstRun.tap(zone.okTv);
    InformationFragment back = page(settings, InformationFragment.class);
    later(() -> "GMT+09".equals(back.mTimeZoneTv.getText().toString()));
    // The choice reaches the camera's own properties, not only the screen.
    assertEquals(21, cam.properties.get("DeviceTimeZone"));
  }

  // An offline camera's settings remove it (reset and unbind); it leaves the home list.
  @Test
  public void offlineCameraIsRemoved() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    // bindCamera sets no ssid, so this camera stays offline.
    StandInCamera cam = bindCamera("Shed cam");
    Intent live = liveView(main, cam);
    // The live view passes this status for the offline camera, and that status routes the user to
    // the offline settings screen.
    assertEquals(3, deviceInfo(live).getStatus());
    // open rather than settings: this screen is given only the camera, with no roles or cloud
    // status.
    DeviceSettingOfflineActivity offline = open(live, DeviceSettingOfflineActivity.class);
    FirstRun.tap(offline.mUnBindTv);
    // Confirms the removal in the dialog shown on top.
    FirstRun.tap(Screens.top(offline).findViewById(R.id.right_text));
    FirstRun.waitUntil(offline::isFinishing);
    // The cleared owner shows that the unbind reached the cloud, not just the app.
    assertNull(cam.owner);
    later(() -> home(main).noDeviceLayout.getVisibility() == View.VISIBLE);
  }

  // A camera shared with me: its information, its album, and removing it from my account.
  @Test
  public void sharedCameraSettingsShowInfoAlbumAndRemoveIt() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = sharedWithMe("Bob cam");
    Intent live = liveView(main, cam);
    // The shared camera is marked as not owned, so the shared settings screen is the one that
    // applies.
    assertEquals(0, deviceInfo(live).getOwned());
    ShareDeviceSettingActivity shared = open(live, ShareDeviceSettingActivity.class);
    ShareDeviceSettingFragment page = page(shared, ShareDeviceSettingFragment.class);
    later(() -> "1.0.0".equals(page.firmwareTv.getText().toString()));

    FirstRun.tap(page.cameraInfoLayout);
    InformationFragment info = page(shared, InformationFragment.class);
    assertEquals("Bob_cam", info.deviceNameTv.getText().toString());
    FirstRun.tap(info.mBackIV);
    ShareDeviceSettingFragment again = page(shared, ShareDeviceSettingFragment.class);

    FirstRun.tap(again.mCameraAlbmLayout);
    // The album is only checked as a started intent; it is never built.
    Intent album = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(PhotoAlbumActivity.class.getName(), album.getComponent().getClassName());
    assertEquals(cam.iotId, album.getStringExtra("iotId"));

    FirstRun.tap(again.mUnBindTv);
    // Confirms removing the shared camera in the dialog.
    FirstRun.tap(Screens.top(shared).findViewById(R.id.right_text));
    FirstRun.waitUntil(shared::isFinishing);
    assertFalse(cam.sharedWith.contains(LoginBusiness.getUserInfo().userId));
    // api throws checked exceptions, which the wait condition cannot, so they are rethrown as
    // AssertionError; the loop polls until the server's invited list no longer names the camera.
    FirstRun.waitUntil(() -> {
      try {
        return !api("user/findUserInvitedList", "{}").contains(cam.iotId);
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    later(() -> home(main).noDeviceLayout.getVisibility() == View.VISIBLE);
  }

  // From the camera's settings: check for new firmware, confirm, follow the upgrade to
  // its end; the settings then show the new version.
  @Test
  public void firmwareUpdateRunsFromSettings() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = onlineCamera("Porch cam");
    cam.upgradeVersion = "1.1.0";
    // A second camera also has an update, so the check from this camera's settings must list this
    // camera alone (size 1 below).
    onlineCamera("Shed cam").upgradeVersion = "1.2.0";
    ActivityController<DeviceSettingActivity> settings = settings(liveView(main, cam));
    SettingFragment setting = page(settings.get(), SettingFragment.class);
    later(() -> "1.0.0".equals(setting.firmwareTv.getText().toString()));
    FirstRun.tap(setting.firmwareLayout);
    CheckUpdateActivity check = started(CheckUpdateActivity.class);
    FirstRun.waitUntil(() -> check.deviceFirmwareBeanList.size() == 1);
    List<String> shown = rowTexts(check.recyclerView);
    assertTrue(shown.toString(), shown.contains("Porch cam"));
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("1.1.0")));
    // Upgrades the one listed camera.
    FirstRun.tap(row(check.recyclerView, 0).findViewById(R.id.update_immediately));
    OtaUpgradeActivity upgrade = started(OtaUpgradeActivity.class);
    assertTrue(upgrade.ota_upgrade_tips.getText().toString().endsWith("1.1.0"));
    FirstRun.tap(upgrade.startOtaUpgrade);
    DownLoadOtaActivity download = started(DownLoadOtaActivity.class);
    later(download::isFinishing);
    assertEquals(download.getString(com.bravetra.qiot.camera.R.string.update_success), ShadowToast.getTextOfLatestToast());
    assertEquals("1.1.0", cam.firmwareVersion);
    assertNull(cam.upgradeVersion);

    // Pausing and resuming makes the settings page read the firmware again, so it can show the new
    // version.
    settings.pause().resume();
    later(() -> "1.1.0".equals(setting.firmwareTv.getText().toString()));
    // Checked again while another camera still has an update: this one has none, so the screen
    // says so and the loading spinner goes away.
    FirstRun.tap(setting.firmwareLayout);
    CheckUpdateActivity none = started(CheckUpdateActivity.class);
    FirstRun.waitUntil(() -> none.noDeviceUpdateLayout.getVisibility() == View.VISIBLE);
    // Shows that the loading dialog is closed when no update is found.
    assertFalse(none.loadingDialog.isShowing());
    assertEquals(View.GONE, none.updateLayout.getVisibility());
  }

  // From the mine tab: every camera with new firmware is listed; with none, the screen
  // says so.
  @Test
  public void mineTabFirmwareCheckListsEveryCameraWithAnUpdate() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = onlineCamera("Hall cam");
    StandInCamera yard = onlineCamera("Yard cam");
    onlineCamera("Attic cam");
    hall.upgradeVersion = "1.1.0";
    yard.upgradeVersion = "1.2.0";
    // A status message with an empty body makes the home tab refresh its list; the wait then holds
    // until all three cameras are there.
    ChannelManager.deliverMessage("/thing/status", "{}");
    FirstRun.waitUntil(() -> home(main).mGroupIPCList.size() == 3);
    // Tab index 3 is the mine tab.
    FirstRun.tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).view);
    FirstRun.tap(main.findViewById(R.id.my_ota));
    // The controller is kept so the same check page can be paused and resumed later.
    ActivityController<CheckUpdateActivity> controller = controller(CheckUpdateActivity.class);
    CheckUpdateActivity check = controller.get();
    FirstRun.waitUntil(() -> check.deviceFirmwareBeanList.size() == 2);
    List<String> shown = rowTexts(check.recyclerView);
    assertTrue(shown.toString(), shown.containsAll(List.of("Hall cam", "Yard cam")) && !shown.contains("Attic cam"));
    // One is updated, then removed from the account while the update runs: its progress is refused, the page stays.
    FirstRun.tap(row(check.recyclerView, 0).findViewById(R.id.update_immediately));
    FirstRun.tap(started(OtaUpgradeActivity.class).startOtaUpgrade);
    DownLoadOtaActivity download = started(DownLoadOtaActivity.class);
    (hall.iotId.equals(download.iotId) ? hall : yard).owner = null;
    // Six seconds of app clock give the progress polls time to run; the page stays open because
    // the progress is refused.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertFalse(download.isFinishing());

    hall.upgradeVersion = null;
    yard.upgradeVersion = null;
    // With both updates cleared, resuming makes the check page load again, and it now finds none.
    controller.pause().resume();
    FirstRun.waitUntil(() -> check.noDeviceUpdateLayout.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, check.updateLayout.getVisibility());
  }

  // --- helpers ---------------------------------------------------------------------------

  /** A bound camera that has joined the network (online). */
  private static StandInCamera onlineCamera(String name) throws Exception {
    StandInCamera cam = bindCamera(name);
    // A camera with an ssid counts as joined to the network, that is online.
    cam.ssid = "home";
    return cam;
  }

  /** Another account's camera, online, recorded by the server, shared with me by its QR code. */
  private static StandInCamera sharedWithMe(String name) throws Exception {
    // A second account in the server's state, which owns and binds the camera.
    State.Account bob = State.get().newAccount();
    bob.username = "bob@example.com";
    bob.email = "bob@example.com";
    StandInCamera cam = StandInCloud.powerOnCamera("a1kEoSoaNVE", name.replace(' ', '_'));
    cam.nickName = name;
    // The camera is owned by Bob's account code, not by the logged-in user.
    cam.owner = bob.accountCode;
    cam.ssid = "home";
    // The bind is sent with Bob's own token, so the server records the camera as his.
    apiAs(State.get().issueToken(bob), "device/bind",
        "{\"iotId\":\"" + cam.iotId + "\",\"productKey\":\"a1kEoSoaNVE\"}");
    // The add is made while holding the StandInCloud class lock, so it does not interleave with
    // other code that synchronizes on that class.
    synchronized (StandInCloud.class) {
      cam.sharedWith.add(LoginBusiness.getUserInfo().userId);
    }
    // Records the share for the logged-in user with roles "1", the same call the app makes after
    // it scans the share code.
    api("user/scanQRcodeCallback", "{\"iotId\":\"" + cam.iotId + "\",\"newroles\":\"1\"}");
    return cam;
  }

  /** Calls the server as another account. */
  private static void apiAs(String token, String path, String json) throws Exception {
    HttpURLConnection http = (HttpURLConnection) new URL(NetworkModeConstant.API_URL + path).openConnection();
    http.setRequestMethod("POST");
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "application/json");
    http.setRequestProperty("Authorization", "Bearer " + token);
    try (OutputStream out = http.getOutputStream()) {
      out.write(json.getBytes(StandardCharsets.UTF_8));
    }
    try (InputStream in = http.getInputStream()) {
      String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(body, body.contains("\"code\":200"));
    }
  }

  /**
   * The camera bean that the live-view intent carries.
   */
  private static QCYDeviceInfoBean deviceInfo(Intent live) {
    return (QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo");
  }

  /** A settings screen opened the way the live view opens it: its own intent and the camera. */
  private static <T extends Activity> T open(Intent live, Class<T> screen) {
    // The copy keeps every extra of the live-view intent; setClass points it at the settings
    // screen, and the camera is put back under "DeviceInfo".
    Intent intent = new Intent(live);
    intent.setClass(RuntimeEnvironment.getApplication(), screen);
    intent.putExtra("DeviceInfo", deviceInfo(live));
    return Robolectric.buildActivity(screen, intent).setup().get();
  }
}
