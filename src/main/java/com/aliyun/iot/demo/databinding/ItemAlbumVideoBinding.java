/*
 * Binds the album video item, pairing an image with a selection overlay view inside a
 * RelativeLayout root. Inflation passes through bind, which checks the overlay first and the image
 * second, throwing with the name of whichever lookup returned null.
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

public final class ItemAlbumVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View chooseVideoView;

  @NonNull
  public final ImageView image;

  public ItemAlbumVideoBinding(@NonNull RelativeLayout rootView, @NonNull View chooseVideoView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.chooseVideoView = chooseVideoView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_video, parent, false);
    // The root is attached only on request; with attachToParent true, parent must not be null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumVideoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "chooseVideoView";
      // No cast is applied, so any View subclass carrying this id satisfies the lookup; only the
      // image must be an ImageView.
      View chooseVideoView = rootView.findViewById(R.id.choose_video_view);
      if (chooseVideoView == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = (ImageView) rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, the cast throws ClassCastException instead of
      // returning a holder.
      return new ItemAlbumVideoBinding((RelativeLayout) rootView, chooseVideoView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
