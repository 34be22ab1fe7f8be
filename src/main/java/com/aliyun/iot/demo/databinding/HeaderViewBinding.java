/*
 * Binds the header_view layout to an image, a text view and two container layouts below a
 * LinearLayout root. The inflate overloads load header_view and call bind. bind finds code,
 * ilop_pagestart_default_country_name, ll_header_back and rl_china in that order and throws a
 * NullPointerException naming the first missing field. Otherwise it passes all four to the
 * constructor, and the resulting fields are final and set once.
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

public final class HeaderViewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given root to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView code;

  @NonNull
  public final TextView ilopPagestartDefaultCountryName;

  @NonNull
  public final LinearLayout llHeaderBack;

  @NonNull
  public final RelativeLayout rlChina;

  /**
   * Stores the given views as they are; only callers that go through bind are sure to get non-null
   * ones.
   */
  public HeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView code,
      @NonNull TextView ilopPagestartDefaultCountryName, @NonNull LinearLayout llHeaderBack,
      @NonNull RelativeLayout rlChina) {
    this.rootView = rootView;
    this.code = code;
    this.ilopPagestartDefaultCountryName = ilopPagestartDefaultCountryName;
    this.llHeaderBack = llHeaderBack;
    this.rlChina = rlChina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view, parent, false);
    // addView is called on the parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Set to each field's name just before its lookup, so the throw below can report which view
    // was not found.
    String missingId;
    missingId: {
      missingId = "code";
      ImageView code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "ilopPagestartDefaultCountryName";
      TextView ilopPagestartDefaultCountryName =
          rootView.findViewById(R.id.ilop_pagestart_default_country_name);
      if (ilopPagestartDefaultCountryName == null) {
        break missingId;
      }

      missingId = "llHeaderBack";
      LinearLayout llHeaderBack = rootView.findViewById(R.id.ll_header_back);
      if (llHeaderBack == null) {
        break missingId;
      }

      missingId = "rlChina";
      RelativeLayout rlChina = rootView.findViewById(R.id.rl_china);
      if (rlChina == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new HeaderViewBinding((LinearLayout) rootView, code, ilopPagestartDefaultCountryName,
          llHeaderBack, rlChina);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
