/*
 * First step of adding a device: shows how to initialize the camera using text from the server for
 * the product key in the incoming bundle. initData reads that key and requests the network info,
 * and updateUI fills the views from its OneBean section. The OK button checks the location
 * permission and the location service, then opens AdddWiFiActivity with the key and info. The
 * prompt link opens AddcResetActivity. Both forward the same bundle, so extras from the previous
 * screen carry through.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.dortano.network.callback.AbstractSimpleCallBack;

import pub.devrel.easypermissions.AfterPermissionGranted;

/**
 * 初始化设备提示页
 */
public class AddcInitDeviceActivity extends BaseBindActivity {

    public TextView mTitleTv;
    public TextView mConncetTipTv;
    public ImageView mDeviceIv;
    public TextView mOKBtn;
    public TextView mPromptTv;

    @Override
    public void initData() {
        //获取参数
        Intent intent = getIntent();
        if (intent != null) {
            // mBundle is reused for the outgoing intents, so any extras from the previous screen
            // are passed along.
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null) {
                mProductKey = mBundle.getString("productKey");
                LogUtil.i("QuickADevTypeFragment", "mProductKey:" + mProductKey);
            }
        }

        // Sent even when no bundle or key was read, using mProductKey as it stands. On error
        // nothing changes: the layout texts stay and mProductNetworkInfo remains null.
        DeviceManager.getInstance().getProductNetworkInfo(mProductKey, new AbstractSimpleCallBack<ProductNetworkInfo>() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(ProductNetworkInfo data) {
                mProductNetworkInfo = data;
                updateUI(data);
            }
        });
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(v -> {
            showAdddWiFiActivity();
        });

        mPromptTv.setOnClickListener(v -> {
            // A bundle is created when none arrived, so the reset screen always gets one. Info is
            // null if the request has not returned yet.
            if (mBundle == null) {
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            Intent intent = new Intent(AddcInitDeviceActivity.this, AddcResetActivity.class);
            intent.putExtra("bundle_add_device", mBundle);
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mDeviceIv = findViewById(R.id.iv_device);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.initialize_the_camera);
        mOKBtn = findViewById(R.id.btn_ok);
        mPromptTv = findViewById(R.id.tv_prompt);
        mConncetTipTv = findViewById(R.id.tv_connect_tip);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_init_device;
    }

    /**
     * EasyPermissions calls this method again once the permissions for request code Cons.RC_LOCATION_PERM are
     * granted, so it must keep taking no arguments.
     */
    @AfterPermissionGranted(Cons.RC_LOCATION_PERM)
    public void showAdddWiFiActivity() {
        // 检查定位权限
        if (hasLocationPermissions()) {
            //选择设备配网
            //手机是否开启位置服务，如果没有开启那么所有app将不能使用定位功能
            if (LocationUtil.checkLocation(this)) {
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                mBundle.putString("productKey", mProductKey);
                mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                Intent intent = new Intent(AddcInitDeviceActivity.this, AdddWiFiActivity.class);
                intent.putExtra("bundle_add_device", mBundle);
                startActivity(intent);
            }
        } else {
            // After a permission grant, the annotation re-runs this method, which then passes the
            // first check.
            showLocationDialog();
        }
    }

    /**
     * Fills the title, tip, prompt, button text and image from the OneBean section. A null
     * response or section leaves the layout defaults, and any exception is printed.
     */
    public void updateUI(ProductNetworkInfo response) {
        if (response != null) {
            try {
                ProductNetworkInfo.OneBean oneBean = response.getOne();
                if (oneBean != null) {
                    mTitleTv.setText(oneBean.getTitle());
                    mConncetTipTv.setText(fromHtml(oneBean.getContent()));
                    mPromptTv.setText(fromHtml(oneBean.getPrompt()));
                    mOKBtn.setText(oneBean.getButton());
                    // Glide loads the picture URL into the device image, tied to this activity's
                    // lifecycle.
                    Glide.with(this).load(oneBean.getPicture()).into(mDeviceIv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
