/*
 * Shows a web page whose address comes from the webUrl intent extra, with JavaScript on and scroll
 * bars hidden. initView prepares the WebView and a client that shows the loading dialog when a
 * page starts. When the page finishes, the client puts its title in centerText and hides the
 * dialog. initData then loads the address.
 */
package com.bravetra.qiot.camera.activitys;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;

public class WebViewActivity extends BaseToolActivity {
    public String webUrl;
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // webView must already be assigned by initView, or loadUrl throws NullPointerException; a
        // missing extra leaves webUrl null.
        this.webUrl = getIntent().getStringExtra("webUrl");
        loadingDialog.show();
        webView.loadUrl(webUrl);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // These callbacks fire for each page the view loads, so the dialog and the title follow
        // whatever page is now shown.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // centerText may be null, in which case the title is skipped but the dialog is
                // still dismissed.
                if (centerText != null) {
                    // modify title when web page loading finished
                    LogUtil.i("CloudStorageServiceActivity", "getTitle:" + view.getTitle());
                    centerText.setText(view.getTitle());
                }
                loadingDialog.dismiss();
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Left empty: the title text comes from the loaded page in onPageFinished instead.
     */
    @Override
    public void initCenterText() {

    }
}
