/*
 * Binds the activity_playback_checklist layout to typed fields: inflate builds the view tree and
 * passes it to bind, which looks up each required child, stops at the first one missing, and wraps
 * the rest in a holder with final fields. The titlelayout child is not exposed as a raw view but
 * handed to ToolbarSettingBinding.bind, and the returned binding is what the field holds.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityPlaybackChecklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final ToolbarSettingBinding titlelayout;

  public ActivityPlaybackChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvLayout, @NonNull ToolbarSettingBinding titlelayout) {
    this.rootView = rootView;
    this.rvLayout = rvLayout;
    this.titlelayout = titlelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout params; attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playback_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "rvLayout";
      LinearLayout rvLayout = rootView.findViewById(R.id.rvLayout);
      if (rvLayout == null) {
        break missingId;
      }

      missingId = "titlelayout";
      View titlelayout = rootView.findViewById(R.id.titlelayout);
      if (titlelayout == null) {
        break missingId;
      }
      ToolbarSettingBinding binding_titlelayout = ToolbarSettingBinding.bind(titlelayout);

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivityPlaybackChecklistBinding((LinearLayout) rootView, rvLayout,
          binding_titlelayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
