/*
 * Binds an item layout whose root is a CloudStorageView and exposes one child of that same type,
 * found by id; both inflate overloads lead into bind, which throws if that child is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudStorageView;

/**
 * 自动生成的ViewBinding视图绑定类
 */

public final class ItemCloudStorageBinding implements ViewBinding {
  @NonNull
  public final CloudStorageView rootView;

  @NonNull
  public final CloudStorageView cloudview;

  public ItemCloudStorageBinding(@NonNull CloudStorageView rootView,
      @NonNull CloudStorageView cloudview) {
    this.rootView = rootView;
    this.cloudview = cloudview;
  }

  @Override
  @NonNull
  public CloudStorageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageBinding bind(@NonNull View rootView) {
    // findViewById also tests the root itself, so if the root carries this id, rootView and
    // cloudview are the same object.
    CloudStorageView cloudview = rootView.findViewById(R.id.cloudview);
    if (cloudview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cloudview"));
    }

    // A root of any other type fails here with a ClassCastException, after the lookup has already
    // succeeded.
    return new ItemCloudStorageBinding((CloudStorageView) rootView, cloudview);
  }
}
