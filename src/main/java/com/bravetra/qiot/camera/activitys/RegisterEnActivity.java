/*
 * Drives the sign-up and email-binding screen: onOKEvent either registers an account by phone or
 * email, or binds an email. Each request goes through loginModel, with this activity set as its
 * listener just before the call. On success the returned token is saved, the main network helper
 * is initialised, and AuthCodeActivity is started with request code 200. A result code of 201
 * brings an account code back for an auth-code login. After that login, user info is refreshed and
 * MainActivity opens whether the refresh succeeds or fails. Request code 1 returns a picked
 * country, whose code is shown in the area-code field.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DoRegisterBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.WaitDialogUtils;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.common.utils.ActivityStack;
import com.dortano.network.callback.AbstractSimpleCallBack;

/**
 * desc :注册界面
 */
public class RegisterEnActivity extends BaseRegisterEnActivity implements NetworkCallBack.DoRegisterListener, NetworkCallBack.BindPhoneListener {

    /**
     * Looked up only in initTitle; onActivityResult writes the picked country code into it.
     */
    public TextView areaCodeTv;
    /**
     * Code of the last country returned with request code 1; null until a pick arrives.
     */
    public String mAreaCodeValue;
    @Override
    public int codeType() {
        // Fixed at 1 here, whereas RegisterZhActivity returns 1 or 4 depending on its type.
        return 1;
    }

    /**
     * Sets the title, the password field and the OK-button text from mType. Type 1 changes only
     * the title, 2 shows the password input for email registration, and any other value hides it
     * for email binding.
     */
    @Override
    public void initTitle() {
        //判断传递过来的类型：注册||绑定邮箱
        if (mType == 1) {
            mTitleTv.setText(R.string.sign_up_with_phone);
        } else if (mType == 2) {
            mTitleTv.setText(R.string.register);
            mPwdEt.setVisibility(View.VISIBLE);
            passwordView.setVisibility(View.VISIBLE);
            mOKBtn.setText(getResources().getString(R.string.register));
        } else {
            mTitleTv.setText(R.string.bind_email_en);
            mPwdEt.setVisibility(View.GONE);
            passwordView.setVisibility(View.GONE);
            mOKBtn.setText(getResources().getString(R.string.bind_email_en));
        }
        areaCodeTv = findViewById(R.id.tv_areacode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by onCheckCode; only result 201 from AuthCodeActivity
        // continues to login, and any other result leaves the user here.
        if (requestCode == 200) {
            if (resultCode == 201) {
                onAuthCodeResult(data);
            }
        }
        else if (requestCode == 1) {
            // Request code 1 is a country pick; both a missing intent and a missing areaCode extra
            // leave the current value unchanged.
            if (data != null) {
                IoTSmart.Country result = (IoTSmart.Country)data.getSerializableExtra("areaCode");
                if (result != null) {
                    mAreaCodeValue = result.code;
                    areaCodeTv.setText(mAreaCodeValue);
                    LogUtil.i("UserInfoManager", "mAreaCodeValue:" + mAreaCodeValue);
                }
            }
        }
    }

    @Override
    public void signInOtherEvent() {
        // Toggles between phone (1) and email (2) sign-up, swapping the visible layout, mType and
        // the link text so the link always names the mode not shown. Any mType other than 1
        // switches to phone.
        if ( mType == 1) {
            mPhoneLayout.setVisibility(View.GONE);
            mEmailLayout.setVisibility(View.VISIBLE);
            mType = 2;
            mSignInOtherTv.setText(getResources().getString(R.string.sign_up_with_phone));
            mTitleTv.setText(getResources().getString(R.string.sign_up_with_email));
        } else {
            mPhoneLayout.setVisibility(View.VISIBLE);
            mEmailLayout.setVisibility(View.GONE);
            mType = 1;
            mSignInOtherTv.setText(getResources().getString(R.string.sign_up_with_email));
            mTitleTv.setText(getResources().getString(R.string.sign_up_with_phone));
        }
        // Runs after every switch so the button background is recomputed for the mode now shown.
        updateOkBtnBg();
    }

    /**
     * mPhoneCountry must be set before a registration, since its getCode and getDomainAbbreviation
     * are called directly.
     */
    @Override
    public void onOKEvent(String name, String pwd, String code) {
        // isBindEmail picks the route. Registration sends mType (1 phone, 2 email) with the picked
        // country's code and abbreviation.
        if (isBindEmail) {
            //绑定邮箱
            bindEmailEvent(name, id, code);
        } else {
            //注册-（type类型：1代表：phone，2代表：email）
            registerEvent(name, pwd, code, mPhoneCountry.getCode(),mPhoneCountry.getDomainAbbreviation(), mType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the three loginModel listener slots once it is destroyed.
        loginModel.setGetCodeListener(null);
        loginModel.setDoRegisterListener(null);
        loginModel.setBindPhoneListener(null);
    }

    /**
     * 绑定邮箱
     */
    private void bindEmailEvent(String name, String id, String code) {
        // The listener is registered before onBindPhone sends the request, so a reply always has a
        // receiver. The dialog stays up until onBindPhoneSuccess or onBindPhoneError dismisses it.
        loadingDialog.show();
        loginModel.setBindPhoneListener(this);
        loadingDialog.updateText(getResources().getString(R.string.binding));
        loginModel.onBindPhone(name, id, code, mobRegistrationId);
    }

    /**
     * 注册-（type类型：1代表：phone，2代表：email）
     *
     * @param name        name
     * @param pwd         密码
     * @param code        验证码
     * @param countryCode 国家区号
     * @param type        1代表：phone，2代表：email
     */

    public void registerEvent(String name, String pwd, String code, String countryCode, String lang, int type) {
        // lang here is the country's domain abbreviation as passed by onOKEvent. The listener is
        // again set before the request goes out.
        DoRegisterBean doRegisterBean = new DoRegisterBean(name,pwd,code,countryCode,lang,type);
        loadingDialog.show();
        loginModel.setDoRegisterListener(this);
        loadingDialog.updateText(getResources().getString(R.string.registering));
        loginModel.onRegisterPhoneEmail(doRegisterBean);
    }

    @Override
    public void onDoRegisterSuccess(LoginResponseBean bean) {
        // Dismissed first so the dialog closes even when bean is null; a null bean then leaves the
        // user on this screen with no message.
        loadingDialog.dismiss();
        if (bean != null) {
            // The token is stored before the helper is initialised and before AuthCodeActivity
            // opens.
            SPManager.setAccessToken(bean.getToken());
            //提前加载数据
            MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
            // This code becomes the accountCode extra; onAuthCodeResult later reads an extra of
            // the same name from the result.
            onCheckCode(bean.getCode());
        }
    }

    @Override
    public void onDoRegisterError(Throwable error) {
        loadingDialog.dismiss();
        // Shows the exception message as a short toast and leaves the form as filled so the user
        // can retry.
        ToastUtil.shortToast(this, error.getMessage());
    }

    @Override
    public void onBindPhoneSuccess(LoginResponseBean bean) {
        // Same follow-up as onDoRegisterSuccess: save the token, initialise the helper, then go to
        // auth-code login.
        loadingDialog.dismiss();
        //绑定成功，跳转验证码登录，获取accessToken后进入主页
        if (bean != null) {
            SPManager.setAccessToken(bean.getToken());
            //提前加载数据
            MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
            onCheckCode(bean.getCode());
        }
    }

    @Override
    public void onBindPhoneError(Throwable error) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, error.getMessage());
    }

    /**
     * 跳转验证码登录
     */
    private void onCheckCode(String code) {
        // Request code 200 routes the reply to the first branch of onActivityResult.
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        startActivityForResult(intent, 200);
    }

    private void onAuthCodeResult(Intent data) {
        // Reached only for result 201, so data is expected to carry the accountCode extra from
        // AuthCodeActivity.
        String code = data.getStringExtra("accountCode");
        loadingDialog.show();
        loadingDialog.updateText(getResources().getString(R.string.logging_in));
        // Exchanges the account code for an SDK session; its callbacks decide whether the user
        // reaches the main screen.
        LoginBusiness.authCodeLogin(code, new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                // Closes the wait dialog; loadingDialog stays up until the user-info refresh
                // reports back.
                WaitDialogUtils.dismissWaitDialog();
                // Both outcomes of the refresh lead to MainActivity, so a failed refresh does not
                // block a user who is already logged in.
                UserManager.getInstance().updateUserInfo(new AbstractSimpleCallBack<String>() {
                    @Override
                    public void onError(Throwable error) {
                        loadingDialog.dismiss();
                        startRegisterActivity();
                    }

                    @Override
                    public void onNext(String s) {
                        loadingDialog.dismiss();
                        startRegisterActivity();
                    }
                });
            }

            @Override
            public void onLoginFailed(int i, String s) {
                // On failure the dialog closes and the message goes to CrashManager while the user
                // stays here; any exception raised along the way is only printed.
                try {
                    loadingDialog.dismiss();
                    CrashManager.getInstance().postCatchedException(new Throwable("RegisterEnActivity--authCodeLogin--onLoginFailed:" + s));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void startRegisterActivity() {
        // Starts MainActivity, then passes its class name to
        // ActivityStack.finishAllWithoutActivity so the registration screens behind it are
        // finished.
        MainActivity.start(this);
        ActivityStack.finishAllWithoutActivity(MainActivity.class.getName());
        //取消默认的转场动画
        overridePendingTransition(0, 0);
    }
}
