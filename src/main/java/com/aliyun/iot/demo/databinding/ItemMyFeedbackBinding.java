/*
 * Binds the feedback list item: a RelativeLayout root and four text views for body, status, time
 * and type. bind finds the four by ID in that order and constructs the holder only when none is
 * missing, throwing otherwise. Both inflate overloads inflate the layout and finish through bind.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;

public final class ItemMyFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackBody;

  @NonNull
  public final TextView feedbackStatus;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final TextView feedbackType;

  public ItemMyFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView feedbackBody,
      @NonNull TextView feedbackStatus, @NonNull TextView feedbackTime,
      @NonNull TextView feedbackType) {
    this.rootView = rootView;
    this.feedbackBody = feedbackBody;
    this.feedbackStatus = feedbackStatus;
    this.feedbackTime = feedbackTime;
    this.feedbackType = feedbackType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // that root is what bind must receive. A non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.item_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingView;
    missingId: {
      missingView = "feedbackBody";
      TextView feedbackBody = (TextView) rootView.findViewById(R.id.feedback_body);
      if (feedbackBody == null) {
        break missingId;
      }

      missingView = "feedbackStatus";
      TextView feedbackStatus = (TextView) rootView.findViewById(R.id.feedback_status);
      if (feedbackStatus == null) {
        break missingId;
      }

      missingView = "feedbackTime";
      // The cast assumes the view with this ID is a TextView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      TextView feedbackTime = (TextView) rootView.findViewById(R.id.feedback_time);
      if (feedbackTime == null) {
        break missingId;
      }

      missingView = "feedbackType";
      TextView feedbackType = (TextView) rootView.findViewById(R.id.feedback_type);
      if (feedbackType == null) {
        break missingId;
      }

      return new ItemMyFeedbackBinding((RelativeLayout) rootView, feedbackBody, feedbackStatus,
          feedbackTime, feedbackType);
    }
    // Thrown only on the break path. missingView names the lookup that failed, for example
    // "feedbackStatus" when the body was found but the status was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
