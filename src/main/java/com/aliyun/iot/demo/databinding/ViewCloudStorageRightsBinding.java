/*
 * Binds the view_cloud_storage_rights layout, whose root is a RecyclerView, to a second
 * RecyclerView found by the id recycler_view. bind performs this single lookup and throws a
 * NullPointerException naming recyclerView when it fails.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class ViewCloudStorageRightsBinding implements ViewBinding {
  /**
   * Cast from the view given to bind. findViewById also matches the view it is called on, so if
   * the root itself carries recycler_view, both fields hold the same object.
   */
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewCloudStorageRightsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudStorageRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudStorageRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.aliyun.iot.demo.R, while the id looked up in bind comes from
    // com.bravetra.qiot.camera.R.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.view_cloud_storage_rights, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudStorageRightsBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }

    return new ViewCloudStorageRightsBinding((RecyclerView) rootView, recyclerView);
  }
}
