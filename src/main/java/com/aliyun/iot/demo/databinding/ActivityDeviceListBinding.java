/*
 * Binds the activity_device_list layout, rooted at a LinearLayout, to an object holding a
 * LinearLayout and a RecyclerView, which bind looks up in that order. inflate builds the tree
 * detached and passes it to bind. bind either returns the binding or throws an exception naming
 * the first absent field.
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

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDeviceLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDeviceLayout = noDeviceLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.no_device_layout;
      missingId = "noDeviceLayout";
      // no_device_layout is checked first, so if both views are absent the message names only
      // noDeviceLayout.
      LinearLayout noDeviceLayout = rootView.findViewById(id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      // Unlike no_device_layout, this id comes from com.bravetra.qiot.camera.R.
      id = com.bravetra.qiot.camera.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ActivityDeviceListBinding((LinearLayout) rootView, noDeviceLayout, recyclerView);
    }
    // missingId is the field name, for example recyclerView when only the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
