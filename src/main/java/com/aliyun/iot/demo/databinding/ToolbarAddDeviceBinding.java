/*
 * Binds the toolbar_add_device layout: a LinearLayout root with a back ImageView, a title
 * TextView, and a LinearLayout with id tool_bar. inflate creates the layout and hands its root to
 * bind. bind looks up the three children by id and stores them in final fields. getRoot returns
 * the root LinearLayout for the caller to place.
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

import com.bravetra.qiot.camera.R;

public final class ToolbarAddDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final TextView tvTitle;

  public ToolbarAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and tool_bar come from com.aliyun.iot.demo.R, while iv_back and tv_title come
    // from the imported com.bravetra.qiot.camera.R. Each id must match a view in this layout, or bind
    // throws naming that field.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.toolbar_add_device, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAddDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Lookups run ivBack, toolBar, tvTitle, and only the first failure is reported. For example, a
    // layout missing both iv_back and tv_title reports only ivBack.
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so tool_bar may be the root LinearLayout or a
      // child of it.
      id = com.aliyun.iot.demo.R.id.tool_bar;
      missingId = "toolBar";
      LinearLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ToolbarAddDeviceBinding((LinearLayout) rootView, ivBack, toolBar, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
