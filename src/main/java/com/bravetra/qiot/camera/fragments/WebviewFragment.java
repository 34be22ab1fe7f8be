/*
 * Shows one web page in a BridgeWebView inside a fragment. newInstance packs a title and URL into
 * the arguments Bundle, onCreate copies them into mTitle and mUrl, and onCreateView inflates the
 * layout and loads mUrl. Back presses routed to onBackPressedEvent step back through page history
 * before falling to onSuperBackPressed.
 */
package com.bravetra.qiot.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.view.BridgeWebView;

public class WebviewFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; changing one side alone leaves the
     * matching field null.
     */
    public static final String TITLE = "Title";
    public static final String URL = "url";

    public String mTitle;
    public String mUrl;
    public BridgeWebView webView;

    /**
     * Runs from onCreateView, after onCreate has copied the URL out of the arguments.
     */
    private void initView(View view) {
        webView = view.findViewById(R.id.webview);
        webView.loadUrl(mUrl);
        // Only forwards the received title to the default handler; mTitle is not updated from the
        // page.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    public static WebviewFragment newInstance(String title, String url) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Goes back one page only when the WebView has history and BridgeWebView's isCanBack also
     * allows it. Must not run before onCreateView has set webView.
     */
    public void onBackPressedEvent() {
        if (webView.canGoBack()) {  //代表是否有返回历史记录
            if (webView.isCanBack()) {
                webView.goBack(); // goBack()表示返回webView的上一页面
            } else {
                onSuperBackPressed();
            }
        } else {
            onSuperBackPressed();
        }
    }

    /**
     * Empty here, so a back press that cannot go back in the page has no effect unless a subclass
     * overrides this.
     */
    public void onSuperBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE);
            mUrl = getArguments().getString(URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        initView(view);
        return view;
    }

}
