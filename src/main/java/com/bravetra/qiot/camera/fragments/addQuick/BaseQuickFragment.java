/*
 * Shared base for the quick device-adding screens: builds the QR payload and bind token, polls the
 * cloud until a device claims that token, binds it and navigates to renaming. initBundleWithToken
 * writes "QRCode" and "token" into mBundle; startDisposable then ticks every two seconds into
 * tokenCheck, whose 200 reply feeds bindDevWithToken. A 200 bind reply stops the timer and
 * navigates with mBundle, now also holding the DeviceInfo. The back button's confirm dialog stops
 * the same timer, so mDisposable and mBundle are the shared state. The concrete subclass type
 * picks each navigation action.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.aliyun.alink.business.devicecenter.api.add.DeviceBindResultInfo;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.device.AddDeviceQuickActivity;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.TokenCheck;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.fragments.BaseFragment;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TokenUtils;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BaseQuickFragment extends BaseFragment {
    public static final String TAG = "QDeviceAddBusiness";

    public Context context;

    /**
     * Created lazily by initBundleWithToken or bindDevWithToken and passed as arguments to every
     * navigate call here, so values put in one step reach the next screen.
     */
    public Bundle mBundle;

    public ImageView mBackIV;

    // 产品信息
    public String mProductKey;

    public ProductNetworkInfo mProductNetworkInfo;

    /**
     * Stays null when the host is not AddDeviceQuickActivity; finish and the back confirmation
     * dialog then do nothing.
     */
    public AddDeviceQuickActivity mActivity;

    /**
     * Handle of the polling timer; stopDisposable disposes it and a later startDisposable replaces
     * it.
     */
    public Disposable mDisposable;

    /**
     * Token last passed to startDisposable.
     */
    public String mToken;

    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof AddDeviceQuickActivity){
            mActivity = (AddDeviceQuickActivity) fragmentActivity;
        }
    }

    /**
     * No listener is set if mBackIV is still null, so the subclass must assign mBackIV before this
     * runs.
     */
    @Override
    public void initBackEvent() {
        if (mBackIV != null) {
            mBackIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first screen leaves the whole flow by finishing the activity; the QR and
                    // response screens, where polling may be running, ask for confirmation first;
                    // any other screen pops one back-stack entry.
                    if (BaseQuickFragment.this instanceof QuickADevTypeFragment) {
                        finish();
                    } else if (BaseQuickFragment.this instanceof QuickEQRFragment
                            || BaseQuickFragment.this instanceof QuickFResponseFragment) {
                        try {
                            if (mActivity != null) {
                                mActivity.showBackTipDialog(mActivity, new CustomCallBack() {
                                    @Override
                                    public void onOK() {
                                        try {
                                            // Polling stops before leaving so later ticks do not
                                            // keep calling tokenCheck for a screen that is gone.
                                            stopDisposable();
                                            if (BaseQuickFragment.this instanceof QuickEQRFragment) {
                                                NavHostFragment.findNavController(BaseQuickFragment.this)
                                                        .navigate(R.id.action_quick_qr_to_init, mBundle);
                                            } else if (BaseQuickFragment.this instanceof QuickFResponseFragment) {
                                                NavHostFragment.findNavController(BaseQuickFragment.this)
                                                        .navigate(R.id.action_quick_response_to_init, mBundle);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        NavHostFragment.findNavController(BaseQuickFragment.this).popBackStack();
                    }
                }
            });
        }
    }

    public void show5GWiFiTipDialog(CustomCallBack callBack) {
        // Casts the host to AppCompatActivity, so another host type throws ClassCastException. The
        // left button (R.string.continue2) reports onCancel and the right (R.string.switch_wifi)
        // reports onOK; each calls back before dismissing, and a null callBack just dismisses.
        CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_custom, (dialog, view) -> {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(R.string.prompt);
            TextView tv_msg = view.findViewById(R.id.tv_msg);
            tv_msg.setText(R.string.wifi_5g_tip);
            tv_msg.setGravity(Gravity.LEFT);
            TextView cancelBtn = view.findViewById(R.id.left_text);
            cancelBtn.setText(R.string.continue2);
            cancelBtn.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onCancel();
                }
                dialog.doDismiss();
            });
            TextView okBtn = view.findViewById(R.id.right_text);
            okBtn.setText(R.string.switch_wifi);
            okBtn.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onOK();
                }
                dialog.doDismiss();
            });
        }).setFullScreen(true).setCancelable(true).show();
    }

    /**
     * Called from tokenCheck with the product key and device name the cloud returned; failures are
     * ignored, so the timer simply tries again on its next tick.
     */
    public void bindDevWithToken(final String productKey, final String deviceName, final String token, String iotId) {
        DeviceManager.getInstance().bindDevWithToken(productKey, deviceName, token, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only a successful response ends polling, so at most one navigation follows.
                // Other codes leave polling running for the next tick.
                if (ioTResponse.getCode() != 200) {
                    return;
                }
                stopDisposable();
                // Navigation is posted to the main thread rather than run on the callback's
                // thread, and isAdded skips it if the fragment was detached meanwhile.
                ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                    try {
                        if (isAdded()) {
                            DeviceInfo deviceInfo = new DeviceInfo();
                            deviceInfo.productKey = productKey;
                            deviceInfo.deviceName = deviceName;
                            deviceInfo.token = token;
                            LogUtil.i(TAG, "productKey:" + productKey + "--deviceName:" + deviceName + "--token:" + token);
                            DeviceBindResultInfo deviceBindResultInfo = new DeviceBindResultInfo();
                            deviceBindResultInfo.iotId = iotId;
                            deviceInfo.bindResultInfo = deviceBindResultInfo;
                            if (mBundle == null) {
                                mBundle = new Bundle();
                            }
                            // The rename screen reads this under "DeviceInfo"; a subclass other
                            // than the three checked below stores it but does not navigate.
                            mBundle.putSerializable("DeviceInfo", deviceInfo);
                            if (BaseQuickFragment.this instanceof QuickEQRFragment) {
                                NavHostFragment.findNavController(BaseQuickFragment.this)
                                        .navigate(R.id.action_quick_qr_to_updatename, mBundle);
                            } else if (BaseQuickFragment.this instanceof QuickEQRBigFragment) {
                                NavHostFragment.findNavController(BaseQuickFragment.this)
                                        .navigate(R.id.action_quick_qrbig_to_updatename, mBundle);
                            } else if (BaseQuickFragment.this instanceof QuickFResponseFragment) {
                                NavHostFragment.findNavController(BaseQuickFragment.this)
                                        .navigate(R.id.action_quick_response_to_updatename, mBundle);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * interval first emits after two seconds, then every two seconds with counts 0, 1, 2 and so
     * on, on RxJava's computation scheduler; observeOn moves each tick to the main thread, where
     * tokenCheck sends a request. It never completes on its own, so stopDisposable is what ends
     * it.
     */
    public void startDisposable(String token) {
        mToken = token;
        mDisposable = Flowable.interval(2, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        LogUtil.i(TAG, "accept: doOnNext : " + aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        LogUtil.i(QDeviceAddBusiness.TAG, "accept: 设置文本 ：" + aLong);
                        tokenCheck(token);
                    }
                });
    }

    /**
     * Does nothing before startDisposable has run; disposing an already disposed handle again has
     * no further effect.
     */
    public void stopDisposable() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void tokenCheck(final String token) {
        DeviceManager.getInstance().tokenCheck(token, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // getData is turned into a string so Gson can parse it into TokenCheck; only a 200
                // reply is parsed, while other codes and failures wait for the next tick.
                String dataString = String.valueOf(ioTResponse.getData());
                LogUtil.e(TAG, "DeviceManager--onResponse:" + ioTResponse.getCode() + "--getData:" + dataString);
                if (ioTResponse.getCode() == 200) {
                    LogUtil.e(TAG, "DeviceManager--onResponse2:" + ioTResponse.getCode() + "--getData:" + dataString);
                    TokenCheck tokenCheck = new Gson().fromJson(dataString, TokenCheck.class);
                    if (tokenCheck != null) {
                        // The token passed in, not one from the reply, is what the bind request
                        // sends.
                        bindDevWithToken(tokenCheck.getProductKey(), tokenCheck.getDeviceName(), token, tokenCheck.getIotId());
                    }
                }
            }
        });
    }

    /**
     * Null input gives null rather than an empty Spanned, so callers must handle null.
     */
    public Spanned fromHtml(String html) {
        Spanned spanned = null;
        if (html != null) {
            spanned = Html.fromHtml(html);
        }
        return spanned;
    }

    public void initBundleWithToken(String pwd, String ssid, String bssid) {
        SecureRandom random = new SecureRandom();
        // nextInt(0xFFFFFF) returns 0 through 0xFFFFFE, so the hex text has one to six digits.
        int number = random.nextInt(0xFFFFFF);
        String randomHex = Integer.toHexString(number).toUpperCase();
        LogUtil.e(QDeviceAddBusiness.TAG, "--randomHex:" + randomHex);
        // pad to six hex digits
        switch (randomHex.length()) {
            case 1:
                randomHex = "00000" + randomHex;
                break;
            case 2:
                randomHex = "0000" + randomHex;
                break;
            case 3:
                randomHex = "000" + randomHex;
                break;
            case 4:
                randomHex = "00" + randomHex;
                break;
            case 5:
                randomHex = "0" + randomHex;
                break;
        }
        // The same padded randomHex goes into the token and, under "t", into the QR JSON, so both
        // are derived from one value.
        String token = TokenUtils.token(bssid, randomHex, pwd);
        LogUtil.e("UserManager", "bssid：" + bssid + "--randomHex:" + randomHex + "--token:" + token);
        String regionid = IoTSmart.getShortRegionId();
        // Gson serialises this map into the JSON string stored as "QRCode"; HashMap fixes no key
        // order in that JSON.
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("v", "Ali_1");
        dataMap.put("s", ssid);
        dataMap.put("p", pwd);
        dataMap.put("b", bssid);
        dataMap.put("t", randomHex);
        dataMap.put("regionid", regionid);
        String dataJson = new Gson().toJson(dataMap);

        // Repeat calls overwrite "QRCode" and "token" but keep any other entries already in
        // mBundle.
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putString("QRCode", dataJson);
        mBundle.putString("token", token);
    }
}
