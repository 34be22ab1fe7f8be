/*
 * Holds typed references to the views of the invoicing list item: a CardView root, one image view
 * and six text views. Either inflate overload builds the layout and hands its root to bind. A
 * caller can also pass an already inflated root straight to bind. bind looks up each child by ID
 * in a fixed order and constructs the holder only when all seven are found. The fields are final,
 * so a holder always points at the tree it was built from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemInvoicingBinding implements ViewBinding {
  /**
   * Root of the item: the same View object given to bind, cast to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalPay;

  /**
   * Stores the references as given and checks none of them; bind is the path that ensures each one
   * was found.
   */
  public ItemInvoicingBinding(@NonNull CardView rootView, @NonNull ImageView chooseImage,
      @NonNull TextView coupon, @NonNull TextView deviceName, @NonNull TextView orderTitle,
      @NonNull TextView payType, @NonNull TextView time, @NonNull TextView totalPay) {
    this.rootView = rootView;
    this.chooseImage = chooseImage;
    this.coupon = coupon;
    this.deviceName = deviceName;
    this.orderTitle = orderTitle;
    this.payType = payType;
    this.time = time;
    this.totalPay = totalPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use a non-null parent only to build layout params, and
    // attaching is done below. If attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    // The first null lookup jumps past the return to the throw. With coupon and time both missing,
    // the message names only coupon, the earlier one.
    missingId: {
      missingView = "chooseImage";
      ImageView chooseImage = (ImageView) rootView.findViewById(R.id.choose_image);
      if (chooseImage == null) {
        break missingId;
      }

      missingView = "coupon";
      TextView coupon = (TextView) rootView.findViewById(R.id.coupon);
      if (coupon == null) {
        break missingId;
      }

      missingView = "deviceName";
      // This ID resolves through com.bravetra.qiot.camera.R, not this module's R, so the layout's view
      // must carry that resource ID.
      TextView deviceName = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingView = "orderTitle";
      TextView orderTitle = (TextView) rootView.findViewById(R.id.order_title);
      if (orderTitle == null) {
        break missingId;
      }

      missingView = "payType";
      TextView payType = (TextView) rootView.findViewById(R.id.pay_type);
      if (payType == null) {
        break missingId;
      }

      missingView = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingView = "totalPay";
      TextView totalPay = (TextView) rootView.findViewById(R.id.total_pay);
      if (totalPay == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CardView throws
      // ClassCastException here.
      return new ItemInvoicingBinding((CardView) rootView, chooseImage, coupon, deviceName,
          orderTitle, payType, time, totalPay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
