/*
 * Binds the layout_custom layout, a RelativeLayout root with one title TextView. inflate creates
 * the tree from the layout resource, and bind finds tvTitle by id before wrapping the root.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class LayoutCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public LayoutCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is named through the fully qualified demo R class, while the tvTitle id in
    // bind comes from the imported R class.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomBinding bind(@NonNull View rootView) {
    // The field name of the missing view is reported in the exception.
    int id;
    String missingName;
    // If tvTitle is absent, the block is left early and the exception names tvTitle.
    missingId: {
      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new LayoutCustomBinding((RelativeLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
