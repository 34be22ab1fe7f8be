/*
 * Binds activity_receive_success, whose only required child is the TextView with id
 * return_ai_detect, under a LinearLayout root.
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

public final class ActivityReceiveSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView returnAiDetect;

  public ActivityReceiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnAiDetect) {
    this.rootView = rootView;
    this.returnAiDetect = returnAiDetect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_receive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "returnAiDetect";
      TextView returnAiDetect = rootView.findViewById(R.id.return_ai_detect);
      // A null result breaks out with missingId set to returnAiDetect, which becomes the end of
      // the exception message after the block.
      if (returnAiDetect == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityReceiveSuccessBinding((LinearLayout) rootView, returnAiDetect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
