/*
 * Binds the header_view_location_fail layout: a LinearLayout root containing a back container, a
 * RelativeLayout, a LineTextView and a plain TextView. inflate loads the layout and hands it to
 * bind, which looks up the four children in declaration order. The first absent one ends the
 * search with a NullPointerException carrying its field name. A full set becomes the binding's
 * final fields.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.startpage.list.main.view.LineTextView;

public final class HeaderViewLocationFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderFailBack;

  @NonNull
  public final RelativeLayout rlChina;

  /**
   * Typed as LineTextView, so the view under tv_location_again must be that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LineTextView tvLocationAgain;

  @NonNull
  public final TextView tvLocationFail;

  /**
   * No checks are done here; null-safety comes from bind.
   */
  public HeaderViewLocationFailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderFailBack, @NonNull RelativeLayout rlChina,
      @NonNull LineTextView tvLocationAgain, @NonNull TextView tvLocationFail) {
    this.rootView = rootView;
    this.llHeaderFailBack = llHeaderFailBack;
    this.rlChina = rlChina;
    this.tvLocationAgain = tvLocationAgain;
    this.tvLocationFail = tvLocationFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewLocationFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewLocationFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_view_location_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewLocationFailBinding bind(@NonNull View rootView) {
    // e.g. a layout lacking ll_header_fail_back fails on the first lookup with "llHeaderFailBack",
    // and none of the other three are searched.
    String missingId;
    missingId: {
      missingId = "llHeaderFailBack";
      LinearLayout llHeaderFailBack = rootView.findViewById(R.id.ll_header_fail_back);
      if (llHeaderFailBack == null) {
        break missingId;
      }

      missingId = "rlChina";
      RelativeLayout rlChina = rootView.findViewById(R.id.rl_china);
      if (rlChina == null) {
        break missingId;
      }

      missingId = "tvLocationAgain";
      LineTextView tvLocationAgain = rootView.findViewById(R.id.tv_location_again);
      if (tvLocationAgain == null) {
        break missingId;
      }

      missingId = "tvLocationFail";
      TextView tvLocationFail = rootView.findViewById(R.id.tv_location_fail);
      if (tvLocationFail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderViewLocationFailBinding((LinearLayout) rootView, llHeaderFailBack, rlChina,
          tvLocationAgain, tvLocationFail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
