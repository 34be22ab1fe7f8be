/*
 * Runs a login screen with three routes: account and password, phone and SMS code, and WeChat, all
 * gated on the protocol checkbox. initView builds the views, the LoginModel and the loading
 * dialog. initData and initListener depend on those objects: initData registers the SMS handler
 * and push-id lookup and makes this activity the model's listener, and initListener wires the text
 * watchers and buttons. A successful server login saves the token, re-initializes the Retrofit
 * client and hands the returned code to AuthCodeActivity under request 200. A result of 201
 * carries an accountCode that LoginBusiness.authCodeLogin exchanges before MainActivity opens. The
 * get-code countdown lives in countTime and is driven by OAHandler messages with what == 1.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.dialog.RegisterSelectorDialogFragment;
import com.aliyun.iot.ilop.demo.dialog.ResetSelectorDialogFragment;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.mob.pushsdk.MobPush;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.dialog.PrivacyDialog;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ThirdLoginUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.utils.CommonUtils;
import com.dortano.network.bean.ThirdLoginBean;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

/**
 * 登陆页面
 */
public class OALoginZhYybActivity extends BaseActivity implements View.OnClickListener, NetworkCallBack.WeChatLoginListener
        , NetworkCallBack.GetCodeListener, NetworkCallBack.DoLoginListener
        , NetworkCallBack.IsRegisterByLoginListener {

    /**
     * Tag shared by logI and the onActivityResult debug log.
     */
    public static final String TAG = "LoginActivity";

    /**
     * mUserEt and mPwdEt serve password mode, and etCodePhone and etCode serve code mode; the two
     * pairs are shown or hidden together by the mode toggle.
     */
    public XEditText mUserEt, mPwdEt, etCode, etCodePhone;
    public CheckBox protocolBox;
    public TextView mOKBtn, registerTv, codeLoginTv, getCodeTv, protocolTv, forgetPassword;
    public View forgetPasswordLine;
    public TextView test_code_tv;
    public ImageView mAliSignBtn, btn_wechat;
    public RelativeLayout mProtocolLayout;
    public ImageView mFacebookTv;

    /**
     * Filled by onLogin from the trimmed field text just before the request is sent.
     */
    public String mUserName, mPWD;
    /**
     * Mirrors the protocol checkbox; the login and WeChat buttons check it and show the shake tip
     * when it is false.
     */
    public boolean agreeProtocol;
    public boolean isPWDLoginFlag;

    public LoginModel loginModel;
    /**
     * Set asynchronously by the push SDK callback, so it stays null until that callback fires and
     * is passed as-is to the login calls.
     */
    public String mobRegistrationId;

    /**
     * Marks when authCodeLogin starts so its success log can report the elapsed milliseconds.
     */
    public long loginStartTime;

    public BaseLoadingDialog baseLoadingDialog;//型 加载进度条

    /**
     * Sent to onDoLogin as the login type and kept in step with isCodeLogin by the mode toggle.
     */
    public String mType = "1";//1、登录类型, 1：使用密码方式登录，2：使用验证码方式登录
    /**
     * Saved when get-code is tapped and reused in onIsRegisterByLoginSuccess as the number the SMS
     * code is sent to.
     */
    public String phone;
    public ResetSelectorDialogFragment resetSelectorDialogFragment;
    public RegisterSelectorDialogFragment registerSelectorDialogFragment;
    /**
     * Current text lengths written by the four text watchers; updateOKBtnBg reads them. All start
     * at 0, which matches the OK button being disabled in initView.
     */
    public int mAccountSize = 0, mPhoneSize = 0, mPWDSize = 0, mEtCodeSize = 0;
    public LinearLayout password_phone_layout;
    public LinearLayout code_phone_layout;
    public RelativeLayout password_password_layout;
    public RelativeLayout code_code_layout;
    public CustomDialog mCustomDialog;
    public String mAreaCodeValue;
    public PrivacyDialog mPrivacyDialog;
    /**
     * Loaded in initData; its code is sent as the country code with every onDoLogin call.
     */
    public CountryLocalBean mPhoneCountry;
    public String mPhoneNumber;
    public String mVerificationCode;
    /**
     * Chooses which field pair is visible and which pair of length counters updateOKBtnBg checks.
     */
    public boolean isCodeLogin = false;
    /**
     * Seconds left on the get-code button. OAHandler decrements before displaying, so the first
     * tick shows 59s.
     */
    public int countTime = 60;

    /**
     * Receives SMS SDK events. On completion (-1) no event case acts on its data, so only errors
     * change the UI.
     */
    public EventHandler eh = new EventHandler() {
        public void afterEvent(int event, int result, Object data) {
            logI("afterEvent:" + result + "--event:" + event);
            if (result == -1) {// 回调完成
                switch (event) {
                    case 3: {
                        break;
                    }
                    case 2: {
                        boolean isSmart = (Boolean) data;
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 8: {
                        break;
                    }
                    case 9: {
                        TokenVerifyResult result1 = (TokenVerifyResult) data;
                    }
                }
            } else {
                // An error (0) carries a Throwable in data; it stops the countdown.
                if (result == SMSSDK.RESULT_ERROR) {
                    // In the error case the SDK puts a Throwable in data, and its message is shown
                    // to the user.
                    Throwable throwable = (Throwable) data;
                    throwable.printStackTrace();
                    // Posting to handler runs the reset on the thread whose Looper handler was
                    // built on, the thread that constructed the activity.
                    handler.post(() -> {
                        // Dropping the pending tick stops the countdown; otherwise the next
                        // message would keep decrementing and overwrite the retry text.
                        handler.removeMessages(1);
                        countTime = 60;
                        getCodeTv.setEnabled(true);
                        getCodeTv.setText(getResources().getString(R.string.retry_code));
                        ToastUtil.shortToast(OALoginZhYybActivity.this, throwable.getMessage());
                    });
                }
            }
        }
    };

    /**
     * Built in a field initializer, so it binds to the Looper of the thread that creates the
     * activity.
     */
    public OAHandler handler = new OAHandler(this);

    /**
     * Every click in the shown code is handled by lambdas set in initListener, so this stays
     * empty.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_oa_login_zh_yyb;
    }

    @Override
    public void initData() {
        // mPhoneCountry must be set here before onLogin reads its code.
        registerSMSAndPust();
        loginModel.setWeChatLoginListener(this);
        loginModel.setGetCodeListener(this);
        loginModel.setDoLoginListener(this);
        loginModel.setIsRegisterByLoginListener(this);
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        //添加区号到阿里云平台
        UserManager.getInstance().setCountry2AliLocal(this);
    }

    @Override
    public void initListener() {
        //用户协议监听
        protocolBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            agreeProtocol = isChecked;
        });

        //账号输入框变化监听
        mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher records only the new length and lets updateOKBtnBg decide the
                // button state for the current mode.
                mAccountSize = s.toString().length();
                updateOKBtnBg();
            }
        });

        //密码输入框变化监听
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

        //验证码输入框变化监听
        etCode.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEtCodeSize = s.toString().length();
                updateOKBtnBg();
            }
        });

        //手机输入框变化监听
        etCodePhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhoneSize = s.toString().length();
                updateOKBtnBg();
            }
        });

        //注册
        if (registerTv != null) {
            registerTv.setOnClickListener(view -> {
                Intent intent = new Intent(this, RegisterZhActivity.class);
                // Request code 200 is shared with AuthCodeActivity, so a 201 result from either
                // screen goes through the authCodeLogin path.
                startActivityForResult(intent, 200);
            });
        }

        //验证码登陆
        if (codeLoginTv != null) {
            codeLoginTv.setOnClickListener(view -> {
                // Toggles the mode. The fields keep their text, so switching back restores the
                // earlier input.
                isCodeLogin = !isCodeLogin;
                if (isCodeLogin) {
                    //从账号密码登陆切换成验证码登陆
                    codeLoginTv.setText(getResources().getString(R.string.pwd_login));
                    code_phone_layout.setVisibility(View.VISIBLE);
                    code_code_layout.setVisibility(View.VISIBLE);
                    password_phone_layout.setVisibility(View.GONE);
                    password_password_layout.setVisibility(View.GONE);
                    mType = "2";
                } else {
                    //从验证码登陆切换成账号密码登陆
                    codeLoginTv.setText(getResources().getString(R.string.code_login));
                    code_phone_layout.setVisibility(View.GONE);
                    code_code_layout.setVisibility(View.GONE);
                    password_phone_layout.setVisibility(View.VISIBLE);
                    password_password_layout.setVisibility(View.VISIBLE);
                    mType = "1";
                }
                // The button state is recomputed because the other pair of counters now applies.
                // For example, with account and password filled but phone empty, switching to code
                // mode disables OK.
                updateOKBtnBg();
            });
        }

        //点击登陆按钮
        mOKBtn.setOnClickListener(view -> {
            if (agreeProtocol) {
                // The dialog is shown before onLogin and is dismissed by onDoLoginSuccess or
                // onDoLoginError.
                baseLoadingDialog.show();
                onLogin();
            } else {
                //没有勾选同意协议
                showProtocolTip();
            }
        });

        //忘记密码
        forgetPassword.setOnClickListener(view -> {
            startActivity(new Intent(this, ForgetPassActivity.class));
        });

        //获取验证码
        getCodeTv.setOnClickListener(view -> {
            //判断当前账号是否为符合规则的手机号，是，调用获取验证码接口
            phone = etCodePhone.getText().toString();
            // An empty number only shows a toast, and the button stays enabled.
            if (TextUtils.isEmpty(phone)) {
                //手机号不能为空
                ToastUtil.shortToast(this, getResources().getString(R.string.user_phone_hint));
                return;
            }
            //手机号码是否符合正则
            if (RegexUtils.isMobileSimple(phone)) {
                //符合验证码规则
                getCodeTv.setEnabled(false);
                baseLoadingDialog.show();
                // 验证手机是否注册
                loginModel.verifyMobilePhoneNumberByLogin(phone);
            } else {
                //手机号不合法
                ToastUtil.shortToast(this, getResources().getString(R.string.error_phone_type));
            }
        });

        //点击微信登陆
        btn_wechat.setOnClickListener(view -> {
            if (agreeProtocol) {
                //三方登录
                ThirdLoginUtil.thirdLogin(this, Wechat.NAME, loginModel, mobRegistrationId);
            } else {
                //没有勾选同意协议
                showProtocolTip();
            }
        });
    }

    @Override
    public void initView() {
        mUserEt = findViewById(R.id.et_user);
        mPwdEt = findViewById(R.id.et_pwd);
        test_code_tv = findViewById(R.id.test_code_tv);
        registerTv = findViewById(R.id.register);
        codeLoginTv = findViewById(R.id.code_login);
        getCodeTv = findViewById(R.id.get_code);
        etCodePhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        mOKBtn = findViewById(R.id.tv_ok);
        // Starts disabled because all input lengths are 0 until the watchers fire.
        mOKBtn.setEnabled(false);
        mAliSignBtn = findViewById(R.id.btn_ali);
        btn_wechat = findViewById(R.id.btn_wechat);
        forgetPasswordLine = findViewById(R.id.password_line);
        forgetPassword = findViewById(R.id.forget_password);
        password_phone_layout = findViewById(R.id.password_phone_layout);
        code_phone_layout = findViewById(R.id.code_phone_layout);
        password_password_layout = findViewById(R.id.password_password_layout);
        code_code_layout = findViewById(R.id.code_code_layout);
        // Created here because initData and initListener call it and the click handlers use it.
        loginModel = new LoginModel();
        baseLoadingDialog = new BaseLoadingDialog(this);

        mProtocolLayout = findViewById(R.id.protocol_layout);
        protocolBox = findViewById(R.id.cb_protocol);
        protocolTv = findViewById(R.id.tv_protocol);
        // A transparent highlight stops tapped link spans from flashing a colored background.
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Builds the protocol text with clickable spans; each span reports its protocol type,
        // which is passed to startProtocol.
        SpannableString spannableString = DeviceUtil.getProtocolLogin(this, protocolType -> {
            startProtocol(protocolType);
        });
        // LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(spannableString);

    }


    public void logI(String s) {
        LogUtil.i(TAG, s);
    }

    /**
     * 页面返回结果及 OAuth 回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.d(TAG, "onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
        // 201 carries an accountCode; this path reads data without a null check.
        if (requestCode == 200 && resultCode == 201) {
            String code = data.getStringExtra("accountCode");
            LogUtil.e(TAG, "onActivityResult--requestCode:" + requestCode + "--code received");
            baseLoadingDialog.show();
            loginStartTime = System.currentTimeMillis();
            // Exchanges the code for a platform session; on success setLanguage opens the main
            // screen and closes this one.
            LoginBusiness.authCodeLogin(code, new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    baseLoadingDialog.dismiss();
                    setLanguage();
                    LogUtil.e("onActivityResult--onLoginSuccess--" + (System.currentTimeMillis() - loginStartTime));
                }

                @Override
                public void onLoginFailed(int i, String msg) {
                    try {
                        LogUtil.e("onLoginFailed--" + msg);
                        // The failure is reported to the crash manager as a caught exception; the
                        // dialog is dismissed only inside the try.
                        CrashManager.getInstance().postCatchedException(new Throwable("OALoginZhYybActivity--authCodeLogin--onLoginFailed:" + msg));
                        baseLoadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (requestCode == 200 && resultCode == 202) {
            // 此结果无需处理
        } else if (requestCode == 2) {
            // Result of request 2 carries the chosen country as a serializable extra; only its
            // code is kept.
            IoTSmart.Country country = (IoTSmart.Country) data.getSerializableExtra("areaCode");
            if (country != null) {
                mAreaCodeValue = country.code;
                LogUtil.i("UserInfoManager", "mAreaCodeValue:" + mAreaCodeValue);
            }
        } else {
            // Any other request is passed to the OpenAccount OAuth service so its authorization
            // flow can finish.
            OauthService oauthService = OpenAccountSDK.getService(OauthService.class);
            if (oauthService != null) {
                oauthService.authorizeCallback(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in registerSMSAndPust, so SMS events stop reaching a
        // destroyed activity.
        SMSSDK.unregisterEventHandler(eh);
        // Clearing the listeners keeps late model callbacks from reaching this activity after it
        // is destroyed.
        loginModel.setWeChatLoginListener(null);
        loginModel.setGetCodeListener(null);
        loginModel.setDoLoginListener(null);
        loginModel.setIsRegisterByLoginListener(null);
    }


    //更新OK按钮背景
    public void updateOKBtnBg() {
        // Enables OK only when both fields of the current mode are non-empty. For example, code
        // mode with phone length 11 and code length 0 stays disabled.
        if (isCodeLogin) {
            //验证码登陆只在验证码和手机号长度大于0的时候才可用
            if (mPhoneSize > 0 && mEtCodeSize > 0) {
                mOKBtn.setEnabled(true);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_2B2B2B));
                mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
            } else {
                mOKBtn.setEnabled(false);
                mOKBtn.setTextColor(getResources().getColor(R.color.color_33000000));
                mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
            }
        } else {
            //账号密码登陆只在账号密码长度大于0的时候才可用
            if (mAccountSize > 0 && mPWDSize > 0) {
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

    /**
     * 跳转隐私协议
     */
    private void startProtocol(int protocolType) {
        // ProtocolActivity reads protocolType in initCenterText and falls back to 1 if it is
        // missing.
        Intent intent = new Intent(this, ProtocolActivity.class);
        intent.putExtra("protocolType", protocolType);
        startActivity(intent);
    }

    /**
     * 展示协议提示
     */
    public void showProtocolTip() {
        try {
            // Shakes the protocol row, hides the keyboard and shows a centered toast; any failure
            // is only printed.
            Animation mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_buttom);
            mProtocolLayout.startAnimation(mShakeAnimation);
            CommonUtils.closeKeyboard(this);
            ToastUtil.showShortToastCenter(this, getResources().getString(R.string.read_and_check_content_first));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void onCheckCode(String code) {
        // Uses request 200, so AuthCodeActivity's result is handled in onActivityResult.
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        startActivityForResult(intent, 200);
    }


    /**
     * 开始登陆
     */
    private void onLogin() {
        // All four fields are read whatever the mode, and mType picks which pair is sent: account
        // and password for 1, phone and SMS code for 2.
        if (mUserEt != null && mPwdEt != null) {
            mUserName = mUserEt.getText().toString().trim();
            mPWD = mPwdEt.getText().toString().trim();
            mVerificationCode = etCode.getText().toString().trim();
            mPhoneNumber = etCodePhone.getText().toString().trim();
            if (mType.equals("1")) {
                //账号密码登陆
                loginModel.onDoLogin(mUserName, mType, mPWD, mPhoneCountry.getCode(), 1, mobRegistrationId);
            } else {
                //验证码登陆
                loginModel.onDoLogin(mPhoneNumber, mType, mVerificationCode, mPhoneCountry.getCode(), 1, mobRegistrationId);
            }
        }
    }

    /**
     * 校验必要数据不为空
     */
    private boolean checkData(String mUserName, String pwd) {
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtil.showLong(this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showLong(this, R.string.password_can_not_be_blank);
            return false;
        }

        return true;
    }

    /**
     * 注册并获取MobId推送所需要的id
     */
    public void registerSMSAndPust() {
        //注册短信sdk
        SMSSDK.registerEventHandler(eh);
        //获取MobrushID
        MobPush.getRegistrationId(s -> {
            // Called when the push backend returns the device id; until then mobRegistrationId
            // stays null.
            mobRegistrationId = s;//后台返回厂商唯一id时回调
            logI("RegistrationId:" + s);
        });
    }

    @Override
    public void start() {
        // runOnUiThread lets the model call this from any thread.
        runOnUiThread(() -> baseLoadingDialog.show());
    }

    //获取验证码回调结果
    @Override
    public void onGetCodeSuccess(String code) {
        baseLoadingDialog.dismiss();
        //开始倒计时
        handler.sendEmptyMessage(1);
        getCodeTv.setEnabled(false);
        // Writes the received code into test_code_tv.
        test_code_tv.setText(code);
        ToastUtil.shortToast(this, getResources().getString(R.string.get_code_success));
    }

    //获取验证码错误
    @Override
    public void onGetCodeError(Throwable e) {
        baseLoadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    //验证手机成功
    @Override
    public void onIsRegisterByLoginSuccess(String result) {
        baseLoadingDialog.dismiss();
        // Starts the countdown, then asks the SMS SDK to send a code to the saved phone with
        // region 86; its outcome reaches the SMS event handler.
        handler.sendEmptyMessage(1);
        SMSSDK.getVerificationCode("13771007", "86", phone);//请求短信验证码
        getCodeTv.setEnabled(false);
    }

    //验证手机失败
    @Override
    public void onIsRegisterByLoginError(Throwable e) {
        baseLoadingDialog.dismiss();
        // Re-enabled so the user can retry after the registration check fails.
        getCodeTv.setEnabled(true);
        ToastUtil.shortToast(this, e.getMessage());
    }

    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////微信登陆回调///////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onLoginSuccess(ThirdLoginBean bean) {
        if (bean != null) {
            // A null user object leads to the existing-account path, the same as password login;
            // otherwise the register screen opens with the openId and bindPhone 2.
            if (bean.getQcyUser() == null) {
                //说明有账号，
                SPManager.setAccessToken(bean.getToken());
                MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
                onCheckCode(bean.getCode());
            } else {
                //跳转到注册界面
                Intent intent = new Intent(this, RegisterZhActivity.class);
                intent.putExtra("id", bean.getQcyUser().getOpenId());
                intent.putExtra("bindPhone", 2);
                startActivity(intent);
            }
        }
        // Runs for both branches and for a null bean, so the dialog is always dismissed.
        runOnUiThread(() -> baseLoadingDialog.dismiss());
    }

    @Override
    public void onLoginError(Throwable e) {
        runOnUiThread(() -> baseLoadingDialog.dismiss());
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onDoLoginSuccess(LoginResponseBean bean) {
        baseLoadingDialog.dismiss();
        if (bean != null) {
            // The token is saved before the Retrofit client is re-initialized, and then the
            // returned code goes to AuthCodeActivity.
            SPManager.setAccessToken(bean.getToken());
            MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
            onCheckCode(bean.getCode());
        }
    }

    @Override
    public void onDoLoginError(Throwable e) {
        // The error message is shown as a toast, and the form stays as it was.
        baseLoadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    /**
     * 跳转到首页面
     */
    private void setLanguage() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // 去除Activity 切换时的动画
        overridePendingTransition(0, 0);
    }


    /**
     * Holds the activity weakly so delayed countdown messages do not keep a destroyed activity in
     * memory.
     */
    public static class OAHandler extends Handler {
        public final WeakReference<OALoginZhYybActivity> mActivity;

        public OAHandler(OALoginZhYybActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OALoginZhYybActivity activity = mActivity.get();
            // Messages are ignored once the activity has been collected.
            if (msg.what == 1 && activity != null) {
                // Each tick decrements first. For example, countTime 2 becomes 1 and shows 1s, and
                // the next tick makes it 0 and restores the retry text.
                --activity.countTime;
                if (activity.countTime > 0) {
                    activity.getCodeTv.setText(activity.countTime + "s");
                    sendEmptyMessageDelayed(1, 1000);
                } else {
                    activity.countTime = 60;
                    activity.getCodeTv.setEnabled(true);
                    activity.getCodeTv.setText(activity.getResources().getString(R.string.retry_code));
                }

            }
        }
    }

}
