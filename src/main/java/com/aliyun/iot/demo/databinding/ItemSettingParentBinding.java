/*
 * Binds the item_setting_parent layout, whose LinearLayout root contains a single TextView with
 * the id tv. The inflate methods produce the view tree and pass it to bind. bind checks that the
 * TextView exists and wraps it together with the root.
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

public final class ItemSettingParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  public ItemSettingParentBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the explicit addView, while the parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_setting_parent, parent, false);
    // Attaching requires a non-null parent, and a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingParentBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException even when tv
      // was found.
      return new ItemSettingParentBinding((LinearLayout) rootView, tv);
    }
    // With one lookup, the only name this message can carry is "tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
