/*
 * Binds the layer_add_right layout, a LinearLayout root with two TextViews, tvJumpOver and tvNext.
 * inflate builds the tree, and bind looks up tvJumpOver before tvNext and builds the holder only
 * when both are found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class LayerAddRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvNext;

  public LayerAddRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJumpOver,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvJumpOver = tvJumpOver;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent is used, so the root has no container layout params until the
   * caller attaches it.
   */
  @NonNull
  public static LayerAddRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerAddRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_add_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerAddRightBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingName;
    // Order matters for the error: if both views are missing, the exception names tvJumpOver,
    // because the search stops at the first null.
    missingId: {
      id = R.id.tv_jump_over;
      missingName = "tvJumpOver";
      TextView tvJumpOver = rootView.findViewById(id);
      if (tvJumpOver == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingName = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new LayerAddRightBinding((LinearLayout) rootView, tvJumpOver, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
