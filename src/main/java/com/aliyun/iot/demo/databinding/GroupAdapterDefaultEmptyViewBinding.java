/*
 * Wraps the group_adapter_default_empty_view layout, which has no child fields, so bind only
 * checks the root and casts it to FrameLayout.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class GroupAdapterDefaultEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nothing besides the root is stored.
   */
  public GroupAdapterDefaultEmptyViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupAdapterDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupAdapterDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_adapter_default_empty_view, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise the parent only supplies
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupAdapterDefaultEmptyViewBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so this explicit check is the only thing that rejects a null
    // root, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new GroupAdapterDefaultEmptyViewBinding((FrameLayout) rootView);
  }
}
