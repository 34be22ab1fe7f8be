/*
 * Holds typed references to the views of the item_timezone layout: its root LinearLayout, an
 * ImageView with ID iv_option and two TextViews with IDs tv_timezone and tv_timezone_gmt. The
 * inflate overloads create the view tree, attaching it to a parent only when asked, and pass the
 * root to bind. bind resolves the three IDs in order and either builds the binding or throws a
 * NullPointerException that names the first missing field.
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

public final class ItemTimezoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTimezoneGmt;

  /**
   * Assigns the four references without checking them; a binding made here skips the checks in
   * bind.
   */
  public ItemTimezoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOption,
      @NonNull TextView tvTimezone, @NonNull TextView tvTimezoneGmt) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.tvTimezone = tvTimezone;
    this.tvTimezoneGmt = tvTimezoneGmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; because attachToRoot is false, the returned
    // view is the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_timezone, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes false, so it never
    // reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimezoneBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // A failed lookup stores the field name and breaks out of this block to the throw; success
    // returns from inside it. For example, with iv_option and tv_timezone present but
    // tv_timezone_gmt absent, missingId ends as "tvTimezoneGmt".
    missingId: {
      ImageView ivOption = rootView.findViewById(R.id.iv_option);
      if (ivOption == null) {
        missingId = "ivOption";
        break missingId;
      }
      TextView tvTimezone = rootView.findViewById(R.id.tv_timezone);
      if (tvTimezone == null) {
        missingId = "tvTimezone";
        break missingId;
      }
      TextView tvTimezoneGmt = rootView.findViewById(R.id.tv_timezone_gmt);
      if (tvTimezoneGmt == null) {
        missingId = "tvTimezoneGmt";
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose top view is another type throws a
      // ClassCastException here.
      return new ItemTimezoneBinding((LinearLayout) rootView, ivOption, tvTimezone, tvTimezoneGmt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
