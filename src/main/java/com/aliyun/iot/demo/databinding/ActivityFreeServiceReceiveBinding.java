/*
 * Binds a layout that holds a LinearLayout for the no-device section and a RecyclerView under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the two views by id, throws
 * if either one is missing, and otherwise builds the binding that getRoot exposes.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityFreeServiceReceiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns the views without null checks; bind guarantees they are present.
   */
  public ActivityFreeServiceReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDeviceLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDeviceLayout = noDeviceLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeServiceReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeServiceReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_free_service_receive, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeServiceReceiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.no_device_layout;
      missingId = "noDeviceLayout";
      LinearLayout noDeviceLayout = rootView.findViewById(id);
      if (noDeviceLayout == null) {
        // If no_device_layout is missing, the error reports "noDeviceLayout" and the recycler
        // lookup is skipped.
        break missingId;
      }

      // The id is taken from com.bravetra.qiot.camera.R, unlike the layout and the other id. It must
      // match the id used in this layout for the lookup to succeed.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFreeServiceReceiveBinding((RelativeLayout) rootView, noDeviceLayout,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
