/*
 * Binds the order-details layout, R.layout.activity_order_details, to typed view references. The
 * inflate methods build the view tree and hand its root to bind, which looks up twenty-five child
 * views by id in a fixed order and passes them, with the root, to the constructor. The resulting
 * object holds only final references, so it reflects the tree as it was at binding time and keeps
 * no other state. Callers either inflate a fresh tree or call bind on a tree they already have.
 * Either way, a missing id ends in a NullPointerException that names the field, and no object is
 * returned.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; every view field is
 * public and final and is assigned exactly once, in the constructor.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The SmartRefreshLayout at the top of the layout; getRoot returns it, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView bindDevice;

  @NonNull
  public final TextView bindDeviceTitle;

  @NonNull
  public final TextView deviceNickName;

  @NonNull
  public final TextView deviceNickNameTitle;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView payAmount;

  /**
   * One of three RelativeLayout fields, alongside payTimeLayout and payTypeLayout; every other
   * child field is a TextView.
   */
  @NonNull
  public final RelativeLayout payAmountLayout;

  @NonNull
  public final TextView payMoneyType;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final RelativeLayout payTimeLayout;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RelativeLayout payTypeLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameTitle;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final TextView serverTimeTitle;

  @NonNull
  public final TextView setMeal;

  @NonNull
  public final TextView setMealPrice;

  @NonNull
  public final TextView setMealQuantity;

  @NonNull
  public final TextView setMealTitle;

  @NonNull
  public final TextView toPay;

  public ActivityOrderDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView bindDevice,
      @NonNull TextView bindDeviceTitle, @NonNull TextView deviceNickName,
      @NonNull TextView deviceNickNameTitle, @NonNull TextView discountPrice,
      @NonNull TextView orderNumber, @NonNull TextView orderTime, @NonNull TextView payAmount,
      @NonNull RelativeLayout payAmountLayout, @NonNull TextView payMoneyType,
      @NonNull TextView payStatus, @NonNull TextView payTime,
      @NonNull RelativeLayout payTimeLayout, @NonNull TextView payType,
      @NonNull RelativeLayout payTypeLayout, @NonNull TextView productName,
      @NonNull TextView productNameTitle, @NonNull TextView serverTime,
      @NonNull TextView serverTimeTitle, @NonNull TextView setMeal,
      @NonNull TextView setMealPrice, @NonNull TextView setMealQuantity,
      @NonNull TextView setMealTitle, @NonNull TextView toPay) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.bindDevice = bindDevice;
    this.bindDeviceTitle = bindDeviceTitle;
    this.deviceNickName = deviceNickName;
    this.deviceNickNameTitle = deviceNickNameTitle;
    this.discountPrice = discountPrice;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.payAmount = payAmount;
    this.payAmountLayout = payAmountLayout;
    this.payMoneyType = payMoneyType;
    this.payStatus = payStatus;
    this.payTime = payTime;
    this.payTimeLayout = payTimeLayout;
    this.payType = payType;
    this.payTypeLayout = payTypeLayout;
    this.productName = productName;
    this.productNameTitle = productNameTitle;
    this.serverTime = serverTime;
    this.serverTimeTitle = serverTimeTitle;
    this.setMeal = setMeal;
    this.setMealPrice = setMealPrice;
    this.setMealQuantity = setMealQuantity;
    this.setMealTitle = setMealTitle;
    this.toPay = toPay;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers get the concrete class
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater gives the root no layout parameters from a container and
   * attaches it nowhere, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent's type while still returning the root rather than the parent, so bind receives the
    // SmartRefreshLayout it casts to.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching is done here instead of by the inflater; parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup calls findViewById on rootView, which searches rootView and its descendants, and
   * stops at the first id that yields null. For example, if every view up to payTime exists but
   * pay_time_layout does not, the thirteen earlier lookups succeed, missingId is left as
   * "payTimeLayout", the remaining lookups never run, and the message reads "Missing required view
   * with ID: payTimeLayout".
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    // Every lookup sets missingId before it can break, so at the throw below missingId always
    // names the failing lookup; the block cannot finish normally because its last statement
    // returns.
    missingId: {
      // Lookups follow the constructor's parameter order, and that order decides which name is
      // reported when several views are missing: with both actual_price and to_pay absent, only
      // "actualPrice" appears.
      id = R.id.actual_price;
      missingId = "actualPrice";
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.bind_device;
      missingId = "bindDevice";
      TextView bindDevice = rootView.findViewById(id);
      if (bindDevice == null) {
        break missingId;
      }

      id = R.id.bind_device_title;
      missingId = "bindDeviceTitle";
      TextView bindDeviceTitle = rootView.findViewById(id);
      if (bindDeviceTitle == null) {
        break missingId;
      }

      id = R.id.device_nick_name;
      missingId = "deviceNickName";
      TextView deviceNickName = rootView.findViewById(id);
      if (deviceNickName == null) {
        break missingId;
      }

      id = R.id.device_nick_name_title;
      missingId = "deviceNickNameTitle";
      TextView deviceNickNameTitle = rootView.findViewById(id);
      if (deviceNickNameTitle == null) {
        break missingId;
      }

      id = R.id.discount_price;
      missingId = "discountPrice";
      TextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.order_number;
      missingId = "orderNumber";
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_time;
      missingId = "orderTime";
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      missingId = "payAmount";
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      // The generic result of findViewById is assigned to a RelativeLayout, so a view with this id
      // of some other type throws ClassCastException here instead of reaching the null check.
      id = R.id.pay_amount_layout;
      missingId = "payAmountLayout";
      RelativeLayout payAmountLayout = rootView.findViewById(id);
      if (payAmountLayout == null) {
        break missingId;
      }

      id = R.id.pay_money_type;
      missingId = "payMoneyType";
      TextView payMoneyType = rootView.findViewById(id);
      if (payMoneyType == null) {
        break missingId;
      }

      id = R.id.pay_status;
      missingId = "payStatus";
      TextView payStatus = rootView.findViewById(id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      missingId = "payTime";
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_time_layout;
      missingId = "payTimeLayout";
      RelativeLayout payTimeLayout = rootView.findViewById(id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.pay_type;
      missingId = "payType";
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      missingId = "payTypeLayout";
      RelativeLayout payTypeLayout = rootView.findViewById(id);
      if (payTypeLayout == null) {
        break missingId;
      }

      // This id comes from com.bravetra.qiot.camera.R rather than this package's R, so the layout must
      // contain a view carrying that id.
      id = com.bravetra.qiot.camera.R.id.product_name;
      missingId = "productName";
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_title;
      missingId = "productNameTitle";
      TextView productNameTitle = rootView.findViewById(id);
      if (productNameTitle == null) {
        break missingId;
      }

      id = R.id.server_time;
      missingId = "serverTime";
      TextView serverTime = rootView.findViewById(id);
      if (serverTime == null) {
        break missingId;
      }

      id = R.id.server_time_title;
      missingId = "serverTimeTitle";
      TextView serverTimeTitle = rootView.findViewById(id);
      if (serverTimeTitle == null) {
        break missingId;
      }

      id = R.id.set_meal;
      missingId = "setMeal";
      TextView setMeal = rootView.findViewById(id);
      if (setMeal == null) {
        break missingId;
      }

      id = R.id.set_meal_price;
      missingId = "setMealPrice";
      TextView setMealPrice = rootView.findViewById(id);
      if (setMealPrice == null) {
        break missingId;
      }

      id = R.id.set_meal_quantity;
      missingId = "setMealQuantity";
      TextView setMealQuantity = rootView.findViewById(id);
      if (setMealQuantity == null) {
        break missingId;
      }

      id = R.id.set_meal_title;
      missingId = "setMealTitle";
      TextView setMealTitle = rootView.findViewById(id);
      if (setMealTitle == null) {
        break missingId;
      }

      id = R.id.to_pay;
      missingId = "toPay";
      TextView toPay = rootView.findViewById(id);
      if (toPay == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; if rootView is not a
      // SmartRefreshLayout, this cast throws ClassCastException even though every child id is
      // present.
      return new ActivityOrderDetailsBinding((SmartRefreshLayout) rootView, actualPrice, bindDevice,
          bindDeviceTitle, deviceNickName, deviceNickNameTitle, discountPrice, orderNumber,
          orderTime, payAmount, payAmountLayout, payMoneyType, payStatus, payTime, payTimeLayout,
          payType, payTypeLayout, productName, productNameTitle, serverTime, serverTimeTitle,
          setMeal, setMealPrice, setMealQuantity, setMealTitle, toPay);
    }
    // The message carries the Java field name, not the XML id: a missing set_meal_price view is
    // reported as "setMealPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
