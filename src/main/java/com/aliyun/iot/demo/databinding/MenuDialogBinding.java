/*
 * Gives typed, final access to the views of the menu_dialog layout: a LinearLayout root holding
 * three TextViews. Both inflate overloads inflate the layout detached, attach it when asked, and
 * pass it to bind. bind finds the three children by ID and constructs the binding.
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

public final class MenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuCancelTextview;

  @NonNull
  public final TextView menuLogoutTextview;

  @NonNull
  public final TextView menuNameTextview;

  public MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView menuCancelTextview,
      @NonNull TextView menuLogoutTextview, @NonNull TextView menuNameTextview) {
    this.rootView = rootView;
    this.menuCancelTextview = menuCancelTextview;
    this.menuLogoutTextview = menuLogoutTextview;
    this.menuNameTextview = menuNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and its layout params are not built
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A failed lookup breaks to the throw below the block, and only a full set reaches the return
    // inside it.
    missingId: {
      id = R.id.menu_cancel_textview;
      // A view under this ID that is not a TextView throws ClassCastException at the cast rather
      // than being reported as missing.
      TextView menuCancelTextview = (TextView) rootView.findViewById(id);
      if (menuCancelTextview == null) {
        missingId = "menuCancelTextview";
        break missingId;
      }

      id = R.id.menu_logout_textview;
      TextView menuLogoutTextview = (TextView) rootView.findViewById(id);
      if (menuLogoutTextview == null) {
        missingId = "menuLogoutTextview";
        break missingId;
      }

      id = R.id.menu_name_textview;
      TextView menuNameTextview = (TextView) rootView.findViewById(id);
      if (menuNameTextview == null) {
        missingId = "menuNameTextview";
        break missingId;
      }

      return new MenuDialogBinding((LinearLayout) rootView, menuCancelTextview, menuLogoutTextview,
          menuNameTextview);
    }
    // Example: if only R.id.menu_name_textview is absent, two checks pass and the message ends
    // with "menuNameTextview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
