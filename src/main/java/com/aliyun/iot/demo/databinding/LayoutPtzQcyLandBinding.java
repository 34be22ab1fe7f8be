/*
 * Gives typed, final access to the views of the layout_ptz_qcy_land layout: a LinearLayout root
 * with eight Buttons, a reset TextView and an inner LinearLayout. Either inflate overload inflates
 * the layout detached, attaches it when asked, and calls bind. bind looks up every child by ID
 * under the root and passes them to the constructor. down_left_btn, down_right_btn, up_left_btn
 * and up_right_btn are the same ID constants LayoutPtzIpcBinding uses, while the other buttons and
 * the reset view use IDs ending in _land.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class LayoutPtzQcyLandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button downBtnLand;

  @NonNull
  public final Button downLeftBtn;

  @NonNull
  public final Button downRightBtn;

  @NonNull
  public final LinearLayout layoutLandPtz;

  @NonNull
  public final Button leftBtnLand;

  @NonNull
  public final Button rightBtnLand;

  @NonNull
  public final TextView tvResetLand;

  @NonNull
  public final Button upBtnLand;

  /**
   * Found by R.id.up_left_btn, the same constant as the IPC binding's field. findViewById returns
   * whichever match it reaches first, so a root holding both layouts would bind these shared IDs
   * to the first one found.
   */
  @NonNull
  public final Button upLeftBtn;

  @NonNull
  public final Button upRightBtn;

  public LayoutPtzQcyLandBinding(@NonNull LinearLayout rootView, @NonNull Button downBtnLand,
      @NonNull Button downLeftBtn, @NonNull Button downRightBtn,
      @NonNull LinearLayout layoutLandPtz, @NonNull Button leftBtnLand,
      @NonNull Button rightBtnLand, @NonNull TextView tvResetLand, @NonNull Button upBtnLand,
      @NonNull Button upLeftBtn, @NonNull Button upRightBtn) {
    this.rootView = rootView;
    this.downBtnLand = downBtnLand;
    this.downLeftBtn = downLeftBtn;
    this.downRightBtn = downRightBtn;
    this.layoutLandPtz = layoutLandPtz;
    this.leftBtnLand = leftBtnLand;
    this.rightBtnLand = rightBtnLand;
    this.tvResetLand = tvResetLand;
    this.upBtnLand = upBtnLand;
    this.upLeftBtn = upLeftBtn;
    this.upRightBtn = upRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtzQcyLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent-built layout params, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtzQcyLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params, while still
    // returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.layout_ptz_qcy_land, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtzQcyLandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw below the block, and only a complete set reaches the
    // return inside it.
    missingId: {
      id = R.id.down_btn_land;
      // Each view is cast as it is found. An ID bound to a non-Button view throws
      // ClassCastException here, while an absent ID yields null for the check.
      Button downBtnLand = (Button) rootView.findViewById(id);
      if (downBtnLand == null) {
        missingId = "downBtnLand";
        break missingId;
      }

      id = R.id.down_left_btn;
      Button downLeftBtn = (Button) rootView.findViewById(id);
      if (downLeftBtn == null) {
        missingId = "downLeftBtn";
        break missingId;
      }

      id = R.id.down_right_btn;
      Button downRightBtn = (Button) rootView.findViewById(id);
      if (downRightBtn == null) {
        missingId = "downRightBtn";
        break missingId;
      }

      id = R.id.layout_land_ptz;
      LinearLayout layoutLandPtz = (LinearLayout) rootView.findViewById(id);
      if (layoutLandPtz == null) {
        missingId = "layoutLandPtz";
        break missingId;
      }

      id = R.id.left_btn_land;
      Button leftBtnLand = (Button) rootView.findViewById(id);
      if (leftBtnLand == null) {
        missingId = "leftBtnLand";
        break missingId;
      }

      id = R.id.right_btn_land;
      Button rightBtnLand = (Button) rootView.findViewById(id);
      if (rightBtnLand == null) {
        missingId = "rightBtnLand";
        break missingId;
      }

      id = R.id.tv_reset_land;
      TextView tvResetLand = (TextView) rootView.findViewById(id);
      if (tvResetLand == null) {
        missingId = "tvResetLand";
        break missingId;
      }

      id = R.id.up_btn_land;
      Button upBtnLand = (Button) rootView.findViewById(id);
      if (upBtnLand == null) {
        missingId = "upBtnLand";
        break missingId;
      }

      id = R.id.up_left_btn;
      Button upLeftBtn = (Button) rootView.findViewById(id);
      if (upLeftBtn == null) {
        missingId = "upLeftBtn";
        break missingId;
      }

      id = R.id.up_right_btn;
      Button upRightBtn = (Button) rootView.findViewById(id);
      if (upRightBtn == null) {
        missingId = "upRightBtn";
        break missingId;
      }

      // The argument order must match the constructor's parameters. Swapping two Buttons would
      // still compile but would bind them to the wrong fields.
      return new LayoutPtzQcyLandBinding((LinearLayout) rootView, downBtnLand, downLeftBtn,
          downRightBtn, layoutLandPtz, leftBtnLand, rightBtnLand, tvResetLand, upBtnLand,
          upLeftBtn, upRightBtn);
    }
    // Example: if only R.id.tv_reset_land is absent, six checks pass and the seventh sets
    // missingId to "tvResetLand". The exception message then ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
