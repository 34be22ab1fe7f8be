/*
 * Gives typed, null-checked access to the views of the fragment_tab_playback layout through one
 * object of public final fields. The inflate methods build the layout with the inflater,
 * optionally add it to a parent, and hand the root to bind. bind looks each id up under that root
 * in a fixed order and passes all results positionally to the constructor. If any lookup returns
 * null, bind throws a NullPointerException naming the field, so every binding returned by inflate
 * or bind holds 48 non-null child views plus the root. The fields are set once and then only read.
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
 * Holds references only; it shows, hides or updates nothing itself, so all behaviour of these
 * views lives in code that reads the fields.
 */
public final class FragmentTabPlaybackBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout because bind casts the root to that type; getRoot
   * returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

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

  /**
   * Views with a Land suffix are distinct objects from their unsuffixed counterparts (here
   * ivPlay), each found under its own id, so updating one leaves the other unchanged.
   */
  @NonNull
  public final ImageView ivPlayLand;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivScreenshotLand;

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

  @NonNull
  public final TimeRulerScaleView timeRuleView;

  @NonNull
  public final TimeRulerScaleView timeRuleViewLand;

  @NonNull
  public final TextView timing;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final TextView tvDefinitionLand;

  @NonNull
  public final TextView tvIpcNameLand;

  /**
   * Declared as Button despite its prefix, so the view under tv_no_video must be a Button or a
   * subclass of it, otherwise bind fails with ClassCastException.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Holds the ViewStub itself, not the layout it inflates; after inflate() a stub leaves the
   * hierarchy, so this reference then points at a detached view and the inflated content has to be
   * taken from inflate()'s return value.
   */
  @NonNull
  public final ViewStub vsNewSeek;

  @NonNull
  public final ViewStub vsReplay;

  /**
   * Stores the given views without checking them; the null checks happen only in bind, so a caller
   * using this constructor directly must supply non-null views itself.
   */
  public FragmentTabPlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ZoomableTextureView cardPlayerTextureView,
      @NonNull FrameLayout flCalendar, @NonNull LinearLayout groupView,
      @NonNull ImageView ivBackLand, @NonNull ImageView ivClose, @NonNull ImageView ivDate,
      @NonNull ImageView ivLandscapeToggle, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayLand, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivScreenshotLand, @NonNull ImageView ivSound,
      @NonNull ImageView ivSoundLand, @NonNull ImageView ivTimerulerTip, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoLand, @NonNull LinearLayout layoutBottomLand,
      @NonNull LinearLayout layoutIpcControl, @NonNull RelativeLayout layoutRightLand,
      @NonNull LinearLayout layoutSelectData, @NonNull FrameLayout layoutSpeedLand,
      @NonNull FrameLayout layoutTabPlayback, @NonNull FrameLayout layoutTimeruler,
      @NonNull RelativeLayout layoutTimerulerTip, @NonNull LinearLayout layoutTitlePortrait,
      @NonNull RelativeLayout layoutTopLand, @NonNull LinearLayout llCalendar,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlContainVideo,
      @NonNull RelativeLayout rlTimeControl, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListLand, @NonNull TimeRulerScaleView timeRuleView,
      @NonNull TimeRulerScaleView timeRuleViewLand, @NonNull TextView timing,
      @NonNull LinearLayout timingLayout, @NonNull TextView tvDefinitionLand,
      @NonNull TextView tvIpcNameLand, @NonNull Button tvNoVideo,
      @NonNull TextView tvSelectTimeLabel, @NonNull TextView tvSelectTimeLand,
      @NonNull TextView tvSpeed, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitleDate, @NonNull ViewStub vsNewSeek, @NonNull ViewStub vsReplay) {
    // Parameters, assignments and the argument list in bind all follow the same order. Thirteen
    // arguments are ImageViews and several other types repeat, so swapping two of the same type
    // still compiles but wires fields to the wrong views; keep field, parameter, assignment,
    // lookup and argument in step when adding or removing a view.
    this.rootView = rootView;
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
    this.layoutTopLand = layoutTopLand;
    this.llCalendar = llCalendar;
    this.loadingView = loadingView;
    this.rlContainVideo = rlContainVideo;
    this.rlTimeControl = rlTimeControl;
    this.rvList = rvList;
    this.rvListLand = rvListLand;
    this.timeRuleView = timeRuleView;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timing = timing;
    this.timingLayout = timingLayout;
    this.tvDefinitionLand = tvDefinitionLand;
    this.tvIpcNameLand = tvIpcNameLand;
    this.tvNoVideo = tvNoVideo;
    this.tvSelectTimeLabel = tvSelectTimeLabel;
    this.tvSelectTimeLand = tvSelectTimeLand;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleDate = tvTitleDate;
    this.vsNewSeek = vsNewSeek;
    this.vsReplay = vsReplay;
  }

  /**
   * Fulfils ViewBinding with the narrower FrameLayout return type, so callers can use the root as
   * a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached and the inflater has no parent to derive layout
   * parameters from, so the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentTabPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs as its FrameLayout root; a non-null parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.fragment_tab_playback, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws
    // NullPointerException before any binding. Attachment happens before bind, so if bind then
    // throws, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with findViewById on rootView, which searches rootView and its descendants,
   * and stops at the first missing id. Example: in a layout with every id but iv_play, the first
   * eight lookups succeed, missingId is then "ivPlay", the break leaves the block and the method
   * throws "Missing required view with ID: ivPlay". The message carries the field name, not the
   * resource name.
   */
  @NonNull
  public static FragmentTabPlaybackBinding bind(@NonNull View rootView) {
    // Field name of the view being looked up; reported if that view is missing.
    String missingId;
    // The labeled block gives a single failure exit: every break jumps past the return to the
    // throw at the end, and the return inside is the only way out on success. Each name is
    // assigned before its lookup so that it is current when the break fires.
    missingId: {
      missingId = "calendarView";
      // findViewById's result is cast to the declared variable type, so a view of the wrong class
      // under a correct id throws ClassCastException here instead of reaching the missing-view
      // message.
      CalendarPickerView calendarView = rootView.findViewById(R.id.calendar_view);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "cardPlayerTextureView";
      ZoomableTextureView cardPlayerTextureView = rootView.findViewById(R.id.card_player_texture_view);
      if (cardPlayerTextureView == null) {
        break missingId;
      }

      missingId = "flCalendar";
      FrameLayout flCalendar = rootView.findViewById(R.id.fl_calendar);
      if (flCalendar == null) {
        break missingId;
      }

      missingId = "groupView";
      LinearLayout groupView = rootView.findViewById(R.id.groupView);
      if (groupView == null) {
        break missingId;
      }

      missingId = "ivBackLand";
      ImageView ivBackLand = rootView.findViewById(R.id.iv_back_land);
      if (ivBackLand == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivDate";
      ImageView ivDate = rootView.findViewById(R.id.iv_date);
      if (ivDate == null) {
        break missingId;
      }

      missingId = "ivLandscapeToggle";
      ImageView ivLandscapeToggle = rootView.findViewById(R.id.iv_landscape_toggle);
      if (ivLandscapeToggle == null) {
        break missingId;
      }

      missingId = "ivPlay";
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPlayLand";
      ImageView ivPlayLand = rootView.findViewById(R.id.iv_play_land);
      if (ivPlayLand == null) {
        break missingId;
      }

      missingId = "ivScreenshot";
      ImageView ivScreenshot = rootView.findViewById(R.id.iv_screenshot);
      if (ivScreenshot == null) {
        break missingId;
      }

      missingId = "ivScreenshotLand";
      ImageView ivScreenshotLand = rootView.findViewById(R.id.iv_screenshot_land);
      if (ivScreenshotLand == null) {
        break missingId;
      }

      missingId = "ivSound";
      ImageView ivSound = rootView.findViewById(R.id.iv_sound);
      if (ivSound == null) {
        break missingId;
      }

      missingId = "ivSoundLand";
      ImageView ivSoundLand = rootView.findViewById(R.id.iv_sound_land);
      if (ivSoundLand == null) {
        break missingId;
      }

      missingId = "ivTimerulerTip";
      ImageView ivTimerulerTip = rootView.findViewById(R.id.iv_timeruler_tip);
      if (ivTimerulerTip == null) {
        break missingId;
      }

      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "ivVideoLand";
      ImageView ivVideoLand = rootView.findViewById(R.id.iv_video_land);
      if (ivVideoLand == null) {
        break missingId;
      }

      missingId = "layoutBottomLand";
      LinearLayout layoutBottomLand = rootView.findViewById(R.id.layout_bottom_land);
      if (layoutBottomLand == null) {
        break missingId;
      }

      missingId = "layoutIpcControl";
      LinearLayout layoutIpcControl = rootView.findViewById(R.id.layout_ipc_control);
      if (layoutIpcControl == null) {
        break missingId;
      }

      missingId = "layoutRightLand";
      RelativeLayout layoutRightLand = rootView.findViewById(R.id.layout_right_land);
      if (layoutRightLand == null) {
        break missingId;
      }

      missingId = "layoutSelectData";
      LinearLayout layoutSelectData = rootView.findViewById(R.id.layout_select_data);
      if (layoutSelectData == null) {
        break missingId;
      }

      missingId = "layoutSpeedLand";
      FrameLayout layoutSpeedLand = rootView.findViewById(R.id.layout_speed_land);
      if (layoutSpeedLand == null) {
        break missingId;
      }

      missingId = "layoutTabPlayback";
      FrameLayout layoutTabPlayback = rootView.findViewById(R.id.layout_tab_playback);
      if (layoutTabPlayback == null) {
        break missingId;
      }

      missingId = "layoutTimeruler";
      FrameLayout layoutTimeruler = rootView.findViewById(R.id.layout_timeruler);
      if (layoutTimeruler == null) {
        break missingId;
      }

      missingId = "layoutTimerulerTip";
      RelativeLayout layoutTimerulerTip = rootView.findViewById(R.id.layout_timeruler_tip);
      if (layoutTimerulerTip == null) {
        break missingId;
      }

      missingId = "layoutTitlePortrait";
      LinearLayout layoutTitlePortrait = rootView.findViewById(R.id.layout_title_portrait);
      if (layoutTitlePortrait == null) {
        break missingId;
      }

      missingId = "layoutTopLand";
      RelativeLayout layoutTopLand = rootView.findViewById(R.id.layout_top_land);
      if (layoutTopLand == null) {
        break missingId;
      }

      missingId = "llCalendar";
      LinearLayout llCalendar = rootView.findViewById(R.id.ll_calendar);
      if (llCalendar == null) {
        break missingId;
      }

      missingId = "loadingView";
      // This id comes from com.bravetra.qiot.camera.R, not the app's R. The view must carry that
      // library's loading_view id, so renaming it in the library breaks this lookup.
      LoadingView loadingView = rootView.findViewById(com.bravetra.qiot.camera.R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      // As with every entry, the recorded name is the Java field name (rlContainVideo) while the
      // resource id is rl_contain_video, so search the layout for the underscored form when this
      // name appears in the error.
      missingId = "rlContainVideo";
      RelativeLayout rlContainVideo = rootView.findViewById(R.id.rl_contain_video);
      if (rlContainVideo == null) {
        break missingId;
      }

      missingId = "rlTimeControl";
      RelativeLayout rlTimeControl = rootView.findViewById(R.id.rl_time_control);
      if (rlTimeControl == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "rvListLand";
      RecyclerView rvListLand = rootView.findViewById(R.id.rv_list_land);
      if (rvListLand == null) {
        break missingId;
      }

      missingId = "timeRuleView";
      TimeRulerScaleView timeRuleView = rootView.findViewById(R.id.time_rule_view);
      if (timeRuleView == null) {
        break missingId;
      }

      missingId = "timeRuleViewLand";
      TimeRulerScaleView timeRuleViewLand = rootView.findViewById(R.id.time_rule_view_land);
      if (timeRuleViewLand == null) {
        break missingId;
      }

      missingId = "timing";
      TextView timing = rootView.findViewById(R.id.timing);
      if (timing == null) {
        break missingId;
      }

      missingId = "timingLayout";
      LinearLayout timingLayout = rootView.findViewById(R.id.timing_layout);
      if (timingLayout == null) {
        break missingId;
      }

      missingId = "tvDefinitionLand";
      TextView tvDefinitionLand = rootView.findViewById(R.id.tv_definition_land);
      if (tvDefinitionLand == null) {
        break missingId;
      }

      missingId = "tvIpcNameLand";
      TextView tvIpcNameLand = rootView.findViewById(R.id.tv_ipc_name_land);
      if (tvIpcNameLand == null) {
        break missingId;
      }

      missingId = "tvNoVideo";
      Button tvNoVideo = rootView.findViewById(R.id.tv_no_video);
      if (tvNoVideo == null) {
        break missingId;
      }

      missingId = "tvSelectTimeLabel";
      TextView tvSelectTimeLabel = rootView.findViewById(R.id.tv_select_time_label);
      if (tvSelectTimeLabel == null) {
        break missingId;
      }

      missingId = "tvSelectTimeLand";
      TextView tvSelectTimeLand = rootView.findViewById(R.id.tv_select_time_land);
      if (tvSelectTimeLand == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tvTitle also resolves through the camera library's R, so the title view must carry that
      // library's tv_title id; an app-declared id of the same name would not be found here.
      TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      missingId = "tvTitleDate";
      TextView tvTitleDate = rootView.findViewById(R.id.tv_title_date);
      if (tvTitleDate == null) {
        break missingId;
      }

      missingId = "vsNewSeek";
      // Must run before either stub is inflated: ViewStub.inflate() removes the stub from the
      // hierarchy, so a later bind on the same root would find nothing under vs_new_seek, unless
      // the inflated view itself carries that id, and would fail with missingId "vsNewSeek".
      ViewStub vsNewSeek = rootView.findViewById(R.id.vs_new_seek);
      if (vsNewSeek == null) {
        break missingId;
      }

      missingId = "vsReplay";
      ViewStub vsReplay = rootView.findViewById(R.id.vs_replay);
      if (vsReplay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 48 lookups pass, so a root of another class
      // fails with ClassCastException at this point rather than with the missing-view message. The
      // argument order must match the constructor's parameter list exactly.
      return new FragmentTabPlaybackBinding((FrameLayout) rootView, calendarView,
          cardPlayerTextureView, flCalendar, groupView, ivBackLand, ivClose, ivDate,
          ivLandscapeToggle, ivPlay, ivPlayLand, ivScreenshot, ivScreenshotLand, ivSound,
          ivSoundLand, ivTimerulerTip, ivVideo, ivVideoLand, layoutBottomLand, layoutIpcControl,
          layoutRightLand, layoutSelectData, layoutSpeedLand, layoutTabPlayback, layoutTimeruler,
          layoutTimerulerTip, layoutTitlePortrait, layoutTopLand, llCalendar, loadingView,
          rlContainVideo, rlTimeControl, rvList, rvListLand, timeRuleView, timeRuleViewLand, timing,
          timingLayout, tvDefinitionLand, tvIpcNameLand, tvNoVideo, tvSelectTimeLabel,
          tvSelectTimeLand, tvSpeed, tvTitle, tvTitle2, tvTitleDate, vsNewSeek, vsReplay);
    }
    // Reached only through a break, so missingId holds the field name assigned just before the
    // failed lookup and never an earlier one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
