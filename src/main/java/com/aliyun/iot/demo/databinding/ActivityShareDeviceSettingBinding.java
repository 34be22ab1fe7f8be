/*
 * Binds the activity_share_device_setting layout, exposing only its LinearLayout root and no child
 * views. inflate creates the tree and passes it to bind, which checks the root and wraps it.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityShareDeviceSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityShareDeviceSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root, and addView attaches it
    // afterwards; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_share_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceSettingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null root throws
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityShareDeviceSettingBinding((LinearLayout) rootView);
  }
}
