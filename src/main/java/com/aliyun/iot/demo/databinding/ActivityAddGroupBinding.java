/*
 * Holds typed references to the views of the activity_add_group layout: a LinearLayout root, a
 * TextView and an EditText. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each child by id and returns a binding only when every child is found.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ActivityAddGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText groupEdit;

  public ActivityAddGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull EditText groupEdit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.groupEdit = groupEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no parent layout params, so the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching is done by
    // addView below, which throws a NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.group_edit;
      EditText groupEdit = rootView.findViewById(id);
      if (groupEdit == null) {
        missingId = "groupEdit";
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivityAddGroupBinding((LinearLayout) rootView, confirmButton, groupEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
