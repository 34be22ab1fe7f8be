/*
 * Binds the activity_web_video_play layout to typed fields so callers reach its twenty-five child
 * views without repeated lookups. Callers either inflate the layout through inflate, which always
 * hands the new root to bind, or pass an already-inflated root straight to bind. bind resolves
 * each view by id in a fixed order and, at the first miss, throws a NullPointerException naming
 * that field; only when every lookup succeeds does it build the binding. An instance keeps nothing
 * but these final references, so it stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.LoadingView;
import com.bravetra.qiot.camera.view.MyPlayerView;

/**
 * Holds the root LinearLayout plus one typed reference per child looked up in bind; getRoot meets
 * the ViewBinding contract by returning that root.
 */
public final class ActivityWebVideoPlayBinding implements ViewBinding {
  /**
   * The root view, the same instance bind was given, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field from here on holds the view bind found under the id spelled the same way in snake
   * case, for example back_land_image for backLandImage.
   */
  @NonNull
  public final ImageView backLandImage;

  @NonNull
  public final SeekBar bottomLandSeekProgress;

  @NonNull
  public final SeekBar bottomSeekBar;

  @NonNull
  public final ImageView configChange;

  @NonNull
  public final TextView endTimeLand;

  /**
   * LoadingView and MyPlayerView are app view classes; the layout must declare these classes or
   * subclasses at their ids, because bind assigns each found view to the field's type and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MyPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final TextView startTimeLand;

  @NonNull
  public final ImageView stopPlayImage;

  @NonNull
  public final ImageView stopPlayLandImage;

  @NonNull
  public final LinearLayout videoBottomLandLayout;

  @NonNull
  public final LinearLayout videoBottomLayout;

  @NonNull
  public final TextView videoBreakdown;

  @NonNull
  public final RelativeLayout videoLandTopLayout;

  @NonNull
  public final ImageView videoLandVoice;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoReplay;

  @NonNull
  public final RelativeLayout videoTopLayout;

  @NonNull
  public final ImageView videoVoice;

  @NonNull
  public final ImageView webBackImage;

  @NonNull
  public final TextView webEndTime;

  @NonNull
  public final TextView webStartTime;

  public ActivityWebVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backLandImage, @NonNull SeekBar bottomLandSeekProgress,
      @NonNull SeekBar bottomSeekBar, @NonNull ImageView configChange,
      @NonNull TextView endTimeLand, @NonNull LoadingView loadingView,
      @NonNull LinearLayout mainLayout, @NonNull MyPlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout replayLayout,
      @NonNull TextView startTimeLand, @NonNull ImageView stopPlayImage,
      @NonNull ImageView stopPlayLandImage, @NonNull LinearLayout videoBottomLandLayout,
      @NonNull LinearLayout videoBottomLayout, @NonNull TextView videoBreakdown,
      @NonNull RelativeLayout videoLandTopLayout, @NonNull ImageView videoLandVoice,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoReplay,
      @NonNull RelativeLayout videoTopLayout, @NonNull ImageView videoVoice,
      @NonNull ImageView webBackImage, @NonNull TextView webEndTime,
      @NonNull TextView webStartTime) {
    this.rootView = rootView;
    this.backLandImage = backLandImage;
    this.bottomLandSeekProgress = bottomLandSeekProgress;
    this.bottomSeekBar = bottomSeekBar;
    this.configChange = configChange;
    this.endTimeLand = endTimeLand;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.replayLayout = replayLayout;
    this.startTimeLand = startTimeLand;
    this.stopPlayImage = stopPlayImage;
    this.stopPlayLandImage = stopPlayLandImage;
    this.videoBottomLandLayout = videoBottomLandLayout;
    this.videoBottomLayout = videoBottomLayout;
    this.videoBreakdown = videoBreakdown;
    this.videoLandTopLayout = videoLandTopLayout;
    this.videoLandVoice = videoLandVoice;
    this.videoLayout = videoLayout;
    this.videoReplay = videoReplay;
    this.videoTopLayout = videoTopLayout;
    this.videoVoice = videoVoice;
    this.webBackImage = webBackImage;
    this.webEndTime = webEndTime;
    this.webStartTime = webStartTime;
  }

  /**
   * Returns the root bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach fixed at false, so the root gets layout
   * parameters generated by that parent but stays detached until the addView below. Passing
   * attachToParent true with a null parent makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ActivityWebVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_web_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only once the root is already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree: findViewById searches rootView and all its descendants, so each id
   * may sit at any depth below the root.
   */
  @NonNull
  public static ActivityWebVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    // name is set just before the lookup it labels, so when a break reaches the throw it holds the
    // field that failed, never an earlier one.
    String name;
    // A labeled block stands in for nested ifs: any break skips the return at its end and lands on
    // the throw after the block; the block itself can only exit by return or break.
    missingId: {
      // Most ids here come from com.bravetra.qiot.camera.R, while the layout itself comes from
      // com.aliyun.iot.demo.R. Each id must match a view in the inflated layout, or its lookup
      // returns null.
      id = R.id.back_land_image;
      name = "backLandImage";
      ImageView backLandImage = rootView.findViewById(id);
      if (backLandImage == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if back_land_image exists but
      // bottom_land_seek_progress does not, the message ends in bottomLandSeekProgress and no
      // later view is searched.
      id = R.id.bottom_land_seek_progress;
      name = "bottomLandSeekProgress";
      SeekBar bottomLandSeekProgress = rootView.findViewById(id);
      if (bottomLandSeekProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_bar;
      name = "bottomSeekBar";
      SeekBar bottomSeekBar = rootView.findViewById(id);
      if (bottomSeekBar == null) {
        break missingId;
      }

      id = R.id.config_change;
      name = "configChange";
      ImageView configChange = rootView.findViewById(id);
      if (configChange == null) {
        break missingId;
      }

      id = R.id.end_time_land;
      name = "endTimeLand";
      TextView endTimeLand = rootView.findViewById(id);
      if (endTimeLand == null) {
        break missingId;
      }

      id = R.id.loading_view;
      name = "loadingView";
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      name = "mainLayout";
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      name = "playerView";
      MyPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_layout;
      name = "replayLayout";
      LinearLayout replayLayout = rootView.findViewById(id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.start_time_land;
      name = "startTimeLand";
      TextView startTimeLand = rootView.findViewById(id);
      if (startTimeLand == null) {
        break missingId;
      }

      id = R.id.stop_play_image;
      name = "stopPlayImage";
      ImageView stopPlayImage = rootView.findViewById(id);
      if (stopPlayImage == null) {
        break missingId;
      }

      id = R.id.stop_play_land_image;
      name = "stopPlayLandImage";
      ImageView stopPlayLandImage = rootView.findViewById(id);
      if (stopPlayLandImage == null) {
        break missingId;
      }

      id = R.id.video_bottom_land_layout;
      name = "videoBottomLandLayout";
      LinearLayout videoBottomLandLayout = rootView.findViewById(id);
      if (videoBottomLandLayout == null) {
        break missingId;
      }

      id = R.id.video_bottom_layout;
      name = "videoBottomLayout";
      LinearLayout videoBottomLayout = rootView.findViewById(id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      id = R.id.video_breakdown;
      name = "videoBreakdown";
      TextView videoBreakdown = rootView.findViewById(id);
      if (videoBreakdown == null) {
        break missingId;
      }

      id = R.id.video_land_top_layout;
      name = "videoLandTopLayout";
      RelativeLayout videoLandTopLayout = rootView.findViewById(id);
      if (videoLandTopLayout == null) {
        break missingId;
      }

      id = R.id.video_land_voice;
      name = "videoLandVoice";
      ImageView videoLandVoice = rootView.findViewById(id);
      if (videoLandVoice == null) {
        break missingId;
      }

      // videoLayout and videoReplay take their ids from com.aliyun.iot.demo.R by full name;
      // changing the R import would move every other lookup to another class but leave these two
      // unchanged.
      id = com.aliyun.iot.demo.R.id.video_layout;
      name = "videoLayout";
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.video_replay;
      name = "videoReplay";
      ImageView videoReplay = rootView.findViewById(id);
      if (videoReplay == null) {
        break missingId;
      }

      id = R.id.video_top_layout;
      name = "videoTopLayout";
      RelativeLayout videoTopLayout = rootView.findViewById(id);
      if (videoTopLayout == null) {
        break missingId;
      }

      id = R.id.video_voice;
      name = "videoVoice";
      ImageView videoVoice = rootView.findViewById(id);
      if (videoVoice == null) {
        break missingId;
      }

      id = R.id.web_back_image;
      name = "webBackImage";
      ImageView webBackImage = rootView.findViewById(id);
      if (webBackImage == null) {
        break missingId;
      }

      id = R.id.web_end_time;
      name = "webEndTime";
      TextView webEndTime = rootView.findViewById(id);
      if (webEndTime == null) {
        break missingId;
      }

      id = R.id.web_start_time;
      name = "webStartTime";
      TextView webStartTime = rootView.findViewById(id);
      if (webStartTime == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views; the root cast here throws
      // ClassCastException if the layout's top element is not a LinearLayout, even though every
      // child was found.
      return new ActivityWebVideoPlayBinding((LinearLayout) rootView, backLandImage,
          bottomLandSeekProgress, bottomSeekBar, configChange, endTimeLand, loadingView, mainLayout,
          playerView, recyclerView, replayLayout, startTimeLand, stopPlayImage, stopPlayLandImage,
          videoBottomLandLayout, videoBottomLayout, videoBreakdown, videoLandTopLayout,
          videoLandVoice, videoLayout, videoReplay, videoTopLayout, videoVoice, webBackImage,
          webEndTime, webStartTime);
    }
    // The message carries the field name, not the numeric id held in id; when video_voice is the
    // first missing view it reads "Missing required view with ID: videoVoice".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
