/*
 * Shared login-screen logic. initData selects email mode, shrinks the input hints and asks
 * IoTSmart for the country list; the entry whose domainAbbreviation matches the device locale's
 * country sets mAreaCodeValue and goes to initCountry. initCountry applies that country, then
 * either reinitializes the SDK or shows a non-cancelable dialog whose button kills the process two
 * seconds after a toast. Watchers from initListener store field lengths and call updateOKBtnBg,
 * which enables the OK button only when both fields for the current isPhoneLogin mode are
 * non-empty. Subclasses must assign the view fields before initListener and initData run, since
 * null fields are skipped.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.xw.repo.XEditText;

import java.util.List;
import java.util.Locale;

@Deprecated
public abstract class BaseLoginActivity extends BaseActivity {

    public static final String TAG = "UserInfoManager";

    public TextView mOKBtn;
    public TextView resetPasswordTV;
    public XEditText mUserEt;
    public XEditText etPhonePwd;
    public XEditText mUserEmailEt;
    public XEditText mPwdEt;
    public XEditText mCodeEt;
    /**
     * Text lengths kept current by the watchers in initListener; email mode reads mUserSize and
     * mPWDSize, phone mode reads mUserPhoneSize and mPhonePwdSize.
     */
    public int mCodeSize;
    public int mUserSize;
    public int mPWDSize;
    public int mUserPhoneSize;
    public int mPhonePwdSize;
    public TextView registerTV;

    /**
     * 电话类型
     */
    public int TYPE_PHONE = 1;

    /**
     * 邮箱类型
     */
    public int TYPE_EMAIL = 2;

    /**
     * 注册账号类型
     */
    public int mType;

    /**
     * 区号
     */
    public String mAreaCodeValue;

    /**
     * 切换国家操作后需要重启APP
     */
    public static void killProcessFor(final BaseLoginActivity baseLoginActivity){
        // Delegates to the given instance's private killProcess, which shows its toast on that
        // activity.
        baseLoginActivity.killProcess();
    }

    /**
     * 返回当前系统区域的国家码
     *
     * @return 国家码
     */
    public static String getCurrentCountry(){
        Locale locale = Locale.getDefault();
        // Returns the default locale's region, for example "CN" for zh_CN, or an empty string when
        // the locale has none; initData compares it with each country's domainAbbreviation.
        return locale.getCountry();
    }

    /**
     * 提示重启，2秒后结束当前进程
     */
    private void killProcess(){
        LinkToast.makeText(BaseLoginActivity.this, R.string.region_restart_confirm).show();
        // The 2000 ms delay on the main-thread handler lets the toast appear first; killing this
        // process's own pid then ends the whole app.
        ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 2000);
    }

    /**
     * Returns false at the first empty (or null) argument and shows a long toast: the first
     * argument gets the account-empty message, the second the password-empty message; only when
     * both hold text does it return true.
     */
    public boolean checkData(String areaForPhone, String areaForEmail) {
        if(TextUtils.isEmpty(areaForPhone)){
            ToastUtil.showLong(this, R.string.mobile_phone_number_or_email_cannot_be_empty);
            return false;
        }
        if(TextUtils.isEmpty(areaForEmail)){
            ToastUtil.showLong(this,R.string.password_can_not_be_blank);
            return false;
        }
        return true;
    }

    public void initCountry(IoTSmart.Country selectedCountry) {
        // A null country is ignored, with no SDK call and no dialog.
        if (selectedCountry != null) {
            LogUtil.i(TAG, "selectedCountry.areaName:" + selectedCountry.areaName + "--selectedCountry.code:" + selectedCountry.code + "--selectedCountry.pinyin:" + selectedCountry.pinyin);
            // The callback's needRestart chooses the path: true needs the restart dialog, false
            // only reruns SDK initialization.
            IoTSmart.setCountry(selectedCountry, needRestart -> {
                if (needRestart) {
                    // 弹出对话框提示切换安全图片，确认后重启APP
                    AlertDialog dialog = new AlertDialog.Builder(BaseLoginActivity.this)
                            .setIcon(R.mipmap.ic_launcher)//设置标题的图片
                            .setTitle("切换安全图片")//设置对话框的标题
                            .setMessage("切换国内/海外环境意味着切换安全图片，请确保yw_1222_*_production.jpg已被替换成相应项目下的安全图片")//设置对话框的内容
                            //设置对话框的按钮
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    killProcessFor(BaseLoginActivity.this);
                                }
                            })
                            .setCancelable(false)
                            .create();
                    // setCancelable(false) leaves the confirm button as the only way out, so after
                    // the country change the app always restarts.
                    dialog.show();
                } else {
                    //sdk初始化
                    SDKInitHelper.init(AApplication.getInstance());
                }
            });
        }
    }

    @Override
    public void initData() {
        // 账号注册模式
        mType = TYPE_EMAIL;
        // 提示语初始化
        initHintValue();

        // The request is asynchronous: mAreaCodeValue stays unset until onSucess finds a match,
        // and stays unset on failure or when no entry matches.
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onFail(String s, int i, String s1) {
                logI("load country list failed");
            }

            @Override
            public void onSucess(List<IoTSmart.Country> countries) {
                if (countries != null) {
                    int size = countries.size();
                    String currentCountry = getCurrentCountry();
                    logI("currentCountry:" + currentCountry);

                    // Scans in list order and stops at the first match. Example: locale en_US
                    // gives "US", so the first entry with domainAbbreviation "US" supplies
                    // mAreaCodeValue and is passed to initCountry; null entries are skipped.
                    for (int i = 0; i < size; i++) {
                        IoTSmart.Country country = countries.get(i);
                        if (country != null) {
                            logI("areaName:" + country.areaName + "--domainAbbreviation:" + country.domainAbbreviation + "--code:" + country.code);

                            if (currentCountry.equals(country.domainAbbreviation)) {
                                mAreaCodeValue = country.code;
                                initCountry(country);
                                break;
                            }
                        }
                    }
                    logI("mAreaCodeValue:" + mAreaCodeValue);
                }
            }
        });
    }

    public void initHintValue(){
        SpannableString cSpannableString = new SpannableString(getResources().getString(R.string.enter_phone_en));
        // One 14dp span (the true flag means density-independent units) sets hint text size
        // separately from the typed text size; the same span object is attached to every hint
        // string below.
        AbsoluteSizeSpan cAbsoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        cSpannableString.setSpan(cAbsoluteSizeSpan, 0, cSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(mUserEt!=null){
            // Each hint is passed as an immutable SpannedString built from the spannable, keeping
            // its size span.
            mUserEt.setHint(new SpannedString(cSpannableString));
        }


        SpannableString cSpannableStringUserEmail = new SpannableString(getResources().getString(R.string.enter_email));
        cSpannableStringUserEmail.setSpan(cAbsoluteSizeSpan, 0, cSpannableStringUserEmail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(mUserEmailEt!=null){
            mUserEmailEt.setHint(new SpannedString(cSpannableStringUserEmail));
        }


        SpannableString cSpannableStringPwd = new SpannableString(getResources().getString(R.string.enter_password_en));
        cSpannableStringPwd.setSpan(cAbsoluteSizeSpan, 0, cSpannableStringPwd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(mPwdEt!=null){
            mPwdEt.setHint(new SpannedString(cSpannableStringPwd));
        }

        // Both password fields show the same password hint text.
        if(etPhonePwd!=null){
            etPhonePwd.setHint(new SpannedString(cSpannableStringPwd));
        }

        SpannableString cSpannableStringCode = new SpannableString(getResources().getString(R.string.enter_verification_code));
        cSpannableStringCode.setSpan(cAbsoluteSizeSpan, 0, cSpannableStringCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if(mCodeEt!=null){
            mCodeEt.setHint(new SpannedString(cSpannableStringCode));
        }
    }

    @Override
    public void initListener() {
        if(mUserEmailEt!=null){
            mUserEmailEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Stores the full text length after every edit, so clearing the field drops it
                    // to 0 and the next updateOKBtnBg call disables the button.
                    mUserSize = arg0.toString().length();
                    updateOKBtnBg();
                }
            });
        }

        if(mUserEt!=null){
            mUserEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Phone-mode counterpart of mUserSize; updateOKBtnBg reads it only when
                    // isPhoneLogin is true.
                    mUserPhoneSize = arg0.toString().length();
                    updateOKBtnBg();
                }
            });
        }


        if(mPwdEt!=null){
            mPwdEt.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    mPWDSize = arg0.toString().length();
                    updateOKBtnBg();
                }
            });
        }

        if(etPhonePwd !=null){
            etPhonePwd.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    // Phone-mode password length, checked with mUserPhoneSize when isPhoneLogin is
                    // true.
                    mPhonePwdSize = arg0.toString().length();
                    updateOKBtnBg();
                }
            });
        }
    }

    public void logI(String arg) {
        LogUtil.i(TAG, arg);
    }

    /**
     * mOKBtn is used without a null check, so a subclass must bind it before any watcher fires.
     * Example: isPhoneLogin true with mUserPhoneSize 11 and mPhonePwdSize 0 disables the button
     * and applies the faded color and account_btn_bg2.
     */
    public void updateOKBtnBg() {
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
            // Email mode uses the email field length (mUserSize) with mPwdEt's length; the
            // phone-field sizes are ignored here.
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




    /**
     * 是否是手机登录。
     */
    public boolean isPhoneLogin = false;

}
