/*
 * Shows a cloud storage rights web page for the plan number passed in the "index" intent extra,
 * choosing a Chinese, Korean or English page from OKHttpManager.LANG. initView reads the extra and
 * sets up the WebView with a client that ties the loading dialog to page loads. initData then
 * builds the URL and loads it, so initView must have run before initData or webView is still null.
 */
package com.bravetra.qiot.camera.activitys.order;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;

public class CloudStorageRightsActivity extends BaseToolActivity {
    public WebView webView;

    /**
     * Relative page paths that end in num=, so the plan number is appended directly and the whole
     * path is prefixed with NetworkModeConstant.BASE_URL.
     */
    public String baseUrl = "download/cloud_storage_zh.html?num=";
    public String baseEnUrl = "download/cloud_storage_en.html?num=";
    public String baseKrUrl = "download/cloud_storage_ko.html?num=";
    /**
     * Plan number taken from the intent, or 0 when the extra is absent.
     */
    public int index = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_rights;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadingDialog.show();
        // Exact string match, so only "zh_CN" and "ko_KR" get their own page and every other value
        // falls to English; e.g. LANG "ko_KR" with index 2 loads BASE_URL +
        // "download/cloud_storage_ko.html?num=2".
        if(OKHttpManager.LANG.equals("zh_CN")){
            webView.loadUrl(NetworkModeConstant.BASE_URL + baseUrl + index);
        }else if(OKHttpManager.LANG.equals("ko_KR")){//Korean
            webView.loadUrl(NetworkModeConstant.BASE_URL + baseKrUrl + index);
        }else {
            webView.loadUrl(NetworkModeConstant.BASE_URL + baseEnUrl + index);
        }


    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.cloud_storage_rights));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        index = getIntent().getIntExtra("index", 0);

        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the loaded page.
        webSettings.setJavaScriptEnabled(true);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);

        // Shows the dialog whenever a page starts loading in this view and dismisses it when the
        // page finishes, so links followed inside the view also show it.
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
        };
        webView.setWebViewClient(webViewClient);

    }



}
