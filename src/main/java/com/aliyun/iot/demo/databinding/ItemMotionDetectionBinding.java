/*
 * Holds typed references to the four child views of the motion detection list item, under a
 * RelativeLayout root. The inflate overloads build the layout and pass its root to bind. bind
 * finds image, motionType, runImage and time by ID in that order and returns a holder only if
 * every one exists. Otherwise it throws, naming the first absent view.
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

public final class ItemMotionDetectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView motionType;

  @NonNull
  public final ImageView runImage;

  @NonNull
  public final TextView time;

  public ItemMotionDetectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView motionType, @NonNull ImageView runImage, @NonNull TextView time) {
    this.rootView = rootView;
    this.image = image;
    this.motionType = motionType;
    this.runImage = runImage;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so a non-null parent only supplies layout params. The
    // view is added to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_motion_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionDetectionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingView = "motionType";
      TextView motionType = (TextView) rootView.findViewById(R.id.motion_type);
      if (motionType == null) {
        break missingId;
      }

      missingView = "runImage";
      ImageView runImage = (ImageView) rootView.findViewById(R.id.run_image);
      if (runImage == null) {
        break missingId;
      }

      missingView = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of any type other than RelativeLayout throws
      // ClassCastException here even when all children were found.
      return new ItemMotionDetectionBinding((RelativeLayout) rootView, image, motionType, runImage,
          time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
