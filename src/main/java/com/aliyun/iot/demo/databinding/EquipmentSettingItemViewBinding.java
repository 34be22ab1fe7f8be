/*
 * Binds the equipment_setting_item_view layout, which exposes only its LinearLayout root and no
 * child views. inflate creates the tree and optionally attaches it, and bind simply wraps the
 * root.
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

public final class EquipmentSettingItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EquipmentSettingItemViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.equipment_setting_item_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentSettingItemViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. The cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new EquipmentSettingItemViewBinding((LinearLayout) rootView);
  }
}
