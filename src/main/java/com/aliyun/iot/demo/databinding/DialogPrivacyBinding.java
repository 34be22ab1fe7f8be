/*
 * Binds the dialog_privacy layout, a LinearLayout root holding four text views, to final typed
 * fields. inflate creates the tree detached, optionally adds it to a parent, and then calls bind.
 * bind resolves the children in a fixed order and stops at the first one absent. Callers receive
 * either a fully populated binding or a NullPointerException that names the missing field.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root; the
    // root returned is the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is overwritten before every lookup. A break therefore reports only the field that
    // failed. If leftText and rightText are found but tvMsg is not, the message ends in "tvMsg".
    missing: {
      missingId = "leftText";
      TextView leftText = rootView.findViewById(R.id.left_text);
      if (leftText == null) {
        break missing;
      }

      missingId = "rightText";
      TextView rightText = rootView.findViewById(R.id.right_text);
      if (rightText == null) {
        break missing;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missing;
      }

      missingId = "tvTitle";
      // This ID is taken from a different R class than the other three lookups in this method.
      TextView tvTitle = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      // Reached only after all four lookups are non-null; the cast requires the root to be a
      // LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, leftText, rightText, tvMsg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
