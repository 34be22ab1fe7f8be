package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static com.aliyun.iot.ilop.demo.page.main.FirstRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.HouseActivity;
import com.bravetra.qiot.camera.activitys.mine.ImageViewActivity;
import com.bravetra.qiot.camera.activitys.mine.QuestionFeedbackActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingOfflineActivity;
import com.bravetra.qiot.camera.activitys.setting.ShareDeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.StorageTipActivity;
import com.bravetra.qiot.camera.activitys.video.AddMultiDeviceActivity;
import com.bravetra.qiot.camera.activitys.video.CardPlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.CloudPlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.activitys.video.QMultiPlayerActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.fragments.TabHouseFragment;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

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
import standin.rest.State;

/** Live view: the live view of a camera and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
  private static final String EMAIL = "ann@example.com";
  private static final String INDOOR = "a1kEoSoaNVE";
  private static final String PAN_TILT = "a1hDhZTFTO8";
  private ServerRun server;
  private MainActivity main;
  private ActivityController<QCYIPCameraActivity> live;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    Constant.IS_READ = false;
    server = new ServerRun();
    // The crash reporter the app installs ends the test JVM on an error in any thread (once in a
    // full run, the error unseen; not in runs of this class alone). Such an error is printed instead.
    Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
      System.err.println("uncaught in " + thread.getName());
      error.printStackTrace();
    });
  }

  @After
  public void stopServer() {
    if (live != null && !live.get().isDestroyed()) {
      live.pause().stop().destroy(); // its player and polls stop, so none reaches the next test
    }
    server.close();
  }

  // A shared camera's stream plays (mobile data: the warning shows); the owner sees the watch.
  @Test
  public void watchesCameraLiveAndTheWatchIsLogged() throws Exception {
    main = mainScreen(server, EMAIL);
    String bob = otherAccount("bob@example.com");
    StandInCamera camera = ownedBy(bob, INDOOR, "Bob cam");
    share(bob, camera, "1,3");
    QCYIPCameraActivity view = openFromList(camera);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    assertEquals("Bob cam", view.mTitleTV.getText().toString());
    assertEquals(View.GONE, view.mLoadingView.getVisibility());
    // Robolectric's phone is on mobile data: the warning shows.
    FirstRun.waitUntil(() -> Screens.top(view).findViewById(R.id.tv_ok) != null);
    FirstRun.waitUntil(() -> "1".equals(shareRecord(bob, camera).getString("numberOfVisits")));
  }

  // The stream drops (the camera leaves the cloud, the network changes); the screen retries
  // until its budget of 12 is spent, then says why.
  @Test
  public void droppedStreamIsRetriedUntilTheBudgetIsSpent() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    StandInCloud.reset();
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    idleFor(1100);
    FirstRun.waitUntil(() -> view.mVideoTipTv.getVisibility() == View.VISIBLE);
    assertTrue(String.valueOf(view.retryCount), view.retryCount >= view.maxRetryCount);
    assertEquals(view.getString(R.string.query_url_failed), view.mVideoTipTv.getText().toString());
  }

  // The definition goes to the camera and the label; sound on and off reaches the player.
  @Test
  public void switchesDefinitionAndSound() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    tap(view.mDefinitionTv);
    tap(view.mPopupWindow.getContentView().findViewById(R.id.button_three));
    idle();
    assertEquals(0, number(camera().properties.get("StreamVideoQuality")));
    assertEquals(view.getString(R.string.ipc_main_definition_low2), view.mDefinitionTv.getText().toString());
    tap(view.mDefinitionTv);
    tap(view.mPopupWindow.getContentView().findViewById(R.id.button_two));
    idle();
    assertEquals(1, number(camera().properties.get("StreamVideoQuality")));

    assertEquals(0f, view.player.getVolume(), 0f);
    tap(view.mSoundIv);
    assertEquals(1f, view.player.getVolume(), 0f);
    assertTrue(view.mSoundIv.isSelected());
    tap(view.mSoundIv);
    assertEquals(0f, view.player.getVolume(), 0f);
    assertFalse(view.mSoundIv.isSelected());
  }

  // Talking uses the camera's sample rate from the IPCBean table and mutes the stream.
  @Test
  public void talksToTheCameraAtItsSampleRate() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    main = mainScreen(server, EMAIL);
    StandInCamera camera = ownCamera(INDOOR, "Porch cam");
    camera.properties.put("AudioSamplingRate", 1);
    QCYIPCameraActivity view = openFromList(camera);
    FirstRun.waitUntil(() -> view.getPlayState() == 3 && view.liveIntercomV2 != null);
    tap(view.mSoundIv);
    tap(view.mPhoneIv2);
    FirstRun.waitUntil(() -> view.isLiveIntercoming);
    assertEquals(16000, view.liveIntercomV2.sampleRate());
    assertTrue(view.mPhoneIv2.isSelected());
    assertEquals(0f, view.player.getVolume(), 0f);
    tap(view.mPhoneIv2);
    FirstRun.waitUntil(() -> !view.isLiveIntercoming);
    assertFalse(view.mPhoneIv2.isSelected());
    assertEquals(1f, view.player.getVolume(), 0f);
  }

  // The owner of a pan/tilt camera (reached from its fresh event) turns it by the buttons,
  // by a drag on the video, and resets it.
  @Test
  public void pansAndTiltsByButtonsAndDragAndResets() throws Exception {
    main = mainScreen(server, EMAIL);
    StandInCamera camera = ownCamera(PAN_TILT, "Hall cam");
    api("user/getFreeTier", "{\"iotId\":\"" + camera.iotId + "\",\"immediateUse\":true}");
    QCYIPCameraActivity view = openFromEvent(camera);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    assertEquals(View.VISIBLE, view.mHeadPTZCenterLayout.getVisibility());

    press(view.upBtn);
    assertTrue(ptz(camera, "Ypos") < 600);
    int afterUp = ptz(camera, "Ypos");
    drag(view.playerTextureView, 0, 200);
    assertTrue(ptz(camera, "Ypos") > afterUp);

    tap(view.mResetIv);
    tap(Screens.top(view).findViewById(R.id.right_text));
    idle();
    assertEquals(1800, ptz(camera, "Xpos"));
    assertEquals(600, ptz(camera, "Ypos"));
  }

  // Its rule: a share without the pan/tilt right is told so and the head stays.
  @Test
  public void shareWithoutPtzRightCannotTurnTheCamera() throws Exception {
    main = mainScreen(server, EMAIL);
    String bob = otherAccount("bob@example.com");
    StandInCamera camera = ownedBy(bob, PAN_TILT, "Bob cam");
    share(bob, camera, "1,3,4");
    apiAs(bob, "user/getFreeTier", "{\"iotId\":\"" + camera.iotId + "\",\"immediateUse\":true}");
    QCYIPCameraActivity view = openFromEvent(camera);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    press(view.upBtn);
    assertEquals(view.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());
    drag(view.playerTextureView, 0, 200);
    // Only stop commands went out: the head is where it started, in the middle.
    assertTrue(camera.properties.get("PTZPosition") == null
        || ptz(camera, "Xpos") == 1800 && ptz(camera, "Ypos") == 600);
  }

  // A pan/tilt camera opened from its row on the home tab shows the pan/tilt pad
  // and a drag on the video turns it, as it does when opened from an event.
  @Test
  public void panTiltCameraFromTheHomeListTurnsByDrag() throws Exception {
    main = mainScreen(server, EMAIL);
    StandInCamera camera = ownCamera(PAN_TILT, "Hall cam");
    QCYIPCameraActivity view = openFromList(camera);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    assertEquals(View.VISIBLE, view.mHeadPTZCenterLayout.getVisibility());
    drag(view.playerTextureView, 0, 200);
    assertTrue(ptz(camera, "Ypos") > 600);
  }

  // The camera goes to sleep (the cover says so, the stream stops) and wakes from the cover.
  @Test
  public void putsCameraToSleepAndWakesIt() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    tap(view.mSleepIv);
    FirstRun.waitUntil(() -> view.mErrorCenterLayout.getVisibility() == View.VISIBLE);
    assertEquals(0, number(camera().properties.get("sleep_awaken")));
    assertEquals(view.getString(R.string.ipc_sleeped), view.mErrorCenterTv.getText().toString());
    assertFalse(view.mAwaken);
    assertEquals(1, view.getPlayState());

    // Asleep, the settings are refused.
    tap(view.settingIv);
    assertEquals(view.getString(R.string.sleep_operation_not_supported), ShadowToast.getTextOfLatestToast());

    tap(view.mErrorCenterLayout);
    FirstRun.waitUntil(() -> view.mAwaken && view.mErrorCenterLayout.getVisibility() == View.GONE);
    assertEquals(1, number(camera().properties.get("sleep_awaken")));
    idleFor(1100);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);

    // Put to sleep elsewhere, the camera reports it on its channel; the cover follows 2 s later.
    com.aliyun.iotx.linkvisual.IPCManager.getInstance().getDevice(camera().iotId)
        .setProperties(Map.of("sleep_awaken", 0), (ok, reply) -> { });
    idle();
    assertEquals(View.GONE, view.mErrorCenterLayout.getVisibility());
    idleFor(2100);
    assertEquals(View.VISIBLE, view.mErrorCenterLayout.getVisibility());
    assertEquals(view.getString(R.string.ipc_sleeped), view.mErrorCenterTv.getText().toString());
  }

  // A snapshot is previewed and saved to the album; a clip is recorded there too.
  @Test
  public void takesSnapshotAndRecordsClipToTheAlbum() throws Exception {
    Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3 && view.player.snapShot() != null);

    tap(view.mScreenShotIv);
    FirstRun.waitUntil(() -> view.mSreenShotPop != null && view.mSreenShotPop.isShowing());
    File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
    File[] photos = new File(pictures, "qcy_link_" + SPManager.getUserName()).listFiles();
    assertEquals(1, photos.length);
    assertTrue(photos[0].getName().startsWith(camera().iotId) && photos[0].length() > 0);
    ImageView shot = view.mSreenShotPop.getContentView().findViewById(R.id.iv_screenshot);
    FirstRun.waitUntil(() -> shot.getDrawable() != null); // the thumbnail loads, then it is tapped
    tap(shot);
    assertEquals(photos[0].getPath(), started(ImageViewActivity.class).getIntent().getStringExtra("imageUrl"));

    // A full phone: the snapshot can't be written, so no saved picture is offered.
    Gallery.full = true;
    int refused = Gallery.refused;
    tap(view.mScreenShotIv);
    FirstRun.waitUntil(() -> Gallery.refused > refused);
    idleFor(300);
    assertFalse(view.mSreenShotPop.isShowing());

    OKHttpManager.LANG = "zh_CN"; // a phone in Chinese: the clip's pop offers WeChat sharing
    tap(view.mRecordingIv);
    FirstRun.waitUntil(() -> view.isRecordingMp4);
    assertEquals(View.VISIBLE, view.timingLayout.getVisibility());
    File clip = view.file;
    FirstRun.waitUntil(() -> {
      tap(view.mRecordingIv); // a second click within 2 s is dropped
      idle();
      return !view.isRecordingMp4;
    });
    assertTrue(clip.exists() && clip.length() > 0);
    assertTrue(clip.getName().startsWith(camera().iotId) && clip.getName().endsWith(".mp4"));
    assertEquals(View.GONE, view.timingLayout.getVisibility());

    // Shared to WeChat as a content:// link WeChat may read.
    ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
    send.addCategory(Intent.CATEGORY_DEFAULT);
    send.addDataType("video/*");
    Shadows.shadowOf(view.getPackageManager()).addActivityIfNotPresent(weChat);
    Shadows.shadowOf(view.getPackageManager()).addIntentFilterForActivity(weChat, send);
    tap(view.mRecordingPop.getContentView().findViewById(R.id.tv_share));
    Intent shared = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(weChat, shared.getComponent());
    Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", stream.getScheme());
    assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream in = view.getContentResolver().openInputStream(stream)) {
      assertEquals(clip.length(), in.readAllBytes().length);
    }
  }

  // Landscape full screen (the portrait parts go, the bars hide) and back to portrait.
  @Test
  public void turnsToLandscapeFullScreenAndBack() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    tap(view.mLandscapeToggleIv);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, view.getRequestedOrientation());
    rotate(Configuration.ORIENTATION_LANDSCAPE);
    assertTrue(view.isLand());
    assertEquals(View.GONE, view.mTitleTopPortLayout.getVisibility());
    assertEquals(View.VISIBLE, view.mTopLandLayout.getVisibility());
    assertEquals("Porch cam", view.mNameLandTv.getText().toString());
    assertEquals(View.GONE, view.mStatusBarView.getVisibility()); // full screen: the bars are hidden

    tap(view.mBackLandIv);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, view.getRequestedOrientation());
    rotate(Configuration.ORIENTATION_PORTRAIT);
    assertFalse(view.isLand());
    assertEquals(View.VISIBLE, view.mStatusBarView.getVisibility());
    assertEquals(View.VISIBLE, view.mTitleTopPortLayout.getVisibility());
    assertEquals(View.GONE, view.mTopLandLayout.getVisibility());
  }

  // From the owner's live view to the card tip or card playback, the cloud purchase page
  // (no service yet), the AI events and the owner's settings.
  @Test
  public void opensPlaybackCloudEventsAndSettings() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    tap(view.mPlaybackLayout);
    assertEquals(camera().iotId, nextStarted(StorageTipActivity.class).getStringExtra("iotId"));
    com.aliyun.iotx.linkvisual.standin.StandInMedia.setCardStatus(camera().iotId, 1);
    live.pause().resume();
    idle();
    FirstRun.waitUntil(() -> {
      tap(view.mPlaybackLayout);
      return isNext(CardPlaybackActivity.class);
    });

    FirstRun.waitUntil(() -> view.mCloudServiceValue == 10);
    tap(view.mCloudStorageLayout);
    assertEquals(camera().iotId, nextStarted(CloudStorageServiceActivity.class).getStringExtra("iotId"));
    tap(view.mLookHomeLayout);
    nextStarted(HouseActivity.class);
    tap(view.settingIv);
    assertEquals(10, nextStarted(DeviceSettingActivity.class).getIntExtra("cloudServiceValue", -1));
  }

  // Its rule: the cloud status (the server's, 10 for a new camera, then each other value)
  // picks cloud playback, the purchase page or the owner-account message.
  @Test
  public void cloudStatusPicksPlaybackPurchaseOrOwnerMessage() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.mCloudServiceValue == 10);
    int[] values = {1, 4, 0, 2, 6, 7, 10, 3, 5, 8, 9};
    for (int value : values) {
      while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        // earlier screens
      }
      view.mCloudServiceValue = value;
      ShadowToast.reset();
      tap(view.mCloudStorageLayout);
      Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      String expected = List.of(1, 4).contains(value) ? CloudPlaybackActivity.class.getName()
          : List.of(0, 2, 6, 7, 10).contains(value) ? CloudStorageServiceActivity.class.getName()
          : null;
      assertEquals("status " + value, expected, next == null ? null : next.getComponent().getClassName());
      if (expected == null) {
        assertEquals(view.getString(R.string.use_device_owner_account_purchase_cloud_storage),
            ShadowToast.getTextOfLatestToast());
      }
    }
  }

  // An offline camera shows the server's prompt, which leads
  // to feedback; its settings are the offline ones. A share opens the shared settings.
  @Test
  public void offlineCameraPromptsFeedbackAndSettingsFollowOwnership() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, false);
    FirstRun.waitUntil(() -> Screens.top(view).findViewById(R.id.tv_feedback) != null);
    View prompt = Screens.top(view);
    assertEquals("The Indoor camera CC1A is offline", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
    tap(prompt.findViewById(R.id.tv_feedback));
    nextStarted(QuestionFeedbackActivity.class);
    tap(view.settingIv);
    nextStarted(DeviceSettingOfflineActivity.class);
    tap(prompt.findViewById(R.id.tv_ok));
    assertTrue(view.isFinishing());

    String bob = otherAccount("bob@example.com");
    StandInCamera shared = ownedBy(bob, INDOOR, "Bob cam");
    share(bob, shared, "1,3");
    QCYIPCameraActivity sharedView = openFromList(shared);
    tap(sharedView.settingIv);
    nextStarted(ShareDeviceSettingActivity.class);
    // Without the AI right the events stay closed.
    tap(sharedView.mLookHomeLayout);
    assertEquals(view.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());
  }

  // Four cameras at once from the device count; the cameras are chosen there, the server
  // keeps the choice and the view plays them.
  @Test
  public void fourCameraViewShowsTheChosenCameras() throws Exception {
    main = mainScreen(server, EMAIL);
    StandInCamera hall = ownCamera(INDOOR, "Hall cam");
    StandInCamera yard = ownCamera(INDOOR, "Yard cam");
    TabDeviceFragment home = home(main);
    refresh(home, 2);
    tap(home.getView().findViewById(R.id.layout_device_num));
    Activity multi = started(QMultiPlayerActivity.class);
    assertEquals(View.GONE, multi.findViewById(R.id.layout_name1).getVisibility());

    tap(multi.findViewById(R.id.tv_choose));
    AddMultiDeviceActivity choose = started(AddMultiDeviceActivity.class);
    RecyclerView cameras = choose.mRecyclerView;
    RecyclerView slots = choose.mGridDevRecyclerView;
    tap(row(cameras, 1));
    tap(row(slots, 0));
    tap(row(cameras, 0));
    tap(row(slots, 3));
    tap(choose.mBackIv);
    FirstRun.waitUntil(() -> splitRecord().contains(yard.iotId));
    String record = splitRecord();
    assertTrue(record, record.indexOf(yard.iotId) < record.indexOf(hall.iotId));

    Activity again = started(QMultiPlayerActivity.class);
    assertEquals("Yard cam", ((TextView) again.findViewById(R.id.tv_device1)).getText().toString());
    assertEquals("Hall cam", ((TextView) again.findViewById(R.id.tv_device4)).getText().toString());
    assertEquals(View.GONE, again.findViewById(R.id.layout_name2).getVisibility());
    tap(again.findViewById(R.id.iv_toggle4));
    assertEquals(hall.iotId, ((com.bravetra.qiot.camera.bean.QCYDeviceInfoBean)
        nextStarted(QCYIPCameraActivity.class).getSerializableExtra("DeviceInfo")).getIotId());

    // The home list, loaded again, lays the view out from the server's record.
    com.bravetra.qiot.camera.utils.Cons.showDeviceList.clear();
    ChannelManager.deliverMessage("/thing/status", "{}");
    FirstRun.waitUntil(() -> com.bravetra.qiot.camera.utils.Cons.showDeviceList.size() == 4);
    tap(home.getView().findViewById(R.id.layout_device_num));
    Activity fromServer = started(QMultiPlayerActivity.class);
    assertEquals("Yard cam", ((TextView) fromServer.findViewById(R.id.tv_device1)).getText().toString());
    assertEquals("Hall cam", ((TextView) fromServer.findViewById(R.id.tv_device4)).getText().toString());
  }

  // The settings pin a shortcut; the shortcut opens the camera's live view.
  @Test
  public void shortcutOpensTheLiveView() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    FirstRun.waitUntil(() -> view.getPlayState() == 3);
    ShortcutManager shortcuts = view.getSystemService(ShortcutManager.class);
    Shadows.shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
    tap(view.settingIv);
    Activity settings = started(DeviceSettingActivity.class);
    FirstRun.waitUntil(() -> settings.findViewById(R.id.layout_shortcuts) != null);
    tap(settings.findViewById(R.id.layout_shortcuts));
    List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
    assertEquals(1, pinned.size());
    assertEquals(camera().iotId, pinned.get(0).getId());

    QCYIPCameraActivity fromShortcut = Robolectric.buildActivity(QCYIPCameraActivity.class,
        pinned.get(0).getIntent()).setup().get();
    FirstRun.waitUntil(() -> fromShortcut.getPlayState() == 3);
    assertEquals("Porch cam", fromShortcut.mTitleTV.getText().toString());
  }

  // Its rule: a shortcut pinned by another account asks to switch accounts and does not play.
  @Test
  public void shortcutOfAnotherAccountAsksToSwitchAccounts() throws Exception {
    QCYIPCameraActivity view = liveView(INDOOR, true);
    Intent shortcut = new Intent(view, QCYIPCameraActivity.class)
        .putExtra("isShortcuts", true)
        .putExtra("qcy_user_name", "someone-else")
        .putExtra("DeviceInfoToString", new com.google.gson.Gson().toJson(view.mDeviceInfo));
    QCYIPCameraActivity fromShortcut = Robolectric.buildActivity(QCYIPCameraActivity.class, shortcut).setup().get();
    idleFor(1100);
    View prompt = Screens.top(fromShortcut);
    assertEquals(fromShortcut.getString(R.string.account_not_match),
        ((TextView) prompt.findViewById(R.id.title)).getText().toString());
    assertEquals(1, fromShortcut.getPlayState());
    tap(prompt.findViewById(R.id.left_text));
    idle();
    assertTrue(fromShortcut.isFinishing());
  }

  // --- steps ---------------------------------------------------------------------------------

  private StandInCamera liveCamera;

  private StandInCamera camera() {
    return liveCamera;
  }

  /** A new user owns one camera (online or not) and opens its live view from the home list. */
  private QCYIPCameraActivity liveView(String productKey, boolean online) throws Exception {
    main = mainScreen(server, EMAIL);
    return openFromList(ownCamera(productKey, "Porch cam", online));
  }

  private QCYIPCameraActivity openFromList(StandInCamera camera) throws Exception {
    liveCamera = camera;
    TabDeviceFragment home = home(main);
    ChannelManager.deliverMessage("/thing/status", "{}");
    int status = camera.ssid != null ? 1 : 3;
    FirstRun.waitUntil(() -> home.mGroupIPCList.stream()
        .anyMatch(d -> d.getIotId().equals(camera.iotId) && d.getStatus() == status));
    for (int i = 0; i < home.mGroupIPCList.size(); i++) {
      if (home.mGroupIPCList.get(i).getIotId().equals(camera.iotId)) {
        tap(row(home.mIPCRecyclerView, i));
        live = controller(QCYIPCameraActivity.class);
        return live.get();
      }
    }
    throw new AssertionError("camera not listed");
  }

  /** The camera raises an event now; its row in the messages tab opens the live view. */
  private QCYIPCameraActivity openFromEvent(StandInCamera camera) throws Exception {
    liveCamera = camera;
    camera.raiseEvent(1);
    tap(((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
    idle();
    TabHouseFragment tab = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof TabHouseFragment) {
        tab = (TabHouseFragment) f;
      }
    }
    TabHouseFragment events = tab;
    ChannelManager.deliverMessage("/_thing/event/notify", "{\"iotId\":\"" + camera.iotId + "\"}");
    idleFor(2100);
    FirstRun.waitUntil(() -> events.houseEventBeanList.size() == 1 && !events.isLoading);
    tap(row(events.recyclerView, 0));
    live = controller(QCYIPCameraActivity.class);
    return live.get();
  }

  /** The home list reloads (a device status push) until it shows count cameras. */
  private static void refresh(TabDeviceFragment home, int count) throws Exception {
    ChannelManager.deliverMessage("/thing/status", "{}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == count);
  }

  /** A camera of that product, online, bound to the app's account in the cloud and the server. */
  private static StandInCamera ownCamera(String productKey, String name) throws Exception {
    return ownCamera(productKey, name, true);
  }

  private static StandInCamera ownCamera(String productKey, String name, boolean online) throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera(productKey, name.replace(' ', '_'));
    camera.nickName = name;
    camera.ssid = online ? "home" : null;
    camera.owner = LoginBusiness.getUserInfo().userId;
    api("device/bind", "{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"" + productKey + "\"}");
    return camera;
  }

  /** Another account on the server; returns its session token. */
  private static String otherAccount(String email) {
    State.Account account = State.get().newAccount();
    account.email = email;
    account.username = email;
    account.nickname = "Bob";
    return State.get().issueToken(account);
  }

  private static StandInCamera ownedBy(String token, String productKey, String name) throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera(productKey, name.replace(' ', '_'));
    camera.nickName = name;
    camera.ssid = "home";
    camera.owner = State.get().accountByToken(token).accountCode;
    apiAs(token, "device/bind", "{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"" + productKey + "\"}");
    return camera;
  }

  /** The owner shares the camera with the app's user with those rights; the user accepts. */
  private static void share(String ownerToken, StandInCamera camera, String roles) throws Exception {
    apiAs(ownerToken, "user/equipmentSharing", "{\"iotId\":\"" + camera.iotId + "\",\"recipientUserName\":\""
        + EMAIL + "\",\"newroles\":\"" + roles + "\"}");
    synchronized (StandInCloud.class) {
      camera.sharedWith.add(LoginBusiness.getUserInfo().userId);
    }
    api("user/acceptOrRejectMessage", "{\"iotId\":\"" + camera.iotId + "\",\"status\":\"2\"}");
  }

  /** The owner's record of the share of the camera (user/findShareUserDevice). */
  private static JSONObject shareRecord(String ownerToken, StandInCamera camera) {
    try {
      String body = apiAs(ownerToken, "user/findShareUserDevice", "{\"iotId\":\"" + camera.iotId + "\"}");
      JSONObject data = JSON.parseObject(body).getJSONObject("data");
      for (String key : data.keySet()) {
        Object list = data.get(key);
        if (list instanceof com.alibaba.fastjson.JSONArray && !((com.alibaba.fastjson.JSONArray) list).isEmpty()) {
          return ((com.alibaba.fastjson.JSONArray) list).getJSONObject(0);
        }
      }
      return new JSONObject();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static String splitRecord() {
    try {
      return api("split/getSplitRecord", "{}");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static String apiAs(String token, String path, String json) throws Exception {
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
      if (!body.contains("\"code\":200")) {
        throw new AssertionError(path + ": " + body);
      }
      return body;
    }
  }

  /** The phone turns (the screen keeps its activity: it handles orientation and size changes). */
  private void rotate(int orientation) {
    Configuration turned = new Configuration(live.get().getResources().getConfiguration());
    turned.orientation = orientation;
    int width = turned.screenWidthDp;
    turned.screenWidthDp = turned.screenHeightDp;
    turned.screenHeightDp = width;
    live.configurationChange(turned);
    idle();
  }

  /** Presses a pan/tilt button and lets it go. */
  private static void press(View button) {
    long now = SystemClock.uptimeMillis();
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    idle();
    button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
    idle();
  }

  /** Drags a finger across the view by dx, dy. */
  private static void drag(View view, float dx, float dy) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    idle();
  }

  private static int ptz(StandInCamera camera, String axis) {
    Object position = camera.properties.get("PTZPosition");
    assertNotNull("the head has not moved", position);
    return number(((Map<?, ?>) position).get(axis));
  }

  private static int number(Object value) {
    assertNotNull(value);
    return ((Number) value).intValue();
  }

  private static void idleFor(long ms) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private static boolean isNext(Class<? extends Activity> type) {
    idle();
    Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return intent != null && intent.getComponent().getClassName().equals(type.getName());
  }

  /** The phone's picture store: an inserted image is a file under Pictures/ its relative path. */
  public static class Gallery extends ContentProvider {
    private static final Map<String, File> FILES = new java.util.HashMap<>();
    /** Set, the phone is full for the next picture: its bytes can't be written (counted in refused). */
    static boolean full;
    static int refused;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
      dir.mkdirs();
      File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
      Uri item = Uri.withAppendedPath(uri, String.valueOf(FILES.size() + 1));
      FILES.put(item.toString(), file);
      Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(item, () -> {
        if (full) {
          full = false;
          refused++;
          return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
              throw new IOException("No space left on device");
            }
          };
        }
        try {
          return new java.io.FileOutputStream(file);
        } catch (FileNotFoundException e) {
          return null;
        }
      });
      return item;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
      File file = FILES.get(uri.toString());
      if (file != null) {
        cursor.addRow(new Object[] {file.getPath()});
      }
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
