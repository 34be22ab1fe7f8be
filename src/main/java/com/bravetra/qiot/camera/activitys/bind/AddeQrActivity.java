/*
 * Shows the pairing QR code from the incoming bundle so the camera can read it, and starts
 * BindManager listening with the bundle's token. The next button resets Cons.sOldPercent to 0 and
 * forwards the bundle to AddfResponseActivity, while tapping the code opens it full screen. Both
 * the back icon and the back key go through a confirmation dialog whose OK starts
 * AddaDevTypeActivity with an empty bundle.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.BindManager;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.QRUtil;
import com.bravetra.qiot.camera.utils.SonicPlayer;

/**
 * QuickE设备二维码添加
 */

public class AddeQrActivity extends BaseBindActivity {

    public ImageView mQRImage,mQrcodeTipIv;
    public TextView mOKBtn,mTitleTv,mContentTv,mPromptTv,mCameraDistanceTv;
    public String mQRCode;
    public Bitmap logoBM = null;
    public SonicPlayer mSonicPlayer;

    @Override
    public int bindLayout() {
        return R.layout.fragment_qrcode_binding2;
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.qr_code_facing_camera_lens);
        mQRImage = findViewById(R.id.iv_qr);
        mOKBtn = findViewById(R.id.btn_ok);
        mContentTv = findViewById(R.id.tv_content);
        mPromptTv = findViewById(R.id.tv_prompt);
        mQrcodeTipIv = findViewById(R.id.iv_qrcode_tip);
        mCameraDistanceTv = findViewById(R.id.tv_camera_distance);
        Glide.with(this).load(R.drawable.icon_add_qrcode_tip).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mQrcodeTipIv);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null){
                mQRCode = mBundle.getString("QRCode");
                mToken = mBundle.getString("token");
                mProductKey = mBundle.getString("productKey");
                mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                LogUtil.i("BindBaseActivity", "QuickEQRFragment--mQRCode:" + mQRCode + "--mToken:" + mToken);
                updateUI(mProductNetworkInfo);
            }
        }
        // The code is drawn twice: at once as a square of the screen width, then in the posted
        // task at the view's own width and height, which replaces the first image. If mQRImage is
        // null neither drawing happens, but listening below still starts.
        if(mQRImage != null){
            mQRImage.post(() -> {
                mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, mQRImage.getWidth(), mQRImage.getHeight(), logoBM));
            });
            enableChanges();
        }

        //开启监听
        BindManager.getInstance().startDisposable(mToken);
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(v -> {
            Cons.sOldPercent = 0;
            Intent intent = new Intent(this,AddfResponseActivity.class);
            intent.putExtra("bundle_add_device",mBundle);
            startActivity(intent);
        });
        mQRImage.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddeQrBigActivity.class);
            intent.putExtra("bundle_add_device",mBundle);
            startActivity(intent);
        });

        // Reuses the incoming bundle, so the token and QR code travel along with tip key 2; a new
        // bundle is made only when none arrived. These puts change mBundle itself, so a later tap
        // on the next button also forwards quick_tip_key 2.
        mPromptTv.setOnClickListener(v -> {
            if (mBundle == null){
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            mBundle.putInt("quick_tip_key",2);
            Intent intent = new Intent(this, AdddTipActivity.class);
            intent.putExtra("bundle_add_device",mBundle);
            startActivity(intent);
        });
    }

    @Override
    public void initBackEvent() {
        if (mBackIV != null) {
            mBackIV.setOnClickListener(v -> {
                showBackTipDialog();
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key's release and shows the dialog; returning true keeps super from
        // running its default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)) {
            showBackTipDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * OK starts the device-type screen with an empty bundle, dropping this flow's QR code and
     * token; cancel keeps the user here.
     */
    private void showBackTipDialog(){
        showBackTipDialog(this, new CustomCallBack() {
            @Override
            public void onOK() {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(AddeQrActivity.this,AddaDevTypeActivity.class);
                intent.putExtra("bundle_add_device",bundle);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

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
     * Uses the display width for both sides, giving a square code, e.g. 1080 x 1080 on a
     * 1080-pixel-wide screen, whether or not the view has been laid out yet.
     */
    public void enableChanges() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels; //得到宽度的像素值
        mQRImage.setImageBitmap(QRUtil.createQRImage(mQRCode, w, w, logoBM));
    }

    /**
     * Applies the network info's third section. The second content string replaces the camera
     * distance text only when its HTML yields non-empty text, so the layout's own text stays
     * otherwise; an exception is printed and leaves the remaining views unchanged.
     */
    public void updateUI(ProductNetworkInfo networkInfo) {
        if (networkInfo != null) {
            try {
                ProductNetworkInfo.ThreeBean three = networkInfo.getThree();
                if (three != null) {
                    mTitleTv.setText(three.getTitle());
                    mContentTv.setText(fromHtml(three.getContent()));
                    mPromptTv.setText(fromHtml(three.getPrompt()));
                    mOKBtn.setText(three.getButton());
                    Spanned spanned = fromHtml(three.getContent2());
                    if (!TextUtils.isEmpty(spanned)){
                        mCameraDistanceTv.setText(spanned);
                    }
                    Glide.with(this).load(three.getPicture()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mQrcodeTipIv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
