/*
 * Wraps the root LinearLayout of the activity_google_pay layout and its pay_test TextView in one
 * object. inflate builds the view tree and hands its root to bind, which looks up the child and
 * throws at once if it is absent.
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

public final class ActivityGooglePayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView payTest;

  public ActivityGooglePayBinding(@NonNull LinearLayout rootView, @NonNull TextView payTest) {
    this.rootView = rootView;
    this.payTest = payTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters, and attaching is
    // left to the next step. So a true attachToParent with a null parent fails with
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.activity_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGooglePayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView payTest = rootView.findViewById(R.id.pay_test);
      if (payTest == null) {
        missingId = "payTest";
        break missingId;
      }
      return new ActivityGooglePayBinding((LinearLayout) rootView, payTest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
