/*
 * Binds the activity_down_load_ota layout, rooted at a LinearLayout, to an object holding two
 * TextViews and an ImageView. inflate builds the tree detached and passes it to bind. bind looks
 * up downloading_ota_upgrade, image and next_step in that order, then either builds the binding or
 * throws an exception naming the first absent field. getRoot returns the LinearLayout that bind
 * was given.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityDownLoadOtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView downloadingOtaUpgrade;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextStep;

  /**
   * Does no checks of its own; bind is the path that ensures every argument was found.
   */
  public ActivityDownLoadOtaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadingOtaUpgrade, @NonNull ImageView image,
      @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.downloadingOtaUpgrade = downloadingOtaUpgrade;
    this.image = image;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_down_load_ota, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadOtaBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.downloading_ota_upgrade;
      missingId = "downloadingOtaUpgrade";
      TextView downloadingOtaUpgrade = rootView.findViewById(id);
      if (downloadingOtaUpgrade == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      // If more than one view in the layout uses the id image, findViewById returns whichever
      // match it reaches first.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_step;
      missingId = "nextStep";
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDownLoadOtaBinding((LinearLayout) rootView, downloadingOtaUpgrade, image,
          nextStep);
    }
    // For example, when the first two views exist but next_step does not, the message reads
    // Missing required view with ID: nextStep.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
