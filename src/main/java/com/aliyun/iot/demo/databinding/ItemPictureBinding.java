/*
 * Wraps the item_picture layout, a LinearLayout root holding one required ImageView. inflate
 * builds the layout and passes it to bind, which finds the image by R.id.image and builds the
 * binding, or throws a NullPointerException naming it.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * R.id.image is also looked up by ItemPlaybackListBinding. Each lookup is limited to its own
   * root, so sharing the id does not mix the two layouts.
   */
  @NonNull
  public final ImageView image;

  public ItemPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; in that
    // case a null parent throws.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A null result breaks to the throw with missingId set to "image"; otherwise the binding is
    // returned.
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPictureBinding((LinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
