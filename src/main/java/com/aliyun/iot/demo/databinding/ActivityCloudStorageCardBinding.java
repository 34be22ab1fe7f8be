/*
 * Binds the activity_cloud_storage_card layout, whose root is a LinearLayout, to typed fields. The
 * inflate overloads build the tree and hand its root to bind, which looks up six views using IDs
 * drawn from two different R classes. bind throws NullPointerException naming the first missing
 * field, or else passes all references to the constructor. getRoot returns the root LinearLayout.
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

public final class ActivityCloudStorageCardBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout before storing it here, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView ivBack;

  @NonNull public final LinearLayout layoutNodata;

  @NonNull public final RecyclerView rvList;

  @NonNull public final LinearLayout toolBar;

  @NonNull public final TextView tvExpired;

  @NonNull public final TextView tvTitle;

  public ActivityCloudStorageCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutNodata,
      @NonNull RecyclerView rvList, @NonNull LinearLayout toolBar, @NonNull TextView tvExpired,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNodata = layoutNodata;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvExpired = tvExpired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudStorageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudStorageCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified with com.aliyun.iot.demo.R because unqualified R in this file refers
    // to the camera library's class.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.activity_cloud_storage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudStorageCardBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      // Per the import, unqualified R here is com.bravetra.qiot.camera.R, so iv_back and tv_title come
      // from it. The other four IDs are qualified with com.aliyun.iot.demo.R. Moving an ID between
      // the two classes changes which integer is looked up.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      // Example: if layout_nodata is absent from the tree, missingId becomes "layoutNodata" and
      // rv_list is never searched.
      id = com.aliyun.iot.demo.R.id.layout_nodata;
      LinearLayout layoutNodata = rootView.findViewById(id);
      if (layoutNodata == null) {
        missingId = "layoutNodata";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        missingId = "rvList";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tool_bar;
      LinearLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        missingId = "tvExpired";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast runs only after all six lookups succeed. The arguments follow the constructor's
      // parameter order, and four of them are LinearLayout or TextView pairs that would compile
      // even if swapped.
      return new ActivityCloudStorageCardBinding((LinearLayout) rootView, ivBack, layoutNodata,
          rvList, toolBar, tvExpired, tvTitle);
    }
    // This is reached only through a break, so missingId always holds the field name of the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
