/*
 * Binds the camera grid item, holding the device image plus four text views for name, status,
 * model and a state label inside a RelativeLayout root. Callers inflate through either overload,
 * and both end in bind. Bind looks the five children up in declaration order and throws a
 * NullPointerException naming the first absent one, so a holder built by bind has every field set.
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

public final class ItemCameraGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final TextView newState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvModelName;

  public ItemCameraGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceImage, @NonNull TextView newState,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.newState = newState;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_grid, parent, false);
    // Inflation always passes attach false; the root is added to parent afterwards only when
    // requested, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraGridBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivDeviceImage";
      // Each lookup sets missingId before searching, so at a break the name matches the view that
      // failed. For example, a layout without new_state finds the image, then sets missingId to
      // newState and throws with that name.
      ImageView ivDeviceImage = (ImageView) rootView.findViewById(R.id.iv_device_image);
      if (ivDeviceImage == null) {
        break missingId;
      }

      missingId = "newState";
      TextView newState = (TextView) rootView.findViewById(R.id.new_state);
      if (newState == null) {
        break missingId;
      }

      missingId = "tvDeviceName";
      TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingId = "tvDeviceStatus";
      TextView tvDeviceStatus = (TextView) rootView.findViewById(R.id.tv_device_status);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      missingId = "tvModelName";
      TextView tvModelName = (TextView) rootView.findViewById(R.id.tv_model_name);
      if (tvModelName == null) {
        break missingId;
      }

      // Three text arguments of the same type sit next to each other. Their order must follow the
      // constructor's parameters, since swapped positions would still compile.
      return new ItemCameraGridBinding((RelativeLayout) rootView, ivDeviceImage, newState,
          tvDeviceName, tvDeviceStatus, tvModelName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
