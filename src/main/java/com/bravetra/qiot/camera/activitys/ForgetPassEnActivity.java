/*
 * Password-reset screen built on the shared register base class. The base hook onOKEvent forwards
 * the account, code and new password, together with the selected country code, to forgetPassEvent.
 * forgetPassEvent wraps them in a ForgetPassBean and sends it through loginModel. The reply
 * arrives on onResetSuccess or onResetError; both close the loading dialog, and only success
 * finishes the screen. mType picks phone mode (1) or email mode (2).
 */
package com.bravetra.qiot.camera.activitys;

import android.view.View;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ForgetPassBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.ToastUtil;

/**
 * 功能描述：忘记密码页面
 */
public class ForgetPassEnActivity extends BaseRegisterEnActivity implements
        NetworkCallBack.OnForgetPasswordListener{

    @Override
    public int codeType(){
        return 3;
    }

    @Override
    public void initTitle() {
        mTitleTv.setText(R.string.reset);
        mOKBtn.setText(R.string.reset);
        // The switch link names the other mode, so phone mode (1) offers a reset by email.
        if (mType == 1)
            mSignInOtherTv.setText(R.string.reset_with_email);
        else
            mSignInOtherTv.setText(R.string.reset_with_phone);

    }

    /**
     * desc:请求忘记密码接口
     * @param account 用户名
     * @param code 验证码
     * @param pwd  密码
     * @param country_code 国家代码
     */
    public void forgetPassEvent(String account, String code, String pwd, String country_code) {
        ForgetPassBean  request=new ForgetPassBean(account,code,pwd,country_code);
        // The listener is registered before the request starts, so the reply reaches this
        // activity.
        loginModel.setOnForgetPasswordListener(ForgetPassEnActivity.this);
        loadingDialog.show();
        loginModel.onForgetPassword(request);
    }

    @Override
    public void onOKEvent(String userName, String userCode, String pwd) {
        forgetPassEvent(userName, userCode, pwd, mPhoneCountry.getCode());
    }

    @Override
    public void onResetSuccess(String msg) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(ForgetPassEnActivity.this,msg);
        finish();
    }

    @Override
    public void onResetError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(ForgetPassEnActivity.this, throwable.getMessage());
    }

    @Override
    public void signInOtherEvent() {
        // Flips between the phone (1) and email (2) layouts; afterwards the link text names the
        // mode that is now hidden.
        if (mType == 1){
            mPhoneLayout.setVisibility(View.GONE);
            mEmailLayout.setVisibility(View.VISIBLE);
            mSignInOtherTv.setText(R.string.reset_with_email);
            mType = 2;
        }else {
            mPhoneLayout.setVisibility(View.VISIBLE);
            mEmailLayout.setVisibility(View.GONE);
            mSignInOtherTv.setText(R.string.reset_with_phone);
            mType = 1;
        }
    }

}
