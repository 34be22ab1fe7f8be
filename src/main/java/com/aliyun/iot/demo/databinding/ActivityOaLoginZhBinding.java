/*
 * Maps the views of the activity_oa_login_zh layout onto typed final fields, so callers reach each
 * login-screen widget without repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every child by id and then either builds the binding with all of
 * them or throws, naming the first one it could not find. The binding keeps no other state: every
 * field is final and is set once, in the constructor.
 */
package com.aliyun.iot.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.aliyun.iot.demo.R;
import com.xw.repo.XEditText;

public final class ActivityOaLoginZhBinding implements ViewBinding {
    /**
     * Top-level view handed to bind and cast to LinearLayout there. getRoot returns it. It is
     * distinct from the field main, which bind finds by its own id inside this root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnAli;

    @NonNull
    public final ImageView btnQq;

    @NonNull
    public final ImageView btnWechat;

    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final RelativeLayout codeCodeLayout;

    @NonNull
    public final View codeLine;

    @NonNull
    public final TextView codeLogin;

    @NonNull
    public final LinearLayout codePhoneLayout;

    @NonNull
    public final XEditText etCode;

    @NonNull
    public final XEditText etPhone;

    @NonNull
    public final XEditText etPwd;

    @NonNull
    public final XEditText etUser;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final TextView getCode;

    /**
     * Looked up by id like the other fields. This class never links this list to loginId or fills
     * it; any such wiring happens in the code that uses the binding.
     */
    @NonNull
    public final ListView inputHistory;

    @NonNull
    public final LinearLayout inputLayout;

    /**
     * InputBoxWithHistory and PasswordInputBox are widget types from the imported account UI
     * library. This class only holds references to them and calls nothing on them.
     */
    @NonNull
    public final InputBoxWithHistory loginId;

    @NonNull
    public final TextView loginWithSmsCode;

    @NonNull
    public final LinearLayout main;

    @NonNull
    public final PasswordInputBox password;

    @NonNull
    public final View passwordLine;

    @NonNull
    public final RelativeLayout passwordPasswordLayout;

    @NonNull
    public final LinearLayout passwordPhoneLayout;

    @NonNull
    public final RelativeLayout protocolLayout;

    @NonNull
    public final ImageView qcyLogo;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView testCodeTv;

    @NonNull
    public final LinearLayout thirdLoginLayout;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvProtocol;

    public ActivityOaLoginZhBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAli,
            @NonNull ImageView btnQq, @NonNull ImageView btnWechat, @NonNull CheckBox cbProtocol,
            @NonNull RelativeLayout codeCodeLayout, @NonNull View codeLine,
            @NonNull TextView codeLogin, @NonNull LinearLayout codePhoneLayout,
            @NonNull XEditText etCode, @NonNull XEditText etPhone, @NonNull XEditText etPwd,
            @NonNull XEditText etUser, @NonNull TextView forgetPassword, @NonNull TextView getCode,
            @NonNull ListView inputHistory, @NonNull LinearLayout inputLayout,
            @NonNull InputBoxWithHistory loginId, @NonNull TextView loginWithSmsCode,
            @NonNull LinearLayout main, @NonNull PasswordInputBox password,
            @NonNull View passwordLine, @NonNull RelativeLayout passwordPasswordLayout,
            @NonNull LinearLayout passwordPhoneLayout, @NonNull RelativeLayout protocolLayout,
            @NonNull ImageView qcyLogo, @NonNull TextView register, @NonNull TextView testCodeTv,
            @NonNull LinearLayout thirdLoginLayout, @NonNull TextView tvOk,
            @NonNull TextView tvProtocol) {
        this.rootView = rootView;
        this.btnAli = btnAli;
        this.btnQq = btnQq;
        this.btnWechat = btnWechat;
        this.cbProtocol = cbProtocol;
        this.codeCodeLayout = codeCodeLayout;
        this.codeLine = codeLine;
        this.codeLogin = codeLogin;
        this.codePhoneLayout = codePhoneLayout;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etUser = etUser;
        this.forgetPassword = forgetPassword;
        this.getCode = getCode;
        this.inputHistory = inputHistory;
        this.inputLayout = inputLayout;
        this.loginId = loginId;
        this.loginWithSmsCode = loginWithSmsCode;
        this.main = main;
        this.password = password;
        this.passwordLine = passwordLine;
        this.passwordPasswordLayout = passwordPasswordLayout;
        this.passwordPhoneLayout = passwordPhoneLayout;
        this.protocolLayout = protocolLayout;
        this.qcyLogo = qcyLogo;
        this.register = register;
        this.testCodeTv = testCodeTv;
        this.thirdLoginLayout = thirdLoginLayout;
        this.tvOk = tvOk;
        this.tvProtocol = tvProtocol;
    }

    /**
     * Returns the same LinearLayout that bind received, so the caller can attach or display the
     * whole inflated tree through it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaLoginZhBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment. Without a parent, the inflater does not build
        // LayoutParams for the root from its layout_ attributes, so the caller must supply them
        // when adding the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaLoginZhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With true, it would return the parent rather
        // than the layout's root, and bind needs the root. When a parent is given, it is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_oa_login_zh, parent, false);
        if (attachToParent) {
            // Attaching is done by hand and only on request. Passing attachToParent as true with a
            // null parent makes this call throw NullPointerException, so callers must pair true
            // with a real parent.
            parent.addView(root);
        }
        // bind can throw NullPointerException here if the inflated layout lacks any of the
        // expected ids. In that case the inflated view, and the attached view if attachToParent
        // was true, stay as they are.
        return bind(root);
    }

    /**
     * The view passed in must be the layout's root and must be a LinearLayout. findViewById
     * searches that view and all its descendants, so ids nested at any depth are found.
     */
    @NonNull
    public static ActivityOaLoginZhBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, reported in the exception
        String name;
        // This labeled block lets each failed lookup jump straight past the return to the throw
        // below. Views are checked in field order and only the first missing one is reported. For
        // example, if et_code is absent, the lookups for btnAli through codePhoneLayout succeed,
        // name becomes "etCode", and the break skips every later lookup.
        missingId: {
            // The reported text is the Java field name, not the resource id name. A missing
            // R.id.btn_ali is therefore reported as btnAli, and the id has to be mapped back by
            // hand from that name.
            name = "btnAli";
            ImageView btnAli = rootView.findViewById(R.id.btn_ali);
            if (btnAli == null) {
                break missingId;
            }

            name = "btnQq";
            ImageView btnQq = rootView.findViewById(R.id.btn_qq);
            if (btnQq == null) {
                break missingId;
            }

            name = "btnWechat";
            ImageView btnWechat = rootView.findViewById(R.id.btn_wechat);
            if (btnWechat == null) {
                break missingId;
            }

            name = "cbProtocol";
            CheckBox cbProtocol = rootView.findViewById(R.id.cb_protocol);
            if (cbProtocol == null) {
                break missingId;
            }

            name = "codeCodeLayout";
            RelativeLayout codeCodeLayout = rootView.findViewById(R.id.code_code_layout);
            if (codeCodeLayout == null) {
                break missingId;
            }

            name = "codeLine";
            View codeLine = rootView.findViewById(R.id.code_line);
            if (codeLine == null) {
                break missingId;
            }

            name = "codeLogin";
            TextView codeLogin = rootView.findViewById(R.id.code_login);
            if (codeLogin == null) {
                break missingId;
            }

            name = "codePhoneLayout";
            LinearLayout codePhoneLayout = rootView.findViewById(R.id.code_phone_layout);
            if (codePhoneLayout == null) {
                break missingId;
            }

            name = "etCode";
            XEditText etCode = rootView.findViewById(R.id.et_code);
            if (etCode == null) {
                break missingId;
            }

            name = "etPhone";
            XEditText etPhone = rootView.findViewById(R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            name = "etPwd";
            XEditText etPwd = rootView.findViewById(R.id.et_pwd);
            if (etPwd == null) {
                break missingId;
            }

            name = "etUser";
            XEditText etUser = rootView.findViewById(R.id.et_user);
            if (etUser == null) {
                break missingId;
            }

            name = "forgetPassword";
            TextView forgetPassword = rootView.findViewById(R.id.forget_password);
            if (forgetPassword == null) {
                break missingId;
            }

            name = "getCode";
            TextView getCode = rootView.findViewById(R.id.get_code);
            if (getCode == null) {
                break missingId;
            }

            name = "inputHistory";
            ListView inputHistory = rootView.findViewById(R.id.input_history);
            if (inputHistory == null) {
                break missingId;
            }

            name = "inputLayout";
            LinearLayout inputLayout = rootView.findViewById(R.id.input_layout);
            if (inputLayout == null) {
                break missingId;
            }

            name = "loginId";
            InputBoxWithHistory loginId = rootView.findViewById(R.id.login_id);
            if (loginId == null) {
                break missingId;
            }

            name = "loginWithSmsCode";
            TextView loginWithSmsCode = rootView.findViewById(R.id.login_with_sms_code);
            if (loginWithSmsCode == null) {
                break missingId;
            }

            name = "main";
            // The search can also match the root view itself. If the root carried the id main,
            // this field would refer to the same object as rootView.
            LinearLayout main = rootView.findViewById(R.id.main);
            if (main == null) {
                break missingId;
            }

            name = "password";
            PasswordInputBox password = rootView.findViewById(R.id.password);
            if (password == null) {
                break missingId;
            }

            name = "passwordLine";
            View passwordLine = rootView.findViewById(R.id.password_line);
            if (passwordLine == null) {
                break missingId;
            }

            name = "passwordPasswordLayout";
            RelativeLayout passwordPasswordLayout = rootView.findViewById(R.id.password_password_layout);
            if (passwordPasswordLayout == null) {
                break missingId;
            }

            name = "passwordPhoneLayout";
            LinearLayout passwordPhoneLayout = rootView.findViewById(R.id.password_phone_layout);
            if (passwordPhoneLayout == null) {
                break missingId;
            }

            name = "protocolLayout";
            RelativeLayout protocolLayout = rootView.findViewById(R.id.protocol_layout);
            if (protocolLayout == null) {
                break missingId;
            }

            name = "qcyLogo";
            ImageView qcyLogo = rootView.findViewById(R.id.qcy_logo);
            if (qcyLogo == null) {
                break missingId;
            }

            name = "register";
            TextView register = rootView.findViewById(R.id.register);
            if (register == null) {
                break missingId;
            }

            name = "testCodeTv";
            TextView testCodeTv = rootView.findViewById(R.id.test_code_tv);
            if (testCodeTv == null) {
                break missingId;
            }

            name = "thirdLoginLayout";
            LinearLayout thirdLoginLayout = rootView.findViewById(R.id.third_login_layout);
            if (thirdLoginLayout == null) {
                break missingId;
            }

            name = "tvOk";
            TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            name = "tvProtocol";
            TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout, even though all the
            // child views were found.
            return new ActivityOaLoginZhBinding((LinearLayout) rootView, btnAli, btnQq, btnWechat,
                    cbProtocol, codeCodeLayout, codeLine, codeLogin, codePhoneLayout, etCode,
                    etPhone, etPwd, etUser, forgetPassword, getCode, inputHistory, inputLayout,
                    loginId, loginWithSmsCode, main, password, passwordLine, passwordPasswordLayout,
                    passwordPhoneLayout, protocolLayout, qcyLogo, register, testCodeTv,
                    thirdLoginLayout, tvOk, tvProtocol);
        }
        // Every break lands here, so the message always names one field. With the etCode example
        // above, the message reads "Missing required view with ID: etCode". NullPointerException
        // is thrown even though nothing was dereferenced, so callers that catch it can tell this
        // case apart only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
