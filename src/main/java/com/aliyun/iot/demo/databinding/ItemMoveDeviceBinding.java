/*
 * Binds the move-device list item: a RelativeLayout root holding two text views and one image
 * view. inflate creates the layout and delegates to bind. bind looks up deviceNumber, groupName
 * and selectImage by ID. It either builds the holder from all three or throws a
 * NullPointerException naming the first one not found.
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

public final class ItemMoveDeviceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView selectImage;

  public ItemMoveDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceNumber,
      @NonNull TextView groupName, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.deviceNumber = deviceNumber;
    this.groupName = groupName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_move_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "deviceNumber";
      // findViewById searches the root and its descendants, so a duplicated ID binds whichever
      // view the search reaches first. The cast throws ClassCastException if that view is not a
      // TextView.
      TextView deviceNumber = (TextView) rootView.findViewById(R.id.device_number);
      if (deviceNumber == null) {
        break missingId;
      }

      missingView = "groupName";
      TextView groupName = (TextView) rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      missingView = "selectImage";
      ImageView selectImage = (ImageView) rootView.findViewById(R.id.select_image);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemMoveDeviceBinding((RelativeLayout) rootView, deviceNumber, groupName,
          selectImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
