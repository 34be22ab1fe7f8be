/*
 * Only sets the download title and the transmission layout; it loads no data and binds no views.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.os.Bundle;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;

public class OtaTransmissionActivity extends BaseToolActivity {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.download_ota));
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ota_transmission;
    }
}
