/*
 * Binds a linear-layout popup holding an inner linear layout and a recycler view, both required.
 * The inflate overloads delegate to bind, which resolves both children by id before building the
 * holder.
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

public final class PopupCloudDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final RecyclerView roomRecyclerView;

  public PopupCloudDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPop,
      @NonNull RecyclerView roomRecyclerView) {
    this.rootView = rootView;
    this.layoutPop = layoutPop;
    this.roomRecyclerView = roomRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloudDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloudDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; only the following addView attaches the view, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cloud_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloudDeviceBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that could not be found.
    String missingView;
    // The inner layout is checked first: if both children are missing the message names layoutPop,
    // and a missing list alone gives Missing required view with ID: roomRecyclerView.
    missingId: {
      missingView = "layoutPop";
      LinearLayout layoutPop = (LinearLayout) rootView.findViewById(R.id.layout_pop);
      if (layoutPop == null) {
        break missingId;
      }

      missingView = "roomRecyclerView";
      // The cast requires the view with room_recycler_view to be a RecyclerView; a view of another
      // class throws ClassCastException.
      RecyclerView roomRecyclerView = (RecyclerView) rootView.findViewById(R.id.room_recycler_view);
      if (roomRecyclerView == null) {
        break missingId;
      }

      return new PopupCloudDeviceBinding((LinearLayout) rootView, layoutPop, roomRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
