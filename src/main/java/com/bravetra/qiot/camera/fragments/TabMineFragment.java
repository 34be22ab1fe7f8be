/*
 * Drives the account tab: on each resume it asks UserModel for the user's profile. The success
 * callback fills in the name, account id, avatar, banner, device count and red-dot hints, then
 * queries for devices that have firmware updates. Three hints are combined: unread message, the
 * service flag and a pending firmware update. The combined value is posted on the event bus with
 * id 14 only when it differs from Constant.IS_READ, which is then updated to match. Click
 * listeners open other screens, and several of them do nothing until mUserInfoData has loaded;
 * scanning first needs the camera permission, which is requested through EasyPermissions after a
 * custom rationale dialog.
 */
package com.bravetra.qiot.camera.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.OpenAccountService;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialListener;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManage;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageError;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.CloudServiceManagerActivity;
import com.bravetra.qiot.camera.activitys.device.DeviceGroupActivity;
import com.bravetra.qiot.camera.activitys.mine.CheckUpdateActivity;
import com.bravetra.qiot.camera.activitys.mine.CommonWebActivity;
import com.bravetra.qiot.camera.activitys.mine.FeedBackActivity;
import com.bravetra.qiot.camera.activitys.mine.NoticeActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.mine.ScanCodeActivity;
import com.bravetra.qiot.camera.activitys.mine.SettingKtActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareManagerActivity;
import com.bravetra.qiot.camera.activitys.mine.UserInfoActivity;
import com.bravetra.qiot.camera.activitys.mine.UserPrivacyPolicyActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.order.OrderActivity;
import com.bravetra.qiot.camera.adapter.BannerImageAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.UpdateDeviceBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.manager.UserManager;
import com.bravetra.qiot.camera.model.UserModel;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.utils.CommonUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts both as UserModel's user-info listener and as the EasyPermissions callback target; the view
 * fields below are bound in initView and stay null until onViewCreated has run.
 */
public class TabMineFragment extends ImmersionFragment implements NetworkCallBack.OnUserInfoListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    public static final String TAG = "TabMineFragment";
    public View mUserInfoLayout;
    public View myAboutView;
    public TextView myUserNameTV;
    public View myOTAView;
    public View mFeedback;
    public RelativeLayout cloudServiceLayout;
    public View myPhotoView;
    public RelativeLayout userPrivacyPolicyLayout;
    public RelativeLayout settingLayout;
    public TextView accountTv;
    public String mUserName;
    public ImageView mAvatarIv;
    public RelativeLayout cloudStorageServiceLayout;
    public ImageView message_image;
    public ImageView bannerCloseImage;
    public RelativeLayout bannerLayout;
    public Banner banner;
    public View cloudPointView;
    public View message_point_view;
    /**
     * Set from getDayIsRead() == 0 in onUserInfoSuccess; one of the three inputs to the combined
     * hint.
     */
    public boolean hasExpiredService;
    /**
     * Set from getIsMessageRead() == 0 in onUserInfoSuccess; another input to the combined hint.
     */
    public boolean hasMessage;
    public View firmwareUpgradedView;
    /**
     * Set only inside the firmware query callbacks, so it keeps its previous value until a query
     * answers.
     */
    public boolean hasUpdateOta;
    public TextView hasDeviceNumber;
    public ImageView scanImage;
    public RelativeLayout mOrderLayout;
    public RelativeLayout mShareManagerLayout;
    public RelativeLayout productEncyclopediaLayout;
    public RelativeLayout roomManagerLayout;
    public UserModel userModel;
    public UserInfoData mUserInfoData;
    /**
     * Bound to the looper of the thread that creates the fragment; the delayed profile reload in
     * onEventBus runs on it.
     */
    public final Handler handler = new Handler();


    /**
     * Must run before initListener and before the first initUserInfo, because both dereference the
     * fields bound here and userModel.
     */
    private void initView(View view) {
        mUserInfoLayout = view.findViewById(R.id.my_userinfo);
        myAboutView = view.findViewById(R.id.my_about);
        myUserNameTV = view.findViewById(R.id.my_username_textview);
        myOTAView = view.findViewById(R.id.my_ota);
        mFeedback = view.findViewById(R.id.my_feedback);
        cloudServiceLayout = view.findViewById(R.id.cloud_service_layout);
        myPhotoView = view.findViewById(R.id.my_photo);
        mAvatarIv = view.findViewById(R.id.iv_avatar);
        userPrivacyPolicyLayout = view.findViewById(R.id.user_privacy_policy_layout);
        settingLayout = view.findViewById(R.id.setting_layout);
        cloudStorageServiceLayout = view.findViewById(R.id.cloud_storage_service_layout);
        roomManagerLayout = view.findViewById(R.id.room_manager_layout);
        bannerLayout = view.findViewById(R.id.banner_layout);
        banner = view.findViewById(R.id.banner_mine);
        bannerCloseImage = view.findViewById(R.id.mine_banner_close);
        cloudPointView = view.findViewById(R.id.cloud_point_view);
        message_image = view.findViewById(R.id.message_image);
        message_point_view = view.findViewById(R.id.message_point_view);
        firmwareUpgradedView = view.findViewById(R.id.firmware_upgraded_view);
        productEncyclopediaLayout = view.findViewById(R.id.product_encyclopedia_layout);
        accountTv = view.findViewById(R.id.account_text);
        hasDeviceNumber = view.findViewById(R.id.has_device_number);
        scanImage = view.findViewById(R.id.scan_image);
        mOrderLayout = view.findViewById(R.id.my_order);
        mShareManagerLayout = view.findViewById(R.id.share_manager);
        userModel = new UserModel();
        // Profile results reach onUserInfoSuccess or onUserInfoError through this registration;
        // onDestroyView sets the listener back to null.
        userModel.setUserInfoListener(this);
    }

    private void initListener() {
        accountTv.setOnClickListener(v -> {
            // Copies Constant.USER_ID, which this fragment sets only in onUserInfoSuccess, so the
            // copied value reflects the last loaded profile.
            CommonUtils.copyData(getContext(), Constant.USER_ID);
            ToastUtil.shortToast(getActivity(), getString(R.string.copy_successfully));
        });
        mUserInfoLayout.setOnClickListener(v -> onUserInfoActivity());

        settingLayout.setOnClickListener(v -> startSettingActivity());
        bannerCloseImage.setOnClickListener(v -> {
            // The flag is static, so it keeps the banner hidden for the rest of the process;
            // onUserInfoSuccess checks it before it shows the banner again.
            QCYApplication.MINE_BANNER_VISIBLE = false;
            bannerLayout.setVisibility(View.GONE);
        });

        cloudStorageServiceLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), CloudStorageServiceActivity.class)));

        mFeedback.setOnClickListener(v -> startActivity(new Intent(getActivity(), FeedBackActivity.class)));

        myPhotoView.setOnClickListener(v -> startActivity(new Intent(getActivity(), PhotoAlbumActivity.class)));
        message_image.setOnClickListener(v -> {
            // Needs a loaded profile with a username, so taps before the first successful load do
            // nothing.
            if (mUserInfoData == null || mUserInfoData.getUser()==null||mUserInfoData.getUser().getUsername()==null) {
                return;
            }
            Intent intent = new Intent(getActivity(), NoticeActivity.class);
            intent.putExtra("userName", mUserInfoData.getUser().getUsername());
            startActivity(intent);
        });
        myAboutView.setOnClickListener(v -> {
            // The about link comes from the profile, so the web screen opens only once a profile
            // carrying that link has loaded.
            if (mUserInfoData == null || mUserInfoData.getAboutList() == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), CommonWebActivity.class);
            intent.putExtra("showTitle", true);
            if (mUserInfoData.getAboutList() != null) {
                intent.putExtra("webUrl", mUserInfoData.getAboutList());

            }
            startActivity(intent);
        });
        myOTAView.setOnClickListener(v -> startActivity(new Intent(getActivity(), CheckUpdateActivity.class)));
        mOrderLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), OrderActivity.class)));
        mShareManagerLayout.setOnClickListener(v -> {
            if (mUserInfoData == null || mUserInfoData.getUser()==null||mUserInfoData.getUser().getUsername()==null) {
                return;
            }
            Intent intent = new Intent(getActivity(), ShareManagerActivity.class);
            intent.putExtra("userName", mUserInfoData.getUser().getUsername());
            startActivity(intent);
        });
        cloudServiceLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), CloudServiceManagerActivity.class)));
        userPrivacyPolicyLayout.setOnClickListener(v -> {
            if (mUserInfoData == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), UserPrivacyPolicyActivity.class);
            // The protocol list is passed as a Serializable extra, so its runtime type must
            // implement Serializable or this cast throws.
            intent.putExtra("protocolUrlList", (Serializable) mUserInfoData.getProtocolurl());
            startActivity(intent);
        });

        productEncyclopediaLayout.setOnClickListener(v -> {
            // Opens the encyclopedia page only when the profile supplies its link; otherwise the
            // tap is ignored.
            if (mUserInfoData != null && mUserInfoData.getProductencyclopedia() != null) {
                Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                intent.putExtra("webTitle", getString(R.string.product_encyclopedia));
                intent.putExtra("webUrl", mUserInfoData.getProductencyclopedia());
                startActivity(intent);
            }
        });
        roomManagerLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), DeviceGroupActivity.class)));
        // Goes through the permission check in scanQRCodeTask instead of opening the scanner
        // directly.
        scanImage.setOnClickListener(v -> scanQRCodeTask());
    }

    /**
     * Starts the profile request, whose result comes back through onUserInfoSuccess or
     * onUserInfoError; called from onResume and from onEventBus.
     */
    private void initUserInfo() {
        userModel.onFindMyListByUser();
    }

    /**
     * Skips all work when the avatar view is unbound or the fragment is detached, since Glide.with
     * needs the activity; the URL is stored through SPManager only in that case too.
     */
    public void updateAvatar(String url) {
        if (mAvatarIv!=null&&getActivity()!=null){
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            // Shows the default logo while loading and crops the loaded image to a circle.
            Glide.with(getActivity()).load(url).placeholder(R.drawable.user_logo).apply(options).into(mAvatarIv);
            SPManager.setAvatar(url);
        }
    }

    /**
     * Logs the session, account and extra session details, then starts a credential refresh whose
     * outcome is only logged.
     */
    public void getUserInfo() {
        Object sessionInfo = LoginBusiness.getSessionInfo();
        LogUtil.i(TAG, "sessionId :" + sessionInfo.getClass().getSimpleName());
        UserInfo userInfo = LoginBusiness.getUserInfo();
        if (null != userInfo){
            LogUtil.e("userInfo :" + userInfo.userId + "--userInfo.openId :" + userInfo.openId + "--userInfo.userEmail :" + userInfo.userEmail+ "--userInfo.userNick :" + userInfo.userNick+ "--userInfo.userPhone :" + userInfo.userPhone);
        }

        OpenAccountService service =  OpenAccountSDK.getService(OpenAccountService.class);
        OpenAccountSession openAccountSession = service.getSession();
        LogUtil.i(TAG,"nick:"+openAccountSession.getNick()+"--user:"+openAccountSession.getUser());

        Map<String,Object> otherInfo = openAccountSession.getOtherInfo();
        if (null != otherInfo){
            int length = otherInfo.size();
            for (Map.Entry<String,Object> entry : otherInfo.entrySet()) {
                LogUtil.i(TAG,"Key = " + entry.getKey() + ", Value = " + entry.getValue());
            }
        }

        IoTCredentialManage ioTCredentialManage = IoTCredentialManageImpl.getInstance(AApplication.getInstance());

        if (null != ioTCredentialManage){
            // The refresh is asynchronous and both callbacks only log, so nothing in this fragment
            // waits for the new credential.
            ioTCredentialManage.asyncRefreshIoTCredential(new IoTCredentialListener() {
                @Override
                public void onRefreshIoTCredentialSuccess(IoTCredentialData iotCredentialData) {
                    LogUtil.i(TAG, "refresh IoTCredentailData success");
                }

                @Override
                public void onRefreshIoTCredentialFailed(IoTCredentialManageError error) {

                    LogUtil.i(TAG, "refresh IoTCredentailData failed ");
                    if (null != error){
                        LogUtil.i(TAG, "error code is:"+error.errorCode);
                    }
                }
            });
        }


    }

    private void startSettingActivity() {
        startActivity(new Intent(getActivity(), SettingKtActivity.class));
    }

    /**
     * Passes mUserInfoData as it stands, which is null if no profile has loaded yet.
     */
    private void onUserInfoActivity() {
        Intent it = new Intent(getActivity(), UserInfoActivity.class);
        it.putExtra("UserInfo", mUserInfoData);
        startActivity(it);
    }

    /**
     * Prefers the nickname, then the phone, and returns "" when both are empty and null when the
     * data itself is null; for example, nickname "" and phone "123" gives "123".
     */
    public String initShowName(UserInfoData userInfoData) {
        if (userInfoData != null) {
            if (!TextUtils.isEmpty(userInfoData.getUser().getNickname())) {
                return userInfoData.getUser().getNickname();
            }
            if (!TextUtils.isEmpty(userInfoData.getUser().getPhone())) {
                return userInfoData.getUser().getPhone();
            }
            return "";
        }
        return null;
    }

    @Override
    @SuppressLint("InflateParams")
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the framework attaches the returned view itself, and
        // root layout attributes that need a parent are not applied here.
        return inflater.inflate(R.layout.myaccounttab_fragment_layout_qcy, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Event bus registration here pairs with unRegister in onDestroyView, so the subscription
        // lasts as long as the view does.
        super.onViewCreated(view, savedInstanceState);
        EventBusManager.register(this);
        initView(view);
        initListener();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text, with keyboard adjustment left off.
        ImmersionBar.with(this).keyboardEnable(false).
                statusBarDarkFont(true).init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the banner before the view goes away; the listener is cleared and the bus is
        // unregistered in the same step.
        banner.destroy();
        userModel.setUserInfoListener(null);
        EventBusManager.unRegister(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onUserInfoSuccess(UserInfoData data) {
        // Every step shares one try block, so an exception anywhere, such as from a missing user
        // object, skips the remaining UI updates and the firmware query and is only logged.
        try {
            mUserInfoData = data;
            mUserName = initShowName(data);
            // Constant.USER_ID is global state, read later by the account copy listener and passed
            // to crash reporting here.
            Constant.USER_ID = data.getUser().getUsername();
            CrashManager.getInstance().setUserId(Constant.USER_ID);
            UserManager.getInstance().setUserInfoData(data);
            SPManager.setNickname(mUserName);
            if (myUserNameTV != null) {
                myUserNameTV.setText(mUserName);
            }
            updateAvatar(data.getUser().getAvatar());
            if (accountTv != null) {
                accountTv.setText(Constant.USER_ID);
            }
            // The banner shows only when there is at least one image and the user has not closed
            // it during this process.
            if (data.getImages() != null && data.getImages().size() > 0 && QCYApplication.MINE_BANNER_VISIBLE) {
                bannerLayout.setVisibility(View.VISIBLE);
                banner.setAdapter(new BannerImageAdapter(data.getImages(), getContext()))
                        .setIndicator(new CircleIndicator(getContext()));
                banner.setOnBannerListener((data1, position) -> {
                    LogUtil.e("setOnBannerListener");
                    Intent intent = new Intent(getActivity(), CommonWebActivity.class);
                    intent.putExtra("webTitle", getResources().getString(R.string.product_encyclopedia));
                    // Reads mUserInfoData at click time, so after a newer profile load the
                    // position indexes the newer image list.
                    intent.putExtra("webUrl", mUserInfoData.getImages().get(position).getAndroidLinkUrl());
                    startActivity(intent);
                });

            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            // For a device count of 3 the label is "3" followed by the smart_device string.
            hasDeviceNumber.setText(data.getDeviceCount() + getString(R.string.smart_device));
            // A value of 0 shows the cloud red dot and sets hasExpiredService; any other value
            // hides it.
            if (data.getDayIsRead() == 0) {
                hasExpiredService = true;
                cloudPointView.setVisibility(View.VISIBLE);
            } else {
                hasExpiredService = false;
                cloudPointView.setVisibility(View.GONE);
            }
            if (data.getIsMessageRead() == 0) {
                hasMessage = true;
                message_point_view.setVisibility(View.VISIBLE);
            } else {
                hasMessage = false;
                message_point_view.setVisibility(View.GONE);

            }
            // Runs last so the combined hint is computed from the message and service flags just
            // set above.
            onQueryUpdateDevice();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.e("Exception-----" + ex.toString());
        }

    }

    @Override
    public void onUserInfoError(Throwable t) {
        // Only logs, so the views keep whatever the previous successful load showed.
        LogUtil.i("UserInfoManager", "onUserInfoError:" + t.getMessage());
    }

    // Posts the combined hint state to the main tab whenever it differs from Constant.IS_READ.
    private void onQueryUpdateDevice() {
        IoTCallback callback = new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception exception) {

                // A failed query counts as no update pending; the work is posted to the UI thread
                // because it touches views and fields there, and it is skipped when the fragment
                // is detached.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        hasUpdateOta = false;
                        // Example: hasMessage true, the other two false and IS_READ false gives a
                        // post with booleanMsg true and intMsg 0, and IS_READ becomes true; an
                        // identical later result posts nothing.
                        if ((hasMessage || hasExpiredService || hasUpdateOta) != Constant.IS_READ) {
                            EventBusManager.post(new EventBusBean.Builder().id(14).booleanMsg(hasMessage || hasExpiredService || hasUpdateOta).intMsg(0).build());
                            Constant.IS_READ = (hasMessage || hasExpiredService || hasUpdateOta);
                        }
                    });
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // When the data is null the firmware dot and hasUpdateOta keep their old values
                // and nothing is posted.
                JSONArray data = (JSONArray) ioTResponse.getData();
                if (data != null && data.toString() != null && !data.toString().equals("")) {
                    String dataJson = data.toString();
                    // The data array is parsed into UpdateDeviceBean entries with fastjson.
                    List<UpdateDeviceBean> list = JSON.parseArray(dataJson, UpdateDeviceBean.class);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // Any entry at all counts as a pending firmware update and shows the
                            // dot.
                            if (list != null && list.size() > 0) {
                                hasUpdateOta = true;
                                firmwareUpgradedView.setVisibility(View.VISIBLE);
                            } else {
                                hasUpdateOta = false;
                                firmwareUpgradedView.setVisibility(View.GONE);
                            }
                            if ((hasMessage || hasExpiredService || hasUpdateOta) != Constant.IS_READ) {
                                EventBusManager.post(new EventBusBean.Builder().id(14).booleanMsg(hasMessage || hasExpiredService || hasUpdateOta).intMsg(0).build());
                                Constant.IS_READ = (hasMessage || hasExpiredService || hasUpdateOta);
                            }
                        });
                    }
                }
            }
        };
        // The query is asynchronous; either callback may arrive after the view is gone, hence the
        // activity checks.
        APIManager.getInstance().queryUpdateDeviceList(callback);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only logs; opening the scanner after a grant is handled by the @AfterPermissionGranted
        // method.
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // When the user has chosen not to be asked again, the app settings screen is the only way
        // left to grant the permission.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call the callbacks above and rerun annotated
        // methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this method again once RC_CAMERA_PERM is granted, so a grant opens the
     * scanner without another tap.
     */
    @AfterPermissionGranted(Cons.RC_CAMERA_PERM)
    private void scanQRCodeTask() {
        if (EasyPermissions.hasPermissions(requireContext(), android.Manifest.permission.CAMERA)) {
            Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
            startActivity(intent);
        } else {
            // The cast requires the host activity to be an AppCompatActivity; the dialog explains
            // the need for the camera before the system prompt appears.
            CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_custom, onBindView).setFullScreen(true).
                    setCancelable(true).show();
        }
    }

    /**
     * The left button only dismisses; the right button asks for the permission and then dismisses.
     */
    public final CustomDialog.OnBindView onBindView = (dialog, v) -> {
        ((TextView) v.findViewById(R.id.tv_title)).setText(R.string.rationale_camera);
        ((TextView) v.findViewById(R.id.tv_msg)).setText(R.string.permission_camera_tip);

        v.findViewById(R.id.left_text).setOnClickListener(v1 -> dialog.doDismiss());

        v.findViewById(R.id.right_text).setOnClickListener(v1 -> {
            // The request code must match the @AfterPermissionGranted value on scanQRCodeTask for
            // the automatic rerun to happen.
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), Cons.RC_CAMERA_PERM, android.Manifest.permission.CAMERA);
            dialog.doDismiss();
        });
    };

    @Override
    public void onResume() {
        // Reloads the profile on every resume, so the hints and counts are refreshed each time the
        // tab is shown again.
        initUserInfo();
        super.onResume();
    }

    /**
     * Returns null when the package lookup throws, so callers must handle a null result.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Only intMsg 1 reloads the profile; this fragment's own id 14 posts carry intMsg 0, so
        // they do not trigger a reload here.
        if (eventBusBean.getId() == 14) {
            if (eventBusBean.getIntMsg() == 1) {
                initUserInfo();
            }
        } else if (eventBusBean.getId() == 10) {
            LogUtil.e("isBooleanMsg" + eventBusBean.isBooleanMsg());
            if (eventBusBean.isBooleanMsg()) {
                // Reloads the profile one second after a true id 10 event, on the handler's
                // thread.
                handler.postDelayed(() -> initUserInfo(), 1000);
            }
        }
    }

}
