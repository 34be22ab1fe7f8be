/*
 * Wraps the debug_fragment_layout root LinearLayout, which has no bound children, so bind only
 * checks and casts the root that either inflate overload produces.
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

public final class DebugFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DebugFragmentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent adds it through addView and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.debug_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case reported here, under the
    // name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new DebugFragmentLayoutBinding((LinearLayout) rootView);
  }
}
