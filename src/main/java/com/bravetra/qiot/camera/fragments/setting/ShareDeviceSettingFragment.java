/*
 * Settings screen for a shared camera, hosted by ShareDeviceSettingActivity. On each resume it
 * takes the device info from the host activity, builds the iotId/DeviceInfo bundle used for
 * navigation and fills the firmware version and snapshot red dot from local storage. It then asks
 * IPCSettingManager for storage status and version and redraws on the main thread when that
 * answers. A single onClick switch routes taps to finishing the activity, opening the album,
 * navigating to camera info, or a confirm dialog that leads to the unbind request. After a 200
 * unbind response it updates ShareModel, tries to open a main page, finishes the activity and
 * posts an event.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.PhotoAlbumActivity;
import com.bravetra.qiot.camera.activitys.setting.ShareDeviceSettingActivity;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.IPCSettingsCtrl;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.CustomDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.List;

public class ShareDeviceSettingFragment extends BaseSettingFragment implements View.OnClickListener {

    public RelativeLayout mCameraAlbmLayout;
    public RelativeLayout cameraInfoLayout, firmwareLayout;
    public TextView firmwareTv, mUnBindTv;
    public View redPointView;

    public ShareDeviceSettingFragment() {
    }

    /**
     * Arguments are an empty Bundle; device data comes from the host activity in onResume instead.
     */
    public static ShareDeviceSettingFragment newInstance() {
        ShareDeviceSettingFragment fragment = new ShareDeviceSettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the host is not a ShareDeviceSettingActivity, iotId and mBundle keep whatever
        // values they already had, and the calls below use those.
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof ShareDeviceSettingActivity) {
            ShareDeviceSettingActivity sdsActivity = (ShareDeviceSettingActivity) activity;
            mDeviceInfo = sdsActivity.getDeviceInfo();
            iotId = mDeviceInfo.getIotId();
            mBundle = new Bundle();
            mBundle.putString("iotId", iotId);
            mBundle.putSerializable("DeviceInfo", mDeviceInfo);
        }
        // Draws from locally stored values right away; the request below redraws once fresh status
        // and version arrive.
        updateUI();
        LogUtil.i("IPCSettingsCtrl", "SettingFragment--onResume--iotId:" + iotId);
        // The callback ignores its arguments and only redraws; updateUI2Main moves that redraw
        // onto the main thread.
        IPCSettingManager.getInstance().requireStorageStatusAndVersion(iotId, (enabled, props) -> updateUI2Main());
    }

    @Override
    public void initView(View rootView) {
        // These lookups must run before initListener, which calls setOnClickListener on these
        // fields without null checks.
        mBackIV = rootView.findViewById(R.id.iv_back);
        mTitleTV = rootView.findViewById(R.id.tv_title);
        mCameraAlbmLayout = rootView.findViewById(R.id.layout_camera_album);
        redPointView = rootView.findViewById(R.id.red_point_view);
        cameraInfoLayout = rootView.findViewById(R.id.layout_camera_information);
        firmwareLayout = rootView.findViewById(R.id.layout_firmware_version);
        firmwareTv = rootView.findViewById(R.id.tv_firmware_version);
        mUnBindTv = rootView.findViewById(R.id.tv_unbind);
    }

    @Override
    public void initData() {
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.camera_setting);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof ShareDeviceSettingActivity) {
                    activity.finish();
                }
                break;
            case R.id.layout_camera_album:
                // Opening the album clears the per-device snapshot flag, so updateUI hides the red
                // dot on the next resume.
                SPManager.setSnapshot(iotId, false);
                Intent intent = new Intent(getActivity(), PhotoAlbumActivity.class);
                intent.putExtra("iotId", iotId);
                startActivity(intent);
                break;
            case R.id.layout_camera_information:
                // mBundle is only built in onResume, so this navigation carries iotId and
                // DeviceInfo from the last resume.
                NavHostFragment.findNavController(this).navigate(R.id.action_setting_to_info, mBundle);
                break;
            case R.id.tv_unbind:
                showUnbindDeviceDialog();
                break;
        }
    }

    @Override
    public void initListener() {
        // The listeners are set on views found by initView; calling this first would throw on null
        // fields.
        mCameraAlbmLayout.setOnClickListener(this);
        cameraInfoLayout.setOnClickListener(this);
        firmwareLayout.setOnClickListener(this);
        mUnBindTv.setOnClickListener(this);
        mBackIV.setOnClickListener(this);
    }

    private void requestUnbind() {
        //请求解绑;
        APIManager.getInstance().requestUnbind(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i("IPCSettingsCtrl", "解绑失败：e:" + e.toString());
                showToast(R.string.ipc_setting_unbind_err);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only a non-null response with code 200 counts as success; any other code leaves
                // the screen unchanged with no toast.
                if (ioTResponse != null && ioTResponse.getCode() == 200) {
                    LogUtil.i("IPCSettingsCtrl", "解绑成功");
                    ShareModel shareModel = new ShareModel();
                    shareModel.unBindShareDevice("", iotId);
                    Intent intent = new Intent("com.aliyun.iot.aep.demo.action.navigation", Uri.parse("http://aliyun.iot.aep.demo/page/ilopmain"));
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The page is started only when some activity resolves the intent, so an
                        // unmatched action does not throw.
                        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, 0);
                        if (!resolveInfoList.isEmpty()) {
                            startActivityForResult(intent, -1);
                        }
                        // The current activity, if still attached, finishes after a successful
                        // unbind even when no main page was found to open.
                        activity.finish();
                    }

                    // The event is posted whether or not the fragment was still attached to an
                    // activity.
                    EventBusManager.post(new EventBusBean.Builder()
                            .id(10)
                            .build());
                }
            }
        });
    }

    /**
     * IoT callbacks may run off the main thread, so the toast is posted to the main-thread
     * handler.
     */
    private void showToast(int id) {
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> ToastUtil.showLongToast(getActivity(), id));
    }

    private void showUnbindDeviceDialog() {
        if (null != getActivity()) {
            // The dialog is shown before its title and callback are set; only the right button
            // starts the unbind request, and the left button adds no action.
            CustomDialog customDialog = new CustomDialog(getActivity());
            customDialog.show();
            customDialog.setTitle(getString(R.string.ipc_setting_unbind_dialog_title));
            customDialog.setBody("");
            customDialog.setDialogCallBack(new CustomDialog.DialogCallBack() {
                @Override
                public void onRight() {
                    requestUnbind();
                }

                @Override
                public void onLeft() {

                }
            });
        }
    }

    /**
     * 刷新UI
     */
    public void refreshUI() {
        LogUtil.e("IPCSettingsCtrl", "refreshUI:----");
        // Only starts a property fetch for this device; nothing here reads its result or redraws.
        IPCSettingsCtrl.getInstance().getProperties(iotId);
    }

    /**
     * 更新UI
     */
    public void updateUI() {
        // Skips the redraw when the fragment is not attached, since async callbacks can arrive
        // after it leaves the screen.
        if (!isAdded()) {
            return;
        }
        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "SettingFragment--ipcBean:" + ipcBean);
        String firmware = ipcBean.getIpcVersion();
        boolean snapshot = SPManager.getSnapshot(iotId);

        firmwareTv.setText(firmware);
        // The red dot mirrors the per-device snapshot flag that the album click sets to false.
        if (snapshot) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }

    public void updateUI2Main() {
        // Posts so view updates run on the main thread regardless of which thread delivered the
        // callback.
        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
            updateUI();
        });
    }
}
