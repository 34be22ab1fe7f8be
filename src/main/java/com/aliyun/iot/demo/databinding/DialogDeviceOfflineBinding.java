/*
 * Binds the dialog_device_offline layout. Its LinearLayout root holds two ImageViews (ivClose,
 * ivProduct) and four TextViews (tvFeedback, tvOk, tvTip, tvTitle). inflate builds the tree and
 * hands the root to bind. bind resolves the six children in a fixed order and constructs the
 * binding only when each was found. Otherwise it throws NullPointerException that names the first
 * missing child.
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
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogDeviceOfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogDeviceOfflineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivProduct, @NonNull TextView tvFeedback, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.tvFeedback = tvFeedback;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without attaching it. Attachment then depends only
    // on attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_device_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceOfflineBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each lookup first records its id and field name, so the throw after the labeled block names
    // the earliest missing view in this order. If iv_product and tv_tip are both absent, the
    // message ends in ivProduct.
    missingId: {
      id = R.id.iv_close;
      name = "ivClose";
      // The result is cast to ImageView on assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      name = "ivProduct";
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      name = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      // tvOk and tvTitle take their ids from com.bravetra.qiot.camera.R. The other four views use the
      // imported R.
      id = com.bravetra.qiot.camera.R.id.tv_ok;
      name = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      name = "tvTip";
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments follow the constructor's parameter order,
      // which matches the lookup order.
      return new DialogDeviceOfflineBinding((LinearLayout) rootView, ivClose, ivProduct, tvFeedback,
          tvOk, tvTip, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
