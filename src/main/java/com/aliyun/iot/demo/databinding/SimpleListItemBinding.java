/*
 * Binds the simple_list_item layout, whose LinearLayout root holds two RadioButtons exposed as
 * buttonThree and buttonTwo. inflate creates the item and passes its root to bind. bind finds both
 * buttons in that order and builds the binding. If a button is missing, bind throws a
 * NullPointerException naming the field it could not find.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonThree;

  @NonNull
  public final RadioButton buttonTwo;

  public SimpleListItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonThree,
      @NonNull RadioButton buttonTwo) {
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
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The item is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order, buttonThree before buttonTwo, so if both are missing the message
    // names buttonThree.
    missingId: {
      missingId = "buttonThree";
      RadioButton buttonThree = rootView.findViewById(R.id.button_three);
      if (buttonThree == null) {
        break missingId;
      }

      missingId = "buttonTwo";
      RadioButton buttonTwo = rootView.findViewById(R.id.button_two);
      if (buttonTwo == null) {
        break missingId;
      }

      // Both buttons were found; the root must be a LinearLayout for this cast to succeed.
      return new SimpleListItemBinding((LinearLayout) rootView, buttonThree, buttonTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
