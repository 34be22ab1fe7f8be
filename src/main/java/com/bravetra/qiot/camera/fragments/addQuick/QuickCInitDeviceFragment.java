/*
 * Shows the device-initialisation step for a product key received in its arguments, filling the
 * screen from the first step of that product's network-setup info. initData reads "productKey",
 * requests ProductNetworkInfo through DeviceManager, and on success stores it in the inherited
 * field and calls updateUI. The OK button passes the key and the info on to the Wi-Fi step, but
 * only after the location check passes. Tapping the prompt text passes the info on to the reset
 * step. setTextLinkOpenByWebView turns HTML links in a string into clickable spans that report
 * their URL through the view's tag.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;

public class QuickCInitDeviceFragment extends BaseQuickFragment {
    public TextView mOKBtn;
    public TextView mTitleTv;
    public ImageView mDeviceIv;
    public TextView mConncetTipTv;
    public TextView mPromptTv;
    public String mQRCode;
    public Bitmap logoBM = null;

    public static QuickCInitDeviceFragment newInstance() {
        QuickCInitDeviceFragment fragment = new QuickCInitDeviceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_init_device, container, false);
    }

    @Override
    public void initView(View rootView) {
        mBackIV = rootView.findViewById(R.id.iv_back);
        mDeviceIv = rootView.findViewById(R.id.iv_device);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.initialize_the_camera);
        mOKBtn = rootView.findViewById(R.id.btn_ok);
        mPromptTv = rootView.findViewById(R.id.tv_prompt);
        mConncetTipTv = rootView.findViewById(R.id.tv_connect_tip);
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the location check returns true; otherwise the tap
                // has no further effect here.
                if (LocationUtil.checkLocation(getContext())) {
                    if (mBundle == null) {
                        mBundle = new Bundle();
                    }
                    // The bundle is the one taken from the arguments, so any other keys it
                    // received are forwarded along with these two.
                    mBundle.putString("productKey", mProductKey);
                    mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                    NavHostFragment.findNavController(QuickCInitDeviceFragment.this).navigate(R.id.action_quick_init_to_wifi, mBundle);
                }
            }
        });
        mPromptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                // The reset screen reads "ProductNetworkInfo" from this bundle in its own
                // initData.
                NavHostFragment.findNavController(QuickCInitDeviceFragment.this).navigate(R.id.action_quick_init_to_reset, mBundle);
            }
        });

    }

    @Override
    public void initData() {
        // Replaces the shared bundle with this fragment's arguments; an instance from newInstance
        // gets an empty Bundle, which leaves mProductKey null.
        mBundle = getArguments();
        if (mBundle != null) {
            mProductKey = mBundle.getString("productKey");
            LogUtil.i("QuickADevTypeFragment", "mProductKey:" + mProductKey);
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("productKey", mProductKey);
        // The request is asynchronous: onNext stores the result and redraws, while onError only
        // logs, so the layout keeps the texts set in initView.
        DeviceManager.getInstance().getProductNetworkInfo(mProductKey, new AbstractSimpleCallBack<ProductNetworkInfo>() {
            @Override
            public void onError(Throwable e) {
                LogUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onError:");

            }

            @Override
            public void onNext(ProductNetworkInfo mNewDeviceInfo) {
                LoggerUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onNext:" + new Gson().toJson(mNewDeviceInfo));
                mProductNetworkInfo = mNewDeviceInfo;
                updateUI(mProductNetworkInfo);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Renders the login_uinfo HTML with its links made clickable; a tap only logs the URL read
     * back from the clicked view's tag.
     */
    public void setTip() {
        SpannableStringBuilder spannableStringBuilder = setTextLinkOpenByWebView(context, getString(R.string.login_uinfo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("aaaa", "dianji le " + v.getTag());
            }
        });
        mConncetTipTv.setText(spannableStringBuilder);
    }

    /**
     * Returns silently if the info or its first step is missing. The image loads only while an
     * activity is attached, because the network callback can arrive after the fragment has left it
     * and Glide rejects a null activity.
     */
    public void updateUI(ProductNetworkInfo mProductNetworkInfo) {
        if (mProductNetworkInfo == null) return;
        ProductNetworkInfo.OneBean mOneBean = mProductNetworkInfo.getOne();
        if (mOneBean == null) return;
        mTitleTv.setText(mOneBean.getTitle());
        mConncetTipTv.setText(fromHtml(mOneBean.getContent()));
        mPromptTv.setText(fromHtml(mOneBean.getPrompt()));
        mOKBtn.setText(mOneBean.getButton());
        if (getActivity() != null) {
            Glide.with(getActivity()).load(mOneBean.getPicture()).into(mDeviceIv);
        }
    }

    /**
     * Parses the HTML and swaps each URLSpan for a ClickableSpan over the same range, which puts
     * the URL in the view's tag before calling the listener. Empty input, or a parse result that
     * is not a SpannableStringBuilder, falls through to a plain builder of the raw string, so in
     * the latter case the markup shows as literal text.
     */
    public static SpannableStringBuilder setTextLinkOpenByWebView(Context mContext, String mHtml, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(mHtml)) {
            CharSequence charSequence = Html.fromHtml(mHtml);
            if (charSequence instanceof SpannableStringBuilder) {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
                URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                if (urlSpans != null && urlSpans.length != 0) {
                    for (Object object : urlSpans) {
                        // The span's range is read before removeSpan, because a span that has been
                        // removed no longer reports a start or end.
                        int start = spannableStringBuilder.getSpanStart(object);
                        int end = spannableStringBuilder.getSpanEnd(object);
                        if (object instanceof URLSpan) {
                            String mUrl = ((URLSpan) object).getURL();
                            spannableStringBuilder.removeSpan(object);
                            spannableStringBuilder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // The tag is how the listener learns which link was tapped; it
                                    // overwrites any tag already on the view.
                                    view.setTag(mUrl);
                                    onClickListener.onClick(view);
                                }
                            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return spannableStringBuilder;
            }
        }
        return new SpannableStringBuilder(mHtml);
    }

}
