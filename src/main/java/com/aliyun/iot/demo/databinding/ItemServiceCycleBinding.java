/*
 * Inflates or wraps the item_service_cycle layout, whose LinearLayout root holds one time
 * TextView. Both inflate overloads pass the root to bind. bind checks that the time child exists
 * and throws a NullPointerException ending in "time" when it does not.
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

public final class ItemServiceCycleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  public ItemServiceCycleBinding(@NonNull LinearLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_service_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCycleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The search covers the root and all its descendants.
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        missingId = "time";
        break missingId;
      }
      // Unlike the room item bindings, this layout's root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemServiceCycleBinding((LinearLayout) rootView, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
