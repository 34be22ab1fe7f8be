/*
 * Binds the app update dialog layout, a RelativeLayout root with five TextView children. inflate
 * inflates the layout and passes its root to bind. bind looks the five children up in order and
 * returns a binding holding all of them, or throws with the field name of the first one missing.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnUpdateCancel;

  @NonNull
  public final TextView btnUpdateSure;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnUpdateCancel, @NonNull TextView btnUpdateSure,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateSure = btnUpdateSure;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching, so inflate returns the dialog root rather than
    // parent, and bind can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by that name.
    String missingId;
    // Each lookup stores the field name, finds the view and breaks on null, so the later lookups
    // never run after the first failure.
    missingId: {
      missingId = "btnUpdateCancel";
      TextView btnUpdateCancel = rootView.findViewById(R.id.btn_update_cancel);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      missingId = "btnUpdateSure";
      TextView btnUpdateSure = rootView.findViewById(R.id.btn_update_sure);
      if (btnUpdateSure == null) {
        break missingId;
      }

      missingId = "tvUpdateContent";
      TextView tvUpdateContent = rootView.findViewById(R.id.tv_update_content);
      if (tvUpdateContent == null) {
        break missingId;
      }

      missingId = "tvUpdateTitle";
      TextView tvUpdateTitle = rootView.findViewById(R.id.tv_update_title);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      missingId = "tvUpdateVersion";
      TextView tvUpdateVersion = rootView.findViewById(R.id.tv_update_version);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, btnUpdateCancel, btnUpdateSure,
          tvUpdateContent, tvUpdateTitle, tvUpdateVersion);
    }
    // If only tv_update_version is absent, the four earlier lookups succeed and the message ends
    // in "tvUpdateVersion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
