/*
 * Confirms account deletion with a verification code sent to the user's phone or, when none is
 * stored, to their e-mail. The code button sends e-mail codes through UserManager and phone codes
 * through SMSSDK. It then drives a 60-second resend countdown with BaseHandler messages whose what
 * is 1. SMSSDK results arrive in eh, which is registered in onCreate and unregistered in
 * onDestroy; an error there stops the countdown and re-enables the button. The OK button sends the
 * typed code and type to UserManager.deleteAccount and logs out on success.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;

public class AuthenticationActivity extends BaseToolActivity {
    /**
     * Seconds left on the resend countdown; reset to 60 when the countdown ends or an SMS request
     * fails.
     */
    public int countTime = 60;
    /**
     * Created with the no-argument constructor during field initialization, so it uses the main
     * thread's looper and may update views.
     */
    public AuthenticationActivity.BaseHandler handler = new AuthenticationActivity.BaseHandler(this);

    public TextView mOkTv, getCodeTv, mCodeAddressTv;
    public XEditText mCodeEt;
    /**
     * Which address the code goes to, CODE_TYPE_PHONE or CODE_TYPE_EMAIL; it is passed unchanged
     * to the deletion request.
     */
    public int mCodeType;

    public static final int CODE_TYPE_PHONE = 1;
    public static final int CODE_TYPE_EMAIL = 2;

    public UserInfoData mUserInfoData;
    public String mSendCodeAddress;
    public CountryLocalBean mPhoneCountry;

    @Override
    public void initCenterText() {
        centerText.setText(R.string.authentication);
    }

    @Override
    public void initView() {
        mOkTv = findViewById(R.id.tv_ok);
        mCodeEt = findViewById(R.id.et_code);
        getCodeTv = findViewById(R.id.btn_getCode);
        mCodeAddressTv = findViewById(R.id.tv_send_code_title);

        leftImage.setOnClickListener(view -> finish());

        mOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input goes to deleteAccountEvent together with the type chosen in
                // initData.
                String code = getCodeEt(AuthenticationActivity.this).getText().toString().trim();
                deleteAccountEvent(code, getCodeType(AuthenticationActivity.this));
            }
        });

        getCodeTv.setOnClickListener(v -> {
            // No address means nothing happens. Otherwise the button is disabled until the
            // countdown ends, the format is rejected or sending fails.
            if (!TextUtils.isEmpty(mSendCodeAddress)) {
                boolean isEmail = RegexUtils.isEmail(mSendCodeAddress);
                getCodeTv.setEnabled(false);

                LogUtil.i("UserInfoActivity", "mGetCodeBtn--mSendCodeAddress：" + mSendCodeAddress + "--email：" + isEmail);
                if (isEmail) {
                    loadingDialog.show();
                    // For e-mail the countdown starts only after the server reports the code sent;
                    // on failure the button is enabled again.
                    UserManager.getInstance().onGetCode(mSendCodeAddress, 4, new NetworkCallBack.GetCodeListener() {
                        @Override
                        public void onGetCodeSuccess(String s) {
                            loadingDialog.dismiss();
                            AuthenticationActivity.getHandler(AuthenticationActivity.this).sendEmptyMessage(1);
                        }

                        @Override
                        public void onGetCodeError(Throwable e) {
                            loadingDialog.dismiss();
                            getCodeTv.setEnabled(true);
                            ToastUtil.showLongToast(AuthenticationActivity.this, e.getMessage());
                        }
                    });
                } else if (RegexUtils.isMobileSimple(mSendCodeAddress)) {
                    // For a phone number the countdown starts before the SMS request; a failure
                    // reported later to eh stops it.
                    handler.sendEmptyMessage(1);

                    LogUtil.i("UserInfoActivity", "mGetCodeBtn--mPhoneCountry.getCode()：" + mPhoneCountry.getCode());
                    SMSSDK.getVerificationCode("1606165", "86", mSendCodeAddress);
                } else {
                    getCodeTv.setEnabled(true);
                    ToastUtil.shortToast(AuthenticationActivity.this, getResources().getString(R.string.incorrect_format));
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // eh is set by a field initializer, so it already exists here; unregistering it in
        // onDestroy stops the SDK calling back into this activity.
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        SMSSDK.unregisterEventHandler(eh);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfoData = (UserInfoData) getIntent().getSerializableExtra("UserInfo");
        if (mUserInfoData != null && mUserInfoData.getUser() != null) {
            UserInfoData.UserDTO userDTO = mUserInfoData.getUser();
            // The phone number is preferred; the e-mail address and type are used only when the
            // phone is empty.
            mSendCodeAddress = userDTO.getPhone();
            mCodeType = CODE_TYPE_PHONE;
            if (TextUtils.isEmpty(mSendCodeAddress)) {
                mSendCodeAddress = userDTO.getEmail();
                mCodeType = CODE_TYPE_EMAIL;
            }
        }

        mCodeAddressTv.setText(getResources().getString(R.string.send_verification_code) + mSendCodeAddress);
        mPhoneCountry = UserManager.getInstance().getCountryLocalBean(this);
        LoggerUtil.json("UserInfoActivity", new Gson().toJson(mUserInfoData));
    }


    public EventHandler eh = new EventHandler() {
        public void afterEvent(int event, int result, Object data) {
            LogUtil.i("UserInfoActivity", "afterEvent:" + result + "--event:" + event);
            // Only -1 counts as completion. An error (0) carries a Throwable in data.
            if (result == -1) {
                //回调完成
                switch (event) {
                    // No successful event updates the screen; the countdown started by the tap
                    // keeps running.
                    case 3:
                        //提交验证码成功
                        break;
                    case 2:
                        //获取验证码成功
                        boolean sendResult = (Boolean) data;
                        break;
                    case 1:
                        //返回支持发送验证码的国家列表
                        break;
                    case 9:
                        // 一键登录token校验结果
                        TokenVerifyResult resultData = (TokenVerifyResult) data;
                        break;
                    case 8:
                        // 获取一键登录token结果
                        break;
                }
            } else if (result == SMSSDK.RESULT_ERROR) {
                //其他异常信息
                Throwable throwable = (Throwable) data;
                throwable.printStackTrace();
                // The reset is posted to the handler so view changes run on its thread; removing
                // pending message 1 stops the countdown at once.
                handler.post(() -> {
                    handler.removeMessages(1);
                    countTime = 60;
                    getCodeTv.setEnabled(true);
                    getCodeTv.setText(getResources().getString(R.string.retry_code));
                    ToastUtil.showLongToast(AuthenticationActivity.this, throwable.getMessage());
                });
            }
        }
    };

    // 账号注销
    public void deleteAccountEvent(String code, int type) {
        loadingDialog.show();
        // On success the user is logged out through UserManager; on error the loading dialog
        // closes and the message is shown.
        UserManager.getInstance().deleteAccount(code, type, new NetworkCallBack.DeleteAccountListener() {
            @Override
            public void onDeleteSuccess(Object data) {
                loadingDialog.dismiss();
                UserManager.getInstance().onLogout(AuthenticationActivity.this);
            }

            @Override
            public void onDeleteError(Throwable exception) {
                loadingDialog.dismiss();
                ToastUtil.showLongToast(AuthenticationActivity.this, exception.getMessage());
            }
        });
    }

    /**
     * These static accessors let the anonymous listeners reach the fields of the given activity.
     */
    public static XEditText getCodeEt(AuthenticationActivity myActivity) {
        return myActivity.mCodeEt;
    }

    public static int getCodeType(AuthenticationActivity myActivity) {
        return myActivity.mCodeType;
    }

    public static BaseHandler getHandler(AuthenticationActivity myActivity) {
        return myActivity.handler;
    }

    /**
     * Holds the activity weakly so pending delayed messages do not keep it alive; messages that
     * arrive after it is collected are ignored.
     */
    public static class BaseHandler extends Handler {
        public final WeakReference<AuthenticationActivity> mActivity;

        public BaseHandler(AuthenticationActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AuthenticationActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // Each message 1 takes off one second and schedules the next. Starting
                        // from 60, the button shows 59s at once, and the 60th message, about 59
                        // seconds later, brings the count to 0 and re-enables the button.
                        activity.countTime -= 1;
                        if (activity.countTime > 0) {
                            activity.getCodeTv.setText(activity.countTime + "s");
                            sendEmptyMessageDelayed(1, 1000);
                        } else {
                            activity.countTime = 60;
                            activity.getCodeTv.setEnabled(true);
                            activity.getCodeTv.setText(activity.getResources().getString(R.string.retry_code));
                        }
                        break;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }
}
