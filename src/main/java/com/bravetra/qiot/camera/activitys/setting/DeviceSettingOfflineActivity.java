/*
 * Shows the settings screen for an offline device, which offers only a back button and unbinding.
 * onCreate takes iotId from the DeviceInfo extra; without that extra, iotId keeps its inherited
 * value. A CustomDialog confirms unbinding, and on confirm requestUnbind sends a reset request and
 * then an unbind request through APIManager without waiting for the reset result. Only an unbind
 * response with code 200 counts as success. It shows a toast, starts a fixed navigation intent if
 * an activity resolves it, closes this screen and posts an EventBus event with id 10. Toasts go
 * through showToast because callback threads are not assumed to be the UI thread.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.QCYBaseActivity;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.CustomDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.List;

/**
 * 设备设置--离线模式
 */
public class DeviceSettingOfflineActivity extends QCYBaseActivity {

    public ImageView mBackIV;
    public TextView mTitleTV;
    public QCYDeviceInfoBean mDeviceInfo;

    public TextView mUnBindTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting_offline);
        Intent intent = getIntent();
        if (intent != null) {
            mDeviceInfo = (QCYDeviceInfoBean) intent.getSerializableExtra("DeviceInfo");
            if (mDeviceInfo != null) {
                // iotId is set only when device info is present; requestUnbind then sends whatever
                // value iotId holds.
                iotId = mDeviceInfo.getIotId();
            }
        }
        mTitleTV = findViewById(R.id.tv_title);
        mTitleTV.setText(R.string.camera_setting);
        mBackIV = findViewById(R.id.iv_back);
        mBackIV.setOnClickListener(view -> finish());
        mUnBindTv = findViewById(R.id.tv_unbind);
        mUnBindTv.setOnClickListener(view -> showUnbindDeviceDialog());
    }

    @Override
    public void updatePortraitUI() {

    }

    @Override
    public void updateLandscapeUI() {
    }

    //显示解绑弹出框
    private void showUnbindDeviceDialog() {
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.show();
        customDialog.setTitle(getString(R.string.ipc_setting_unbind_dialog_title));
        customDialog.setBody("");
        customDialog.setDialogCallBack(new CustomDialog.DialogCallBack() {
            @Override
            public void onRight() {
                // The unbind request is sent only from the dialog's right button; the left button
                // does nothing here.
                requestUnbind();
            }

            @Override
            public void onLeft() {
            }
        });
    }

    //解绑设备
    private void requestUnbind() {

        // The reset outcome is only logged and never changes what the unbind request below does.
        APIManager.getInstance().reset(iotId, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i("IPCSettingsCtrl", "reset 失败");

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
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
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                // A null response produces no toast and leaves the screen open.
                if (ioTResponse != null) {
                    if (ioTResponse.getCode() == 200) {
                        LogUtil.i("IPCSettingsCtrl", "解绑成功");
                        showToast(R.string.ipc_setting_unbind_success);

                        Intent intent = new Intent("com.aliyun.iot.aep.demo.action.navigation", Uri.parse("http://aliyun.iot.aep.demo/page/ilopmain"));
                        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(intent, 0);
                        // Checking for a resolving activity first avoids
                        // ActivityNotFoundException; a negative request code makes
                        // startActivityForResult behave like startActivity with no result
                        // returned.
                        if (resInfos.isEmpty() == false) {
                            startActivityForResult(intent, -1);
                        }

                        finish();
                        // The event carries only id 10, with no payload.
                        EventBusManager.post(new EventBusBean.Builder().id(10).build());
                    } else {
                        showToast(R.string.ipc_setting_unbind_err);
                    }
                }
            }
        });
    }

    private void showToast(final int msg) {
        // Posting to the UI thread lets IoT callbacks call this from any thread.
        runOnUiThread(() -> ToastUtil.showLong(DeviceSettingOfflineActivity.this, msg));
    }
}
