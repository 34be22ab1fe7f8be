/*
 * Binds the guide_item layout: a LinearLayout root and one child of plain View type. inflate loads
 * the layout and calls bind, which finds point_view and either builds the binding or throws naming
 * "pointView".
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class GuideItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as View, so any view class under point_view satisfies the lookup.
   */
  @NonNull
  public final View pointView;

  public GuideItemBinding(@NonNull LinearLayout rootView, @NonNull View pointView) {
    this.rootView = rootView;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "pointView";
      View pointView = rootView.findViewById(R.id.point_view);
      if (pointView == null) {
        break missingId;
      }

      // The cast requires guide_item's top element to be a LinearLayout.
      return new GuideItemBinding((LinearLayout) rootView, pointView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
