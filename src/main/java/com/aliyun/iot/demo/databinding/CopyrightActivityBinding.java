package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class CopyrightActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopbarLayoutViewBinding aboutTopbarView;

  public CopyrightActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TopbarLayoutViewBinding aboutTopbarView) {
    this.rootView = rootView;
    this.aboutTopbarView = aboutTopbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyrightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyrightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the optional addView is the single
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.copyright_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyrightActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "aboutTopbarView";
      // Looked up as a plain View because it is only handed to TopbarLayoutViewBinding.bind, which
      // resolves the top bar's own children.
      View aboutTopbarView = rootView.findViewById(R.id.about_topbar_view);
      if (aboutTopbarView == null) {
        break missingId;
      }
      TopbarLayoutViewBinding binding_aboutTopbarView = TopbarLayoutViewBinding.bind(aboutTopbarView);

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new CopyrightActivityBinding((LinearLayout) rootView, binding_aboutTopbarView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
