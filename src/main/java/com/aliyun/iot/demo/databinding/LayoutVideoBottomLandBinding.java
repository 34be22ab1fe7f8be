/*
 * Gives typed, final access to the views of the layout_video_bottom_land layout: a LinearLayout
 * root holding a SeekBar, two TextViews, an ImageView and an inner LinearLayout. inflate builds
 * the tree detached, adds it to a parent when asked, and passes it to bind. bind looks up the five
 * children by ID and constructs the binding. An instance keeps only these references.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class LayoutVideoBottomLandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar bottomLandSeekProgress;

  @NonNull
  public final TextView endTimeLand;

  @NonNull
  public final TextView startTimeLand;

  @NonNull
  public final ImageView stopPlayLandImage;

  @NonNull
  public final LinearLayout videoBottomLandLayout;

  public LayoutVideoBottomLandBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar bottomLandSeekProgress, @NonNull TextView endTimeLand,
      @NonNull TextView startTimeLand, @NonNull ImageView stopPlayLandImage,
      @NonNull LinearLayout videoBottomLandLayout) {
    this.rootView = rootView;
    this.bottomLandSeekProgress = bottomLandSeekProgress;
    this.endTimeLand = endTimeLand;
    this.startTimeLand = startTimeLand;
    this.stopPlayLandImage = stopPlayLandImage;
    this.videoBottomLandLayout = videoBottomLandLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBottomLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBottomLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R is com.bravetra.qiot.camera.R. The layout comes from
    // com.aliyun.iot.demo.R, while every child ID below is resolved through the imported class.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.layout_video_bottom_land, parent,
        false);
    // Attaching needs a non-null parent; a true flag with null throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBottomLandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Only a break reaches the throw after this block. When all five views exist, the return
    // inside it ends the method.
    missingId: {
      id = R.id.bottom_land_seek_progress;
      // A view under this ID that is not a SeekBar throws ClassCastException at the cast. A
      // missing view gives null and is reported below.
      SeekBar bottomLandSeekProgress = (SeekBar) rootView.findViewById(id);
      if (bottomLandSeekProgress == null) {
        missingId = "bottomLandSeekProgress";
        break missingId;
      }

      id = R.id.end_time_land;
      TextView endTimeLand = (TextView) rootView.findViewById(id);
      if (endTimeLand == null) {
        missingId = "endTimeLand";
        break missingId;
      }

      id = R.id.start_time_land;
      TextView startTimeLand = (TextView) rootView.findViewById(id);
      if (startTimeLand == null) {
        missingId = "startTimeLand";
        break missingId;
      }

      id = R.id.stop_play_land_image;
      ImageView stopPlayLandImage = (ImageView) rootView.findViewById(id);
      if (stopPlayLandImage == null) {
        missingId = "stopPlayLandImage";
        break missingId;
      }

      id = R.id.video_bottom_land_layout;
      LinearLayout videoBottomLandLayout = (LinearLayout) rootView.findViewById(id);
      if (videoBottomLandLayout == null) {
        missingId = "videoBottomLandLayout";
        break missingId;
      }

      // The root itself is only cast, never looked up, so a root that is not a LinearLayout fails
      // here after every child was found.
      return new LayoutVideoBottomLandBinding((LinearLayout) rootView, bottomLandSeekProgress,
          endTimeLand, startTimeLand, stopPlayLandImage, videoBottomLandLayout);
    }
    // Example: a tree with the seek bar and both time views but no R.id.stop_play_land_image
    // breaks on the fourth check. The message then ends in "stopPlayLandImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
