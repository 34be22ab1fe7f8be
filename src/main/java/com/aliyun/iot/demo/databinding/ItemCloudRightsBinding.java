/*
 * Binds the item_cloud_rights layout, a LinearLayout root with one title TextView. Both inflate
 * overloads end in bind, which finds tv_cloud_title and throws a NullPointerException naming
 * tvCloudTitle if it is absent.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudRightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCloudTitle;

  public ItemCloudRightsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCloudTitle) {
    this.rootView = rootView;
    this.tvCloudTitle = tvCloudTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attachment happens only
    // through the addView below, which throws for a null parent.
    View root = inflater.inflate(R.layout.item_cloud_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudRightsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvCloudTitle";
      TextView tvCloudTitle = rootView.findViewById(R.id.tv_cloud_title);
      if (tvCloudTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root: passing ItemCloudCustomBinding's FrameLayout root would pass
      // the tv_cloud_title lookup but fail this cast with a ClassCastException.
      return new ItemCloudRightsBinding((LinearLayout) rootView, tvCloudTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
