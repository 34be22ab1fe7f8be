/*
 * Wraps the start_activity layout, whose only bound view is its RelativeLayout root. Because there
 * are no child lookups, bind only checks and casts the root. inflate creates the layout and passes
 * it to bind, and getRoot returns that same RelativeLayout.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class StartActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public StartActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens at most once, in the next step.
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
      // With no child ids to report, a null root is the single failure checked here, and the
      // message names the parameter rather than a field.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }
      // Any root that is not a RelativeLayout fails this cast with ClassCastException.
      return new StartActivityBinding((RelativeLayout) rootView);
  }
}
