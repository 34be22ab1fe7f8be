package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * Holds the views of one device_listview_item row: an action Button, an icon ImageView and two
 * TextViews for MAC and name under a FrameLayout root. Either inflate overload passes the new view
 * to bind, which locates the four children by id in field order and throws a NullPointerException
 * naming the first absent one. Every field is final and checked at bind time, so a holder stays
 * tied to the row it was built from.
 */
public final class DeviceListviewItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button listItemDeviceAction;

  @NonNull
  public final ImageView listItemDeviceIcon;

  @NonNull
  public final TextView listItemDeviceMac;

  @NonNull
  public final TextView listItemDeviceName;

  public DeviceListviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull Button listItemDeviceAction, @NonNull ImageView listItemDeviceIcon,
      @NonNull TextView listItemDeviceMac, @NonNull TextView listItemDeviceName) {
    this.rootView = rootView;
    this.listItemDeviceAction = listItemDeviceAction;
    this.listItemDeviceIcon = listItemDeviceIcon;
    this.listItemDeviceMac = listItemDeviceMac;
    this.listItemDeviceName = listItemDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the row while attaching stays a separate step; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.device_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListviewItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId; a null result breaks to the throw, so
    // a row missing only the name text reports "listItemDeviceName".
    missingId: {
      missingId = "listItemDeviceAction";
      Button listItemDeviceAction = rootView.findViewById(R.id.list_item_device_action);
      if (listItemDeviceAction == null) {
        break missingId;
      }
      missingId = "listItemDeviceIcon";
      ImageView listItemDeviceIcon = rootView.findViewById(R.id.list_item_device_icon);
      if (listItemDeviceIcon == null) {
        break missingId;
      }
      missingId = "listItemDeviceMac";
      TextView listItemDeviceMac = rootView.findViewById(R.id.list_item_device_mac);
      if (listItemDeviceMac == null) {
        break missingId;
      }
      missingId = "listItemDeviceName";
      TextView listItemDeviceName = rootView.findViewById(R.id.list_item_device_name);
      if (listItemDeviceName == null) {
        break missingId;
      }
      // The FrameLayout cast fails with ClassCastException if the root is any other type.
      return new DeviceListviewItemBinding((FrameLayout) rootView, listItemDeviceAction,
          listItemDeviceIcon, listItemDeviceMac, listItemDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
