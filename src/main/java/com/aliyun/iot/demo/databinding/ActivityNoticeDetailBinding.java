/*
 * Binds the activity_notice_detail layout, whose LinearLayout root holds two TextViews, body and
 * time. inflate builds the tree and passes it to bind, which looks both views up by id and returns
 * a binding only when both exist, otherwise throwing NullPointerException.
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

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView time;

  public ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.body = body;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment is done by this method; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so the exception can name the missing view.
    String id;
    missingId: {
      id = "body";
      TextView body = rootView.findViewById(R.id.body);
      if (body == null) {
        break missingId;
      }

      id = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, body, time);
    }
    // If body is missing the message names body and time is never looked up; only when body exists
    // and time is missing does it name time.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
