/*
 * Binds the item_cloud_custom layout, a FrameLayout root holding a Guideline and a title TextView.
 * Both inflate overloads and any direct caller end in bind, which looks up each child by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemCloudCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvCloudTitle;

  public ItemCloudCustomBinding(@NonNull FrameLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvCloudTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvCloudTitle = tvCloudTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.item_cloud_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudCustomBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "guideline";
      // findViewById searches rootView and its descendants; the lookups follow field order, so if
      // both children are absent the message names guideline.
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "tvCloudTitle";
      TextView tvCloudTitle = rootView.findViewById(R.id.tv_cloud_title);
      if (tvCloudTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemCloudCustomBinding((FrameLayout) rootView, guideline, tvCloudTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
