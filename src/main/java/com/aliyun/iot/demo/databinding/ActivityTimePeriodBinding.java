/*
 * Wraps the activity_time_period layout: a LinearLayout root, a RecyclerView, a TextView and a
 * title area wrapped in ToolbarSettingBinding. inflate hands the inflated root to bind. bind finds
 * rv1, then titlelayout (building the nested binding at once), then tv1, and constructs the object
 * only when all three are present.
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

public final class ActivityTimePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final ToolbarSettingBinding titlelayout;

  @NonNull
  public final TextView tv1;

  public ActivityTimePeriodBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1,
      @NonNull ToolbarSettingBinding titlelayout, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.rv1 = rv1;
    this.titlelayout = titlelayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root rather than the parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePeriodBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently looked up, reported if it is missing.
    String missingId;
    // Each missingId assignment comes before its lookup, so a break always reports the view that
    // was not found. Views after the first miss are not looked up.
    missingId: {
      missingId = "rv1";
      RecyclerView rv1 = rootView.findViewById(R.id.rv1);
      if (rv1 == null) {
        break missingId;
      }

      missingId = "titlelayout";
      // Only the title area's root is needed here. It is fetched as a plain View and then handed
      // to ToolbarSettingBinding.bind to map its own children.
      View titlelayout = rootView.findViewById(R.id.titlelayout);
      if (titlelayout == null) {
        break missingId;
      }
      // Runs before tv1 is looked up, so the nested binding is created even if tv1 turns out to be
      // missing.
      ToolbarSettingBinding binding_titlelayout = ToolbarSettingBinding.bind(titlelayout);

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityTimePeriodBinding((LinearLayout) rootView, rv1, binding_titlelayout, tv1);
    }
    // For example, a missing R.id.tv1 gives "Missing required view with ID: tv1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
