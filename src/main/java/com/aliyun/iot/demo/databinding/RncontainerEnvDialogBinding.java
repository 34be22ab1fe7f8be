/*
 * Binds the rncontainer_env_dialog layout to three TextView fields, looked up by the menu_cancel,
 * rncontainer_env_release and rncontainer_env_test ids. The inflate methods create the view tree
 * and hand its root to bind. bind looks each text view up under the root, stopping at the first
 * one that is missing, and then builds the binding through the constructor. The stored views never
 * change after construction.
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

public final class RncontainerEnvDialogBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the dialog, returned by getRoot. bind fills it by casting, so
   * another root type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuCancelTextview;

  @NonNull
  public final TextView rncontainerEnvReleaseTextview;

  @NonNull
  public final TextView rncontainerEnvTestTextview;

  public RncontainerEnvDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuCancelTextview, @NonNull TextView rncontainerEnvReleaseTextview,
      @NonNull TextView rncontainerEnvTestTextview) {
    this.rootView = rootView;
    this.menuCancelTextview = menuCancelTextview;
    this.rncontainerEnvReleaseTextview = rncontainerEnvReleaseTextview;
    this.rncontainerEnvTestTextview = rncontainerEnvTestTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RncontainerEnvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RncontainerEnvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is done afterwards, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rncontainer_env_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RncontainerEnvDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // On the first null lookup, control breaks to the throw with missingId naming that field. If
    // menu_cancel_textview is absent, neither of the env text views is searched.
    missingId: {
      missingId = "menuCancelTextview";
      TextView menuCancelTextview = rootView.findViewById(R.id.menu_cancel_textview);
      if (menuCancelTextview == null) {
        break missingId;
      }

      missingId = "rncontainerEnvReleaseTextview";
      TextView rncontainerEnvReleaseTextview =
          rootView.findViewById(R.id.rncontainer_env_release_textview);
      if (rncontainerEnvReleaseTextview == null) {
        break missingId;
      }

      missingId = "rncontainerEnvTestTextview";
      TextView rncontainerEnvTestTextview = rootView.findViewById(R.id.rncontainer_env_test_textview);
      if (rncontainerEnvTestTextview == null) {
        break missingId;
      }

      return new RncontainerEnvDialogBinding((LinearLayout) rootView, menuCancelTextview,
          rncontainerEnvReleaseTextview, rncontainerEnvTestTextview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
