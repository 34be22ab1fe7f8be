/*
 * Gives typed access to the children of the view_cloud_pay layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind. bind looks
 * up twelve child views by id in a fixed order, casts each to its field type, and constructs the
 * binding only when all twelve are found. The first missing child stops the search, and bind
 * throws a NullPointerException whose message ends with that child's field name.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.FuturaFontTextView;

public final class ViewCloudPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its name, so the element behind btn_ok must be a TextView or a
   * subclass of it for bind's cast to succeed.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvBottomDiscountTitle;

  @NonNull
  public final TextView tvBottomDiscountValue;

  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvBottomTotalUnit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceUnit;

  /**
   * Uses the custom FuturaFontTextView type; bind's cast requires the tv_total_real element to be
   * that class or a subclass.
   */
  @NonNull
  public final FuturaFontTextView tvTotalReal;

  /**
   * bind calls this only after every lookup has succeeded, so each argument it passes is non-null.
   */
  public ViewCloudPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull Guideline guideline, @NonNull ImageView ivDetail,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvBottomDiscountTitle,
      @NonNull TextView tvBottomDiscountValue, @NonNull TextView tvBottomTotal,
      @NonNull TextView tvBottomTotalUnit, @NonNull TextView tvDetail,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceUnit,
      @NonNull FuturaFontTextView tvTotalReal) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.ivDetail = ivDetail;
    this.layoutBottom = layoutBottom;
    this.tvBottomDiscountTitle = tvBottomDiscountTitle;
    this.tvBottomDiscountValue = tvBottomDiscountValue;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomTotalUnit = tvBottomTotalUnit;
    this.tvDetail = tvDetail;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceUnit = tvOriginalPriceUnit;
    this.tvTotalReal = tvTotalReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets it supply layout params without
    // adding the root; the add is done below only on request.
    View root = inflater.inflate(R.layout.view_cloud_pay, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent because addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudPayBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if the view is absent.
    String missingId;
    // For example, if btn_ok through tv_bottom_total_unit are found but tv_detail is not,
    // missingId holds "tvDetail" at the break. The message then reads "Missing required view with
    // ID: tvDetail", and the three later lookups never run.
    missing: {
      missingId = "btnOk";
      TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missing;
      }

      missingId = "guideline";
      Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missing;
      }

      missingId = "ivDetail";
      ImageView ivDetail = (ImageView) rootView.findViewById(R.id.iv_detail);
      if (ivDetail == null) {
        break missing;
      }

      missingId = "layoutBottom";
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(R.id.layout_bottom);
      if (layoutBottom == null) {
        break missing;
      }

      missingId = "tvBottomDiscountTitle";
      TextView tvBottomDiscountTitle = (TextView) rootView.findViewById(R.id.tv_bottom_discount_title);
      if (tvBottomDiscountTitle == null) {
        break missing;
      }

      missingId = "tvBottomDiscountValue";
      TextView tvBottomDiscountValue = (TextView) rootView.findViewById(R.id.tv_bottom_discount_value);
      if (tvBottomDiscountValue == null) {
        break missing;
      }

      missingId = "tvBottomTotal";
      TextView tvBottomTotal = (TextView) rootView.findViewById(R.id.tv_bottom_total);
      if (tvBottomTotal == null) {
        break missing;
      }

      missingId = "tvBottomTotalUnit";
      TextView tvBottomTotalUnit = (TextView) rootView.findViewById(R.id.tv_bottom_total_unit);
      if (tvBottomTotalUnit == null) {
        break missing;
      }

      missingId = "tvDetail";
      TextView tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missing;
      }

      missingId = "tvOriginalPrice";
      TextView tvOriginalPrice = (TextView) rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missing;
      }

      missingId = "tvOriginalPriceUnit";
      TextView tvOriginalPriceUnit = (TextView) rootView.findViewById(R.id.tv_original_price_unit);
      if (tvOriginalPriceUnit == null) {
        break missing;
      }

      missingId = "tvTotalReal";
      FuturaFontTextView tvTotalReal = (FuturaFontTextView) rootView.findViewById(R.id.tv_total_real);
      if (tvTotalReal == null) {
        break missing;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ViewCloudPayBinding((ConstraintLayout) rootView, btnOk, guideline, ivDetail,
          layoutBottom, tvBottomDiscountTitle, tvBottomDiscountValue, tvBottomTotal,
          tvBottomTotalUnit, tvDetail, tvOriginalPrice, tvOriginalPriceUnit, tvTotalReal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
