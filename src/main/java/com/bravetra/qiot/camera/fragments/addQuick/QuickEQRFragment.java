/*
 * Shows the device-binding QR code from the QRCode argument, with texts and a tip image from the
 * step-three part of ProductNetworkInfo. initData calls startDisposable with the token;
 * stopDisposable is called in onPause and before navigating to the response or enlarged screen.
 * The OK button zeroes Cons.sOldPercent and opens the response screen, tapping the code opens the
 * enlarged QR screen, and the prompt opens the tip screen. All three pass mBundle on, and the
 * enlarged screen reads QRCode and token from it.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.res.Resources;
import android.graphics.Bitmap;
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
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.QRUtil;
import com.bravetra.qiot.camera.utils.SonicPlayer;

public class QuickEQRFragment extends BaseQuickFragment {
    
    public TextView    mTitleTv;
    public TextView    mOKBtn;
    
    public ImageView mQRImage;
    public TextView  mContentTv;
    public TextView  mPromptTv;
    public String    mQRCode;
    public ImageView mQrcodeTipIv;
    public SonicPlayer mSonicPlayer;
    public Bitmap logoBM = null;
    
    public static QuickEQRFragment newInstance() {
        final QuickEQRFragment fragment = new QuickEQRFragment();
        final Bundle           args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_qrcode_binding2, container, false);
    }
    
    /**
     * Draws at the given view's current size, which is 0x0 before layout.
     */
    public void enableChanges(ImageView view) {
        view.setImageBitmap(QRUtil.createQRImage(mQRCode, view.getWidth(), view.getHeight(), logoBM));
    }
    
    @Override
    public void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            mQRCode = mBundle.getString("QRCode");
            mToken = mBundle.getString("token");
            mProductKey = mBundle.getString("productKey");
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            LogUtil.i("QDeviceAddBusiness", "QuickEQRFragment--mQRCode:" + mQRCode + "--mToken:" + mToken);
            updateUI(mProductNetworkInfo);
        }
        // The synchronous enableChanges() draws a screen-width square first; the posted runnable
        // then redraws at the laid-out size of mQRImage.
        if (mQRImage != null) {
            mQRImage.post(() -> {
                mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, mQRImage.getWidth(), mQRImage.getHeight(), logoBM));
            });
            enableChanges();
        }
        startDisposable(mToken);
    }
    
    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cons.sOldPercent is static, so zeroing it here affects whichever screen reads it
                // next.
                Cons.sOldPercent = 0;
                stopDisposable();
                NavHostFragment.findNavController(QuickEQRFragment.this).
                        navigate(R.id.action_quick_qr_to_response, mBundle);
            }
        });
        mQRImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops before leaving because the enlarged screen calls startDisposable with the
                // same token from its own initData.
                stopDisposable();
                NavHostFragment.findNavController(QuickEQRFragment.this).
                        navigate(R.id.action_quick_qr_to_qrbig, mBundle);
            }
        });
        
        
        mPromptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBundle is the arguments object when present, so quick_tip_key 2 stays in it if
                // the user later goes on to the response or enlarged screen.
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                mBundle.putInt("quick_tip_key",2);
                NavHostFragment.findNavController(QuickEQRFragment.this).navigate(R.id.action_quick_qr_to_tip, mBundle);
            }
        });
    }
    
    @Override
    public void initView(View view) {
        mBackIV = view.findViewById(R.id.iv_back);
        mTitleTv = view.findViewById(R.id.tv_title);
        // Sets a default title and a bundled tip drawable; updateUI replaces both when the product
        // info has a step-three part.
        mTitleTv.setText(R.string.qr_code_facing_camera_lens);
        mQRImage = view.findViewById(R.id.iv_qr);
        mOKBtn = view.findViewById(R.id.btn_ok);
        mContentTv = view.findViewById(R.id.tv_content);
        mPromptTv = view.findViewById(R.id.tv_prompt);
        mQrcodeTipIv = view.findViewById(R.id.iv_qrcode_tip);
        Glide.with(getContext()).load(R.drawable.icon_add_qrcode_tip).
                diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mQrcodeTipIv);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        stopDisposable();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(QDeviceAddBusiness.TAG, QuickEQRFragment.class.getSimpleName() + "--onResume:");
    }
    
    /**
     * Reads only the getThree() part; missing info or a missing step leaves initView's defaults,
     * and the picture is cached by Glide as a decoded resource.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo != null) {
            if (productNetworkInfo.getThree() != null) {
                ProductNetworkInfo.ThreeBean three = productNetworkInfo.getThree();
                mTitleTv.setText(three.getTitle());
                mContentTv.setText(fromHtml(three.getContent()));
                mPromptTv.setText(fromHtml(three.getPrompt()));
                mOKBtn.setText(three.getButton());
                Glide.with(this).load(three.getPicture()).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mQrcodeTipIv);
            }
        }
    }
    
    /**
     * Screen width serves for both sides because the view may not be measured yet when initData
     * calls this.
     */
    public void enableChanges() {
        Resources resource      = getResources();
        int       width         = resource.getDisplayMetrics().widthPixels;
        Bitmap    createQRImage = QRUtil.createQRImage(mQRCode, width, width, logoBM);
        mQRImage.setImageBitmap(createQRImage);
    }
    
}
