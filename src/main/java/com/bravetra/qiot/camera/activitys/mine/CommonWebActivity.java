/*
 * Shows a single web page whose URL arrives in the "webUrl" intent extra, inside the shared
 * toolbar layout. The toolbar title comes either from the "webTitle" extra, set once in
 * initCenterText, or from each loaded page's own title, set in onPageFinished; the "showTitle"
 * extra decides which. The toolbar arrow and the hardware back key share one path that steps back
 * through the page history before closing the activity, and the WebView is paused, resumed and
 * destroyed along with the activity.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.utils.LogUtil;

/**
 * 通用web显示
 */
public class CommonWebActivity extends BaseToolActivity {
    public WebView webView;
    public String webUrl;
    public String title;
    public boolean showTitle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initCenterText() {
        // When showTitle is false, the fixed "webTitle" text is used; false is also the default
        // when the extra is missing. When it is true, the title is left to onPageFinished.
        showTitle = getIntent().getBooleanExtra("showTitle", false);
        if (!showTitle) {
            title = getIntent().getStringExtra("webTitle");
            centerText.setText(title);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The true argument also clears the disk cache, so each opening fetches the page again.
        webView.clearCache(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (isShowTitle()) {
                    centerText.setText(view.getTitle());
                }
            }

        });
        leftImage.setOnClickListener(v -> onBackEvent());
        // Lets media on the page start playing without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // resumeTimers acts on every WebView in the process, not only this one, and runs
            // before this one is destroyed.
            webView.resumeTimers();
            webView.destroy();
        }
    }


    private boolean isShowTitle() {
        return showTitle;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackEvent();
            return true;
        }
        return super.onKeyUp(keyCode, event);

    }

    private void onBackEvent() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webUrl = getIntent().getStringExtra("webUrl");
        LogUtil.e("webUrl---" + webUrl);
        // Relies on initView having already set webView.
        webView.loadUrl(webUrl);
    }
}
