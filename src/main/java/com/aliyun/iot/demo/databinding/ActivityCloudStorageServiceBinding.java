/*
 * Turns the activity_cloud_storage_service layout into an object whose final fields hold the root
 * and twelve child views, so callers reach each view without doing their own lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up the children by id in a fixed
 * order and either hands all of them to the constructor or throws at the first id it cannot find.
 * The root must be a LinearLayout because bind casts to it, and getRoot returns that same root.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; binding another tree needs a new instance.
 */
public final class ActivityCloudStorageServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CloudPayView cloudpayview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRecordValue;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceValue;

  @NonNull
  public final TextView tvStorageTitle;

  @NonNull
  public final TextView tvStorageValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and does no null or type checks of its own; only bind
   * guarantees that every argument was actually found in the layout.
   */
  public ActivityCloudStorageServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CloudPayView cloudpayview, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutDetail, @NonNull RecyclerView rvList,
      @NonNull TextView tvCloudTitle, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvRecordValue, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvServiceValue, @NonNull TextView tvStorageTitle,
      @NonNull TextView tvStorageValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cloudpayview = cloudpayview;
    this.ivBack = ivBack;
    this.layoutDetail = layoutDetail;
    this.rvList = rvList;
    this.tvCloudTitle = tvCloudTitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRecordValue = tvRecordValue;
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceValue = tvServiceValue;
    this.tvStorageTitle = tvStorageTitle;
    this.tvStorageValue = tvStorageValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCloudStorageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped; use the three-argument overload with a parent when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_cloud_storage_service, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStorageServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    int id;
    String missingId;
    // Any failed lookup breaks straight to the throw below with missingId still naming the absent
    // view; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cloudpayview;
      missingId = "cloudpayview";
      // findViewById searches rootView and its descendants; if the id belongs to a view of another
      // type, this assignment throws ClassCastException instead of the missing-view error.
      CloudPayView cloudpayview = rootView.findViewById(id);
      if (cloudpayview == null) {
        break missingId;
      }

      // This id, like tv_title below, comes from com.bravetra.qiot.camera.R rather than this app's R.
      // The layout must use those ids.
      id = com.bravetra.qiot.camera.R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      missingId = "layoutDetail";
      ConstraintLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      missingId = "tvCloudTitle";
      TextView tvCloudTitle = rootView.findViewById(id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      missingId = "tvRecordTitle";
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_value;
      missingId = "tvRecordValue";
      TextView tvRecordValue = rootView.findViewById(id);
      if (tvRecordValue == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      missingId = "tvServiceTitle";
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      missingId = "tvServiceValue";
      TextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      id = R.id.tv_storage_title;
      missingId = "tvStorageTitle";
      TextView tvStorageTitle = rootView.findViewById(id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      id = R.id.tv_storage_value;
      missingId = "tvStorageValue";
      TextView tvStorageValue = rootView.findViewById(id);
      if (tvStorageValue == null) {
        break missingId;
      }

      id = com.bravetra.qiot.camera.R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // tv_title is checked last, so a layout lacking both cloudpayview and tv_title reports
        // only cloudpayview, and the second gap appears only after the first is fixed.
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityCloudStorageServiceBinding((LinearLayout) rootView, cloudpayview, ivBack,
          layoutDetail, rvList, tvCloudTitle, tvRecordTitle, tvRecordValue, tvServiceTitle,
          tvServiceValue, tvStorageTitle, tvStorageValue, tvTitle);
    }
    // missingId holds the Java field name, not the resource name: a layout without iv_back
    // produces Missing required view with ID: ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
