/*
 * Holds typed references to the views of the dialog_loading_cam layout: a RelativeLayout root, a
 * loading indicator, a LinearLayout and a text view. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by ID and either creates the binding or throws,
 * naming the first child it could not find. The fields are final and set only in the constructor,
 * so one binding always refers to a single tree.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogLoadingCamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingText;

  public DialogLoadingCamBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull LinearLayout loading,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.avi = avi;
    this.loading = loading;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingCamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done below so that bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.dialog_loading_cam, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingCamBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each failed lookup breaks out to the throw below. missingId was set just before that lookup,
    // so the message names the missing field, for example "Missing required view with ID:
    // loadingText".
    missing: {
      missingId = "avi";
      AVLoadingIndicatorView avi = rootView.findViewById(R.id.avi);
      if (avi == null) {
        break missing;
      }

      missingId = "loading";
      LinearLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missing;
      }

      missingId = "loadingText";
      TextView loadingText = rootView.findViewById(R.id.loading_text);
      if (loadingText == null) {
        break missing;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogLoadingCamBinding((RelativeLayout) rootView, avi, loading, loadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
