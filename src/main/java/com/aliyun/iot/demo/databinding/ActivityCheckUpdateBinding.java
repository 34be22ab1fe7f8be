/*
 * Gives typed access to the activity_check_update layout: two LinearLayouts and a RecyclerView
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves the three children in order. It throws a NullPointerException naming the first one
 * missing, and otherwise builds a binding whose fields never change.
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

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDeviceUpdateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout updateLayout;

  public ActivityCheckUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDeviceUpdateLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout updateLayout) {
    this.rootView = rootView;
    this.noDeviceUpdateLayout = noDeviceUpdateLayout;
    this.recyclerView = recyclerView;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView rather than the inflater, so parent must be non-null when
    // attachToParent is true. It is still passed so the root receives layout parameters for that
    // container.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    // For example, if no_device_update_layout is found but the recycler_view id matches nothing,
    // the block breaks with missingId set to recyclerView, and update_layout is never looked up.
    missingView: {
      missingId = "noDeviceUpdateLayout";
      LinearLayout noDeviceUpdateLayout = (LinearLayout) rootView.findViewById(R.id.no_device_update_layout);
      if (noDeviceUpdateLayout == null) {
        break missingView;
      }

      missingId = "recyclerView";
      // recycler_view is resolved through com.bravetra.qiot.camera.R while the other ids here use
      // com.aliyun.iot.demo.R.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingView;
      }

      missingId = "updateLayout";
      LinearLayout updateLayout = (LinearLayout) rootView.findViewById(R.id.update_layout);
      if (updateLayout == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only once all three lookups have succeeded.
      return new ActivityCheckUpdateBinding((LinearLayout) rootView, noDeviceUpdateLayout,
          recyclerView, updateLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
