/*
 * Binds the dialog_custom_notitle layout, a RelativeLayout root with leftText, rightText and tvMsg
 * TextViews and no title view. inflate creates the layout and hands the root to bind. bind looks
 * up the three children in order and returns a binding only when all exist, otherwise it throws
 * NullPointerException naming the missing child.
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

public final class DialogCustomNotitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvMsg;

  public DialogCustomNotitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached with parent-derived layout params. It is attached only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_custom_notitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNotitleBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name tracks the lookup in progress, so breaking out reports the first missing child. If
    // left_text is absent the message ends in leftText, whatever else is missing.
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

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new DialogCustomNotitleBinding((RelativeLayout) rootView, leftText, rightText, tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
