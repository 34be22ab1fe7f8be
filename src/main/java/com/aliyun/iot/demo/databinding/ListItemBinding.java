/*
 * Gives typed, final access to the views of the list_item layout: a RelativeLayout root holding
 * two TextViews, an ImageView, an inner RelativeLayout and a plain View. inflate builds the tree,
 * optionally adds it to a parent, and calls bind. bind finds the five children by ID and hands
 * them to the constructor in a fixed order.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final ImageView code;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Held as a plain View, so bind accepts any widget under R.id.view_item_top_line without a cast;
   * only its absence fails.
   */
  @NonNull
  public final View viewItemTopLine;

  public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView alpha,
      @NonNull ImageView code, @NonNull TextView name, @NonNull RelativeLayout rlItem,
      @NonNull View viewItemTopLine) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.code = code;
    this.name = name;
    this.rlItem = rlItem;
    this.viewItemTopLine = viewItemTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it while still returning the root.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null and a true flag, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw after this block, and a full set returns from inside
    // it.
    missingId: {
      id = R.id.alpha;
      TextView alpha = (TextView) rootView.findViewById(id);
      if (alpha == null) {
        missingId = "alpha";
        break missingId;
      }

      id = R.id.code;
      ImageView code = (ImageView) rootView.findViewById(id);
      if (code == null) {
        missingId = "code";
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = (RelativeLayout) rootView.findViewById(id);
      if (rlItem == null) {
        missingId = "rlItem";
        break missingId;
      }

      id = R.id.view_item_top_line;
      View viewItemTopLine = rootView.findViewById(id);
      if (viewItemTopLine == null) {
        missingId = "viewItemTopLine";
        break missingId;
      }

      // rootView is cast, not looked up, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ListItemBinding((RelativeLayout) rootView, alpha, code, name, rlItem,
          viewItemTopLine);
    }
    // Example: with every child present except R.id.rl_item, the fourth check sets missingId to
    // "rlItem" and the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
