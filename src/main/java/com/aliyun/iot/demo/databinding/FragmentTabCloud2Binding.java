/*
 * Holds typed references to the views of the fragment_tab_cloud2 layout, so callers do not have to
 * repeat findViewById lookups. Either inflate overload inflates that layout and passes its root to
 * bind. A caller can also hand an already inflated root to bind directly. bind resolves all
 * twenty-one child views in a fixed order and builds an instance only when every one is found;
 * otherwise it throws and names the first absent field. All fields are final, so one instance
 * stays tied to the single view tree it was bound to.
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

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.MyPlayerView;

public final class FragmentTabCloud2Binding implements ViewBinding {
  /**
   * The layout's root, cast from the view handed to bind; getRoot returns this same object rather
   * than looking anything up again.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backLandImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SeekBar bottomSeekBar;

  @NonNull
  public final ImageView configChange;

  @NonNull
  public final ImageView ivCloudVideo;

  @NonNull
  public final LinearLayout layoutCloudTurnOn;

  @NonNull
  public final LinearLayout layoutTabCloud;

  @NonNull
  public final LinearLayout layoutTitleCloud;

  @NonNull
  public final LoadingView loadingViewVideo;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView stopPlayImage;

  @NonNull
  public final TextView tvCloudTurnOn;

  @NonNull
  public final TextView tvTitleCloud;

  @NonNull
  public final RelativeLayout videoBottomLayout;

  @NonNull
  public final RelativeLayout videoLandTopLayout;

  @NonNull
  public final ImageView videoLandVoice;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoVoice;

  @NonNull
  public final TextView webEndTime;

  @NonNull
  public final TextView webStartTime;

  public FragmentTabCloud2Binding(@NonNull LinearLayout rootView, @NonNull ImageView backLandImage,
      @NonNull LinearLayout bottomLayout, @NonNull SeekBar bottomSeekBar,
      @NonNull ImageView configChange, @NonNull ImageView ivCloudVideo,
      @NonNull LinearLayout layoutCloudTurnOn, @NonNull LinearLayout layoutTabCloud,
      @NonNull LinearLayout layoutTitleCloud, @NonNull LoadingView loadingViewVideo,
      @NonNull MyPlayerView playerView, @NonNull View statusBarView,
      @NonNull ImageView stopPlayImage, @NonNull TextView tvCloudTurnOn,
      @NonNull TextView tvTitleCloud, @NonNull RelativeLayout videoBottomLayout,
      @NonNull RelativeLayout videoLandTopLayout, @NonNull ImageView videoLandVoice,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoVoice,
      @NonNull TextView webEndTime, @NonNull TextView webStartTime) {
    this.rootView = rootView;
    this.backLandImage = backLandImage;
    this.bottomLayout = bottomLayout;
    this.bottomSeekBar = bottomSeekBar;
    this.configChange = configChange;
    this.ivCloudVideo = ivCloudVideo;
    this.layoutCloudTurnOn = layoutCloudTurnOn;
    this.layoutTabCloud = layoutTabCloud;
    this.layoutTitleCloud = layoutTitleCloud;
    this.loadingViewVideo = loadingViewVideo;
    this.playerView = playerView;
    this.statusBarView = statusBarView;
    this.stopPlayImage = stopPlayImage;
    this.tvCloudTurnOn = tvCloudTurnOn;
    this.tvTitleCloud = tvTitleCloud;
    this.videoBottomLayout = videoBottomLayout;
    this.videoLandTopLayout = videoLandTopLayout;
    this.videoLandVoice = videoLandVoice;
    this.videoLayout = videoLayout;
    this.videoVoice = videoVoice;
    this.webEndTime = webEndTime;
    this.webStartTime = webStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCloud2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a container; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCloud2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater.inflate returns the parent, not the
    // inflated root, when it attaches. Keeping it false returns the layout root, so bind receives
    // the right view, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.fragment_tab_cloud2, parent, false);
    // A true attachToParent requires a non-null parent, or parent.addView throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the root
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCloud2Binding bind(@NonNull View rootView) {
    // On the first view that is not found, its field name is reported.
    String missingName;
    // Labeled block: each failed lookup records its field name and breaks straight to the throw
    // below, so later lookups are skipped. For example, if both configChange and playerView were
    // absent, the message would name configChange, because its lookup runs first.
    missing: {
      // Ids come from two R classes, com.bravetra.qiot.camera.R and com.aliyun.iot.demo.R. Each id must
      // still match a view inside this layout, or bind throws. If the view under an id has a
      // different class, the implicit cast from findViewById throws ClassCastException.
      ImageView backLandImage = rootView.findViewById(R.id.back_land_image);
      if (backLandImage == null) {
        missingName = "backLandImage";
        break missing;
      }

      LinearLayout bottomLayout = rootView.findViewById(com.aliyun.iot.demo.R.id.bottom_layout);
      if (bottomLayout == null) {
        missingName = "bottomLayout";
        break missing;
      }

      SeekBar bottomSeekBar = rootView.findViewById(R.id.bottom_seek_bar);
      if (bottomSeekBar == null) {
        missingName = "bottomSeekBar";
        break missing;
      }

      ImageView configChange = rootView.findViewById(R.id.config_change);
      if (configChange == null) {
        missingName = "configChange";
        break missing;
      }

      ImageView ivCloudVideo = rootView.findViewById(com.aliyun.iot.demo.R.id.iv_cloud_video);
      if (ivCloudVideo == null) {
        missingName = "ivCloudVideo";
        break missing;
      }

      LinearLayout layoutCloudTurnOn = rootView.findViewById(com.aliyun.iot.demo.R.id.layout_cloud_turn_on);
      if (layoutCloudTurnOn == null) {
        missingName = "layoutCloudTurnOn";
        break missing;
      }

      LinearLayout layoutTabCloud = rootView.findViewById(com.aliyun.iot.demo.R.id.layout_tab_cloud);
      if (layoutTabCloud == null) {
        missingName = "layoutTabCloud";
        break missing;
      }

      LinearLayout layoutTitleCloud = rootView.findViewById(com.aliyun.iot.demo.R.id.layout_title_cloud);
      if (layoutTitleCloud == null) {
        missingName = "layoutTitleCloud";
        break missing;
      }

      LoadingView loadingViewVideo = rootView.findViewById(com.aliyun.iot.demo.R.id.loading_view_video);
      if (loadingViewVideo == null) {
        missingName = "loadingViewVideo";
        break missing;
      }

      MyPlayerView playerView = rootView.findViewById(R.id.player_view);
      if (playerView == null) {
        missingName = "playerView";
        break missing;
      }

      // Typed as plain View, so whatever view class sits under this id is accepted without a cast
      // failure.
      View statusBarView = rootView.findViewById(com.aliyun.iot.demo.R.id.status_bar_view);
      if (statusBarView == null) {
        missingName = "statusBarView";
        break missing;
      }

      ImageView stopPlayImage = rootView.findViewById(R.id.stop_play_image);
      if (stopPlayImage == null) {
        missingName = "stopPlayImage";
        break missing;
      }

      TextView tvCloudTurnOn = rootView.findViewById(com.aliyun.iot.demo.R.id.tv_cloud_turn_on);
      if (tvCloudTurnOn == null) {
        missingName = "tvCloudTurnOn";
        break missing;
      }

      TextView tvTitleCloud = rootView.findViewById(com.aliyun.iot.demo.R.id.tv_title_cloud);
      if (tvTitleCloud == null) {
        missingName = "tvTitleCloud";
        break missing;
      }

      RelativeLayout videoBottomLayout = rootView.findViewById(R.id.video_bottom_layout);
      if (videoBottomLayout == null) {
        missingName = "videoBottomLayout";
        break missing;
      }

      RelativeLayout videoLandTopLayout = rootView.findViewById(R.id.video_land_top_layout);
      if (videoLandTopLayout == null) {
        missingName = "videoLandTopLayout";
        break missing;
      }

      ImageView videoLandVoice = rootView.findViewById(R.id.video_land_voice);
      if (videoLandVoice == null) {
        missingName = "videoLandVoice";
        break missing;
      }

      RelativeLayout videoLayout = rootView.findViewById(com.aliyun.iot.demo.R.id.video_layout);
      if (videoLayout == null) {
        missingName = "videoLayout";
        break missing;
      }

      ImageView videoVoice = rootView.findViewById(R.id.video_voice);
      if (videoVoice == null) {
        missingName = "videoVoice";
        break missing;
      }

      TextView webEndTime = rootView.findViewById(R.id.web_end_time);
      if (webEndTime == null) {
        missingName = "webEndTime";
        break missing;
      }

      TextView webStartTime = rootView.findViewById(R.id.web_start_time);
      if (webStartTime == null) {
        missingName = "webStartTime";
        break missing;
      }

      // The root itself is cast to LinearLayout, so a root of any other class throws
      // ClassCastException even after every child view was found.
      return new FragmentTabCloud2Binding((LinearLayout) rootView, backLandImage, bottomLayout,
          bottomSeekBar, configChange, ivCloudVideo, layoutCloudTurnOn, layoutTabCloud,
          layoutTitleCloud, loadingViewVideo, playerView, statusBarView, stopPlayImage,
          tvCloudTurnOn, tvTitleCloud, videoBottomLayout, videoLandTopLayout, videoLandVoice,
          videoLayout, videoVoice, webEndTime, webStartTime);
    }
    // Reached only through break missing, so missingName is always assigned here. A missing view
    // surfaces as NullPointerException with the field name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
