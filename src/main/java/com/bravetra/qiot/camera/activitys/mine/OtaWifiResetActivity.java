package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class OtaWifiResetActivity extends BaseToolActivity {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.ota_wifi_tool_title));
    }

    @Override
    public void initView() {

        // The button finishes this screen, returning to whichever screen opened it.
        TextView next = findViewById(R.id.setting_success);

        // Does no other work before returning.
        next.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_wifi_reset;
    }
}
