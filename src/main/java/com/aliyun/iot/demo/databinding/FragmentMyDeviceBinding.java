/*
 * Exposes the fragment_my_device layout as its LinearLayout root plus a LinearLayout and a
 * RecyclerView found by id. The inflate methods load the layout from com.aliyun.iot.demo.R and
 * route the root to bind. bind looks up noDeviceLayout before recyclerView and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentMyDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDeviceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noDeviceLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noDeviceLayout = noDeviceLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. It receives the view through addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeviceBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "noDeviceLayout";
      LinearLayout noDeviceLayout = rootView.findViewById(R.id.no_device_layout);
      if (noDeviceLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id comes from com.bravetra.qiot.camera.R, not the package's own R. It must equal the id in
      // the inflated layout for the lookup to match.
      RecyclerView recyclerView = rootView.findViewById(com.bravetra.qiot.camera.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found by now; the cast to LinearLayout still throws ClassCastException if
      // the root is of another type.
      return new FragmentMyDeviceBinding((LinearLayout) rootView, noDeviceLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
