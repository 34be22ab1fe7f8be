/*
 * Shows an enlarged QR code built from the QRCode argument; a tap anywhere on the layout pops back
 * to the previous screen. initData calls startDisposable with the token argument, and onPause
 * calls stopDisposable.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.QRUtil;

public class QuickEQRBigFragment extends BaseQuickFragment {
    
    public LinearLayout layoutQR;
    public ImageView    mQRImage;
    public String       mQRCode;
    public Bitmap logoBM = null;
    
    public static QuickEQRBigFragment newInstance() {
        final QuickEQRBigFragment fragment = new QuickEQRBigFragment();
        final Bundle              args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_qrcode_big, container, false);
    }
    
    /**
     * Draws at the given view's current width and height; a view not yet laid out reports 0 for
     * both.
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
            LogUtil.i("QDeviceAddBusiness", "QuickEQRBigFragment--mQRCode:" + mQRCode + "--mToken:" + mToken);
        }
        // enableChanges() runs at once and draws a square as wide as the screen; the posted
        // runnable runs after layout and redraws at the image view's own size, e.g. 1080x1080
        // first, then the view's measured pixels.
        if (mQRImage != null) {
            mQRImage.post(new Runnable() {
                @Override
                public void run() {
                    mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, mQRImage.getWidth(), mQRImage.getHeight(), logoBM));
                }
            });
            enableChanges();
        }
        startDisposable(mToken);
    }
    
    @Override
    public void initListener() {
        layoutQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前二维码页面
                NavHostFragment.findNavController(QuickEQRBigFragment.this).popBackStack();
            }
        });
    }
    
    @Override
    public void initView(View view) {
        layoutQR = view.findViewById(R.id.layout_qr_big);
        mQRImage = view.findViewById(R.id.iv_qr);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        stopDisposable();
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
