/*
 * Runs the Chinese-locale account screen, which either registers by phone or binds a phone to an
 * existing account, depending on the bindPhone intent extra read in initTitle. onOKEvent sends the
 * matching request through loginModel, with this activity as listener. On success the token is
 * saved, the main network helper is initialised, and AuthCodeActivity is started with request code
 * 200. A result code of 201 brings an account code back for an SDK auth-code login. User info is
 * then refreshed, and MainActivity opens whether or not that refresh succeeds.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;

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
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.common.utils.ActivityStack;
import com.dortano.network.callback.AbstractSimpleCallBack;

/**
 * desc :注册界面
 */
public class RegisterZhActivity extends BaseRegisterZhActivity implements NetworkCallBack.DoRegisterListener,NetworkCallBack.BindPhoneListener {
    /**
     * Account id from the id intent extra, sent with bind requests; null when the extra is absent.
     */
    public String id;
    @Override
    public int codeType() {
        // Type 1 (register) asks for code type 1; any other type, such as 2 for binding, asks for
        // type 4.
        return type == 1 ? 1 : 4;
    }

    @Override
    public void initTitle() {
        // bindPhone defaults to 1, so a launch without the extra registers. type and id hold their
        // launch values only after initTitle has run, and codeType and onOKEvent read them.
        this.type = getIntent().getIntExtra("bindPhone",1);
        this.id = getIntent().getStringExtra("id");
        //判断传递过来的类型：注册||绑定手机
        if (type == 1) {
            mTitleTv.setText(getResources().getString(R.string.register));
            mOKBtn.setText(getResources().getString(R.string.register));
            passwordLayout.setVisibility(View.VISIBLE);
            passwordLine.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mTitleTv.setText(getResources().getString(R.string.bind_phone));
            mOKBtn.setText(getResources().getString(R.string.bind_phone));
            mUserNameEt.setInputType(InputType.TYPE_CLASS_PHONE);
            mUserNameEt.setHint(R.string.user_phone_hint);
            passwordLayout.setVisibility(View.GONE);
            passwordLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 201 from AuthCodeActivity (request 200, see onCheckCode) continues to login.
        if (requestCode == 200) {
            if (resultCode == 201) {
                onAuthCodeResult(data);
            }
        }
    }


    @Override
    public void onOKEvent(String userName, String pwd, String verCode) {
        LogUtil.e("IPCSettingsCtrl", "userName：" + userName + "--validateUserName:" + validateUserName(userName));
        // Registration always sends type 1 (phone) with the country's code and domain
        // abbreviation; every other type binds instead, with no password.
        if (type == 1) {
            //注册
            registerEvent(userName, pwd, verCode, mPhoneCountry.getCode(), mPhoneCountry.getDomainAbbreviation(), 1);
        } else {
            //绑定手机
            onBindPhoneEvent(userName, verCode, mobRegistrationId);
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
     * 注册-（type类型：1代表：phone，2代表：email）
     * @param name name
     * @param pwd  密码
     * @param code 验证码
     * @param countryCode 区号
     * @param lang   语言简写
     * @param type 1代表：phone，2代表：email
     */
    public void registerEvent(String name, String pwd, String code, String countryCode, String lang, int type) {
        // The listener is in place before onRegisterPhoneEmail sends the request, so the reply has
        // a receiver.
        loginModel.setDoRegisterListener(this);
        DoRegisterBean doRegisterBean = new DoRegisterBean(name,pwd,code,countryCode,lang,type);
        loadingDialog.show();
        loadingDialog.updateText(getResources().getString(R.string.registering));
        loginModel.onRegisterPhoneEmail(doRegisterBean);
    }

    @Override
    public void onDoRegisterSuccess(LoginResponseBean bean) {
        // Dismissed first so the dialog closes even when bean is null; a null bean then leaves the
        // user here with no message.
        loadingDialog.dismiss();
        //注册成功，跳转验证码登录，获取accessToken后进入主页
        if (bean != null) {
            // The token is stored before the helper is initialised and before AuthCodeActivity
            // opens.
            SPManager.setAccessToken(bean.getToken());
            //提前加载数据
            MainRetrofitUtils.getMainRetrofitUtils().init(getApplicationContext(), false, 0);
            //跳转验证码登录
            onCheckCode(bean.getCode());
        }
    }

    @Override
    public void onDoRegisterError(Throwable error) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this,error.getMessage());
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
        // Shows the exception message as a short toast; the form stays filled so the user can
        // retry.
        ToastUtil.shortToast(this,error.getMessage());
    }

    /**
     * The mobRegistrationId parameter hides the field of the same name, which onOKEvent passes in;
     * id comes from initTitle.
     */
    private void onBindPhoneEvent(String userName, String verCode, String mobRegistrationId) {
        loginModel.setBindPhoneListener(this);
        loadingDialog.show();
        loadingDialog.updateText(getResources().getString(R.string.binding));
        loginModel.onBindPhone(userName, id, verCode, mobRegistrationId);
    }

    private void onCheckCode(String code) {
        Intent intent = new Intent(this, AuthCodeActivity.class);
        intent.putExtra("accountCode", code);
        // Request code 200 routes the reply to onActivityResult, and the code travels as the
        // accountCode extra.
        startActivityForResult(intent, 200);
    }

    private void onAuthCodeResult(Intent data) {
        // Reached only for result 201, so data is expected to carry the accountCode extra from
        // AuthCodeActivity.
        String code = data.getStringExtra("accountCode");
        LogUtil.e("UserManager", "onActivityResult--requestCode:" + 200 + "--code:" + code);
        loadingDialog.show();
        loadingDialog.updateText(getResources().getString(R.string.logging_in));
        LoginBusiness.authCodeLogin(code, new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                // Both branches open MainActivity, so a failed user-info refresh still lets a
                // logged-in user in.
                UserManager.getInstance().updateUserInfo(new AbstractSimpleCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        startRegisterActivity();
                    }

                    @Override
                    public void onError(Throwable error) {
                        startRegisterActivity();
                    }
                });
            }

            @Override
            public void onLoginFailed(int i, String s) {
                try {
                    // runOnUiThread posts the dismissal to the main thread if this callback runs
                    // on another thread. The toast then shows the SDK's failure message, and the
                    // failure is also reported to CrashManager.
                    runOnUiThread(() -> {
                        loadingDialog.dismiss();
                    });
                    ToastUtil.shortToast(RegisterZhActivity.this, s);
                    CrashManager.getInstance().postCatchedException(new Throwable("RegisterZhActivity--authCodeLogin--onLoginFailed:" + s));
                    LogUtil.e("onActivityResult--onLoginFailed--code: " + i + ", str: " + s);
                }catch (Exception e){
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
        LogUtil.d("UserManager", "onActivityResult--onLoginSuccess");
    }
}
