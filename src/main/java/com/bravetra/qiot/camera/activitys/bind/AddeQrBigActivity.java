/*
 * Shows the same pairing QR code full screen, built from the QRCode string in the incoming bundle;
 * tapping the surrounding layout finishes the activity and returns to whatever started it.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.QRUtil;

/**
 * QR Code（E） - 二维码全屏展示
 */

public class AddeQrBigActivity extends BaseBindActivity {


    public LinearLayout layoutQR;
    public ImageView mQRImage;
    public String mQRCode;
    public Bitmap logoBM = null;

    @Override
    public int bindLayout() {
        return R.layout.fragment_qrcode_big;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null){
                mQRCode = mBundle.getString("QRCode");
                mToken = mBundle.getString("token");
                LogUtil.i("BindBaseActivity", "QuickEQRBigFragment--mQRCode:" + mQRCode + "--mToken:" + mToken);
            }
        }
        // Draws at once as a square of the screen width, then again in the posted task at the
        // view's own size. Nothing is drawn if mQRImage has not been set by initView yet.
        if (mQRImage != null) {
            mQRImage.post(new Runnable() {
                @Override
                public void run() {
                    mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, mQRImage.getWidth(), mQRImage.getHeight(), logoBM));
                }
            });
            enableChanges();
        }
    }

    @Override
    public void initView() {
        layoutQR = findViewById(R.id.layout_qr_big);
        mQRImage = findViewById(R.id.iv_qr);
    }

    @Override
    public void initListener() {
        // Any tap on the container closes this screen; no result is sent back.
        layoutQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    /**
     * Sizes the code to the given view's current width and height.
     */
    public void enableChanges(ImageView imageView) {
        imageView.setImageBitmap(QRUtil.createQRImage(mQRCode, imageView.getWidth(), imageView.getHeight(), logoBM));
    }

    /**
     * Square code of the display width, e.g. 720 x 720 on a 720-pixel-wide screen.
     */
    public void enableChanges() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels; //得到宽度的像素值
        mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, w, w, logoBM));
    }
}
