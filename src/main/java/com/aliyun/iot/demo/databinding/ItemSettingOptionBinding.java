/*
 * Binds the item_setting_option layout, a LinearLayout row with an ImageView under cb_option and a
 * TextView under tv_option. The inflate overloads inflate the layout, optionally add it to a
 * parent, and then delegate to bind. bind does the lookups and builds the immutable holder.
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

public final class ItemSettingOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cbOption;

  @NonNull
  public final TextView tvOption;

  public ItemSettingOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbOption,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The parent only supplies layout params,
    // and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_setting_option, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingOptionBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.cb_option;
      missingId = "cbOption";
      // findViewById is generic, so if the view under cb_option is not an ImageView, this
      // assignment throws ClassCastException rather than returning null.
      ImageView cbOption = rootView.findViewById(id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      missingId = "tvOption";
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // Both views exist at this point. The root must be a LinearLayout for the cast to succeed.
      return new ItemSettingOptionBinding((LinearLayout) rootView, cbOption, tvOption);
    }
    // missingId holds "cbOption" or "tvOption", depending on which lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
