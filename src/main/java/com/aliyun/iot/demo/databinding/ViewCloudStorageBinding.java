/*
 * Gives typed access to the children of the view_cloud_storage layout, whose root is a
 * FrameLayout. inflate builds the layout and delegates to bind. bind looks up thirteen child views
 * by id in a fixed order, casts each to its field type, and creates the binding only when all
 * thirteen are present. If any is absent, bind throws a NullPointerException naming the first
 * missing child's field. On success, getRoot returns the very view that was passed to bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.FuturaFontTextView;

public final class ViewCloudStorageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final TextView tvCloudDayType;

  @NonNull
  public final TextView tvCloudDiscountMsg;

  /**
   * Custom FuturaFontTextView type; the tv_cloud_price element must be that class or a subclass
   * for bind's cast to succeed.
   */
  @NonNull
  public final FuturaFontTextView tvCloudPrice;

  @NonNull
  public final TextView tvCloudPriceCurrencyUnit;

  @NonNull
  public final TextView tvCloudPriceUnit;

  @NonNull
  public final TextView tvCloudStorageType;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLeftDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceUnit;

  /**
   * Takes the root plus the thirteen children, in the same order bind finds them.
   */
  public ViewCloudStorageBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutCloud, @NonNull LinearLayout layoutDiscount,
      @NonNull TextView tvCloudDayType, @NonNull TextView tvCloudDiscountMsg,
      @NonNull FuturaFontTextView tvCloudPrice, @NonNull TextView tvCloudPriceCurrencyUnit,
      @NonNull TextView tvCloudPriceUnit, @NonNull TextView tvCloudStorageType,
      @NonNull TextView tvDiscount, @NonNull TextView tvLeftDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceUnit) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutCloud = layoutCloud;
    this.layoutDiscount = layoutDiscount;
    this.tvCloudDayType = tvCloudDayType;
    this.tvCloudDiscountMsg = tvCloudDiscountMsg;
    this.tvCloudPrice = tvCloudPrice;
    this.tvCloudPriceCurrencyUnit = tvCloudPriceCurrencyUnit;
    this.tvCloudPriceUnit = tvCloudPriceUnit;
    this.tvCloudStorageType = tvCloudStorageType;
    this.tvDiscount = tvDiscount;
    this.tvLeftDiscount = tvLeftDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceUnit = tvOriginalPriceUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout params only; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cloud_storage, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloudStorageBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if the view is absent.
    String missingId;
    // For example, with guideline and layout_cloud found but layout_discount absent, the break
    // happens while missingId is "layoutDiscount". The ten later lookups are skipped, and the
    // message reads "Missing required view with ID: layoutDiscount".
    missing: {
      missingId = "guideline";
      // Each lookup searches the root's whole subtree, and the cast throws ClassCastException if
      // the element with that id has a different type.
      Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missing;
      }

      missingId = "layoutCloud";
      ConstraintLayout layoutCloud = (ConstraintLayout) rootView.findViewById(R.id.layout_cloud);
      if (layoutCloud == null) {
        break missing;
      }

      missingId = "layoutDiscount";
      LinearLayout layoutDiscount = (LinearLayout) rootView.findViewById(R.id.layout_discount);
      if (layoutDiscount == null) {
        break missing;
      }

      missingId = "tvCloudDayType";
      TextView tvCloudDayType = (TextView) rootView.findViewById(R.id.tv_cloud_day_type);
      if (tvCloudDayType == null) {
        break missing;
      }

      missingId = "tvCloudDiscountMsg";
      TextView tvCloudDiscountMsg = (TextView) rootView.findViewById(R.id.tv_cloud_discount_msg);
      if (tvCloudDiscountMsg == null) {
        break missing;
      }

      missingId = "tvCloudPrice";
      FuturaFontTextView tvCloudPrice = (FuturaFontTextView) rootView.findViewById(R.id.tv_cloud_price);
      if (tvCloudPrice == null) {
        break missing;
      }

      missingId = "tvCloudPriceCurrencyUnit";
      TextView tvCloudPriceCurrencyUnit = (TextView) rootView.findViewById(R.id.tv_cloud_price_currency_unit);
      if (tvCloudPriceCurrencyUnit == null) {
        break missing;
      }

      missingId = "tvCloudPriceUnit";
      TextView tvCloudPriceUnit = (TextView) rootView.findViewById(R.id.tv_cloud_price_unit);
      if (tvCloudPriceUnit == null) {
        break missing;
      }

      missingId = "tvCloudStorageType";
      TextView tvCloudStorageType = (TextView) rootView.findViewById(R.id.tv_cloud_storage_type);
      if (tvCloudStorageType == null) {
        break missing;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = (TextView) rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missing;
      }

      missingId = "tvLeftDiscount";
      TextView tvLeftDiscount = (TextView) rootView.findViewById(R.id.tv_left_discount);
      if (tvLeftDiscount == null) {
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

      // The root cast fails with ClassCastException when bind is given a view that is not a
      // FrameLayout.
      return new ViewCloudStorageBinding((FrameLayout) rootView, guideline, layoutCloud,
          layoutDiscount, tvCloudDayType, tvCloudDiscountMsg, tvCloudPrice,
          tvCloudPriceCurrencyUnit, tvCloudPriceUnit, tvCloudStorageType, tvDiscount, tvLeftDiscount,
          tvOriginalPrice, tvOriginalPriceUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
