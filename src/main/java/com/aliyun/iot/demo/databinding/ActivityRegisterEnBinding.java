/*
 * Holds typed references to the views of the activity_register_en layout, which has separate email
 * and phone sections, so callers can reach them without their own lookups. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up every required view under the root. It either returns a binding holding all of them or
 * throws a NullPointerException naming the first one it could not find. The fields are final and
 * set once, so a binding always reflects the tree it was built from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.xw.repo.XEditText;

/**
 * Every field is assigned once in the constructor and never reassigned, and each one points into
 * the same view tree whose top is rootView.
 */
public final class ActivityRegisterEnBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and the value getRoot returns. bind gets it by casting the
   * view it was given, so that view must itself be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnPhoneCode;

  @NonNull
  public final LinearLayout emailMainLayout;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etPhoneCode;

  @NonNull
  public final XEditText etPhonePwd;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final XEditText etUser;

  @NonNull
  public final XEditText etUserEmail;

  @NonNull
  public final ImageView ivAreacode;

  @NonNull
  public final LinearLayout layoutCountry;

  /**
   * Declared as a plain View, so bind applies no cast to this lookup and any view type with the
   * password_view id is accepted.
   */
  @NonNull
  public final View passwordView;

  @NonNull
  public final LinearLayout phoneMainLayout;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSignInOther;

  /**
   * Stores the given views without checking them. bind is the path that guarantees none is null,
   * so a direct caller must supply matching non-null views itself.
   */
  public ActivityRegisterEnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetCode,
      @NonNull TextView btnPhoneCode, @NonNull LinearLayout emailMainLayout,
      @NonNull XEditText etCode, @NonNull XEditText etPhoneCode, @NonNull XEditText etPhonePwd,
      @NonNull XEditText etPwd, @NonNull XEditText etUser, @NonNull XEditText etUserEmail,
      @NonNull ImageView ivAreacode, @NonNull LinearLayout layoutCountry,
      @NonNull View passwordView, @NonNull LinearLayout phoneMainLayout,
      @NonNull TextView tvAreacode, @NonNull TextView tvCodeMsg, @NonNull TextView tvOk,
      @NonNull TextView tvSignInOther) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnPhoneCode = btnPhoneCode;
    this.emailMainLayout = emailMainLayout;
    this.etCode = etCode;
    this.etPhoneCode = etPhoneCode;
    this.etPhonePwd = etPhonePwd;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.etUserEmail = etUserEmail;
    this.ivAreacode = ivAreacode;
    this.layoutCountry = layoutCountry;
    this.passwordView = passwordView;
    this.phoneMainLayout = phoneMainLayout;
    this.tvAreacode = tvAreacode;
    this.tvCodeMsg = tvCodeMsg;
    this.tvOk = tvOk;
    this.tvSignInOther = tvSignInOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout parameters from a container and is
   * left for the caller to add somewhere.
   */
  @NonNull
  public static ActivityRegisterEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets LayoutInflater build layout parameters
    // from parent when it is non-null, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_register_en, parent, false);
    // The root is added to parent here, after inflation has finished. bind then runs on the same
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEnBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. When a lookup comes back null, the break
    // leaves the block with this name still set, and it becomes the exception message.
    String missingId;
    // Each null check breaks past the return at the end of this labeled block straight to the
    // throw, so only a tree containing every looked-up view reaches the constructor.
    missingId: {
      missingId = "btnGetCode";
      // findViewById searches rootView and its descendants. The cast would throw
      // ClassCastException if a view with this id existed but were not a TextView.
      TextView btnGetCode = (TextView) rootView.findViewById(R.id.btn_getCode);
      if (btnGetCode == null) {
        break missingId;
      }

      missingId = "btnPhoneCode";
      TextView btnPhoneCode = (TextView) rootView.findViewById(R.id.btn_phone_Code);
      if (btnPhoneCode == null) {
        break missingId;
      }

      missingId = "emailMainLayout";
      LinearLayout emailMainLayout = (LinearLayout) rootView.findViewById(R.id.email_main_layout);
      if (emailMainLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if both et_code
      // and et_pwd were absent, the message would read "Missing required view with ID: etCode" and
      // et_pwd would never be checked.
      missingId = "etCode";
      XEditText etCode = (XEditText) rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPhoneCode";
      XEditText etPhoneCode = (XEditText) rootView.findViewById(R.id.et_phone_code);
      if (etPhoneCode == null) {
        break missingId;
      }

      missingId = "etPhonePwd";
      XEditText etPhonePwd = (XEditText) rootView.findViewById(R.id.et_phone_pwd);
      if (etPhonePwd == null) {
        break missingId;
      }

      missingId = "etPwd";
      XEditText etPwd = (XEditText) rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      missingId = "etUser";
      XEditText etUser = (XEditText) rootView.findViewById(R.id.et_user);
      if (etUser == null) {
        break missingId;
      }

      missingId = "etUserEmail";
      XEditText etUserEmail = (XEditText) rootView.findViewById(R.id.et_user_email);
      if (etUserEmail == null) {
        break missingId;
      }

      missingId = "ivAreacode";
      ImageView ivAreacode = (ImageView) rootView.findViewById(R.id.iv_areacode);
      if (ivAreacode == null) {
        break missingId;
      }

      missingId = "layoutCountry";
      LinearLayout layoutCountry = (LinearLayout) rootView.findViewById(R.id.layout_country);
      if (layoutCountry == null) {
        break missingId;
      }

      missingId = "passwordView";
      View passwordView = rootView.findViewById(R.id.password_view);
      if (passwordView == null) {
        break missingId;
      }

      missingId = "phoneMainLayout";
      LinearLayout phoneMainLayout = (LinearLayout) rootView.findViewById(R.id.phone_main_layout);
      if (phoneMainLayout == null) {
        break missingId;
      }

      missingId = "tvAreacode";
      TextView tvAreacode = (TextView) rootView.findViewById(R.id.tv_areacode);
      if (tvAreacode == null) {
        break missingId;
      }

      missingId = "tvCodeMsg";
      TextView tvCodeMsg = (TextView) rootView.findViewById(R.id.tv_code_msg);
      if (tvCodeMsg == null) {
        break missingId;
      }

      missingId = "tvOk";
      // This id is resolved through com.bravetra.qiot.camera.R, not the imported R, so changing the
      // import does not affect this lookup.
      TextView tvOk = (TextView) rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "tvSignInOther";
      TextView tvSignInOther = (TextView) rootView.findViewById(R.id.tv_sign_in_other);
      if (tvSignInOther == null) {
        break missingId;
      }

      // The root cast needs the given view to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityRegisterEnBinding((LinearLayout) rootView, btnGetCode, btnPhoneCode,
          emailMainLayout, etCode, etPhoneCode, etPhonePwd, etPwd, etUser, etUserEmail,
          ivAreacode, layoutCountry, passwordView, phoneMainLayout, tvAreacode, tvCodeMsg, tvOk,
          tvSignInOther);
    }
    // Reached only through a break, so missingId names exactly the one view whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
