/*
 * Binds the item_cloud_storage_rights layout, whose root must be a LinearLayout, and exposes an
 * ImageView, a nested LinearLayout and a TextView as final fields. The inflate overloads build the
 * tree and pass its root to bind. bind finds the three children by id in field order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudStorageRightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final TextView tv1;

  public ItemCloudStorageRightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull LinearLayout t1, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.t1 = t1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudStorageRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams, and the returned view is the
    // item root that bind casts.
    View root = inflater.inflate(R.layout.item_cloud_storage_rights, parent, false);
    // A true attachToParent needs a non-null parent. The view is attached before bind, so a failed
    // lookup still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageRightsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "iv1";
      ImageView iv1 = (ImageView) rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "t1";
      LinearLayout t1 = (LinearLayout) rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a LinearLayout fails
      // with a ClassCastException instead.
      return new ItemCloudStorageRightsBinding((LinearLayout) rootView, iv1, t1, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
