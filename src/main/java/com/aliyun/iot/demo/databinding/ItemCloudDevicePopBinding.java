/*
 * Binds the item_cloud_device_pop layout, whose RelativeLayout root contains an ImageView, a
 * nested RelativeLayout, a room name TextView and a plain View. The inflate overloads create the
 * view tree and pass its root to bind, which looks up the four children by ID and throws with the
 * name of the first one not found.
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

public final class ItemCloudDevicePopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutCloudDevice;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final View viewLine;

  public ItemCloudDevicePopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutCloudDevice, @NonNull TextView roomName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutCloudDevice = layoutCloudDevice;
    this.roomName = roomName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is built without a container's
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_device_pop, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudDevicePopBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "layoutCloudDevice";
      // findViewById also checks rootView itself, so this lookup returns the root if it carries
      // this ID; otherwise it searches the descendants.
      RelativeLayout layoutCloudDevice = rootView.findViewById(R.id.layout_cloud_device);
      if (layoutCloudDevice == null) {
        break missingId;
      }

      missingId = "roomName";
      TextView roomName = rootView.findViewById(R.id.room_name);
      if (roomName == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown.
      return new ItemCloudDevicePopBinding((RelativeLayout) rootView, ivImage, layoutCloudDevice,
          roomName, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
