/*
 * Binds R.layout.activity_ota_connect_wifi to typed references. The inflate methods build the tree
 * and pass its root to bind, which finds one ImageView and two TextViews by id, in order, and
 * hands them with the RelativeLayout root to the constructor. A missing id ends in a
 * NullPointerException that names the field.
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

public final class ActivityOtaConnectWifiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tipsTitle;

  public ActivityOtaConnectWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView nextStep, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.image = image;
    this.nextStep = nextStep;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout parameters; because attachment
    // is off, the root itself comes back rather than the parent, which keeps the RelativeLayout
    // cast in bind valid.
    View root = inflater.inflate(R.layout.activity_ota_connect_wifi, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaConnectWifiBinding bind(@NonNull View rootView) {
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

      id = R.id.tips_title;
      missingId = "tipsTitle";
      TextView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityOtaConnectWifiBinding((RelativeLayout) rootView, image, nextStep,
          tipsTitle);
    }
    // For example, a tree that has image and next_step but no tips_title gives "Missing required
    // view with ID: tipsTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
