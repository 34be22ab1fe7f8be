/*
 * Binds the dialog_custom_ok layout. inflate loads the layout and passes its root to bind, which
 * resolves the two text views in order and builds the binding only if both are present. A missing
 * view produces NullPointerException naming it.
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

import com.bravetra.qiot.camera.R;

/**
 * Binds dialog_custom_ok: a RelativeLayout root with tvOk and tvTitle. Here the imported R is
 * com.bravetra.qiot.camera.R.
 */
public final class DialogCustomOkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogCustomOkBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is spelled through com.aliyun.iot.demo.R, while the child ids in bind come
    // from the imported R. Passing parent with false gives layout params without attaching, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.aliyun.iot.demo.R.layout.dialog_custom_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomOkBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // A null lookup breaks to the throw with name set to that view. For example, a missing tv_ok
    // reports "tvOk", and tv_title is not searched.
    missingId: {
      id = R.id.tv_ok;
      name = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogCustomOkBinding((RelativeLayout) rootView, tvOk, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
