/*
 * Runs the sound-based pairing step: it reads the QR code, token, product key and network info
 * from the "bundle_add_device" extra, starts BindManager's work for the token, and passes the QR
 * code string to a SonicPlayer when the send-sound text is tapped. While playback runs, the send
 * button is hidden and a frame animation loops; the player's callback restores both on the main
 * thread and stops the player. The OK button forwards the same bundle to AddfResponseActivity, and
 * onPause stops any playback.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.manager.BindManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.SonicPlayer;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

public class AddeSonicActivity extends BaseBindActivity {

    public TextView mTitleTv;
    public TextView mPromptTv;
    public TextView mConncetTipTv;
    public TextView mSendSoundTv;
    public TextView mOKBtn;
    public ImageView mSonicIv;

    public String mQRCode;
    public SonicPlayer mSonicPlayer;
    /**
     * Frame animation taken from the iv_sonic background in initView; click starts it and the
     * player callback stops it.
     */
    public AnimationDrawable animation;


    @Override
    public int bindLayout() {
        return R.layout.activity_add_sonic;
    }

    @Override
    public void initView() {
       
        mBackIV = findViewById(R.id.iv_back);
        mSonicIv = findViewById(R.id.iv_sonic);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.sonic_distribution_network);
      
        mOKBtn = findViewById(R.id.btn_ok);
        mPromptTv = findViewById(R.id.tv_prompt);
        mConncetTipTv = findViewById(R.id.tv_connect_tip);
        mSendSoundTv = findViewById(R.id.tv_send_sound);


        // The background must be set before getBackground is read, and the cast only holds if
        // loading_sonic is an animation drawable.
        mSonicIv.setBackgroundResource(R.drawable.loading_sonic);
        animation = (AnimationDrawable) mSonicIv.getBackground();
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        if (intent != null) {
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (mBundle != null) {

                mQRCode = mBundle.getString("QRCode");
                mToken = mBundle.getString("token");
                mProductKey = mBundle.getString("productKey");
                mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                LogUtil.i("BindBaseActivity", "QuickEQRFragment--mQRCode:" + mQRCode + "--mToken:" + mToken);

                updateUI(mProductNetworkInfo);

                // Starts BindManager's token-based work here; AddfResponseActivity calls
                // stopDisposable when its wait times out.
                BindManager.getInstance().startDisposable(mToken);

                // The player exists only when the bundle was present; stopSonicPlayer null-checks
                // it for that reason.
                mSonicPlayer = new SonicPlayer();
            }
        }
    }

    @Override
    public void initListener() {

        mSendSoundTv.setOnClickListener(view -> {

            // Hiding the button while sound plays keeps a second tap from starting another play
            // until the callback shows it again.
            mSendSoundTv.setVisibility(View.GONE);
            animation.start();
            mSonicPlayer.play(mQRCode, result -> {

                LogUtil.i("SonicPlayer", "---回调：" + result);

                // 切回主线程更新界面
                ThreadPoolUtil.MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        mSendSoundTv.setVisibility(View.VISIBLE);
                        animation.stop();
                    }
                });
                // Runs on the callback's own thread, after the UI update has been queued, so the
                // player is released once it reports a result.
                stopSonicPlayer();
            });
        });

        mOKBtn.setOnClickListener(view -> {

            Intent intent = new Intent(AddeSonicActivity.this, AddfResponseActivity.class);
            // The bundle is forwarded unchanged, so the next screen reads the same QR code, token
            // and network info.
            intent.putExtra("bundle_add_device", mBundle);
            startActivity(intent);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground, including when the OK button opens
        // the next screen.
        stopSonicPlayer();
    }

    public void stopSonicPlayer() {
        if (mSonicPlayer != null) {
            mSonicPlayer.stop();
        }
    }

    /**
     * Only checks that the network info and its first section exist; a null at either level
     * returns early and any exception is printed, not rethrown.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo == null) {
            return;
        }

        try {
            ProductNetworkInfo.OneBean oneBean = productNetworkInfo.getOne();
            if (oneBean == null) {
                return;
            }
            oneBean.getPromptJump();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }






}
