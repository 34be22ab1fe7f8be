/*
 * Binds the item_cloud_device layout: a ConstraintLayout root holding a CheckBox, a Guideline, an
 * ImageView, a LinearLayout, three TextViews and a plain View. Inflation and binding are split so
 * a root can come from the inflate overloads or from elsewhere. Every path ends in bind, which
 * resolves the eight children by ID in field order and constructs the binding only when all of
 * them are found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDevice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view2;

  /**
   * The constructor only stores the views it is given and checks nothing, so direct callers must
   * pass the non-null views the annotations require.
   */
  public ItemCloudDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDevice,
      @NonNull Guideline guideline, @NonNull ImageView ivDevice,
      @NonNull LinearLayout layoutDevice, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull View view2) {
    this.rootView = rootView;
    this.cbDevice = cbDevice;
    this.guideline = guideline;
    this.ivDevice = ivDevice;
    this.layoutDevice = layoutDevice;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToRoot stays false; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_cloud_device, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudDeviceBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Lookups run in field order and stop at the first null: if iv_device and tv_msg were both
    // absent, the break comes at ivDevice and the message names only that one.
    missingId: {
      missingId = "cbDevice";
      CheckBox cbDevice = rootView.findViewById(R.id.cb_device);
      if (cbDevice == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "ivDevice";
      ImageView ivDevice = rootView.findViewById(R.id.iv_device);
      if (ivDevice == null) {
        break missingId;
      }

      missingId = "layoutDevice";
      LinearLayout layoutDevice = rootView.findViewById(R.id.layout_device);
      if (layoutDevice == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "view2";
      // view2 is typed as a plain View, so any view class under this ID satisfies the lookup.
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; another root type throws a
      // ClassCastException.
      return new ItemCloudDeviceBinding((ConstraintLayout) rootView, cbDevice, guideline, ivDevice,
          layoutDevice, tvMsg, tvName, tvTip, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
