/*
 * Binds a service detail layout: account, device, group nickname and product-name text views, a
 * product image, two LinearLayout sections and a RecyclerView. An inflate overload produces the
 * root, and bind resolves all eight ids in order, throwing on the first one that is absent.
 * getRoot returns the root LinearLayout, obtained by casting the view given to bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

/**
 * Binding for activity_free_service_detail. The layout resource comes from com.aliyun.iot.demo.R,
 * while most ids come from the imported com.bravetra.qiot.camera.R.
 */
public final class ActivityFreeServiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bandAccount;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final LinearLayout noCardLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views without checks; bind is what guarantees they are non-null.
   */
  public ActivityFreeServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bandAccount, @NonNull LinearLayout contentLayout,
      @NonNull TextView deviceName, @NonNull TextView groupNickName,
      @NonNull LinearLayout noCardLayout, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bandAccount = bandAccount;
    this.contentLayout = contentLayout;
    this.deviceName = deviceName;
    this.groupNickName = groupNickName;
    this.noCardLayout = noCardLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named by its full class path because the unqualified R here refers to
    // com.bravetra.qiot.camera.R.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_free_service_detail, parent,
        false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeServiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.band_account;
      missingId = "bandAccount";
      TextView bandAccount = rootView.findViewById(id);
      if (bandAccount == null) {
        // If band_account is not found, the error names "bandAccount" and none of the other seven
        // lookups run.
        break missingId;
      }

      // This single id comes from com.aliyun.iot.push.R. Each lookup finds a view only when the
      // constant it uses equals the id that the inflated layout assigned.
      id = com.aliyun.iot.push.R.id.content_layout;
      missingId = "contentLayout";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      missingId = "deviceName";
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.group_nick_name;
      missingId = "groupNickName";
      TextView groupNickName = rootView.findViewById(id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.no_card_layout;
      missingId = "noCardLayout";
      LinearLayout noCardLayout = rootView.findViewById(id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.product_image;
      missingId = "productImage";
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      missingId = "productName";
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFreeServiceDetailBinding((LinearLayout) rootView, bandAccount,
          contentLayout, deviceName, groupNickName, noCardLayout, productImage, productName,
          recyclerView);
    }
    // Only reachable through a break, so missingId is always assigned at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
