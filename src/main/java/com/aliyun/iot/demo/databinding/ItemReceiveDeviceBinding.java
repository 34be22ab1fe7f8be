/*
 * Binds the item_receive_device layout: a RelativeLayout root with three TextViews for
 * description, nickname and share action, an inner RelativeLayout, a product ImageView and name
 * TextView, and a plain View. Both inflate overloads pass the root to bind. bind looks up all
 * seven children in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent field, so callers may use
 * every field without a null check.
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

public final class ItemReceiveDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceNickName;

  @NonNull
  public final TextView liftShare;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Typed as plain View, so any widget carrying R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  public ItemReceiveDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView deviceNickName,
      @NonNull TextView liftShare, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView productImage, @NonNull TextView productName, @NonNull View view) {
    this.rootView = rootView;
    this.description = description;
    this.deviceNickName = deviceNickName;
    this.liftShare = liftShare;
    this.mainLayout = mainLayout;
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
  public static ItemReceiveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_receive_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveDeviceBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in declaration order: description, deviceNickName, liftShare, mainLayout,
    // productImage, productName, view. If liftShare and view are both missing, the message ends in
    // "liftShare", because that check is reached first.
    missingId: {
      // The assignment casts each found view to the declared type, so a matching id on a view of
      // another type raises ClassCastException rather than the missing-view exception.
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        missingId = "description";
        break missingId;
      }
      TextView deviceNickName = rootView.findViewById(R.id.device_nick_name);
      if (deviceNickName == null) {
        missingId = "deviceNickName";
        break missingId;
      }
      TextView liftShare = rootView.findViewById(R.id.lift_share);
      if (liftShare == null) {
        missingId = "liftShare";
        break missingId;
      }
      // These three ids come from com.bravetra.qiot.camera.R rather than the demo R. The inflated
      // item_receive_device must contain views carrying those exact ids, or bind throws with the
      // field name.
      RelativeLayout mainLayout = rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }
      ImageView productImage = rootView.findViewById(com.bravetra.qiot.camera.R.id.product_image);
      if (productImage == null) {
        missingId = "productImage";
        break missingId;
      }
      TextView productName = rootView.findViewById(com.bravetra.qiot.camera.R.id.product_name);
      if (productName == null) {
        missingId = "productName";
        break missingId;
      }
      // This lookup goes back to the demo R class used by the first three.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // The root must itself be a RelativeLayout, distinct from the inner mainLayout, or this cast
      // throws.
      return new ItemReceiveDeviceBinding((RelativeLayout) rootView, description, deviceNickName,
          liftShare, mainLayout, productImage, productName, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
