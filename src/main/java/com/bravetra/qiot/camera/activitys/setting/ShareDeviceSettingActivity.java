/*
 * Hosts the shared-device settings layout and keeps the device id and device info from the
 * launching intent; its getters pass both to other code.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.os.Bundle;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.QCYBaseActivity;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;

public class ShareDeviceSettingActivity extends QCYBaseActivity {
    public QCYDeviceInfoBean mDeviceInfo;

    public QCYDeviceInfoBean getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getIotId() {
        return iotId;
    }

    /**
     * Orientation hooks of QCYBaseActivity, left empty so rotation changes nothing on this screen.
     */
    @Override
    public void updatePortraitUI() {

    }

    @Override
    public void updateLandscapeUI() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_device_setting);
        Intent intent = getIntent();
        if (null != intent) {
            iotId = intent.getStringExtra("iotId");
            // With no intent nothing is read, and mDeviceInfo stays null.
            mDeviceInfo = (QCYDeviceInfoBean)intent.getSerializableExtra("DeviceInfo");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
