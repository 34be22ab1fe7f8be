/*
 * Holds typed references to the item_wifi_history layout: its root LinearLayout and a TextView
 * with ID wifi_name. The inflate overloads create the tree and pass its root to bind, which finds
 * wifi_name and returns a binding, or throws a NullPointerException naming "wifiName" when it is
 * absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemWifiHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView wifiName;

  public ItemWifiHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, reaches bind; a requested attach
    // then calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_wifi_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    // Success returns from inside the block; if the view is missing, the name is set and control
    // falls through to the throw.
    missingId: {
      TextView wifiName = rootView.findViewById(R.id.wifi_name);
      if (wifiName != null) {
        // The root is cast to LinearLayout, so another root type throws a ClassCastException.
        return new ItemWifiHistoryBinding((LinearLayout) rootView, wifiName);
      }
      missingId = "wifiName";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
