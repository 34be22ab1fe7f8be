/*
 * Password-reset screen built on the register base. Code type 3 sends phone numbers straight to
 * the SMS request without a registration check. When the intent says an account exists, the
 * account is prefilled and focus moves to the code field. OK sends the account, password, code and
 * country code to onForgetPassword, and success shows the server's reply and closes the screen.
 */
package com.bravetra.qiot.camera.activitys;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ForgetPassBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.ToastUtil;

public class ForgetPassActivity extends BaseRegisterZhActivity implements NetworkCallBack.OnForgetPasswordListener {

    public boolean hasAccount;

    @Override
    public int codeType() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initTitle() {
        mTitleTv.setText(R.string.reset);
        mOKBtn.setText(R.string.reset);
        hasAccount = getIntent().getBooleanExtra("hasAccount", false);
        boolean focusable =  hasAccount;
        if (focusable) {
            mCodeEt.setFocusable(true);
            mCodeEt.setFocusableInTouchMode(true);
            mCodeEt.requestFocus();

            String userAccount = getIntent().getStringExtra("userAccount");
            mUserNameEt.setText(userAccount);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loginModel.setOnForgetPasswordListener(null);
    }

    public void forgetPassEvent(String userName, String pwd, String code, String countryCode) {
        ForgetPassBean bean = new ForgetPassBean(userName, pwd, code, countryCode);
        // The listener is attached on every submission and cleared in onDestroy.
        loginModel.setOnForgetPasswordListener(this);
        loadingDialog.show();
        loginModel.onForgetPassword(bean);
    }


    @Override
    public void onOKEvent(String userName, String pwd, String code) {
        forgetPassEvent(userName, pwd, code, mPhoneCountry.getCode());
    }


    @Override
    public void onResetSuccess(String bean) {
        loadingDialog.dismiss();
        // The toast text is the server's response string, passed through unchanged.
        ToastUtil.shortToast(this, bean);
        finish();
    }

    @Override
    public void onResetError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, throwable.getMessage());
    }

}
