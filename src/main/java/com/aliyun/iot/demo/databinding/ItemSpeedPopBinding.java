/*
 * Holds typed references to the views of the item_speed_pop layout: its root RelativeLayout, a
 * RelativeLayout with ID layout_cloud_device and a TextView with ID tv_speed. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID, stops
 * at the first one it cannot find, and otherwise wraps the views in a new binding.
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

import com.aliyun.iot.demo.R;

public final class ItemSpeedPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCloudDevice;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Stores the given views as they are, with no lookup and no null check; bind is the path that
   * checks them.
   */
  public ItemSpeedPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCloudDevice, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.layoutCloudDevice = layoutCloudDevice;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, while the parent
    // still supplies layout params; with true it would return the parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.item_speed_pop, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedPopBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      RelativeLayout layoutCloudDevice = rootView.findViewById(R.id.layout_cloud_device);
      if (layoutCloudDevice == null) {
        missingId = "layoutCloudDevice";
        break missingId;
      }
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        missingId = "tvSpeed";
        break missingId;
      }
      // The cast needs the layout's top view to be a RelativeLayout, or it throws a
      // ClassCastException.
      return new ItemSpeedPopBinding((RelativeLayout) rootView, layoutCloudDevice, tvSpeed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
