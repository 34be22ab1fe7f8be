/*
 * Robolectric tests of the settings an owner makes to a camera. Each test goes from the main
 * screen through the live view into DeviceSettingActivity and its navigation-graph pages, then
 * checks the camera object's properties, the plan store and the server's cloud state. camera and
 * bindCamera put one online camera on the home tab, and settings opens it, keeping the screen's
 * controller in settingsScreen. page and choose read and drive whichever fragment the nav host
 * currently shows. waitLong and later advance the main looper for work the app schedules seconds
 * ahead. Every test starts from a fresh install with a new ServerRun, and the server is closed
 * afterwards.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudRecordPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudStorageCardActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudStorageCardExpiredActivity;
import com.bravetra.qiot.camera.activitys.setting.SetRecordPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.StorageTipActivity;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.fragments.setting.CardFragment;
import com.bravetra.qiot.camera.fragments.setting.DayNightModeFragment;
import com.bravetra.qiot.camera.fragments.setting.ImageFlipFragment;
import com.bravetra.qiot.camera.fragments.setting.SettingOptionFragment;
import com.bravetra.qiot.camera.fragments.setting.VideoVoiceFragment;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iotx.linkvisual.standin.StandInMedia;
import com.aliyun.iotx.linkvisual.standin.StandInPlans;
import com.aliyun.iotx.linkvisual.standin.StandInPlans.Kind;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.BooleanSupplier;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.State;

/** Device settings: the owner's settings of a camera, reached from its live view. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
  /**
   * Registered through mainScreen in camera() or directly; expireCloudServices looks this account
   * up to reach its cloud services.
   */
  private static final String EMAIL = "sam@example.com";
  private ServerRun server;
  private MainActivity main;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    // A static flag, reset so no value carries over from an earlier test.
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // The camera gets a new name in its settings; the home list shows it.
  @Test
  public void renameShowsNewNameInList() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    // The name row opens an edit dialog; idle lets it show before getLatestDialog reads it.
    FirstRun.tap(settings.findViewById(R.id.layout_ipc_name));
    idle();
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ((EditText) dialog.findViewById(R.id.et_value)).setText("Porch cam");
    FirstRun.tap(dialog.findViewById(R.id.tv_ok));
    // Polled until the header shows the new name; by then the camera's nickName has changed too.
    FirstRun.waitUntil(() -> "Porch cam".equals(text(settings, R.id.tv_ipc_name)));
    assertEquals("Porch cam", cam.nickName);

    FirstRun.tap(settings.findViewById(R.id.iv_back));
    assertTrue(settings.isFinishing());
    TabDeviceFragment home = home(main);
    // The home rows' texts are joined, so the name may appear in any of them.
    FirstRun.waitUntil(() -> String.join("\n", rowTexts(home.mIPCRecyclerView)).contains("Porch cam"));
  }

  // The camera is removed in its settings (reset, then unbound); it leaves the home list.
  @Test
  public void removeTakesCameraOffList() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    // The unbind row asks for confirmation; right_text in the latest dialog confirms it.
    FirstRun.tap(settings.findViewById(R.id.tv_unbind));
    FirstRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_text));
    FirstRun.waitUntil(settings::isFinishing);
    // Removal resets the camera as well as unbinding it: both owner and ssid end up null.
    assertEquals(null, cam.owner);
    assertEquals(null, cam.ssid);
    TabDeviceFragment home = home(main);
    FirstRun.waitUntil(() -> {
      later(100); // the home tab reloads 2 s after a device leaves
      // Each round advances the looper 100 ms, so the reload scheduled 2 s ahead runs within about
      // twenty rounds.
      return home.noDeviceLayout.getVisibility() == View.VISIBLE;
    });
  }

  // Reboot, confirmed in its dialog; the camera takes the command.
  @Test
  public void rebootIsSentToCamera() throws Exception {
    DeviceSettingActivity settings = settings(camera("Hall cam"));
    FirstRun.tap(settings.findViewById(R.id.layout_reboot_title));
    FirstRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_text));
    // String.valueOf turns a missing toast into the text "null", so equals compares instead of
    // throwing.
    FirstRun.waitUntil(() -> settings.getString(R.string.ipc_setting_reboot_success)
        .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
  }

  // The status light switch turns the camera's light on and off.
  @Test
  public void statusLightSwitchesOnAndOff() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    View light = settings.findViewById(R.id.switch_status);
    FirstRun.tap(light);
    // The light starts off: the first tap writes 1 and the second writes 0.
    FirstRun.waitUntil(() -> Integer.valueOf(1).equals(cam.properties.get("StatusLightSwitch")));
    FirstRun.tap(light);
    FirstRun.waitUntil(() -> Integer.valueOf(0).equals(cam.properties.get("StatusLightSwitch")));
    // The local settings store follows the camera and reads false after the second tap.
    assertFalse(IPCSettingStore.getInstance().queryIPCBean(cam.iotId).getStatusLightSwitch());
  }

  // Picture settings: time on screen, main and sub stream quality, image flip, night vision.
  @Test
  public void pictureSettingsReachCamera() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    FirstRun.tap(settings.findViewById(R.id.layout_picture_setting));
    // list reads the page's rv_list; row 2 of the picture page holds the time-on-screen switch.
    RecyclerView rows = list(page(settings, VideoVoiceFragment.class));
    FirstRun.tap(row(rows, 2).findViewById(R.id.switch_setting)); // time on screen
    FirstRun.waitUntil(() -> Integer.valueOf(1).equals(cam.properties.get("TimeOnScreenDisplaySwitch")));

    // Each choose waits until VideoVoiceFragment is resumed again, so the four steps run one after
    // another on the same page; the option index is the value the camera receives.
    choose(settings, 0, SettingOptionFragment.class, 1);   // main stream: HD
    choose(settings, 1, SettingOptionFragment.class, 1);   // sub stream: HD
    choose(settings, 3, ImageFlipFragment.class, 1);       // flipped
    choose(settings, 4, DayNightModeFragment.class, 2);    // night vision: auto
    assertEquals(1, cam.properties.get("StreamVideoQuality"));
    assertEquals(1, cam.properties.get("SubStreamVideoQuality"));
    assertEquals(1, cam.properties.get("ImageFlipState"));
    assertEquals(2, cam.properties.get("DayNightMode"));
    // Each value is taken as the text right after its title in the row texts, e.g. the entry after
    // stream_video_quality_title reads HD.
    List<String> shown = rowTexts(list(page(settings, VideoVoiceFragment.class)));
    assertEquals(List.of("HD", "HD", "Flipped", "Auto"),
        List.of(shown.get(shown.indexOf(settings.getString(R.string.stream_video_quality_title)) + 1),
            shown.get(shown.indexOf(settings.getString(R.string.subStream_video_quality_title)) + 1),
            shown.get(shown.indexOf(settings.getString(R.string.flip_the_picture)) + 1),
            shown.get(shown.indexOf(settings.getString(R.string.night_vision_function)) + 1)));
  }

  // SD card: no card opens the storage page; with a card its status, recording on and off,
  // record type and a format that empties it.
  @Test
  public void sdCardStatusRecordingAndFormat() throws Exception {
    main = mainScreen(server, EMAIL);
    // A different product key from camera()'s; it appears as the type query of the storage tip's
    // URL.
    StandInCamera cam = bindCamera("Desk cam", "a1Robo4Ive0");
    DeviceSettingActivity settings = settings(cam);
    // With no card reported, the SD row shows setting_sd_no and opens the storage tip instead of
    // the card page.
    FirstRun.waitUntil(() -> settings.getString(R.string.setting_sd_no).equals(text(settings, R.id.tv_video_sd)));
    FirstRun.tap(settings.findViewById(R.id.layout_video_sd));
    StorageTipActivity tip = started(StorageTipActivity.class);
    WebView page = tip.findViewById(R.id.webView);
    FirstRun.waitUntil(() -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
    // The loaded URL is passed as the failure message; it must start with BASE_URL and end with
    // this camera's product key as the type.
    assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(),
        Shadows.shadowOf(page).getLastLoadedUrl().startsWith(NetworkModeConstant.BASE_URL)
            && Shadows.shadowOf(page).getLastLoadedUrl().endsWith("?type=a1Robo4Ive0"));
    tip.finish();

    // Card status 1, the capacities and one 60-second recording (1,700,000,000 to 1,700,000,060)
    // give the card page something to show and to format.
    StandInMedia.setCardStatus(cam.iotId, 1);
    cam.properties.put("StorageTotalCapacity", 30000);
    cam.properties.put("StorageRemainCapacity", 12000);
    StandInMedia.addCardRecording(cam.iotId, 1_700_000_000L, 1_700_000_060L, 0);
    // Uses the controller kept by settings(); pause and resume make the screen read the card
    // again.
    settingsScreen.pause().resume();
    FirstRun.waitUntil(() -> settings.getString(R.string.setting_sd_normal).equals(text(settings, R.id.tv_video_sd)));
    FirstRun.tap(settings.findViewById(R.id.layout_video_sd));
    RecyclerView rows = list(page(settings, CardFragment.class));
    // Capacities appear exactly as set, with MB appended.
    assertTrue(rowTexts(rows).containsAll(List.of("Normal", "30000 MB", "12000 MB")));
    View record = row(rows, 0).findViewById(R.id.switch_setting);
    FirstRun.tap(record);
    FirstRun.waitUntil(() -> Integer.valueOf(1).equals(cam.properties.get("RecordSwitch")));
    FirstRun.tap(record);
    FirstRun.waitUntil(() -> Integer.valueOf(0).equals(cam.properties.get("RecordSwitch")));

    // Row 1 of the card page is the record type; index 1 writes RecordType 1, and the card page
    // then lists Event recording.
    choose(settings, 1, SettingOptionFragment.class, 1); // record type: event recording
    assertEquals(1, cam.properties.get("RecordType"));
    assertTrue(rowTexts(list(page(settings, CardFragment.class))).contains("Event recording"));

    FirstRun.tap(page(settings, CardFragment.class).getView().findViewById(R.id.tv_storage_format));
    FirstRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_text));
    // The format counts as done once no recordings remain for the camera.
    FirstRun.waitUntil(() -> StandInMedia.cardRecordings(cam.iotId).isEmpty());
    // The card's status is polled 8 s after the format; "complete" closes the progress dialog.
    waitLong(() -> IPCSettingManager.getInstance().mCamLoadingDialog != null
        && !IPCSettingManager.getInstance().mCamLoadingDialog.isShowing());
  }

  // Cloud recording schedule: all day, a custom week, then deleted.
  @Test
  public void cloudRecordingScheduleAllDayCustomAndDelete() throws Exception {
    StandInCamera cam = camera("Hall cam");
    // Claims the free tier so that the schedule row opens the plan screen rather than the purchase
    // page.
    api("user/getFreeTier", "{\"iotId\":\"" + cam.iotId + "\",\"immediateUse\":true}");
    DeviceSettingActivity settings = settings(cam);
    FirstRun.tap(settings.findViewById(R.id.layout_video_cloud));
    // The controller is kept so the plan screen can be paused while the week editor is up and
    // resumed afterwards, which makes it reload the plan.
    ActivityController<CloudRecordPlanActivity> planScreen = controller(CloudRecordPlanActivity.class);
    CloudRecordPlanActivity plans = planScreen.get();
    idle();
    // Switching on all day binds a record plan with allDay 1.
    FirstRun.tap(plans.allDaySwitchButton);
    FirstRun.waitUntil(() -> StandInPlans.bound(Kind.RECORD, cam.iotId, 0) != null);
    assertEquals(1, StandInPlans.bound(Kind.RECORD, cam.iotId, 0).getIntValue("allDay"));

    FirstRun.tap(plans.findViewById(R.id.no_all_day_layout));
    planScreen.pause();
    SetRecordPlanActivity week = started(SetRecordPlanActivity.class);
    RecyclerView days = week.findViewById(R.id.recycler_view);
    // Row 1 is Monday and row 3 Wednesday; each switch adds that day.
    FirstRun.tap(row(days, 1).findViewById(R.id.switch_button)); // Monday
    FirstRun.tap(row(days, 3).findViewById(R.id.switch_button)); // Wednesday
    FirstRun.tap(week.findViewById(R.id.save));
    FirstRun.waitUntil(week::isFinishing);
    JSONObject plan = StandInPlans.bound(Kind.RECORD, cam.iotId, 0);
    assertEquals(0, plan.getIntValue("allDay"));
    // Each chosen day covers the whole day, from 0 to 86399 seconds.
    assertEquals("[{\"dayOfWeek\":1,\"begin\":0,\"end\":86399},{\"dayOfWeek\":3,\"begin\":0,\"end\":86399}]",
        plan.getJSONArray("timeSectionList").toJSONString());
    planScreen.resume();
    // Days are joined by 、, as the page shows them.
    FirstRun.waitUntil(() -> "Monday、Wednesday".equals(text(plans, R.id.date)));
    assertFalse(plans.allDaySwitchButton.isChecked());
    // A section from 01:30 to 08:00 (saved elsewhere) shows its minutes in the week editor.
    StandInPlans.update(Kind.RECORD, plan.getString("planId"),
        JSONObject.parseObject("{\"timeSectionList\":[{\"dayOfWeek\":1,\"begin\":5400,\"end\":28800}]}"));
    // After the plan's sections are replaced with Monday 5400–28800 from outside the app, resuming
    // shows Monday alone.
    planScreen.pause().resume();
    FirstRun.waitUntil(() -> "Monday".equals(text(plans, R.id.date)));
    FirstRun.tap(plans.findViewById(R.id.no_all_day_layout));
    SetRecordPlanActivity halfHour = started(SetRecordPlanActivity.class);
    // 5400 s is 1 h 30 min and 28800 s is 8 h, so the Monday row reads 01:30-08:00.
    assertEquals("01:30-08:00", ((TextView) row(halfHour.findViewById(R.id.recycler_view), 1)
        .findViewById(R.id.start_end_time)).getText().toString());
    halfHour.finish();

    // Tapping the custom option again closes the plan: it is unbound and deleted, and the date
    // reads plan_no_open.
    FirstRun.tap(plans.noAllDayButton);
    FirstRun.waitUntil(() -> plans.getString(R.string.close_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    assertEquals(null, StandInPlans.bound(Kind.RECORD, cam.iotId, 0));
    assertEquals(null, StandInPlans.get(Kind.RECORD, plan.getString("planId")));
    assertEquals(plans.getString(R.string.plan_no_open), text(plans, R.id.date));
  }

  // The camera's cloud service cards: a running one listed, once expired under "expired".
  @Test
  public void cloudServiceCardsValidAndExpired() throws Exception {
    StandInCamera cam = camera("Hall cam");
    api("user/getFreeTier", "{\"iotId\":\"" + cam.iotId + "\",\"immediateUse\":true}");
    DeviceSettingActivity settings = settings(cam);
    FirstRun.tap(settings.findViewById(R.id.layout_cloud_service));
    CloudStorageCardActivity cards = started(CloudStorageCardActivity.class);
    // One running service gives one card.
    FirstRun.waitUntil(() -> cards.mData.size() == 1);
    String card = String.join(" ", rowTexts(cards.findViewById(R.id.rv_list)));
    // The card text is the failure message, so a missing ID shows what was listed.
    assertTrue(card, cardId(card) != null);
    assertEquals(View.GONE, cards.findViewById(R.id.layout_nodata).getVisibility());

    // Moves the services into the past; the next opening of the cards page reads them as expired.
    expireCloudServices();
    FirstRun.tap(settings.findViewById(R.id.layout_cloud_service));
    CloudStorageCardActivity after = started(CloudStorageCardActivity.class);
    // mBuyAndFree being set marks the cards page as loaded; only then are the empty list and the
    // no-data layout checked.
    FirstRun.waitUntil(() -> after.mBuyAndFree != null);
    assertTrue(after.mData.isEmpty());
    assertEquals(View.VISIBLE, after.findViewById(R.id.layout_nodata).getVisibility());
    FirstRun.tap(after.findViewById(R.id.tv_expired));
    CloudStorageCardExpiredActivity expired = started(CloudStorageCardExpiredActivity.class);
    // The service number listed under expired matches the one the running card showed.
    assertEquals(cardId(card), cardId(String.join(" ", rowTexts(expired.findViewById(R.id.rv_list)))));
  }

  // The cloud status check stays in force: without a running service the schedule row opens the
  // purchase page, not the schedule.
  @Test
  public void scheduleWithoutCloudServiceOpensPurchase() throws Exception {
    StandInCamera cam = camera("Hall cam");
    DeviceSettingActivity settings = settings(cam);
    // Without a claimed free tier, SPManager holds cloud status 10 for this camera.
    assertEquals(10, SPManager.getBuyCloudStorage(cam.iotId));
    FirstRun.tap(settings.findViewById(R.id.layout_video_cloud));
    Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CloudStorageServiceActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(cam.iotId, next.getStringExtra("iotId"));
  }

  // The screens' own checks: an empty name keeps the camera's name; a week with no day is refused.
  @Test
  public void emptyNameKeepsNameAndEmptyWeekIsRefused() throws Exception {
    StandInCamera cam = camera("Hall cam");
    api("user/getFreeTier", "{\"iotId\":\"" + cam.iotId + "\",\"immediateUse\":true}");
    DeviceSettingActivity settings = settings(cam);
    FirstRun.tap(settings.findViewById(R.id.layout_ipc_name));
    idle();
    View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    ((EditText) dialog.findViewById(R.id.et_value)).setText("   ");
    FirstRun.tap(dialog.findViewById(R.id.tv_ok));
    // The success toast still appears, yet both the camera and the header keep Hall cam.
    FirstRun.waitUntil(() -> settings.getString(R.string.device_name_modified_successfully)
        .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    assertEquals("Hall cam", cam.nickName);
    assertEquals("Hall cam", text(settings, R.id.tv_ipc_name));

    FirstRun.tap(settings.findViewById(R.id.layout_video_cloud));
    CloudRecordPlanActivity plans = started(CloudRecordPlanActivity.class);
    FirstRun.tap(plans.findViewById(R.id.no_all_day_layout));
    SetRecordPlanActivity week = started(SetRecordPlanActivity.class);
    // No day switched on, so saving is refused, the editor stays open and no record plan is bound.
    FirstRun.tap(week.findViewById(R.id.save));
    assertEquals(week.getString(R.string.select_plan_time), ShadowToast.getTextOfLatestToast());
    assertFalse(week.isFinishing());
    idle();
    assertEquals(null, StandInPlans.bound(Kind.RECORD, cam.iotId, 0));
  }

  // --- steps ---------------------------------------------------------------------------------

  private ActivityController<DeviceSettingActivity> settingsScreen;

  /** A registered user on the main screen with a camera of product a1kEoSoaNVE bound. */
  private StandInCamera camera(String name) throws Exception {
    // Always binds product a1kEoSoaNVE; sdCardStatusRecordingAndFormat calls bindCamera itself to
    // choose another product.
    main = mainScreen(server, EMAIL);
    return bindCamera(name, "a1kEoSoaNVE");
  }

  /** A camera of that product bound to the user, on the network, and listed on the home tab. */
  private StandInCamera bindCamera(String name, String productKey) throws Exception {
    // The device name is the display name with spaces as underscores, e.g. Hall cam becomes
    // Hall_cam.
    StandInCamera cam = StandInCloud.powerOnCamera(productKey, name.replace(' ', '_'));
    cam.nickName = name;
    cam.owner = LoginBusiness.getUserInfo().userId;
    cam.ssid = "home"; // on the network: the cloud lists it online
    api("device/bind", "{\"iotId\":\"" + cam.iotId + "\",\"productKey\":\"" + productKey + "\"}");
    TabDeviceFragment home = home(main);
    // The status message prompts the home tab to reload; the wait requires exactly one camera in
    // its list, so each test binds only one.
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 1);
    return cam;
  }

  /** From the home list into the camera's live view, and from there by its settings button. */
  private DeviceSettingActivity settings(StandInCamera cam) throws Exception {
    TabDeviceFragment home = home(main);
    // Row 0 is opened, which relies on the single camera that bindCamera leaves on the list.
    FirstRun.tap(row(home.mIPCRecyclerView, 0));
    ActivityController<QCYIPCameraActivity> live = controller(QCYIPCameraActivity.class);
    // The live view asks the server for the camera's cloud status (user/getIotCloudSave).
    FirstRun.waitUntil(() -> live.get().mCloudServiceValue != 0);
    FirstRun.tap(live.get().findViewById(R.id.iv_setting));
    // Kept in settingsScreen so tests can pause and resume the screen later.
    settingsScreen = controller(DeviceSettingActivity.class);
    idle();
    return settingsScreen.get();
  }

  /** The settings page the navigation graph shows now. */
  private static <T extends Fragment> T page(DeviceSettingActivity settings, Class<T> type) throws Exception {
    // A one-element array lets the lambda hand the found fragment back out.
    Fragment[] shown = new Fragment[1];
    FirstRun.waitUntil(() -> {
      Fragment host = settings.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
      shown[0] = host.getChildFragmentManager().getPrimaryNavigationFragment();
      // Only a resumed fragment of the requested type counts, so passing Fragment.class accepts
      // whatever page is current.
      return type.isInstance(shown[0]) && shown[0].isResumed();
    });
    return type.cast(shown[0]);
  }

  /**
   * Every settings page used here keeps its rows in rv_list.
   */
  private static RecyclerView list(Fragment page) {
    return page.getView().findViewById(R.id.rv_list);
  }

  /**
   * On the current page, opens row `at`; on the option page it leads to, picks option `pick`; the
   * camera takes it and the page goes back once it has read the camera's properties again.
   */
  private static void choose(DeviceSettingActivity settings, int at, Class<? extends Fragment> options, int pick)
      throws Exception {
    // Fragment.class matches the current page; its concrete class is recorded as the page to
    // return to.
    Fragment from = page(settings, Fragment.class);
    Class<? extends Fragment> back = from.getClass();
    FirstRun.tap(row(list(from), at));
    FirstRun.tap(row(list(page(settings, options)), pick));
    // The return happens only after the camera's properties have been read again, which can take
    // seconds, hence waitLong rather than waitUntil.
    waitLong(() -> {
      Fragment now = settings.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
          .getChildFragmentManager().getPrimaryNavigationFragment();
      return back.isInstance(now) && now.isResumed();
    });
  }

  /** Moves the camera's cloud services into the past: they ended yesterday (test-only time travel). */
  private static void expireCloudServices() throws Exception {
    // CloudState is reached through reflection: its get and books methods are made accessible and
    // called for the test's account.
    Class<?> type = Class.forName("standin.rest.CloudState");
    Method get = type.getDeclaredMethod("get");
    get.setAccessible(true);
    Object state = get.invoke(null);
    Method books = type.getDeclaredMethod("books", State.Account.class);
    books.setAccessible(true);
    // Holds the state object's lock while rewriting services, so other code that synchronizes on
    // the same object cannot interleave with the change.
    synchronized (state) {
      Object book = books.invoke(state, State.get().findAccount(EMAIL));
      Field services = book.getClass().getDeclaredField("services");
      services.setAccessible(true);
      // 24×3600×1000 = 86,400,000 ms. Each service then starts 31 days ago and ends 1 day ago, a
      // 30-day span wholly in the past.
      long day = 24L * 3600 * 1000;
      for (Object service : (List<?>) services.get(book)) {
        Field start = service.getClass().getDeclaredField("startTime");
        Field end = service.getClass().getDeclaredField("endTime");
        start.setAccessible(true);
        end.setAccessible(true);
        start.setLong(service, System.currentTimeMillis() - 31 * day);
        end.setLong(service, System.currentTimeMillis() - day);
      }
    }
  }

  /** The service number a card shows ("ID:CS..."), or null. */
  private static String cardId(String shown) {
    // Returns the first match only, e.g. "ID:CS123" from "… ID:CS123 …", or null when the text has
    // none.
    java.util.regex.Matcher id = java.util.regex.Pattern.compile("ID:CS\\d+").matcher(shown);
    return id.find() ? id.group() : null;
  }

  private static String text(android.app.Activity activity, int id) {
    // Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
    // is absent.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Lets time pass on the main looper (replies the screens wait for before reading back). */
  private static void later(long ms) {
    // Advances Robolectric's main looper clock by ms and runs whatever falls due, without waiting
    // in real time.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** Like FirstRun.waitUntil, for what the app does on timers of seconds (lets the looper's time pass too). */
  private static void waitLong(BooleanSupplier condition) throws InterruptedException {
    // The deadline is 30 s of wall-clock time.
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out");
      }
      // Each round moves the looper 100 ms but sleeps only 50 ms, so looper time outruns the
      // deadline; an 8 s timer needs about 80 rounds.
      later(100);
      Thread.sleep(50);
    }
  }
}
