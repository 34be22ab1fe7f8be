/*
 * A login screen that offers password login, SMS-code login and WeChat login, and allows each only
 * after the protocol checkbox is ticked. Text watchers record field lengths so the OK button is
 * enabled only when the current mode's two fields are non-empty, and a toggle switches both the
 * visible layouts and mType. LoginModel performs the requests and reports back through the three
 * listener interfaces this activity implements. A successful login stores the token, reinitialises
 * the Retrofit helper and opens AuthCodeActivity. Its result (request 200, result 201) is passed
 * to LoginBusiness.authCodeLogin before MainActivity opens. SMS code requests use SMSSDK with a
 * 60-second countdown driven by OAHandler, and the handlers registered in initData are released in
 * onDestroy.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.bravetra.qiot.camera.utils.ThirdLoginUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.network.bean.ThirdLoginBean;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

public class OALoginZhActivity extends BaseActivity implements
        NetworkCallBack.WeChatLoginListener, NetworkCallBack.GetCodeListener, NetworkCallBack.DoLoginListener {
    /**
     * The tag reads "LoginActivity" rather than this class name, so log filters must use that
     * string.
     */
    public static final String TAG = "LoginActivity";
    /**
     * Shown before each login request and dismissed by every success and error callback, so a
     * callback path that skipped dismiss would leave the dialog on screen.
     */
    public BaseLoadingDialog baseLoadingDialog;

    public CheckBox protocolBox;
    public TextView mOKBtn, protocolTv;
    public ImageView mFacebookTv;
    /**
     * Mirrors protocolBox. Both the OK button and the WeChat button refuse to proceed while it is
     * false.
     */
    public boolean agreeProtocol;
    /**
     * "1" selects password login and "2" selects code login. It is kept in step with isCodeLogin
     * by the codeLoginTv toggle and is passed straight to LoginModel.onDoLogin.
     */
    public String mType = "1";
    public TextView test_code_tv;
    public TextView registerTv, codeLoginTv, getCodeTv;
    public ImageView btn_wechat;
    public TextView forgetPassword;
    public View forgetPasswordLine;
    /**
     * Current text lengths written by the four text watchers. updateOKBtnBg reads only the pair
     * that belongs to the active mode.
     */
    public int mAccountSize = 0, mPhoneSize = 0, mPWDSize = 0, mEtCodeSize = 0;
    public boolean isCodeLogin = false;
    public XEditText mUserEt, mPwdEt, etCodePhone, etCode;
    public String mUserName, mPWD, mVerificationCode, mPhoneNumber;

    public LinearLayout password_phone_layout, code_phone_layout;
    public RelativeLayout password_password_layout, code_code_layout;

    public RegisterSelectorDialogFragment registerSelectorDialogFragment;
    public ResetSelectorDialogFragment resetSelectorDialogFragment;

    public LoginModel loginModel;

    public CountryLocalBean mPhoneCountry;
    public String mAreaCodeValue;
    public String mobRegistrationId;
    /**
     * Declared, but no code here reads or writes it.
     */
    public boolean isPWDLoginFlag;

    @Override
    public int bindLayout() {
        return R.layout.activity_oa_login_zh;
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
        // Starts disabled because all fields start empty; updateOKBtnBg re-enables it once both
        // fields of the current mode have text.
        mOKBtn.setEnabled(false);
        btn_wechat = findViewById(R.id.btn_wechat);
        forgetPasswordLine = findViewById(R.id.password_line);
        forgetPassword = findViewById(R.id.forget_password);
        password_phone_layout = findViewById(R.id.password_phone_layout);
        code_phone_layout = findViewById(R.id.code_phone_layout);
        password_password_layout = findViewById(R.id.password_password_layout);
        code_code_layout = findViewById(R.id.code_code_layout);
        protocolBox = findViewById(R.id.cb_protocol);
        protocolTv = findViewById(R.id.tv_protocol);

        // initData registers this activity on loginModel, so initView must run before initData.
        loginModel = new LoginModel();
        baseLoadingDialog = new BaseLoadingDialog(this);

        // A transparent highlight stops the whole span flashing with a background colour when a
        // link is tapped.
        protocolTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spanAgree = new SpannableString(getResources().getString(R.string.read_agree_protocol));
        ClickableSpan spanTaA1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startProtocol(2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F3AA46));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan spanTaA2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startProtocol(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_F3AA46));
                ds.setUnderlineText(false);
            }
        };
        // The span offsets are fixed character positions in the read_agree_protocol string, with
        // the end index exclusive. Editing that string in either language means updating these
        // numbers, or the clickable region will cover the wrong words.
        if (OKHttpManager.LANG.equals("zh_CN")) {
            //中文
            spanAgree.setSpan(spanTaA1, 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanAgree.setSpan(spanTaA2, 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            //英文
            spanAgree.setSpan(spanTaA1, 23, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanAgree.setSpan(spanTaA2, 42, 66, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is required for the ClickableSpans to receive taps; without it the
        // coloured text does not respond.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(spanAgree);
    }

    @Override
    public void initData() {
        // eh must be unregistered in onDestroy, which it is, or SMSSDK would keep calling into a
        // finished activity.
        SMSSDK.registerEventHandler(eh);
        // The registration id arrives asynchronously. A login started before this callback runs
        // sends a null mobRegistrationId.
        MobPush.getRegistrationId(s -> {
            mobRegistrationId = s;
            LogUtil.i(TAG, "RegistrationId:" + s);
        });
        loginModel.setWeChatLoginListener(this);
        loginModel.setGetCodeListener(this);
        loginModel.setDoLoginListener(this);
        // The country captured here supplies the code for every onDoLogin call. A later area-code
        // result (request code 2) updates only mAreaCodeValue, not this object.
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        UserManager.getInstance().setCountry2AliLocal(this);
    }

    @Override
    public void initListener() {
        // Only the in-memory flag changes; the choice is not persisted, so it resets on each new
        // activity instance.
        protocolBox.setOnCheckedChangeListener((buttonView, isChecked) -> agreeProtocol = isChecked);
        mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is stored, and untrimmed. A field that holds only spaces still
                // enables the button, although onLogin later trims the value to empty.
                mAccountSize = s.toString().length();
                updateOKBtnBg();
            }
        });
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
        // The forget-password link and its divider are visible only while the password field has
        // focus.
        mPwdEt.setOnXFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                forgetPassword.setVisibility(View.VISIBLE);
                forgetPasswordLine.setVisibility(View.VISIBLE);
            } else {
                forgetPassword.setVisibility(View.GONE);
                forgetPasswordLine.setVisibility(View.GONE);
            }
        });

        if (null != registerTv) {
            // Registration shares request code 200 with AuthCodeActivity. A 201 result from either
            // screen leads to authCodeLogin in onActivityResult.
            registerTv.setOnClickListener(v -> {
                Intent intent = new Intent(this, RegisterZhActivity.class);
                startActivityForResult(intent, 200);
            });
        }

        if (null != codeLoginTv) {
            codeLoginTv.setOnClickListener(v -> {
                // Each tap flips the mode. Code mode shows the phone and code layouts, hides the
                // password ones and sets mType to "2"; the next tap reverses all of it.
                isCodeLogin = !isCodeLogin;
                if (isCodeLogin) {
                    codeLoginTv.setText(getResources().getString(R.string.pwd_login));
                    code_phone_layout.setVisibility(View.VISIBLE);
                    code_code_layout.setVisibility(View.VISIBLE);
                    password_phone_layout.setVisibility(View.GONE);
                    password_password_layout.setVisibility(View.GONE);

                    mType = "2";
                } else {
                    codeLoginTv.setText(getResources().getString(R.string.code_login));
                    code_phone_layout.setVisibility(View.GONE);
                    code_code_layout.setVisibility(View.GONE);
                    password_phone_layout.setVisibility(View.VISIBLE);
                    password_password_layout.setVisibility(View.VISIBLE);
                    mType = "1";
                }
                // The required fields differ per mode, so the button state is recomputed right
                // after switching.
                updateOKBtnBg();
            });
        }

        mOKBtn.setOnClickListener(v -> {
            // Even with the button enabled, an unticked protocol box shows a toast instead of
            // logging in. The loading dialog is shown only when a request is actually made.
            if (agreeProtocol) {
                baseLoadingDialog.show();
                onLogin();
            } else {
                ToastUtil.showShortToastCenter(OALoginZhActivity.this, getResources().getString(R.string.read_and_check_content_first));
            }
        });

        forgetPassword.setOnClickListener(v -> startActivity(new Intent(this, ForgetPassActivity.class)));

        getCodeTv.setOnClickListener(v -> {
            String phone = etCodePhone.getText().toString();
            // A phone number that fails the simple mobile pattern produces only a hint toast, with
            // no countdown and no SMS request.
            if (RegexUtils.isMobileSimple(phone)) {
                getCodeTv.setEnabled(false);
                // The countdown starts before the SMS request is made. getCodeTv stays disabled
                // until the countdown reaches zero or eh reports a failed SMS request.
                handler.sendEmptyMessage(HANDER_CODE);
                //获取验证码
                SMSSDK.getVerificationCode("13771007", "86", phone);
            }else{
                ToastUtil.shortToast(this, getResources().getString(R.string.user_phone_hint));
            }
        });
        btn_wechat.setOnClickListener(v -> {
            if (agreeProtocol) {
                // The WeChat flow is handed to ThirdLoginUtil with loginModel, so its result
                // returns through the WeChatLoginListener callbacks below.
                ThirdLoginUtil.thirdLogin(OALoginZhActivity.this, Wechat.NAME, loginModel, mobRegistrationId);
            } else {
                ToastUtil.showShortToastCenter(OALoginZhActivity.this, getResources().getString(R.string.read_and_check_content_first));
            }
        });
    }

    private void onLogin() {
        // Only mUserEt and mPwdEt are checked for null, but etCode, etCodePhone and mPhoneCountry
        // are dereferenced too.
        if (mUserEt != null && mPwdEt != null) {
            mUserName = mUserEt.getText().toString().trim();
            mPWD = mPwdEt.getText().toString().trim();
            mVerificationCode = etCode.getText().toString().trim();
            mPhoneNumber = etCodePhone.getText().toString().trim();
            // Password mode sends the account and password, and code mode sends the phone and SMS
            // code, both in the same argument positions. The country code comes from
            // mPhoneCountry.
            if (mType.equals("1")) {
                loginModel.onDoLogin(mUserName, mType,mPWD, mPhoneCountry.getCode(), 1, mobRegistrationId);
            } else {
                loginModel.onDoLogin(mPhoneNumber, mType,mVerificationCode, mPhoneCountry.getCode(), 1, mobRegistrationId);
            }
        }
    }

    private boolean checkData(String userName, String mPWD) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showLong(OALoginZhActivity.this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(mPWD)) {
            ToastUtil.showLong(OALoginZhActivity.this, R.string.password_can_not_be_blank);
            return false;
        }
        return true;
    }

    private void onCheckCode(String code){
        // AuthCodeActivity is started with the server-issued code under "accountCode". When it
        // returns 201 with the same extra, onActivityResult exchanges it for a session.
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        startActivityForResult(intent, 200);
    }

    /**
     * Example: in code mode with an 11-character phone and an empty code, mPhoneSize is 11 and
     * mEtCodeSize is 0, so the button is disabled and greyed. Typing one code digit makes
     * mEtCodeSize 1 and enables it.
     */
    public void updateOKBtnBg() {
        if (isCodeLogin) {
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

    private void setLanguage() {
        // MainActivity is started first, and then this screen is finished so Back does not return
        // to login. A (0, 0) transition removes the switch animation.
        startActivity(new Intent(this, MainActivity.class));
        finish();
        OALoginZhActivity.this.overridePendingTransition(0, 0);
    }

    private void startProtocol(int protocolType) {
        Intent intent = new Intent(OALoginZhActivity.this, ProtocolActivity.class);
        intent.putExtra("protocolType", protocolType);
        startActivity(intent);
    }

    public void logI(String msg) {
        LogUtil.i(TAG, msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.d(TAG, "onActivityResult--requestCode:" + requestCode + "--resultCode:" + resultCode);
        // Result 201 carries the auth code for LoginBusiness.authCodeLogin, and 202 is ignored.
        // Any other result code for request 200 falls through to the OauthService branch at the
        // end.
        if (requestCode == 200 && resultCode == 201) {
            String code = data.getStringExtra("accountCode");
            LogUtil.e(TAG, "onActivityResult--requestCode:" + requestCode + "--code:" + code);
            baseLoadingDialog.show();
            LoginBusiness.authCodeLogin(code, new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    // The navigation to MainActivity happens only on success. A failure just logs,
                    // dismisses the dialog and leaves the user on this screen.
                    baseLoadingDialog.dismiss();
                    setLanguage();
                    LogUtil.d(TAG, "onActivityResult--onLoginSuccess");
                }

                @Override
                public void onLoginFailed(int errorCode, String errorMessage) {
                    LogUtil.e("onLoginFailed--" + errorMessage);
                    baseLoadingDialog.dismiss();
                }
            });
        }else if(requestCode == 200 && resultCode == 202){
            // no action for this result
        } else if (requestCode == 2) {
            //获取电话区号回调
            IoTSmart.Country country = (IoTSmart.Country)data.getSerializableExtra("areaCode");
            // Only mAreaCodeValue is updated; mPhoneCountry, which onLogin uses, stays unchanged.
            if (country != null) {
                mAreaCodeValue = country.code;
                LogUtil.i("UserInfoManager", "mAreaCodeValue:" + mAreaCodeValue);
            }
        } else {
            // Every remaining request code is forwarded to the OpenAccount OAuth service, when
            // that service is available, so that it can complete its own authorisation flows.
            OauthService oauth = OpenAccountSDK.getService(OauthService.class);
            if (oauth != null) {
                oauth.authorizeCallback(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners are cleared so that LoginModel callbacks arriving after destruction do not
        // reach this activity. Pending countdown messages are not removed here; they are dropped
        // only once the weak reference is cleared.
        SMSSDK.unregisterEventHandler(eh);
        loginModel.setWeChatLoginListener(null);
        loginModel.setGetCodeListener(null);
        loginModel.setDoLoginListener(null);
    }

    @Override
    public void start() {
        // runOnUiThread allows LoginModel to signal the start of a request from any thread.
        runOnUiThread(() -> baseLoadingDialog.show());
    }

    @Override
    public void onLoginSuccess(ThirdLoginBean data) {
        // A WeChat result without a QcyUser follows the same path as a normal login: store the
        // token, reinitialise Retrofit, then verify the code. Otherwise the user is sent to
        // RegisterZhActivity with the openId and bindPhone 2 to link a phone. The dialog is
        // dismissed in every case, including null data.
        if (data != null) {
            if (data.getQcyUser() == null) {
                SPManager.setAccessToken(data.getToken());
                MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
                onCheckCode(data.getCode());
            } else {
                Intent intent = new Intent(this, RegisterZhActivity.class);
                intent.putExtra("id", data.getQcyUser().getOpenId());
                intent.putExtra("bindPhone", 2);
                startActivity(intent);
            }
        }
        baseLoadingDialog.dismiss();
    }

    @Override
    public void onLoginError(Throwable error) {
        baseLoadingDialog.dismiss();
        ToastUtil.shortToast(this, error.getMessage());
    }

    @Override
    public void onGetCodeSuccess(String data) {
        baseLoadingDialog.dismiss();
        // This starts another countdown chain and disables the button, and it puts the returned
        // data into test_code_tv.
        handler.sendEmptyMessage(HANDER_CODE);
        getCodeTv.setEnabled(false);
        test_code_tv.setText(data);
        ToastUtil.shortToast(this, getResources().getString(R.string.get_code_success));
    }

    @Override
    public void onGetCodeError(Throwable error) {
        baseLoadingDialog.dismiss();
        ToastUtil.shortToast(this, error.getMessage());
    }

    @Override
    public void onDoLoginSuccess(LoginResponseBean data) {
        baseLoadingDialog.dismiss();
        if (data != null) {
            // The token is saved before the Retrofit helper is reinitialised, so that later
            // requests can pick it up. The region is stored only when it is non-empty, so an
            // earlier region survives an empty one.
            SPManager.setAccessToken(data.getToken());
            if (data.getRegion() != null && !TextUtils.isEmpty(data.getRegion())) {
                SPManager.setTimeRegion(data.getRegion());
            }
            MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
            onCheckCode(data.getCode());
        }
    }

    @Override
    public void onDoLoginError(Throwable error) {
        baseLoadingDialog.dismiss();
        ToastUtil.shortToast(this, error.getMessage());
    }

    //倒计时，60秒
    public int countTime = 60;
    private static final int HANDER_CODE = 1;

    /**
     * The activity is held through a WeakReference, so delayed countdown messages waiting in the
     * queue do not keep a destroyed activity reachable. If it has been collected, each message is
     * ignored.
     */
    public static class OAHandler extends Handler {

        public final WeakReference<OALoginZhActivity> mActivity;

        public OAHandler(OALoginZhActivity host) {
            mActivity = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            OALoginZhActivity host = mActivity.get();
            if (host == null) {
                return;
            }
            switch (msg.what) {
                case HANDER_CODE:
                    // The countdown works like this. It starts at 60 and the first tick is
                    // immediate, so it shows 59s, and each later tick follows 1000 ms after the
                    // previous one. The tick that brings it to 0 resets it to 60 and re-enables
                    // the button, about 59 seconds after the first tick. Only this branch and eh's
                    // error path end the chain.
                    host.countTime--;
                    if (host.countTime > 0) {
                        host.getCodeTv.setText(host.countTime + "s");
                        sendEmptyMessageDelayed(HANDER_CODE, 1000);
                    } else {
                        // 倒计时结束
                        host.countTime = 60;
                        host.getCodeTv.setEnabled(true);
                        host.getCodeTv.setText(host.getResources().getString(R.string.retry_code));
                    }
                    break;
            }
        }
    }

    /**
     * Created while the activity is being constructed, which Android does on the main thread. The
     * handler therefore runs its messages and posted runnables on the main thread.
     */
    public OAHandler handler = new OAHandler(this);

    /**
     * SMSSDK results are only logged or read into locals here, except a failed request: that stops
     * the countdown, re-enables getCodeTv and shows the error.
     */
    public EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogUtil.i(TAG, "afterEvent:" + result + "--event:" + event);
            // On success each branch only reads or casts data, with no effect on the screen.
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                    // 提交验证码成功
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    // 获取验证码成功
                    boolean smart = (Boolean)data;
                } else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                    //返回支持发送验证码的国家列表
                } else if (event == 9) {
                    TokenVerifyResult tokenVerifyResult = (TokenVerifyResult) data;
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                // On RESULT_ERROR, data is cast to Throwable. The UI reset is posted through
                // handler because these widgets must be changed on the main thread.
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                handler.post(() -> {
                    // Removing the pending HANDER_CODE message stops the countdown before
                    // countTime is reset, so an in-flight tick cannot overwrite the restored
                    // button text.
                    handler.removeMessages(HANDER_CODE);
                    countTime = 60;
                    getCodeTv.setEnabled(true);
                    getCodeTv.setText(getResources().getString(R.string.retry_code));
                    ToastUtil.shortToast(OALoginZhActivity.this, throwable.getMessage());
                });
            }
        }
    };
}
