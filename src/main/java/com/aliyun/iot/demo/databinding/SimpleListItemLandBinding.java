/*
 * Wraps the simple_list_item_land layout, whose LinearLayout root holds two RadioButtons with ids
 * button_three and button_two. inflate builds the layout and passes its root to bind. bind can
 * also be called directly on a root that already exists. Either way, bind finds both buttons by
 * id, in field order, and stores them in final fields, and getRoot returns the LinearLayout so the
 * caller can place it.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class SimpleListItemLandBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonThree;

  @NonNull
  public final RadioButton buttonTwo;

  public SimpleListItemLandBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonThree, @NonNull RadioButton buttonTwo) {
    this.rootView = rootView;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the root joins parent at most once, in the next step.
    View root = inflater.inflate(R.layout.simple_list_item_land, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemLandBinding bind(@NonNull View rootView) {
    // On a missing view, the field name of the first one not found is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.button_three;
      missingId = "buttonThree";
      RadioButton buttonThree = rootView.findViewById(id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      missingId = "buttonTwo";
      RadioButton buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // buttons were found.
      return new SimpleListItemLandBinding((LinearLayout) rootView, buttonThree, buttonTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
