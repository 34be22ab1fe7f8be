/*
 * Binds R.layout.activity_ota_transmission to typed references for an ImageView and a TextView
 * under a LinearLayout root. inflate builds the tree and hands its root to bind, which looks the
 * two children up by id in order and builds the object, or throws a NullPointerException naming
 * the first missing field.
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

public final class ActivityOtaTransmissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView progress;

  public ActivityOtaTransmissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaTransmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaTransmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters suited to that parent while still
    // returning the root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_ota_transmission, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaTransmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      missingId = "progress";
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityOtaTransmissionBinding((LinearLayout) rootView, image, progress);
    }
    // With image present but no progress view, missingId is still "progress" when the block is
    // left, so the message ends in "progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
