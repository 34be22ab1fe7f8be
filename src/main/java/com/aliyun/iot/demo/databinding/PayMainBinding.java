/*
 * Binds a layout that exposes no child views, so the holder carries only its linear-layout root.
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

public final class PayMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PayMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent contributes layout parameters only; the view joins parent
    // solely through the addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.pay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMainBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so null is checked here; a root that is not a LinearLayout
    // fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayMainBinding((LinearLayout) rootView);
  }
}
