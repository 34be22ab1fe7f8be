/*
 * Holds direct references to the views of the alarm-plan custom item layout: a guideline, a switch
 * and four text views. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and either builds the holder or throws, naming the first view it could not find. A holder
 * returned by bind therefore has every field set.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ItemAlarmPlanCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchButton switchSetting;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  public ItemAlarmPlanCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull SwitchButton switchSetting, @NonNull TextView tvDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.switchSetting = switchSetting;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmPlanCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmPlanCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater take layout params from
    // parent without adding the view. The add happens only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_alarm_plan_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmPlanCustomBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup breaks to the throw below with missingId naming that view, while full
    // success returns from inside the block. If tv_date is absent, the guideline and switch are
    // found first, missingId is then "tvDate", and the message ends in tvDate.
    missingId: {
      missingId = "guideline";
      Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "switchSetting";
      SwitchButton switchSetting = (SwitchButton) rootView.findViewById(R.id.switch_setting);
      if (switchSetting == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = (TextView) rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = (TextView) rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new ItemAlarmPlanCustomBinding((ConstraintLayout) rootView, guideline, switchSetting,
          tvDate, tvEndTime, tvStartTime, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
