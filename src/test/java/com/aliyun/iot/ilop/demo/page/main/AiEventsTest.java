package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.page.message.MessageActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.aliyun.iotx.linkvisual.standin.StandInMedia;
import com.bravetra.qiot.camera.activitys.HouseActivity;
import com.bravetra.qiot.camera.activitys.PushTestActivity;
import com.bravetra.qiot.camera.activitys.house.DetectVideoActivity;
import com.bravetra.qiot.camera.activitys.house.VideoPlayActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.fragments.TabHouseFragment;
import com.bravetra.qiot.camera.groupadapter.GroupEntity;
import com.bravetra.qiot.camera.view.RoomDialog;
import com.bravetra.qiot.camera.view.TimeDialog;
import com.bravetra.qiot.camera.view.TypeDialog;
import com.google.android.material.tabs.TabLayout;
import com.necer.calendar.MonthCalendar;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;

/** AI events: the messages tab, event clips, push notifications. */
@RunWith(RobolectricTestRunner.class)
public class AiEventsTest {
  /**
   * Login address passed to every mainScreen call in this class.
   */
  private static final String EMAIL = "ann@example.com";
  private ServerRun server;
  /**
   * Stays null unless a test calls serveClip, which is why stopServer checks it before stopping.
   */
  private HttpServer clipServer;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    // Constant and the dialog singletons are static and outlive a test in the same JVM; resetting
    // them keeps one test's read flag, chosen camera or type index, or open dialog from leaking
    // into the next.
    Constant.IS_READ = false;
    Constant.DEVICE_POSITION = 0;
    Constant.DEVICE_TYPE_POSITION = 0;
    // Cleared so that a later RoomDialog.instance or TypeDialog.instance read can only be a dialog
    // this test opened.
    RoomDialog.instance = null;
    TypeDialog.instance = null;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
    if (clipServer != null) {
      // A delay of 0 closes the listener at once without waiting for open exchanges.
      clipServer.stop(0);
    }
  }

  // The tab lists the events of the cameras whose service runs, by type and by camera;
  // a camera without a service shows its panel.
  @Test
  public void messagesTabListsEventsFilteredByTypeAndCamera() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    bindCamera("Yard cam");
    // Only Hall cam gets a running service; Yard cam has none, which is what makes its panel
    // appear below.
    service(hall);
    // Types 1 and 3 show as motion and person detection in the row texts asserted below; both
    // events are older than 40 s.
    event(hall, 1, 300);
    event(hall, 3, 600);
    TabHouseFragment tab = loaded(main, hall, 2);
    // the day the network time gives (the server's Date header)
    assertEquals(new SimpleDateFormat("MM-dd", Locale.US).format(new Date()), tab.time_title.getText().toString());
    // Rows run newest first: the motion event from 300 s ago comes before the person event from
    // 600 s ago.
    assertEquals(List.of("Motion detection ∣ Hall cam", "Person detection ∣ Hall cam"), kinds(tab));
    assertEquals(7, state(tab, hall)); // on trial: the free tier runs

    FirstRun.tap(tab.typeLayout);
    idle();
    FirstRun.tap(row(TypeDialog.instance.recyclerView, 2)); // person detection
    // Choosing a type triggers a reload, so the wait needs both isLoading false and the single
    // remaining row.
    FirstRun.waitUntil(() -> !tab.isLoading && tab.houseEventBeanList.size() == 1);
    assertEquals("Person detection", tab.type_title.getText().toString());
    assertEquals(List.of("Person detection ∣ Hall cam"), kinds(tab));

    FirstRun.tap(tab.roomLayout);
    idle();
    RecyclerView cameras = RoomDialog.instance.recyclerView;
    // Row 0 is the all-devices entry; the cameras follow in the order they were bound.
    assertEquals(List.of("All devices", "Hall cam", "Yard cam"), rowTexts(cameras));
    // Yard cam has no service, so picking it shows the no-service panel, its tip and the
    // free-service offer instead of a list.
    FirstRun.tap(row(cameras, 2));
    idle();
    assertEquals("Yard cam", tab.room_title.getText().toString());
    assertEquals(View.VISIBLE, tab.noServiceLayout.getVisibility());
    assertEquals(tab.getString(R.string.device_no_service_tips), tab.tipTitleTv.getText().toString());
    assertEquals(View.VISIBLE, tab.freeCloudServiceTv.getVisibility());
  }

  // An event less than 40 s old opens the live view, an older one its clip.
  @Test
  public void recentEventOpensLiveViewOlderOneItsClip() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    // 300 s old, past the 40 s limit, with a recording so the player has a file.
    Map<String, Object> old = clip(hall, 1, 300);
    // 5 s old, within the 40 s limit; being newest, it lands in row 0.
    event(hall, 3, 5);
    TabHouseFragment tab = loaded(main, hall, 2);

    FirstRun.tap(row(tab.recyclerView, 0)); // the newest
    // Each call takes the next recorded intent, so the second call below sees the clip's intent,
    // not the live view's again.
    Intent live = nextStarted();
    assertEquals(QCYIPCameraActivity.class.getName(), live.getComponent().getClassName());
    assertEquals(hall.iotId, ((QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo")).getIotId());

    FirstRun.tap(row(tab.recyclerView, 1));
    Intent clip = nextStarted();
    assertEquals(VideoPlayActivity.class.getName(), clip.getComponent().getClassName());
    assertEquals(old.get("eventId"), clip.getStringExtra("eventId"));
    // The player gets both events of the list, so it can step between them.
    assertEquals(2, ((List<?>) clip.getSerializableExtra("eventBeanList")).size());
  }

  // The tab's time picker "all" opens the day's events (two pages), some are deleted.
  @Test
  public void allEventsOfADayArePagedAndDeleted() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    for (int i = 0; i < 61; i++) {
      // Sixty-one events between 120 and 180 s ago, all older than 40 s, to fill more than one
      // page of the day's list.
      event(hall, 1, 120 + i);
    }
    // The tab settles at 12 rows, while the all-events screen below gathers all 61.
    TabHouseFragment tab = loaded(main, hall, 12);
    FirstRun.tap(tab.timeLayout);
    idle();
    TimeDialog time = (TimeDialog) tab.getParentFragmentManager().findFragmentByTag("TimeDialog");
    FirstRun.tap(time.allVideo);
    ActivityController<DetectVideoActivity> screen = controller(DetectVideoActivity.class);
    DetectVideoActivity all = screen.get();
    // shown() sums the children of every group, so this waits until all pages have arrived.
    FirstRun.waitUntil(() -> shown(all) == 61);
    assertEquals("All devices-All types", all.deviceNameType.getText().toString());
    FirstRun.tap(row(all.recyclerView, 1)); // an event opens its clip
    Intent clip = nextStarted();
    assertEquals(VideoPlayActivity.class.getName(), clip.getComponent().getClassName());
    assertEquals(61, ((List<?>) clip.getSerializableExtra("eventBeanList")).size());

    FirstRun.tap(all.rightTextView); // edit
    FirstRun.tap(row(all.recyclerView, 1));
    FirstRun.tap(row(all.recyclerView, 2));
    // chooseNumber counts the rows picked in edit mode: two taps give "2".
    assertEquals("2", all.chooseNumber.getText().toString());
    FirstRun.tap(all.findViewById(R.id.delete_image));
    // The confirm dialog's right button carries out the delete.
    FirstRun.tap(all.confirmDialog.findViewById(R.id.right_text));
    // 61 − 2 = 59, both on screen and in the camera's own event store.
    FirstRun.waitUntil(() -> shown(all) == 59);
    assertEquals(59, hall.events.size());
    assertEquals(View.GONE, all.deleteCardView.getVisibility());

    FirstRun.tap(all.rightTextView); // a second delete on the same screen sends only its own choice
    FirstRun.tap(row(all.recyclerView, 1));
    FirstRun.tap(all.findViewById(R.id.delete_image));
    FirstRun.tap(all.confirmDialog.findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> shown(all) == 58);
    assertEquals(58, hall.events.size());
    // The pending delete list holds only this pass's single id, so the two ids deleted earlier are
    // not sent again.
    assertEquals(1, all.groupDeleteEntityList.get(0).getEventIdList().size());
  }

  // The clip plays, steps to the other event, takes a snapshot, downloads, is deleted.
  @Test
  public void eventClipPlaysStepsSnapshotsDownloadsAndDeletes() throws Exception {
    // Both the snapshot and the download write to shared storage, so the permission is granted up
    // front.
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // Registers the test Gallery provider under the MediaStore authority, so saved pictures go to
    // it; its full flag later makes the write fail.
    Robolectric.setupContentProvider(LiveViewTest.Gallery.class, MediaStore.AUTHORITY);
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    Map<String, Object> first = clip(hall, 1, 300);
    Map<String, Object> second = clip(hall, 3, 600);
    // The second clip's download URL points at the loopback server, which returns 64 KiB.
    second.put("fileUrl", serveClip());
    TabHouseFragment tab = loaded(main, hall, 2);
    FirstRun.tap(row(tab.recyclerView, 0));
    // parcelled() gives the activity copies of the extras, as a real start from another activity
    // would.
    VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, parcelled(nextStarted())).setup().get();
    // Play state 3 together with isPlay marks playback as running; the 30 000 ms duration matches
    // the 30 s recording clip() stores.
    FirstRun.waitUntil(() -> player.hlsPlayer.getPlayState() == 3 && player.isPlay);
    assertEquals(first.get("fileName"), player.fileName);
    assertEquals(30_000, player.hlsPlayer.getDuration());

    FirstRun.tap(row(player.recyclerView, 1)); // the next event
    FirstRun.waitUntil(() -> second.get("fileName").equals(player.fileName) && player.isPlay);
    // The adapter's highlighted position follows the event being played.
    assertEquals(1, player.adapter.getDefPosition());
    // The date label shows the event's eventTime string unchanged.
    assertEquals(second.get("eventTime"), player.videoDate.getText().toString());

    FirstRun.tap(player.screenShotImage);
    FirstRun.waitUntil(() -> player.mScreenShotPop != null && player.mScreenShotPop.isShowing());
    assertEquals(player.getString(R.string.shot_success), ShadowToast.getTextOfLatestToast());
    // A full phone: the picture can't be written, so the snapshot is said to have failed.
    LiveViewTest.Gallery.full = true;
    Thread.sleep(1000); // the button takes one tap a second
    FirstRun.tap(player.screenShotImage);
    FirstRun.waitUntil(() -> player.getString(R.string.main_snapshot_fail).equals(ShadowToast.getTextOfLatestToast()));

    FirstRun.tap(player.downloadImage);
    FirstRun.waitUntil(() -> player.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
    // downloadUrl is the local file path the player saved to; the download DAO records one row for
    // it.
    assertTrue(new File(player.downloadUrl).exists());
    assertEquals(1, player.videoDownloadDao.loadAll().size());
    assertTrue(player.isDownload);

    // Swiping row 0 open and deleting it removes the first event, so only the second remains in
    // the player and on the camera.
    FirstRun.tap(swipedOpen(player.recyclerView, 0).findViewById(R.id.delete_button));
    FirstRun.tap(player.confirmDialog.findViewById(R.id.right_text));
    FirstRun.waitUntil(() -> player.houseEventBeanList.size() == 1);
    assertEquals(List.of(second.get("eventId")), eventIds(hall));
  }

  // The live view's "look at home" opens the camera's own events.
  @Test
  public void liveViewOpensTheCamerasEvents() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    StandInCamera yard = bindCamera("Yard cam");
    service(hall);
    service(yard);
    event(hall, 1, 300);
    event(yard, 1, 200);
    TabHouseFragment tab = loaded(main, hall, 2);
    // Tab 0 is the device home; messagesTab uses tab 1.
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(0).view);
    TabDeviceFragment home = home(main);
    // Both cameras have to be listed before a row can be tapped.
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 2);
    FirstRun.tap(row(home.mIPCRecyclerView, 0));
    QCYIPCameraActivity live = started(QCYIPCameraActivity.class);
    String camera = live.mDeviceInfo.getIotId();
    FirstRun.tap(live.mLookHomeLayout);
    // The look-at-home button starts HouseActivity, which hosts a TabHouseFragment tagged with its
    // simple class name.
    HouseActivity house = started(HouseActivity.class);
    TabHouseFragment events = (TabHouseFragment) house.getSupportFragmentManager()
        .findFragmentByTag(TabHouseFragment.class.getSimpleName());
    // Only the opened camera's single event is listed, and the camera filter is hidden because the
    // camera is fixed.
    FirstRun.waitUntil(() -> events.houseEventBeanList.size() == 1 && !events.isLoading);
    assertEquals(camera, events.houseEventBeanList.get(0).getIotId());
    assertEquals(View.GONE, events.roomLayout.getVisibility());
    FirstRun.tap(events.mBackIv);
    // The back arrow finishes the hosting activity.
    assertTrue(house.isFinishing());
  }

  // An AI push opens the event's clip through PushTestActivity.
  @Test
  public void aiPushOpensTheEventClip() throws Exception {
    mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    // 120 s old, past the 40 s limit, so the forward carries no isFortySecond extra and leads to
    // the clip.
    Map<String, Object> pushed = clip(hall, 3, 120);
    // A title ending in "-AI", the camera id in the extras map, and a summary that starts with the
    // event time.
    Activity message = push("Hall cam-AI", hall.iotId, pushed.get("eventTime") + " Person detected");
    // MessageActivity forwards the push and finishes itself.
    assertTrue(message.isFinishing());
    Intent forward = Shadows.shadowOf(message).getNextStartedActivity();
    assertEquals(PushTestActivity.class.getName(), forward.getComponent().getClassName());
    assertFalse(forward.hasExtra("isFortySecond"));
    PushTestActivity push = Robolectric.buildActivity(PushTestActivity.class, forward).setup().get();
    // Polled, because PushTestActivity starts the player only after its own lookups.
    Intent clip = nextStartedFrom(push);
    assertEquals(VideoPlayActivity.class.getName(), clip.getComponent().getClassName());
    assertEquals(pushed.get("eventId"), clip.getStringExtra("eventId"));
    assertTrue(push.isFinishing());
  }

  // Rules: only cameras in states 3, 4 and 7 are queried; one whose free tier waits to be
  // put into effect (state 0) shows the "not turned on" panel, which leads to the purchase page.
  @Test
  public void onlyCamerasWithARunningServiceAreQueried() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    StandInCamera yard = bindCamera("Yard cam");
    service(hall);
    // immediateUse false leaves Yard cam's free tier waiting, which the server reports as state 0.
    api("user/getFreeTier", "{\"iotId\":\"" + yard.iotId + "\",\"immediateUse\":false}");
    event(hall, 1, 300);
    event(yard, 1, 200);
    // Only one row loads even though Yard cam also raised an event: its state keeps it out of the
    // query.
    TabHouseFragment tab = loaded(main, hall, 1);
    assertEquals(hall.iotId, tab.houseEventBeanList.get(0).getIotId());
    assertEquals(0, state(tab, yard));

    FirstRun.tap(tab.roomLayout);
    idle();
    FirstRun.tap(row(RoomDialog.instance.recyclerView, 2));
    idle();
    assertEquals(View.VISIBLE, tab.noServiceLayout.getVisibility());
    // State 0 gives the "not turned on" tip and a turn-on link rather than the no-service text.
    assertEquals(tab.getString(R.string.cloud_storage_not_turned_on), tab.tipTitleTv.getText().toString());
    assertEquals(tab.getString(R.string.to_turn_on), tab.tipClickTv.getText().toString());
    FirstRun.tap(tab.tipClickTv);
    assertEquals(CloudStorageServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  // Rules: the date picker shows the chosen day's events.
  @Test
  public void datePickerShowsThatDaysEvents() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    // Sixty seconds old: today's only event, shown first.
    Map<String, Object> today = event(hall, 1, 60);
    // Exactly one day back: the previous calendar day, with the same time of day.
    Map<String, Object> yesterday = event(hall, 3, 24 * 3600);
    TabHouseFragment tab = loaded(main, hall, 1);
    assertEquals(today.get("eventId"), tab.houseEventBeanList.get(0).getEventId());

    FirstRun.tap(tab.timeLayout);
    idle();
    TimeDialog time = (TimeDialog) tab.getParentFragmentManager().findFragmentByTag("TimeDialog");
    // The first ten characters of eventTime are its yyyy-MM-dd date.
    String day = String.valueOf(yesterday.get("eventTime")).substring(0, 10);
    tapDay(time, day);
    FirstRun.waitUntil(() -> !tab.isLoading && tab.houseEventBeanList.size() == 1
        && yesterday.get("eventId").equals(tab.houseEventBeanList.get(0).getEventId()));
    // substring(5) drops the year and its dash, leaving the MM-dd form of the tab's date title.
    assertEquals(day.substring(5), tab.time_title.getText().toString());
  }

  // The day's list refuses a delete with nothing chosen.
  @Test
  public void deleteWithNothingChosenIsRefused() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    event(hall, 1, 300);
    TabHouseFragment tab = loaded(main, hall, 1);
    FirstRun.tap(tab.timeLayout);
    idle();
    FirstRun.tap(((TimeDialog) tab.getParentFragmentManager().findFragmentByTag("TimeDialog")).allVideo);
    DetectVideoActivity all = started(DetectVideoActivity.class);
    FirstRun.waitUntil(() -> shown(all) == 1);
    FirstRun.tap(all.rightTextView);
    // Pressing delete in edit mode before choosing any row.
    FirstRun.tap(all.findViewById(R.id.delete_image));
    assertEquals(all.getString(R.string.no_select_video), ShadowToast.getTextOfLatestToast());
    // Refused with a toast: no confirm dialog, and the camera keeps its one event.
    assertFalse(all.confirmDialog.isShowing());
    assertEquals(1, hall.events.size());
  }

  // Rules: a push within 40 s opens the live view; another title the notices; no
  // title the main screen.
  @Test
  public void pushesOpenLiveViewNoticesOrMainScreen() throws Exception {
    mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    service(hall);
    // Three seconds old, within 40 s; here the summary puts the time after the word.
    Map<String, Object> pushed = event(hall, 1, 3);
    Intent forward = Shadows.shadowOf(push("Hall cam-AI", hall.iotId, "Motion " + pushed.get("eventTime")))
        .getNextStartedActivity();
    // A push newer than 40 s is flagged, and PushTestActivity then opens the live view instead of
    // a clip.
    assertTrue(forward.getBooleanExtra("isFortySecond", false));
    PushTestActivity push = Robolectric.buildActivity(PushTestActivity.class, forward).setup().get();
    Intent live = nextStartedFrom(push);
    assertEquals(QCYIPCameraActivity.class.getName(), live.getComponent().getClassName());
    assertEquals(hall.iotId, ((QCYDeviceInfoBean) live.getSerializableExtra("DeviceInfo")).getIotId());

    // A title without the AI suffix routes to the notices screen.
    Activity notice = push("Storage almost full", hall.iotId, "Cloud storage");
    assertEquals(NoticeActivity.class.getName(),
        Shadows.shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    // With no title no extras are set at all, and the app falls back to its main screen.
    Activity plain = push(null, null, null);
    assertEquals(MainActivity.class.getName(),
        Shadows.shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
  }

  // Rules: the clip of a camera without a running service is not fetched; the player
  // offers the service instead.
  @Test
  public void clipWithoutServiceOffersTheServiceInstead() throws Exception {
    mainScreen(server, EMAIL);
    StandInCamera hall = bindCamera("Hall cam");
    // Hall cam never gets a service, so the forwarded intent carries state 1.
    Map<String, Object> pushed = clip(hall, 3, 300);
    Intent forward = Shadows.shadowOf(push("Hall cam-AI", hall.iotId, pushed.get("eventTime") + " Person"))
        .getNextStartedActivity();
    PushTestActivity push = Robolectric.buildActivity(PushTestActivity.class, forward).setup().get();
    Intent clip = nextStartedFrom(push);
    assertEquals(1, clip.getIntExtra("state", -1));
    VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, parcelled(clip)).setup().get();
    // Lets the player's delayed work run: the buy popup needs some 600 ms of main-looper time to
    // show.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(player.mBuyPop != null && player.mBuyPop.isShowing());
    // Play state 1 and a null fileName show that no clip was fetched.
    assertEquals(1, player.hlsPlayer.getPlayState());
    assertEquals(null, player.fileName);
    // The popup's buy text leads to the cloud storage purchase page.
    FirstRun.tap(player.mBuyPop.getContentView().findViewById(R.id.buy_text));
    assertEquals(CloudStorageServiceActivity.class.getName(),
        Shadows.shadowOf(player).getNextStartedActivity().getComponent().getClassName());
  }

  // --- helpers ---------------------------------------------------------------------------

  /** The tab once the cloud's event notice has made it load n events. */
  private static TabHouseFragment loaded(MainActivity main, StandInCamera camera, int n) throws Exception {
    // Opens the tab first, so it is already listening when the notice arrives.
    TabHouseFragment tab = messagesTab(main);
    cameraEvent(camera);
    // Waiting on isLoading too keeps a half-finished reload from passing with a stale count.
    FirstRun.waitUntil(() -> tab.houseEventBeanList.size() == n && !tab.isLoading);
    return tab;
  }

  /** The camera's cloud service runs (its free tier, claimed for immediate use). */
  private static void service(StandInCamera camera) throws Exception {
    // immediateUse true puts the free tier into effect at once, which is what "running service"
    // means in these tests.
    api("user/getFreeTier", "{\"iotId\":\"" + camera.iotId + "\",\"immediateUse\":true}");
  }

  /** An event whose 30 s recording is in the camera's cloud storage. */
  private static Map<String, Object> clip(StandInCamera camera, int type, int secondsAgo) {
    Map<String, Object> event = event(camera, type, secondsAgo);
    // Start of the recording in epoch seconds; for secondsAgo 300 it spans now − 300 to now − 270.
    long begin = (System.currentTimeMillis() / 1000) - secondsAgo;
    // The file name goes onto the event's map so tests can compare it with the player's fileName.
    event.put("fileName", StandInMedia.addCloudRecording(camera.iotId, begin, begin + 30, type));
    return event;
  }

  /** A downloadable copy of a clip, served on the loopback interface. */
  private String serveClip() throws Exception {
    // Only the length matters: 64 × 1024 = 65 536 bytes make a non-empty download.
    byte[] bytes = new byte[64 * 1024];
    // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
    clipServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    clipServer.createContext("/clip.mp4", exchange -> {
      // Sending the exact length fixes the Content-Length header before the body is written.
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    clipServer.start();
    // Builds the URL from the port actually bound, since it is chosen at start.
    return "http://127.0.0.1:" + clipServer.getAddress().getPort() + "/clip.mp4";
  }

  private static List<Object> eventIds(StandInCamera camera) {
    // Ids in the order of the camera's event list, so deletions can be checked by exact list
    // equality.
    List<Object> ids = new ArrayList<>();
    for (Map<String, Object> event : camera.events) {
      ids.add(event.get("eventId"));
    }
    return ids;
  }

  /** How many events the day's list shows. */
  private static int shown(DetectVideoActivity all) {
    int n = 0;
    // Each group holds the rows under one heading; only the children are events.
    for (GroupEntity group : all.groupEntityList) {
      n += group.getChildren().size();
    }
    return n;
  }

  /** The push SDK opens MessageActivity with the notification's title, extras and text. */
  private static Activity push(String title, String iotId, String summary) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class);
    // Without a title the intent carries no extras, which is how a push with no title is modelled.
    if (title != null) {
      intent.putExtra("messageTitle", title);
      // The iotId goes into a JSON string extra, the form MessageActivity reads.
      intent.putExtra("messageExtramap", "{\"iotId\":\"" + iotId + "\"}");
      intent.putExtra("messageSummary", summary);
    }
    // setup() runs create, start and resume, so the activity's routing runs before this returns.
    return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
  }

  /** The intent as the system hands it over: its extras are copies (a parcel's round trip). */
  private static Intent parcelled(Intent intent) {
    Parcel parcel = Parcel.obtain();
    try {
      // Writing and reading back through a Parcel rebuilds every extra, so later changes to the
      // source objects do not reach the copy.
      intent.writeToParcel(parcel, 0);
      // Reading has to start at offset 0, or createFromParcel would read from the write position.
      parcel.setDataPosition(0);
      return Intent.CREATOR.createFromParcel(parcel);
    } finally {
      // Recycled in finally, so the parcel is returned to the pool even if reading throws.
      parcel.recycle();
    }
  }

  private static Intent nextStarted() {
    // Pops the next start recorded by the application's shadow; each call consumes one intent.
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static Intent nextStartedFrom(Activity activity) throws Exception {
    // A one-slot array lets the lambda store the intent it finds, since captured locals must be
    // effectively final.
    Intent[] next = new Intent[1];
    FirstRun.waitUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
    return next[0];
  }

  /** Taps that day ("yyyy-MM-dd") where the time picker's month shows it. */
  private static void tapDay(TimeDialog time, String day) throws Exception {
    Calendar date = Calendar.getInstance();
    date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day));
    // The picker opens on the current month; one tap back is enough for a day in the previous
    // month.
    if (date.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
      FirstRun.tap(time.leftImage);
    }
    MonthCalendar month = time.month_calendar;
    idle();
    // Touches land by coordinate, so the calendar must have a real size first.
    assertTrue("the month is laid out", month.isShown() && month.getWidth() > 0 && month.getHeight() > 0);
    Calendar first = (Calendar) date.clone();
    first.set(Calendar.DAY_OF_MONTH, 1);
    // A Sunday-first grid: for a month whose 1st is a Wednesday (DAY_OF_WEEK 4) and day 10, cell =
    // 4 − 1 + 10 − 1 = 12, column 5, row 1.
    int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + date.get(Calendar.DAY_OF_MONTH) - 1;
    // The cell's centre: width / 7 × 5.5 for column 5 and height / 6 × 1.5 for row 1 of the
    // six-row month.
    float x = month.getWidth() / 7f * (cell % 7 + 0.5f);
    float y = month.getHeight() / 6f * (cell / 7 + 0.5f);
    long now = SystemClock.uptimeMillis();
    month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // A down and an up at the same point 50 ms apart make a tap the calendar takes as a day
    // choice.
    month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }

  private static TabHouseFragment messagesTab(MainActivity main) {
    // Tab 1 is the messages tab; the loop then finds its fragment among those the activity holds.
    FirstRun.tap((View) ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view);
    idle();
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof TabHouseFragment) {
        return (TabHouseFragment) f;
      }
    }
    // Fails the test outright rather than returning null to callers that would dereference it.
    throw new AssertionError("no messages tab");
  }

  /** The camera's service state as the tab got it from the server's device list. */
  private static int state(TabHouseFragment tab, StandInCamera camera) {
    // allIDeviceList is the device list the tab got from the server, so this reads the state the
    // server sent.
    for (DeviceListAiBean device : tab.allIDeviceList) {
      if (camera.iotId.equals(device.getIotId())) {
        return device.getState();
      }
    }
    throw new AssertionError("not listed: " + camera.nickName);
  }

  /** The row, slid left by a finger as far as it goes, which shows its delete button. */
  private static View swipedOpen(RecyclerView list, int position) {
    View row = row(list, position);
    // Vertical centre of the row in the list's coordinates, so every event hits this row.
    float y = row.getTop() + row.getHeight() / 2f;
    float x = row.getWidth() * 0.9f;
    long now = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      // Ten moves of 8 % of the row width each, 20 ms apart, drag the finger from 90 % of the
      // width towards its left edge.
      list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, x - 0.08f * i * row.getWidth(), y, 0));
    }
    // Lifting at 80 % of the width left of the start, after 220 ms, ends the swipe at its full
    // travel.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, x - 0.8f * row.getWidth(), y, 0));
    idle();
    return row;
  }

  /** What the tab's rows say: event kind and camera. */
  private static List<String> kinds(TabHouseFragment tab) {
    List<String> kinds = new ArrayList<>();
    // laidOut makes sure the list has laid out its rows before each row is read.
    for (int i = 0; i < laidOut(tab.recyclerView).getAdapter().getItemCount(); i++) {
      kinds.add(((TextView) row(tab.recyclerView, i).findViewById(R.id.motion_type)).getText().toString());
    }
    return kinds;
  }

  /** The camera raises an event of that type, secondsAgo seconds ago. */
  private static Map<String, Object> event(StandInCamera camera, int type, int secondsAgo) {
    Map<String, Object> event = camera.raiseEvent(type);
    // Formatted in local time, in the same pattern the tests cut apart for dates and compare with
    // labels.
    event.put("eventTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() - secondsAgo * 1000L)));
    return event;
  }

  /** The cloud's event notice reaches the app; the tab reloads two seconds later. */
  private static void cameraEvent(StandInCamera camera) {
    // Sends the same notify topic the cloud uses, carrying only the camera's id.
    ChannelManager.deliverMessage("/_thing/event/notify", "{\"iotId\":\"" + camera.iotId + "\"}");
    idle();
    // 2100 ms moves the main looper past the tab's two-second reload delay with a small margin.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
  }
}
