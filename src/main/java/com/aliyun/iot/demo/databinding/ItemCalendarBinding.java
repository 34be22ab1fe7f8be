/*
 * Binds the calendar cell layout, exposing day and month labels and an inner LinearLayout
 * alongside the root. The inflate overloads feed bind, which looks up day, then the inner layout,
 * then month. It stops at the first null and throws with that view's name.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView month;

  public ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull LinearLayout mainLayout, @NonNull TextView month) {
    this.rootView = rootView;
    this.day = day;
    this.mainLayout = mainLayout;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    // When attachToParent is true the parent cannot be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "day";
      // A missing day id stops the search immediately, so later views are never looked up and the
      // message reports day.
      TextView day = (TextView) rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // This id comes from the com.bravetra.qiot.camera R class, not this package's R. The lookup only
      // succeeds if that value matches the id used in this layout.
      LinearLayout mainLayout =
          (LinearLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "month";
      TextView month = (TextView) rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      // rootView and mainLayout share the LinearLayout type, and findViewById also matches the
      // view it is called on. If the root itself carried the main_layout id, both fields would
      // refer to the same object.
      return new ItemCalendarBinding((LinearLayout) rootView, day, mainLayout, month);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
