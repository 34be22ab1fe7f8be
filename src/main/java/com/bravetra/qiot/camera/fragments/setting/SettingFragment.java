/*
 * Shows and edits the settings of one camera, keyed by the iotId inherited from
 * BaseSettingFragment. initView binds the rows, initListener routes their clicks to onClick, and
 * onResume reloads iotId, paints cached values from IPCSettingStore, asks the device for storage
 * status, firmware version and recording plan, and registers a store listener that onPause
 * removes. onClick opens other activities or navigation destinations, or runs the rename, reboot,
 * unbind and pinned-shortcut flows, which share mDeviceInfo, mBundle and mCloudServiceValue with
 * the base class. Results that arrive through SDK callbacks reach the views only through the
 * main-thread handler or runOnUiThread.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.Size;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iot.ilop.demo.utils.PermissionPageUtils;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.CheckUpdateActivity;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.mine.ShareDeviceActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.AIDetectionActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudRecordPlanActivity;
import com.bravetra.qiot.camera.activitys.setting.CloudStorageCardActivity;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.activitys.setting.StorageTipActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.RecordPlanResponse;
import com.bravetra.qiot.camera.dialog.ErrorDialog;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.receiver.CallBackReceiver;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.MsgUtils;
import com.bravetra.qiot.camera.utils.SettingUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.CustomDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.xw.repo.XEditText;

import java.io.Serializable;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingFragment extends BaseSettingFragment implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Limit on nickname length in characters; the rename dialog's afterTextChanged cuts any text
     * beyond it, so a 35-character paste keeps only its first 30.
     */
    public static final int MAX_NUM = 30;
    /**
     * Created lazily by showErrorDialog on first use and reused by later calls.
     */
    public ErrorDialog mErrorDialog;
    /**
     * updateUI sets its checked state from the IPCBean in IPCSettingStore, and initListener saves
     * every change the user makes.
     */
    public SwitchButton statusLightSwitch;
    public RelativeLayout aiDetectionLayout;
    public TextView shortcutsTv;
    public LinearLayout shortcutsLayout;
    public TextView mCloudVideoMsgTv;
    public RelativeLayout mPictureSettingLayout;
    /**
     * Stays -1 until updateUI copies the stored storage status. In onClick only 0 opens
     * StorageTipActivity; any other value, the initial -1 included, navigates to the card
     * destination.
     */
    public int mStorageStatus = -1;
    public RelativeLayout mCloudServiceLayout;
    public RelativeLayout cameraInfoLayout;
    public RelativeLayout firmwareLayout;
    public TextView firmwareTv;
    public RelativeLayout rebootLayout;
    public TextView videoSDTv;
    public View videoSDLayout;
    public RelativeLayout videoCloudLayout;
    public RelativeLayout shareCameraLayout;
    /**
     * Visible while SPManager.getSnapshot(iotId) is true; opening the album clears that flag, so
     * the next updateUI (on resume) hides it.
     */
    public View redPointView;

    public TextView mIPCNameTv;
    public LinearLayout mStatusLightLayout;
    public RelativeLayout mCameraAlbmLayout;
    public RelativeLayout mIPCNamelayout;
    public TextView mUnBindTv;

    /**
     * Looks up every view this fragment uses; initListener and updateUI dereference these fields,
     * so both must run after this.
     */
    @Override
    public void initView(View view) {
        mBackIV = view.findViewById(R.id.iv_back);
        mTitleTV = view.findViewById(R.id.tv_title);
        mIPCNamelayout = view.findViewById(R.id.layout_ipc_name);
        mIPCNameTv = view.findViewById(R.id.tv_ipc_name);
        mStatusLightLayout = view.findViewById(R.id.layout_status_light);
        statusLightSwitch = view.findViewById(R.id.switch_status);
        mPictureSettingLayout = view.findViewById(R.id.layout_picture_setting);
        mCameraAlbmLayout = view.findViewById(R.id.layout_camera_album);
        redPointView = view.findViewById(R.id.red_point_view);
        shareCameraLayout = view.findViewById(R.id.layout_share_camera);
        aiDetectionLayout = view.findViewById(R.id.layout_ai_detection);
        shortcutsLayout = view.findViewById(R.id.layout_shortcuts);
        shortcutsTv = view.findViewById(R.id.shortcut_text);
        videoCloudLayout = view.findViewById(R.id.layout_video_cloud);
        videoSDLayout = view.findViewById(R.id.layout_video_sd);
        videoSDTv = view.findViewById(R.id.tv_video_sd);
        mCloudVideoMsgTv = view.findViewById(R.id.tv_video_cloud);
        mCloudServiceLayout = view.findViewById(R.id.layout_cloud_service);
        cameraInfoLayout = view.findViewById(R.id.layout_camera_information);
        firmwareLayout = view.findViewById(R.id.layout_firmware_version);
        firmwareTv = view.findViewById(R.id.tv_firmware_version);
        rebootLayout = view.findViewById(R.id.layout_reboot_title);
        mUnBindTv = view.findViewById(R.id.tv_unbind);

        // The shortcut row and its label become visible only on API 25 (N_MR1) or later; on older
        // versions they keep whatever visibility the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutsTv.setVisibility(View.VISIBLE);
            shortcutsLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The title view comes from the base class, so it is set only when that lookup found it.
     */
    @Override
    public void initData() {
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.camera_setting);
        }
    }

    /**
     * Sends every row's click to onClick, where the view id selects the action, so a new row needs
     * both a listener here and a case there.
     */
    @Override
    public void initListener() {
        mIPCNamelayout.setOnClickListener(this);
        mStatusLightLayout.setOnClickListener(this);
        mPictureSettingLayout.setOnClickListener(this);
        mCameraAlbmLayout.setOnClickListener(this);
        shareCameraLayout.setOnClickListener(this);
        aiDetectionLayout.setOnClickListener(this);
        shortcutsLayout.setOnClickListener(this);
        videoCloudLayout.setOnClickListener(this);
        videoSDLayout.setOnClickListener(this);
        cameraInfoLayout.setOnClickListener(this);
        firmwareLayout.setOnClickListener(this);
        rebootLayout.setOnClickListener(this);
        mUnBindTv.setOnClickListener(this);
        mBackIV.setOnClickListener(this);
        mCloudServiceLayout.setOnClickListener(this);


        // Each toggle is saved at once through saveData under the status-light key string; there
        // is no confirm step.
        statusLightSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveData(getString(R.string.status_light_switch_key), isChecked));

    }

    /**
     * Inflated with attachToRoot false so the fragment framework attaches it; the container
     * supplies layout params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Only logs the result; the Intent is serialized with Gson for the log line, and nothing is
     * acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode--" + requestCode + ",resultCode--" + resultCode + "data---" + new Gson().toJson(data));
    }

    /**
     * Order matters: iotId is refreshed first so updateUI, the status request and the plan request
     * all target the current device. updateUI shows cached values at once, and the storage/version
     * callback repaints after the fetch. Registering the store listener here and removing it in
     * onPause keeps store changes from repainting a paused screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initIotIDFromActivity();
        updateUI();
        LogUtil.e("IPCSettingsCtrl", "SettingFragment--onResume--iotId:" + iotId);
        IPCSettingManager.getInstance().requireStorageStatusAndVersion(iotId, new IPanelCallback() {
            @Override
            public void onComplete(boolean b, @Nullable Object o) {
                // The success flag and payload are ignored; the store is re-read either way and
                // updateUI is posted to the main thread.
                updateUI2Main();
            }
        });
        getCoundPlan();
        IPCSettingStore.getInstance().registerOnCallSetListener(mOnCallListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        IPCSettingStore.getInstance().unRegisterOnCallSetListener(mOnCallListener);
    }

    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back only finishes the host when it is a DeviceSettingActivity; in any other
                // host the tap does nothing.
                Activity activity = getActivity();
                if (activity != null && activity instanceof DeviceSettingActivity) {
                    activity.finish();
                }
                break;
            case R.id.layout_ai_detection://打开AI检测
                // The AI detection screen receives the device id, the PTZ flag and the cloud
                // service value held by the base class.
                Intent intent = new Intent(getActivity(), AIDetectionActivity.class);
                intent.putExtra("iotId", iotId);
                intent.putExtra("isPTZCamera", isPTZCamera);
                LogUtil.e("mCloudServiceValue-setting--" + mCloudServiceValue);
                intent.putExtra("cloudServiceValue", mCloudServiceValue);
                startActivity(intent);
                break;
            case R.id.layout_ipc_name:
                showChangeNickNameDialog();
                break;
            case R.id.tv_unbind:
                showUnbindDeviceDialog();
                break;
            case R.id.layout_picture_setting:
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_videovoice, mBundle);
                break;
            case R.id.layout_reboot_title://重启设备
                showRebootDialog();
                break;
            case R.id.layout_shortcuts:
                LogUtil.e("layout_shortcuts");
                // The pin request runs first; the explanatory dialog is shown afterwards only
                // while SPManager.getShortcutsFlag() is true.
                addShortcutBelowAndroidN(getContext());
                if (SPManager.getShortcutsFlag()) {
                    SettingUtil.showShortcutsDialog((AppCompatActivity) getActivity());
                }
                break;
            case R.id.layout_share_camera:
                Intent intent2 = new Intent(getActivity(), ShareDeviceActivity.class);
                // The role list is read from the host activity's intent and forwarded as it is;
                // when that extra is absent, null is put into the new intent.
                List newRolesList = (List) getActivity().getIntent().getSerializableExtra("newRolesList");
                intent2.putExtra("iotId", iotId);
                intent2.putExtra("productImage", mDeviceInfo.getProductImage());
                intent2.putExtra("deviceName", mDeviceInfo.getDeviceName());
                intent2.putExtra("deviceType", mDeviceInfo.isPTZCamera());
                intent2.putExtra("newRolesList", (Serializable) newRolesList);
                startActivity(intent2);
                break;
            case R.id.layout_firmware_version:
                Intent intent3 = new Intent(getActivity(), CheckUpdateActivity.class);
                intent3.putExtra("iotId", iotId);
                startActivity(intent3);
                break;
            case R.id.layout_camera_album:
                // The new-snapshot flag is cleared before the album opens, so redPointView is
                // hidden when updateUI runs on return.
                SPManager.setSnapshot(iotId, false);
                Intent intent4 = new Intent(getActivity(), PhotoAlbumActivity.class);
                intent4.putExtra("iotId", iotId);
                startActivity(intent4);
                break;
            case R.id.layout_video_sd:
                // Example: a stored status of 0 opens StorageTipActivity with the device info; a
                // status of 1, or -1 before any data, navigates to the card page.
                if (mStorageStatus != 0) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_card, mBundle);
                } else {
                    Intent storageIntent = new Intent(getActivity(), StorageTipActivity.class);
                    storageIntent.putExtra("iotId", iotId);
                    storageIntent.putExtra("DeviceInfo", mDeviceInfo);
                    startActivity(storageIntent);
                }
                break;
            case R.id.layout_video_cloud:
                // Routing by the stored payment status: 1 or 4 opens the record plan screen; 0, 2,
                // 6, 7 or 10 open the cloud storage service screen. Any other status falls through
                // to mCloudServiceValue, where 3, 5, 8 or 9 show a toast. For example, status 3
                // with value 5 toasts, while status 3 with value 1 does nothing.
                int paymentStatus = SPManager.getBuyCloudStorage(iotId);
                if (paymentStatus == 1 || paymentStatus == 4) {
                    Intent recordIntent = new Intent(getActivity(), CloudRecordPlanActivity.class);
                    recordIntent.putExtra("iotId", iotId);
                    startActivity(recordIntent);
                } else if (paymentStatus == 0 || paymentStatus == 2 || paymentStatus == 6 || paymentStatus == 7 || paymentStatus == 10) {
                    Intent videoIntent = new Intent(getActivity(), CloudStorageServiceActivity.class);
                    videoIntent.putExtra("iotId", iotId);
                    startActivity(videoIntent);
                } else if (mCloudServiceValue == 3 || mCloudServiceValue == 5 || mCloudServiceValue == 8 || mCloudServiceValue == 9) {
                    ToastUtil.showLongToast(getActivity(), R.string.use_device_owner_account_purchase_cloud_storage);
                }
                break;
            case R.id.layout_cloud_service:
                Intent cardIntent = new Intent(getActivity(), CloudStorageCardActivity.class);
                cardIntent.putExtra("iotId", iotId);
                startActivity(cardIntent);
                break;
            case R.id.layout_camera_information:
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_info, mBundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("--onPermissionsGranted--" + requestCode + new Gson().toJson(perms));
    }

    /**
     * Only a permanent denial shows the rationale toast; an ordinary denial is logged and
     * otherwise ignored.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.e("onPermissionsDenied--NEVER ASK AGAIN:" + requestCode);
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //拒绝并选择了不提醒，需要单独处理
            ToastUtil.showLong(getActivity(), R.string.rationale_ask_again);
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        LogUtil.e("UserManager", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        LogUtil.e("UserManager", "onRationaleDenied:" + requestCode);
    }

    public final int REQUEST_CODE_ASK_WRITE_SETTINGS = 10111;

    /**
     * Requests the device's recording plan with argument 0. Only a 200 response with non-blank
     * data is parsed with fastjson into RecordPlanResponse and turned into text by MsgUtils.
     * Failures, other codes and blank data are only logged, so the cloud video label keeps its
     * previous text.
     */
    private void getCoundPlan() {
        IPCManager.getInstance().getDevice(iotId).getRecordPlan2Dev(0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e("UserManager", "getRecordPlan2Dev   onFailure    e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.i("UserManager", "getRecordPlan2Dev     code:" + response.getCode()
                        + "      data:[" + response.getData() + "]      id:" + response.getId());
                if (response.getCode() == 200) {//成功
                    // Data that trims to an empty string, such as "  ", is treated as no plan and
                    // skipped before parsing.
                    if (response.getData() != null && !"".equals(response.getData().toString().trim())) {
                        RecordPlanResponse planResponse = JSON.parseObject(response.getData().toString(), RecordPlanResponse.class);
                        //全天录制
                        boolean allDay = (planResponse.getAllDay() == 1);
                        LogUtil.e("UserManager", "planResponse" + new Gson().toJson(planResponse.getTimeSectionList()));
                        StringBuilder planDateMsg = MsgUtils.getPlanDateMsg(getContext(), planResponse.getTimeSectionList(), allDay);
                        LogUtil.e("UserManager", "planDateMsg" + planDateMsg);
                        // The message is built on the callback thread, but setText is posted to
                        // the main thread, where the field is checked for null before use.
                        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                            if (mCloudVideoMsgTv != null) {
                                mCloudVideoMsgTv.setText(planDateMsg);
                            }
                        });
                    }
                }
            }
        });
    }

    private boolean hasPermission(@NonNull @Size(min = 1) String... perms) {
        return EasyPermissions.hasPermissions(getContext(), perms);
    }

    /**
     * The message is derived from the current mStorageStatus via IPCSettingManager. The dialog is
     * shown, its text updated, and a Runnable posted to the main-thread handler dismisses it 2000
     * ms later.
     */
    public void showErrorDialog() {
        String storageStatusMsg = IPCSettingManager.getInstance().getStorageStatusMsg(getActivity(), mStorageStatus);
        if (mErrorDialog == null) {
            mErrorDialog = new ErrorDialog(getContext());
        }
        if (mErrorDialog != null) {
            mErrorDialog.show();
            mErrorDialog.updateText(storageStatusMsg);
        }
        ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (mErrorDialog != null) {
                    mErrorDialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Attaches an empty argument bundle; the device id is loaded later by initIotIDFromActivity in
     * onResume.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without mActivity. Opens a full-screen, cancellable dialog whose hint is the
     * device's default name. OK sends the trimmed text, or the default name when that is empty, to
     * setDeviceNickName, and the dialog closes only on a 200 response.
     */
    public void showChangeNickNameDialog() {
        if (mActivity == null) {
            return;
        }
        com.kongzue.dialog.v3.CustomDialog.build(mActivity,
                R.layout.dialog_edit_name, new com.kongzue.dialog.v3.CustomDialog.OnBindView() {
                    @Override
                    public void onBind(final com.kongzue.dialog.v3.CustomDialog dialog, View v) {
                        final String defaultName = DeviceUtil.getDefaultName(mDeviceInfo);
                        final XEditText editText = v.findViewById(R.id.et_value);
                        editText.setHint(defaultName);
                        editText.setHintTextColor(getContext().getResources().getColor(R.color.ipc_6b6b6b_text));
                        editText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Example: pasting 35 characters shows the length toast and
                                // deletes indices 30 to 35, leaving the first 30.
                                if (s.length() > MAX_NUM) {
                                    ToastUtil.showLongToastCenter(getActivity(), getResString(R.string.input_length_is_greater_30_digits));
                                    s.delete(MAX_NUM, s.length());
                                }
                            }
                        });
                        TextView cancelText = v.findViewById(R.id.tv_cancel);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        //编辑昵称
                        TextView okText = v.findViewById(R.id.tv_ok);
                        okText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Input that is only spaces trims to length 0 and is replaced by
                                // the default name, so the request never sends an empty nickname.
                                String nickName = editText.getText().toString().trim();
                                if (nickName.length() == 0) {
                                    nickName = defaultName;
                                }
                                // The possibly reassigned nickName is copied into a final local so
                                // the anonymous callback and lambdas below can capture it.
                                final String finalNickName = nickName;
                                APIManager.getInstance().setDeviceNickName(iotId, nickName, new IoTCallback() {
                                    @Override
                                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                                        LogUtil.e("IPCSettingsCtrl", "setDeviceNickName--onFailure:" + e.toString());
                                        // The exception text is toasted on the main thread; the
                                        // dialog stays open so the user can retry.
                                        ThreadPoolUtil.MainThreadHandler.getInstance().post(() ->
                                                ToastUtil.shortToast(getActivity(), e.toString()));
                                    }

                                    @Override
                                    public void onResponse(IoTRequest ioTRequest, IoTResponse response) {
                                        // Only a 200 response updates the label and mDeviceInfo,
                                        // notifies the server, posts event id 5 carrying the new
                                        // name, and closes the dialog. Otherwise the dialog stays
                                        // open; a failure toasts its error, other codes are silent.
                                        if (response.getCode() == 200) {
                                            // Only the label, mDeviceInfo and toast go through the
                                            // main-thread handler; the server notice, the event
                                            // post and the dismiss below run on whichever thread
                                            // delivers the callback.
                                            ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                                                mIPCNameTv.setText(finalNickName);
                                                mDeviceInfo.setNickName(finalNickName);
                                                ToastUtil.shortToast(getActivity(), getResString(R.string.device_name_modified_successfully));
                                            });
                                            noticeServerUpdateNickName(iotId);
                                            EventBusManager.post(new EventBusBean.Builder().id(5).msg(finalNickName).build());
                                            dialog.doDismiss();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }).setFullScreen(true).setCancelable(true)
                .show();
    }

    /**
     * Asks the server to refresh its copy of the device info after a rename. On any delivered
     * result, true or false, event id 10 is posted with no message; errors are dropped silently.
     */
    public void noticeServerUpdateNickName(String iotId) {
        MainRetrofitUtils.getMainRetrofitUtils().updateDeviceInfo(iotId, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                LogUtil.i("IPCSettingsCtrl", "noticeServerUpdateNickName:" + result);
                EventBusManager.post(new EventBusBean.Builder().id(10).build());
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Returns at once below API 26 (O), then proceeds only when the launcher supports pinned
     * shortcuts. Builds a shortcut that opens QCYIPCameraActivity for this device and asks the
     * launcher to pin it. Any exception is printed and logged, with no message for the user.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void addShortcutBelowAndroidN(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            // 判断是否支持快捷键
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            boolean shortcutSupported = shortcutManager.isRequestPinShortcutSupported();
            Log.i("BaseSettingFragment", "启动器是否支持固定快捷方式: " + shortcutSupported);
            if (shortcutSupported) {
                // 创建快捷方式的intent
                Intent shortcutIntent = new Intent(context, QCYIPCameraActivity.class);
                int resId;
                // ShortcutInfo.Builder.setIntent rejects an intent with no action, so an action is
                // set even though the target class is explicit.
                shortcutIntent.setAction(Intent.ACTION_VIEW);
                shortcutIntent.putExtra("isShortcuts", true);
                shortcutIntent.putExtra("qcy_user_name", SPManager.getUserName());
                // Shortcut intent extras must fit in a PersistableBundle, so the device info
                // travels as a Gson JSON string rather than as an object.
                shortcutIntent.putExtra("DeviceInfoToString", new Gson().toJson(mDeviceInfo));
                // The PTZ flag selects one of two icon resources; every other device gets the
                // second.
                if (mDeviceInfo.isPTZCamera()) {//云台
                    resId = R.mipmap.shortcut_cp1;
                } else {//固定
                    resId = R.mipmap.shortcuts_cc1a;
                }

                // The shortcut id is the device's iotId, so each camera has at most one shortcut
                // id, and the labels come from DeviceUtil.getShortcutsName.
                ShortcutInfo info = new ShortcutInfo.Builder(context, mDeviceInfo.getIotId())
                        .setIcon(Icon.createWithResource(context, resId))
                        .setShortLabel(DeviceUtil.getShortcutsName(mDeviceInfo))
                        .setLongLabel(DeviceUtil.getShortcutsName(mDeviceInfo))
                        .setIntent(shortcutIntent)
                        .build();

                // The broadcast to CallBackReceiver fires once the user confirms the pin. Request
                // code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent.
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent(context, CallBackReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Exception--" + e.getMessage());
        }
    }

    /**
     * Does nothing without mActivity. The left button does nothing; the right button sends reboot
     * through IPCManager, and only a true completion flag shows the success toast, while a false
     * flag is only logged.
     */
    private void showRebootDialog() {
        if (mActivity == null) {
            return;
        }
        CustomDialog addDevice = new CustomDialog(mActivity);
        addDevice.show();
        addDevice.setTitle(getString(R.string.reboot_title));
        addDevice.setBody(getString(R.string.restart_process));
        addDevice.setDialogCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                IPCManager.getInstance().getDevice(iotId).reboot(new IPanelCallback() {
                    @Override
                    public void onComplete(boolean b, Object o) {
                        Log.d("BaseSettingFragment", "reboot:" + b + "       o:" + (o != null ? String.valueOf(o) : "null"));
                        if (b) {
                            // 提示用户重启成功
                            showToast(R.string.ipc_setting_reboot_success);
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a confirm dialog with an empty body; the left button does nothing, and the right
     * button starts requestUnbind.
     */
    private void showUnbindDeviceDialog() {
        if (mActivity == null) {
            return;
        }

        CustomDialog addDevice = new CustomDialog(mActivity);
        addDevice.show();
        addDevice.setTitle(getString(R.string.ipc_setting_unbind_dialog_title));
        addDevice.setBody("");
        addDevice.setDialogCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                requestUnbind();
            }
        });
    }

    /**
     * Unbinds through DeviceManager. On error it toasts the failure and then falls back to
     * requestUnbind. On success it toasts, opens the navigation page if anything resolves it,
     * finishes the host activity and posts event id 10.
     */
    private void unbindDevice() {
        DeviceManager.getInstance().unbindDevice(iotId, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable throwable) {
                LogUtil.i("IPCSettingsCtrl", "unbindDevice--onError:" + throwable.toString());
                showToast(R.string.ipc_setting_unbind_err);
                requestUnbind();
            }

            @Override
            public void onNext(String iotId) {
                showToast(R.string.ipc_setting_unbind_success);
                // The intent is started only when queryIntentActivities finds a match, which
                // avoids ActivityNotFoundException. A negative request code means no result comes
                // back, and the host is finished either way.
                Intent intent = new Intent("com.aliyun.iot.aep.demo.action.navigation",
                        Uri.parse("http://aliyun.iot.aep.demo/page/ilopmain"));
                Activity activity = getActivity();
                if (activity != null) {
                    if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        startActivityForResult(intent, -1);
                    }
                    activity.finish();
                }
                EventBusManager.post(new EventBusBean.Builder().id(10).build());
            }

        });

    }

    /**
     * Sends two independent requests back to back: reset, whose outcome is only logged, and
     * requestUnbind, which does not wait for reset. A 200 unbind response toasts success, opens
     * the navigation page if resolvable, finishes the host and posts event id 10. Other codes or a
     * failure toast an error, and a null response does nothing.
     */
    private void requestUnbind() {
        APIManager.getInstance().reset(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i("IPCSettingsCtrl", "reset 失败");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i("IPCSettingsCtrl", "reset 成功");
            }
        });
        APIManager.getInstance().requestUnbind(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i("IPCSettingsCtrl", "解绑失败：e:" + e.toString());
                showToast(R.string.ipc_setting_unbind_err);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse != null) {
                    if (ioTResponse.getCode() == 200) {
                        LogUtil.i("IPCSettingsCtrl", "解绑成功");
                        showToast(R.string.ipc_setting_unbind_success);
                        Intent intent = new Intent("com.aliyun.iot.aep.demo.action.navigation",
                                Uri.parse("http://aliyun.iot.aep.demo/page/ilopmain"));
                        Activity activity = getActivity();
                        if (activity != null) {
                            if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                                startActivityForResult(intent, -1);
                            }
                            activity.finish();
                        }
                        EventBusManager.post(new EventBusBean.Builder().id(10).build());
                    } else {
                        showToast(R.string.ipc_setting_unbind_err);
                    }
                }
            }
        });
    }

    /**
     * Safe to call from SDK callback threads: it returns when the fragment is detached and
     * otherwise shows the toast through runOnUiThread.
     */
    private void showToast(final int resId) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns early when the fragment is not added, because it touches views and resources.
     * Otherwise copies status, version and light state from the stored IPCBean and sets the name
     * label from DeviceUtil.getDefaultName when mDeviceInfo is present. It also refreshes
     * mStorageStatus, which onClick uses to pick the SD card destination.
     */
    public void updateUI() {
        if (!isAdded()) {
            return;
        }
        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "SettingFragment--ipcBean:" + ipcBean);
        String ipcVersion = ipcBean.getIpcVersion();
        mStorageStatus = ipcBean.getStorageStatus();
        String storageStatusMsg = IPCSettingManager.getInstance().getStorageStatusMsg(getActivity(), mStorageStatus);
        boolean isNew = SPManager.getSnapshot(iotId);
        boolean checked = ipcBean.getStatusLightSwitch();
        statusLightSwitch.setChecked(checked);
        if (mDeviceInfo != null) {
            String defaultName = DeviceUtil.getDefaultName(mDeviceInfo);
            mIPCNameTv.setText(defaultName);
        }
        firmwareTv.setText(ipcVersion);
        videoSDTv.setText(storageStatusMsg);
        if (isNew) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for callbacks on other threads: posts updateUI to the main-thread handler rather
     * than calling it directly.
     */
    public void updateUI2Main() {
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> updateUI());
    }

    /**
     * Shows a full-screen, cancellable dialog with the given title and message resource ids. The
     * left button only dismisses; the right button opens the system permission page through
     * PermissionPageUtils, then dismisses.
     */
    public void permissionDialog(int title, int msg, int cancel, String... perms) {
        com.kongzue.dialog.v3.CustomDialog.build((AppCompatActivity) getActivity(),
                R.layout.dialog_custom, (dialog, v) -> {
                    TextView tvTitle = v.findViewById(R.id.tv_title);
                    tvTitle.setText(title);
                    TextView tvMsg = v.findViewById(R.id.tv_msg);
                    tvMsg.setText(msg);
                    TextView leftText = v.findViewById(R.id.left_text);
                    leftText.setOnClickListener(v1 -> {
                        dialog.doDismiss();
                    });
                    TextView rightText = v.findViewById(R.id.right_text);
                    rightText.setOnClickListener(v12 -> {
                        PermissionPageUtils mPermission = new PermissionPageUtils(getActivity());
                        mPermission.jumpPermissionPage();
                        dialog.doDismiss();
                    });
                }).setFullScreen(true).setCancelable(true)
                .show();
    }

    /**
     * Each overload ignores the key and value beyond logging and schedules a full updateUI, so the
     * screen always re-reads the store rather than applying single values. It is registered in
     * onResume and removed in onPause.
     */
    public IPCSettingStore.OnCallSetListener mOnCallListener = new IPCSettingStore.OnCallSetListener() {
        @Override
        public void onCallSet(String key, int value) {
            LogUtil.i("IPCSettingsCtrl", "mOnCallListener--onCallSet--key:" + key + "--value:" + value);
            updateUI2Main();
        }

        @Override
        public void onCallSet(String key, boolean value) {
            LogUtil.i("IPCSettingsCtrl", "mOnCallListener--onCallSet--key:" + key + "--value:" + value);
            updateUI2Main();
        }

        @Override
        public void onCallSet(String key, float value) {
            LogUtil.i("IPCSettingsCtrl", "mOnCallListener--onCallSet--key:" + key + "--value:" + value);
            updateUI2Main();
        }
    };
}
