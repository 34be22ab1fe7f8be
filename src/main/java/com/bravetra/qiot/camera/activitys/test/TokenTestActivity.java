/*
 * Test screen that builds a token two ways for comparison. One way calls myFunction in a local
 * HTML asset through the WebView. The other calls TokenUtils.token, once at startup with fixed
 * values and again with whatever is typed into the BSSID, random and password fields. Results are
 * written to the log, and the typed-field result is also shown in mTokenTv.
 */
package com.bravetra.qiot.camera.activitys.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TokenUtils;

import java.util.Random;

public class TokenTestActivity extends AppCompatActivity {

    public WebView webView;
    public TextView tokenTest;
    public EditText mSsidEt;
    public EditText mPwdEt;
    public EditText mBssidEt;
    public EditText mRandomEt;
    public TextView mTokenUtilTv;
    public TextView mTokenTv;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_test);
        webView = findViewById(R.id.web_view);
        tokenTest = findViewById(R.id.token_test);
        webView.getSettings().setJavaScriptEnabled(true);
        mSsidEt = findViewById(R.id.et_ssid);
        mPwdEt = findViewById(R.id.et_pwd);
        mBssidEt = findViewById(R.id.et_bssid);
        mRandomEt = findViewById(R.id.et_random);
        mTokenUtilTv = findViewById(R.id.tv_token_util);
        mTokenTv = findViewById(R.id.tv_token);
        // evaluateJavascript runs against whatever page is loaded, so the first button only gives
        // a result once this asset has finished loading.
        webView.loadUrl("file:///android_asset/index.html");
        String ssid = "TestWifi";
        String ip = "642EC1";
        String mac = "00005e005300";
        String pwd = "PASSWORD_PLACEHOLDER";
        tokenTest.setOnClickListener(v -> {
            // Arguments are passed in the order ssid, pwd, mac, ip, each wrapped in single quotes.
            // The result reaches the callback asynchronously as a JSON-encoded value.
            webView.evaluateJavascript("myFunction('" + ssid + "','" + pwd + "','" + mac + "','" + ip + "')", value -> LogUtil.e("TokenUtils", "1----" + value));

        });
        // Computed once with the same fixed values as the script call but in the order mac, ip,
        // pwd, so the two logged results can be compared.
        String token = TokenUtils.token(mac, ip, pwd);
        LogUtil.e("WifiUtil", "2----" + token);
        mTokenUtilTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The BSSID field goes first, the random field second and the password third,
                // which is the same order as the startup call.
                String token = TokenUtils.token(mBssidEt.getText().toString(), mRandomEt.getText().toString(), mPwdEt.getText().toString());
                mTokenTv.setText(token);
                LogUtil.e("WifiUtil", "2----" + token);
                // nextInt(0x00ffffff) gives 0 to 16777214, so the hex form has at most six digits;
                // for example, 255 is logged as "ff".
                int random = new Random().nextInt(0x00ffffff);
                LogUtil.e("WifiUtil", "nextInt：" + random + "--hexString:" + Integer.toHexString(random));
            }
        });
    }
}
