/*
 * Inflates the activity_oa_login_zh_yyb layout, or takes a view tree that is already inflated, and
 * collects its root LinearLayout and thirty-one descendant views into final typed fields, so
 * callers need no findViewById calls or casts. Both inflate overloads end in bind. bind resolves
 * every id under the given root and passes all the views to the constructor. The result is either
 * a binding whose fields are all non-null or a NullPointerException naming the first view that
 * could not be found, never a partly filled binding. The instance holds no other state and only
 * points into the view tree it was built from.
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

/**
 * A view binding class for the layout file 'activity_oa_login_zh_yyb.xml'
 */
public final class ActivityOaLoginZhYybBinding implements ViewBinding {

    /**
     * Same object that was handed to bind, narrowed to LinearLayout; getRoot returns it, and it is
     * the view to attach or display.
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

    /**
     * Typed as plain View, so bind accepts any view class under code_line, and only View methods
     * are available here without a cast.
     */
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

    @NonNull
    public final ListView inputHistory;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final InputBoxWithHistory loginId;

    @NonNull
    public final TextView loginWithSmsCode;

    /**
     * Looked up by id like the others; View.findViewById also checks the view it is called on, so
     * if the root itself carries the main id this field is the same object as rootView.
     */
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

    @NonNull
    public final TextView tvThirdLogin;

    /**
     * Stores each reference exactly as given, with no null or type checks; bind is the path that
     * guarantees non-null values, so code that calls this directly must supply every view itself.
     */
    public ActivityOaLoginZhYybBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAli,
            @NonNull ImageView btnQq, @NonNull ImageView btnWechat, @NonNull CheckBox cbProtocol,
            @NonNull RelativeLayout codeCodeLayout, @NonNull View codeLine,
            @NonNull TextView codeLogin, @NonNull LinearLayout codePhoneLayout,
            @NonNull XEditText etCode, @NonNull XEditText etPhone, @NonNull XEditText etPwd,
            @NonNull XEditText etUser, @NonNull TextView forgetPassword,
            @NonNull TextView getCode, @NonNull ListView inputHistory,
            @NonNull LinearLayout inputLayout, @NonNull InputBoxWithHistory loginId,
            @NonNull TextView loginWithSmsCode, @NonNull LinearLayout main,
            @NonNull PasswordInputBox password, @NonNull View passwordLine,
            @NonNull RelativeLayout passwordPasswordLayout,
            @NonNull LinearLayout passwordPhoneLayout,
            @NonNull RelativeLayout protocolLayout, @NonNull ImageView qcyLogo,
            @NonNull TextView register, @NonNull TextView testCodeTv,
            @NonNull LinearLayout thirdLoginLayout, @NonNull TextView tvOk,
            @NonNull TextView tvProtocol, @NonNull TextView tvThirdLogin) {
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
        this.tvThirdLogin = tvThirdLogin;
    }

    /**
     * Implements ViewBinding.getRoot with a narrowed return type, so callers get the LinearLayout
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOaLoginZhYybBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams and the returned view is detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOaLoginZhYybBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true: the parent
        // is still used to build LayoutParams, but inflate returns the layout's own root instead
        // of the parent, which the cast in bind depends on.
        View root = inflater.inflate(R.layout.activity_oa_login_zh_yyb, parent, false);
        // Precondition: attachToParent true with a null parent fails with NullPointerException at
        // addView, after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOaLoginZhYybBinding bind(@NonNull View rootView) {
        // Field name of the first view that is not found, used in the error message
        String missingId;
        // The labeled block lets any failed lookup break straight to the throw below, skipping the
        // return; only a run that passes every check reaches the constructor.
        missingId: {
            // missingId is set before each lookup so that a break leaves it naming the view that
            // failed; for example, if btn_ali is found but btn_qq is not, the message ends in
            // "btnQq".
            missingId = "btnAli";
            // findViewById searches rootView and its descendants and returns the first match; a
            // view with the right id but the wrong class fails at this assignment with
            // ClassCastException instead of yielding null.
            ImageView btnAli = rootView.findViewById(R.id.btn_ali);
            if (btnAli == null) {
                break missingId;
            }

            missingId = "btnQq";
            ImageView btnQq = rootView.findViewById(R.id.btn_qq);
            if (btnQq == null) {
                break missingId;
            }

            missingId = "btnWechat";
            ImageView btnWechat = rootView.findViewById(R.id.btn_wechat);
            if (btnWechat == null) {
                break missingId;
            }

            missingId = "cbProtocol";
            CheckBox cbProtocol = rootView.findViewById(R.id.cb_protocol);
            if (cbProtocol == null) {
                break missingId;
            }

            missingId = "codeCodeLayout";
            RelativeLayout codeCodeLayout = rootView.findViewById(R.id.code_code_layout);
            if (codeCodeLayout == null) {
                break missingId;
            }

            missingId = "codeLine";
            View codeLine = rootView.findViewById(R.id.code_line);
            if (codeLine == null) {
                break missingId;
            }

            missingId = "codeLogin";
            TextView codeLogin = rootView.findViewById(R.id.code_login);
            if (codeLogin == null) {
                break missingId;
            }

            missingId = "codePhoneLayout";
            LinearLayout codePhoneLayout = rootView.findViewById(R.id.code_phone_layout);
            if (codePhoneLayout == null) {
                break missingId;
            }

            missingId = "etCode";
            XEditText etCode = rootView.findViewById(R.id.et_code);
            if (etCode == null) {
                break missingId;
            }

            missingId = "etPhone";
            XEditText etPhone = rootView.findViewById(R.id.et_phone);
            if (etPhone == null) {
                break missingId;
            }

            missingId = "etPwd";
            XEditText etPwd = rootView.findViewById(R.id.et_pwd);
            if (etPwd == null) {
                break missingId;
            }

            missingId = "etUser";
            XEditText etUser = rootView.findViewById(R.id.et_user);
            if (etUser == null) {
                break missingId;
            }

            missingId = "forgetPassword";
            TextView forgetPassword = rootView.findViewById(R.id.forget_password);
            if (forgetPassword == null) {
                break missingId;
            }

            missingId = "getCode";
            TextView getCode = rootView.findViewById(R.id.get_code);
            if (getCode == null) {
                break missingId;
            }

            missingId = "inputHistory";
            ListView inputHistory = rootView.findViewById(R.id.input_history);
            if (inputHistory == null) {
                break missingId;
            }

            missingId = "inputLayout";
            LinearLayout inputLayout = rootView.findViewById(R.id.input_layout);
            if (inputLayout == null) {
                break missingId;
            }

            missingId = "loginId";
            // InputBoxWithHistory and PasswordInputBox below are custom view classes; the layout
            // must declare these exact classes (or subclasses) under these ids, or the assignment
            // throws ClassCastException.
            InputBoxWithHistory loginId = rootView.findViewById(R.id.login_id);
            if (loginId == null) {
                break missingId;
            }

            missingId = "loginWithSmsCode";
            TextView loginWithSmsCode = rootView.findViewById(R.id.login_with_sms_code);
            if (loginWithSmsCode == null) {
                break missingId;
            }

            missingId = "main";
            // Can return rootView itself when the root carries this id, since the search starts at
            // the view it is called on.
            LinearLayout main = rootView.findViewById(R.id.main);
            if (main == null) {
                break missingId;
            }

            missingId = "password";
            PasswordInputBox password = rootView.findViewById(R.id.password);
            if (password == null) {
                break missingId;
            }

            missingId = "passwordLine";
            View passwordLine = rootView.findViewById(R.id.password_line);
            if (passwordLine == null) {
                break missingId;
            }

            missingId = "passwordPasswordLayout";
            RelativeLayout passwordPasswordLayout = rootView.findViewById(R.id.password_password_layout);
            if (passwordPasswordLayout == null) {
                break missingId;
            }

            missingId = "passwordPhoneLayout";
            LinearLayout passwordPhoneLayout = rootView.findViewById(R.id.password_phone_layout);
            if (passwordPhoneLayout == null) {
                break missingId;
            }

            missingId = "protocolLayout";
            RelativeLayout protocolLayout = rootView.findViewById(R.id.protocol_layout);
            if (protocolLayout == null) {
                break missingId;
            }

            missingId = "qcyLogo";
            ImageView qcyLogo = rootView.findViewById(R.id.qcy_logo);
            if (qcyLogo == null) {
                break missingId;
            }

            missingId = "register";
            TextView register = rootView.findViewById(R.id.register);
            if (register == null) {
                break missingId;
            }

            // testCodeTv is required like every other view, so a layout variant that omits
            // test_code_tv cannot be bound at all.
            missingId = "testCodeTv";
            TextView testCodeTv = rootView.findViewById(R.id.test_code_tv);
            if (testCodeTv == null) {
                break missingId;
            }

            missingId = "thirdLoginLayout";
            LinearLayout thirdLoginLayout = rootView.findViewById(R.id.third_login_layout);
            if (thirdLoginLayout == null) {
                break missingId;
            }

            missingId = "tvOk";
            // This id is taken from com.bravetra.qiot.camera.R rather than this module's R, so the view
            // must carry that package's tv_ok id for the lookup to succeed.
            TextView tvOk = rootView.findViewById(com.bravetra.qiot.camera.R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            // Lookups after tvOk go back to this module's R, so only the tvOk lookup depends on
            // the other package's id table.
            missingId = "tvProtocol";
            TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
            if (tvProtocol == null) {
                break missingId;
            }

            missingId = "tvThirdLogin";
            TextView tvThirdLogin = rootView.findViewById(R.id.tv_third_login);
            if (tvThirdLogin == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after every lookup has succeeded, so a root of
            // another class throws ClassCastException here rather than a NullPointerException.
            return new ActivityOaLoginZhYybBinding((LinearLayout) rootView, btnAli, btnQq,
                    btnWechat, cbProtocol, codeCodeLayout, codeLine, codeLogin, codePhoneLayout,
                    etCode, etPhone, etPwd, etUser, forgetPassword, getCode, inputHistory,
                    inputLayout, loginId, loginWithSmsCode, main, password, passwordLine,
                    passwordPasswordLayout, passwordPhoneLayout, protocolLayout, qcyLogo, register,
                    testCodeTv, thirdLoginLayout, tvOk, tvProtocol, tvThirdLogin);
        }
        // Reached only through a break; for example, a missing tv_third_login gives "Missing
        // required view with ID: tvThirdLogin", a NullPointerException raised even though nothing
        // was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
