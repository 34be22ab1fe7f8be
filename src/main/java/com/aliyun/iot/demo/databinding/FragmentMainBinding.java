/*
 * Wraps the fragment_main layout, whose FrameLayout root holds a FrameLayout and a RecyclerView.
 * bind looks them up in the order constraintLayout, rvList and names the first missing one in a
 * NullPointerException.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as FrameLayout. In bind the generic findViewById result is cast on assignment, so a view
   * of another type under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final RecyclerView rvList;

  public FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout constraintLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "constraintLayout";
      FrameLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must itself be a FrameLayout for the
      // cast.
      return new FragmentMainBinding((FrameLayout) rootView, constraintLayout, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
