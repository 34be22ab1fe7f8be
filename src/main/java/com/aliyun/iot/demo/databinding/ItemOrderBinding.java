/*
 * Gives typed access to the views of the item_order layout, so callers use fields instead of
 * looking up ids themselves. A caller gets an instance in one of two ways: through inflate, which
 * builds R.layout.item_order and passes the new root to bind, or by handing an already inflated
 * view straight to bind. bind looks up twenty-five child views in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it. Only when every lookup
 * succeeds does it build the binding, casting the root to CardView. All fields are final, so one
 * instance stays tied to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * Implements ViewBinding so that shared code can reach the root through getRoot. Each field is
 * assigned once, in the constructor.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView closeCoupon;

  /**
   * Typed as RelativeLayout. The view with R.id.close_layout must be that class or a subclass, or
   * the assignment in bind throws ClassCastException. The same rule holds for every typed field
   * here.
   */
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView closeTotalPay;

  @NonNull
  public final TextView completeCoupon;

  @NonNull
  public final RelativeLayout completeLayout;

  @NonNull
  public final TextView completeTotalPay;

  /**
   * The only ImageView among the looked-up children. Every other child except the three
   * RelativeLayouts is a TextView.
   */
  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView deleteOrder;

  /**
   * Looked up with the camera module's id rather than this module's, as the comment in bind notes.
   */
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNameContent;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeContent;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView paidCoupon;

  @NonNull
  public final RelativeLayout paidLayout;

  @NonNull
  public final TextView paidTotalPay;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView payTypeContent;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeContent;

  @NonNull
  public final TextView toPay;

  public ItemOrderBinding(@NonNull CardView rootView, @NonNull TextView closeCoupon,
      @NonNull RelativeLayout closeLayout, @NonNull TextView closeTotalPay,
      @NonNull TextView completeCoupon, @NonNull RelativeLayout completeLayout,
      @NonNull TextView completeTotalPay, @NonNull ImageView copyImage,
      @NonNull TextView deleteOrder, @NonNull TextView deviceName,
      @NonNull TextView deviceNameContent, @NonNull TextView orderSn,
      @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView orderTimeContent, @NonNull TextView orderTitle,
      @NonNull TextView paidCoupon, @NonNull RelativeLayout paidLayout,
      @NonNull TextView paidTotalPay, @NonNull TextView payType,
      @NonNull TextView payTypeContent, @NonNull TextView productName,
      @NonNull TextView productNameContent, @NonNull TextView time,
      @NonNull TextView timeContent, @NonNull TextView toPay) {
    this.rootView = rootView;
    this.closeCoupon = closeCoupon;
    this.closeLayout = closeLayout;
    this.closeTotalPay = closeTotalPay;
    this.completeCoupon = completeCoupon;
    this.completeLayout = completeLayout;
    this.completeTotalPay = completeTotalPay;
    this.copyImage = copyImage;
    this.deleteOrder = deleteOrder;
    this.deviceName = deviceName;
    this.deviceNameContent = deviceNameContent;
    this.orderSn = orderSn;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTimeContent = orderTimeContent;
    this.orderTitle = orderTitle;
    this.paidCoupon = paidCoupon;
    this.paidLayout = paidLayout;
    this.paidTotalPay = paidTotalPay;
    this.payType = payType;
    this.payTypeContent = payTypeContent;
    this.productName = productName;
    this.productNameContent = productNameContent;
    this.time = time;
    this.timeContent = timeContent;
    this.toPay = toPay;
  }

  /**
   * Returns the same CardView that bind cast and stored, not a copy or a new view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not resolved against any parent
   * and the view comes back detached.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching is done afterwards with addView, so bind
   * still receives the layout root rather than the parent. If attachToParent is true, parent must
   * be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attach set to false, lets the inflater build the root's
    // layout parameters from that parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means all lookups succeeded. For example, if close_layout is absent, missingId is
    // "closeLayout" at the break, and the message ends with that name.
    missingId: {
      missingId = "closeCoupon";
      // findViewById searches rootView itself and all of its descendants. An id that sits outside
      // this tree returns null and ends binding here.
      TextView closeCoupon = rootView.findViewById(R.id.close_coupon);
      if (closeCoupon == null) {
        break missingId;
      }

      missingId = "closeLayout";
      RelativeLayout closeLayout = rootView.findViewById(R.id.close_layout);
      if (closeLayout == null) {
        break missingId;
      }

      missingId = "closeTotalPay";
      TextView closeTotalPay = rootView.findViewById(R.id.close_total_pay);
      if (closeTotalPay == null) {
        break missingId;
      }

      missingId = "completeCoupon";
      TextView completeCoupon = rootView.findViewById(R.id.complete_coupon);
      if (completeCoupon == null) {
        break missingId;
      }

      missingId = "completeLayout";
      RelativeLayout completeLayout = rootView.findViewById(R.id.complete_layout);
      if (completeLayout == null) {
        break missingId;
      }

      missingId = "completeTotalPay";
      TextView completeTotalPay = rootView.findViewById(R.id.complete_total_pay);
      if (completeTotalPay == null) {
        break missingId;
      }

      missingId = "copyImage";
      ImageView copyImage = rootView.findViewById(R.id.copy_image);
      if (copyImage == null) {
        break missingId;
      }

      missingId = "deleteOrder";
      TextView deleteOrder = rootView.findViewById(R.id.delete_order);
      if (deleteOrder == null) {
        break missingId;
      }

      missingId = "deviceName";
      // This id, and the one for productName, come from com.bravetra.qiot.camera.R instead of this
      // module's R. The inflated layout must carry that id for the lookup to succeed.
      TextView deviceName = rootView.findViewById(com.bravetra.qiot.camera.R.id.device_name);
      if (deviceName == null) {
        break missingId;
      }

      missingId = "deviceNameContent";
      TextView deviceNameContent = rootView.findViewById(R.id.device_name_content);
      if (deviceNameContent == null) {
        break missingId;
      }

      missingId = "orderSn";
      TextView orderSn = rootView.findViewById(R.id.order_sn);
      if (orderSn == null) {
        break missingId;
      }

      missingId = "orderStatus";
      TextView orderStatus = rootView.findViewById(R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      missingId = "orderTime";
      TextView orderTime = rootView.findViewById(R.id.order_time);
      if (orderTime == null) {
        break missingId;
      }

      missingId = "orderTimeContent";
      TextView orderTimeContent = rootView.findViewById(R.id.order_time_content);
      if (orderTimeContent == null) {
        break missingId;
      }

      missingId = "orderTitle";
      TextView orderTitle = rootView.findViewById(R.id.order_title);
      if (orderTitle == null) {
        break missingId;
      }

      missingId = "paidCoupon";
      TextView paidCoupon = rootView.findViewById(R.id.paid_coupon);
      if (paidCoupon == null) {
        break missingId;
      }

      missingId = "paidLayout";
      RelativeLayout paidLayout = rootView.findViewById(R.id.paid_layout);
      if (paidLayout == null) {
        break missingId;
      }

      missingId = "paidTotalPay";
      TextView paidTotalPay = rootView.findViewById(R.id.paid_total_pay);
      if (paidTotalPay == null) {
        break missingId;
      }

      missingId = "payType";
      TextView payType = rootView.findViewById(R.id.pay_type);
      if (payType == null) {
        break missingId;
      }

      missingId = "payTypeContent";
      TextView payTypeContent = rootView.findViewById(R.id.pay_type_content);
      if (payTypeContent == null) {
        break missingId;
      }

      missingId = "productName";
      TextView productName = rootView.findViewById(com.bravetra.qiot.camera.R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingId = "productNameContent";
      TextView productNameContent = rootView.findViewById(R.id.product_name_content);
      if (productNameContent == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeContent";
      TextView timeContent = rootView.findViewById(R.id.time_content);
      if (timeContent == null) {
        break missingId;
      }

      missingId = "toPay";
      TextView toPay = rootView.findViewById(R.id.to_pay);
      if (toPay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException, even though all child lookups passed.
      return new ItemOrderBinding((CardView) rootView, closeCoupon, closeLayout, closeTotalPay,
          completeCoupon, completeLayout, completeTotalPay, copyImage, deleteOrder, deviceName,
          deviceNameContent, orderSn, orderStatus, orderTime, orderTimeContent, orderTitle,
          paidCoupon, paidLayout, paidTotalPay, payType, payTypeContent, productName,
          productNameContent, time, timeContent, toPay);
    }
    // Reached only through a break, so missingId holds the name of the first view that was not
    // found. Lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
