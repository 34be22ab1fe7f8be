/*
 * Runs a sign-up screen that takes a phone number or an email, gets a verification code for it,
 * and passes the checked name, password and code to a subclass. initData sets the mode in mType: 2
 * registers by email, and 3 binds an email when the intent asks for it. Phone fields are read when
 * mType is 1. Text listeners keep each field's length, and updateOkBtnBg turns these into the OK
 * button's state. Email codes go through LoginModel, which answers via onGetCodeSuccess or
 * onGetCodeError. Phone codes go through SMSSDK, whose failures reach eh. BaseHandler runs the
 * one-second resend countdowns, keyed by the mType value sent when a code is requested.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

/**
 * Subclasses supply the title, the code type sent to LoginModel, the other sign-in action and the
 * final submit step.
 */
public abstract class BaseRegisterEnActivity extends BaseActivity implements NetworkCallBack.GetCodeListener {
    public static final String TAG = "RegisterActivity";

    public LoginModel loginModel;

    public XEditText mUserEt;
    public XEditText mUserEmailEt;
    public XEditText mPwdEt;
    public XEditText mCodeEt;
    public TextView mGetCodeBtn;
    public TextView mSignInOtherTv;
    public TextView mOKBtn;
    public TextView mTestCodeTv;
    public TextView mTitleTv;
    public LinearLayout mCountryLayout;
    public ImageView mBackIv;

    public BaseLoadingDialog loadingDialog;

    /**
     * 邮箱
     */
    public int mEmailSize;
    /**
     * 验证码
     */
    public int mEmailCodeSize;

    /**
     * 密码
     */
    public int mEmailPwdSize;

    /**
     * Seconds left before the email code button works again. BaseHandler counts it down and sets
     * it back to 60 when it runs out.
     */
    public int countTime = 60;
    /**
     * The phone button's counterpart to countTime. It is also reset to 60 when eh reports an SMS
     * error.
     */
    public int phoneCountTime = 60;


    public XEditText etPhoneCode;
    public XEditText etPhonePwd;

    /**
     * 手机号
     */
    public int mPhoneSize;
    /**
     * 验证码
     */
    public int mPhoneCodeSize;

    /**
     * 密码
     */
    public int mPhonePwdSize;

    /**
     * Filled only in bind-email mode, from the launching intent's extras of the same names.
     */
    public String id;
    public String mobRegistrationId;

    public boolean isBindEmail;
    // 邮箱注册， 用于与UI做切换
    public LinearLayout mEmailLayout;
    // 手机注册， 用于与UI做切换
    public LinearLayout mPhoneLayout;

    public TextView mPhoneGetCode;

    public View passwordView;
    /**
     * Trimmed values last read by getUserName from the form that mType selects. Click handlers
     * refresh them before using them.
     */
    public String mUserName;
    public String mVerCode;
    public String mPassword;

    public CountryLocalBean mPhoneCountry;

    /**
     * 当前注册类别：1 手机注册，2 邮箱注册，3 绑定邮箱
     */
    public int mType;

    /**
     * Registered with SMSSDK in onCreate and unregistered in onDestroy, so it gets SMS events only
     * while the activity is alive between those calls.
     */
    public EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogUtil.i(TAG, "afterEvent:" + result + "--event:" + event);
            // A result of -1 carries event data whose type depends on the event (a Boolean for 2,
            // a TokenVerifyResult for 9). An error (0) carries a Throwable in data and stops the
            // phone countdown.
            if (result == -1) {
                switch (event) {
                    case 2: {
                        boolean smart = (Boolean) data;
                        break;
                    }
                    case 9: {
                        TokenVerifyResult tokenVerifyResult = (TokenVerifyResult) data;
                        break;
                    }
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                // The UI changes are posted to handler so they run on its looper. Removing what=1
                // stops a running phone countdown, and resetting to 60 lets the next request start
                // a full count.
                handler.post(() -> {
                    handler.removeMessages(1);
                    phoneCountTime = 60;
                    mPhoneGetCode.setEnabled(true);
                    mPhoneGetCode.setText(getResources().getString(R.string.retry_code));
                    ToastUtil.shortToast(BaseRegisterEnActivity.this, throwable.getMessage());
                });
            }
        }
    };

    /**
     * Holds the activity weakly, so delayed countdown messages don't keep a finished activity in
     * memory. Once it has been collected, messages are ignored.
     */
    public static class BaseHandler extends Handler {
        public final WeakReference<BaseRegisterEnActivity> mActivity;

        public BaseHandler(BaseRegisterEnActivity activity) {
            mActivity = new WeakReference<BaseRegisterEnActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseRegisterEnActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // msg.what is the mType value sent at request time: 2 and 3 (both email modes) drive
            // the email button, and 1 drives the phone button. Each later tick is sent again as
            // what=2 or 1, so a countdown started with 3 goes on under 2.
            switch (msg.what) {
                case 2:
                case 3:
                    // email code countdown
                    activity.countTime--;
                    // Example: the first message is sent with no delay and drops 60 to 59, showing
                    // "59s". The sixtieth message, 59 seconds later, reaches 0, restores 60 and
                    // turns the button back on with the retry text.
                    if (activity.countTime > 0) {
                        activity.mGetCodeBtn.setText(activity.countTime + "s");
                        sendEmptyMessageDelayed(2, 1000);
                    } else {
                        activity.countTime = 60;
                        activity.mGetCodeBtn.setEnabled(true);
                        activity.mGetCodeBtn.setText(activity.getResources().getString(R.string.retry_code));
                    }
                    break;
                case 1:
                    // phone code countdown
                    activity.phoneCountTime--;
                    if (activity.phoneCountTime > 0) {
                        activity.mPhoneGetCode.setText(activity.phoneCountTime + "s");
                        sendEmptyMessageDelayed(1, 1000);
                    } else {
                        activity.phoneCountTime = 60;
                        activity.mPhoneGetCode.setEnabled(true);
                        activity.mPhoneGetCode.setText(activity.getResources().getString(R.string.retry_code));
                    }
                    break;
            }
        }
    }

    /**
     * Created along with the activity, so it uses the looper of the thread that builds the
     * activity.
     */
    public BaseHandler handler = new BaseHandler(this);


    @Override
    public int bindLayout() {
        return R.layout.activity_register_en;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    public void initData() {
        // mPhoneCountry supplies the area code for phone requests, and onActivityResult updates it
        // in place.
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        UserManager.getInstance().setCountry2AliLocal(this);

        loginModel = new LoginModel();
        loginModel.setGetCodeListener(this);
        // The default, false, means email sign-up (mType 2). True switches to bind mode, where the
        // password is not required.
        isBindEmail = getIntent().getBooleanExtra("isBindEmail", false);
        if (isBindEmail) {
            mType = 3;
            mobRegistrationId = getIntent().getStringExtra("mobRegistrationId");
            id = getIntent().getStringExtra("id");
        } else {
            mType = 2;
        }

        // Called last, so subclasses can rely on mType and isBindEmail when they set the title.
        initTitle();
    }

    public abstract void initTitle();

    @Override
    public void initListener() {

        // Each of these six listeners stores the raw, untrimmed length of its field and then
        // checks the OK button again. updateOkBtnBg reads only the three lengths that belong to
        // the current mType.
        mUserEmailEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mEmailSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        mCodeEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mEmailCodeSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        mPwdEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mEmailPwdSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPhoneSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        etPhoneCode.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPhoneCodeSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        etPhonePwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mPhonePwdSize = s.toString().length();
                updateOkBtnBg();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });

        mSignInOtherTv.setOnClickListener(v -> signInOtherEvent());

        mBackIv.setOnClickListener(v -> {
            finish();
        });

        mGetCodeBtn.setOnClickListener(v -> getEmailCode());

        mPhoneGetCode.setOnClickListener(v -> getPhoneCode());

        mOKBtn.setOnClickListener(v -> {
            // Stops here if initView has not yet found the form fields.
            if (mPwdEt == null || mCodeEt == null) {
                return;
            }
            // getUserName must run first, because it refreshes mUserName, mPassword and mVerCode
            // from the visible form. checkData then tests those trimmed values, so a field holding
            // only spaces can turn the button on and still be rejected here.
            getUserName();
            if (checkData(mUserName, mPassword, mVerCode)) {
                onOKEvent(mUserName, mPassword, mVerCode);
            }
        });

        mCountryLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, QCYCountryListActivity.class);
            // Request code 1 is the value onActivityResult checks before it applies the chosen
            // country.
            startActivityForResult(intent, 1);
            overridePendingTransition(0, 0);
        });
    }

    public abstract void signInOtherEvent();

    @Override
    public void initView() {
        mUserEt = findViewById(R.id.et_user);
        etPhoneCode = findViewById(R.id.et_phone_code);
        etPhonePwd = findViewById(R.id.et_phone_pwd);
        mUserEmailEt = findViewById(R.id.et_user_email);
        mPwdEt = findViewById(R.id.et_pwd);
        mCodeEt = findViewById(R.id.et_code);
        mGetCodeBtn = findViewById(R.id.btn_getCode);
        mPhoneGetCode = findViewById(R.id.btn_phone_Code);
        mOKBtn = findViewById(R.id.tv_ok);
        mTestCodeTv = findViewById(R.id.tv_code_msg);
        mTitleTv = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_back);
        mCountryLayout = findViewById(R.id.layout_country);
        mEmailLayout = findViewById(R.id.email_main_layout);
        mPhoneLayout = findViewById(R.id.phone_main_layout);
        passwordView = findViewById(R.id.password_view);

        mSignInOtherTv = findViewById(R.id.tv_sign_in_other);

        loadingDialog = new BaseLoadingDialog(this);
    }

    public abstract void onOKEvent(String userName, String password, String verCode);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtil.i("CountryListActivity", "requestCode:" + requestCode + "--resultCode:" + resultCode);
        // The fields are copied into the existing mPhoneCountry rather than replacing it. If the
        // pick is cancelled with no intent, or the areaCode extra is missing or null, the country
        // stays as it was.
        if (requestCode == 1 && intent != null) {
            if (intent.getSerializableExtra("areaCode") != null) {
                IoTSmart.Country country = (IoTSmart.Country) intent.getSerializableExtra("areaCode");
                if (country != null) {
                    mPhoneCountry.setAreaName(country.areaName);
                    mPhoneCountry.setCode(country.code);
                    mPhoneCountry.setDomainAbbreviation(country.domainAbbreviation);
                    mPhoneCountry.setIsoCode(country.isoCode);
                    mPhoneCountry.setPinyin(country.pinyin);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog and detaches both callbacks, so late SMS or code results don't reach
        // this activity.
        loadingDialog.dismiss();
        loadingDialog.clear();
        SMSSDK.unregisterEventHandler(eh);
        loginModel.setGetCodeListener(null);
    }


    @Override
    public void onGetCodeSuccess(String verCode) {
        loadingDialog.dismiss();
        // Starts the countdown for the current mode through BaseHandler. With mType 2 or 3 that is
        // the email button, which stays off until the count ends.
        handler.sendEmptyMessage(mType);
        mGetCodeBtn.setEnabled(false);
        ToastUtil.shortToast(this, getResources().getString(R.string.get_code_success));
    }

    @Override
    public void onGetCodeError(Throwable e) {
        // No countdown was started and the button was not turned off, so the user can ask again at
        // once.
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    public void updateOkBtnBg() {
        boolean result;
        // Example: in bind mode (3, which falls into default), an email and a code of any length
        // turn the button on even when the password is empty. In mode 2 the same input keeps it
        // off.
        switch (mType) {
            case 1:
                result = mPhoneSize > 0 && mPhoneCodeSize > 0 && mPhonePwdSize > 0;
                break;
            case 2:
                result = mEmailSize > 0 && mEmailCodeSize > 0 && mEmailPwdSize > 0;
                break;
            default:
                result = mEmailSize > 0 && mEmailCodeSize > 0;
                break;
        }
        if (result) {
            mOKBtn.setEnabled(true);
            mOKBtn.setTextColor(getResources().getColor(R.color.color_2B2B2B));
            mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
        } else {
            mOKBtn.setEnabled(false);
            mOKBtn.setTextColor(getResources().getColor(R.color.color_33000000));
            mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
        }
    }

    private void getEmailCode() {
        getUserName();
        // mUserName comes from whichever form mType selects, so in phone mode this reads the phone
        // field.
        if (!TextUtils.isEmpty(mUserName)) {
            getCodeEvent(mUserName);
        } else {
            ToastUtil.shortToast(this, getResources().getString(R.string.mobile_phone_number_or_email_cannot_be_empty));
        }
    }

    public void getCodeEvent(String userName) {
        loadingDialog.show();
        // Which kind of code to request is left to the subclass through codeType().
        loginModel.onGetCode(userName, codeType());
    }

    public abstract int codeType();

    private void getPhoneCode() {
        getUserName();
        if (!TextUtils.isEmpty(mUserName)) {
            // The button is turned off and the countdown is sent before SMSSDK answers. A failure
            // reported to eh stops the phone countdown and turns the button back on. The countdown
            // reaches the phone button only when mType is 1.
            mPhoneGetCode.setEnabled(false);
            handler.sendEmptyMessage(mType);
            // Uses the area code held in mPhoneCountry, which the country picker may have changed.
            SMSSDK.getVerificationCode("2828087", mPhoneCountry.getCode(), mUserName);
        } else {
            ToastUtil.shortToast(this, getResources().getString(R.string.mobile_phone_number_or_email_cannot_be_empty));
        }
    }

    private boolean checkData(String userName, String password, String verCode) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showLong(this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        }
        if (TextUtils.isEmpty(verCode)) {
            ToastUtil.showLong(this, R.string.verification_code_must_be_filled);
            return false;
        }

        // Bind mode stops after the name and code checks, which matches updateOkBtnBg needing no
        // password in that mode.
        if (isBindEmail) {
            return true;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showLong(this, R.string.password_can_not_be_blank);
            return false;
        }
        return true;
    }

    public void getUserName() {
        // If initView has not run yet, the null checks return early and leave the previous values
        // in place.
        if (mType == 1) {
            if (mUserEt == null) {
                return;
            }
            mUserName = mUserEt.getText().toString().trim();
            mVerCode = etPhoneCode.getText().toString().trim();
            mPassword = etPhonePwd.getText().toString().trim();
        } else {
            if (mUserEmailEt == null) {
                return;
            }
            mUserName = mUserEmailEt.getText().toString().trim();
            mVerCode = mCodeEt.getText().toString().trim();
            mPassword = mPwdEt.getText().toString().trim();
        }
    }

}
