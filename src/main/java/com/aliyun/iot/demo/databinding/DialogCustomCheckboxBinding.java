/*
 * Binds the dialog_custom_checkbox layout. Its RelativeLayout root carries a CheckBox (cbNote), a
 * LinearLayout (layoutNote) and five TextViews: leftText, rightText, tvAgree, tvMsg and tvTitle.
 * inflate creates the view tree and passes its root to bind. bind looks up the seven children one
 * after another and stops at the first missing one. A binding is built only when every child is
 * found, and its fields keep those same view references for its lifetime.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogCustomCheckboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbNote;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  public DialogCustomCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbNote,
      @NonNull LinearLayout layoutNote, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull TextView tvAgree, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbNote = cbNote;
    this.layoutNote = layoutNote;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvAgree = tvAgree;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent gives the root parent-based
    // layout params. It also leaves the root detached, so attachment is decided only by the flag
    // below, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_custom_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCheckboxBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step records id and name before searching, so the throw after the block reports the
    // first view in this order that is absent. If both tv_agree and tv_msg are missing, only
    // "tvAgree" appears in the message.
    missingId: {
      id = R.id.cb_note;
      name = "cbNote";
      // findViewById's generic result is cast to the declared type on assignment. If the view with
      // this id exists but is not a CheckBox, a ClassCastException is thrown instead of the
      // NullPointerException below.
      CheckBox cbNote = rootView.findViewById(id);
      if (cbNote == null) {
        break missingId;
      }

      id = R.id.layout_note;
      name = "layoutNote";
      // layout_note must resolve to a LinearLayout. Any other view type there fails the implicit
      // cast on assignment.
      LinearLayout layoutNote = rootView.findViewById(id);
      if (layoutNote == null) {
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

      id = R.id.tv_agree;
      name = "tvAgree";
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      name = "tvMsg";
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // This id is taken from com.bravetra.qiot.camera.R rather than the imported R.
      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // only in that rootView comes first. The cast requires the root to be a RelativeLayout.
      return new DialogCustomCheckboxBinding((RelativeLayout) rootView, cbNote, layoutNote,
              leftText, rightText, tvAgree, tvMsg, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
