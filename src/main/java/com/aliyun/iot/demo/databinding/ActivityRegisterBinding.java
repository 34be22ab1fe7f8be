/*
 * Wraps the activity_register layout, whose eight required children are three XEditText fields,
 * three TextViews, a LinearLayout and a plain View. inflate produces the tree and bind checks it
 * in declaration order, returning a binding only when all eight lookups succeed and otherwise
 * throwing a NullPointerException that names the first absent field.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText loginId;

  @NonNull
  public final XEditText password;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Typed as View, so any widget class with id password_line satisfies the lookup.
   */
  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView tvCodeMsg;

  /**
   * Takes the views as found by bind; it does no null checks, so calling it directly skips the
   * missing-view checks.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnOk, @NonNull XEditText etCode, @NonNull XEditText loginId,
      @NonNull XEditText password, @NonNull LinearLayout passwordLayout,
      @NonNull View passwordLine, @NonNull TextView tvCodeMsg) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.loginId = loginId;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.passwordLine = passwordLine;
    this.tvCodeMsg = tvCodeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Added after inflating with attach set to false; a null parent with attachToParent true
      // throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "btnGetCode";
      // The resource id is btn_getCode, in mixed case, while the reported name is btnGetCode.
      TextView btnGetCode = rootView.findViewById(R.id.btn_getCode);
      if (btnGetCode == null) {
        break missingId;
      }

      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "etCode";
      // The generic findViewById casts to XEditText, so a plain EditText under this id fails with
      // ClassCastException instead of reaching the null check.
      XEditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "loginId";
      XEditText loginId = rootView.findViewById(R.id.login_id);
      if (loginId == null) {
        break missingId;
      }

      missingId = "password";
      XEditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      missingId = "passwordLayout";
      LinearLayout passwordLayout = rootView.findViewById(R.id.password_layout);
      if (passwordLayout == null) {
        break missingId;
      }

      missingId = "passwordLine";
      // No cast beyond View happens here, so only absence, not type, can fail this step.
      View passwordLine = rootView.findViewById(R.id.password_line);
      if (passwordLine == null) {
        break missingId;
      }

      missingId = "tvCodeMsg";
      TextView tvCodeMsg = rootView.findViewById(R.id.tv_code_msg);
      if (tvCodeMsg == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnGetCode, btnOk, etCode,
          loginId, password, passwordLayout, passwordLine, tvCodeMsg);
    }
    // Example: if password_layout is absent, the block exits at its check with missingId
    // passwordLayout, and passwordLine and tvCodeMsg are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
