/*
 * Holds a linear-layout screen with one button and one text view, both looked up by id under the
 * root in bind. The inflate overloads funnel into bind, which either returns a complete holder or
 * throws.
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

public final class PayMainQcyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button payV2;

  @NonNull
  public final TextView tvResult;

  public PayMainQcyBinding(@NonNull LinearLayout rootView, @NonNull Button payV2,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.payV2 = payV2;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMainQcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMainQcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_main_qcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMainQcyBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // The button is searched first, so when both views are absent the message names payV2 and
    // tvResult is never looked up.
    missingId: {
      missingView = "payV2";
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than reaching the missing-view path.
      Button payV2 = (Button) rootView.findViewById(R.id.payV2);
      if (payV2 == null) {
        break missingId;
      }

      missingView = "tvResult";
      // The field name differs from the resource name, and the error message uses the field name,
      // so a missing tv_result view is reported as tvResult.
      TextView tvResult = (TextView) rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      return new PayMainQcyBinding((LinearLayout) rootView, payV2, tvResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
