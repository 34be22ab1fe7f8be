/*
 * A step screen in the OTA Wi-Fi flow that shows a layout and, when "next" is tapped, opens
 * OtaTransmissionActivity.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class OtaConnectWifiActivity extends BaseToolActivity {
    public TextView nextStep;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.ota_wifi_tool_title));
    }

    @Override
    public void initView() {
        nextStep = findViewById(R.id.next_step);
        // The starting intent is not forwarded, so the next screen receives no extras from here.
        nextStep.setOnClickListener(v -> {
            startActivityByClass(OtaTransmissionActivity.class);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_connect_wifi;
    }
}
