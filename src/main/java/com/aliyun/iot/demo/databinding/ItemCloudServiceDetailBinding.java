/*
 * Binds the item_cloud_service_detail layout, a RelativeLayout root holding detailBody and
 * detailTitle TextViews. The inflate overloads build the tree and pass its root to bind, which
 * finds both children by ID and returns them together with the root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudServiceDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView detailBody;

  @NonNull
  public final TextView detailTitle;

  public ItemCloudServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailBody, @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.detailBody = detailBody;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the root is attached by
    // addView when the flag is true, which throws a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_cloud_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      // detailBody is looked up first, so a layout lacking both IDs reports detailBody in the
      // exception message.
      missingId = "detailBody";
      TextView detailBody = rootView.findViewById(R.id.detail_body);
      if (detailBody == null) {
        break missingId;
      }

      missingId = "detailTitle";
      TextView detailTitle = rootView.findViewById(R.id.detail_title);
      if (detailTitle == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type throws a ClassCastException here.
      return new ItemCloudServiceDetailBinding((RelativeLayout) rootView, detailBody, detailTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
