/*
 * Holds typed references to the views of the item_video_detail layout: its root RelativeLayout,
 * three plain Views with IDs line_view, point_view and short_line_view, an ImageView with ID
 * play_image and TextViews with IDs time and title. The inflate overloads build the tree, attach
 * it only on request and pass the root to bind. bind resolves the six children in order and throws
 * a NullPointerException naming the first one missing, so any binding it returns has every field
 * set.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemVideoDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final View pointView;

  @NonNull
  public final View shortLineView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the seven references unchanged; a binding made directly here is not checked the way
   * bind checks its views.
   */
  public ItemVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull ImageView playImage, @NonNull View pointView, @NonNull View shortLineView,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.playImage = playImage;
    this.pointView = pointView;
    this.shortLineView = shortLineView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, which bind needs to search and
    // cast; the parent only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in field order and the first failure breaks to the throw. For example, with
    // line_view and play_image present but point_view absent, missingId becomes "pointView" and
    // short_line_view, time and title are never looked up.
    missingId: {
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        missingId = "lineView";
        break missingId;
      }
      ImageView playImage = rootView.findViewById(R.id.play_image);
      if (playImage == null) {
        missingId = "playImage";
        break missingId;
      }
      View pointView = rootView.findViewById(R.id.point_view);
      if (pointView == null) {
        missingId = "pointView";
        break missingId;
      }
      View shortLineView = rootView.findViewById(R.id.short_line_view);
      if (shortLineView == null) {
        missingId = "shortLineView";
        break missingId;
      }
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }
      // The title ID is taken from the cn.smssdk package's R class, not from the imported
      // com.aliyun.iot.demo.R, so the view in the layout must carry that ID value to be found.
      TextView title = rootView.findViewById(cn.smssdk.R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The root is cast to RelativeLayout, so item_video_detail's top view must be one or a
      // ClassCastException is thrown.
      return new ItemVideoDetailBinding((RelativeLayout) rootView, lineView, playImage, pointView,
          shortLineView, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
