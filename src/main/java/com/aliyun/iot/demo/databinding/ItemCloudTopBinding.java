/*
 * Binds the item_cloud_top layout, which has a RelativeLayout root, a LinearLayout, a TextView and
 * a plain View. It uses the same tv_cloud_title id as ItemCloudTextBinding, and each binding
 * searches only its own tree. The inflate overloads produce a root and delegate to bind. bind
 * checks the three children in field order and either builds the binding or throws with the name
 * of the first missing one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutCloudServiceIntroduction;

  @NonNull
  public final TextView tvCloudTitle;

  /**
   * Typed as a plain View, so it is looked up without a cast and any widget type with this id
   * passes.
   */
  @NonNull
  public final View viewCenter;

  public ItemCloudTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutCloudServiceIntroduction, @NonNull TextView tvCloudTitle,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.layoutCloudServiceIntroduction = layoutCloudServiceIntroduction;
    this.tvCloudTitle = tvCloudTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent; parent still
    // builds its LayoutParams.
    View root = inflater.inflate(R.layout.item_cloud_top, parent, false);
    // Needs a non-null parent, and the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudTopBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "layoutCloudServiceIntroduction";
      LinearLayout layoutCloudServiceIntroduction =
          (LinearLayout) rootView.findViewById(R.id.layout_cloud_service_introduction);
      if (layoutCloudServiceIntroduction == null) {
        break missingId;
      }

      missingId = "tvCloudTitle";
      TextView tvCloudTitle = (TextView) rootView.findViewById(R.id.tv_cloud_title);
      if (tvCloudTitle == null) {
        break missingId;
      }

      missingId = "viewCenter";
      View viewCenter = rootView.findViewById(R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // All three children were found by now; only the root cast remains and can still fail with a
      // ClassCastException.
      return new ItemCloudTopBinding((RelativeLayout) rootView, layoutCloudServiceIntroduction,
          tvCloudTitle, viewCenter);
    }
    // For example, if view_center is missing, the two earlier lookups succeed and the message ends
    // with "viewCenter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
