package com.aliyun.iot.ilop.demo.page.device.bind;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.iot.demo.databinding.BindAndUseActivityBinding;
import com.bravetra.qiot.camera.manager.BindManager;

/**
 * Binds a scanned camera (extras productKey, deviceName, token and, if known, iotId) to the
 * account when the user taps "bind and use"; BindManager then opens the screen that names it.
 */
public class BindAndUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindAndUseActivityBinding binding = BindAndUseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String productKey = getIntent().getStringExtra("productKey");
        String deviceName = getIntent().getStringExtra("deviceName");
        String token = getIntent().getStringExtra("token");
        String iotId = getIntent().getStringExtra("iotId");
        binding.bindAndUseBtn.setOnClickListener(v -> {
            if (iotId == null) {
                // A scanned code names no iotId: the token check finds it and then binds, as the
                // provisioning poll does (the next screen needs the iotId).
                BindManager.getInstance().tokenCheck(token);
            } else {
                BindManager.getInstance().bindDevWithToken(productKey, deviceName, token, iotId);
            }
            finish();
        });
        binding.ilopBindBackBtn.setOnClickListener(v -> finish());
    }
}
