/*
 * Provides a WebView with JavaScript, wide viewport, app cache and DOM storage enabled, and its
 * own WebViewClient. Failed main-frame loads are replaced by a bundled error page, and isCanBack
 * is then set false. This covers network errors, and 404 or 500 responses while isLoadFirst is
 * true. Link clicks to http or https are reloaded in this view and reported to the
 * WebViewCallBack. Each finished page triggers a script that passes the page markup to
 * window.java_obj.onHtml. Every loadUrl sets isLoadFirst true, and onPageFinished sets it false.
 */
package com.bravetra.qiot.camera.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravetra.qiot.camera.utils.LogUtil;

public class BridgeWebView extends WebView {
    public static final String TAG = "BridgeWebView";
    /**
     * Starts true. It turns false when the error page is shown and true again on the next
     * intercepted navigation.
     */
    public boolean isCanBack = true;
    public WebViewCallBack mWebViewCallBack;
    public boolean isLoadFirst;
    public String htmlTitle;

    public BridgeWebView(Context context) {
        super(context);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    private void init(Context context) {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JV，实现h5页面的交互
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);//大视图模式
        webSettings.setLoadWithOverviewMode(true);  //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setAppCacheEnabled(true);   //是否使用缓存
        // 设置支持DOM storage API
        webSettings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoadFirst = false; // webView启动第一个页面完成
                LogUtil.d(TAG, "onPageFinished: ");
                // This call goes through the overridden loadUrl, so isLoadFirst is set back to
                // true just after being cleared above. The script works only if the page has
                // window.java_obj.
                loadUrl("javascript:window.java_obj.onHtml('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a main-frame failure swaps the page; a failed image or script leaves it as
                // is. Loading about:blank first replaces the WebView's built-in error screen, and
                // then the asset page loads.
                if(request.isForMainFrame()){
                    view.loadUrl("about:blank"); // 避免出现默认的错误界面
                    view.loadUrl("file:///android_asset/error404.html");
                    isCanBack = false;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int statusCode = errorResponse.getStatusCode();
                // Other status codes, subresource errors and errors after a load has finished keep
                // the server's own response.
                if (isLoadFirst && request.isForMainFrame() && (404 == statusCode || 500 == statusCode)) {
                    // For example, a 500 on the document right after loadUrl shows the asset page,
                    // while a 403 keeps the server's own page.
                    view.loadUrl("about:blank");
                    view.loadUrl("file:///android_asset/error404.html");
                    isCanBack = false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load on a certificate error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https URLs are loaded. Any other scheme is dropped, because
                // returning true stops the WebView from handling it. The callback runs after the
                // new load has started.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    loadUrl(url);
                    LogUtil.i(TAG, "loadUrl(url):" + url);
                    if (mWebViewCallBack != null) {
                        mWebViewCallBack.shouldOverrideUrlLoading(url);
                    }
                }
                // This is reset for every intercepted URL, including ones with other schemes that
                // were not loaded.
                isCanBack = true;
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This setting exists only from Lollipop. In compatibility mode, an https page may
            // load some insecure subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }



    public String getHtmlTitle() {
        return htmlTitle;
    }

    public boolean isCanBack() {
        return isCanBack;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // Set after the super call, so the HTTP-error check treats the load as a fresh one until
        // onPageFinished clears it.
        isLoadFirst = true;
    }

    public void setWebViewCallBack(WebViewCallBack webViewCallBack) {
        mWebViewCallBack = webViewCallBack;
    }

    public interface WebViewCallBack {
        /**
         * Receives each http or https URL that the client intercepts and reloads.
         */
        void shouldOverrideUrlLoading(String url);
    }
}
