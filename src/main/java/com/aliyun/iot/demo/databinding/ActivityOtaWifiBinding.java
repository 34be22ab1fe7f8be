/*
 * Binds R.layout.activity_ota_wifi to typed references: one ImageView and three TextViews under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which looks the
 * children up by id in order. bind either returns the finished object or throws a
 * NullPointerException naming the first field it could not find.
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

public final class ActivityOtaWifiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tipsReset;

  @NonNull
  public final TextView tipsTitle;

  public ActivityOtaWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView nextStep, @NonNull TextView tipsReset, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.image = image;
    this.nextStep = nextStep;
    this.tipsReset = tipsReset;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters for that parent while returning
    // the root itself, keeping the RelativeLayout cast in bind valid.
    View root = inflater.inflate(R.layout.activity_ota_wifi, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_step;
      missingId = "nextStep";
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tips_reset;
      missingId = "tipsReset";
      TextView tipsReset = rootView.findViewById(id);
      if (tipsReset == null) {
        break missingId;
      }

      id = R.id.tips_title;
      missingId = "tipsTitle";
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityOtaWifiBinding((RelativeLayout) rootView, image, nextStep, tipsReset,
          tipsTitle);
    }
    // For example, a tree with image and next_step but no tips_reset reports "tipsReset", and
    // tips_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
