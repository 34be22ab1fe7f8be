/*
 * Shows reset instructions for the camera, taken from the ProductNetworkInfo that
 * AddcInitDeviceActivity passes in its bundle. updateUI reads the OneBean prompt-jump section for
 * the title, texts, button label and picture. The OK button checks the location service, then
 * returns to device-type selection and closes this screen.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.utils.LocationUtil;
import com.bravetra.qiot.camera.utils.LogUtil;

/*
 * 重置设备页
 */
public class AddcResetActivity extends BaseBindActivity {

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
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null) {
                mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                LogUtil.i("QuickADevTypeFragment", "mProductKey:" + mProductKey);
            }
        }
        // Called even without a bundle; a null info makes updateUI do nothing, so the texts set in
        // initView stay.
        updateUI(mProductNetworkInfo);
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(v -> {
            // Nothing happens while the location service check fails.
            if (LocationUtil.checkLocation(this)) {
                // The device-type screen starts without the incoming bundle, and finish removes
                // this screen from the back stack.
                Intent intent1 = new Intent(this, AddaDevTypeActivity.class);
                startActivity(intent1);
                finish();
            }
        });
    }


    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mDeviceIv = findViewById(R.id.iv_device);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.reset_camera);
        mOKBtn = findViewById(R.id.btn_ok);
        mPromptTv = findViewById(R.id.tv_prompt);
        mConncetTipTv = findViewById(R.id.tv_connect_tip);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_quick_reset;
    }

    /**
     * Each nested level (response, OneBean, prompt-jump) must be non-null; a missing level leaves
     * all views unchanged, and exceptions are printed.
     */
    public void updateUI(ProductNetworkInfo response) {
        if (response != null) {
            try {
                ProductNetworkInfo.OneBean oneBean = response.getOne();
                if (oneBean != null) {
                    ProductNetworkInfo.OneBean.PromptJumpBean promptJump = oneBean.getPromptJump();
                    if (promptJump != null) {
                        mTitleTv.setText(promptJump.getTitle());
                        mConncetTipTv.setText(fromHtml(promptJump.getContent()));
                        mPromptTv.setText(fromHtml(promptJump.getPrompt()));
                        mOKBtn.setText(promptJump.getButton());
                        Glide.with(this).load(promptJump.getPicture()).into(mDeviceIv);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
