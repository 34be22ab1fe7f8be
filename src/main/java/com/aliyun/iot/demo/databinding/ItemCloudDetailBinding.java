/*
 * Binds the item_cloud_detail layout, a RelativeLayout root with tvKey and tvVaule TextViews. The
 * inflate path builds the view tree and hands its root to bind; bind can also be called on a root
 * inflated elsewhere, as long as both IDs are present.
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

public final class ItemCloudDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvVaule;

  public ItemCloudDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvVaule) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvVaule = tvVaule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot stays false, so addView below is the only
    // place the root gets attached.
    View root = inflater.inflate(R.layout.item_cloud_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvKey";
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        break missingId;
      }

      missingId = "tvVaule";
      // If tv_key is found but tv_vaule is not, missingId is "tvVaule" when the block breaks,
      // giving "Missing required view with ID: tvVaule".
      TextView tvVaule = rootView.findViewById(R.id.tv_vaule);
      if (tvVaule == null) {
        break missingId;
      }

      return new ItemCloudDetailBinding((RelativeLayout) rootView, tvKey, tvVaule);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
