/*
 * Gives typed access to the 26 views that bind looks up by ID in the activity_playback_all layout,
 * plus the layout's root. A binding comes from inflate, which inflates the layout and passes its
 * root to bind, or from calling bind on a root that is already inflated. bind finds each view by
 * ID in a fixed order and stops at the first one it can't find. If all are found, it passes them
 * with the root cast to LinearLayout to the constructor, which only stores them. The fields are
 * final, so each inflated layout needs its own binding.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.bravetra.qiot.camera.view.LoadingView;
import com.dortano.common.view.SlideRecyclerView;

public final class ActivityPlaybackAllBinding implements ViewBinding {
  /**
   * The outer view of the layout. bind casts it to LinearLayout, so the layout's top-level element
   * must be one. getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingView avi;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backLandImage;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ZoomableTextureView cardPlayerTextureView;

  @NonNull
  public final ImageView configChange;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final ImageView screenLandShot;

  @NonNull
  public final ImageView screenShot;

  @NonNull
  public final TextView startTime;

  /**
   * Declared as a plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView stopPlayImage;

  @NonNull
  public final LinearLayout videoBottomLayout;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoLandDate;

  @NonNull
  public final TextView videoLandSpeed;

  @NonNull
  public final RelativeLayout videoLandTopLayout;

  @NonNull
  public final ImageView videoLandVoice;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoReplay;

  @NonNull
  public final TextView videoSpeed;

  @NonNull
  public final RelativeLayout videoTopLayout;

  @NonNull
  public final ImageView videoVoice;

  /**
   * Stores the given references as they are, with no lookup or check. bind is where each view is
   * confirmed to exist, so calling this directly skips that check.
   */
  public ActivityPlaybackAllBinding(@NonNull LinearLayout rootView, @NonNull LoadingView avi,
      @NonNull ImageView backImage, @NonNull ImageView backLandImage,
      @NonNull SeekBar bottomSeekProgress, @NonNull ZoomableTextureView cardPlayerTextureView,
      @NonNull ImageView configChange, @NonNull TextView endTime,
      @NonNull LinearLayout mainLayout, @NonNull SlideRecyclerView recyclerView,
      @NonNull LinearLayout replayLayout, @NonNull ImageView screenLandShot,
      @NonNull ImageView screenShot, @NonNull TextView startTime, @NonNull View statusBarView,
      @NonNull ImageView stopPlayImage, @NonNull LinearLayout videoBottomLayout,
      @NonNull TextView videoDate, @NonNull TextView videoLandDate,
      @NonNull TextView videoLandSpeed, @NonNull RelativeLayout videoLandTopLayout,
      @NonNull ImageView videoLandVoice, @NonNull RelativeLayout videoLayout,
      @NonNull ImageView videoReplay, @NonNull TextView videoSpeed,
      @NonNull RelativeLayout videoTopLayout, @NonNull ImageView videoVoice) {
    this.rootView = rootView;
    this.avi = avi;
    this.backImage = backImage;
    this.backLandImage = backLandImage;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cardPlayerTextureView = cardPlayerTextureView;
    this.configChange = configChange;
    this.endTime = endTime;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.replayLayout = replayLayout;
    this.screenLandShot = screenLandShot;
    this.screenShot = screenShot;
    this.startTime = startTime;
    this.statusBarView = statusBarView;
    this.stopPlayImage = stopPlayImage;
    this.videoBottomLayout = videoBottomLayout;
    this.videoDate = videoDate;
    this.videoLandDate = videoLandDate;
    this.videoLandSpeed = videoLandSpeed;
    this.videoLandTopLayout = videoLandTopLayout;
    this.videoLandVoice = videoLandVoice;
    this.videoLayout = videoLayout;
    this.videoReplay = videoReplay;
    this.videoSpeed = videoSpeed;
    this.videoTopLayout = videoTopLayout;
    this.videoVoice = videoVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attach gives a detached root. Because there is no
    // parent, no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even though the parent is still given so that the
    // root's layout params are built for it. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_playback_all, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is attached before bind runs, but bind only searches within the root, so the outcome is
    // the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // With this step, a layout missing any required ID fails during inflate rather than later in
    // the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackAllBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    // Holds the name of the most recent lookup. When a lookup fails, the labelled block is exited
    // and this names the field reported in the exception.
    String missingField;
    // The labelled block lets every failed lookup jump to the single throw below. Only a path
    // where all 26 views are found reaches the return inside the block.
    missingId: {
      missingField = "avi";
      id = R.id.avi;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // field type without a check, so a view with this ID but an incompatible class fails with a
      // ClassCastException, not with the missing-view exception.
      LoadingView avi = rootView.findViewById(id);
      if (avi == null) {
        // The break leaves the block while missingField still reads "avi". The later lookups don't
        // run, so only the first missing view is reported.
        break missingId;
      }

      missingField = "backImage";
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      missingField = "backLandImage";
      // This ID comes from com.bravetra.qiot.camera.R, not the app's R, so the layout's view must carry
      // the ID declared there. The other lookups through that class follow the same rule.
      id = com.bravetra.qiot.camera.R.id.back_land_image;
      ImageView backLandImage = rootView.findViewById(id);
      if (backLandImage == null) {
        break missingId;
      }

      missingField = "bottomSeekProgress";
      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      missingField = "cardPlayerTextureView";
      id = R.id.card_player_texture_view;
      ZoomableTextureView cardPlayerTextureView = rootView.findViewById(id);
      if (cardPlayerTextureView == null) {
        break missingId;
      }

      missingField = "configChange";
      id = com.bravetra.qiot.camera.R.id.config_change;
      ImageView configChange = rootView.findViewById(id);
      if (configChange == null) {
        break missingId;
      }

      missingField = "endTime";
      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      missingField = "mainLayout";
      id = com.bravetra.qiot.camera.R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      missingField = "recyclerView";
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      missingField = "replayLayout";
      id = com.bravetra.qiot.camera.R.id.replay_layout;
      LinearLayout replayLayout = rootView.findViewById(id);
      if (replayLayout == null) {
        break missingId;
      }

      missingField = "screenLandShot";
      id = R.id.screen_land_shot;
      ImageView screenLandShot = rootView.findViewById(id);
      if (screenLandShot == null) {
        break missingId;
      }

      missingField = "screenShot";
      id = R.id.screen_shot;
      ImageView screenShot = rootView.findViewById(id);
      if (screenShot == null) {
        break missingId;
      }

      missingField = "startTime";
      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      missingField = "statusBarView";
      id = R.id.status_bar_view;
      // This is the only lookup whose result is typed as View, matching the field above.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      missingField = "stopPlayImage";
      id = com.bravetra.qiot.camera.R.id.stop_play_image;
      ImageView stopPlayImage = rootView.findViewById(id);
      if (stopPlayImage == null) {
        break missingId;
      }

      missingField = "videoBottomLayout";
      id = com.bravetra.qiot.camera.R.id.video_bottom_layout;
      LinearLayout videoBottomLayout = rootView.findViewById(id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      missingField = "videoDate";
      id = R.id.video_date;
      TextView videoDate = rootView.findViewById(id);
      if (videoDate == null) {
        break missingId;
      }

      missingField = "videoLandDate";
      id = R.id.video_land_date;
      TextView videoLandDate = rootView.findViewById(id);
      if (videoLandDate == null) {
        break missingId;
      }

      missingField = "videoLandSpeed";
      id = R.id.video_land_speed;
      TextView videoLandSpeed = rootView.findViewById(id);
      if (videoLandSpeed == null) {
        break missingId;
      }

      missingField = "videoLandTopLayout";
      id = com.bravetra.qiot.camera.R.id.video_land_top_layout;
      RelativeLayout videoLandTopLayout = rootView.findViewById(id);
      if (videoLandTopLayout == null) {
        break missingId;
      }

      missingField = "videoLandVoice";
      id = com.bravetra.qiot.camera.R.id.video_land_voice;
      ImageView videoLandVoice = rootView.findViewById(id);
      if (videoLandVoice == null) {
        break missingId;
      }

      missingField = "videoLayout";
      id = R.id.video_layout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      missingField = "videoReplay";
      id = R.id.video_replay;
      ImageView videoReplay = rootView.findViewById(id);
      if (videoReplay == null) {
        break missingId;
      }

      missingField = "videoSpeed";
      id = R.id.video_speed;
      TextView videoSpeed = rootView.findViewById(id);
      if (videoSpeed == null) {
        break missingId;
      }

      missingField = "videoTopLayout";
      id = com.bravetra.qiot.camera.R.id.video_top_layout;
      RelativeLayout videoTopLayout = rootView.findViewById(id);
      if (videoTopLayout == null) {
        break missingId;
      }

      missingField = "videoVoice";
      id = com.bravetra.qiot.camera.R.id.video_voice;
      ImageView videoVoice = rootView.findViewById(id);
      if (videoVoice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root to be a
      // LinearLayout. The constructor's argument order must match its parameter list exactly,
      // because most neighbouring arguments share a type, such as the ImageViews and TextViews, so
      // a swap would still compile.
      return new ActivityPlaybackAllBinding((LinearLayout) rootView, avi, backImage, backLandImage,
          bottomSeekProgress, cardPlayerTextureView, configChange, endTime, mainLayout, recyclerView,
          replayLayout, screenLandShot, screenShot, startTime, statusBarView, stopPlayImage,
          videoBottomLayout, videoDate, videoLandDate, videoLandSpeed, videoLandTopLayout,
          videoLandVoice, videoLayout, videoReplay, videoSpeed, videoTopLayout, videoVoice);
    }
    // The message uses the Java field name, not the resource ID name. For example, if avi and
    // backImage are found but the back_land_image view is absent, missingField is "backLandImage"
    // and the message ends with "backLandImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
