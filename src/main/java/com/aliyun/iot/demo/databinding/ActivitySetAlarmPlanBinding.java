/*
 * Binds the activity_set_alarm_plan layout, a LinearLayout root with a cancel text, a RecyclerView
 * and a save text, to final fields. inflate builds the tree and calls bind. bind looks up the
 * three views in order and either builds the binding or throws a NullPointerException carrying the
 * name of the first one missing.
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

public final class ActivitySetAlarmPlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * bind only finds this view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView save;

  public ActivitySetAlarmPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recyclerView, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAlarmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAlarmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters, and the attach step follows only on request.
    View root = inflater.inflate(R.layout.activity_set_alarm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAlarmPlanBinding bind(@NonNull View rootView) {
    String missingId;
    // If cancel is found but the recycler_view lookup returns null, the break skips the save
    // lookup and the message names recyclerView.
    missingId: {
      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id is resolved through com.bravetra.qiot.camera.R rather than the imported R, so changing
      // the import leaves this lookup untouched.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = (TextView) rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      // The root cast requires the given view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivitySetAlarmPlanBinding((LinearLayout) rootView, cancel, recyclerView, save);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
