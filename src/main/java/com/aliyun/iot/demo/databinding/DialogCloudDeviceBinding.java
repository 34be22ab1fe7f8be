/*
 * Binds the cloud device dialog layout. It has a LinearLayout root with a CloudPayView, two
 * ImageViews, a RecyclerView, a TextView tip and nested Linear and ConstraintLayouts, one of them
 * the no-device layout. inflate inflates the layout and passes its root to bind. bind resolves
 * nine children in a fixed order and returns a binding holding them, or throws naming the first
 * one not found. The first six lookups and rv_list match DialogCloudDetailBinding's IDs and types;
 * this class adds no_device_layout and tv_pay_device_tip instead of view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudPayView;

public final class DialogCloudDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CloudPayView cloudpayview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutValue;

  /**
   * Bound alongside rvList; both views are always present in a binding, since bind fails if either
   * lookup returns null.
   */
  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayDeviceTip;

  /**
   * Stores the views without checks; passing nulls here bypasses the guarantee that bind gives.
   */
  public DialogCloudDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CloudPayView cloudpayview, @NonNull ImageView ivClose, @NonNull ImageView ivView,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutValue, @NonNull LinearLayout noDeviceLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvPayDeviceTip) {
    this.rootView = rootView;
    this.cloudpayview = cloudpayview;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.layoutAll = layoutAll;
    this.layoutTitle = layoutTitle;
    this.layoutValue = layoutValue;
    this.noDeviceLayout = noDeviceLayout;
    this.rvList = rvList;
    this.tvPayDeviceTip = tvPayDeviceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachment waits, so the returned view is the
    // LinearLayout root bind needs, not parent.
    View root = inflater.inflate(R.layout.dialog_cloud_device, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudDeviceBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    // Any break skips the return below and falls to the throw, reporting the name assigned just
    // before the failed lookup.
    missingId: {
      missingId = "cloudpayview";
      CloudPayView cloudpayview = rootView.findViewById(R.id.cloudpayview);
      if (cloudpayview == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivView";
      ImageView ivView = rootView.findViewById(R.id.iv_view);
      if (ivView == null) {
        break missingId;
      }

      missingId = "layoutAll";
      LinearLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      LinearLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutValue";
      ConstraintLayout layoutValue = rootView.findViewById(R.id.layout_value);
      if (layoutValue == null) {
        break missingId;
      }

      missingId = "noDeviceLayout";
      // The view with ID no_device_layout must be a LinearLayout here, or the assignment throws
      // ClassCastException.
      LinearLayout noDeviceLayout = rootView.findViewById(R.id.no_device_layout);
      if (noDeviceLayout == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "tvPayDeviceTip";
      TextView tvPayDeviceTip = rootView.findViewById(R.id.tv_pay_device_tip);
      if (tvPayDeviceTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all nine
      // lookups succeed.
      return new DialogCloudDeviceBinding((LinearLayout) rootView, cloudpayview, ivClose, ivView,
          layoutAll, layoutTitle, layoutValue, noDeviceLayout, rvList, tvPayDeviceTip);
    }
    // If cloudpayview is missing, the message ends in "cloudpayview" and none of the other eight
    // lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
