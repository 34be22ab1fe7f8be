/*
 * Binds the group list item: a RelativeLayout root with deviceNumber and groupType text views and
 * a nextImage image view. bind resolves the three by ID and returns the holder only when all
 * exist; otherwise it throws, naming the first absent view. The inflate overloads inflate the
 * layout and end in bind.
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

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final ImageView nextImage;

  public ItemMyGroupBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceNumber,
      @NonNull TextView groupType, @NonNull ImageView nextImage) {
    this.rootView = rootView;
    this.deviceNumber = deviceNumber;
    this.groupType = groupType;
    this.nextImage = nextImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "deviceNumber";
      TextView deviceNumber = (TextView) rootView.findViewById(R.id.device_number);
      if (deviceNumber == null) {
        break missingId;
      }

      missingView = "groupType";
      TextView groupType = (TextView) rootView.findViewById(R.id.group_type);
      if (groupType == null) {
        break missingId;
      }

      missingView = "nextImage";
      ImageView nextImage = (ImageView) rootView.findViewById(R.id.next_image);
      if (nextImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new ItemMyGroupBinding((RelativeLayout) rootView, deviceNumber, groupType, nextImage);
    }
    // missingView is always assigned before any break, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
