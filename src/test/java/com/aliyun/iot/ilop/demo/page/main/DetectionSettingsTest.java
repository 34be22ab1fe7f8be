/*
 * Runs Robolectric UI tests of a camera's AI detection settings. Each test drives the app's
 * screens against a ServerRun started before it, then checks what reaches the camera object
 * (cam.properties), the plan store (StandInPlans) and the server's account state. camera and
 * detectingCamera put a bound camera on the main screen. aiController then walks from the live
 * view into the settings and on to the AI page, keeping the settings controller in a field that
 * later steps reuse. Results that arrive through asynchronous replies are polled with later or
 * FirstRun.waitUntil instead of being asserted at once.
 */
package com.aliyun.iot.ilop.demo.page.main;

import static com.aliyun.iot.ilop.demo.page.main.AppSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iotx.linkvisual.standin.StandInPlans;
import com.bravetra.qiot.camera.activitys.house.FreeServiceDetailActivity;
import com.bravetra.qiot.camera.activitys.setting.AIDetectionActivity;
import com.bravetra.qiot.camera.activitys.setting.AlarmCustomPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.AlarmWeekActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.EventRecordPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.SetAlarmPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.SettingOptionActivity;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.AlarmPlanItem;
import com.bravetra.qiot.camera.fragments.setting.AIDetectionFragment;
import com.bravetra.qiot.camera.fragments.setting.AlarmCustomPlanDialog;
import com.bravetra.qiot.camera.fragments.setting.AlarmPlanDialog;
import com.bravetra.qiot.camera.fragments.setting.SettingFragment;
import com.bravetra.qiot.camera.fragments.setting.SettingOptionFragment;
import com.bravetra.qiot.camera.fragments.setting.VideoVoiceFragment;
import com.bravetra.qiot.camera.view.ServiceTipDialog;
import com.contrarywind.view.WheelView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInCamera;
import standin.StandInCloud;
import standin.rest.AccountState;
import standin.rest.State;

/** Device settings: AI detection, its push switch, option lists, detection periods. */
@RunWith(RobolectricTestRunner.class)
public class DetectionSettingsTest {
  /**
   * The account every test registers; the on/off and push tests look it up again in AccountState
   * to read the server's per-account switches for the camera.
   */
  private static final String EMAIL = "dan@example.com";
  /**
   * A new server is created before each test and closed after it, so server-side state does not
   * carry from one test to the next.
   */
  private ServerRun server;
  /**
   * Set by camera() or directly in a test; on, detectingCamera and aiController read these fields,
   * so one of those setups must run before them.
   */
  private MainActivity main;
  private StandInCamera cam;
  /**
   * Holds the settings screen controller from aiController; tests reuse it after finishing the AI
   * page, either to reach SettingFragment again or to pause and resume the screen.
   */
  private ActivityController<DeviceSettingActivity> settings;

  @Before
  public void startServer() throws Exception {
    // Resets the installation before anything else. Constant.IS_READ is a static flag and would
    // otherwise keep the value the previous test in the same process left in it.
    FirstRun.freshInstall();
    Constant.IS_READ = false;
    server = new ServerRun();
  }

  @After
  public void stopServer() {
    // Runs even when a test fails, because JUnit always calls @After methods.
    server.close();
  }

  // With a running cloud service the AI switch turns the camera's detection on (alarm,
  // person, motion) and binds an event plan; person detection and the switch itself go off again.
  @Test
  public void aiDetectionTurnsCameraDetectionOnAndOff() throws Exception {
    camera("Porch cam");
    // Claims the free tier with immediate use, so the account has a running cloud service before
    // the AI page reads the cloud status. Without this call the switch is refused, as the next
    // test shows.
    api("user/getFreeTier", "{\"iotId\":\"" + cam.iotId + "\",\"immediateUse\":true}");
    AIDetectionActivity ai = aiDetection();
    // While detection is off, the option list stays hidden.
    assertEquals(View.GONE, ai.mRecyclerView.getVisibility());

    FirstRun.tap(ai.mAlarmSwitch);
    // The list only appears, and the camera only holds AlarmSwitch 1, after the reply arrives, so
    // both are polled together.
    later(() -> ai.mRecyclerView.getVisibility() == View.VISIBLE && on("AlarmSwitch"));
    assertTrue(on("PersonDetectSwitch") && on("MotionDetectSwich"));
    // The event plan bound at index 0 lists event type 0 only.
    assertEquals(List.of(0), StandInPlans.bound(StandInPlans.Kind.EVENT, cam.iotId, 0).getJSONArray("eventTypeList"));

    // Row 0 of the list carries the person detection switch; tapping it clears PersonDetectSwitch
    // on the camera.
    FirstRun.tap(row(ai.mRecyclerView, 0).findViewById(R.id.switch_setting));
    later(() -> !on("PersonDetectSwitch"));

    FirstRun.tap(ai.mAlarmSwitch);
    later(() -> !on("AlarmSwitch"));
    assertEquals(View.GONE, ai.mRecyclerView.getVisibility());
    // Polled until the server's AI switch record for this account and camera reads 1.
    FirstRun.waitUntil(() -> AccountState.get().aiSwitch(State.get().findAccount(EMAIL), cam.iotId) == 1);
  }

  // The cloud-status gate: without a running service (free tier still to claim) the
  // switch springs back and the tip offers the free tier.
  @Test
  public void aiDetectionWithoutCloudServiceIsRefused() throws Exception {
    camera("Porch cam");
    AIDetectionActivity ai = aiDetection();
    // No free tier was claimed, so the page's cloud status is 10, the value this test expects for
    // a camera without a running service.
    assertEquals(10, ai.mCloudServiceValue);
    FirstRun.tap(ai.mAlarmSwitch);
    // The switch is turned back off at once, with no reply to wait for.
    assertFalse(ai.mAlarmSwitch.isChecked());
    ServiceTipDialog tip = ai.serviceTipDialog;
    assertTrue(tip.isShowing());
    assertEquals(View.VISIBLE, tip.limited_time_event.getVisibility());
    // Tapping the limited-time offer starts FreeServiceDetailActivity for the same camera, checked
    // through the intent's component and iotId extra.
    FirstRun.tap(tip.limited_time_event);
    Intent free = nextStarted();
    assertEquals(FreeServiceDetailActivity.class.getName(), free.getComponent().getClassName());
    assertEquals(cam.iotId, free.getStringExtra("iotId"));
    // AlarmSwitch was never written, so the property is absent (null) rather than 0.
    assertNull(cam.properties.get("AlarmSwitch"));
  }

  // As the AI tab's "turn on AI" button opens the page (isAiOpen, a pan/tilt camera): the
  // cloud check is skipped, and the tracking row sets the camera's motion tracking.
  @Test
  public void aiDetectionOpenedToTurnOnSkipsCloudCheckAndSetsTracking() throws Exception {
    main = mainScreen(server, EMAIL);
    // The camera is powered on and bound by hand instead of through camera(), so the test chooses
    // the product key. The owner is the logged-in user, and the ssid marks the camera as on the
    // network.
    cam = StandInCloud.powerOnCamera("a1hDhZTFTO8", "Pan_cam");
    cam.owner = LoginBusiness.getUserInfo().userId;
    cam.ssid = "home";
    api("device/bind", "{\"iotId\":\"" + cam.iotId + "\",\"productKey\":\"a1hDhZTFTO8\"}");
    // The activity is built straight from this intent with isPTZCamera and isAiOpen, without going
    // through the live view or the settings screen.
    Intent open = new Intent(RuntimeEnvironment.getApplication(), AIDetectionActivity.class)
        .putExtra("iotId", cam.iotId).putExtra("isPTZCamera", true).putExtra("isAiOpen", true);
    AIDetectionActivity ai = Robolectric.buildActivity(AIDetectionActivity.class, open).setup().get();
    // Six rows, the same count aiController waits for as the sign that the page has loaded.
    later(() -> ai.mData.size() == 6);
    assertEquals(View.VISIBLE, ai.mTrackinLayout.getVisibility());
    FirstRun.tap(ai.mAlarmSwitch);
    // No free tier was claimed, yet the switch goes on and an event plan is bound, because
    // isAiOpen skips the cloud check; no tip dialog is shown.
    later(() -> on("AlarmSwitch") && StandInPlans.bound(StandInPlans.Kind.EVENT, cam.iotId, 0) != null);
    assertFalse(ai.serviceTipDialog.isShowing());
    FirstRun.tap(ai.mTrackinSwitch);
    later(() -> on("TrackingSwitch"));
  }

  // The camera's AI push switch, in the IoT cloud and on the server.
  @Test
  public void aiPushSwitchGoesOffAndOn() throws Exception {
    detectingCamera();
    AIDetectionActivity ai = aiDetection();
    // Row 5 holds the push switch; it starts checked for the camera set up by detectingCamera.
    View push = row(ai.mRecyclerView, 5).findViewById(R.id.switch_setting);
    assertTrue(((android.widget.CompoundButton) push).isChecked());
    FirstRun.tap(push);
    FirstRun.waitUntil(() -> ShadowToast.showedToast(ai.getString(R.string.setting_success)));
    // After the success toast, the server's notice switch for this account and camera, with
    // arguments 1 and 1, reads 1.
    assertEquals(1, AccountState.get().noticeSwitch(State.get().findAccount(EMAIL), cam.iotId, 1, 1));

    // Opened again, the switch shows what the IoT cloud now holds.
    ai.finish();
    // Finishing the AI page returns to the settings screen kept in the field; its SettingFragment
    // row opens the AI page again as a new activity.
    FirstRun.tap(page(settings.get(), SettingFragment.class).aiDetectionLayout);
    AIDetectionActivity again = started(AIDetectionActivity.class);
    later(() -> again.mData.size() == 6);
    View pushAgain = row(again.mRecyclerView, 5).findViewById(R.id.switch_setting);
    // The reopened page reads the switch from the IoT cloud and now shows it off; the next tap
    // turns it on, and the server value is polled until it reads 0.
    assertFalse(((android.widget.CompoundButton) pushAgain).isChecked());
    FirstRun.tap(pushAgain);
    FirstRun.waitUntil(() -> AccountState.get().noticeSwitch(State.get().findAccount(EMAIL), cam.iotId, 1, 1) == 0);

    // The settings graph's AI page: turned off, the switch shows off again when the page resumes,
    // and replies that come after the page has gone are dropped.
    NavHostFragment host = (NavHostFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    // Navigates the settings screen's own graph to the fragment version of the AI page, passing
    // SettingFragment's bundle so the page gets the same camera.
    host.getNavController().navigate(R.id.aiDetectionFragment, page(settings.get(), SettingFragment.class).mBundle);
    AIDetectionFragment aiPage = page(settings.get(), AIDetectionFragment.class);
    later(() -> aiPage.mMultipleItemAdapter.getData().size() == 6);
    CompoundButton pagePush = row(aiPage.mRecyclerView, 5).findViewById(R.id.switch_setting);
    assertTrue(pagePush.isChecked());
    FirstRun.tap(pagePush);
    idle();
    // Pausing and resuming makes the page load its values again, so after the off tap the switch
    // row shows unchecked.
    settings.pause().resume();
    idle();
    assertFalse(((CompoundButton) row(aiPage.mRecyclerView, 5).findViewById(R.id.switch_setting)).isChecked());
    FirstRun.tap(row(aiPage.mRecyclerView, 5).findViewById(R.id.switch_setting));
    settings.pause().resume();
    // Pops the AI page while the last tap's reply may still be pending. The later idle lets such
    // replies arrive after the fragment has been detached (getActivity() is null), and the test
    // passes only if handling them does not throw.
    host.getNavController().popBackStack();
    host.getChildFragmentManager().executePendingTransactions();
    assertNull(aiPage.getActivity());
    idle();
  }

  // Sensitivity and alarm frequency from the AI page's option lists, and the option list
  // fragment of the picture settings (main stream quality).
  @Test
  public void optionListsSetCameraValues() throws Exception {
    detectingCamera();
    ActivityController<AIDetectionActivity> aiController = aiController();
    AIDetectionActivity ai = aiController.get();
    // The option lists are compared with these resource arrays, so the expected texts follow the
    // app's resources rather than literals.
    String[] sensitivity = ai.getResources().getStringArray(R.array.MotionDetectSensitivity);
    String[] frequency = ai.getResources().getStringArray(R.array.AlarmFrequencyLevel);

    // Row 2 opens the sensitivity options in a separate SettingOptionActivity.
    FirstRun.tap(row(ai.mRecyclerView, 2));
    SettingOptionActivity option = started(SettingOptionActivity.class);
    assertEquals(List.of(sensitivity), rowTexts(option.mRecyclerView));
    // Picking index 2 writes 2 to MotionDetectSensitivity, because the option index is the value
    // sent, and the option page then finishes itself.
    FirstRun.tap(row(option.mRecyclerView, 2));
    later(option::isFinishing);
    assertEquals(2, cam.properties.get("MotionDetectSensitivity"));

    // Row 3 is the alarm frequency; index 1 becomes AlarmFrequencyLevel 1 in the same way.
    FirstRun.tap(row(ai.mRecyclerView, 3));
    SettingOptionActivity frequencies = started(SettingOptionActivity.class);
    FirstRun.tap(row(frequencies.mRecyclerView, 1));
    later(frequencies::isFinishing);
    assertEquals(1, cam.properties.get("AlarmFrequencyLevel"));
    // The AI page shows the new values only after it resumes and reads the camera again, for
    // example sensitivity[2] and frequency[1].
    aiController.pause().resume();
    later(() -> rowTexts(ai.mRecyclerView).containsAll(List.of(sensitivity[2], frequency[1])));

    // The fragment twin, from the picture settings.
    ai.finish();
    // This row of SettingFragment navigates inside the settings screen to VideoVoiceFragment,
    // whose option flow runs through fragments instead of activities.
    FirstRun.tap(page(settings.get(), SettingFragment.class).mPictureSettingLayout);
    VideoVoiceFragment picture = page(settings.get(), VideoVoiceFragment.class);
    FirstRun.tap(row(picture.mRecyclerView, 0));
    SettingOptionFragment quality = page(settings.get(), SettingOptionFragment.class);
    String[] qualities = quality.getResources().getStringArray(R.array.StreamVideoQuality);
    assertEquals(List.of(qualities), rowTexts(quality.mRecyclerView));
    // Choosing index 1 writes StreamVideoQuality 1 and navigates back to VideoVoiceFragment, whose
    // list then shows qualities[1].
    FirstRun.tap(row(quality.mRecyclerView, 1));
    VideoVoiceFragment back = page(settings.get(), VideoVoiceFragment.class);
    assertEquals(1, cam.properties.get("StreamVideoQuality"));
    assertTrue(rowTexts(back.mRecyclerView).contains(qualities[1]));
  }

  // The AI detection period: a custom day with its hours (the plan and the camera's notify
  // plan), then all day; the page and the AI page say so.
  @Test
  public void detectionPeriodCustomThenAllDay() throws Exception {
    detectingCamera();
    ActivityController<AIDetectionActivity> aiController = aiController();
    AIDetectionActivity ai = aiController.get();
    // Row 4 opens the detection period screen.
    FirstRun.tap(row(ai.mRecyclerView, 4));
    ActivityController<EventRecordPlanActivity> periodController = controller(EventRecordPlanActivity.class);
    EventRecordPlanActivity period = periodController.get();
    // The screen loads the plan behind a loading dialog; once it closes, neither option is
    // checked, because no plan is bound yet.
    later(() -> !period.loadingDialog.isShowing());
    assertFalse(period.allDaySwitchButton.isChecked() || period.noAllDayButton.isChecked());

    FirstRun.tap(period.noAllDayButton);
    // Choosing the custom option starts the weekly editor.
    SetAlarmPlanActivity custom = started(SetAlarmPlanActivity.class);
    // Row 1 is Monday; tapping it opens the hours dialog, and idle lets the dialog show before its
    // wheels are read.
    FirstRun.tap(row(custom.recyclerView, 1));
    AlarmPlanDialog hours = custom.alarmPlanDialog;
    idle();
    // Drags the start wheel 8 items and the end wheel 18; the following poll confirms that the
    // selections are 8 and 18.
    spin(hours.mStartWheelView, 8);
    spin(hours.mEndWheelView, 18);
    later(() -> hours.mStartSelected == 8 && hours.mEndSelected == 18);
    FirstRun.tap(hours.mOkTv);
    // The Monday row shows the chosen hours as 08:00-18:00.
    assertEquals("08:00-18:00", ((TextView) row(custom.recyclerView, 1).findViewById(R.id.start_end_time)).getText().toString());
    FirstRun.tap(custom.save);
    later(custom::isFinishing);
    JSONObject plan = StandInPlans.bound(StandInPlans.Kind.EVENT, cam.iotId, 0);
    assertEquals(0, plan.getIntValue("allDay"));
    JSONObject monday = plan.getJSONArray("timeSectionList").getJSONObject(0);
    // Times are seconds of the day: 8×3600 = 28800 for 08:00 and 18×3600 = 64800 for 18:00, on
    // dayOfWeek 1.
    assertEquals(List.of(1, 28800, 64800), List.of(monday.getIntValue("dayOfWeek"), monday.getIntValue("begin"), monday.getIntValue("end")));
    // The camera's notify plan holds seven entries; entry 1 carries Monday with the same times
    // under the beginTime and endTime keys.
    JSONArray notify = (JSONArray) cam.properties.get("AlarmNotifyPlan");
    assertEquals(7, notify.size());
    assertEquals(List.of(1, 28800, 64800), List.of(notify.getJSONObject(1).getIntValue("dayOfWeek"),
        notify.getJSONObject(1).getIntValue("beginTime"), notify.getJSONObject(1).getIntValue("endTime")));

    // After resuming, the period screen names Monday, the only day with hours, and checks the
    // custom option.
    periodController.pause().resume();
    later(() -> ai.getString(R.string.monday).equals(period.dateTv.getText().toString()));
    assertTrue(period.noAllDayButton.isChecked());

    // Switching to all day rewrites both the bound plan (allDay 1) and the camera's notify plan.
    FirstRun.tap(period.allDaySwitchButton);
    later(() -> StandInPlans.bound(StandInPlans.Kind.EVENT, cam.iotId, 0).getIntValue("allDay") == 1);
    // 86399 is 24×3600−1, the last second of a day, which the all-day plan writes into entry 6.
    later(() -> ((JSONArray) cam.properties.get("AlarmNotifyPlan")).getJSONObject(6).toJSONString().contains("86399"));
    period.finish();
    aiController.pause().resume();
    // The AI page only shows the all-day text after it resumes and reads the plan again.
    later(() -> rowTexts(ai.mRecyclerView).contains(ai.getString(R.string.ipc_plan_all_day)));
  }

  // The checks the period editor makes: no day chosen, an end not after the start.
  @Test
  public void detectionPeriodEditorRefusesEmptyAndBackwardPlans() throws Exception {
    detectingCamera();
    AIDetectionActivity ai = aiDetection();
    FirstRun.tap(row(ai.mRecyclerView, 4));
    EventRecordPlanActivity period = started(EventRecordPlanActivity.class);
    FirstRun.tap(period.noAllDayButton);
    SetAlarmPlanActivity custom = started(SetAlarmPlanActivity.class);
    FirstRun.tap(custom.save);
    // Saving with no day chosen shows select_plan_time and keeps the editor open.
    assertEquals(custom.getString(R.string.select_plan_time), ShadowToast.getTextOfLatestToast());
    assertFalse(custom.isFinishing());
    // Opens the hours dialog for row 3 and confirms without moving either wheel; OK is refused
    // because the end is not after the start.
    FirstRun.tap(row(custom.recyclerView, 3));
    idle();
    FirstRun.tap(custom.alarmPlanDialog.mOkTv);
    assertEquals(custom.getString(R.string.end_time_greater_than_start_time), ShadowToast.getTextOfLatestToast());
    // Neither refusal binds a plan.
    assertNull(StandInPlans.bound(StandInPlans.Kind.EVENT, cam.iotId, 0));
  }

  // The custom weekly plan (no screen starts it): repeat days from the week page, hours
  // from the wheels; the plan joins the list. Without repeat days the dialog asks for them.
  @Test
  public void customWeeklyPlanTakesRepeatDaysAndHours() throws Exception {
    camera("Porch cam");
    // The activity is built directly from an intent carrying only iotId, since no screen starts
    // it.
    Intent start = new Intent(RuntimeEnvironment.getApplication(), AlarmCustomPlanActivity.class).putExtra("iotId", cam.iotId);
    AlarmCustomPlanActivity plans = Robolectric.buildActivity(AlarmCustomPlanActivity.class, start).setup().get();
    FirstRun.tap(plans.mAddPlanView);
    idle();
    // The add button shows the dialog as a fragment tagged AlarmCustomPlanDialog; the idle before
    // the lookup lets that transaction run.
    AlarmCustomPlanDialog dialog = (AlarmCustomPlanDialog) plans.getSupportFragmentManager().findFragmentByTag("AlarmCustomPlanDialog");
    spin(dialog.mStartWheelView, 7);
    spin(dialog.mEndWheelView, 9);
    later(() -> dialog.mStartSelected == 7 && dialog.mEndSelected == 9);
    FirstRun.tap(dialog.mOkTv);
    // Hours alone are refused until repeat days are chosen.
    assertEquals(plans.getString(R.string.select_a_date_to_repeat), ShadowToast.getTextOfLatestToast());

    FirstRun.tap(dialog.mRepeatIv);
    // The repeat icon starts AlarmWeekActivity for a result. The test builds that activity from
    // the recorded intent and hands its result back through receiveResult.
    ShadowActivity.IntentForResult forResult = Shadows.shadowOf(plans).getNextStartedActivityForResult();
    assertEquals(AlarmWeekActivity.class.getName(), forResult.intent.getComponent().getClassName());
    AlarmWeekActivity week = Robolectric.buildActivity(AlarmWeekActivity.class, forResult.intent).setup().get();
    // Checking rows 1 and 3 becomes the list [1, 3] in the dialog once the result is received.
    FirstRun.tap(row(week.mRecyclerView, 1).findViewById(R.id.cb_selected));
    FirstRun.tap(row(week.mRecyclerView, 3).findViewById(R.id.cb_selected));
    // Back sets the result and finishes the week page.
    week.onBackPressed();
    assertTrue(week.isFinishing());
    Shadows.shadowOf(plans).receiveResult(forResult.intent, Shadows.shadowOf(week).getResultCode(),
        Shadows.shadowOf(week).getResultIntent());
    idle();
    assertEquals(List.of(1, 3), dialog.mWeekDataList);
    String days = dialog.mRepeatDataTv.getText().toString();
    FirstRun.tap(dialog.mOkTv);
    idle();
    List<AlarmPlanItem> listed = plans.mAlarmCustomPlanAdapter.getData();
    assertEquals(1, listed.size());
    // The listed plan text is the repeat-days text followed by the hours, e.g. days + "
    // 07:00-09:00" for wheels at 7 and 9.
    assertEquals(days + " 07:00-09:00", listed.get(0).getAlarmPlan());
  }

  // --- helpers ---------------------------------------------------------------------------

  /** Registers, binds an online camera of the account. */
  private void camera(String name) throws Exception {
    // Registers on the main screen and binds a camera with AppSteps' bindCamera; both results go
    // into the fields the other helpers read.
    main = mainScreen(server, EMAIL);
    cam = bindCamera(name);
    // Marks the camera as being on the network.
    cam.ssid = "home";
  }

  /** A camera whose detection is already on (as the camera reports it) with a running service. */
  private void detectingCamera() throws Exception {
    camera("Porch cam");
    // AlarmSwitch is set on the camera before any screen reads it, so the AI page opens with
    // detection already on.
    cam.properties.put("AlarmSwitch", 1);
    api("user/getFreeTier", "{\"iotId\":\"" + cam.iotId + "\",\"immediateUse\":true}");
  }

  /** The camera's settings from its live view, once they show the camera's values; then its AI page. */
  private AIDetectionActivity aiDetection() throws Exception {
    return aiController().get();
  }

  private ActivityController<AIDetectionActivity> aiController() throws Exception {
    // Opens the settings from the camera's live view and keeps the controller in the field for
    // later pause/resume or navigation.
    settings = settings(liveView(main, cam));
    SettingFragment setting = page(settings.get(), SettingFragment.class);
    // Firmware 1.0.0 on the page is the sign that settings have read the camera; only then is the
    // AI row tapped.
    later(() -> "1.0.0".equals(setting.firmwareTv.getText().toString()));
    FirstRun.tap(setting.aiDetectionLayout);
    ActivityController<AIDetectionActivity> ai = controller(AIDetectionActivity.class);
    // The AI page has finished loading when its list holds six rows.
    later(() -> ai.get().mData.size() == 6);
    return ai;
  }

  /**
   * True only for a numeric property equal to 1; an absent or non-numeric value counts as off.
   */
  private boolean on(String property) {
    Object value = cam.properties.get(property);
    return value instanceof Number && ((Number) value).intValue() == 1;
  }

  private static Intent nextStarted() {
    // Takes the next intent the application recorded as started, removing it from Robolectric's
    // queue; null if none is left.
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Drags the wheel up by that many items and lets it settle. */
  private static void spin(WheelView wheel, int items) {
    // One item's height in pixels is one sp through the wheel's display metrics, times 18, times
    // 2.2. For example, if one sp is one pixel, an item is 39.6 px, and spinning 8 items drags
    // 316.8 px.
    float item = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, wheel.getResources().getDisplayMetrics()) * 18 * 2.2f;
    long t = SystemClock.uptimeMillis();
    // Starting low leaves room to drag upward by many items.
    float y = 2000;
    // The three events share one down time. The move comes at +500 ms, and the up at +1500 ms
    // lands where the move ended.
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, y - items * item, 0));
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, y - items * item, 0));
  }
}
