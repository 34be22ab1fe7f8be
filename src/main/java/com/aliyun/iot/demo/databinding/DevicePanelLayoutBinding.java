/*
 * Binds the device_panel_layout view: three TextViews for the panel name, status and type plus an
 * ImageView, all under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * the four ids in declaration order and creates the holder only after all are found; otherwise it
 * throws a NullPointerException naming the missing field.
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

public final class DevicePanelLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView devicePanelName;

  @NonNull
  public final TextView devicePanelStatus;

  @NonNull
  public final TextView devicePanelType;

  @NonNull
  public final ImageView ivImage;

  public DevicePanelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView devicePanelName, @NonNull TextView devicePanelStatus,
      @NonNull TextView devicePanelType, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.devicePanelName = devicePanelName;
    this.devicePanelStatus = devicePanelStatus;
    this.devicePanelType = devicePanelType;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicePanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicePanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params; the optional addView is the single attach
    // point, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.device_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePanelLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as a shared exit: any null lookup breaks out with missingId still
    // naming that field, for example "devicePanelType" when the type text is the first one
    // missing.
    missingId: {
      missingId = "devicePanelName";
      TextView devicePanelName = rootView.findViewById(R.id.device_panel_name);
      if (devicePanelName == null) {
        break missingId;
      }
      missingId = "devicePanelStatus";
      TextView devicePanelStatus = rootView.findViewById(R.id.device_panel_status);
      if (devicePanelStatus == null) {
        break missingId;
      }
      missingId = "devicePanelType";
      TextView devicePanelType = rootView.findViewById(R.id.device_panel_type);
      if (devicePanelType == null) {
        break missingId;
      }
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }
      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new DevicePanelLayoutBinding((RelativeLayout) rootView, devicePanelName,
          devicePanelStatus, devicePanelType, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
