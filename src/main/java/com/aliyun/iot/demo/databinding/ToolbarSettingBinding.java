/*
 * Binds the toolbar_setting layout: a RelativeLayout root with a back ImageView, a title TextView,
 * and a TextView with id right_text. inflate builds the layout and delegates to bind. bind can
 * also be given a root created elsewhere. bind fills the three fields by id lookups in field
 * order, and getRoot returns the RelativeLayout for the caller to place.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravetra.qiot.camera.R;

public final class ToolbarSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvTitle;

  public ToolbarSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView rightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rightText = rightText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and right_text resolve through com.aliyun.iot.demo.R, while iv_back and tv_title
    // resolve through the imported com.bravetra.qiot.camera.R. Any id absent from the inflated layout
    // makes bind throw naming that field.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.toolbar_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Every step records the field name before searching, so a break leaves missingId naming the
    // failed lookup. For example, with iv_back present and right_text absent, the message ends in
    // rightText and tv_title is never searched.
    missingId: {
      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.aliyun.iot.demo.R.id.right_text;
      missingId = "rightText";
      // rightText and tvTitle share the TextView type, so they differ only by id. A layout that
      // swapped the two ids would still bind without error.
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      return new ToolbarSettingBinding((RelativeLayout) rootView, ivBack, rightText, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
