/*
 * Gives typed access to two Buttons and a FrameLayout in the bind_and_use_activity layout, whose
 * root must be a RelativeLayout. inflate builds the layout from resources and feeds its root to
 * bind. bind looks up each child by ID in a fixed order and constructs the binding only when all
 * three are found. A missing child makes bind throw a NullPointerException naming that field.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class BindAndUseActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button bindAndUseBtn;

  @NonNull
  public final FrameLayout bindInfoPanel;

  @NonNull
  public final Button ilopBindBackBtn;

  public BindAndUseActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button bindAndUseBtn,
      @NonNull FrameLayout bindInfoPanel, @NonNull Button ilopBindBackBtn) {
    this.rootView = rootView;
    this.bindAndUseBtn = bindAndUseBtn;
    this.bindInfoPanel = bindInfoPanel;
    this.ilopBindBackBtn = ilopBindBackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAndUseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAndUseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The explicit addView below is the one
    // attach, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.bind_and_use_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAndUseActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.bind_and_use_btn;
      missingId = "bindAndUseBtn";
      // Each lookup searches the whole tree under the root and casts to the declared type, so a
      // match of another type throws ClassCastException.
      Button bindAndUseBtn = rootView.findViewById(id);
      if (bindAndUseBtn == null) {
        break missingId;
      }

      id = R.id.bind_info_panel;
      missingId = "bindInfoPanel";
      FrameLayout bindInfoPanel = rootView.findViewById(id);
      if (bindInfoPanel == null) {
        break missingId;
      }

      id = R.id.ilop_bind_back_btn;
      missingId = "ilopBindBackBtn";
      Button ilopBindBackBtn = rootView.findViewById(id);
      if (ilopBindBackBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if a root of another type is passed
      // to bind directly.
      return new BindAndUseActivityBinding((RelativeLayout) rootView, bindAndUseBtn,
          bindInfoPanel, ilopBindBackBtn);
    }
    // For example, if bind_info_panel is missing, bindAndUseBtn is found and then dropped,
    // ilopBindBackBtn is never searched for, and the message ends with bindInfoPanel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
