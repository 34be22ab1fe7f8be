/*
 * Wraps one inflated item layout whose root is a LinearLayout and keeps typed, final references to
 * fourteen of its child views, so callers can set text and images without repeated lookups. Both
 * inflate overloads lead into bind, which looks up each child by resource id and either builds the
 * binding or throws at the first view it cannot find. A binding holds nothing beyond these
 * references and refers only to the single view tree that was passed to bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

/**
 * 自动生成的ViewBinding视图绑定类
 */

public final class ItemCloudServiceManagerBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it so a caller
   * can display or attach the whole item.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView createTimeTitle;

  @NonNull
  public final TextView devices;

  @NonNull
  public final TextView devicesTitle;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final View pointView;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView serviceStatusImage;

  @NonNull
  public final TextView setMeal;

  @NonNull
  public final TextView systemGift;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView validUntil;

  @NonNull
  public final TextView validUntilTitle;

  /**
   * Stores the given references as they are, with no lookup and no runtime null check; bind is the
   * path that confirms every view exists before calling this.
   */
  public ItemCloudServiceManagerBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView createTime, @NonNull TextView createTimeTitle, @NonNull TextView devices, @NonNull TextView devicesTitle, @NonNull ImageView nextImage, @NonNull View pointView, @NonNull TextView product, @NonNull TextView productName, @NonNull ImageView serviceStatusImage, @NonNull TextView setMeal, @NonNull TextView systemGift, @NonNull RelativeLayout topLayout, @NonNull TextView validUntil, @NonNull TextView validUntilTitle) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.createTimeTitle = createTimeTitle;
    this.devices = devices;
    this.devicesTitle = devicesTitle;
    this.nextImage = nextImage;
    this.pointView = pointView;
    this.product = product;
    this.productName = productName;
    this.serviceStatusImage = serviceStatusImage;
    this.setMeal = setMeal;
    this.systemGift = systemGift;
    this.topLayout = topLayout;
    this.validUntil = validUntil;
    this.validUntilTitle = validUntilTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudServiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudServiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit the parent's type but leaves the root detached, so attachToParent alone decides
    // whether it is added; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_cloud_service_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudServiceManagerBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, used in the exception message.
    String missingName;
    // Each step records the field name before its lookup and leaves the labelled block at the
    // first null result, so only the success path reaches the return and every failure falls
    // through to the throw with missingName naming the absent view; if create_time is found but
    // create_time_title is not, the message ends in createTimeTitle.
    missingId: {
      missingName = "createTime";
      TextView createTime = rootView.findViewById(R.id.create_time);
      if (createTime == null) {
        break missingId;
      }

      missingName = "createTimeTitle";
      TextView createTimeTitle = rootView.findViewById(R.id.create_time_title);
      if (createTimeTitle == null) {
        break missingId;
      }

      missingName = "devices";
      TextView devices = rootView.findViewById(R.id.devices);
      if (devices == null) {
        break missingId;
      }

      missingName = "devicesTitle";
      TextView devicesTitle = rootView.findViewById(R.id.devices_title);
      if (devicesTitle == null) {
        break missingId;
      }

      missingName = "nextImage";
      ImageView nextImage = rootView.findViewById(R.id.next_image);
      if (nextImage == null) {
        break missingId;
      }

      missingName = "pointView";
      View pointView = rootView.findViewById(R.id.point_view);
      if (pointView == null) {
        break missingId;
      }

      missingName = "product";
      TextView product = rootView.findViewById(R.id.product);
      if (product == null) {
        break missingId;
      }

      missingName = "productName";
      // This id comes from com.bravetra.qiot.camera.R rather than com.aliyun.iot.demo.R. The lookup
      // succeeds only if the view in the layout carries that id.
      TextView productName = rootView.findViewById(com.bravetra.qiot.camera.R.id.product_name);
      if (productName == null) {
        break missingId;
      }

      missingName = "serviceStatusImage";
      ImageView serviceStatusImage = rootView.findViewById(R.id.service_status_image);
      if (serviceStatusImage == null) {
        break missingId;
      }

      missingName = "setMeal";
      TextView setMeal = rootView.findViewById(R.id.set_meal);
      if (setMeal == null) {
        break missingId;
      }

      missingName = "systemGift";
      TextView systemGift = rootView.findViewById(R.id.system_gift);
      if (systemGift == null) {
        break missingId;
      }

      missingName = "topLayout";
      RelativeLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      missingName = "validUntil";
      TextView validUntil = rootView.findViewById(R.id.valid_until);
      if (validUntil == null) {
        break missingId;
      }

      missingName = "validUntilTitle";
      TextView validUntilTitle = rootView.findViewById(R.id.valid_until_title);
      if (validUntilTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a LinearLayout; any other root type fails
      // with a ClassCastException, even after all fourteen lookups succeeded.
      return new ItemCloudServiceManagerBinding((LinearLayout) rootView, createTime,
          createTimeTitle, devices, devicesTitle, nextImage, pointView, product, productName,
          serviceStatusImage, setMeal, systemGift, topLayout, validUntil, validUntilTitle);
    }
    // The message carries the Java field name, not the XML id, and because lookups run in
    // alphabetical field order, only the first missing view in that order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
