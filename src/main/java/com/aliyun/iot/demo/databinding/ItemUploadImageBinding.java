/*
 * Holds typed references to the item_upload_image layout: its root RelativeLayout and an ImageView
 * with ID image. The inflate overloads create the tree and pass its root to bind, which looks up
 * the image view and returns a binding, or throws a NullPointerException naming "image" when it is
 * absent.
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

public final class ItemUploadImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemUploadImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than the parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View rootView) {
    String missingId;
    // The only lookup either returns from inside the block or sets the name and falls through to
    // the throw.
    missingId: {
      ImageView image = rootView.findViewById(R.id.image);
      if (image != null) {
        // The root must be a RelativeLayout for this cast to succeed.
        return new ItemUploadImageBinding((RelativeLayout) rootView, image);
      }
      missingId = "image";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
