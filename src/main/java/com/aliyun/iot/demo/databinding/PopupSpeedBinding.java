/*
 * Exposes the popup_speed layout through two typed final fields: an inner layout and a list.
 * Inflating creates the tree, optionally attaches it to a parent afterwards, and then calls bind.
 * bind finds each view under the root and constructs the binding. If a view is missing, bind
 * throws a NullPointerException whose message carries that view's field name.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class PopupSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Inner layout found by the layout_pop id. It is distinct from rootView, which is the outermost
   * view.
   */
  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final RecyclerView recyclerViewSpeed;

  public PopupSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPop,
      @NonNull RecyclerView recyclerViewSpeed) {
    this.rootView = rootView;
    this.layoutPop = layoutPop;
    this.recyclerViewSpeed = recyclerViewSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the returned binding always wraps the inflated root; the parent
    // only supplies layout parameters. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is overwritten before each search, so after a break it holds the last name tried.
    // For example, if only recycler_view_speed is absent, the exception names recyclerViewSpeed.
    missingId: {
      missingId = "layoutPop";
      LinearLayout layoutPop = rootView.findViewById(R.id.layout_pop);
      if (layoutPop == null) {
        break missingId;
      }

      missingId = "recyclerViewSpeed";
      RecyclerView recyclerViewSpeed = rootView.findViewById(R.id.recycler_view_speed);
      if (recyclerViewSpeed == null) {
        break missingId;
      }

      return new PopupSpeedBinding((LinearLayout) rootView, layoutPop, recyclerViewSpeed);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
