/*
 * Process-wide singleton helper for account, version, region and country work in the camera app.
 * It caches the signed-in user's name, region, phone and email in SPManager on a background thread
 * and can serialize them back to JSON. It compares the installed version with the server's latest
 * version. It picks images with PictureSelector and uploads their compressed paths as multipart
 * parts through MainRetrofitUtils. It maps IoTSmart's short region id, or the phone region stored
 * in SPManager, to a cloud country, falling back to hard-coded mainland China values. Both logout
 * helpers finish on the main thread at a fresh start or forgot-password screen, whether logout
 * succeeded or failed; mCustomDialog is the only shared mutable field.
 */
package com.bravetra.qiot.camera.manager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.smssdk.OnDialogListener;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.aliyun.iot.link.ui.component.LinkToast;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.ForgetPassActivity;
import com.bravetra.qiot.camera.activitys.ForgetPassEnActivity;
import com.bravetra.qiot.camera.bean.AppVersionBean;
import com.bravetra.qiot.camera.bean.CountryLocalBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.listener.ProtocalCallBack;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.JsonUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.GlideCacheEngine;
import com.bravetra.qiot.camera.view.GlideEngine;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserManager {
    public static final String TAG = "UserManager";
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a partly constructed object.
     */
    public static volatile UserManager instance;
    /**
     * Holds the last dialog built by showProtocolDialog, so the next call can dismiss it before
     * replacing it.
     */
    public CustomDialog mCustomDialog;
    /**
     * Region ids returned by getRegionFromIoTSmart and written to SPManager; SHANG_HAI is the
     * fallback when the short region id is empty, unknown or not numeric.
     */
    public static final String SINGAPORE = "ap-southeast-1";  //新加坡
    public static final String SHANG_HAI = "cn-shanghai";  //中国（上海）
    public static final String GERMANY = "eu-central-1";  //德国
    public static final String UNITED_STATES = "us-east-1";  //美国（弗吉尼亚）

    /**
     * The first null check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取APP当前得版本名称
     *
     * @param context
     * @return
     */
    public String getAppVersionName(Context context) {
        // Stays empty when the package lookup fails.
        String ver = "";
        try {
            ver = context.getApplicationContext().getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return ver;
    }

    /**
     * 获取APP当前版本号
     *
     * @param context
     * @return
     */
    public long getAppVersionCode(Context context) {
        // Stays 0 when the lookup fails, so in updateAPP any positive server version then counts
        // as newer.
        long versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28 (P); older devices read the int
            // versionCode field, which is widened to long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionCode;
    }

    /**
     * Returns at once: the work runs on DefaultThreadPool, so preference writes never happen on
     * the caller's thread. Each field is written only when the new value is non-empty and differs
     * from the stored one, so an empty server value never erases a cached value. The surrounding
     * try only covers submitting the task, not exceptions thrown inside run.
     */
    public void setUserInfoData(UserInfoData userInfoData) {
        try {
            ThreadPoolUtil.DefaultThreadPool.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    if (userInfoData != null) {
                        
                        String currentUserName = userInfoData.getUser().getUsername();
                        String oldUserName = SPManager.getUserName();
                        //用户名
                        if (!TextUtils.isEmpty(currentUserName) && !currentUserName.equals(oldUserName)) {
                            SPManager.setUserName(currentUserName);
                        }
                        
                        //用户语言/国家编码
                        String currentRegion = UserManager.this.getRegionFromIoTSmart();
                        String oldRegion = SPManager.getRegion();
                        if (!TextUtils.isEmpty(currentRegion) && !currentRegion.equals(oldRegion)) {
                            //设置用户所属区域
                            SPManager.setRegion(currentUserName, currentRegion);
                        }
                        
                        //手机
                        String currentPhone = userInfoData.getUser().getPhone();
                        String oldPhone = SPManager.getPhone();
                        if (!TextUtils.isEmpty(currentPhone) && !currentPhone.equals(oldPhone)) {
                            SPManager.setPhone(currentPhone);
                        }
                        
                        //邮箱
                        String currentEmail = userInfoData.getUser().getEmail();
                        String oldEmail = SPManager.getEmail();
                        if (!TextUtils.isEmpty(currentEmail) && !currentEmail.equals(oldEmail)) {
                            SPManager.setEmail(currentEmail);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Writes the IoTSmart-derived region for the given user every time, unlike setUserInfoData,
     * which writes only when the value changed.
     */
    public void setUserRegion(String userName) {
        SPManager.setRegion(userName, this.getRegionFromIoTSmart());
    }
    
    /**
     * Country part of the default locale, e.g. "US" for en_US; it is empty when the locale has no
     * country.
     */
    public String getCurrentCountry(){
        return Locale.getDefault().getCountry();
    }
    
    /**
     * @return 区域、地区信息
     */
    public String getPhoneRegion(){
        // This stored value is the string that the country lookups below match against each
        // entry's domainAbbreviation.
        return SPManager.getPhoneRegion();
    }
    
    /**
     * @return 用户名、区域、手机号、邮箱
     */
    public String getUserInfoData(){
        //用户名
        final String userName = SPManager.getUserName();
        //语言对应的区域
        final String region = SPManager.getRegion();
        //用户手机
        final String phone = SPManager.getPhone();
        //用户邮箱
        final String email = SPManager.getEmail();
        
        // Fixed keys userName, region, phone and email; Gson's default settings leave out entries
        // whose value is null, so a preference that was never stored drops its key from the JSON.
        Map<String,String> userInfo = new HashMap<>();
        userInfo.put("userName",userName);
        userInfo.put("region", region);
        userInfo.put("phone", phone);
        userInfo.put("email", email);
        return new Gson().toJson(userInfo);
    }

    /**
     * Check for app update
     *
     * @param context
     */
    public void updateAPP(Context context) {
        // Fetches the latest release through getAppVersion, strips the beta marker, takes the last
        // segment of a dotted version and compares it with the installed versionCode; only a
        // larger number leads to showAppUpdateDialog.
        UserManager.getInstance().getAppVersion(new AbstractSimpleCallBack<AppVersionBean>() {
            @Override
            public void onNext(AppVersionBean appVersionBean) {
                if (appVersionBean != null) {
                    try {
                        String updateVersion = appVersionBean.getVersion();
                        LogUtil.i("TabMineFragment", "version:" + updateVersion + "--getFileUrl:" + appVersionBean.getFileUrl());
                        //Test Version
                        if (!TextUtils.isEmpty(updateVersion) && updateVersion.contains("_beta")) {
                            updateVersion = updateVersion.replace("_beta", "");
                        }
                        //Parse version number
                        String version = null;
                        if (updateVersion.contains(".")) {
                            String[] split = updateVersion.split("\\.");
                            if (split.length == 3) {
                                version = split[2];
                            } else if (split.length == 2) {
                                version = split[1];
                            }
                        }
                        //Whether version update is required
                        if (!TextUtils.isEmpty(version) && Long.parseLong(version) > getAppVersionCode(context)) {
                            showAppUpdateDialog(context, appVersionBean, updateVersion);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            
            // Request failures are dropped: no dialog is shown and nothing is retried.
            @Override
            public void onError(Throwable e) {
    
            }
        });
    }

    public void showAppUpdateDialog(Context context,AppVersionBean appVersionBean,String updateVersion){
    }

    /**
     * 打开相册选择图片
     *
     * @param activity
     */
    public void uploadImage(Activity activity, final AbstractSimpleCallBack<UploadImageBean> callback) {
        // Passes the app's language value to the picker, so its screens use the same language as
        // the app.
        int languageValue = LanguageUtil.getLanguageValue();
        // Opens an image-only gallery in single-selection mode with the camera and cropping off.
        // Compression is on at quality 80, so onResult receives media whose getCompressPath points
        // at a compressed copy.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true).maxSelectNum(9)
                .imageSpanCount(3).isReturnEmpty(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(false)
                .isPreviewImage(true).isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false).isCompress(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .synOrAsy(true)
                .hideBottomControls(true).isGif(true)
                .isPreviewEggs(false).setLanguage(languageValue)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Logging only; it does not change which paths are uploaded.
                        for (LocalMedia media : result) {
                            Log.i(TAG, "是否压缩:" + media.isCompressed());
                            Log.i(TAG, "压缩:" + media.getCompressPath());
                            Log.i(TAG, "原图:" + media.getPath());
                            Log.i(TAG, "是否裁剪:" + media.isCut());
                            Log.i(TAG, "裁剪:" + media.getCutPath());
                            Log.i(TAG, "是否开启原图:" + media.isOriginal());
                            Log.i(TAG, "原图路径:" + media.getOriginalPath());
                            Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                            Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                            Log.i(TAG, "Size: " + media.getSize());
                        }
                        // isReturnEmpty(true) lets the picker return with nothing selected; an
                        // empty result uploads nothing, and the callback is then never called.
                        if (result.size() > 0) {
                            //上传图片到服务器
                            List<String> paths = new ArrayList<>();
                            for (LocalMedia res : result) {
                                // The compressed path is used, not the original path, which
                                // matches the compression set up above; a null or empty path is
                                // skipped in uploadImage2Server.
                                String path = res.getCompressPath();
                                paths.add(path);
                            }
                            UserManager.this.uploadImage2Server(paths, callback);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 将图片上传到服务器
     *
     * @param paths
     */
    private void uploadImage2Server(List<String> paths, final AbstractSimpleCallBack<UploadImageBean> back) {
        // Each non-empty path becomes a form part named "file" that carries the file's own name.
        // If every path is empty, an empty list is still passed on to appUpload.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            if (TextUtils.isEmpty(path)) continue;
            File file = new File(path);
            // RequestBody.create with a File reads the file's bytes when the request body is
            // written, not at this point.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        }
        uploadImage(parts, back);
    }


    /**
     * 更新头像
     *
     * @param back
     */
    public void uploadImage(String avatar, final AbstractSimpleCallBack<String> back) {
        // Sends a single "avatar" field through the same UpdateUserInfo request that
        // updateUserInfo(Map, ...) uses; no image bytes are sent by this overload.
        Map<String, String> params = new HashMap<>();
        params.put("avatar", avatar);
        MainRetrofitUtils.getMainRetrofitUtils().UpdateUserInfo(params, back);
    }

    /**
     * 更新用户信息
     *
     * @param params
     * @param back
     */
    public void updateUserInfo(Map<String, String> params, AbstractSimpleCallBack<String> back) {
        // The caller's map is forwarded unchanged, and so is the callback, with no switch to
        // another thread.
        MainRetrofitUtils.getMainRetrofitUtils().UpdateUserInfo(params, back);
    }

    /**
     * 更新统一信息
     *
     * @param back
     */
    public void updateUserInfo(final AbstractSimpleCallBack<String> back) {
        // Unlike the other request wrappers here, both outcomes are reposted to the main thread,
        // so back may touch views. back must be non-null, because it is called without a check.
        MainRetrofitUtils.getMainRetrofitUtils().updateUserInfo(new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String s) {
                ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        back.onNext(s);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        back.onError(e);
                    }
                });
            }
        });
    }


    /**
     * 上传图片
     *
     * @param back
     */
    public void uploadImage(List<MultipartBody.Part> parts, final AbstractSimpleCallBack<UploadImageBean> back) {
        // Performs the actual multipart upload used by uploadImage2Server; the callback is
        // forwarded without a switch to another thread.
        MainRetrofitUtils.getMainRetrofitUtils().appUpload(parts, back);
    }

    /**
     * 获取最新的版本信息
     *
     * @param back back
     */
    public void getAppVersion(final AbstractSimpleCallBack<AppVersionBean> back) {
        // Sends a fixed "type" = false parameter; the reply is parsed into the AppVersionBean that
        // updateAPP reads.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", false);
        MainRetrofitUtils.getMainRetrofitUtils().getAppVersion(params, back);
    }


    /**
     * 获取验证码
     *
     * @param userEmail
     * @param position
     * @param back
     */
    public void onGetCode(String userEmail, int position, final NetworkCallBack.GetCodeListener back) {
        // The email is sent under the "username" key, and position is passed through as "type"; a
        // null back is allowed, and the outcome is then discarded.
        Map<String, Object> params = new HashMap<>();
        params.put("username", userEmail);
        params.put("type", position);

        MainRetrofitUtils.getMainRetrofitUtils().GetEmailCode(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onNext(String body) {
                if (back != null) back.onGetCodeSuccess(body);
            }

            @Override
            public void onError(Throwable e) {
                if (back != null) back.onGetCodeError(e);
            }
        });
    }


    /**
     * 账号注销
     *
     * @param code
     * @param position
     * @param back
     */
    public void deleteAccount(String code, int position, final NetworkCallBack.DeleteAccountListener back) {
        // Sends the code as "verCode" with position as "type"; the success body and errors are
        // forwarded unchanged, or dropped when back is null.
        Map<String, Object> params = new HashMap<>();
        params.put("verCode", code);
        params.put("type", position);
        MainRetrofitUtils.getMainRetrofitUtils().deleteAccount(params, new AbstractSimpleCallBack<Object>() {
            @Override
            public void onNext(Object body) {
                if (back != null) back.onDeleteSuccess(body);
            }

            @Override
            public void onError(Throwable e) {
                if (back != null) back.onDeleteError(e);
            }
        });
    }

    /**
     * 显示协议弹窗
     */
    public void showProtocolDialog(AppCompatActivity activity, OnDialogListener listener, ProtocalCallBack back) {
        // Dismissing the old dialog first keeps repeated calls from stacking several protocol
        // dialogs on screen.
        if (mCustomDialog != null) {
            mCustomDialog.doDismiss();
            mCustomDialog = null;
        }
        // The binder fills the title, sets up the clickable agreement text and wires the two
        // buttons.
        mCustomDialog = CustomDialog.build(activity, R.layout.dialog_custom_login, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                try {
                    TextView title = v.findViewById(R.id.tv_title);
                    title.setText(R.string.service_agreement_and_privacy_policy);
                    final TextView tvMsg = v.findViewById(R.id.tv_msg);
                    // A transparent highlight keeps a tapped link from getting a coloured
                    // background.
                    tvMsg.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                    // Links inside the spannable report their tag to the caller's back callback,
                    // if one was given.
                    SpannableString spannable = DeviceUtil.getProtocolSpannable(activity, new ProtocalCallBack() {
                        @Override
                        public void onNext(int tag) {
                            if (back != null) back.onNext(tag);
                        }
                    });
                    // Without LinkMovementMethod the ClickableSpans in the text receive no taps,
                    // so the agreement links would do nothing.
                    tvMsg.setMovementMethod(LinkMovementMethod.getInstance());//Keep this line to set link response
                    tvMsg.setText(spannable);
                    TextView leftText = v.findViewById(R.id.left_text);
                    leftText.setText(R.string.not_in_use);
                    leftText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before onDisagree, so the listener runs with
                            // the dialog already gone.
                            dialog.doDismiss();
                            if (listener != null) listener.onDisagree();
                        }
                    });
                    TextView rightText = v.findViewById(R.id.right_text);
                    rightText.setText(R.string.agree);
                    rightText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On agree, the SDK is initialised before the dialog is dismissed and
                            // onAgree is called, so the listener can rely on initSDK having run.
                            QCYApplication application = (QCYApplication) QCYApplication.getContext();
                            application.initSDK();
                            dialog.doDismiss();
                            if (listener != null) listener.onAgree();
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Cancelable means back or an outside tap can close the dialog without either button, and
        // then neither listener method is called.
        mCustomDialog.setFullScreen(true).setCancelable(true).show();
    }

    /**
     * 根据IoTSmart获取对应的区域
     *
     * @return region
     */
    public String getRegionFromIoTSmart() {
        // Example: short id "3" maps to us-east-1 and "4" to eu-central-1. Id "2", any other
        // unmapped number, an empty id or non-numeric text keeps cn-shanghai.
        String region = SHANG_HAI;
        try {
            String regionId = IoTSmart.getShortRegionId();
            LogUtil.e(TAG, "getRegionFromIoTSmart--shortRegionId:" + regionId);
            if (!TextUtils.isEmpty(regionId)) {
                switch (Integer.parseInt(regionId)) {
                    case 0: //中国（上海）
                        region = SHANG_HAI;
                        break;
                    case 1: //新加坡
                        region = SINGAPORE;
                        break;
                    case 3: //美国（弗吉尼亚）
                        region = UNITED_STATES;
                        break;
                    case 4: //德国
                        region = GERMANY;
                        break;
                    default:
                        break;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        LogUtil.e(TAG, "getRegionFromIoTSmart--regionResult:" + region);
        return region;
    }

    /**
     * 从云端国家列表中查找手机所在国家并设置云端环境
     *
     * @param context
     */
    @Deprecated
    public void setCountry2Ali(Context context) {
        // Deprecated path: it loads the remote country list and applies the first entry whose
        // domainAbbreviation equals the stored phone region. A failed load or a null list falls
        // back to mainland China.
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onFail(String s, int i, String msg) {
                LogUtil.i(TAG, "initCountry--load country list failed");
                UserManager.this.setCountryCN2Ali(context);
            }

            @Override
            public void onSucess(List<IoTSmart.Country> countries) {
                if (countries != null) {
                    int size = countries.size();
                    String currentCountry = UserManager.this.getPhoneRegion();
                    LogUtil.e(TAG, "initCountry--currentCountry:" + currentCountry);
                    for (int i = 0; i < size; i++) {
                        IoTSmart.Country country = countries.get(i);
                        if (country != null && currentCountry.equals(country.domainAbbreviation)) {
                            LogUtil.e(TAG, "initCountry--currentCountry--country.code:" + country.code
                                    + "--country.domainAbbreviation:" + country.domainAbbreviation);
                            UserManager.this.setCountry2Ali(context, country);
                            return;
                        }
                    }
                    // A non-null list with no matching entry returns without applying any country,
                    // unlike the failure path above.
                    return;
                }
                UserManager.this.setCountryCN2Ali(context);
            }
        });
    }

    /**
     * 根据选择的国家设置云端环境
     *
     * @param context
     * @param selectedCountry
     */
    public void setCountry2Ali(Context context, final IoTSmart.Country selectedCountry) {
        // A null country is ignored, and no callback follows.
        if (selectedCountry != null) {
            LoggerUtil.e(TAG, "setCountry2Ali--selectedCountry.areaName:" + selectedCountry.areaName +
                    "--selectedCountry.code:" + selectedCountry.code + "--selectedCountry.pinyin:" + selectedCountry.pinyin);
            // If the SDK reports that a restart is needed, a non-cancelable dialog offers only a
            // confirm button, which ends the process. Otherwise the SDK is re-initialised in place
            // with the application instance.
            IoTSmart.setCountry(selectedCountry, new IoTSmart.ISetCountryCallback() {
                @Override
                public void onFinish(boolean needRestartApp) {
                    if (needRestartApp) {
                        LogUtil.i(TAG, "initCountry2--needRestartApp--1:");
                        // The AlertDialog builder needs a context that can show a window, such as
                        // an Activity.
                        new AlertDialog.Builder(context)
                                .setIcon(R.mipmap.ic_launcher)
                                .setTitle("切换安全图片")
                                .setMessage("切换国内/海外环境意味着切换安全图片，请确保yw_1222_*_production.jpg" + "已被替换成相应项目下的安全图片")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        UserManager.this.killProcess(context);
                                    }
                                })
                                .setCancelable(false)
                                .create().show();
                    } else {
                        LogUtil.i(TAG, "initCountry2--SDKInitHelper.init(AApplication.getInstance()):");
                        SDKInitHelper.init(AApplication.getInstance());
                    }
                }
            });
        }
    }

    /**
     * 设置国家本地信息
     *
     * @param context
     */
    public void setCountry2AliLocal(Context context) {
        // Reads the bundled country_ali_local.json asset. The loop does not break, so the last
        // matching entry wins: two "CN" entries mean the second one is used. Any exception, such
        // as a missing file or bad JSON, applies the China default and returns.
        CountryLocalBean localCountry = null;
        try {
            List<CountryLocalBean> countryLocalBeans = JSON.parseArray(JsonUtil.getJson("country_ali_local.json", context.getApplicationContext()), CountryLocalBean.class);
            if (countryLocalBeans != null) {
                String currentCountry = this.getPhoneRegion();
                LogUtil.e(TAG, "setCountry2AliLocal--currentCountry:" + currentCountry);
                for (CountryLocalBean country : countryLocalBeans) {
                    if (country != null && currentCountry.equals(country.getDomainAbbreviation())) {
                        localCountry = country;
                        LogUtil.e(TAG, "setCountry2AliLocal--result:" + country.toString());
                    }
                }
            }
        } catch (Exception e) {
            //当出现异常时，则设置默认国家
            setCountryCN2Ali(context);
            return;
        }
        // No matching entry also falls back to mainland China, so each path through this method
        // ends by trying to set a country.
        if (localCountry == null) {
            setCountryCN2Ali(context);
        } else {
            // The local bean's fields are copied into the SDK's own Country type, which
            // setCountry2Ali requires.
            IoTSmart.Country selectedCountry = new IoTSmart.Country();
            selectedCountry.areaName = localCountry.getAreaName();
            selectedCountry.code = localCountry.getCode();
            selectedCountry.domainAbbreviation = localCountry.getDomainAbbreviation();
            selectedCountry.isoCode = localCountry.getIsoCode();
            selectedCountry.pinyin = localCountry.getPinyin();
            this.setCountry2Ali(context, selectedCountry);
        }
    }

    /**
     * 设置默认国家
     *
     * @param context
     */
    public void setCountryCN2Ali(Context context) {
        // Hard-coded mainland China entry (code 86, CN, CHN), used as the fallback by the
        // country-setting methods above.
        IoTSmart.Country selectedCountry = new IoTSmart.Country();
        selectedCountry.areaName = "中国大陆";
        selectedCountry.code = "86";
        selectedCountry.domainAbbreviation = "CN";
        selectedCountry.isoCode = "CHN";
        selectedCountry.pinyin = "ZhongGuoDaLu";
        this.setCountry2Ali(context, selectedCountry);
    }


    /**
     * 设置国家本地信息
     *
     * @param context
     * @return CountryLocalBean
     */
    public CountryLocalBean getCountryLocalBean(Context context) {
        //默认中国大陆
        CountryLocalBean result = new CountryLocalBean();
        // This default is what the method returns when the asset is missing, fails to parse or has
        // no match; exceptions are swallowed without logging.
        result.setAreaName("中国大陆");
        result.setCode("86");
        result.setDomainAbbreviation("CN");
        result.setIsoCode("CHN");
        result.setPinyin("ZhongGuoDaLu");
        try {
            List<CountryLocalBean> countryLocalBeans = JSON.parseArray(JsonUtil.getJson("country_ali_local.json", context.getApplicationContext()), CountryLocalBean.class);
            if (countryLocalBeans != null) {
                String currentCountry = this.getPhoneRegion();
                LogUtil.e(TAG, "getCountryLocalBean--getAreaCodeFromLocal--currentCountry:" + currentCountry);
                for (CountryLocalBean country : countryLocalBeans) {
                    if (country != null && currentCountry.equals(country.getDomainAbbreviation())) {
                        // Without a break, the last matching entry replaces any earlier one.
                        result = country;
                    }
                }
                LogUtil.e(TAG, "getCountryLocalBean--getAreaCodeFromLocal--result:" + result.toString());
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 根据国家获取此国家对应的区号
     *
     * @return
     */
    public String getAreaCodeFromLocal(Context context) {
        //默认中国大陆
        String areaCodeValue = "86";
        // Same lookup as getCountryLocalBean but keeps only the dialling code; "86" survives any
        // exception, and the last matching entry wins.
        try {
            List<CountryLocalBean> countryLocalBeans = JSON.parseArray(JsonUtil.getJson("country_ali_local.json", context.getApplicationContext()), CountryLocalBean.class);
            if (countryLocalBeans != null) {
                int size = countryLocalBeans.size();
                String currentCountry = this.getPhoneRegion();
                LogUtil.i(TAG, "getAreaCodeFromLocal--currentCountry:" + currentCountry);
                for (int i = 0; i < size; i++) {
                    CountryLocalBean country = countryLocalBeans.get(i);
                    if (country != null && currentCountry.equals(country.getDomainAbbreviation())) {
                        areaCodeValue = country.getCode();
                    }
                }
                LogUtil.i(TAG, "getAreaCodeFromLocal--areaCodeValue:" + areaCodeValue);
            }
        } catch (Exception e) {
        }
        return areaCodeValue;
    }

    /**
     * 提示后延迟杀掉当前进程
     *
     * @param context
     */
    private void killProcess(Context context) {
        // The toast is shown first, so the user can read it during the delay before the process
        // ends.
        LinkToast.makeText(context, R.string.region_restart_confirm).show();

        // After 2000 ms on the main handler the app kills its own process; this method does not
        // restart the app.
        ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 2000);
    }

    /**
     * Both outcomes lead to reLogin, so the user lands on the start screen even when the SDK
     * logout fails.
     */
    public void onLogout(Context context) {
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                UserManager.this.reLogin(context);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                UserManager.this.reLogin(context);
            }
        });
    }

    /**
     * A null context does nothing. Posting to the main handler starts the activity there, whatever
     * thread the logout callback came on. NEW_TASK with CLEAR_TASK clears the existing task, so
     * StartActivity becomes its root, and NEW_TASK also allows a non-Activity context.
     */
    private void reLogin(Context context) {
        if (context != null) {
            ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 忘记密码
     *
     * @param context
     */
    public void onLogoutAndForgetPassword(Context context) {
        // Same pattern as onLogout, but both outcomes open the forgot-password screen instead of
        // the start screen.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                UserManager.this.startForgetPassword(context);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                UserManager.this.startForgetPassword(context);
            }
        });
    }

    /**
     * 准备跳转忘记密码界面
     *
     * @param context
     */
    private void startForgetPassword(Context context) {
        if (context != null) {
            ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent;
                    // Only an exact "zh_CN" value selects ForgetPassActivity; any other value,
                    // e.g. "en_US", opens ForgetPassEnActivity. Both use the same task-clearing
                    // flags.
                    if (OKHttpManager.LANG.equals("zh_CN")) {
                        intent = new Intent(context, ForgetPassActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, ForgetPassEnActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
