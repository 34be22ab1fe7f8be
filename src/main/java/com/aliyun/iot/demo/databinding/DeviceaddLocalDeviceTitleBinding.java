/*
 * Wraps the ConstraintLayout root of the deviceadd_local_device_title layout; no children are
 * bound, so bind only null-checks and casts the root that either inflate overload produces.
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

public final class DeviceaddLocalDeviceTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeviceaddLocalDeviceTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; a true attachToParent adds it
    // afterward and then requires a non-null parent.
    View root = inflater.inflate(R.layout.deviceadd_local_device_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceaddLocalDeviceTitleBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root is the only failure reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new DeviceaddLocalDeviceTitleBinding((ConstraintLayout) rootView);
  }
}
