/*
 * Displays the HTML content of a SystemIssueBean, passed in the intent under "issueDetail", in a
 * WebView with JavaScript enabled. The shared loading dialog stays up while the page loads.
 * initView must bind webView before initData can load into it.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.SystemIssueBean;

public class IssueDetailActivity extends BaseToolActivity {

    public WebView webView;

    @Override
    public void initData(Bundle savedInstanceState) {
        SystemIssueBean systemIssueBean = (SystemIssueBean) getIntent().getSerializableExtra("issueDetail");
        if (systemIssueBean != null) {
            // Adds height and width attributes to every img tag so that images scale to the view's
            // width.
            String data = systemIssueBean.getContent().replace("<img","<img height=\"auto\"; width=\"100%\"");
            // Loads the HTML with a null base URL, typed as text/html and encoded as UTF-8.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.common_problem));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // onPageStarted shows the dialog and onPageFinished dismisses it, so the dialog covers the
        // load started in initData.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_detail;
    }
}
