/*
 * Binds the layer_add_left layout, a LinearLayout root with a tvNext TextView. Both inflate
 * overloads lead to bind, which requires tvNext to be present and otherwise throws
 * NullPointerException carrying the field name.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class LayerAddLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNext;

  public LayerAddLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is detached and has to be added to a
   * container by the caller.
   */
  @NonNull
  public static LayerAddLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerAddLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_add_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerAddLeftBinding bind(@NonNull View rootView) {
    // The field name of the missing view is reported in the exception.
    int id;
    String missingName;
    // Only one view is checked, so the message can only name tvNext.
    missingId: {
      id = R.id.tv_next;
      missingName = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if bind is given a view of another type.
      return new LayerAddLeftBinding((LinearLayout) rootView, tvNext);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
