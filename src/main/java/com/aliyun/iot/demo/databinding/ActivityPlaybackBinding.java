/*
 * Gives typed access to the views of the activity_playback layout, so callers never look views up
 * by id themselves. The inflate methods build the view tree from R.layout.activity_playback,
 * attach it to a parent if asked, and pass the root to bind. bind looks up each required view by
 * id in a fixed order and stops with an exception at the first one it cannot find. Otherwise it
 * hands every view to the constructor, which stores them in public final fields. After that the
 * object holds no other state, and getRoot returns the outer FrameLayout that was bound.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.TimeRulerScaleView;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Every field is final and assigned only in the constructor, so a binding always points at the one
 * view tree it was built from. Rebinding after a layout change means calling bind again on the new
 * root.
 */
public final class ActivityPlaybackBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to FrameLayout. A layout whose root element is
   * any other type fails that cast in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ZoomableTextureView cardPlayerTextureView;

  @NonNull
  public final FrameLayout flCalendar;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final ImageView ivBackLand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLandscapeToggle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayLand;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivScreenshotLand;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSoundLand;

  @NonNull
  public final ImageView ivTimerulerTip;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoLand;

  @NonNull
  public final LinearLayout layoutBottomLand;

  @NonNull
  public final LinearLayout layoutIpcControl;

  @NonNull
  public final RelativeLayout layoutRightLand;

  @NonNull
  public final LinearLayout layoutSelectData;

  @NonNull
  public final FrameLayout layoutSpeedLand;

  @NonNull
  public final FrameLayout layoutTabPlayback;

  @NonNull
  public final FrameLayout layoutTimeruler;

  @NonNull
  public final RelativeLayout layoutTimerulerTip;

  @NonNull
  public final LinearLayout layoutTitlePortrait;

  @NonNull
  public final LinearLayout layoutTitlePortraitTab;

  @NonNull
  public final RelativeLayout layoutTopLand;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlContainVideo;

  @NonNull
  public final RelativeLayout rlTimeControl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListLand;

  /**
   * Typed as plain View, so the lookup in bind accepts an element of any type with the
   * status_bar_view id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TimeRulerScaleView timeRuleView;

  @NonNull
  public final TimeRulerScaleView timeRuleViewLand;

  @NonNull
  public final TextView timing;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvIpcNameLand;

  /**
   * Held as a Button, not a TextView. The cast in bind requires the layout element with
   * tv_no_video to be a Button or a subclass.
   */
  @NonNull
  public final Button tvNoVideo;

  @NonNull
  public final TextView tvSelectTimeLabel;

  @NonNull
  public final TextView tvSelectTimeLand;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedLand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Tab;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleTab;

  /**
   * A ViewStub reference stays the stub itself. ViewStub.inflate swaps the stub out of its parent
   * and returns the new view, so callers must keep that returned view. This field never points at
   * the inflated content.
   */
  @NonNull
  public final ViewStub vsNewSeek;

  @NonNull
  public final ViewStub vsReplay;

  public ActivityPlaybackBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull CalendarPickerView calendarView, @NonNull ZoomableTextureView cardPlayerTextureView,
      @NonNull FrameLayout flCalendar, @NonNull LinearLayout groupView,
      @NonNull ImageView ivBackLand, @NonNull ImageView ivClose, @NonNull ImageView ivDate,
      @NonNull ImageView ivLandscapeToggle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayLand, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivScreenshotLand, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSound, @NonNull ImageView ivSoundLand, @NonNull ImageView ivTimerulerTip,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoLand,
      @NonNull LinearLayout layoutBottomLand, @NonNull LinearLayout layoutIpcControl,
      @NonNull RelativeLayout layoutRightLand, @NonNull LinearLayout layoutSelectData,
      @NonNull FrameLayout layoutSpeedLand, @NonNull FrameLayout layoutTabPlayback,
      @NonNull FrameLayout layoutTimeruler, @NonNull RelativeLayout layoutTimerulerTip,
      @NonNull LinearLayout layoutTitlePortrait, @NonNull LinearLayout layoutTitlePortraitTab,
      @NonNull RelativeLayout layoutTopLand, @NonNull LinearLayout llCalendar,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlContainVideo,
      @NonNull RelativeLayout rlTimeControl, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListLand, @NonNull View statusBarView,
      @NonNull TimeRulerScaleView timeRuleView, @NonNull TimeRulerScaleView timeRuleViewLand,
      @NonNull TextView timing, @NonNull LinearLayout timingLayout, @NonNull TextView tvAll,
      @NonNull TextView tvIpcNameLand, @NonNull Button tvNoVideo,
      @NonNull TextView tvSelectTimeLabel, @NonNull TextView tvSelectTimeLand,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedLand, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle2Tab, @NonNull TextView tvTitleDate,
      @NonNull TextView tvTitleTab, @NonNull ViewStub vsNewSeek, @NonNull ViewStub vsReplay) {
    // Each field references the live view object in the tree, not a copy. A change made through a
    // field, such as setText on tvTitle, shows on screen.
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarView = calendarView;
    this.cardPlayerTextureView = cardPlayerTextureView;
    this.flCalendar = flCalendar;
    this.groupView = groupView;
    this.ivBackLand = ivBackLand;
    this.ivClose = ivClose;
    this.ivDate = ivDate;
    this.ivLandscapeToggle = ivLandscapeToggle;
    this.ivPlay = ivPlay;
    this.ivPlayLand = ivPlayLand;
    this.ivScreenshot = ivScreenshot;
    this.ivScreenshotLand = ivScreenshotLand;
    this.ivSetting = ivSetting;
    this.ivSound = ivSound;
    this.ivSoundLand = ivSoundLand;
    this.ivTimerulerTip = ivTimerulerTip;
    this.ivVideo = ivVideo;
    this.ivVideoLand = ivVideoLand;
    this.layoutBottomLand = layoutBottomLand;
    this.layoutIpcControl = layoutIpcControl;
    this.layoutRightLand = layoutRightLand;
    this.layoutSelectData = layoutSelectData;
    this.layoutSpeedLand = layoutSpeedLand;
    this.layoutTabPlayback = layoutTabPlayback;
    this.layoutTimeruler = layoutTimeruler;
    this.layoutTimerulerTip = layoutTimerulerTip;
    this.layoutTitlePortrait = layoutTitlePortrait;
    this.layoutTitlePortraitTab = layoutTitlePortraitTab;
    this.layoutTopLand = layoutTopLand;
    this.llCalendar = llCalendar;
    this.loadingView = loadingView;
    this.rlContainVideo = rlContainVideo;
    this.rlTimeControl = rlTimeControl;
    this.rvList = rvList;
    this.rvListLand = rvListLand;
    this.statusBarView = statusBarView;
    this.timeRuleView = timeRuleView;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timing = timing;
    this.timingLayout = timingLayout;
    this.tvAll = tvAll;
    this.tvIpcNameLand = tvIpcNameLand;
    this.tvNoVideo = tvNoVideo;
    this.tvSelectTimeLabel = tvSelectTimeLabel;
    this.tvSelectTimeLand = tvSelectTimeLand;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLand = tvSpeedLand;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Tab = tvTitle2Tab;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleTab = tvTitleTab;
    this.vsNewSeek = vsNewSeek;
    this.vsReplay = vsReplay;
  }

  /**
   * Satisfies ViewBinding by returning the root from the constructor. That root is what an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to resolve against. They take
   * effect once the root is placed into a container such as an activity's content view.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false,
    // so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. A null parent with
   * attachToParent true reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated root itself. Passing true would
    // make it return parent instead. The parent is still supplied so the root's layout params are
    // built for that parent type.
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    // Attaching happens only after inflation succeeds. bind runs after addView, so a missing view
    // still leaves the new tree attached to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The views are located in the freshly inflated tree, whether or not it was attached to a
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout and must contain a view for every id below,
   * checked in order. findViewById searches rootView and all of its descendants. On success the
   * method returns a fully populated binding. Otherwise it throws NullPointerException naming the
   * first absent field.
   */
  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // The field name of the first view not found is reported in the exception.
    int id;
    // Set just before each lookup, so when a break happens it already names the field whose lookup
    // failed.
    String missingId;
    // Labeled block: every break missingId skips the return at the end and lands on the throw
    // below. For example, if back_iv exists but calendar_view does not, missingId becomes
    // "calendarView", the lookup yields null, and the message is "Missing required view with ID:
    // calendarView".
    missingId: {
      // Lookups follow the constructor's parameter order. A layout missing several views reports
      // only the earliest one in this sequence.
      id = R.id.back_iv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      missingId = "calendarView";
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_player_texture_view;
      missingId = "cardPlayerTextureView";
      // findViewById's generic return is cast to the declared local type. A view with this id but
      // the wrong class throws ClassCastException here, not the NullPointerException with
      // missingId.
      ZoomableTextureView cardPlayerTextureView = rootView.findViewById(id);
      if (cardPlayerTextureView == null) {
        break missingId;
      }

      id = R.id.fl_calendar;
      missingId = "flCalendar";
      FrameLayout flCalendar = rootView.findViewById(id);
      if (flCalendar == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, so the layout must declare it with
      // exactly that spelling to be found.
      id = R.id.groupView;
      missingId = "groupView";
      LinearLayout groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_back_land;
      missingId = "ivBackLand";
      ImageView ivBackLand = rootView.findViewById(id);
      if (ivBackLand == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_date;
      missingId = "ivDate";
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_landscape_toggle;
      missingId = "ivLandscapeToggle";
      ImageView ivLandscapeToggle = rootView.findViewById(id);
      if (ivLandscapeToggle == null) {
        break missingId;
      }

      id = R.id.iv_play;
      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_land;
      missingId = "ivPlayLand";
      ImageView ivPlayLand = rootView.findViewById(id);
      if (ivPlayLand == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      missingId = "ivScreenshot";
      ImageView ivScreenshot = rootView.findViewById(id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_screenshot_land;
      missingId = "ivScreenshotLand";
      ImageView ivScreenshotLand = rootView.findViewById(id);
      if (ivScreenshotLand == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      missingId = "ivSetting";
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      missingId = "ivSound";
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_land;
      missingId = "ivSoundLand";
      ImageView ivSoundLand = rootView.findViewById(id);
      if (ivSoundLand == null) {
        break missingId;
      }

      id = R.id.iv_timeruler_tip;
      missingId = "ivTimerulerTip";
      ImageView ivTimerulerTip = rootView.findViewById(id);
      if (ivTimerulerTip == null) {
        break missingId;
      }

      id = R.id.iv_video;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_land;
      missingId = "ivVideoLand";
      ImageView ivVideoLand = rootView.findViewById(id);
      if (ivVideoLand == null) {
        break missingId;
      }

      id = R.id.layout_bottom_land;
      missingId = "layoutBottomLand";
      LinearLayout layoutBottomLand = rootView.findViewById(id);
      if (layoutBottomLand == null) {
        break missingId;
      }

      id = R.id.layout_ipc_control;
      missingId = "layoutIpcControl";
      LinearLayout layoutIpcControl = rootView.findViewById(id);
      if (layoutIpcControl == null) {
        break missingId;
      }

      id = R.id.layout_right_land;
      missingId = "layoutRightLand";
      RelativeLayout layoutRightLand = rootView.findViewById(id);
      if (layoutRightLand == null) {
        break missingId;
      }

      id = R.id.layout_select_data;
      missingId = "layoutSelectData";
      LinearLayout layoutSelectData = rootView.findViewById(id);
      if (layoutSelectData == null) {
        break missingId;
      }

      id = R.id.layout_speed_land;
      missingId = "layoutSpeedLand";
      FrameLayout layoutSpeedLand = rootView.findViewById(id);
      if (layoutSpeedLand == null) {
        break missingId;
      }

      id = R.id.layout_tab_playback;
      missingId = "layoutTabPlayback";
      FrameLayout layoutTabPlayback = rootView.findViewById(id);
      if (layoutTabPlayback == null) {
        break missingId;
      }

      id = R.id.layout_timeruler;
      missingId = "layoutTimeruler";
      FrameLayout layoutTimeruler = rootView.findViewById(id);
      if (layoutTimeruler == null) {
        break missingId;
      }

      id = R.id.layout_timeruler_tip;
      missingId = "layoutTimerulerTip";
      RelativeLayout layoutTimerulerTip = rootView.findViewById(id);
      if (layoutTimerulerTip == null) {
        break missingId;
      }

      id = R.id.layout_title_portrait;
      missingId = "layoutTitlePortrait";
      LinearLayout layoutTitlePortrait = rootView.findViewById(id);
      if (layoutTitlePortrait == null) {
        break missingId;
      }

      id = R.id.layout_title_portrait_tab;
      missingId = "layoutTitlePortraitTab";
      LinearLayout layoutTitlePortraitTab = rootView.findViewById(id);
      if (layoutTitlePortraitTab == null) {
        break missingId;
      }

      id = R.id.layout_top_land;
      missingId = "layoutTopLand";
      RelativeLayout layoutTopLand = rootView.findViewById(id);
      if (layoutTopLand == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      missingId = "llCalendar";
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      // This id comes from the com.bravetra.qiot.camera R class, not the app's R. Renaming loading_view
      // there changes which view this lookup finds.
      id = com.bravetra.qiot.camera.R.id.loading_view;
      missingId = "loadingView";
      // The returned view is still cast to LoadingView, so whichever element carries this id must
      // be of that type.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_contain_video;
      missingId = "rlContainVideo";
      RelativeLayout rlContainVideo = rootView.findViewById(id);
      if (rlContainVideo == null) {
        break missingId;
      }

      id = R.id.rl_time_control;
      missingId = "rlTimeControl";
      RelativeLayout rlTimeControl = rootView.findViewById(id);
      if (rlTimeControl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_land;
      missingId = "rvListLand";
      RecyclerView rvListLand = rootView.findViewById(id);
      if (rvListLand == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      missingId = "statusBarView";
      // The View type accepts any element, so only absence, not a type mismatch, can make this
      // step fail.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.time_rule_view;
      missingId = "timeRuleView";
      // timeRuleView and timeRuleViewLand are looked up separately, and both must exist in the
      // same tree for bind to succeed.
      TimeRulerScaleView timeRuleView = rootView.findViewById(id);
      if (timeRuleView == null) {
        break missingId;
      }

      id = R.id.time_rule_view_land;
      missingId = "timeRuleViewLand";
      TimeRulerScaleView timeRuleViewLand = rootView.findViewById(id);
      if (timeRuleViewLand == null) {
        break missingId;
      }

      id = R.id.timing;
      missingId = "timing";
      TextView timing = rootView.findViewById(id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.timing_layout;
      missingId = "timingLayout";
      LinearLayout timingLayout = rootView.findViewById(id);
      if (timingLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      missingId = "tvAll";
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_ipc_name_land;
      missingId = "tvIpcNameLand";
      TextView tvIpcNameLand = rootView.findViewById(id);
      if (tvIpcNameLand == null) {
        break missingId;
      }

      id = R.id.tv_no_video;
      missingId = "tvNoVideo";
      // The cast to Button is checked here. A plain TextView with tv_no_video would throw
      // ClassCastException rather than report tvNoVideo as missing.
      Button tvNoVideo = rootView.findViewById(id);
      if (tvNoVideo == null) {
        break missingId;
      }

      id = R.id.tv_select_time_label;
      missingId = "tvSelectTimeLabel";
      TextView tvSelectTimeLabel = rootView.findViewById(id);
      if (tvSelectTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_time_land;
      missingId = "tvSelectTimeLand";
      TextView tvSelectTimeLand = rootView.findViewById(id);
      if (tvSelectTimeLand == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_land;
      missingId = "tvSpeedLand";
      TextView tvSpeedLand = rootView.findViewById(id);
      if (tvSpeedLand == null) {
        break missingId;
      }

      // tv_title is resolved through com.bravetra.qiot.camera.R, like loading_view, not through the
      // app's R.
      id = com.bravetra.qiot.camera.R.id.tv_title;
      missingId = "tvTitle";
      // Any view in the tree whose id equals this value matches, regardless of which R class
      // declared the name.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title2_tab;
      missingId = "tvTitle2Tab";
      TextView tvTitle2Tab = rootView.findViewById(id);
      if (tvTitle2Tab == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      missingId = "tvTitleDate";
      TextView tvTitleDate = rootView.findViewById(id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_tab;
      missingId = "tvTitleTab";
      TextView tvTitleTab = rootView.findViewById(id);
      if (tvTitleTab == null) {
        break missingId;
      }

      id = R.id.vs_new_seek;
      missingId = "vsNewSeek";
      // Once a stub has been inflated it is no longer in the tree. Calling bind again on that root
      // after vs_new_seek was inflated therefore stops here, reporting vsNewSeek.
      ViewStub vsNewSeek = rootView.findViewById(id);
      if (vsNewSeek == null) {
        break missingId;
      }

      id = R.id.vs_replay;
      missingId = "vsReplay";
      // This is the last required lookup. Reaching the return below means every earlier lookup
      // found a non-null view.
      ViewStub vsReplay = rootView.findViewById(id);
      if (vsReplay == null) {
        break missingId;
      }

      // The cast of rootView is checked only at this point. A non-FrameLayout root passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityPlaybackBinding((FrameLayout) rootView, backIv, calendarView,
          cardPlayerTextureView, flCalendar, groupView, ivBackLand, ivClose, ivDate,
          ivLandscapeToggle, ivPlay, ivPlayLand, ivScreenshot, ivScreenshotLand, ivSetting, ivSound,
          ivSoundLand, ivTimerulerTip, ivVideo, ivVideoLand, layoutBottomLand, layoutIpcControl,
          layoutRightLand, layoutSelectData, layoutSpeedLand, layoutTabPlayback, layoutTimeruler,
          layoutTimerulerTip, layoutTitlePortrait, layoutTitlePortraitTab, layoutTopLand,
          llCalendar, loadingView, rlContainVideo, rlTimeControl, rvList, rvListLand, statusBarView,
          timeRuleView, timeRuleViewLand, timing, timingLayout, tvAll, tvIpcNameLand, tvNoVideo,
          tvSelectTimeLabel, tvSelectTimeLand, tvSpeed, tvSpeedLand, tvTitle, tvTitle2, tvTitle2Tab,
          tvTitleDate, tvTitleTab, vsNewSeek, vsReplay);
    }
    // Reached only through a break, with missingId naming the failed lookup. For example, when
    // vs_replay is absent the message reads "Missing required view with ID: vsReplay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
