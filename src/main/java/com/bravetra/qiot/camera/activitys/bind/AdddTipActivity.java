/*
 * Shows one HTML help page in a WebView. The ProductNetworkInfo and a tip key come from the
 * incoming bundle, and the key picks which section supplies the title and HTML. Keys 1, 2, 3 and 5
 * select the Two prompt-jump, Three prompt-jump, Four YongHui and Four prompt1-jump sections.
 * AddbWiFiQuickActivity opens it with key 1.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;

public class AdddTipActivity extends BaseBindActivity {

    public TextView mTitleTv;
    public WebView mWebView;

    /**
     * Bundle.getInt returns 0 when the key is absent. Zero matches no branch, so the page loads
     * with a blank title and empty content.
     */
    public int mTipValue;

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null) {
                mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                // Must be set before updateUI, which branches on it. Without a bundle, updateUI is
                // never called.
                mTipValue = mBundle.getInt("quick_tip_key");
                updateUI(mProductNetworkInfo);
            }
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.configure_the_network);
        mWebView = findViewById(R.id.webView);
        //网页
        WebSettings settings = mWebView.getSettings();
        // JavaScript is enabled for the HTML that updateUI loads.
        settings.setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Renders the WebView in a hardware layer.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_config_wifi_rq;
    }

    public void updateUI(ProductNetworkInfo response) {
        if (response != null) {
            try {
                // Empty defaults mean a missing section still loads a blank page and title.
                // Example: key 2 with a null ThreeBean gives title "" and empty content.
                String title = "";
                String content = "";
                if (mTipValue == 1) {
                    ProductNetworkInfo.TwoBean two = response.getTwo();
                    if (two != null) {
                        ProductNetworkInfo.TwoBean.PromptJumpBean promptJump = two.getPromptJump();
                        if (promptJump != null) {
                            title = promptJump.getTitle();
                            content = promptJump.getContent();
                        }
                    }
                } else if (mTipValue == 2) {
                    ProductNetworkInfo.ThreeBean three = response.getThree();
                    if (three != null) {
                        ProductNetworkInfo.ThreeBean.PromptJumpBean promptJump = three.getPromptJump();
                        if (promptJump != null) {
                            title = promptJump.getTitle();
                            content = promptJump.getContent();
                        }
                    }
                } else if (mTipValue == 3) {
                    ProductNetworkInfo.FourBean four = response.getFour();
                    if (four != null) {
                        ProductNetworkInfo.FourBean.YongHuiBean yongHui = four.getYongHui();
                        if (yongHui != null) {
                            title = yongHui.getTitle();
                            content = yongHui.getContent();
                        }
                    }
                } else if (mTipValue == 5) {
                    ProductNetworkInfo.FourBean four = response.getFour();
                    if (four != null) {
                        ProductNetworkInfo.FourBean.Prompt1JumpBean prompt1Jump = four.getPrompt1Jump();
                        if (prompt1Jump != null) {
                            title = prompt1Jump.getTitle();
                            content = prompt1Jump.getContent();
                        }
                    }
                }
                // Replaces the title set in initView, even when the chosen text is blank.
                mTitleTv.setText(title);
                // The HTML comes from the selected section as a string and is loaded as UTF-8
                // text/html, not fetched from a URL.
                mWebView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
