/*
 * Runs a login screen that switches between phone and email credentials, requires the protocol
 * checkbox before any login, and signs in by password through LoginModel or by Facebook through
 * ThirdLoginUtil. Both paths report back through the listener methods at the bottom. On success
 * the access token is stored and AuthCodeActivity is opened with the returned code. When that
 * screen returns result 201 with a code, LoginBusiness.authCodeLogin finishes the sign-in, and
 * setLanguage moves to MainActivity. Text-length counters kept by the field watchers decide
 * whether the OK button is enabled, and the country list returns on request code 2 to change the
 * country code the password login sends.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.SettingUtil;
import com.bravetra.qiot.camera.utils.ThirdLoginUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.utils.CommonUtils;
import com.dortano.network.bean.ThirdLoginBean;
import com.xw.repo.XEditText;

import java.io.Serializable;

/**
 * @description 外文登录
 */
public class OALoginEnYybActivity extends BaseActivity implements NetworkCallBack.FaceBookLoginListener, NetworkCallBack.DoLoginListener {

    public XEditText mUserEt, mPwdEt;
    public XEditText mCodeEt;
    public TextView mOKBtn;
    public TextView registerTV;
    public TextView resetPasswordTV;
    public ImageView mAliSignBtn;
    public LinearLayout mCountryLayout;
    public LinearLayout mEmailLayout, mPhoneLayout;
    public XEditText mUserEmailEt;
    public TextView mSignInOtherTv;
    public int TYPE_PHONE = 1;
    public int TYPE_EMAIL = 2;
    /**
     * Chooses which pair of fields the OK handler reads: TYPE_PHONE reads mUserEt and etPhonePwd,
     * anything else reads mUserEmailEt and mPwdEt.
     */
    public int mType;//1手机登录2邮箱登录
    public LinearLayout emailPasswordLayout, phonePasswordLayout;
    public XEditText etPhonePwd;
    /**
     * Flipped in the same click as mType. It starts false while initData sets mType to TYPE_EMAIL,
     * so false always pairs with email mode. updateOKBtnBg reads this flag, while the OK handler
     * reads mType.
     */
    public boolean isPhoneLogin = false;
    /*---------登录逻辑---------*/
    public LoginModel loginModel;
    public static final String TAG = "UserManager";
    public BaseLoadingDialog loadingDialog;
    public CheckBox protocolBox; //协议
    public TextView protocolTv; //协议
    public TextView areaCodeTv;//区号
    public ImageView btn_facebook;
    public RelativeLayout mProtocolLayout;

    /*---------登录参数---------*/
    public String mAreaCodeValue;
    /**
     * Its code is the country code passed to onDoLogin, and the country-list result overwrites it.
     * Both the OK handler and onActivityResult dereference it without a null check.
     */
    public CountryLocalBean mPhoneCountry;
    public String mUserName;
    /**
     * Mirrors the protocol checkbox. It starts false, so the OK and Facebook buttons only show the
     * protocol tip until the box is checked.
     */
    public boolean agreeProtocol;
    public String mPWD;
    /**
     * Filled asynchronously by the MobPush callback in getRegistrationId. It stays null until that
     * callback runs, and it is passed as-is to both login paths and to the bind-email
     * registration.
     */
    public String mobRegistrationId;

    /*---------判断登录用户名和密码是否符合规则---------*/
    public int mUserSize;
    /**
     * Current length of the email-mode password. Together with mUserSize (email field) it enables
     * OK in email mode, while mUserPhoneSize and mPhonePwdSize do so in phone mode. Each counter
     * is rewritten only by its field's afterTextChanged watcher and starts at 0.
     */
    public int mPWDSize;
    public int mCodeSize;
    public int mUserPhoneSize;
    public int mPhonePwdSize;

    @Override
    public void initData() {
        // Email is the starting mode, matching the initial isPhoneLogin value of false.
        mType = TYPE_EMAIL;
        initHintValue();
        getRegistrationId();
        loginModel = new LoginModel();
        loadingDialog = new BaseLoadingDialog(this);
        // This activity receives both Facebook and password results. onDestroy sets both listeners
        // back to null so the model stops calling into a destroyed screen.
        loginModel.setFaceBookLoginListener(this);
        loginModel.setDoLoginListener(this);
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        UserManager.getInstance().setCountry2AliLocal(this);
    }

    public void initHintValue() {
        SpannableString ssHint = new SpannableString(getResources().getString(R.string.enter_phone_en));// 定义hint的值
        // A single 16 sp span object is attached to every hint below. Each hint is skipped when
        // its field is still null.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);// 设置字体大小 true表示单位是sp
        ssHint.setSpan(ass, 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mUserEt != null)
            mUserEt.setHint(new SpannedString(ssHint)); // 一定要进行转换,否则属性会消失

        ssHint = new SpannableString(getResources().getString(R.string.enter_email));// 定义hint的值
        ssHint.setSpan(ass, 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mUserEmailEt != null)
            mUserEmailEt.setHint(new SpannedString(ssHint)); // 一定要进行转换,否则属性会消失

        ssHint = new SpannableString(getResources().getString(R.string.enter_password_en));// 定义hint的值
        ssHint.setSpan(ass, 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mPwdEt != null)
            mPwdEt.setHint(new SpannedString(ssHint)); // 一定要进行转换,否则属性会消失
        if (etPhonePwd != null)
            etPhonePwd.setHint(new SpannedString(ssHint)); // 一定要进行转换,否则属性会消失

        ssHint = new SpannableString(getResources().getString(R.string.enter_verification_code));// 定义hint的值
        ssHint.setSpan(ass, 0, ssHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mCodeEt != null)
            mCodeEt.setHint(new SpannedString(ssHint)); // 一定要进行转换,否则属性会消失
    }

    @Override
    public void initListener() {

        protocolBox.setOnCheckedChangeListener((compoundButton, checked) -> agreeProtocol = checked);

        // Swaps the visible field groups and the label, then flips mType. Example: in email mode a
        // tap shows the phone layout and phone password, sets mType to TYPE_PHONE and isPhoneLogin
        // to true.
        mSignInOtherTv.setOnClickListener(v -> {
            isPhoneLogin = !isPhoneLogin;
            if (mType == TYPE_PHONE) {
                mPhoneLayout.setVisibility(View.GONE);
                mEmailLayout.setVisibility(View.VISIBLE);
                emailPasswordLayout.setVisibility(View.VISIBLE);
                phonePasswordLayout.setVisibility(View.GONE);
                mSignInOtherTv.setText(R.string.sign_in_with_phone);
                mType = TYPE_EMAIL;
            } else {
                mPhoneLayout.setVisibility(View.VISIBLE);
                mEmailLayout.setVisibility(View.GONE);
                emailPasswordLayout.setVisibility(View.GONE);
                phonePasswordLayout.setVisibility(View.VISIBLE);
                mSignInOtherTv.setText(R.string.sign_in_with_email);
                mType = TYPE_PHONE;
            }
            // Re-evaluates the OK button against the counters of the newly shown mode, since the
            // two modes keep separate lengths.
            updateOKBtnBg();
        });

        mCountryLayout.setOnClickListener(v -> {
            // Applies the app language before opening the country list. Request code 2 is matched
            // in onActivityResult to read the chosen country.
            SettingUtil.setAPPLanguage(OALoginEnYybActivity.this);
            Intent intent = new Intent(OALoginEnYybActivity.this, QCYCountryListActivity.class);
            startActivityForResult(intent, 2);
            // Zero animation resources turn off the transition animation for this switch.
            overridePendingTransition(0,0);
        });

        if (registerTV != null)
            registerTV.setOnClickListener(view -> {
                startActivity(new Intent(OALoginEnYybActivity.this, RegisterEnActivity.class));
            });
        if (resetPasswordTV != null)
            resetPasswordTV.setOnClickListener(view -> {
                startActivity(new Intent(OALoginEnYybActivity.this, ForgetPassEnActivity.class));
            });

        mOKBtn.setOnClickListener(v -> {
            // Submission only proceeds when both phone-user and email-password fields were found.
            // The email field and phone password are then read without their own null checks.
            if (mUserEt != null && mPwdEt != null) {
                if (mType == TYPE_PHONE) {
                    mUserName = mUserEt.getText().toString().trim();
                    mPWD = etPhonePwd.getText().toString().trim();
                } else {
                    mUserName = mUserEmailEt.getText().toString().trim();
                    mPWD = mPwdEt.getText().toString().trim();
                }

                // Field checks come first and the protocol check second. Empty input shows the
                // field toast rather than the protocol tip.
                if (checkData(mUserName, mPWD)) {
                    if (agreeProtocol) {
                        loadingDialog.show();
                        // The country code sent comes from mPhoneCountry: read in initData, then
                        // the code picked in the country list.
                        loginModel.onDoLogin(mUserName, "1", mPWD, mPhoneCountry.getCode(), -1, mobRegistrationId);
                    } else
                        showProtocolTip();
                }
            }
        });

        btn_facebook.setOnClickListener(v -> {
            // Facebook login uses the same protocol gate as password login. Its result arrives in
            // onLoginSuccess or onLoginError below.
            if (agreeProtocol)
                ThirdLoginUtil.thirdLogin(this, Facebook.NAME, loginModel, mobRegistrationId);
            else
                showProtocolTip();
        });

        if (mUserEmailEt != null)
            mUserEmailEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The length is taken before trimming, so spaces alone count as input for the
                    // button state. checkData still rejects them after the OK handler trims.
                    mUserSize = s.toString().length();
                    updateOKBtnBg();
                }
            });

        if (mUserEt != null)
            mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mUserPhoneSize = s.toString().length();
                    updateOKBtnBg();
                }
            });

        if (mPwdEt != null)
            mPwdEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mPWDSize = s.toString().length();
                    updateOKBtnBg();
                }
            });

        if (etPhonePwd != null)
            etPhonePwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mPhonePwdSize = s.toString().length();
                    updateOKBtnBg();
                }
            });


    }

    @Override
    public void initView() {
        mUserEt = findViewById(R.id.et_user);
        mPwdEt = findViewById(R.id.et_pwd);
        registerTV = findViewById(R.id.register);
        resetPasswordTV = findViewById(R.id.reset_password);
        mOKBtn = findViewById(R.id.tv_ok);
        mAliSignBtn = findViewById(R.id.btn_ali);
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
        // A transparent highlight stops a tapped link span from showing a coloured background.
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // The span callback passes its type unchanged to startProtocol, which forwards it to
        // ProtocolActivity as protocolType.
        SpannableString spannableString = DeviceUtil.getProtocolLogin(this, type -> startProtocol(type));
        // LinkMovementMethod is what lets clickable spans in a TextView receive taps.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(spannableString);
        mProtocolLayout = findViewById(R.id.protocol_layout);
    }

    public void getRegistrationId() {
        // The ID arrives later on the SDK's callback and is only stored and logged here.
        MobPush.getRegistrationId(value -> {
            mobRegistrationId = value;
            LogUtil.i("UserManager", "RegistrationId:" + value);
        });
    }

    public void logI(String message) {
        LogUtil.i(TAG, message);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_oa_login_en_yyb;
    }

    private void startProtocol(int type) {
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("protocolType", type);
        startActivity(intent);
    }

    public void showProtocolTip() {
        // Any exception from the animation, keyboard or toast is printed, so a failure here does
        // not break the click handler.
        try {
            Animation animation = AnimationUtils.loadAnimation(OALoginEnYybActivity.this, R.anim.shake_buttom);
            mProtocolLayout.startAnimation(animation);
            CommonUtils.closeKeyboard(OALoginEnYybActivity.this);
            ToastUtil.showShortToastCenter(OALoginEnYybActivity.this, getResources().getString(R.string.read_and_check_content_first));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkData(String name, String pwd) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showLong(this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showLong(this, R.string.password_can_not_be_blank);
            return false;
        }
        return true;
    }

    /**
     * Enables OK only when both fields of the current mode have text. Example: phone mode with
     * phone length 3 and phone password length 0 gives a disabled button with the 33000000 colour
     * and account_btn_bg2. Filling the password makes it enabled with 2B2B2B and login_btn_bg.
     */
    public void updateOKBtnBg() {//按钮可点击更新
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

    /**
     * Both login paths end here. AuthCodeActivity answers request 200 with result 201 and an
     * accountCode extra to continue, or 202 to stay on this page.
     */
    private void onCheckCode(String code) {
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.d(TAG, "onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
        // Result 201 is expected to carry accountCode in data. The code is exchanged through
        // LoginBusiness.authCodeLogin, and only success moves on to MainActivity.
        if (requestCode == 200 && resultCode == 201) {
            String code = data.getStringExtra("accountCode");
            LogUtil.e(TAG, "onActivityResult--requestCode:" + requestCode + "--code:" + code);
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
                    try {
                        loadingDialog.dismiss();
                        // A failed code login only dismisses the dialog and reports to
                        // CrashManager. The user stays on this screen with no toast.
                        CrashManager.getInstance().postCatchedException(new Throwable("OALoginEnYybActivity--authCodeLogin--onLoginFailed:" + s));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (requestCode == 200 && resultCode == 202) {
            //cancel  取消登录  留在当前页面
        } else if (requestCode == 2) {
            if (data != null) {
                // The country list returns an IoTSmart.Country under areaCode. Its code replaces
                // mPhoneCountry's code, so the next password login sends it, and the label shows
                // it too.
                Serializable areaCode = data.getSerializableExtra("areaCode");
                if (areaCode != null) {
                    mAreaCodeValue = ((IoTSmart.Country) areaCode).code;
                    mPhoneCountry.setCode(mAreaCodeValue);
                    areaCodeTv.setText(mAreaCodeValue);
                    LogUtil.i(TAG, "mAreaCodeValue:" + mAreaCodeValue);
                }
            }
        } else {//阿里回调
            // Every other request code is handed to the Ali OpenAccount OAuth service. getService
            // may return null, in which case the result is dropped.
            OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
            if (oauthService != null)
                oauthService.authorizeCallback(requestCode, resultCode, data);
        }
    }

    private void setLanguage() {
        // Re-initialises the shared Retrofit helper before the main screen starts. finish() then
        // removes the login page, so back does not return to it.
        MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginModel.setFaceBookLoginListener(null);
        loginModel.setDoLoginListener(null);
    }

    @Override
    public void onLoginSuccess(ThirdLoginBean thirdLoginBean) {
        // The dismiss is posted to the UI thread, as this callback may arrive off it.
        runOnUiThread(() -> loadingDialog.dismiss());
        if (thirdLoginBean != null) {
            // A null QcyUser means the account is already bound: the token is saved and the
            // returned code goes to AuthCodeActivity. Otherwise registration opens in bind-email
            // mode with the Facebook ID and push ID.
            if (thirdLoginBean.getQcyUser() == null) {
                // 已经绑定过
                SPManager.setAccessToken(thirdLoginBean.getToken());
                onCheckCode(thirdLoginBean.getCode());
            } else {
                // 还没绑定
                Intent intent = new Intent(this, RegisterEnActivity.class);
                intent.putExtra("id", thirdLoginBean.getQcyUser().getFacebookId());
                intent.putExtra("isBindEmail", true);
                intent.putExtra("mobRegistrationId", mobRegistrationId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLoginError(Throwable e) {
        // The dialog closes on the UI thread, then the exception's message is shown as a toast.
        runOnUiThread(() -> loadingDialog.dismiss());
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onDoLoginSuccess(LoginResponseBean o) {
        loadingDialog.dismiss();
        if (o != null) {
            SPManager.setAccessToken(o.getToken());
            // The region is saved only when it is neither null nor empty, so an older stored
            // region is kept otherwise.
            if (o.getRegion() != null && !TextUtils.isEmpty(o.getRegion())) {
                SPManager.setTimeRegion(o.getRegion());
            }
            // The code from the password login starts the same AuthCodeActivity step used after
            // Facebook login.
            onCheckCode(o.getCode());
        }
    }

    @Override
    public void onDoLoginError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void start() {
        // Called by the login model when a request begins, and shows the loading dialog on the UI
        // thread.
        runOnUiThread(() -> loadingDialog.show());
    }
}
