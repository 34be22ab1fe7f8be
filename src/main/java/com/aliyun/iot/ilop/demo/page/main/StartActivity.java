package com.aliyun.iot.ilop.demo.page.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.bravetra.qiot.camera.activitys.GuideActivity;
import com.bravetra.qiot.camera.manager.SPManager;

/**
 * The launcher, and where logout and re-login paths restart the app: the guide on the first run,
 * then the login screen when logged out, the main screen when logged in.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SPManager.getGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (LoginBusiness.isLogin()) {
            MainActivity.start(this);
        } else {
            LoginBusiness.login(new ILoginCallback() {
                @Override
                public void onLoginSuccess() {
                    MainActivity.start(StartActivity.this);
                }

                @Override
                public void onLoginFailed(int code, String message) {
                }
            });
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
