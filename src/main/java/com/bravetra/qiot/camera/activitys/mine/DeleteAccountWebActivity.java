/*
 * Shows an account-deletion page in a WebView and turns one link on that page into a confirmation
 * step. initData asks LoginModel for the page address, with this activity registered as its
 * listener; onProtocolSuccess loads the returned URL, and onProtocolError shows the error message.
 * The loading dialog is shown while the address is fetched and during each page load, and it is
 * dismissed when either ends. Navigation to a URL containing "a.html" is intercepted and opens a
 * dialog whose confirm button moves on to AuthenticationActivity, carrying this activity's own
 * intent extras.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.LoginModel;
import com.bravetra.qiot.camera.utils.ToastUtil;

/**
 * 注销账号
 */
public class DeleteAccountWebActivity extends BaseToolActivity implements NetworkCallBack.GetProtocolListener {
    public WebView webView;
    public LoginModel loginModel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_web_tip;
    }

    @Override
    public void initCenterText() {


    }

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        llBase.setBackgroundColor(Color.WHITE);
        webView = findViewById(R.id.web_view);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingDialog.dismiss();
                // The toolbar title follows the loaded page's title, since initCenterText sets
                // nothing.
                centerText.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.show();
            }

            // Both overloads hold the same check because WebView calls the String one on older
            // platforms and the WebResourceRequest one on newer ones. The match is a plain
            // substring test, so a longer name such as "data.html" is also caught. Returning true
            // cancels the navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("a.html")) {
                    deleteAccount();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().contains("a.html")) {
                    deleteAccount();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        leftImage.setOnClickListener(v -> onBackEvent());


    }
    public void deleteAccount() {
        CustomDialog.build(this, R.layout.dialog_custom, (dialog, v1) -> {
            TextView title = v1.findViewById(R.id.tv_title);
            title.setText(R.string.cancel_account);
            TextView msg = v1.findViewById(R.id.tv_msg);
            msg.setText(R.string.proceed_with_caution);

            v1.findViewById(R.id.left_text).setOnClickListener(v -> dialog.doDismiss());
            v1.findViewById(R.id.right_text).setOnClickListener(v -> {
                // Reuses this activity's own intent, with whatever extras it arrived with, and
                // only changes its target class; the dialog is closed after the new activity is
                // started.
                Intent intent = getIntent();
                intent.setClass(DeleteAccountWebActivity.this, AuthenticationActivity.class);
                startActivity(intent);
                dialog.doDismiss();

            });


        }).setFullScreen(true).setCancelable(true)
                .show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps a late protocol response from reaching this activity after it is
        // destroyed.
        loginModel.setGetProtocolListener(null);
        webView.destroy();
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
    public void onProtocolError(Throwable throwable) {
        loadingDialog.dismiss();
        ToastUtil.showLongToastCenter(this, throwable.getMessage());
    }

    @Override
    public void onProtocolSuccess(ProtocolBean protocolBean) {
        loadingDialog.dismiss();
        // A null bean leaves the WebView empty; only the dialog is dismissed.
        if (protocolBean != null)
            webView.loadUrl(protocolBean.getUrl());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginModel = new LoginModel();
        loginModel.setGetProtocolListener(this);
        // Stays up until onProtocolSuccess or onProtocolError runs; page loads then show and hide
        // it again through the WebViewClient.
        loadingDialog.show();
        loginModel.getProtocolAddress(5);

    }

}
