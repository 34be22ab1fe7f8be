/*
 * Binds the dialog_custom_login layout, a RelativeLayout root with leftText, rightText, tvMsg and
 * tvTitle TextViews. inflate produces the view tree and forwards its root to bind. bind finds the
 * four children by id in a fixed order and returns a binding holding all of them. If any child is
 * absent, it throws NullPointerException naming the first one it failed to find.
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

public final class DialogCustomLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public DialogCustomLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate the root's layout params here. Attaching happens afterwards
    // through addView and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomLoginBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The labeled block acts as an early exit: any null lookup breaks out with name still holding
    // that view's field name. For example, a missing right_text yields "Missing required view with
    // ID: rightText", and tv_msg and tv_title are not searched.
    missingId: {
      id = R.id.left_text;
      name = "leftText";
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      name = "rightText";
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      name = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // tvTitle resolves through com.bravetra.qiot.camera.R, not this file's imported R.
      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException if given a root of
      // another type even when every child was found.
      return new DialogCustomLoginBinding((RelativeLayout) rootView, leftText, rightText, tvMsg,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
