/*
 * Base screen for getting a verification code and then submitting an account form; subclasses
 * supply the title, the code type and the OK action. Text watchers record field lengths and enable
 * the OK button, while the get-code button checks whether the trimmed account is an email or a
 * phone number and routes it by codeType(). Emails go to loginModel.onGetCode. For phones, type 1
 * first calls verifyMobilePhoneNumber, and onIsRegisterSuccess sends the SMS request; types 3 and
 * 4 send the SMS request at once. A countdown driven by BaseHandler message 1 keeps the get-code
 * button disabled until it runs out, and SMS SDK errors reset that countdown early.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.blankj.utilcode.util.RegexUtils;
import com.mob.pushsdk.MobPush;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.RegexUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

public abstract class BaseRegisterZhActivity extends BaseLanguageActivity implements NetworkCallBack.GetCodeListener, NetworkCallBack.IsRegisterListener {

    /**
     * type defaults to REGISTER_TYPE; updateOKBtnBg requires a password only for that value, so
     * any other type, such as BIND_PHONE_TYPE, needs just the account and the code.
     */
    public static final int REGISTER_TYPE = 1;//注册
    public static final int BIND_PHONE_TYPE = 2;//绑定手机
    public XEditText mUserNameEt;
    public XEditText mPWDEt;
    public XEditText mCodeEt;
    public TextView getCodeTv;
    public int type = REGISTER_TYPE;
    public TextView mOKBtn;
    public TextView mTitleTv;
    public TextView mTestCodeTv;
    public ImageView mBackIv;
    public CountryLocalBean mPhoneCountry;
    public LoginModel loginModel;
    /**
     * Lengths of the raw, untrimmed field text, updated in afterTextChanged and used only to
     * decide whether OK is enabled.
     */
    public int mAccountSize;
    public int mPWDSize;
    public int mCodeSize;
    public BaseLoadingDialog loadingDialog;
    public boolean enableClick = false;
    /**
     * Seconds left in the get-code countdown; it is reset to 60 when it reaches zero or when the
     * SMS SDK reports an error.
     */
    public int countTime = 60;
    /**
     * Built during field initialization, so it binds to the looper of the thread that constructs
     * the activity.
     */
    public BaseHandler handler = new BaseHandler(this);
    /**
     * Stays null until the asynchronous callback registered in onCreate delivers the id.
     */
    public String mobRegistrationId;
    public static final String TAG = "UserManager";
    public LinearLayout passwordLayout;
    public View passwordLine;

    /**
     * Set by the get-code click to the trimmed account text and read again by onIsRegisterSuccess
     * to send the SMS request.
     */
    public String userName;
    /**
     * Cached from codeType() on every get-code click.
     */
    public int codeType;
    /**
     * Logs SDK results; a failed request also stops the countdown. Registered in onCreate and
     * unregistered in onDestroy, so it never receives events after the screen is gone.
     */
    public EventHandler eh = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            // The SDK can deliver events off the UI thread, so the error branch posts its view
            // changes through handler rather than touching getCodeTv directly.
            LogUtil.i(TAG, "afterEvent:" + result + "--event:" + event);
            if (result == SMSSDK.RESULT_COMPLETE) {
                if (event == 3) {
                } else if (event == 2) {
                    ((Boolean) data).booleanValue();
                } else if (event == 8) {
                } else if (event == 1) {
                } else if (event == 9) {
                    TokenVerifyResult tokenVerifyResult = (TokenVerifyResult) data;
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                // On RESULT_ERROR the SDK's data argument is cast to a Throwable and its message
                // is shown to the user.
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                handler.post(() -> {
                    // Dropping the pending tick stops the countdown, and resetting countTime makes
                    // the next countdown start again at 60.
                    handler.removeMessages(1);
                    countTime = 60;
                    getCodeTv.setEnabled(true);
                    getCodeTv.setText(getResources().getString(R.string.retry_code));
                    ToastUtil.shortToast(BaseRegisterZhActivity.this, throwable.getMessage());
                });
            }
        }

    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initListener and initData, because both dereference the views
        // it looks up; initTitle runs last so subclasses can fill views that already exist.
        setContentView(R.layout.activity_register);
        initView();
        initListener();
        initData();
        initTitle();
        // The handler is registered only after the views exist, because its error path updates
        // getCodeTv.
        SMSSDK.registerEventHandler(eh);

        MobPush.getRegistrationId(registrationId -> {
            mobRegistrationId = registrationId;
            LogUtil.i(TAG, "RegistrationId:" + registrationId);
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the SDK handler and clearing both model listeners stops late callbacks
        // from updating this destroyed screen.
        SMSSDK.unregisterEventHandler(eh);
        loadingDialog.dismiss();
        loadingDialog.clear();
        loginModel.setGetCodeListener(null);
        loginModel.setIsRegisterListener(null);
    }

    public abstract void initTitle();


    @Override
    public void onGetCodeSuccess(String bean) {
        // Message 1 starts the countdown. The button stays disabled from the click, and the
        // countdown re-enables it when it runs out.
        loadingDialog.dismiss();
        handler.sendEmptyMessage(1);
        ToastUtil.shortToast(this, getResources().getString(R.string.get_code_success));
    }

    @Override
    public void onGetCodeError(Throwable throwable) {
        // No countdown was started, so the button is re-enabled right away to allow a retry.
        loadingDialog.dismiss();
        getCodeTv.setEnabled(true);
        ToastUtil.shortToast(this, throwable.getMessage());
    }

    @Override
    public void onIsRegisterSuccess(String bean) {
        loadingDialog.dismiss();
        LogUtil.i(TAG, "mGetCodeBtn--mPhoneCountry.getCode()：" + mPhoneCountry.getCode() + "--bean:" + bean);
        // Only the exact string "false" counts as not yet registered. A null, empty or any other
        // value falls to the already-registered branch and re-enables the button.
        if (!TextUtils.isEmpty(bean) && bean.equals("false")) {
            //未被注册
            handler.sendEmptyMessage(1);
            SMSSDK.getVerificationCode("13500033", "86", userName);
            getCodeTv.setEnabled(false);
            return;
        } else {
            getCodeTv.setEnabled(true);
            ToastUtil.shortToast(this, getString(R.string.already_registered));
        }
    }

    @Override
    public void onIsRegisterError(Throwable throwable) {
        loadingDialog.dismiss();
        getCodeTv.setEnabled(true);
        ToastUtil.shortToast(this, throwable.getMessage());
    }


    public void initData() {
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        UserManager.getInstance().setCountry2AliLocal(this);
        loginModel = new LoginModel();
        loginModel.setGetCodeListener(this);
        loginModel.setIsRegisterListener(this);
    }


    /**
     * Each watcher stores its field's length and re-evaluates the OK button, so the three counts
     * always reflect the latest text.
     */
    public void initListener() {

        mUserNameEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input still counts as non-empty here; the click handlers trim
                // the text before using it.
                mAccountSize = editable.toString().length();
                updateOKBtnBg();
            }
        });
        mPWDEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                logI("mPwdEt-afterTextChanged--length:" + editable.toString().length());
                mPWDSize = editable.toString().length();
                updateOKBtnBg();
            }
        });
        mCodeEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                logI("mCodeEt-afterTextChanged--length:" + editable.toString().length());
                mCodeSize = editable.toString().length();
                updateOKBtnBg();
            }
        });
        mBackIv.setOnClickListener(v -> finish());
        getCodeTv.setOnClickListener(v -> {
            if (mUserNameEt != null) {
                userName = mUserNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.shortToast(this, getResources().getString(R.string.register_user_hint));
                    return;
                }
                boolean isEmail = RegexUtils.isEmail(userName);
                boolean isPhone = RegexUtils.isMobileSimple(userName);
                // Disabled before dispatch to block repeat requests. The format-error branch,
                // onGetCodeError, onIsRegisterError and the SDK error handler each turn it back
                // on.
                getCodeTv.setEnabled(false);
                LogUtil.e("mGetCodeBtn--userName：" + userName + "--email：" + isEmail);
                codeType = codeType();
                // Email is checked first and uses onGetCode whatever the code type is.
                if (isEmail) {
                    //email
                    loadingDialog.show();
                    loginModel.onGetCode(userName, codeType);
                } else if (isPhone) {
                    // Type 1 waits for the server's registration check and shows the loading
                    // dialog. Types 3 and 4 start the countdown at once and skip the check.
                    if (codeType == 1) {
                        loadingDialog.show();
                        loginModel.verifyMobilePhoneNumber(userName);
                    } else if (codeType == 3) {
                        handler.sendEmptyMessage(1);
                        SMSSDK.getVerificationCode("13500036", "86", userName);
                    } else if (codeType == 4) {
                        handler.sendEmptyMessage(1);
                        SMSSDK.getVerificationCode("13500033", "86", userName);
                    }

                } else {
                    getCodeTv.setEnabled(true);
                    ToastUtil.shortToast(this, getResources().getString(R.string.incorrect_format));
                }
            }


        });
        // All three fields are trimmed, the password included, before they are passed to the
        // subclass's onOKEvent.
        mOKBtn.setOnClickListener(v -> {
            if (mUserNameEt != null && mPWDEt != null && mCodeEt != null) {
                String userName = mUserNameEt.getText().toString().trim();
                String pwd = mPWDEt.getText().toString().trim();
                String code = mCodeEt.getText().toString().trim();
                LogUtil.i(TAG, "userName：" + userName);
                onOKEvent(userName, pwd, code);
            }
        });

    }

    public void initView() {
        mUserNameEt = findViewById(R.id.login_id);
        mPWDEt = findViewById(R.id.password);
        mCodeEt = findViewById(R.id.et_code);
        getCodeTv = findViewById(R.id.btn_getCode);
        mOKBtn = findViewById(R.id.btn_ok);
        mTestCodeTv = findViewById(R.id.tv_code_msg);
        mTitleTv = findViewById(R.id.tv_title);
        mBackIv = findViewById(R.id.iv_back);
        passwordLayout = findViewById(R.id.password_layout);
        passwordLine = findViewById(R.id.password_line);
        loadingDialog = new BaseLoadingDialog(this);
        // OK starts disabled and is enabled only once updateOKBtnBg sees the required fields
        // filled.
        mOKBtn.setEnabled(false);
    }


    public void showInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * For example, with account length 11, password length 0 and code length 6, REGISTER_TYPE
     * gives false (grey and disabled), while BIND_PHONE_TYPE gives true (enabled, with the login
     * background).
     */
    public void updateOKBtnBg() {
        if (type == REGISTER_TYPE) {
            enableClick = mAccountSize > 0 && mPWDSize > 0 && mCodeSize > 0;
        } else {
            enableClick = mAccountSize > 0 && mCodeSize > 0;

        }
        if (enableClick) {
            mOKBtn.setEnabled(true);
            mOKBtn.setTextColor(getResources().getColor(R.color.color_2B2B2B));
            mOKBtn.setBackgroundResource(R.drawable.login_btn_bg);
        } else {
            mOKBtn.setEnabled(false);
            mOKBtn.setTextColor(getResources().getColor(R.color.color_33000000));
            mOKBtn.setBackgroundResource(R.drawable.account_btn_bg2);
        }
    }

    /**
     * 验证uid
     *
     * @param uid
     * @return
     */
    public boolean validateUserName(String uid) {

        boolean isEmail = RegexUtil.isEmail(uid);
        boolean isPhoneNum = RegexUtil.isPhoneNum(uid);

        LogUtil.e("IPCSettingsCtrl", "validateUserName--isemail:" + isEmail + "--isPhoneNum:" + isPhoneNum);

        boolean validate = (isEmail || isPhoneNum);

        if (!validate) {

            ToastUtil.showLongToast(this, getResources().getString(R.string.invalid_phone_and_email));
        }

        return validate;

    }


    /**
     * Receives the trimmed account, password and code from the OK click.
     */
    public abstract void onOKEvent(String userName, String pwd, String code);

    public Context getContext() {
        return this;
    }

    public void logI(String string) {
        LogUtil.i(TAG, string);
    }

    /**
     * Selects the get-code route. 1 checks registration first, 3 and 4 request the SMS directly,
     * and the email path forwards the value to onGetCode.
     */
    public abstract int codeType();


    /**
     * Static, holding only a weak reference, so queued countdown messages do not keep a finished
     * activity in memory; messages that arrive after it is collected are ignored.
     */
    public static class BaseHandler extends Handler {
        public final WeakReference<BaseRegisterZhActivity> mActivity;

        public BaseHandler(BaseRegisterZhActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BaseRegisterZhActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // Trace: the first message arrives immediately, turning 60 into 59,
                        // showing "59s" and rescheduling in one second. Ticks continue down to
                        // "1s"; the next one makes it 0, which resets it to 60 and re-enables the
                        // button with the retry text.
                        activity.countTime--;
                        if (activity.countTime > 0) {
                            activity.getCodeTv.setText(activity.countTime  + "s");
                            sendEmptyMessageDelayed(1, 1000);
                        } else {
                            activity.countTime = 60;
                            activity.getCodeTv.setEnabled(true);
                            activity.getCodeTv.setText(activity.getResources().getString(R.string.retry_code));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
