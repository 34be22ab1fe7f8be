/*
 * Gives typed access to the views of change_eq_name_activity: two TextViews, an ImageView and an
 * EditText under a LinearLayout root. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind on an existing tree. bind checks the four IDs
 * one after another and stops at the first missing view, throwing with its field name. It builds
 * the binding only when every lookup succeeds. The fields are final, so a binding keeps referring
 * to the views it was created with.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ChangeEqNameActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changeNameBack;

  @NonNull
  public final ImageView changeNameCancel;

  @NonNull
  public final EditText changeNameEt;

  @NonNull
  public final TextView changeNameSave;

  /**
   * Stores the views unchecked. bind passes only views it has found, and other callers must ensure
   * the same themselves.
   */
  public ChangeEqNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeNameBack, @NonNull ImageView changeNameCancel,
      @NonNull EditText changeNameEt, @NonNull TextView changeNameSave) {
    this.rootView = rootView;
    this.changeNameBack = changeNameBack;
    this.changeNameCancel = changeNameCancel;
    this.changeNameEt = changeNameEt;
    this.changeNameSave = changeNameSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEqNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEqNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.change_eq_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEqNameActivityBinding bind(@NonNull View rootView) {
    // missingId is set before each lookup, so after a break it names the view that was not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.change_name_back;
      missingId = "changeNameBack";
      TextView changeNameBack = rootView.findViewById(id);
      if (changeNameBack == null) {
        break missingId;
      }

      id = R.id.change_name_cancel;
      missingId = "changeNameCancel";
      ImageView changeNameCancel = rootView.findViewById(id);
      if (changeNameCancel == null) {
        break missingId;
      }

      id = R.id.change_name_et;
      missingId = "changeNameEt";
      // If change_name_et exists but is not an EditText, the typed lookup throws
      // ClassCastException instead of reaching the null check.
      EditText changeNameEt = rootView.findViewById(id);
      if (changeNameEt == null) {
        break missingId;
      }

      id = R.id.change_name_save;
      missingId = "changeNameSave";
      TextView changeNameSave = rootView.findViewById(id);
      if (changeNameSave == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ChangeEqNameActivityBinding((LinearLayout) rootView, changeNameBack,
          changeNameCancel, changeNameEt, changeNameSave);
    }
    // For example, if only change_name_save is missing, the three earlier views are found and
    // dropped, and the message ends in changeNameSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
