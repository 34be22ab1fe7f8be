/*
 * Binds the simple_toolbar layout: a RelativeLayout root with back and menu ImageButtons, a title
 * TextView, a LinearLayout with id toolbar_ll, and a plain View with id toolbar_line. inflate
 * creates the layout and hands the root to bind. bind looks up the five children by id in a fixed
 * order and stores them in final fields. getRoot returns the root for the caller to place.
 * toolbarLine is typed only as View, so any widget carrying that id satisfies the lookup.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton toolbarBack;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final LinearLayout toolbarLl;

  @NonNull
  public final ImageButton toolbarMenu;

  @NonNull
  public final TextView toolbarTitle;

  public SimpleToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton toolbarBack,
      @NonNull View toolbarLine, @NonNull LinearLayout toolbarLl, @NonNull ImageButton toolbarMenu,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarLine = toolbarLine;
    this.toolbarLl = toolbarLl;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params; the root is not attached at
    // this point.
    View root = inflater.inflate(R.layout.simple_toolbar, parent, false);
    // addView is called on parent without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    // Lookups run in the order back, line, ll, menu, title, and only the first missing id reaches
    // the exception. For example, a layout lacking both toolbar_ll and toolbar_title reports only
    // toolbarLl.
    missingId: {
      id = R.id.toolbar_back;
      missingId = "toolbarBack";
      ImageButton toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      missingId = "toolbarLine";
      // Since findViewById returns any View subtype here, this check fails only when no view has
      // the id at all.
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.toolbar_ll;
      missingId = "toolbarLl";
      LinearLayout toolbarLl = rootView.findViewById(id);
      if (toolbarLl == null) {
        break missingId;
      }

      id = R.id.toolbar_menu;
      missingId = "toolbarMenu";
      ImageButton toolbarMenu = rootView.findViewById(id);
      if (toolbarMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new SimpleToolbarBinding((RelativeLayout) rootView, toolbarBack, toolbarLine,
          toolbarLl, toolbarMenu, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
