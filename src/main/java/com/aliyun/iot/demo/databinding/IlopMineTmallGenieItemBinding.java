/*
 * Binds the ilop_mine_tmall_genie_item layout and exposes its six child views (three TextViews, a
 * LinearLayout, an ImageView and a plain View) plus the RelativeLayout root. inflate creates the
 * tree and forwards it to bind. bind resolves the six IDs in a fixed order and builds the object
 * only once all are found, or else throws NullPointerException naming the first absent field.
 * Fields with the mineTmHeadItem prefix and those with the mineTpDeviceItem prefix all come from
 * this one layout.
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

public final class IlopMineTmallGenieItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView mineTmHeadItemControlledDeviceTv;

  @NonNull
  public final LinearLayout mineTmHeadItemDeviceLl;

  @NonNull
  public final TextView mineTmHeadItemNoDeviceTv;

  @NonNull
  public final ImageView mineTpDeviceItemIv;

  /**
   * Typed as plain View, so bind accepts any view class under this ID without a cast failure.
   */
  @NonNull
  public final View mineTpDeviceItemLine;

  @NonNull
  public final TextView mineTpDeviceItemTv;

  /**
   * Argument order follows the field order, and bind passes its locals in the same sequence.
   * Swapping two parameters of the same type, such as the TextViews, would still compile but would
   * bind the wrong views.
   */
  public IlopMineTmallGenieItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mineTmHeadItemControlledDeviceTv,
      @NonNull LinearLayout mineTmHeadItemDeviceLl, @NonNull TextView mineTmHeadItemNoDeviceTv,
      @NonNull ImageView mineTpDeviceItemIv, @NonNull View mineTpDeviceItemLine,
      @NonNull TextView mineTpDeviceItemTv) {
    this.rootView = rootView;
    this.mineTmHeadItemControlledDeviceTv = mineTmHeadItemControlledDeviceTv;
    this.mineTmHeadItemDeviceLl = mineTmHeadItemDeviceLl;
    this.mineTmHeadItemNoDeviceTv = mineTmHeadItemNoDeviceTv;
    this.mineTpDeviceItemIv = mineTpDeviceItemIv;
    this.mineTpDeviceItemLine = mineTpDeviceItemLine;
    this.mineTpDeviceItemTv = mineTpDeviceItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlopMineTmallGenieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlopMineTmallGenieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item's RelativeLayout root. Attachment to
    // parent, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.ilop_mine_tmall_genie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlopMineTmallGenieItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its field.
    int id;
    String missingId;
    // The order of lookups decides the message. If the first two views are present and
    // mineTmHeadItemNoDeviceTv is absent, the block exits with that name and the remaining three
    // IDs are not searched.
    missingId: {
      id = R.id.mine_tm_head_item_controlled_device_tv;
      missingId = "mineTmHeadItemControlledDeviceTv";
      TextView mineTmHeadItemControlledDeviceTv = rootView.findViewById(id);
      if (mineTmHeadItemControlledDeviceTv == null) {
        break missingId;
      }

      id = R.id.mine_tm_head_item_device_ll;
      missingId = "mineTmHeadItemDeviceLl";
      LinearLayout mineTmHeadItemDeviceLl = rootView.findViewById(id);
      if (mineTmHeadItemDeviceLl == null) {
        break missingId;
      }

      id = R.id.mine_tm_head_item_no_device_tv;
      missingId = "mineTmHeadItemNoDeviceTv";
      TextView mineTmHeadItemNoDeviceTv = rootView.findViewById(id);
      if (mineTmHeadItemNoDeviceTv == null) {
        break missingId;
      }

      id = R.id.mine_tp_device_item_iv;
      missingId = "mineTpDeviceItemIv";
      ImageView mineTpDeviceItemIv = rootView.findViewById(id);
      if (mineTpDeviceItemIv == null) {
        break missingId;
      }

      id = R.id.mine_tp_device_item_line;
      missingId = "mineTpDeviceItemLine";
      // This is the only lookup here whose type is View, so a null result is the sole way this
      // step fails.
      View mineTpDeviceItemLine = rootView.findViewById(id);
      if (mineTpDeviceItemLine == null) {
        break missingId;
      }

      id = R.id.mine_tp_device_item_tv;
      missingId = "mineTpDeviceItemTv";
      TextView mineTpDeviceItemTv = rootView.findViewById(id);
      if (mineTpDeviceItemTv == null) {
        break missingId;
      }

      return new IlopMineTmallGenieItemBinding((RelativeLayout) rootView,
          mineTmHeadItemControlledDeviceTv, mineTmHeadItemDeviceLl, mineTmHeadItemNoDeviceTv,
          mineTpDeviceItemIv, mineTpDeviceItemLine, mineTpDeviceItemTv);
    }
    // Thrown only after a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
