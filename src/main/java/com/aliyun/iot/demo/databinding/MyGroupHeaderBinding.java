/*
 * Gives typed, final access to the my_group_header layout, whose LinearLayout root holds one
 * LinearLayout found by ID. inflate builds the tree and calls bind, which checks that single child
 * and constructs the binding.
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

public final class MyGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  public MyGroupHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_group_header, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGroupHeaderBinding bind(@NonNull View rootView) {
    LinearLayout headerView = (LinearLayout) rootView.findViewById(R.id.header_view);
    // With a single child there is no labelled block. A missing header view throws at once, and
    // the message names the field "headerView".
    if (headerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("headerView"));
    }

    return new MyGroupHeaderBinding((LinearLayout) rootView, headerView);
  }
}
