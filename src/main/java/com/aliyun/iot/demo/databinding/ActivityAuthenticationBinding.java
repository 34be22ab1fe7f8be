/*
 * Gives typed access to the activity_authentication layout: a LinearLayout root with three
 * TextViews and an XEditText. The inflate overloads build the tree and call bind, which checks the
 * four children in order. It throws a NullPointerException naming the first one not found, and
 * otherwise returns an instance whose fields stay fixed.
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
import com.xw.repo.XEditText;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSendCodeTitle;

  public ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCode, @NonNull XEditText etCode, @NonNull TextView tvOk,
      @NonNull TextView tvSendCodeTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.tvOk = tvOk;
    this.tvSendCodeTitle = tvSendCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent cannot be true with a null parent. The
    // parent is still handed to the inflater so the root's layout parameters match it.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so that a missing view can be reported.
    String missingId;
    missingView: {
      missingId = "btnGetCode";
      TextView btnGetCode = (TextView) rootView.findViewById(R.id.btn_getCode);
      if (btnGetCode == null) {
        break missingView;
      }

      missingId = "etCode";
      // The cast assumes et_code is the imported com.xw.repo.XEditText; a view of another type
      // under that id throws ClassCastException.
      XEditText etCode = (XEditText) rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingView;
      }

      missingId = "tvOk";
      // Unlike the other lookups here, tv_ok is taken from com.bravetra.qiot.camera.R, so that id must
      // be present in this layout for binding to succeed.
      TextView tvOk = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingView;
      }

      missingId = "tvSendCodeTitle";
      TextView tvSendCodeTitle = (TextView) rootView.findViewById(R.id.tv_send_code_title);
      if (tvSendCodeTitle == null) {
        break missingView;
      }

      // Only here is the root cast to LinearLayout, after all four lookups have passed.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, btnGetCode, etCode, tvOk,
          tvSendCodeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
