/*
 * Shows the failure screen for a device network-setup attempt and lets the user go on to the reset
 * step. initData reads the "bundle_add_device" bundle from the intent, copies its QR code, token,
 * product key and ProductNetworkInfo into fields, and passes that info to updateUI. updateUI swaps
 * the default title and image for the ones in the info's "four" entry. The OK button hands the
 * same bundle on to AddcResetActivity. updateUI writes to the views found in initView, so initView
 * must run before initData.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.utils.LogUtil;

/**
 * @desc 设备配网失败提示
 */
public class AddFailActivity extends BaseBindActivity {
    public TextView mTitleTv, okTv;
    public ImageView mDeviceIv;

    /**
     * Filled from the bundle's "QRCode" key; in this class it only feeds the log line.
     */
    public String mQRCode;

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title); //设备配网
        // Default title; updateUI replaces it when the bundle carries a "four" entry with a title.
        mTitleTv.setText(R.string.connect_the_device);
        mDeviceIv = findViewById(R.id.iv_device);

        okTv = findViewById(R.id.btn_ok);
    }

    @Override
    public void initListener() {
        okTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddcResetActivity.class);
            // mBundle is forwarded unchanged, so the reset screen receives the same keys that
            // arrived here; if initData found no bundle, the extra is null.
            intent.putExtra("bundle_add_device", mBundle);
            startActivity(intent);
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_response_fail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null) {
                mQRCode = mBundle.getString("QRCode");
                mToken = mBundle.getString("token");
                mProductKey = mBundle.getString("productKey");
                // A missing key gives null, and updateUI then leaves the default title and image
                // in place.
                mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                // 不在日志中输出 token
                LogUtil.i("BindBaseActivity", "mQRCode:" + mQRCode + "--mToken:" + (mToken != null ? "***" : null));

                updateUI(mProductNetworkInfo);
            }
        }
    }

    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        // Exceptions from the getters or from the Glide request are caught and printed, so the
        // screen keeps whatever it already shows.
        try {
            if (productNetworkInfo != null) {
                ProductNetworkInfo.FourBean four = productNetworkInfo.getFour();
                if (four != null) {
                    mTitleTv.setText(four.getTitle());
                    // DiskCacheStrategy.RESOURCE stores the decoded image on disk rather than the
                    // original download.
                    Glide.with(this).load(four.getPicture()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDeviceIv);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
