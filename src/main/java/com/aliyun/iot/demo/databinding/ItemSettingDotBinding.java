/*
 * Binds the item_setting_dot layout: a LinearLayout root with a plain red-point View and a
 * TextView under the id tv. Both inflate overloads hand the root to bind. bind looks up
 * redPointView first and tv second, and builds the binding only when both exist. Otherwise it
 * throws naming the first missing one.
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

public final class ItemSettingDotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget type under red_point_view satisfies bind.
   */
  @NonNull
  public final View redPointView;

  @NonNull
  public final TextView tv;

  public ItemSettingDotBinding(@NonNull LinearLayout rootView, @NonNull View redPointView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.redPointView = redPointView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, run only when attachToParent is true and failing on a
    // null parent.
    View root = inflater.inflate(R.layout.item_setting_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDotBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked first, so with both children missing the message ends in "redPointView".
      View redPointView = rootView.findViewById(R.id.red_point_view);
      if (redPointView == null) {
        missingId = "redPointView";
        break missingId;
      }
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSettingDotBinding((LinearLayout) rootView, redPointView, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
