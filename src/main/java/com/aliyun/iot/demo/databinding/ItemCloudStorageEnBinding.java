/*
 * Gives typed access to thirteen child views of an item layout rooted in a FrameLayout: two
 * containers, a price view of the custom FuturaFontTextView type, and text views for units, types,
 * discounts and an original price. Inflation goes through inflate, which calls bind; bind looks up
 * every child by id in alphabetical field order and either passes them all to the constructor or
 * throws, naming the first one missing. Because each field is final and set once, a binding stays
 * tied to the view tree it was created from.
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
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.bravetra.qiot.camera.view.FuturaFontTextView;

/**
 * 自动生成的ViewBinding视图绑定类
 */

public final class ItemCloudStorageEnBinding implements ViewBinding {
  /**
   * Same object that was handed to bind; getRoot returns it for display or for adding to a
   * container.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final TextView tvCloudDayType;

  @NonNull
  public final TextView tvCloudDiscountMsg;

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

  @NonNull
  public final TextView was;

  /**
   * Performs no lookup and no null check; bind is the route that guarantees every argument refers
   * to a view in the layout.
   */
  public ItemCloudStorageEnBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutCloud, @NonNull LinearLayout layoutDiscount,
      @NonNull TextView tvCloudDayType, @NonNull TextView tvCloudDiscountMsg,
      @NonNull FuturaFontTextView tvCloudPrice, @NonNull TextView tvCloudPriceCurrencyUnit,
      @NonNull TextView tvCloudPriceUnit, @NonNull TextView tvCloudStorageType,
      @NonNull TextView tvDiscount, @NonNull TextView tvLeftDiscount,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceUnit,
      @NonNull TextView was) {
    this.rootView = rootView;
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
    this.was = was;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudStorageEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that cannot
    // dereference a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot forced to false, parent only shapes the root's layout params; whether the
    // root is added depends on attachToParent, which must be false when parent is null.
    View root = inflater.inflate(R.layout.item_cloud_storage_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageEnBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing, used in the exception message.
    String missingName;
    // The labelled block turns each failed lookup into a jump to the throw below, while
    // missingName, set before each lookup, names the view that failed; if layout_cloud is absent,
    // the message ends in layoutCloud and no further lookups run.
    missingId: {
      missingName = "layoutCloud";
      ConstraintLayout layoutCloud = rootView.findViewById(R.id.layout_cloud);
      if (layoutCloud == null) {
        break missingId;
      }

      missingName = "layoutDiscount";
      LinearLayout layoutDiscount = rootView.findViewById(R.id.layout_discount);
      if (layoutDiscount == null) {
        break missingId;
      }

      missingName = "tvCloudDayType";
      TextView tvCloudDayType = rootView.findViewById(R.id.tv_cloud_day_type);
      if (tvCloudDayType == null) {
        break missingId;
      }

      missingName = "tvCloudDiscountMsg";
      TextView tvCloudDiscountMsg = rootView.findViewById(R.id.tv_cloud_discount_msg);
      if (tvCloudDiscountMsg == null) {
        break missingId;
      }

      missingName = "tvCloudPrice";
      // Assigning to a FuturaFontTextView local casts the lookup result, so a plain TextView
      // carrying this id fails with ClassCastException instead of being reported as missing.
      FuturaFontTextView tvCloudPrice = rootView.findViewById(R.id.tv_cloud_price);
      if (tvCloudPrice == null) {
        break missingId;
      }

      missingName = "tvCloudPriceCurrencyUnit";
      TextView tvCloudPriceCurrencyUnit = rootView.findViewById(R.id.tv_cloud_price_currency_unit);
      if (tvCloudPriceCurrencyUnit == null) {
        break missingId;
      }

      missingName = "tvCloudPriceUnit";
      TextView tvCloudPriceUnit = rootView.findViewById(R.id.tv_cloud_price_unit);
      if (tvCloudPriceUnit == null) {
        break missingId;
      }

      missingName = "tvCloudStorageType";
      TextView tvCloudStorageType = rootView.findViewById(R.id.tv_cloud_storage_type);
      if (tvCloudStorageType == null) {
        break missingId;
      }

      missingName = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingName = "tvLeftDiscount";
      TextView tvLeftDiscount = rootView.findViewById(R.id.tv_left_discount);
      if (tvLeftDiscount == null) {
        break missingId;
      }

      missingName = "tvOriginalPrice";
      TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      missingName = "tvOriginalPriceUnit";
      TextView tvOriginalPriceUnit = rootView.findViewById(R.id.tv_original_price_unit);
      if (tvOriginalPriceUnit == null) {
        break missingId;
      }

      missingName = "was";
      TextView was = rootView.findViewById(R.id.was);
      if (was == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all thirteen lookups succeed and throws
      // ClassCastException for any other root type.
      return new ItemCloudStorageEnBinding((FrameLayout) rootView, layoutCloud, layoutDiscount,
          tvCloudDayType, tvCloudDiscountMsg, tvCloudPrice, tvCloudPriceCurrencyUnit,
          tvCloudPriceUnit, tvCloudStorageType, tvDiscount, tvLeftDiscount, tvOriginalPrice,
          tvOriginalPriceUnit, was);
    }
    // The reported name is the Java field name, so tv_original_price_unit appears as
    // tvOriginalPriceUnit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
