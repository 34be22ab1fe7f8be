/*
 * Holds the same 23 typed view references as ActivityOaLoginEnBinding, under a LinearLayout root,
 * but built from the activity_oa_login_en_yyb layout. inflate creates the tree from that layout
 * and hands it to bind, which looks up the same ids in the same order, so that layout must declare
 * every one of them with matching view classes. A binding is returned only when all lookups
 * succeed; the first absent id ends the search and is named in a NullPointerException. Fields are
 * final and assigned once, so each instance stays tied to the tree it was bound from.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.iot.demo.R;
import com.xw.repo.XEditText;

public final class ActivityOaLoginEnYybBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnAli;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout emailPasswordLayout;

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

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout phonePasswordLayout;

  @NonNull
  public final RelativeLayout protocolLayout;

  @NonNull
  public final ImageView qcyLogo;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSignInOther;

  /**
   * Assigns the arguments to the fields without checks. bind passes them in this exact parameter
   * order, which matters because several share a type, such as the four XEditText and six TextView
   * parameters.
   */
  public ActivityOaLoginEnYybBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAli,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnTwitter, @NonNull CheckBox cbProtocol,
      @NonNull LinearLayout emailPasswordLayout, @NonNull XEditText etPhonePwd,
      @NonNull XEditText etPwd, @NonNull XEditText etUser, @NonNull XEditText etUserEmail,
      @NonNull ImageView ivAreacode, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout main, @NonNull LinearLayout phonePasswordLayout,
      @NonNull RelativeLayout protocolLayout, @NonNull ImageView qcyLogo,
      @NonNull TextView register, @NonNull TextView resetPassword, @NonNull TextView tvAreacode,
      @NonNull TextView tvOk, @NonNull TextView tvProtocol, @NonNull TextView tvSignInOther) {
    this.rootView = rootView;
    this.btnAli = btnAli;
    this.btnFacebook = btnFacebook;
    this.btnTwitter = btnTwitter;
    this.cbProtocol = cbProtocol;
    this.emailPasswordLayout = emailPasswordLayout;
    this.etPhonePwd = etPhonePwd;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.etUserEmail = etUserEmail;
    this.ivAreacode = ivAreacode;
    this.layoutCountry = layoutCountry;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.main = main;
    this.phonePasswordLayout = phonePasswordLayout;
    this.protocolLayout = protocolLayout;
    this.qcyLogo = qcyLogo;
    this.register = register;
    this.resetPassword = resetPassword;
    this.tvAreacode = tvAreacode;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
    this.tvSignInOther = tvSignInOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOaLoginEnYybBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaLoginEnYybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent; attachment
    // happens below, and a true attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.activity_oa_login_en_yyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so when a lookup fails the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOaLoginEnYybBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so the exception can name the missing view.
    String id;
    missingId: {
      id = "btnAli";
      // The target type drives the generic cast inside findViewById, so a matching id on a view
      // that is not an ImageView throws ClassCastException here rather than producing null.
      ImageView btnAli = rootView.findViewById(R.id.btn_ali);
      if (btnAli == null) {
        break missingId;
      }

      id = "btnFacebook";
      ImageView btnFacebook = rootView.findViewById(R.id.btn_facebook);
      if (btnFacebook == null) {
        break missingId;
      }

      id = "btnTwitter";
      ImageView btnTwitter = rootView.findViewById(R.id.btn_twitter);
      if (btnTwitter == null) {
        break missingId;
      }

      id = "cbProtocol";
      CheckBox cbProtocol = rootView.findViewById(R.id.cb_protocol);
      if (cbProtocol == null) {
        break missingId;
      }

      id = "emailPasswordLayout";
      LinearLayout emailPasswordLayout = rootView.findViewById(R.id.email_password_layout);
      if (emailPasswordLayout == null) {
        break missingId;
      }

      id = "etPhonePwd";
      // These four lookups assume the yyb layout uses XEditText for these ids; a view of another
      // class with the same id fails the cast instead of returning null.
      XEditText etPhonePwd = rootView.findViewById(R.id.et_phone_pwd);
      if (etPhonePwd == null) {
        break missingId;
      }

      id = "etPwd";
      XEditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = "etUser";
      XEditText etUser = rootView.findViewById(R.id.et_user);
      if (etUser == null) {
        break missingId;
      }

      id = "etUserEmail";
      XEditText etUserEmail = rootView.findViewById(R.id.et_user_email);
      if (etUserEmail == null) {
        break missingId;
      }

      id = "ivAreacode";
      ImageView ivAreacode = rootView.findViewById(R.id.iv_areacode);
      if (ivAreacode == null) {
        break missingId;
      }

      id = "layoutCountry";
      LinearLayout layoutCountry = rootView.findViewById(R.id.layout_country);
      if (layoutCountry == null) {
        break missingId;
      }

      id = "layoutEmail";
      LinearLayout layoutEmail = rootView.findViewById(R.id.layout_email);
      if (layoutEmail == null) {
        break missingId;
      }

      id = "layoutPhone";
      LinearLayout layoutPhone = rootView.findViewById(R.id.layout_phone);
      if (layoutPhone == null) {
        break missingId;
      }

      id = "main";
      // Because findViewById matches the root as well as its descendants, this would return
      // rootView itself if the root held the main id.
      LinearLayout main = rootView.findViewById(R.id.main);
      if (main == null) {
        break missingId;
      }

      id = "phonePasswordLayout";
      LinearLayout phonePasswordLayout = rootView.findViewById(R.id.phone_password_layout);
      if (phonePasswordLayout == null) {
        break missingId;
      }

      id = "protocolLayout";
      RelativeLayout protocolLayout = rootView.findViewById(R.id.protocol_layout);
      if (protocolLayout == null) {
        break missingId;
      }

      id = "qcyLogo";
      ImageView qcyLogo = rootView.findViewById(R.id.qcy_logo);
      if (qcyLogo == null) {
        break missingId;
      }

      id = "register";
      TextView register = rootView.findViewById(R.id.register);
      if (register == null) {
        break missingId;
      }

      id = "resetPassword";
      TextView resetPassword = rootView.findViewById(R.id.reset_password);
      if (resetPassword == null) {
        break missingId;
      }

      id = "tvAreacode";
      TextView tvAreacode = rootView.findViewById(R.id.tv_areacode);
      if (tvAreacode == null) {
        break missingId;
      }

      id = "tvOk";
      // This id comes from com.bravetra.qiot.camera.R, not this module's R. The yyb layout must use
      // that same resource id or this lookup fails.
      TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      id = "tvSignInOther";
      TextView tvSignInOther = rootView.findViewById(R.id.tv_sign_in_other);
      if (tvSignInOther == null) {
        break missingId;
      }

      // Requires the yyb layout's root to be a LinearLayout; a different root class makes this
      // cast throw after every lookup has passed.
      return new ActivityOaLoginEnYybBinding((LinearLayout) rootView, btnAli, btnFacebook, btnTwitter,
          cbProtocol, emailPasswordLayout, etPhonePwd, etPwd, etUser, etUserEmail, ivAreacode,
          layoutCountry, layoutEmail, layoutPhone, main, phonePasswordLayout, protocolLayout, qcyLogo,
          register, resetPassword, tvAreacode, tvOk, tvProtocol, tvSignInOther);
    }
    // Example: if only tv_protocol is absent, the 21 lookups before it pass, id is set to
    // "tvProtocol", and the message reads "Missing required view with ID: tvProtocol";
    // tvSignInOther is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
