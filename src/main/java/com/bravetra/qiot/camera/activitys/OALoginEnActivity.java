/*
 * Login screen with two account modes, email or phone, plus a Facebook third-party login, all
 * gated by a protocol checkbox. Password logins and third-party logins both go through loginModel.
 * A successful reply stores the access token and opens AuthCodeActivity with the returned code.
 * That screen's result goes to LoginBusiness.authCodeLogin, and on success MainActivity starts and
 * this screen finishes. Text watchers keep per-field length counters that updateOKBtnBg reads,
 * while the mode link toggles mType and isPhoneLogin together. onActivityResult also stores the
 * picked country in mPhoneCountry.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.mob.pushsdk.MobPush;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;
import com.bravetra.qiot.camera.utils.ThirdLoginUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.network.bean.ThirdLoginBean;
import com.xw.repo.XEditText;

public class OALoginEnActivity extends BaseActivity implements NetworkCallBack.FaceBookLoginListener,
        NetworkCallBack.DoLoginListener {
    public static final String TAG = "UserManager";

    public XEditText mUserEt;
    public XEditText mPwdEt;
    public XEditText mCodeEt;
    public TextView registerTV;
    public TextView resetPasswordTV;
    public TextView mOKBtn;
    public LinearLayout mCountryLayout;
    public LinearLayout mEmailLayout;
    public LinearLayout mPhoneLayout;
    public XEditText mUserEmailEt;
    public TextView mSignInOtherTv;
    public ImageView btn_facebook;
    public LinearLayout emailPasswordLayout;
    public LinearLayout phonePasswordLayout;
    public XEditText etPhonePwd;

    public CheckBox protocolBox;
    public TextView protocolTv;
    /**
     * Mirrors the protocol checkbox; while it is false, both the login button and the Facebook
     * button only show a toast.
     */
    public boolean agreeProtocol;

    /**
     * oauth2登录回调界面
     */
    private static final int REQUEST_CODE_OAUTH2 = 200;

    /**
     * 弹出选择国家列表界面
     */
    private static final int REQUEST_COUNTRY_LIST = 2;

    public int TYPE_PHONE = 1; //手机号验证方式
    public int TYPE_EMAIL = 2; //邮箱验证方式
    /**
     * Holds TYPE_PHONE or TYPE_EMAIL. It starts as email in initData and only the mode link flips
     * it, in step with isPhoneLogin.
     */
    public int mType;
    public TextView areaCodeTv;
    public String mAreaCodeValue;

    public BaseLoadingDialog loadingDialog;

    public LoginModel loginModel;
    /**
     * Holds the same choice as mType, for use by updateOKBtnBg. Both start in email mode and are
     * flipped together, so they must stay in step.
     */
    public boolean isPhoneLogin =false;

    /**
     * Lengths of the input fields, kept current by the text watchers: mUserSize for the email,
     * mUserPhoneSize for the phone number, and mPWDSize and mPhonePwdSize for the two password
     * boxes.
     */
    public int mUserSize;
    public int mPWDSize;
    public int mUserPhoneSize;
    public int mPhonePwdSize;
    public int mCodeSize;
    public String mPWD;
    public String mUserName;
    public String mobRegistrationId;
    public CountryLocalBean mPhoneCountry;//当前选择的国家地区

    

    @Override
    public int bindLayout() {
        return R.layout.activity_oa_login_en;
    }

    
    @Override
    public void initData() {
        // Email is the starting mode, which matches isPhoneLogin starting as false.
        mType = TYPE_EMAIL;
        // initHintValue null-checks every view, so it does not depend on the views already being
        // bound.
        initHintValue();
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(OALoginEnActivity.this);
        UserManager.getInstance().setCountry2AliLocal(OALoginEnActivity.this);
        // The push registration id arrives later in this callback, so a login sent before the
        // callback fires carries null.
        MobPush.getRegistrationId(id -> {
            mobRegistrationId=id;
            LogUtil.i("UserManager", "RegistrationId:" + id);
        });
    }

    // 设置输入框中的提示信息字体
    public void initHintValue(){
        //对文字尺寸进行设置
        SpannableString ss = new SpannableString(getResources().getString(R.string.enter_phone_en));
        // One 16-unit size span (the true flag means dip) is reused for all the hints, and each
        // setSpan covers the whole hint string.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mUserEt!=null){
            //定义hint的值
            mUserEt.setHint(new SpannedString(ss));
        }

        //对文字尺寸进行设置
        SpannableString ss1 = new SpannableString(getResources().getString(R.string.enter_email));
        ss1.setSpan(ass, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (mUserEmailEt!=null){
            //定义hint的值
            mUserEmailEt.setHint(new SpannedString(ss1));
        }

        //对文字尺寸进行设置
        SpannableString ss2 = new SpannableString(getResources().getString(R.string.enter_password_en));
        ss2.setSpan(ass, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mPwdEt!=null){
            //定义hint的值
            mPwdEt.setHint(new SpannedString(ss2));
        }
        // The phone password box shares ss2, the same password hint as the email password box.
        if (etPhonePwd!=null){
            //定义hint的值
            etPhonePwd.setHint(new SpannedString(ss2));
        }

        SpannableString ss3 = new SpannableString(getResources().getString(R.string.enter_verification_code));
        ss3.setSpan(ass, 0, ss3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mCodeEt!=null){
            //定义hint的值
            mCodeEt.setHint(new SpannedString(ss3));
        }
    }

    @Override
    public void initListener() {
        //切换登录方式
        mSignInOtherTv.setOnClickListener(v -> {
            // The branch is chosen by the old mType, so after each click isPhoneLogin is true
            // exactly when mType is TYPE_PHONE. For example, the first click sets isPhoneLogin to
            // true and mType to TYPE_PHONE.
            isPhoneLogin =!isPhoneLogin;
            if (mType == TYPE_PHONE){
                mPhoneLayout.setVisibility(View.GONE);
                mEmailLayout.setVisibility(View.VISIBLE);
                emailPasswordLayout.setVisibility(View.VISIBLE);
                phonePasswordLayout.setVisibility(View.GONE);
                mSignInOtherTv.setText(R.string.sign_in_with_phone);
                mType = TYPE_EMAIL;
            }else {
                mPhoneLayout.setVisibility(View.VISIBLE);
                mEmailLayout.setVisibility(View.GONE);
                emailPasswordLayout.setVisibility(View.GONE);
                phonePasswordLayout.setVisibility(View.VISIBLE);
                mSignInOtherTv.setText(R.string.sign_in_with_email);
                mType = TYPE_PHONE;
            }
            // Re-evaluates the button for the newly shown fields, whose length counters keep their
            // values from earlier typing.
            updateOKBtnBg();
        });
        //选择国家
        mCountryLayout.setOnClickListener(v -> {
            // The app language is set before the picker opens; the picked country comes back in
            // onActivityResult under REQUEST_COUNTRY_LIST.
            SettingUtil.setAPPLanguage(OALoginEnActivity.this);
            Intent intent = new Intent(OALoginEnActivity.this, QCYCountryListActivity.class);
            startActivityForResult(intent, REQUEST_COUNTRY_LIST);
            // Passing 0 for both resources turns off the transition animation.
            overridePendingTransition(0, 0);
        });
        if(registerTV!=null) {
            //注册
            registerTV.setOnClickListener(v -> {
                Intent intent = new Intent(OALoginEnActivity.this, RegisterEnActivity.class);
                startActivity(intent);
            });
        }
        if(resetPasswordTV!=null) {
            //忘记密码
            resetPasswordTV.setOnClickListener(v -> {
                Intent intent = new Intent(OALoginEnActivity.this, ForgetPassEnActivity.class);
                startActivity(intent);
            });
        }
        //登录按钮
        mOKBtn.setOnClickListener(v -> {
            if (mUserEt == null || mPwdEt == null) {
                return;
            }
            // Reads the field pair for the current mode: in phone mode the number comes from
            // mUserEt and the password from etPhonePwd.
            if (mType == TYPE_PHONE){
                mUserName = mUserEt.getText().toString().trim();
                mPWD = etPhonePwd.getText().toString().trim();
            }else {
                mUserName = mUserEmailEt.getText().toString().trim();
                mPWD = mPwdEt.getText().toString().trim();
            }
            // checkData shows its own toast on empty input. The request goes out only when both
            // fields are filled and the protocol is accepted, and its reply arrives on
            // onDoLoginSuccess or onDoLoginError.
            if (checkData(mUserName, mPWD)) {
                if (agreeProtocol) {
                    loadingDialog.show();
                    // Sends the trimmed account and password with the selected country code and
                    // the push registration id; the other literal arguments are passed unchanged.
                    loginModel.onDoLogin(mUserName,"1", mPWD, mPhoneCountry.getCode(),-1,mobRegistrationId);

                } else {
                    ToastUtil.showShortToastCenter(OALoginEnActivity.this,getResources().getString(R.string.read_and_check_content_first));
                }
            }
        });
        //第三方登录
        btn_facebook.setOnClickListener(v -> {
            if (agreeProtocol){
                // The third-party login uses the same loginModel; its ThirdLoginBean reply is
                // handled in onLoginSuccess.
                ThirdLoginUtil.thirdLogin(this, Facebook.NAME,loginModel,mobRegistrationId);
            }else {
                ToastUtil.showShortToastCenter(OALoginEnActivity.this,getResources().getString(R.string.read_and_check_content_first));
            }
        });

        //输入框监听
        if (mUserEmailEt!=null) {
            mUserEmailEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the length is kept here; the click handler reads the text itself again.
                    mUserSize = s.toString().length();
                    updateOKBtnBg();
                }
            });
        }

        // Each watcher below does the same for its own counter and re-evaluates the button after
        // every edit.
        if (mUserEt!=null){
            mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mUserPhoneSize = s.toString().length();
                    updateOKBtnBg();
                }
            });
        }

        if (mPwdEt!=null) {
            mPwdEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mPWDSize = s.toString().length();
                    updateOKBtnBg();
                }
            });
        }
        if (etPhonePwd!=null) {
            etPhonePwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mPhonePwdSize = s.toString().length();
                    updateOKBtnBg();
                }
            });
        }


    }

    
    @Override
    public void initView() {
        //初始化控件
        mUserEt = findViewById(R.id.et_user);
        mPwdEt = findViewById(R.id.et_pwd);
        registerTV = findViewById(R.id.register);
        resetPasswordTV = findViewById(R.id.reset_password);
        mOKBtn = findViewById(R.id.tv_ok);
        mCountryLayout = findViewById(R.id.layout_country);
        mEmailLayout = findViewById(R.id.layout_email);
        mPhoneLayout = findViewById(R.id.layout_phone);
        mUserEmailEt = findViewById(R.id.et_user_email);
        mSignInOtherTv = findViewById(R.id.tv_sign_in_other);
        btn_facebook = findViewById(R.id.btn_facebook);
        emailPasswordLayout = findViewById(R.id.email_password_layout);
        phonePasswordLayout = findViewById(R.id.phone_password_layout);
        etPhonePwd = findViewById(R.id.et_phone_pwd);
        areaCodeTv = findViewById(R.id.tv_areacode);

        protocolBox = findViewById(R.id.cb_protocol);
        protocolTv = findViewById(R.id.tv_protocol);
        // A transparent highlight colour hides the tap highlight on the clickable spans.
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.read_agree_protocol));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first span opens protocol type 2 and the second opens type 1;
                // ProtocolActivity receives the number as protocolType.
                startProtocol(2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F3AA46));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startProtocol(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F3AA46));
                ds.setUnderlineText(false);
            }
        };
        // The span ranges are fixed character offsets into read_agree_protocol, with one pair per
        // language. For zh_CN, the first link covers characters 7 to 12, because the end 13 is
        // exclusive. If that string's text changes, these offsets must change with it, and a range
        // past the end makes setSpan throw IndexOutOfBoundsException.
        if(OKHttpManager.LANG.equals("zh_CN")){
            spannableString.setSpan(clickableSpan1, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{

            spannableString.setSpan(clickableSpan1, 23, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 42, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(spannableString);
        protocolBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreeProtocol = isChecked;
        });

        loginModel = new LoginModel();
        loadingDialog = new BaseLoadingDialog(this);
        // Both listeners are registered here and set back to null in onDestroy.
        loginModel.setFaceBookLoginListener(this);
        loginModel.setDoLoginListener(this);
    }

    //验证输入框中的数据
    public boolean checkData(String userName, String pwd) {
        // Text that is empty after trimming counts as missing. The username is checked first, so
        // each click shows at most one toast.
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showLong(OALoginEnActivity.this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showLong(OALoginEnActivity.this, R.string.password_can_not_be_blank);
            return false;
        }
        return true;
    }

    //更新登录按钮的颜色
    public void updateOKBtnBg() {
        // The button is enabled only when both fields of the active mode are non-empty. For
        // example, phone mode with 11 number characters and 0 password characters stays disabled,
        // with color_33000000 text on account_btn_bg2.
        if (isPhoneLogin) {
            if (mUserPhoneSize > 0 && mPhonePwdSize > 0) {
                mOKBtn.setEnabled(true);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
            } else {
                mOKBtn.setEnabled(false);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_33000000));
                mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
            }
        } else {
            if (mUserSize > 0 && mPWDSize > 0) {
                mOKBtn.setEnabled(true);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
            } else {
                mOKBtn.setEnabled(false);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_33000000));
                mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    public void logI(String errorCode) {
        LogUtil.i(TAG, errorCode);
    }

    @Override
    public void onLoginError(Throwable e) {
        // The dialog is closed first, then the throwable's message is shown as it is.
        loadingDialog.dismiss();
        ToastUtil.shortToast(OALoginEnActivity.this, e.getMessage());
    }

    @Override
    public void onLoginSuccess(ThirdLoginBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            // A ThirdLoginBean without a QcyUser goes on to the auth-code step like a password
            // login. One with a QcyUser instead opens RegisterEnActivity with its Facebook id,
            // isBindEmail set to true and the push id, and this screen stays open.
            if (bean.getQcyUser()==null){
                SPManager.setAccessToken(bean.getToken());
                onCheckCode(bean.getCode());
            }else {
                Intent intent = new Intent(OALoginEnActivity.this, RegisterEnActivity.class);
                intent.putExtra("id", bean.getQcyUser().getFacebookId());
                intent.putExtra("isBindEmail", true);
                intent.putExtra("mobRegistrationId", mobRegistrationId);
                startActivity(intent);

            }
        }
    }

    /**
     * The server's account code goes to AuthCodeActivity, and its answer comes back in
     * onActivityResult under REQUEST_CODE_OAUTH2.
     */
    private void onCheckCode(String code){
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        startActivityForResult(intent, REQUEST_CODE_OAUTH2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.d(TAG, "onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
        // Result 201 carries a new accountCode, which is passed to LoginBusiness.authCodeLogin. On
        // success, setLanguage moves on to the main screen; on failure, only the dialog closes.
        if (requestCode == REQUEST_CODE_OAUTH2 && resultCode == 201) {
            String code = data.getStringExtra("accountCode");
            LogUtil.e(TAG, "onActivityResult--requestCode:" + requestCode);

            loadingDialog.show();
            LoginBusiness.authCodeLogin(code, new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    loadingDialog.dismiss();
                    setLanguage();
                    LogUtil.d(TAG, "onActivityResult--onLoginSuccess");
                }

                @Override
                public void onLoginFailed(int i, String s) {
                    loadingDialog.dismiss();
                }
            });
        } else if (requestCode == REQUEST_CODE_OAUTH2 && resultCode == 202) {
            // 授权码界面返回失败，不做处理
        } else {
            // The picked code also goes into mPhoneCountry, which the login request sends.
            if (requestCode == REQUEST_COUNTRY_LIST) {
                if (data != null) {
                    IoTSmart.Country country = (IoTSmart.Country) data.getSerializableExtra("areaCode");
                    // Null data or a missing areaCode extra leaves the country unchanged.
                    if (country != null) {
                        mAreaCodeValue = country.code;
                        mPhoneCountry.setCode(mAreaCodeValue);
                        areaCodeTv.setText(mAreaCodeValue);
                        LogUtil.i(TAG, "mAreaCodeValue:" + mAreaCodeValue);
                    }
                }
            } else {
                // oauth组件处理回调
                OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
                // Any other request code is passed to the OAuth service of the OpenAccount SDK,
                // when that service is available.
                if (oauthService != null) {
                    oauthService.authorizeCallback(requestCode, resultCode, data);
                }
            }
        }
    }

    private void setLanguage() {
        // Sets the main network client up again before MainActivity opens. This activity then
        // finishes, so Back does not return to the login screen.
        MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void startProtocol(int type){
        Intent mIntent = new Intent(this, ProtocolActivity.class);
        mIntent.putExtra("protocolType", type);
        startActivity(mIntent);
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both listeners that initView registered on loginModel.
        loginModel.setFaceBookLoginListener(null);
        loginModel.setDoLoginListener(null);
    }

    
    @Override
    public void start() {
        // Shows the same loading dialog that the success and error callbacks dismiss.
        loadingDialog.show();
    }

    
    @Override
    public void onDoLoginSuccess(LoginResponseBean bean) {
        loadingDialog.dismiss();
        if (bean != null) {
            // Follows the same path as a third-party login without a QcyUser: store the token,
            // then confirm the code in AuthCodeActivity.
            SPManager.setAccessToken(bean.getToken());
            onCheckCode(bean.getCode());
        }
    }

    
    @Override
    public void onDoLoginError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(OALoginEnActivity.this, throwable.getMessage());
    }
}
