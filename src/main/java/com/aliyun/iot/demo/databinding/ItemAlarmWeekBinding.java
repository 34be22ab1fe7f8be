/*
 * Binds the week-day row layout, giving typed access to its check box and week-name label through
 * the root LinearLayout. The inflate overloads build the view and hand it to bind, which looks up
 * both children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemAlarmWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final TextView tvWeekName;

  public ItemAlarmWeekBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull TextView tvWeekName) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvWeekName = tvWeekName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.item_alarm_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmWeekBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "cbSelected";
      CheckBox cbSelected = (CheckBox) rootView.findViewById(R.id.cb_selected);
      if (cbSelected == null) {
        break missingId;
      }

      missingId = "tvWeekName";
      TextView tvWeekName = (TextView) rootView.findViewById(R.id.tv_week_name);
      if (tvWeekName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind only works on a view whose root is that type.
      return new ItemAlarmWeekBinding((LinearLayout) rootView, cbSelected, tvWeekName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
