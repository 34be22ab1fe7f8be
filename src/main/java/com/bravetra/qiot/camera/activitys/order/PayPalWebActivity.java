/*
 * Runs a PayPal checkout page from the "payPalUrl" extra in a WebView with JavaScript enabled. The
 * loading dialog is shown when each page starts loading and hidden when it finishes. When a
 * navigation URL contains "captureOrdersuccess" or "captureOrdercancel", it opens
 * PaySuccessKActivity with status 0 or 1 and finishes itself. initData uses the webView assigned
 * in initView, so initView has to run first.
 */
package com.bravetra.qiot.camera.activitys.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.utils.LogUtil;

public class PayPalWebActivity extends BaseToolActivity {
    /**
     * Read only for logging; initData reads the extra again itself.
     */
    public String payUrl;
    public WebView webView;

    @Override
    public void initData(Bundle savedInstanceState) {
        webView.loadUrl(getIntent().getStringExtra("payPalUrl"));
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.pay));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        payUrl = getIntent().getStringExtra("payPalUrl");
        LogUtil.e("payUrl----" + payUrl);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.e("----11111-----" + request.getUrl());
                if (request.getUrl().toString().contains("captureOrdersuccess")) {
                    // Reusing this activity's own intent carries the "price" and "unit" extras
                    // from OrderDetailsActivity over to the result screen.
                    Intent intent = getIntent();
                    intent.putExtra("status", 0);
                    intent.setClass(PayPalWebActivity.this, PaySuccessKActivity.class);
                    startActivity(intent);
                    finish();
                } else if (request.getUrl().toString().contains("captureOrdercancel") || request.getUrl().toString().contains("captureOrdercancel2")) {
                    Intent intent = getIntent();
                    intent.putExtra("status", 1);
                    intent.setClass(PayPalWebActivity.this, PaySuccessKActivity.class);
                    startActivity(intent);
                    finish();
                }
                // Returns the default result, so the WebView still loads the URL even after a
                // result screen has been started.
                return super.shouldOverrideUrlLoading(view, request);
            }

        };
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_pal_web;
    }
}
