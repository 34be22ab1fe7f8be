/*
 * Shows a protocol page in a WebView, taking the URL either straight from the intent extras or
 * from LoginModel for the given protocolType. initCenterText stores protocolType, which initData
 * then sends to the model. The loading dialog stays up while the address is fetched and while each
 * page loads.
 */
package com.bravetra.qiot.camera.activitys;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.ToastUtil;

public class ProtocolActivity extends BaseToolActivity implements NetworkCallBack.GetProtocolListener {

    /**
     * True when the intent supplies the URL and title directly, which skips the network lookup.
     */
    public boolean hasUrl;
    public WebView webView;
    public LoginModel loginModel;
    public int protocolType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginModel = new LoginModel();
        loginModel.setGetProtocolListener(this);
        hasUrl = getIntent().getBooleanExtra("hasProtocolUrl", false);
        if (hasUrl) {
            //直接加载地址
            centerText.setText(getIntent().getStringExtra("protocolUrlTitle"));
            webView.loadUrl(getIntent().getStringExtra("protocolUrl"));
        } else {
            //获取地址
            loadingDialog.show();
            // The result arrives in onProtocolSuccess or onProtocolError, which dismiss the
            // dialog.
            loginModel.getProtocolAddress(protocolType);
        }
    }

    @Override
    public void initCenterText() {
        // initData reads this value, so it must be set before that runs; it defaults to 1 when the
        // extra is absent.
        protocolType = getIntent().getIntExtra("protocolType", 1);
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_view);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Shows the dialog when each page starts and dismisses it when it finishes, so redirects
        // show it again.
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
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so a late response does not reach a destroyed activity.
        loginModel.setGetProtocolListener(null);
    }

    @Override
    public void onProtocolSuccess(ProtocolBean o) {
        loadingDialog.dismiss();
        // A null bean only dismisses the dialog and leaves the page blank.
        if (o != null) {
            centerText.setText(o.getTitle());
            webView.loadUrl(o.getUrl());
        }
    }

    @Override
    public void onProtocolError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }
}
