/*
 * Binds the item_device_group layout, whose root is a RelativeLayout holding two TextViews,
 * deviceName and transfer. inflate builds the tree and delegates to bind. bind finds device_name
 * and then transfer by id, in that order. It either returns a binding that holds both with the
 * root or throws a NullPointerException naming the first one it could not find.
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

import com.bravetra.qiot.camera.R;

public final class ItemDeviceGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView transfer;

  public ItemDeviceGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView transfer) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item root comes back for bind; parent, if present, only
    // builds its LayoutParams.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.item_device_group, parent, false);
    // parent must be non-null when this is true, and the view is added before bind can throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "deviceName";
      TextView deviceName = (TextView) rootView.findViewById(R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "transfer";
      TextView transfer = (TextView) rootView.findViewById(com.aliyun.iot.demo.R.id.transfer);
      if (transfer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children were found, so a different
      // root type throws a ClassCastException here.
      return new ItemDeviceGroupBinding((RelativeLayout) rootView, deviceName, transfer);
    }
    // For example, if the transfer view is absent, the message ends with "transfer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
