/*
 * Wraps the activity_share layout so callers reach its root RelativeLayout, floating action
 * button, text input box, input layout and navigation bar through typed final fields instead of
 * repeated lookups. Callers either inflate the layout, which hands the new tree to bind, or pass
 * an already inflated root straight to bind. bind resolves every child by id and either builds the
 * binding or throws, so a constructed instance never holds a null view.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.aliyun.iot.link.ui.component.nav.UINavigationBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextInputEditText inputBox;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final UINavigationBar navigationBar;

  /**
   * Stores the given views as they are and does no lookup or checking of its own, so any caller
   * other than bind must pass views from one inflated tree.
   */
  public ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull TextInputEditText inputBox, @NonNull TextInputLayout inputLayout,
      @NonNull UINavigationBar navigationBar) {
    this.rootView = rootView;
    this.fab = fab;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root pointing at the layout's own root,
    // because with true LayoutInflater would return the parent instead; the parent is still passed
    // so layout params come from it. When attachToParent is true, parent must not be null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // missingId is set just before each lookup so a break carries the name of the view that
      // failed; lookups run fab, inputBox, inputLayout, navigationBar, so if inputBox and
      // navigationBar are both absent the message names inputBox.
      missingId = "fab";
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "inputBox";
      TextInputEditText inputBox = rootView.findViewById(R.id.input_box);
      if (inputBox == null) {
        break missingId;
      }

      missingId = "inputLayout";
      TextInputLayout inputLayout = rootView.findViewById(R.id.input_layout);
      if (inputLayout == null) {
        break missingId;
      }

      missingId = "navigationBar";
      UINavigationBar navigationBar = rootView.findViewById(R.id.navigationBar);
      if (navigationBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all four children were found.
      return new ActivityShareBinding((RelativeLayout) rootView, fab, inputBox, inputLayout,
          navigationBar);
    }
    // Reached only through a break, for example a root without navigationBar yields "Missing
    // required view with ID: navigationBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
