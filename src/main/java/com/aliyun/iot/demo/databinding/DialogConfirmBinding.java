/*
 * Wraps the dialog_confirm layout: a LinearLayout root holding the body, leftText, rightText and
 * title TextViews. Either inflate builds the layout and passes its root to bind, or a caller runs
 * bind on a root it already has. bind looks up each child by id and creates the holder only when
 * all four are found, so every public field is set once and is never null after construction.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  public DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.leftText = leftText;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false keeps the
    // root detached until the check below. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // id and name are updated before each lookup, so a break leaves name set to the first absent
    // view. For example, if body exists but left_text does not, the exception message ends in
    // leftText and right_text and title are never searched.
    missingId: {
      id = R.id.body;
      name = "body";
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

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

      // title's id is read from cn.smssdk.R rather than the imported R.
      id = cn.smssdk.R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, body, leftText, rightText, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
