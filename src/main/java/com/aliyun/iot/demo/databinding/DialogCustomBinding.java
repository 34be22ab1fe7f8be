/*
 * Holds the views of the dialog_custom layout: a RelativeLayout root with leftText, rightText,
 * tvMsg and tvTitle TextViews. The two-argument inflate delegates to the three-argument one with
 * no parent. That method inflates the layout, optionally attaches it, and hands the root to bind.
 * bind resolves the four children in a fixed order and either returns the binding or throws
 * NullPointerException that names the first child it could not find.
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

public final class DialogCustomBinding implements ViewBinding {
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

  public DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftText,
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
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent still supplies layout
    // params, and the explicit addView afterwards attaches it only on request. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Breaking out of the labeled block skips the return and reaches the throw with name still
    // naming the view that failed. If tv_msg is missing, for instance, the message reads "Missing
    // required view with ID: tvMsg".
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

      // tvTitle's id comes from com.bravetra.qiot.camera.R, not the imported R.
      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // four lookups succeeded.
      return new DialogCustomBinding((RelativeLayout) rootView, leftText, rightText, tvMsg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
