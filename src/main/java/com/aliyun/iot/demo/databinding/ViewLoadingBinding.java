/*
 * Gives typed access to the view_loading layout: a LinearLayout root and three views looked up by
 * id anywhere beneath it. inflate builds the layout and calls bind, which returns a binding only
 * when all three are found. Otherwise bind throws a NullPointerException that names the first
 * missing one.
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

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Distinct from the root field unless the root itself carries the layout_loading id, because
   * findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  public ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    // Attaching requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if the view is absent.
    String missingId;
    // For example, if layout_loading and loading_image exist but loading_text does not, missingId
    // is "loadingText" at the break and the message reads "Missing required view with ID:
    // loadingText".
    missing: {
      missingId = "layoutLoading";
      LinearLayout layoutLoading = (LinearLayout) rootView.findViewById(R.id.layout_loading);
      if (layoutLoading == null) {
        break missing;
      }

      missingId = "loadingImage";
      ImageView loadingImage = (ImageView) rootView.findViewById(R.id.loading_image);
      if (loadingImage == null) {
        break missing;
      }

      missingId = "loadingText";
      TextView loadingText = (TextView) rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missing;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new ViewLoadingBinding((LinearLayout) rootView, layoutLoading, loadingImage,
          loadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
