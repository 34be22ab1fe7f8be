/*
 * Gives typed access to the activity_alarm_week layout, whose LinearLayout root holds a single
 * RecyclerView. The inflate overloads create the tree and pass it to bind, which looks up rv_list
 * and builds the binding only if that view exists.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityAlarmWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public ActivityAlarmWeekBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmWeekBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // With only one lookup, a failed search always reports rvList in the exception message.
    missingView: {
      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAlarmWeekBinding((LinearLayout) rootView, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
