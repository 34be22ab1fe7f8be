/*
 * Gives typed, non-null access to the root RelativeLayout and 25 child views of the
 * fragment_album_video_play layout, among them a VideoView, two SeekBars and several ImageView and
 * TextView controls. inflate builds the layout and passes it to bind, and bind can also be called
 * on a tree created elsewhere. bind looks each id up below the root and stops at the first one
 * that is absent. Only when all are found does it call the constructor, which just stores the
 * references. Nine unprefixed controls, such as seekProgress, have a land-prefixed field of the
 * same widget type next to them.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentAlbumVideoPlayBinding implements ViewBinding {
  /**
   * getRoot returns this same object, and it is the tree bind searched to fill every other field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView landBackImage;

  @NonNull
  public final ImageView landDeleteImage;

  @NonNull
  public final TextView landEndTime;

  @NonNull
  public final ImageView landPlayStop;

  @NonNull
  public final LinearLayout landSeekLayout;

  @NonNull
  public final SeekBar landSeekProgress;

  @NonNull
  public final ImageView landShareImage;

  @NonNull
  public final TextView landStartTime;

  @NonNull
  public final RelativeLayout landToolLayout;

  @NonNull
  public final ImageView landVoice;

  /**
   * findViewById also tests the view it is called on, so mainView is the root object itself only
   * if the root carries the main_view id; otherwise it is a separate RelativeLayout below it.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout operatingLayout;

  @NonNull
  public final ImageView playStop;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final SeekBar seekProgress;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView voice;

  /**
   * Only stores the references and does no lookup or null check; the non-null guarantee holds only
   * for instances built through bind.
   */
  public FragmentAlbumVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView deleteImage, @NonNull TextView endTime,
      @NonNull ImageView fullScreen, @NonNull ImageView landBackImage,
      @NonNull ImageView landDeleteImage, @NonNull TextView landEndTime,
      @NonNull ImageView landPlayStop, @NonNull LinearLayout landSeekLayout,
      @NonNull SeekBar landSeekProgress, @NonNull ImageView landShareImage,
      @NonNull TextView landStartTime, @NonNull RelativeLayout landToolLayout,
      @NonNull ImageView landVoice, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout operatingLayout, @NonNull ImageView playStop,
      @NonNull LinearLayout seekLayout, @NonNull SeekBar seekProgress, @NonNull ImageView shareImage,
      @NonNull TextView startTime, @NonNull TextView timeTitle,
      @NonNull RelativeLayout toolbarLayout, @NonNull VideoView videoView,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.endTime = endTime;
    this.fullScreen = fullScreen;
    this.landBackImage = landBackImage;
    this.landDeleteImage = landDeleteImage;
    this.landEndTime = landEndTime;
    this.landPlayStop = landPlayStop;
    this.landSeekLayout = landSeekLayout;
    this.landSeekProgress = landSeekProgress;
    this.landShareImage = landShareImage;
    this.landStartTime = landStartTime;
    this.landToolLayout = landToolLayout;
    this.landVoice = landVoice;
    this.mainView = mainView;
    this.operatingLayout = operatingLayout;
    this.playStop = playStop;
    this.seekLayout = seekLayout;
    this.seekProgress = seekProgress;
    this.shareImage = shareImage;
    this.startTime = startTime;
    this.timeTitle = timeTitle;
    this.toolbarLayout = toolbarLayout;
    this.videoView = videoView;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent and no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params because attachToRoot is false; adding happens
    // below, and attachToParent true with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_album_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ids are checked in declaration order, and the first null result stores that field's name and
    // jumps past the return to the throw. Later ids are not checked even if they are also missing.
    // For example, without both seek_layout and voice, the message names only seekLayout.
    missingId: {
      id = R.id.back_image;
      // findViewById takes its return type from the variable. A view under back_image that is not
      // an ImageView therefore fails with ClassCastException rather than the missing-id message,
      // and the same holds for every typed lookup below.
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        missingId = "backImage";
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        missingId = "deleteImage";
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        missingId = "endTime";
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        missingId = "fullScreen";
        break missingId;
      }

      id = R.id.land_back_image;
      ImageView landBackImage = rootView.findViewById(id);
      if (landBackImage == null) {
        missingId = "landBackImage";
        break missingId;
      }

      id = R.id.land_delete_image;
      ImageView landDeleteImage = rootView.findViewById(id);
      if (landDeleteImage == null) {
        missingId = "landDeleteImage";
        break missingId;
      }

      id = R.id.land_end_time;
      TextView landEndTime = rootView.findViewById(id);
      if (landEndTime == null) {
        missingId = "landEndTime";
        break missingId;
      }

      id = R.id.land_play_stop;
      ImageView landPlayStop = rootView.findViewById(id);
      if (landPlayStop == null) {
        missingId = "landPlayStop";
        break missingId;
      }

      id = R.id.land_seek_layout;
      LinearLayout landSeekLayout = rootView.findViewById(id);
      if (landSeekLayout == null) {
        missingId = "landSeekLayout";
        break missingId;
      }

      id = R.id.land_seek_progress;
      // This SeekBar and seekProgress further down are separate lookups under different ids, so
      // each must exist in the layout on its own.
      SeekBar landSeekProgress = rootView.findViewById(id);
      if (landSeekProgress == null) {
        missingId = "landSeekProgress";
        break missingId;
      }

      id = R.id.land_share_image;
      ImageView landShareImage = rootView.findViewById(id);
      if (landShareImage == null) {
        missingId = "landShareImage";
        break missingId;
      }

      id = R.id.land_start_time;
      TextView landStartTime = rootView.findViewById(id);
      if (landStartTime == null) {
        missingId = "landStartTime";
        break missingId;
      }

      id = R.id.land_tool_layout;
      RelativeLayout landToolLayout = rootView.findViewById(id);
      if (landToolLayout == null) {
        missingId = "landToolLayout";
        break missingId;
      }

      id = R.id.land_voice;
      ImageView landVoice = rootView.findViewById(id);
      if (landVoice == null) {
        missingId = "landVoice";
        break missingId;
      }

      id = R.id.main_view;
      RelativeLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        missingId = "mainView";
        break missingId;
      }

      id = R.id.operating_layout;
      LinearLayout operatingLayout = rootView.findViewById(id);
      if (operatingLayout == null) {
        missingId = "operatingLayout";
        break missingId;
      }

      id = R.id.play_stop;
      ImageView playStop = rootView.findViewById(id);
      if (playStop == null) {
        missingId = "playStop";
        break missingId;
      }

      id = R.id.seek_layout;
      LinearLayout seekLayout = rootView.findViewById(id);
      if (seekLayout == null) {
        missingId = "seekLayout";
        break missingId;
      }

      id = R.id.seek_progress;
      SeekBar seekProgress = rootView.findViewById(id);
      if (seekProgress == null) {
        missingId = "seekProgress";
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        missingId = "shareImage";
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        missingId = "startTime";
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        missingId = "timeTitle";
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        missingId = "toolbarLayout";
        break missingId;
      }

      id = R.id.video_view;
      // The VideoView is resolved like any other child; a missing video_view ends with "Missing
      // required view with ID: videoView".
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        missingId = "videoView";
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        missingId = "voice";
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the root to be a
      // RelativeLayout, and any other root type throws ClassCastException.
      return new FragmentAlbumVideoPlayBinding((RelativeLayout) rootView, backImage, deleteImage,
          endTime, fullScreen, landBackImage, landDeleteImage, landEndTime, landPlayStop,
          landSeekLayout, landSeekProgress, landShareImage, landStartTime, landToolLayout, landVoice,
          mainView, operatingLayout, playStop, seekLayout, seekProgress, shareImage, startTime,
          timeTitle, toolbarLayout, videoView, voice);
    }
    // missingId is always assigned before any break, so the message always ends with the field
    // name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
