/*
 * Binds the activity_add_dev_type layout, whose root is a RelativeLayout, to its eight required
 * children: two image views, three linear layouts, two RecyclerViews and a title text view.
 * inflate builds the tree and passes the root to bind. bind looks the children up in field order
 * and throws a NullPointerException naming the first child not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityAddDevTypeBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddScanRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutFastAdd;

  @NonNull
  public final LinearLayout layoutTilte;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rvDeviceType;

  @NonNull
  public final RecyclerView rvDeviceTypeName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no null checks; bind is what ensures each one was found.
   */
  public ActivityAddDevTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddScanRight, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutFastAdd, @NonNull LinearLayout layoutTilte,
      @NonNull LinearLayout layoutType, @NonNull RecyclerView rvDeviceType,
      @NonNull RecyclerView rvDeviceTypeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddScanRight = ivAddScanRight;
    this.ivBack = ivBack;
    this.layoutFastAdd = layoutFastAdd;
    this.layoutTilte = layoutTilte;
    this.layoutType = layoutType;
    this.rvDeviceType = rvDeviceType;
    this.rvDeviceTypeName = rvDeviceTypeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDevTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDevTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the layout itself; attaching
    // happens afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_add_dev_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDevTypeBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Checks run from ivAddScanRight through tvTitle; for example, if rv_device_type is missing,
    // five views have already been found, missingId is "rvDeviceType", and the last two lookups
    // are skipped.
    missingId: {
      missingId = "ivAddScanRight";
      ImageView ivAddScanRight = rootView.findViewById(R.id.iv_add_scan_right);
      if (ivAddScanRight == null) {
        break missingId;
      }

      missingId = "ivBack";
      // ivBack and tvTitle take their ids from the com.bravetra.qiot.camera R class, while the other
      // views use this module's R.
      ImageView ivBack = rootView.findViewById(com.bravetra.qiot.camera.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "layoutFastAdd";
      LinearLayout layoutFastAdd = rootView.findViewById(R.id.layout_fast_add);
      if (layoutFastAdd == null) {
        break missingId;
      }

      missingId = "layoutTilte";
      LinearLayout layoutTilte = rootView.findViewById(R.id.layout_tilte);
      if (layoutTilte == null) {
        break missingId;
      }

      missingId = "layoutType";
      LinearLayout layoutType = rootView.findViewById(R.id.layout_type);
      if (layoutType == null) {
        break missingId;
      }

      missingId = "rvDeviceType";
      RecyclerView rvDeviceType = rootView.findViewById(R.id.rv_device_type);
      if (rvDeviceType == null) {
        break missingId;
      }

      missingId = "rvDeviceTypeName";
      RecyclerView rvDeviceTypeName = rootView.findViewById(R.id.rv_device_type_name);
      if (rvDeviceTypeName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // Looked up last, so a missing tv_title is reported only when every other view was present.
      TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; every view passed is non-null
      // because each null case broke out above.
      return new ActivityAddDevTypeBinding((RelativeLayout) rootView, ivAddScanRight, ivBack,
          layoutFastAdd, layoutTilte, layoutType, rvDeviceType, rvDeviceTypeName, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
