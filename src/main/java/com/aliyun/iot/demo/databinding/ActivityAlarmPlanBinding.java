/*
 * Gives typed access to the views of the activity_alarm_plan layout: a LinearLayout root holding
 * three TextViews, a RelativeLayout, a RecyclerView and two SwitchButtons. Both inflate overloads
 * build the view tree and then hand it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds every child by id before constructing anything, so an instance
 * returned by bind never holds a null field, and its final references do not change afterwards.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ActivityAlarmPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView noAllDay;

  @NonNull
  public final RelativeLayout noAllDayLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwitchButton switchNoAllDay;

  @NonNull
  public final SwitchButton switchSetting;

  @NonNull
  public final TextView tvName;

  public ActivityAlarmPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView noAllDay, @NonNull RelativeLayout noAllDayLayout,
      @NonNull RecyclerView rvList, @NonNull SwitchButton switchNoAllDay,
      @NonNull SwitchButton switchSetting, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.date = date;
    this.noAllDay = noAllDay;
    this.noAllDayLayout = noAllDayLayout;
    this.rvList = rvList;
    this.switchNoAllDay = switchNoAllDay;
    this.switchSetting = switchSetting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns an unattached tree, and the root's XML layout attributes produce
    // no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does the attaching instead, so parent
    // must be non-null whenever attachToParent is true. Parent is still passed so the root's
    // layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_alarm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPlanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // Lookups run in a fixed order, and any miss breaks out of this block to the throw below with
    // missingId holding the field name of the first absent view. Views after it are never
    // searched; for example, if no_all_day is absent the message ends in noAllDay.
    missingView: {
      missingId = "date";
      TextView date = (TextView) rootView.findViewById(R.id.date);
      if (date == null) {
        break missingView;
      }

      missingId = "noAllDay";
      TextView noAllDay = (TextView) rootView.findViewById(R.id.no_all_day);
      if (noAllDay == null) {
        break missingView;
      }

      missingId = "noAllDayLayout";
      RelativeLayout noAllDayLayout = (RelativeLayout) rootView.findViewById(R.id.no_all_day_layout);
      if (noAllDayLayout == null) {
        break missingView;
      }

      missingId = "rvList";
      RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingView;
      }

      missingId = "switchNoAllDay";
      SwitchButton switchNoAllDay = (SwitchButton) rootView.findViewById(R.id.switch_no_all_day);
      if (switchNoAllDay == null) {
        break missingView;
      }

      missingId = "switchSetting";
      SwitchButton switchSetting = (SwitchButton) rootView.findViewById(R.id.switch_setting);
      if (switchSetting == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only after all seven children have been found.
      return new ActivityAlarmPlanBinding((LinearLayout) rootView, date, noAllDay, noAllDayLayout,
          rvList, switchNoAllDay, switchSetting, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
