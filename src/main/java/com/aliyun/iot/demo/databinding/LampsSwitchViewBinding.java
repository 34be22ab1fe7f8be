/*
 * Binds the lamps_switch_view layout, a RelativeLayout root holding a CircleView and a title
 * TextView. inflate builds the tree from R.layout.lamps_switch_view and passes the root to bind,
 * which finds the circle first and then the title and returns the holder only when both exist.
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

import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.view.CircleView;

public final class LampsSwitchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleView lampsSwitchCircle;

  @NonNull
  public final TextView lampsSwitchTitle;

  public LampsSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleView lampsSwitchCircle, @NonNull TextView lampsSwitchTitle) {
    this.rootView = rootView;
    this.lampsSwitchCircle = lampsSwitchCircle;
    this.lampsSwitchTitle = lampsSwitchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the new root; attachment, if asked
    // for, happens through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.lamps_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampsSwitchViewBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingName;
    // A missing circle stops the search before the title is looked up, so the exception always
    // names the first absent view, which is lampsSwitchCircle in that case.
    missingId: {
      id = R.id.lamps_switch_circle;
      missingName = "lampsSwitchCircle";
      CircleView lampsSwitchCircle = rootView.findViewById(id);
      if (lampsSwitchCircle == null) {
        break missingId;
      }

      id = R.id.lamps_switch_title;
      missingName = "lampsSwitchTitle";
      TextView lampsSwitchTitle = rootView.findViewById(id);
      if (lampsSwitchTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new LampsSwitchViewBinding((RelativeLayout) rootView, lampsSwitchCircle,
          lampsSwitchTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
