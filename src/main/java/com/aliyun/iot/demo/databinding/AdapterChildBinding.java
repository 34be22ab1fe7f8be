/*
 * Binds the adapter_child layout, a RelativeLayout root holding two ImageViews and a TextView, to
 * typed fields. inflate builds the tree, adds it to the parent only when asked, and passes the
 * root to bind; bind finds choose_image, image and time in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class AdapterChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  public AdapterChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseImage,
      @NonNull ImageView image, @NonNull TextView time) {
    this.rootView = rootView;
    this.chooseImage = chooseImage;
    this.image = image;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters for the root while
    // leaving it detached; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if its view is missing.
    int id;
    String name;
    missingId: {
      id = R.id.choose_image;
      name = "chooseImage";
      ImageView chooseImage = rootView.findViewById(id);
      if (chooseImage == null) {
        break missingId;
      }

      id = R.id.image;
      name = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      name = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to RelativeLayout, so a
      // different root type throws ClassCastException here.
      return new AdapterChildBinding((RelativeLayout) rootView, chooseImage, image, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
