/*
 * Binds the item_dev_type_card layout, whose root is a LinearLayout holding an ImageView and two
 * TextViews. Either inflate overload yields the root, which bind searches for iv_url, new_state
 * and tv_name in that order. If all are found they are passed with the root to the constructor;
 * otherwise the first missing field's name goes into a NullPointerException.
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

public final class ItemDevTypeCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView newState;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the references as given; the order of the arguments matches the order of the lookups in
   * bind.
   */
  public ItemDevTypeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUrl,
      @NonNull TextView newState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivUrl = ivUrl;
    this.newState = newState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the LinearLayout root; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_dev_type_card, parent, false);
    // parent must be non-null here, and the view stays in parent even if the lookups below fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevTypeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivUrl";
      ImageView ivUrl = (ImageView) rootView.findViewById(R.id.iv_url);
      if (ivUrl == null) {
        break missingId;
      }

      missingId = "newState";
      // If this id is missing, the message names newState, even though ivUrl was already found.
      TextView newState = (TextView) rootView.findViewById(R.id.new_state);
      if (newState == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws a ClassCastException
      // only after all three children were found.
      return new ItemDevTypeCardBinding((LinearLayout) rootView, ivUrl, newState, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
