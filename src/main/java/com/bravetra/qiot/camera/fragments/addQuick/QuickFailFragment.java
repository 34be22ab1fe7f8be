/*
 * Shows the failure screen reached when connection progress times out, using the title and picture
 * of the product's fourth-step section. Its only action forwards the same arguments bundle to the
 * reset screen, so the QR code, token, product key and product info travel on unchanged.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.utils.LogUtil;

import io.reactivex.disposables.Disposable;

/**
 * QuickFailFragment
 *
 * <p>
 * 快速配置第四步配网失败界面
 */
public class QuickFailFragment extends BaseQuickFragment {


    public TextView mContentTv;
    public ImageView mDeviceIv;
    public String mQRCode;
    public String mMsgformat;
    public TextView mTitleTv;
    public long count;
    public Disposable mCheckDisposable;
    public TextView okTv;


    /**
     * Empty arguments: initData then reads only nulls and updateUI skips its work.
     */
    public static QuickFailFragment newInstance() {

        Bundle args = new Bundle();

        QuickFailFragment fragment = new QuickFailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_response_fail, container, false);
    }

    @Override
    public void initData() {
        // Kept in mBundle so the OK button can pass the received arguments on.
        mBundle = getArguments();
        if (mBundle != null) {
            mQRCode = mBundle.getString("QRCode");
            mToken = mBundle.getString("token");
            mProductKey = mBundle.getString("productKey");
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            LogUtil.i("QDeviceAddBusiness", "mQRCode:" + mQRCode);
            //更新ui
            updateUI(mProductNetworkInfo);

        }
    }

    @Override
    public void initListener() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBundle is null when the fragment got no arguments, and the reset screen then
                // receives none.
                NavHostFragment.findNavController(QuickFailFragment.this).navigate(R.id.action_quick_fail_to_reset, mBundle);
            }
        });
    }


    @Override
    public void initView(View rootView) {
        mBackIV = rootView.findViewById(R.id.iv_back);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        // Default title, replaced by updateUI when the product info carries a fourth-step section.
        mTitleTv.setText(R.string.connect_the_device);
        mContentTv = rootView.findViewById(R.id.tv_content);
        mDeviceIv = rootView.findViewById(R.id.iv_device);
        okTv = rootView.findViewById(R.id.btn_ok);

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Takes only the title and picture from the section; the content text stays as in the layout.
     * It writes to views found in initView, so initView must run before initData calls it.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo != null) {
            ProductNetworkInfo.FourBean four = productNetworkInfo.getFour();
            if (four != null) {
                mTitleTv.setText(four.getTitle());
                String picture = four.getPicture();
                // RESOURCE caching stores only the decoded, transformed image on disk.
                Glide.with(this).load(picture).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDeviceIv);
            }
        }
    }

}
