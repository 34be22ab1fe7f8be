/*
 * Gives typed access to the dialog_receive layout: a LinearLayout root and five text views (body,
 * cancel, receive, receiveAndActive and title). Inflation and binding are split. The inflate
 * overloads produce the view tree, and bind checks the children one by one before the constructor
 * stores them in final fields. Any child that bind cannot find ends the process with a
 * NullPointerException carrying that field's name, so no partially filled binding is ever
 * returned.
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

public final class DialogReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView receive;

  @NonNull
  public final TextView receiveAndActive;

  @NonNull
  public final TextView title;

  public DialogReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView cancel, @NonNull TextView receive, @NonNull TextView receiveAndActive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cancel = cancel;
    this.receive = receive;
    this.receiveAndActive = receiveAndActive;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps the return value the inflated root, which
    // bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_receive, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Lookups run in field order: body, cancel, receive, receiveAndActive, title. Only the first
    // absent view is reported, because the break skips the remaining lookups.
    missing: {
      missingId = "body";
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missing;
      }

      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missing;
      }

      missingId = "receive";
      TextView receive = rootView.findViewById(R.id.receive);
      if (receive == null) {
        break missing;
      }

      missingId = "receiveAndActive";
      TextView receiveAndActive = rootView.findViewById(R.id.receive_and_active);
      if (receiveAndActive == null) {
        break missing;
      }

      missingId = "title";
      // The title ID is resolved through a separate R class from the other four IDs here.
      TextView title = rootView.findViewById(cn.smssdk.R.id.title);
      if (title == null) {
        break missing;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogReceiveBinding((LinearLayout) rootView, body, cancel, receive, receiveAndActive, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
