/*
 * Binds the popup_service_cycle_detail layout to a MaxRecyclerView field and an ImageView field
 * named triangle. inflate creates the tree from the demo module's layout and passes its root to
 * bind. bind checks both views and builds the binding, or throws a NullPointerException naming the
 * first view it could not find. Ids are drawn from two R classes: the list id from
 * com.bravetra.qiot.camera.R and the triangle id from com.aliyun.iot.demo.R.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.MaxRecyclerView;

public final class PopupServiceCycleDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView recyclerView;

  @NonNull
  public final ImageView triangle;

  public PopupServiceCycleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView recyclerView, @NonNull ImageView triangle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupServiceCycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupServiceCycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified demo R class, because the plain R imported
    // here is the camera module's.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.popup_service_cycle_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupServiceCycleDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "recyclerView";
      // The result is assigned to MaxRecyclerView, so the view found at this id must be of that
      // type, or the assignment fails with a ClassCastException.
      MaxRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "triangle";
      ImageView triangle = rootView.findViewById(com.aliyun.iot.demo.R.id.triangle);
      if (triangle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to LinearLayout, so any other root type fails
      // here.
      return new PopupServiceCycleDetailBinding((LinearLayout) rootView, recyclerView, triangle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
