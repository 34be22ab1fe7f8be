/*
 * Shows one network-setup tip from ProductNetworkInfo as a title plus an HTML body in a WebView.
 * The int "quick_tip_key" in the arguments selects the tip: 1 uses two.promptJump, 2 uses
 * three.promptJump, 3 uses four.yongHui and 5 uses four.prompt1Jump. Any other value, including 0
 * when the key is absent, leaves both strings empty. In that case the title is cleared and an
 * empty page is loaded.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;

public class QuickDTipFragment extends BaseQuickFragment {

    public static QuickDTipFragment newInstance() {
        QuickDTipFragment fragment = new QuickDTipFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config_wifi_rq, container, false);
    }

    @Override
    public void initView(View rootView) {
        mBackIV = rootView.findViewById(R.id.iv_back);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.configure_the_network);
        mWebView = rootView.findViewById(R.id.webView);
        // JavaScript is enabled, so scripts inside the HTML tip content run when it is loaded.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false); //水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    public TextView mTitleTv;
    public WebView mWebView;

    /**
     * Must be read before updateUI runs, since the choice of tip branches on it; initData sets it
     * first.
     */
    public int mTipValue;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            // Unlike the reset screen, updateUI runs here only when arguments exist.
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            // getInt returns 0 when the key is missing, and 0 matches no branch, so the title and
            // page stay blank.
            mTipValue = mBundle.getInt("quick_tip_key");
            updateUI(mProductNetworkInfo);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void updateUI(ProductNetworkInfo mProductNetworkInfo) {

        if (mProductNetworkInfo == null) return;
        // Empty defaults mean that a missing nested object clears the title and loads an empty
        // page rather than leaving stale content.
        String mTvYongHui = "";
        String mTvCeHui = "";
        if (mTipValue == 1) {
            ProductNetworkInfo.TwoBean TwoBean = mProductNetworkInfo.getTwo();
            if (TwoBean != null) {
                ProductNetworkInfo.TwoBean.PromptJumpBean mPromptJumpBean = TwoBean.getPromptJump();
                if (mPromptJumpBean != null) {
                    mTvYongHui = mPromptJumpBean.getTitle();
                    mTvCeHui = mPromptJumpBean.getContent();
                }
            }
        } else if (mTipValue == 2) {
            ProductNetworkInfo.ThreeBean ThreeBean = mProductNetworkInfo.getThree();
            if (ThreeBean != null) {
                ProductNetworkInfo.ThreeBean.PromptJumpBean mPromptJumpBean = ThreeBean.getPromptJump();
                if (mPromptJumpBean != null) {
                    mTvYongHui = mPromptJumpBean.getTitle();
                    mTvCeHui = mPromptJumpBean.getContent();
                }
            }
        } else if (mTipValue == 3) {
            ProductNetworkInfo.FourBean FourBean = mProductNetworkInfo.getFour();
            if (FourBean != null) {
                ProductNetworkInfo.FourBean.YongHuiBean mPromptJumpBean = FourBean.getYongHui();
                if (mPromptJumpBean != null) {
                    mTvYongHui = mPromptJumpBean.getTitle();
                    mTvCeHui = mPromptJumpBean.getContent();
                }
            }
        } else if (mTipValue == 5) {
            ProductNetworkInfo.FourBean FourBean = mProductNetworkInfo.getFour();
            if (FourBean != null) {
                ProductNetworkInfo.FourBean.Prompt1JumpBean mPromptJumpBean = FourBean.getPrompt1Jump();
                if (mPromptJumpBean != null) {
                    mTvYongHui = mPromptJumpBean.getTitle();
                    mTvCeHui = mPromptJumpBean.getContent();
                }
            }
        }
        mTitleTv.setText(mTvYongHui);
        // The content string is the HTML itself, not a URL, so it is passed as data with an empty
        // base URL and UTF-8 encoding.
        mWebView.loadDataWithBaseURL("", mTvCeHui, "text/html", "utf-8", "");
    }


}
