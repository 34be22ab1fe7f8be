/*
 * Holds a linear-layout panel with a screenshot image, a tips text and a share text, each found by
 * id in bind. The inflate overloads read the layout detached, optionally add it to parent and
 * delegate to bind, so every path to a holder has passed all three lookups.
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

public final class PopLiveScreenshotPartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView savedAlbumTips;

  @NonNull
  public final TextView tvShare;

  public PopLiveScreenshotPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScreenshot, @NonNull TextView savedAlbumTips,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.savedAlbumTips = savedAlbumTips;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveScreenshotPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveScreenshotPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters without adding the view
    // a second time when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_live_screenshot_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveScreenshotPartBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // Lookups run in field order and stop at the first null. For example, if the image and tips
    // are found but the share text is absent, missingView is tvShare and the exception reads
    // Missing required view with ID: tvShare.
    missingId: {
      missingView = "ivScreenshot";
      ImageView ivScreenshot = (ImageView) rootView.findViewById(R.id.iv_screenshot);
      if (ivScreenshot == null) {
        break missingId;
      }

      missingView = "savedAlbumTips";
      // A missing view here is reported under the field name savedAlbumTips, not the resource
      // name.
      TextView savedAlbumTips = (TextView) rootView.findViewById(R.id.saved_album_tips);
      if (savedAlbumTips == null) {
        break missingId;
      }

      missingView = "tvShare";
      TextView tvShare = (TextView) rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      return new PopLiveScreenshotPartBinding((LinearLayout) rootView, ivScreenshot,
          savedAlbumTips, tvShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
