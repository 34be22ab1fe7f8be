/*
 * Binds the dialog_edit_name layout: a RelativeLayout root with an XEditText from the com.xw.repo
 * library (etValue) plus tvCancel, tvOk and tvTitle TextViews. inflate inflates the layout and
 * passes the root to bind. bind finds the four children in order and returns a binding only when
 * all exist. It throws NullPointerException naming the first absent child.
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
import com.xw.repo.XEditText;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XEditText etValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogEditNameBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etValue,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params taken from parent. It is attached only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Breaking from this block jumps to the throw with name still set for the failed lookup. For
    // example, a missing tv_cancel gives "Missing required view with ID: tvCancel".
    missingId: {
      id = R.id.et_value;
      name = "etValue";
      // The assignment casts the found view to XEditText. A plain EditText or other view under
      // et_value throws ClassCastException here.
      XEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvOk and tvTitle use ids from com.bravetra.qiot.camera.R, not the imported R.
      id = com.bravetra.qiot.camera.R.id.tv_ok;
      name = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.bravetra.qiot.camera.R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new DialogEditNameBinding((RelativeLayout) rootView, etValue, tvCancel, tvOk, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
