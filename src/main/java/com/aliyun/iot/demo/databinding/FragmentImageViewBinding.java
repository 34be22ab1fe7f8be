/*
 * Wraps the fragment_image_view layout, whose RelativeLayout root holds one PhotoView. bind
 * returns both, or throws a NullPointerException naming image when that view is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoView image;

  public FragmentImageViewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout parameters only. The view is added to it below just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "image";
      PhotoView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind gets a root of another
      // type, even though the PhotoView was found.
      return new FragmentImageViewBinding((RelativeLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
