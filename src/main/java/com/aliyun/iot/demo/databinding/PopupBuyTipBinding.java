/*
 * Holds a relative-layout tip popup with two images and a text, found by id under the root.
 * Callers get a holder only from bind, directly or through inflate, and bind throws rather than
 * return one with a view absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopupBuyTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView aiImage;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ImageView closeImage;

  public PopupBuyTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aiImage,
      @NonNull TextView buyText, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.aiImage = aiImage;
    this.buyText = buyText;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_buy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyTipBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // missingView is updated just before each lookup, so the message names the view being sought
    // when the break occurs; with aiImage present and buyText absent it reads Missing required
    // view with ID: buyText.
    missingId: {
      missingView = "aiImage";
      ImageView aiImage = (ImageView) rootView.findViewById(R.id.ai_image);
      if (aiImage == null) {
        break missingId;
      }

      missingView = "buyText";
      TextView buyText = (TextView) rootView.findViewById(R.id.buy_text);
      if (buyText == null) {
        break missingId;
      }

      missingView = "closeImage";
      ImageView closeImage = (ImageView) rootView.findViewById(R.id.close_image);
      if (closeImage == null) {
        break missingId;
      }

      // The root passed to bind is cast to RelativeLayout, so binding another layout's root fails
      // here.
      return new PopupBuyTipBinding((RelativeLayout) rootView, aiImage, buyText, closeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
