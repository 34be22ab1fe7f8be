/*
 * Shows the firmware version, taken from the "firmwareVersion" extra, after a localized prefix.
 * The start button passes control on to DownLoadOtaActivity.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class OtaUpgradeActivity extends BaseToolActivity {

    public TextView startOtaUpgrade;

    public TextView ota_upgrade_tips;

    public String firmwareVersion;

    @Override
    public void initData(Bundle savedInstanceState) {
        firmwareVersion =   getIntent().getStringExtra("firmwareVersion");
        // A missing extra leaves firmwareVersion null, and string concatenation then prints
        // "null".
        ota_upgrade_tips.setText( getResources().getString(R.string.the_firmware_version_will_be_upgraded_to)+firmwareVersion);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.manual_ota_upgrade));
    }

    @Override
    public void initView() {
        startOtaUpgrade = findViewById(R.id.start_ota_upgrade);
        ota_upgrade_tips = findViewById(R.id.ota_upgrade_tips);
        startOtaUpgrade.setOnClickListener(v -> {
            // Reuses the incoming intent so every extra, including firmwareVersion, reaches
            // DownLoadOtaActivity. finish removes this screen from the back stack.
            Intent intent = getIntent();
            intent.setClass(OtaUpgradeActivity.this,DownLoadOtaActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_upgrade;
    }
}
