/*
 * Binds the dialog_error layout: a RelativeLayout root holding an ImageView (avi), a LinearLayout
 * (loading) and a TextView (loadingText). inflate builds the tree and forwards the root to bind.
 * bind resolves the three children in order and returns a binding only if each is present.
 * Otherwise it throws NullPointerException naming the first missing one.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avi;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingText;

  public DialogErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avi,
      @NonNull LinearLayout loading, @NonNull TextView loadingText) {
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The root is attached afterwards, and only if
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // name follows the current lookup, so the exception reports the first missing view. If loading
    // is absent, the message ends in "loading" and loading_text is never searched.
    missingId: {
      id = R.id.avi;
      name = "avi";
      ImageView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.loading;
      name = "loading";
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      name = "loadingText";
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new DialogErrorBinding((RelativeLayout) rootView, avi, loading, loadingText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
