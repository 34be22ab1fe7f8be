/*
 * Binds the alarm plan dialog layout: a LinearLayout root with two WheelView pickers, two
 * ImageView/TextView controls, two more TextViews and three nested LinearLayouts. inflate inflates
 * the layout and passes its root to bind. bind resolves nine children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one not found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.contrarywind.view.WheelView;

public final class DialogAlarmPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivRepeatData;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelviewEnd;

  @NonNull
  public final WheelView wheelviewStart;

  /**
   * Stores the given views without null checks; only bind enforces the NonNull annotations.
   */
  public DialogAlarmPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView ivRepeatData,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutValue,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull WheelView wheelviewEnd,
      @NonNull WheelView wheelviewStart) {
    this.rootView = rootView;
    this.ivRepeatData = ivRepeatData;
    this.ivRight = ivRight;
    this.layoutAll = layoutAll;
    this.layoutTitle = layoutTitle;
    this.layoutValue = layoutValue;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelviewEnd = wheelviewEnd;
    this.wheelviewStart = wheelviewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attaching happens separately, so the inflated root
    // and not parent reaches bind.
    View root = inflater.inflate(R.layout.dialog_alarm_plan, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmPlanBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    // Breaking out of this labeled block skips the return and falls through to the throw, which
    // carries the field name stored last.
    missingId: {
      missingId = "ivRepeatData";
      TextView ivRepeatData = rootView.findViewById(R.id.iv_repeat_data);
      if (ivRepeatData == null) {
        break missingId;
      }

      missingId = "ivRight";
      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        break missingId;
      }

      missingId = "layoutAll";
      LinearLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutValue";
      LinearLayout layoutValue = rootView.findViewById(R.id.layout_value);
      if (layoutValue == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvOk";
      // tv_ok is taken from com.bravetra.qiot.camera.R while the other IDs use this module's R.
      TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "wheelviewEnd";
      WheelView wheelviewEnd = rootView.findViewById(R.id.wheelview_end);
      if (wheelviewEnd == null) {
        break missingId;
      }

      missingId = "wheelviewStart";
      WheelView wheelviewStart = rootView.findViewById(R.id.wheelview_start);
      if (wheelviewStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all nine children were found.
      return new DialogAlarmPlanBinding((LinearLayout) rootView, ivRepeatData, ivRight, layoutAll,
          layoutTitle, layoutValue, tvCancel, tvOk, wheelviewEnd, wheelviewStart);
    }
    // Only the first missing view is reported. If tv_cancel and tv_ok are both absent, the message
    // ends in "tvCancel", because the block exits before tv_ok is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
