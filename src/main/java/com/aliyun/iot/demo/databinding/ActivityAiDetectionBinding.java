/*
 * Binds the activity_ai_detection layout: a LinearLayout root containing a nested LinearLayout, a
 * RecyclerView, two SwitchButtons from the project's switchbutton package, two TextViews and a
 * plain View. Either inflate overload inflates the layout and calls bind, which resolves the seven
 * children by id in declaration order. bind returns a binding holding all of them or throws a
 * NullPointerException naming the first that is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;

public final class ActivityAiDetectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTrackin;

  @NonNull
  public final RecyclerView rvList;

  /**
   * switchAlarm and switchTrackin use the project's SwitchButton class, not a platform switch, so
   * a view of another class under either id makes bind throw a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchAlarm;

  @NonNull
  public final SwitchButton switchTrackin;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvMsg;

  /**
   * Held as plain View, so the view under view_line may be of any class.
   */
  @NonNull
  public final View viewLine;

  public ActivityAiDetectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTrackin, @NonNull RecyclerView rvList,
      @NonNull SwitchButton switchAlarm, @NonNull SwitchButton switchTrackin,
      @NonNull TextView tvKey, @NonNull TextView tvMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTrackin = layoutTrackin;
    this.rvList = rvList;
    this.switchAlarm = switchAlarm;
    this.switchTrackin = switchTrackin;
    this.tvKey = tvKey;
    this.tvMsg = tvMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView does the attaching instead. attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDetectionBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Checks run layoutTrackin, rvList, switchAlarm, switchTrackin, tvKey, tvMsg, viewLine. If
      // rv_list and tv_msg are both missing, the message names rvList only.
      id = R.id.layout_trackin;
      LinearLayout layoutTrackin = rootView.findViewById(id);
      if (layoutTrackin == null) {
        missingId = "layoutTrackin";
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = R.id.switch_alarm;
      SwitchButton switchAlarm = rootView.findViewById(id);
      if (switchAlarm == null) {
        missingId = "switchAlarm";
        break missingId;
      }

      id = R.id.switch_trackin;
      SwitchButton switchTrackin = rootView.findViewById(id);
      if (switchTrackin == null) {
        missingId = "switchTrackin";
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        missingId = "tvKey";
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        missingId = "tvMsg";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ActivityAiDetectionBinding((LinearLayout) rootView, layoutTrackin, rvList,
          switchAlarm, switchTrackin, tvKey, tvMsg, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
