/*
 * Binds the device list item: a RelativeLayout root with seven child views. They are three text
 * views, two image views, a nested RelativeLayout and a plain View. bind looks them up in
 * declaration order and builds the holder only once all seven have been found. The inflate
 * overloads produce the layout and pass its root to bind, so both routes end in the same checks.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceNickName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Typed only as View, so bind applies no cast to it and accepts any view type with that ID.
   */
  @NonNull
  public final View view;

  public ItemMyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView deviceNickName, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView next, @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull View view) {
    this.rootView = rootView;
    this.description = description;
    this.deviceNickName = deviceNickName;
    this.mainLayout = mainLayout;
    this.next = next;
    this.productImage = productImage;
    this.productName = productName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. Adding to parent is
    // a separate step that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "description";
      TextView description = (TextView) rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingView = "deviceNickName";
      TextView deviceNickName = (TextView) rootView.findViewById(R.id.device_nick_name);
      if (deviceNickName == null) {
        break missingId;
      }

      missingView = "mainLayout";
      // Resolved through com.bravetra.qiot.camera.R, as are productImage and productName below, so the
      // layout must use those resource IDs.
      RelativeLayout mainLayout =
          (RelativeLayout) rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingView = "next";
      ImageView next = (ImageView) rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingView = "productImage";
      ImageView productImage =
          (ImageView) rootView.findViewById(com.bravetra.qiot.camera.R.id.product_image);
      if (productImage == null) {
        break missingId;
      }

      missingView = "productName";
      TextView productName =
          (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingView = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast of rootView throws
      // ClassCastException when the root is not a RelativeLayout.
      return new ItemMyDeviceBinding((RelativeLayout) rootView, description, deviceNickName,
          mainLayout, next, productImage, productName, view);
    }
    // Example: if mainLayout is absent, missingView still holds "mainLayout" when the break lands
    // here. The message ends with that name, and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
