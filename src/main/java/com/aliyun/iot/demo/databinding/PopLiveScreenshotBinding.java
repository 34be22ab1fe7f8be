/*
 * Binds a frame-layout screen holding a single image view, which bind looks up under the root
 * before building the holder.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopLiveScreenshotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  public PopLiveScreenshotBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivScreenshot) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the explicit addView decides attachment; true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.pop_live_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveScreenshotBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // With a single lookup, the block either returns a holder or falls through to the throw with
    // missingView set to ivScreenshot.
    missingId: {
      missingView = "ivScreenshot";
      ImageView ivScreenshot = (ImageView) rootView.findViewById(R.id.iv_screenshot);
      if (ivScreenshot == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a FrameLayout ends in ClassCastException
      // even when the image view was found.
      return new PopLiveScreenshotBinding((FrameLayout) rootView, ivScreenshot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
