/*
 * Pairs the root FrameLayout of the activity_house layout with the inner FrameLayout found under
 * layout_content. inflate creates the tree and bind resolves the child, throwing a
 * NullPointerException named after the field when it is missing.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityHouseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  public ActivityHouseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById checks the root itself as well as its descendants, so this fails only when no
      // view in the tree carries layout_content.
      FrameLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        missingId = "layoutContent";
        break missingId;
      }
      // Casting rootView throws ClassCastException if bind is handed a tree whose root is not a
      // FrameLayout.
      return new ActivityHouseBinding((FrameLayout) rootView, layoutContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
