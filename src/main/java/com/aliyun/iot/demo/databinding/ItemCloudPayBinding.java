/*
 * Binds the item_cloud_pay layout, a LinearLayout root with a CheckBox, an ImageView, a TextView
 * and a plain View. Whichever inflate overload is used, the root reaches bind, which resolves the
 * four children by ID in field order and either returns the binding or throws naming the first
 * absent view.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewLine;

  public ItemCloudPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDevice,
      @NonNull ImageView ivPay, @NonNull TextView tvPay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbDevice = cbDevice;
    this.ivPay = ivPay;
    this.tvPay = tvPay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot is false, so the explicit addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.item_cloud_pay, parent, false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPayBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Each step assigns missingId before its lookup, so a break always leaves it set to the view
    // that just failed; a layout lacking only tv_pay yields "Missing required view with ID:
    // tvPay".
    missingId: {
      missingId = "cbDevice";
      CheckBox cbDevice = rootView.findViewById(R.id.cb_device);
      if (cbDevice == null) {
        break missingId;
      }

      missingId = "ivPay";
      ImageView ivPay = rootView.findViewById(R.id.iv_pay);
      if (ivPay == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemCloudPayBinding((LinearLayout) rootView, cbDevice, ivPay, tvPay, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
