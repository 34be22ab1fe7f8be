/*
 * Binds item_image_add, a RelativeLayout root with two ImageViews, deleteImage and sdv. inflate
 * builds the tree, and bind finds both children by id, failing on the first one absent, before the
 * constructor stores them.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemImageAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView sdv;

  public ItemImageAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImage,
      @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies LayoutParams, and the manual
    // addView below keeps root as the layout's own view.
    View root = inflater.inflate(R.layout.item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddBinding bind(@NonNull View rootView) {
    // With two lookups, a missing delete_image is reported as "deleteImage" even when sdv is also
    // missing, since the first break ends the search.
    String missingId;
    missingId: {
      missingId = "deleteImage";
      ImageView deleteImage = rootView.findViewById(R.id.delete_image);
      if (deleteImage == null) {
        break missingId;
      }

      missingId = "sdv";
      ImageView sdv = rootView.findViewById(R.id.sdv);
      if (sdv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemImageAddBinding((RelativeLayout) rootView, deleteImage, sdv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
