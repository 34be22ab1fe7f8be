/*
 * Binds the cloud detail dialog layout: a LinearLayout root containing a CloudPayView, two
 * ImageViews, a RecyclerView, nested Linear and ConstraintLayouts, and a plain View. inflate
 * inflates the layout and passes its root to bind. bind resolves eight children in a fixed order
 * and either returns a binding holding them all or throws, naming the first one not found. Its
 * lookups from cloudpayview through rv_list use the same R.id values and types as
 * DialogCloudDeviceBinding.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.CloudPayView;

public final class DialogCloudDetailBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvList;

  /**
   * The field is typed as plain View, so whatever view class carries the ID view passes bind
   * without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Takes already-resolved views and checks none of them; only bind enforces the NonNull
   * annotations.
   */
  public DialogCloudDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CloudPayView cloudpayview, @NonNull ImageView ivClose, @NonNull ImageView ivView,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutTitle,
      @NonNull ConstraintLayout layoutValue, @NonNull RecyclerView rvList, @NonNull View view) {
    this.rootView = rootView;
    this.cloudpayview = cloudpayview;
    this.ivClose = ivClose;
    this.ivView = ivView;
    this.layoutAll = layoutAll;
    this.layoutTitle = layoutTitle;
    this.layoutValue = layoutValue;
    this.rvList = rvList;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only, so the call returns the LinearLayout root that bind
    // casts, not parent.
    View root = inflater.inflate(R.layout.dialog_cloud_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudDetailBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "cloudpayview";
      // The view with this ID must be a CloudPayView or subclass, or the assignment throws
      // ClassCastException.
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
      // layout_value is read as a ConstraintLayout here, while DialogAlarmPlanBinding reads the
      // same ID as a LinearLayout, so each binding fits only its own layout.
      ConstraintLayout layoutValue = rootView.findViewById(R.id.layout_value);
      if (layoutValue == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogCloudDetailBinding((LinearLayout) rootView, cloudpayview, ivClose, ivView,
          layoutAll, layoutTitle, layoutValue, rvList, view);
    }
    // If every child but view is found, the message ends in "view" after seven successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
