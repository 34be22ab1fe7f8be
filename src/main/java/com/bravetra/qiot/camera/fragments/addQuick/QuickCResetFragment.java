/*
 * Shows reset instructions taken from the promptJump part of the first step in the
 * ProductNetworkInfo passed under "ProductNetworkInfo". After the location check passes, the OK
 * button moves on to the device-start step. Title, texts, button label and picture all come from
 * that one nested object. If any level of it is missing, the layout keeps the "reset camera" title
 * set in initView.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LogUtil;

public class QuickCResetFragment extends BaseQuickFragment {
    public TextView mOKBtn;
    public TextView mTitleTv;
    public ImageView mDeviceIv;
    public TextView mConncetTipTv;
    public TextView mPromptTv;

    public static QuickCResetFragment newInstance() {
        QuickCResetFragment fragment = new QuickCResetFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_quick_reset, container, false);
    }

    @Override
    public void initView(View rootView) {
        mBackIV = rootView.findViewById(R.id.iv_back);
        mDeviceIv = rootView.findViewById(R.id.iv_device);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.reset_camera);
        mOKBtn = rootView.findViewById(R.id.btn_ok);
        mPromptTv = rootView.findViewById(R.id.tv_prompt);
        mConncetTipTv = rootView.findViewById(R.id.tv_connect_tip);
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocationUtil.checkLocation(getContext())) {
                    // Navigates without a bundle, so this call passes neither the product key nor
                    // the info on to the next step.
                    NavHostFragment.findNavController(QuickCResetFragment.this).navigate(R.id.action_quick_reset_to_dev_start);
                }
            }
        });

    }

    @Override
    public void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            // The cast yields null when the key is absent, and updateUI then returns early.
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            LogUtil.i("QuickADevTypeFragment", "mProductKey:" + mProductKey);
        }
        // Runs even when there are no arguments; the null checks in updateUI make that a no-op.
        updateUI(mProductNetworkInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Checks the info, its first step and that step's promptJump in turn, and stops at the first
     * null. Glide.with(this) ties the image load to this fragment's lifecycle.
     */
    public void updateUI(ProductNetworkInfo mProductNetworkInfo) {
        if (mProductNetworkInfo == null) return;
        ProductNetworkInfo.OneBean mOneBean = mProductNetworkInfo.getOne();
        if (mOneBean == null) return;
        ProductNetworkInfo.OneBean.PromptJumpBean mPromptJumpBean = mOneBean.getPromptJump();
        if (mPromptJumpBean == null) return;
        mTitleTv.setText(mPromptJumpBean.getTitle());
        mConncetTipTv.setText(fromHtml(mPromptJumpBean.getContent()));
        mPromptTv.setText(fromHtml(mPromptJumpBean.getPrompt()));
        mOKBtn.setText(mPromptJumpBean.getButton());
        // Uses the fragment itself rather than its activity as the Glide scope, so no activity
        // check is needed here.
        Glide.with(this).load(mPromptJumpBean.getPicture()).into(mDeviceIv);
    }

}
