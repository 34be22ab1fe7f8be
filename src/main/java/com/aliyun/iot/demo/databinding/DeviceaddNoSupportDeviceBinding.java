/*
 * Wraps the no-support-device layout, a ConstraintLayout root holding an ImageView and a TextView,
 * in one object whose final fields expose those views. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up the two children and either builds the binding or
 * throws; the constructor itself checks nothing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DeviceaddNoSupportDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final TextView tvTitle;

  public DeviceaddNoSupportDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // still return the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.deviceadd_no_support_device, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddNoSupportDeviceBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivFail";
      ImageView ivFail = rootView.findViewById(R.id.iv_fail);
      if (ivFail == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This ID comes from com.bravetra.qiot.camera.R, not this module's R.
      TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // both children were found.
      return new DeviceaddNoSupportDeviceBinding((ConstraintLayout) rootView, ivFail, tvTitle);
    }
    // If iv_fail is found but tv_title is not, the message ends in "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
