/*
 * Runs the SDK initialization as soon as it is created, then returns the accountCode it was
 * started with to the caller as result code 201 and closes, with no user interaction. onCreate
 * reads the extras before initData runs, so the result holds whatever accountCode the launching
 * intent carried.
 */
package com.bravetra.qiot.camera.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.ilop.demo.SDKInitHelper;
import com.bravetra.qiot.camera.R;

public class AuthCodeActivity extends AppCompatActivity {
    public String type = "phone"; //"phone":验证码 ; "email":授权码
    public String accountCode = "";
    public static final String TAG = "OALoginActivity";
    public String url;

    private void initData() {
        // SDK init
        SDKInitHelper.init(AApplication.getInstance());
        Intent intent = new Intent();
        intent.putExtra("accountCode", accountCode);
        // The caller must match result code 201 in onActivityResult and read the accountCode extra
        // from the returned intent.
        setResult(201, intent);
        finish();
    }

    public void backClick(View v) {
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_qcy);
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        }
        // getStringExtra returns null when the extra is absent, so type and accountCode can end up
        // null and replace their initial values.
        type = getIntent().getStringExtra("type");
        accountCode = getIntent().getStringExtra("accountCode");
        initView();
        initData();
    }

    private void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
