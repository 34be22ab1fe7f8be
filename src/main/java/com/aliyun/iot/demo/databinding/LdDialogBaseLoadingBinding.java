/*
 * Gives typed, final access to the views of the ld_dialog_base_loading layout: a RelativeLayout
 * root holding a LoadingView, a LinearLayout and a TextView. Both inflate overloads end in bind,
 * which finds the three children by ID and passes them to the constructor.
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
import com.bravetra.qiot.camera.view.LoadingView;

public final class LdDialogBaseLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's LoadingView, so bind requires the view under R.id.avi to be that class or a
   * subclass. Otherwise the cast throws ClassCastException.
   */
  @NonNull
  public final LoadingView avi;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingTextDialog;

  public LdDialogBaseLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView avi,
      @NonNull LinearLayout loading, @NonNull TextView loadingTextDialog) {
    this.rootView = rootView;
    this.avi = avi;
    this.loading = loading;
    this.loadingTextDialog = loadingTextDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdDialogBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, with no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdDialogBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ld_dialog_base_loading, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdDialogBaseLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw below, and only a full set reaches the return.
    missingId: {
      id = R.id.avi;
      LoadingView avi = (LoadingView) rootView.findViewById(id);
      if (avi == null) {
        missingId = "avi";
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = (LinearLayout) rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.loading_text_dialog;
      TextView loadingTextDialog = (TextView) rootView.findViewById(id);
      if (loadingTextDialog == null) {
        missingId = "loadingTextDialog";
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root must be a RelativeLayout or
      // this throws ClassCastException.
      return new LdDialogBaseLoadingBinding((RelativeLayout) rootView, avi, loading,
          loadingTextDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
