/*
 * Shows the connection-progress screen of quick setup. A percentage climbs by 5 every 2 seconds
 * from the value saved in Cons.sOldPercent, up to 90, and four tip rows are revealed in bands of
 * 20. The timer starts in onResume and is disposed in onPause, and each tick also calls tokenCheck
 * with the token from the arguments. Both links and the timeout copy the current percent back into
 * Cons.sOldPercent and navigate on with the same arguments bundle. Server-supplied text and a
 * picture from the product's fourth-step info replace the default title and content.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.os.Bundle;
import android.os.Handler;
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
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * QuickFResponseFragment
 * <p>
 * 快速配置第四步配网界面
 *
 */
public class QuickFResponseFragment extends BaseQuickFragment {

    public TextView mQRInvalidTv;
    public TextView mContentTv;
    public ImageView mDeviceIv;
    /**
     * Link to the Wi-Fi failure screen; updateUI may replace its text with the section's prompt.
     */
    public TextView mWifiErrorTv;

    public TextView mDeviceConnectMsgTv;
    /**
     * Format string read from R.string.device_connecting in initView and filled with the percent
     * on every tick, so initView must run before the first tick.
     */
    public String mMsgformat;
    public String mQRCode;
    /**
     * Subscription of the progress timer, replaced on every onResume and disposed in onPause.
     */
    public Disposable mCheckDisposable;
    /**
     * Four image/text tip pairs, revealed in turn as mPercent reaches 20, 40, 60 and 80; see
     * updateTipUI.
     */
    public ImageView mTip1Iv;
    public TextView mTip1Tv;
    public ImageView mTip2Iv;
    public TextView mTip2Tv;
    public ImageView mTip3Iv;
    public TextView mTip3Tv;
    public ImageView mTip4Iv;
    public TextView mTip4Tv;
    public TextView mTitleTv;


    /**
     * Creates the fragment with an empty arguments bundle, so initData reads null for every key
     * and updateUI does nothing until a caller supplies those keys.
     */
    public static QuickFResponseFragment newInstance() {

        Bundle args = new Bundle();

        QuickFResponseFragment fragment = new QuickFResponseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public Handler mHandler = new Handler();
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_response, container, false);
    }

    @Override
    public void initData() {
        // The arguments are kept in mBundle so the links and the timeout can forward them
        // unchanged to the next screen.
        mBundle = getArguments();
        if (mBundle != null) {
            mQRCode = mBundle.getString("QRCode");
            mToken = mBundle.getString("token");
            mProductKey = mBundle.getString("productKey");
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            LogUtil.i("QDeviceAddBusiness","mQRCode:"+mQRCode);
            //更新ui
            updateUI(mProductNetworkInfo);

        }
    }

    @Override
    public void initListener() {
        // Saves the current percent so the next screens, and a later return here, start from it,
        // then forwards the arguments with quick_tip_key 3.
        mWifiErrorTv.setOnClickListener(v -> {
            //记录失败时的百分比
            Cons.sOldPercent = mPercent;
            // mBundle is null when the fragment had no arguments, so a fresh bundle is created to
            // hold the extras.
            if (mBundle == null) {
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            mBundle.putInt("quick_tip_key", 3);
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_quick_response_to_wifi_connection_failed, mBundle);
        });
        // Same hand-off as the Wi-Fi link, but with quick_tip_key 5 and the invalid-QR-code
        // destination.
        mQRInvalidTv.setOnClickListener(v -> {
            Cons.sOldPercent = mPercent;
            if (mBundle == null) {
                mBundle = new Bundle();
            }
            mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            mBundle.putInt("quick_tip_key", 5);
            NavHostFragment.findNavController(this).navigate(R.id.action_quick_response_to_invalid_qr_code, mBundle);
        });

    }

    @Override
    public void initView(View rootView) {
        mBackIV = rootView.findViewById(R.id.iv_back);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        // Default title; updateUI overwrites it when the product info has a fourth-step section.
        mTitleTv.setText(R.string.connect_the_device);

        mQRInvalidTv = rootView.findViewById(R.id.tv_invalid_qr_code);
        mContentTv = rootView.findViewById(R.id.tv_content);
        mDeviceIv = rootView.findViewById(R.id.iv_device);
        mWifiErrorTv = rootView.findViewById(R.id.tv_wifi_error);

        mDeviceConnectMsgTv= rootView.findViewById(R.id.tv_device_connceting_msg);
        mTip1Iv = rootView.findViewById(R.id.iv_tip1);
        mTip1Tv = rootView.findViewById(R.id.tv_tip1);
        mTip2Iv = rootView.findViewById(R.id.iv_tip2);
        mTip2Tv = rootView.findViewById(R.id.tv_msg2);
        mTip3Iv = rootView.findViewById(R.id.iv_tip3);
        mTip3Tv = rootView.findViewById(R.id.tv_tip3);
        mTip4Iv = rootView.findViewById(R.id.iv_tip4);
        mTip4Tv = rootView.findViewById(R.id.tv_tip4);
        // Shows the saved percent before the first tick arrives 2 seconds later, and seeds
        // mPercent so the tip rows match it at once.
        mMsgformat = getResString(R.string.device_connecting);
        String msg = String.format(mMsgformat, Cons.sOldPercent);
        mDeviceConnectMsgTv.setText(msg);
        mPercent = Cons.sOldPercent;
        updateTipUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer while the screen is hidden, so no ticks update views or navigate in the
        // background.
        stopCheckDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interval restarts at 0 on each resume, so progress restarts from Cons.sOldPercent,
        // not from the last shown mPercent: with 10 saved and a pause at 40, the first tick after
        // resuming shows 10 again.
        startCheckDisposable();
    }

    /**
     * Index of the latest tick, read by the timeout check.
     */
    public long count;
    /**
     * Shown progress, derived on each tick from Cons.sOldPercent; read by updateTipUI and saved
     * back to Cons.sOldPercent when leaving.
     */
    public long mPercent;
    public void startCheckDisposable() {
        // Flowable.interval emits 0, 1, 2, ... every 2 seconds on the computation scheduler, the
        // first after 2 seconds. doOnNext only logs there, and observeOn moves the rest to the
        // main thread, where views may be touched.
        mCheckDisposable = Flowable.interval(2, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        LogUtil.i("QDeviceAddBusiness", "accept: doOnNext : " + aLong);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        LogUtil.i("QDeviceAddBusiness", "accept: 设置文本 ："+aLong);
                        count = aLong;
                        // Linear climb of 5 per tick from the saved value: with Cons.sOldPercent
                        // 20, tick 3 gives 35, which shows tip 1 only.
                        mPercent = Cons.sOldPercent + (aLong* 5);
                        updateTipUI();
                        // Clamps the value at 90 before formatting. updateTipUI already ran with
                        // the unclamped value, which changes nothing because every value from 80
                        // up shows all four tips.
                        if (mPercent >= 90) {
                            mPercent = 90;
                            stopDisposable();
                        }
                        String msg = String.format(mMsgformat, mPercent);
                        if (mDeviceConnectMsgTv != null) {
                            mDeviceConnectMsgTv.setText(msg);
                        }
                        // Runs on every tick whatever the percent, using the token taken from the
                        // arguments.
                        tokenCheck(mToken);

                        // give up after more than 50 ticks of 2 s
                        if (count > 50) {
                            // The first tick above 50 is index 51, about 104 seconds after
                            // subscribing. The percent is saved so the fail screen path keeps
                            // where progress stopped.
                            Cons.sOldPercent = mPercent;
                            NavHostFragment.findNavController(QuickFResponseFragment.this).navigate(
                                    R.id.action_quick_response_to_fail, mBundle);
                        }
                    }
                });

    }

    /**
     * The null check covers onPause arriving before any timer was created.
     */
    public void stopCheckDisposable() {
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
    }


    /**
     * Reveals tip rows cumulatively by 20-point bands: 20–39 shows tip 1, 40–59 tips 1–2, 60–79
     * tips 1–3, and 80 and up all four. Below 20 nothing is changed, so the rows keep their layout
     * visibility. Only each image's visibility is checked, and its text view is set along with it.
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
     * Fills the title, content and both links from the product's fourth-step section, rendering
     * HTML text through fromHtml. Null info or a null section leaves the defaults. It writes to
     * views found in initView, so initView must have run first.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo != null) {
            ProductNetworkInfo.FourBean four = productNetworkInfo.getFour();
            if (four != null) {
                mTitleTv.setText(four.getTitle());
                mContentTv.setText(fromHtml(four.getContent()));
                mWifiErrorTv.setText(fromHtml(four.getPrompt()));
                mQRInvalidTv.setText(fromHtml(four.getPrompt1()));
                String picture = four.getPicture();
                // DiskCacheStrategy.RESOURCE keeps only the decoded, transformed image on disk,
                // not the original download.
                Glide.with(this).load(picture).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mDeviceIv);
            }
        }
    }

}
