/*
 * Shows the confirmation screen after a free service is claimed, with a title from resources and
 * one button that closes it.
 */
package com.bravetra.qiot.camera.activitys.house;

import android.os.Bundle;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class ReceiveSuccessActivity extends BaseToolActivity {

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.receive_success));
    }

    @Override
    public void initView() {
        // Finishing returns to the screen below, since the claiming screen finishes itself right
        // after starting this one.
        findViewById(R.id.return_ai_detect).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_success;
    }
}
