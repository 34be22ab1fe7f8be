/*
 * Holds typed references to the views of the item_update_device layout: its root RelativeLayout,
 * an ImageView with ID device_image and four TextViews with IDs device_name, new_message,
 * now_message and update_immediately. The inflate overloads build the tree, attach it only on
 * request and pass its root to bind. bind checks the five children in order and throws on the
 * first that is missing, so a binding it returns has every field found.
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

public final class ItemUpdateDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView newMessage;

  @NonNull
  public final TextView nowMessage;

  @NonNull
  public final TextView updateImmediately;

  /**
   * Copies the six references as given; no null or type checks happen here, only in bind.
   */
  public ItemUpdateDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceImage, @NonNull TextView deviceName, @NonNull TextView newMessage,
      @NonNull TextView nowMessage, @NonNull TextView updateImmediately) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.newMessage = newMessage;
    this.nowMessage = nowMessage;
    this.updateImmediately = updateImmediately;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than the parent, which
    // bind needs for its search and its cast; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_update_device, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateDeviceBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each failed lookup records the field name and leaves the block, skipping every later lookup;
    // only when all five succeed does the method return from inside the block.
    missingId: {
      ImageView deviceImage = rootView.findViewById(R.id.device_image);
      if (deviceImage == null) {
        missingId = "deviceImage";
        break missingId;
      }
      // This ID comes from an R class in another package, not from the imported
      // com.aliyun.iot.demo.R, so the view must carry that resource's ID value to be found.
      TextView deviceName = rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        missingId = "deviceName";
        break missingId;
      }
      TextView newMessage = rootView.findViewById(R.id.new_message);
      if (newMessage == null) {
        missingId = "newMessage";
        break missingId;
      }
      TextView nowMessage = rootView.findViewById(R.id.now_message);
      if (nowMessage == null) {
        missingId = "nowMessage";
        break missingId;
      }
      TextView updateImmediately = rootView.findViewById(R.id.update_immediately);
      if (updateImmediately == null) {
        missingId = "updateImmediately";
        break missingId;
      }
      // Casting the root to RelativeLayout requires item_update_device's top view to be one, or a
      // ClassCastException is thrown.
      return new ItemUpdateDeviceBinding((RelativeLayout) rootView, deviceImage, deviceName,
          newMessage, nowMessage, updateImmediately);
    }
    // For example, if device_image and device_name are found but new_message is not, the message
    // reads "Missing required view with ID: newMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
