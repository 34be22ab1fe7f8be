/*
 * Wraps the support-device title layout, whose only bound view is its ConstraintLayout root.
 * inflate passes the inflated root to bind, which looks up no children and only checks and casts
 * the root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DeviceaddSupportDeviceTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceaddSupportDeviceTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, so the returned view is the layout root and not
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.deviceadd_support_device_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddSupportDeviceTitleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DeviceaddSupportDeviceTitleBinding((ConstraintLayout) rootView);
  }
}
