/*
 * Gives typed, final access to the views of the menu_dialog_login layout: a LinearLayout root
 * holding three TextViews. inflate builds the tree detached, adds it to a parent when asked, and
 * calls bind, which looks up the children by ID and constructs the binding. The cancel TextView
 * uses the same R.id.menu_cancel_textview constant as MenuDialogBinding.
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

public final class MenuDialogLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuCancelTextview;

  @NonNull
  public final TextView menuOp1Textview;

  @NonNull
  public final TextView menuOp2Textview;

  public MenuDialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuCancelTextview, @NonNull TextView menuOp1Textview,
      @NonNull TextView menuOp2Textview) {
    this.rootView = rootView;
    this.menuCancelTextview = menuCancelTextview;
    this.menuOp1Textview = menuOp1Textview;
    this.menuOp2Textview = menuOp2Textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_dialog_login, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Failed lookups break to the throw after this block, and a complete set returns from inside
    // it.
    missingId: {
      id = R.id.menu_cancel_textview;
      TextView menuCancelTextview = (TextView) rootView.findViewById(id);
      if (menuCancelTextview == null) {
        missingId = "menuCancelTextview";
        break missingId;
      }

      id = R.id.menu_op1_textview;
      TextView menuOp1Textview = (TextView) rootView.findViewById(id);
      if (menuOp1Textview == null) {
        missingId = "menuOp1Textview";
        break missingId;
      }

      id = R.id.menu_op2_textview;
      TextView menuOp2Textview = (TextView) rootView.findViewById(id);
      if (menuOp2Textview == null) {
        missingId = "menuOp2Textview";
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException here
      // after all three children were found.
      return new MenuDialogLoginBinding((LinearLayout) rootView, menuCancelTextview,
          menuOp1Textview, menuOp2Textview);
    }
    // Example: a tree with the cancel view but no R.id.menu_op1_textview fails on the second
    // check, and the message ends in "menuOp1Textview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
