package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static com.aliyun.iot.ilop.demo.page.main.FirstRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.aliyun.iotx.linkvisual.standin.StandInMedia;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudRecordPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.StorageTipActivity;
import com.bravetra.qiot.camera.activitys.video.BasePlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.CardPlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.CardPlaybackSingleActivity;
import com.bravetra.qiot.camera.activitys.video.ChecklistActivity;
import com.bravetra.qiot.camera.activitys.video.CloudPlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.CloudPlaybackSingleActivity;
import com.bravetra.qiot.camera.activitys.video.PlaybackActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.activitys.video.TimePeriodActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.fragments.TabDeviceFragment;
import com.bravetra.qiot.camera.utils.MultiMediaUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.savvi.rangedatepicker.CalendarCellView;
import com.savvi.rangedatepicker.CalendarPickerView;

import standin.StandInCamera;
import standin.StandInCloud;

/** Playback: SD-card and cloud recordings. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
  private static final String EMAIL = "pia@example.com";
  /** The pan/tilt model, whose SD-card playback has speeds (device/playbackSwitch). */
  private static final String PAN_TILT = "a1hDhZTFTO8";
  private ServerRun server;

  @Before
  public void startServer() throws Exception {
    FirstRun.freshInstall();
    StandInMedia.reset();
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    server.close();
  }

  // From the live view, the card's days marked in the calendar, the day's timeline, play
  // from a dragged point, a speed the server offers, a snapshot and a recorded clip.
  @Test
  public void cardPlaybackMarksDaysPlaysFromPointChangesSpeedSnapshotAndClip() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera(PAN_TILT, "Porch cam");
    long today = midnight(0);
    long yesterday = midnight(1);
    StandInMedia.addCardRecording(cam.iotId, today + 3600, today + 5400, 0);
    StandInMedia.addCardRecording(cam.iotId, yesterday + 7200, yesterday + 7800, 1);
    tap(liveView(main, cam).findViewById(R.id.layout_live_playback));
    CardPlaybackActivity card = started(CardPlaybackActivity.class);

    // Today's recording on the timeline; playback starts 90 s before its end, by time of day.
    FirstRun.waitUntil(() -> card.mPlayerState == 3 && card.timeParts.size() == 1);
    assertEquals(3600, card.timeParts.get(0).startTime);
    assertEquals(5400, card.timeParts.get(0).endTime);
    assertEquals(5310, card.vodPlayer.getCurrentPosition() / 1000);
    FirstRun.waitUntil(() -> "01:28:30".equals(card.selectTimeLabelTv.getText().toString()));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the page seeks to the start point again after a second

    // Dragging the ruler to the right (past its touch slop) plays from an earlier point of the day.
    drag(card.timeRulerView, 42);
    int picked = secondsOfDay(card.selectTimeLabelTv.getText().toString());
    assertTrue(picked > 3600 && picked < 5310);
    assertEquals(picked, card.vodPlayer.getCurrentPosition() / 1000);

    // The speeds the server offers for this model; 2X reaches the player.
    FirstRun.waitUntil(() -> card.mSpeedServer != null);
    tap(card.speedTv);
    RecyclerView speeds = card.mPopupWindow.getContentView().findViewById(R.id.recycler_view_speed);
    assertEquals(List.of("1X", "2X", "4X"), rowTexts(speeds));
    tap(row(speeds, 1));
    idle();
    assertEquals("2X", card.speedTv.getText().toString());
    assertEquals(2f, card.mSpeed, 0f);

    // A snapshot goes to the phone's pictures and is shown.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(LiveViewTest.Gallery.class, MediaStore.AUTHORITY);
    tap(card.screenshotIv);
    FirstRun.waitUntil(() -> card.mSreenShotPop != null && card.mSreenShotPop.isShowing());
    File[] photos = new File(Environment.getExternalStorageDirectory(), MultiMediaUtil.getFolderMediaStore()).listFiles();
    assertTrue(photos[0].getName().startsWith(cam.iotId + "_") && photos[0].length() > 0);

    // A clip is recorded while playing and kept as a file when the recording is stopped.
    tap(card.videoIv);
    FirstRun.waitUntil(() -> card.isRecordingMp4 && card.timingLayout.getVisibility() == View.VISIBLE);
    File clip = card.file;
    FirstRun.waitUntil(() -> {
      tap(card.videoIv); // a second tap counts two seconds after the first
      return !card.isRecordingMp4;
    });
    assertTrue(clip.getName(), clip.getName().startsWith(cam.iotId) && clip.length() > 0);
    assertTrue(card.mRecordingPop.isShowing());

    // The calendar marks the days the card holds; picking yesterday loads its recording.
    tap(card.dateIv);
    FirstRun.waitUntil(() -> cell(card.calendarPickerView, yesterday).findViewWithTag("record_mark").getVisibility() == View.VISIBLE);
    assertFalse(cell(card.calendarPickerView, midnight(2)).isSelectable());
    CalendarCellView yesterdayCell = cell(card.calendarPickerView, yesterday);
    assertTrue(yesterdayCell.isSelectable());
    tap(yesterdayCell);
    FirstRun.waitUntil(() -> card.timeParts.size() == 1 && card.timeParts.get(0).startTime == 7200);
    assertEquals(card.dateFormat.format(new Date(yesterday * 1000)), card.selectedDateTv.getText().toString());
  }

  // With the camera's cloud service on, cloud playback plays the day's recording from the
  // cloud, offers the cloud speeds, and a day picked without a cloud record plan offers the plan.
  @Test
  public void cloudPlaybackPlaysTheDaysRecordingAndOffersTheRecordPlan() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera(PAN_TILT, "Yard cam");
    api("user/setFreeCloudStorageToTakeEffect", "{\"iotId\":\"" + cam.iotId + "\"}");
    long today = midnight(0);
    String file = StandInMedia.addCloudRecording(cam.iotId, today + 7200, today + 7500, 0);
    QCYIPCameraActivity live = liveView(main, cam);
    FirstRun.waitUntil(() -> live.mCloudServiceValue == 1);
    tap(live.findViewById(R.id.layout_live_cloud_storage));
    CloudPlaybackActivity cloud = started(CloudPlaybackActivity.class);

    // The day's cloud file plays from 90 s before its end.
    FirstRun.waitUntil(() -> cloud.mPlayerState == 3 && file.equals(BasePlaybackActivity.nowPlayFileName));
    assertEquals(7200, cloud.timeParts.get(0).startTime);
    assertEquals(7500, cloud.timeParts.get(0).endTime);
    FirstRun.waitUntil(() -> "02:03:30".equals(cloud.selectTimeLabelTv.getText().toString()));
    assertEquals(210, cloud.hlsPlayer.getCurrentPosition() / 1000);

    FirstRun.waitUntil(() -> cloud.mSpeedServer != null);
    tap(cloud.speedTv);
    RecyclerView speeds = cloud.mPopupWindow.getContentView().findViewById(R.id.recycler_view_speed);
    assertEquals(List.of("0.5X", "1X", "2X", "4X", "8X"), rowTexts(speeds));
    tap(row(speeds, 0));
    idle();
    assertEquals("0.5X", cloud.speedTv.getText().toString());
    assertEquals(0.5f, cloud.mSpeed, 0f);

    // No record plan is bound to the camera: picking a day offers to record all day.
    tap(row(cloud.dateRecyclerView, 3));
    Dialog offer = ShadowDialog.getLatestDialog();
    assertEquals(cloud.getString(R.string.whether_to_set_to_record_all_day),
        ((TextView) offer.findViewById(R.id.tv_msg)).getText().toString());
    tap(offer.findViewById(R.id.right_text));
    Intent plan = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CloudRecordPlanActivity.class.getName(), plan.getComponent().getClassName());
    assertEquals(cam.iotId, plan.getStringExtra("iotId"));
  }

  // "all" lists the day's hours; an hour with recordings opens its minute clips and plays them.
  @Test
  public void dayListOpensAnHourAndPlaysItsClips() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera(PAN_TILT, "Hall cam");
    long today = midnight(0);
    StandInMedia.addCardRecording(cam.iotId, today + 3600, today + 3900, 0);
    tap(liveView(main, cam).findViewById(R.id.layout_live_playback));
    CardPlaybackActivity card = started(CardPlaybackActivity.class);
    FirstRun.waitUntil(() -> card.videoInfos.size() == 1);
    showCurrentMonth(card);
    tap(card.mAllPlaybackTv);
    ChecklistActivity list = started(ChecklistActivity.class);

    RecyclerView hours = list.mRecyclerViewMap.get(0);
    FirstRun.waitUntil(() -> hours.getAdapter().getItemCount() == 24);
    List<String> shown = Screens.texts(list.mBinding.rvLayout);
    assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(today * 1000))));
    assertEquals("01:00", ((TextView) row(hours, 1).findViewById(R.id.room_name)).getText().toString());
    assertTrue(row(hours, 1).findViewById(R.id.room_name).isSelected());
    assertFalse(row(hours, 2).findViewById(R.id.room_name).isSelected());
    tap(row(hours, 1));

    CardPlaybackSingleActivity single = started(CardPlaybackSingleActivity.class);
    FirstRun.waitUntil(() -> single.getPlayState() == 3);
    // Five whole minutes, five rows: none of 0 seconds at 01:05:00.
    assertEquals(List.of("01:00:00", "01:01:00", "01:02:00", "01:03:00", "01:04:00"),
        rowTexts(single.recyclerView));
    assertEquals(300_000L, single.getDuration()); // the whole file, from the card by time
    assertEquals("01:00", single.endTime.getText().toString());
    tap(row(single.recyclerView, 2));
    idle();
    assertEquals(120, single.getCurrentPosition() / 1000);
  }

  // An hour of the cloud day list plays in the single player; a long
  // press on it lists its clips (TimePeriodActivity), and a clip plays in PlaybackActivity.
  @Test
  public void cloudHourPlaysAndItsClipListOpensThePlayer() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = bindCamera(PAN_TILT, "Shed cam");
    api("user/setFreeCloudStorageToTakeEffect", "{\"iotId\":\"" + cam.iotId + "\"}");
    long today = midnight(0);
    String file = StandInMedia.addCloudRecording(cam.iotId, today + 7200, today + 7500, 0);
    QCYIPCameraActivity live = liveView(main, cam);
    FirstRun.waitUntil(() -> live.mCloudServiceValue == 1);
    tap(live.findViewById(R.id.layout_live_cloud_storage));
    CloudPlaybackActivity cloud = started(CloudPlaybackActivity.class);
    FirstRun.waitUntil(() -> cloud.videoInfos.size() == 1);
    showCurrentMonth(cloud);
    tap(cloud.mAllPlaybackTv);
    ChecklistActivity list = started(ChecklistActivity.class);
    RecyclerView hours = list.mRecyclerViewMap.get(0);
    FirstRun.waitUntil(() -> hours.getAdapter().getItemCount() == 24);

    tap(row(hours, 2));
    CloudPlaybackSingleActivity single = started(CloudPlaybackSingleActivity.class);
    FirstRun.waitUntil(() -> single.getPlayState() == 3);
    assertEquals(file, single.mFileName);
    assertEquals("02:00:00", rowTexts(single.recyclerView).get(0));

    row(hours, 2).performLongClick();
    TimePeriodActivity period = started(TimePeriodActivity.class);
    assertEquals(List.of("02:00:00-02:05:00"), rowTexts(period.mBinding.rv1));
    tap(row(period.mBinding.rv1, 0));
    ActivityController<PlaybackActivity> playerScreen = controller(PlaybackActivity.class);
    PlaybackActivity player = playerScreen.get();
    FirstRun.waitUntil(() -> player.player.getPlayState() == 3);
    assertEquals(file, player.mFileName);
    assertEquals("01:00", player.endTime.getText().toString());

    // The third minute plays on in the same file; its bar, dragged halfway, seeks within that minute.
    tap(row(player.recyclerView, 2));
    idle();
    assertEquals(120, player.player.getCurrentPosition() / 1000);
    View bar = player.seekBar;
    long t = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f, 0));
    assertTrue(player.seekBar.getProgress() > 20_000 && player.seekBar.getProgress() < 40_000);
    assertEquals(120_000 + player.seekBar.getProgress(), player.player.getCurrentPosition());
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the bar follows the play
    assertEquals(player.player.getCurrentPosition() - 120_000, player.seekBar.getProgress());

    // Full screen: the phone turns to landscape and the landscape controls replace the list.
    tap(player.configChange);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    Configuration turned = new Configuration(player.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    playerScreen.configurationChange(turned);
    assertEquals(View.VISIBLE, player.videoLandTopLayout.getVisibility());
    assertEquals(View.GONE, player.recyclerView.getVisibility());
  }

  // The rules the playback entries rest on: no card opens the storage tip, no cloud service the
  // purchase page.
  @Test
  public void withoutCardOrCloudServiceTheLiveViewOpensTipAndPurchasePages() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = AppSteps.bindCamera("Attic cam");
    QCYIPCameraActivity live = liveView(main, cam);
    FirstRun.waitUntil(() -> live.mCloudServiceValue == 10); // the free tier is still to claim

    tap(live.findViewById(R.id.layout_live_playback));
    Intent tip = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(StorageTipActivity.class.getName(), tip.getComponent().getClassName());

    tap(live.findViewById(R.id.layout_live_cloud_storage));
    Intent purchase = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CloudStorageServiceActivity.class.getName(), purchase.getComponent().getClassName());
    assertEquals(cam.iotId, purchase.getStringExtra("iotId"));
  }

  // The card page's own checks: recording only while playing (a harmless mistake), speeds only for
  // models with the server's SD speed switch (else the service offer, to the purchase page), and a
  // day without recordings shows "no video".
  @Test
  public void cardPlaybackRefusesRecordingWhilePausedOffersServiceForSpeedAndShowsEmptyDay() throws Exception {
    MainActivity main = mainScreen(server, EMAIL);
    StandInCamera cam = AppSteps.bindCamera("Gate cam");
    long today = midnight(0);
    StandInMedia.addCardRecording(cam.iotId, today + 600, today + 900, 0);
    tap(liveView(main, cam).findViewById(R.id.layout_live_playback));
    CardPlaybackActivity card = started(CardPlaybackActivity.class);
    FirstRun.waitUntil(() -> card.mPlayerState == 3 && card.mPlayIv.isSelected());
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    tap(card.mPlayIv);
    assertFalse(card.mPlayIv.isSelected());
    tap(card.videoIv);
    assertEquals(card.getString(R.string.screen_recording_function_can_only_used_during_playback),
        ShadowToast.getTextOfLatestToast());
    assertFalse(card.isRecordingMp4);

    FirstRun.waitUntil(() -> card.mSpeedServer != null);
    tap(card.speedTv);
    Dialog offer = ShadowDialog.getLatestDialog();
    assertEquals(card.getString(R.string.this_function_value_added_service),
        ((TextView) offer.findViewById(R.id.tv_msg)).getText().toString());
    tap(offer.findViewById(R.id.right_text));
    Intent purchase = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CloudStorageServiceActivity.class.getName(), purchase.getComponent().getClassName());

    tap(row(card.dateRecyclerView, 3)); // yesterday: the card holds nothing of it
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    FirstRun.waitUntil(() -> card.noVideoBtn.getVisibility() == View.VISIBLE);
    assertEquals(card.getString(R.string.ipc_video_no_video), card.noVideoBtn.getText().toString());
    assertTrue(card.timeParts.isEmpty());
  }

  private static long midnight(int daysBack) {
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, -daysBack);
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    return day.getTimeInMillis() / 1000;
  }

  /**
   * Opens the calendar scrolled to this month and closes it again: the page's day list ("all")
   * shows the days of the month the calendar loaded last.
   */
  private static void showCurrentMonth(BasePlaybackActivity page) throws Exception {
    tap(page.dateIv);
    CalendarPickerView picker = page.calendarPickerView;
    picker.setSelection(picker.getCount() - 1);
    picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
    picker.layout(0, 0, 1080, 600);
    FirstRun.waitUntil(() -> page.mCalendarList != null && !page.mCalendarList.isEmpty());
    tap(page.findViewById(R.id.iv_close));
  }

  /** Drags the time ruler dx pixels to the right (an earlier time) and lets go without a fling. */
  private static void drag(View ruler, int dx) {
    long t = SystemClock.uptimeMillis();
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 10, 0));
    // Slow moves: the finger lets go without a fling, which picks the time at once.
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 500 + dx - 1, 10, 0));
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_MOVE, 500 + dx, 10, 0));
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 4000, MotionEvent.ACTION_UP, 500 + dx, 10, 0));
    idle();
  }

  private static int secondsOfDay(String hhmmss) {
    String[] parts = hhmmss.split(":");
    return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
  }

  /** The calendar's cell of the day that starts at epoch second day, its month scrolled to the top. */
  private static CalendarCellView cell(CalendarPickerView picker, long day) {
    Calendar wanted = Calendar.getInstance();
    wanted.setTimeInMillis(day * 1000);
    for (int position = 0; position < picker.getCount(); position++) {
      Calendar month = Calendar.getInstance();
      month.setTime((Date) picker.getItemAtPosition(position));
      if (month.get(Calendar.YEAR) == wanted.get(Calendar.YEAR) && month.get(Calendar.MONTH) == wanted.get(Calendar.MONTH)) {
        picker.setSelection(position);
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 300);
        CalendarCellView found = dayCell(picker.getChildAt(0), String.valueOf(wanted.get(Calendar.DAY_OF_MONTH)));
        if (found != null) {
          return found;
        }
      }
    }
    throw new AssertionError("no calendar cell for " + wanted.getTime());
  }

  private static CalendarCellView dayCell(View view, String dayOfMonth) {
    if (view instanceof CalendarCellView && view.getVisibility() == View.VISIBLE
        && dayOfMonth.equals(((CalendarCellView) view).getDayOfMonthTextView().getText().toString())) {
      return (CalendarCellView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        CalendarCellView found = dayCell(((ViewGroup) view).getChildAt(i), dayOfMonth);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A camera of that model powered on in the IoT cloud, bound to the account and recorded by the server. */
  private static StandInCamera bindCamera(String productKey, String name) throws Exception {
    StandInCamera camera = StandInCloud.powerOnCamera(productKey, name.replace(' ', '_'));
    camera.nickName = name;
    camera.owner = LoginBusiness.getUserInfo().userId;
    api("device/bind", "{\"iotId\":\"" + camera.iotId + "\",\"productKey\":\"" + productKey + "\"}");
    return camera;
  }

  /** The camera's live view, opened from its row on the home tab as the user opens it. */
  private static QCYIPCameraActivity liveView(MainActivity main, StandInCamera cam) throws Exception {
    TabDeviceFragment home = home(main);
    ChannelManager.deliverMessage("/thing/status", "{\"iotId\":\"" + cam.iotId + "\"}");
    FirstRun.waitUntil(() -> home.mGroupIPCList.size() == 1);
    tap(row(home.mIPCRecyclerView, 0));
    return started(QCYIPCameraActivity.class);
  }
}
