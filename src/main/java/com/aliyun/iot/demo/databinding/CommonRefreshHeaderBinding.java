/*
 * Holds the views of the common_refresh_header layout: its root RelativeLayout and the load_image
 * ImageView. Either inflate overload ends in bind, which looks the image up by id and throws when
 * it is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class CommonRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loadImage;

  public CommonRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadImage) {
    this.rootView = rootView;
    this.loadImage = loadImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps parent's layout params on the new view while
    // attaching it at most once; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "loadImage";
      ImageView loadImage = rootView.findViewById(R.id.load_image);
      if (loadImage == null) {
        break missingId;
      }
      // The cast assumes the bound view is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new CommonRefreshHeaderBinding((RelativeLayout) rootView, loadImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
