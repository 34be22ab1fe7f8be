/*
 * Shows a connection progress screen whose percentage is simulated by a two-second timer, starting
 * from the shared Cons.sOldPercent and adding 5 per tick up to a cap of 90. As the percentage
 * crosses 20, 40, 60 and 80, tip rows one to four are revealed in turn. The timer runs only
 * between onResume and onPause, and each resume restarts its tick counter at zero. Before opening
 * the tip, reset or failure screen, the current percent is written back to Cons.sOldPercent, so a
 * later visit continues from that value. After more than 50 ticks it stops BindManager's work and
 * opens AddFailActivity. Both the back arrow and the back key ask for confirmation before
 * restarting at device-type selection with an empty bundle.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class AddfResponseActivity extends BaseBindActivity {

    public TextView mTitleTv;
    public TextView mQRInvalidTv;
    public TextView mContentTv;
    public ImageView mDeviceIv;
    public TextView mWifiErrorTv;
    public TextView mDeviceConnectMsgTv;

    public ImageView mTip1Iv;
    public TextView mTip1Tv;
    public ImageView mTip2Iv;
    public TextView mTip2Tv;
    public ImageView mTip3Iv;
    public TextView mTip3Tv;
    public ImageView mTip4Iv;
    public TextView mTip4Tv;

    public String mQRCode;
    /**
     * Format string with one placeholder, filled with the percent through String.format in
     * initView and on each tick.
     */
    public String mMsgformat;

    public Disposable mCheckDisposable;

    /**
     * Index of the last timer tick in the current subscription; it drives the failure timeout.
     */
    public long count;
    /**
     * Displayed percent; each tick recomputes it from Cons.sOldPercent, so this field is not
     * accumulated across ticks.
     */
    public long mPercent;

    @Override
    public int bindLayout() {
        return R.layout.fragment_response;
    }

    @Override
    public void initView() {
       
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.connect_the_device);
        mQRInvalidTv = findViewById(R.id.tv_invalid_qr_code);
        mContentTv = findViewById(R.id.tv_content);
        mDeviceIv = findViewById(R.id.iv_device);
        mWifiErrorTv = findViewById(R.id.tv_wifi_error);
        mDeviceConnectMsgTv = findViewById(R.id.tv_device_connceting_msg);

        mTip1Iv = findViewById(R.id.iv_tip1);
        mTip1Tv = findViewById(R.id.tv_tip1);
        mTip2Iv = findViewById(R.id.iv_tip2);
        mTip2Tv = findViewById(R.id.tv_msg2);
        mTip3Iv = findViewById(R.id.iv_tip3);
        mTip3Tv = findViewById(R.id.tv_tip3);
        mTip4Iv = findViewById(R.id.iv_tip4);
        mTip4Tv = findViewById(R.id.tv_tip4);

        mMsgformat = getString(R.string.device_connecting);

        // Shows the saved percent at once, so the text is not blank during the two seconds before
        // the first tick.
        String connectSuccess = String.format(mMsgformat, Cons.sOldPercent);
        mDeviceConnectMsgTv.setText(connectSuccess);

        // Seeds mPercent before updateTipUI so the tip rows match the saved progress. Unlike the
        // tick handler, this value is not capped at 90.
        mPercent = Cons.sOldPercent;

        // Runs after all tip views are found; below 20 no branch matches, so the layout's default
        // visibility stays.
        updateTipUI();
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
                LogUtil.i("BindBaseActivity", "mQRCode:" + mQRCode + "--mToken:" + mToken);

                updateUI(mProductNetworkInfo);

            }
        }
    }

    @Override
    public void initListener() {

        mWifiErrorTv.setOnClickListener(view -> {

            // Saving the percent here lets the timer continue from this point when the screen
            // resumes.
            Cons.sOldPercent = mPercent;
            // The bundle is null when the intent carried none; a new one keeps the put calls from
            // failing.
            if (mBundle == null){
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            // Tip key 3 is read by AdddTipActivity; the reset screen below receives 5 instead.
            mBundle.putInt("quick_tip_key", 3);

            Intent intent = new Intent(AddfResponseActivity.this, AdddTipActivity.class);
            intent.putExtra("bundle_add_device", mBundle);
            startActivity(intent);
        });

        mQRInvalidTv.setOnClickListener(view -> {
            Cons.sOldPercent = mPercent;

            if (mBundle == null){
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            mBundle.putInt("quick_tip_key", 5);

            Intent intent = new Intent(AddfResponseActivity.this, AddcResetActivity.class);
            intent.putExtra("bundle_add_device", mBundle);
            startActivity(intent);
        });
    }

    private void showBackTipDialog(){

        showBackTipDialog(this, new CustomCallBack() {
            @Override
            public void onOK() {

                // An empty bundle is sent, so the device-type screen starts without any QR code,
                // token or product info.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(AddfResponseActivity.this, AddaDevTypeActivity.class);
                intent.putExtra("bundle_add_device", bundle);
                startActivity(intent);
            }

            // Cancelling leaves the screen as it is, and the progress timer keeps ticking.
            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void initBackEvent() {
        // The back arrow may be absent from a layout, so a listener is attached only when it was
        // found in initView.
        if (mBackIV != null){

            mBackIV.setOnClickListener(view -> {
                showBackTipDialog();
            });
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back is handled on key-up, and returning true consumes it, so the activity is not
        // finished until the dialog is confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            showBackTipDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here stops ticks while another screen covers this one, and onResume subscribes
        // again.
        stopCheckDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCheckDisposable();
    }

    public void startCheckDisposable() {
        // Flowable.interval emits 0 after the first two seconds and then 1, 2, 3 and so on, off
        // the main thread. observeOn moves the handler to the main thread so it can touch views.
        mCheckDisposable = Flowable.interval(2, TimeUnit.SECONDS)
                .doOnNext(aLong -> {
                    LogUtil.i("BindBaseActivity", "accept: doOnNext : " + aLong);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LogUtil.i("BindBaseActivity", "accept: 设置文本 ：" + aLong);

                    count = aLong;
                    // Worked example with a saved value of 0: tick 4 gives 20 and reveals tip 1,
                    // tick 18 gives 90, and tick 20 gives 100, which is capped to 90. With a saved
                    // value of 60, tick 0 already shows 60.
                    mPercent = Cons.sOldPercent + 5 * aLong;

                    // Runs before the cap, which is harmless because any value of 90 or more
                    // already falls in the 80-and-above branch.
                    updateTipUI();
                    if (mPercent >= 90) {
                        mPercent = 90;
                    }
                    String connectSuccess = String.format(mMsgformat, mPercent);
                    if (mDeviceConnectMsgTv != null) {

                        mDeviceConnectMsgTv.setText(connectSuccess);
                    }

                    // First true at tick 51, about 104 seconds after subscribing. The timer is not
                    // disposed here; onPause disposes it once the failure screen covers this one.
                    if (count > 50) {

                        BindManager.getInstance().stopDisposable();
                        // Stores the capped percent, at most 90, for the next screen or a return
                        // visit.
                        Cons.sOldPercent = mPercent;
                        Intent intent = new Intent(AddfResponseActivity.this, AddFailActivity.class);
                        intent.putExtra("bundle_add_device", mBundle);
                        startActivity(intent);
                    }
                });
    }

    public void stopCheckDisposable() {
        // Null before the first onResume; the old reference is kept after dispose and is replaced
        // on the next start.
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
    }

    /**
     * Maps the percent to four bands: 20 to 39 shows one tip, 40 to 59 two, 60 to 79 three, and 80
     * or more all four. Only each image's visibility is read, and its text is set to match.
     * INVISIBLE keeps the rows' space, so the layout does not shift as tips appear.
     */
    public void updateTipUI() {
        if (mPercent >= 20 && mPercent < 40) {
            if (mTip1Iv.getVisibility() != View.VISIBLE) {
                mTip1Iv.setVisibility(View.VISIBLE);
                mTip1Tv.setVisibility(View.VISIBLE);
            }
            if (mTip2Iv.getVisibility() != View.INVISIBLE) {
                mTip2Iv.setVisibility(View.INVISIBLE);
                mTip2Tv.setVisibility(View.INVISIBLE);
            }
            if (mTip3Iv.getVisibility() != View.INVISIBLE) {
                mTip3Iv.setVisibility(View.INVISIBLE);
                mTip3Tv.setVisibility(View.INVISIBLE);
            }
            if (mTip4Iv.getVisibility() != View.INVISIBLE) {
                mTip4Iv.setVisibility(View.INVISIBLE);
                mTip4Tv.setVisibility(View.INVISIBLE);
            }
        } else if (mPercent >= 40 && mPercent < 60) {
            if (mTip1Iv.getVisibility() != View.VISIBLE) {
                mTip1Iv.setVisibility(View.VISIBLE);
                mTip1Tv.setVisibility(View.VISIBLE);
            }
            if (mTip2Iv.getVisibility() != View.VISIBLE) {
                mTip2Iv.setVisibility(View.VISIBLE);
                mTip2Tv.setVisibility(View.VISIBLE);
            }
            if (mTip3Iv.getVisibility() != View.INVISIBLE) {
                mTip3Iv.setVisibility(View.INVISIBLE);
                mTip3Tv.setVisibility(View.INVISIBLE);
            }
            if (mTip4Iv.getVisibility() != View.INVISIBLE) {
                mTip4Iv.setVisibility(View.INVISIBLE);
                mTip4Tv.setVisibility(View.INVISIBLE);
            }
        } else if (mPercent >= 60 && mPercent < 80) {
            if (mTip1Iv.getVisibility() != View.VISIBLE) {
                mTip1Iv.setVisibility(View.VISIBLE);
                mTip1Tv.setVisibility(View.VISIBLE);
            }
            if (mTip2Iv.getVisibility() != View.VISIBLE) {
                mTip2Iv.setVisibility(View.VISIBLE);
                mTip2Tv.setVisibility(View.VISIBLE);
            }
            if (mTip3Iv.getVisibility() != View.VISIBLE) {
                mTip3Iv.setVisibility(View.VISIBLE);
                mTip3Tv.setVisibility(View.VISIBLE);
            }
            if (mTip4Iv.getVisibility() != View.INVISIBLE) {
                mTip4Iv.setVisibility(View.INVISIBLE);
                mTip4Tv.setVisibility(View.INVISIBLE);
            }

        } else if (mPercent >= 80) {
            if (mTip1Iv.getVisibility() != View.VISIBLE) {
                mTip1Iv.setVisibility(View.VISIBLE);
                mTip1Tv.setVisibility(View.VISIBLE);
            }
            if (mTip2Iv.getVisibility() != View.VISIBLE) {
                mTip2Iv.setVisibility(View.VISIBLE);
                mTip2Tv.setVisibility(View.VISIBLE);
            }
            if (mTip3Iv.getVisibility() != View.VISIBLE) {
                mTip3Iv.setVisibility(View.VISIBLE);
                mTip3Tv.setVisibility(View.VISIBLE);
            }
            if (mTip4Iv.getVisibility() != View.VISIBLE) {
                mTip4Iv.setVisibility(View.VISIBLE);
                mTip4Tv.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * Fills the title, content, both prompt links and the device image from the "four" section of
     * the network info. If any step throws, the remaining fields keep their layout defaults and
     * the exception is only printed.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo == null) {
            return;
        }

        try {
            ProductNetworkInfo.FourBean fourBean = productNetworkInfo.getFour();
            if (fourBean == null) {
                return;
            }

            mTitleTv.setText(fourBean.getTitle());

            mContentTv.setText(fromHtml(fourBean.getContent()));

            mWifiErrorTv.setText(fromHtml(fourBean.getPrompt()));
            mQRInvalidTv.setText(fromHtml(fourBean.getPrompt1()));

            // Glide loads the picture asynchronously into mDeviceIv, and the RESOURCE strategy
            // caches the decoded image on disk for later loads.
            Glide.with(this)
                    .load(fourBean.getPicture())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mDeviceIv);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
