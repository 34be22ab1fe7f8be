/*
 * Binds the item_free_device_service layout: a RelativeLayout root holding two ImageViews, three
 * TextViews, a nested RelativeLayout and two plain Views. The inflate overloads create the tree
 * and delegate to bind. bind resolves the eight children by id, stops at the first one it cannot
 * find, and builds a holder whose fields never change. Two ids come from a different R class than
 * the rest, so a layout change must keep both sets of ids present.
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

public final class ItemFreeDeviceServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNickName;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView next;

  /**
   * pointView and shadow are typed only as View, so callers get just the base View API on them
   * unless they cast.
   */
  @NonNull
  public final View pointView;

  @NonNull
  public final TextView receiveStatus;

  @NonNull
  public final View shadow;

  public ItemFreeDeviceServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceImage, @NonNull TextView deviceName,
      @NonNull TextView deviceNickName, @NonNull RelativeLayout mainLayout, @NonNull ImageView next,
      @NonNull View pointView, @NonNull TextView receiveStatus, @NonNull View shadow) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceNickName = deviceNickName;
    this.mainLayout = mainLayout;
    this.next = next;
    this.pointView = pointView;
    this.receiveStatus = receiveStatus;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeDeviceServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a view with no container LayoutParams and no parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeDeviceServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When parent is present, it only supplies LayoutParams for
    // the new root, so sizes set in the layout are kept.
    View root = inflater.inflate(R.layout.item_free_device_service, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails with NullPointerException on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeDeviceServiceBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to the single throw at the end. Reaching the
    // return means all eight lookups succeeded.
    String missingId;
    missingId: {
      missingId = "deviceImage";
      ImageView deviceImage = rootView.findViewById(R.id.device_image);
      if (deviceImage == null) {
        break missingId;
      }

      missingId = "deviceName";
      // This id and the mainLayout id come from com.bravetra.qiot.camera.R, not this package's R. The
      // layout must carry views with those ids.
      TextView deviceName = rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "deviceNickName";
      TextView deviceNickName = rootView.findViewById(R.id.device_nick_name);
      if (deviceNickName == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // findViewById also tests rootView itself. If the root carries the main_layout id,
      // mainLayout and rootView are the same object.
      RelativeLayout mainLayout = rootView.findViewById(com.bravetra.qiot.camera.R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "next";
      ImageView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingId = "pointView";
      View pointView = rootView.findViewById(R.id.point_view);
      if (pointView == null) {
        break missingId;
      }

      missingId = "receiveStatus";
      TextView receiveStatus = rootView.findViewById(R.id.receive_status);
      if (receiveStatus == null) {
        break missingId;
      }

      missingId = "shadow";
      View shadow = rootView.findViewById(R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException even
      // after all children were found.
      return new ItemFreeDeviceServiceBinding((RelativeLayout) rootView, deviceImage, deviceName,
          deviceNickName, mainLayout, next, pointView, receiveStatus, shadow);
    }
    // The message carries the field name, such as "deviceNickName", not the resource name
    // "device_nick_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
