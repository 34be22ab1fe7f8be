/*
 * Binds activity_device_group, a layout rooted at a LinearLayout, to an object that holds its one
 * RecyclerView. inflate builds the tree detached and passes it to bind. bind looks up
 * recycler_view and returns the binding, or throws with the field name if the view is absent. The
 * layout name and the child id come from two different R classes.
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

import com.bravetra.qiot.camera.R;

/**
 * Binding for activity_device_group. R is imported from com.bravetra.qiot.camera here, so recycler_view
 * resolves in that package.
 */
public final class ActivityDeviceGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDeviceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name is needed because the bare R in this file refers to the imported
    // camera package, not this app's resources.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_device_group, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceGroupBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when recycler_view is absent; the message then ends in recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
