/*
 * Binds the activity_alarm_custom_plan layout: a LinearLayout root and one RecyclerView. inflate
 * builds the tree and bind fetches the RecyclerView by id, failing at once if it is absent.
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

public final class ActivityAlarmCustomPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public ActivityAlarmCustomPlanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmCustomPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmCustomPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alarm_custom_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmCustomPlanBinding bind(@NonNull View rootView) {
    // With a single required view, the lookup throws directly instead of using a labeled block.
    // The message is Missing required view with ID: rvList.
    int id = R.id.rv_list;
    RecyclerView rvList = rootView.findViewById(id);
    if (rvList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvList"));
    }

    // A root that is not a LinearLayout throws a ClassCastException.
    return new ActivityAlarmCustomPlanBinding((LinearLayout) rootView, rvList);
  }
}
