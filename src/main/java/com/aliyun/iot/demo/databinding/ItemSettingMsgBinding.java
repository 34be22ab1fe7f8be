/*
 * Inflates or wraps the item_setting_msg layout, whose LinearLayout root holds two TextViews found
 * under tv and tv_msg. Both inflate overloads pass the root to bind. bind checks tv first and
 * tv_msg second, and throws a NullPointerException naming the first missing field instead of
 * returning a partial binding.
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

public final class ItemSettingMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMsg;

  public ItemSettingMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which runs only when attachToParent is true and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_setting_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMsgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The same R.id.tv id is used in item_setting_dot, so each layout's own tree decides which
      // TextView is found.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        missingId = "tvMsg";
        break missingId;
      }
      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemSettingMsgBinding((LinearLayout) rootView, tv, tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
