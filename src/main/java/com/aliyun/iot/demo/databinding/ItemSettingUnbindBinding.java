/*
 * Binds the item_setting_unbind layout, a FrameLayout root that holds one TextView with the id
 * tv_unbind. The inflate overloads create the frame and pass it to bind. bind confirms the
 * TextView exists and wraps it with the root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemSettingUnbindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvUnbind;

  public ItemSettingUnbindBinding(@NonNull FrameLayout rootView, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the frame has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, and the parent just supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_setting_unbind, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingUnbindBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_unbind;
      missingId = "tvUnbind";
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and a different root type fails this cast with
      // ClassCastException.
      return new ItemSettingUnbindBinding((FrameLayout) rootView, tvUnbind);
    }
    // With a single lookup, this can only report "tvUnbind".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
