/*
 * Gives typed access to the activity_camera_setting_offline layout: a LinearLayout root and one
 * TextView found by the id tv_unbind. The inflate overloads create the tree and pass it to bind,
 * which builds the binding only when that TextView exists.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityCameraSettingOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUnbind;

  public ActivityCameraSettingOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSettingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_setting_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSettingOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // A missing tv_unbind ends the block early, so the exception always names tvUnbind.
    missingView: {
      missingId = "tvUnbind";
      TextView tvUnbind = (TextView) rootView.findViewById(R.id.tv_unbind);
      if (tvUnbind == null) {
        break missingView;
      }

      // The root cast assumes the layout's root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ActivityCameraSettingOfflineBinding((LinearLayout) rootView, tvUnbind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
