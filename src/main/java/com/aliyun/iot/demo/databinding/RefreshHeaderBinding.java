/*
 * Wraps the refresh_header layout, whose RelativeLayout root holds two images reachable as
 * dropImage and scaleImage. The inflate methods create the tree and attach it to a parent
 * afterwards only when asked. They then call bind, which finds both images and builds the binding.
 * If either image is missing, bind throws a NullPointerException naming that field.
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

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dropImage;

  @NonNull
  public final ImageView scaleImage;

  public RefreshHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dropImage,
      @NonNull ImageView scaleImage) {
    this.rootView = rootView;
    this.dropImage = dropImage;
    this.scaleImage = scaleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, so a layout missing both images reports dropImage, the first one
    // tried.
    missingId: {
      missingId = "dropImage";
      ImageView dropImage = rootView.findViewById(R.id.drop_image);
      if (dropImage == null) {
        break missingId;
      }

      missingId = "scaleImage";
      ImageView scaleImage = rootView.findViewById(R.id.scale_image);
      if (scaleImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the type of rootView and getRoot.
      return new RefreshHeaderBinding((RelativeLayout) rootView, dropImage, scaleImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
