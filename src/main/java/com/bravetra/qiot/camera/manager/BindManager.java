/*
 * Polls a token check every two seconds and, once the check names a device, binds that device with
 * the same token and opens the screen that registers it. startDisposable starts the poll in
 * mDisposable, cancelling any earlier one, and each tick calls tokenCheck. A 200 answer to the
 * check is parsed into a TokenCheck and passed to bindDevWithToken. A 200 answer to the bind calls
 * stopDisposable and posts the screen launch to the main thread. Failed or non-200 answers are
 * dropped, so the poll keeps running and the next tick tries again.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.aliyun.alink.business.devicecenter.api.add.DeviceBindResultInfo;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.activitys.bind.AddgUpdateToServerActivity;
import com.bravetra.qiot.camera.bean.TokenCheck;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindManager {
    public static final String TAG = "BindManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public static volatile BindManager sInstance;
    public static final String PARTING = "&";
    public static final String S = "s=";
    public static final String T = "t=";
    public static final String R = "r=";
    public static final String P = "p=";
    public static final String B = "b=";
    public static final String CP1_PRODUCT_KEY = "a1hDhZTFTO8";
    public static final String CP2A_PRODUCT_KEY = "a1Robo4Ive0";
    public static final String CC1A_PRODUCT_KEY = "a1kEoSoaNVE";
    /**
     * Subscription of the running poll, shared by startDisposable and stopDisposable; it is null
     * until the first start.
     */
    public Disposable mDisposable;

    /**
     * The outer null check skips the lock once the instance exists; the inner one stops two
     * threads that both saw null from each building one.
     */
    public static BindManager getInstance() {
        if (sInstance == null) {
            synchronized (BindManager.class) {
                if (sInstance == null) {
                    sInstance = new BindManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Binds the device with the given token and, once the server answers 200,
     * stops the token polling and opens the screen that registers the device.
     */
    public void bindDevWithToken(final String productKey, final String deviceName, final String token, final String iotId) {
        // onFailure is empty, so a failed bind request leaves the poll running and a later tick
        // retries.
        DeviceManager.getInstance().bindDevWithToken(productKey, deviceName, token,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {

                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        // A null or non-200 answer returns before stopDisposable, so polling
                        // continues.
                        if (ioTResponse == null || ioTResponse.getCode() != 200) {
                            return;
                        }
                        // The poll is stopped before the screen is launched, so ticks after this
                        // point start no further token checks.
                        stopDisposable();
                        // The launch runs through the main-thread handler, not on the thread that
                        // delivered the callback.
                        ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> {
                            try {
                                // The next screen reads this DeviceInfo from key "DeviceInfo"
                                // inside the "bundle_add_device" bundle; iotId travels inside
                                // bindResultInfo.
                                DeviceInfo mDeviceInfo = new DeviceInfo();
                                mDeviceInfo.productKey = productKey;
                                mDeviceInfo.deviceName = deviceName;
                                mDeviceInfo.token = token;
                                Log.i(TAG, "productKey:" + productKey + "--deviceName:" + deviceName);
                                DeviceBindResultInfo deviceBindResultInfo = new DeviceBindResultInfo();
                                deviceBindResultInfo.iotId = iotId;
                                mDeviceInfo.bindResultInfo = deviceBindResultInfo;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("DeviceInfo", mDeviceInfo);
                                Intent intent = new Intent(QCYApplication.getContext(), AddgUpdateToServerActivity.class);
                                intent.putExtra("bundle_add_device", bundle);
                                // NEW_TASK is needed because the activity is started from the
                                // application context rather than from an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                QCYApplication.getContext().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Checks the token every two seconds until {@link #stopDisposable()} is called.
     */
    public void startDisposable(String token) {
        // Cancelling first means calling this twice leaves one interval, not two that each check
        // the token.
        stopDisposable();
        // interval emits first after 2 s and then every 2 s, so checks run at 2 s, 4 s, 6 s and so
        // on until disposed.
        mDisposable = Flowable.interval(2, TimeUnit.SECONDS).subscribe(
                integer -> {
                    Log.i(TAG, "startDisposable：");
                    tokenCheck(token);
                }
        );
    }

    public void stopDisposable() {
        // The null check covers a stop before any start; the isDisposed check skips a second
        // dispose.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Runs one token check; a failure is ignored and the next poll tick simply checks again.
     */
    public void tokenCheck(String token) {
        DeviceManager.getInstance().tokenCheck(token, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                try {
                    // Only a non-null answer with data is logged and, if its code is 200, parsed.
                    if (ioTResponse != null && ioTResponse.getData() != null) {
                        String data = ioTResponse.getData().toString();
                        Log.i(TAG, "DeviceManager--onResponse:" + ioTResponse.getCode() + "--getData:" + data);
                        if (ioTResponse.getCode() == 200) {
                            TokenCheck tokenCheckBean = new Gson().fromJson(data, TokenCheck.class);
                            if (tokenCheckBean != null) {
                                // The polled token is reused for the bind, with product key,
                                // device name and iotId taken from the check's answer.
                                bindDevWithToken(tokenCheckBean.getProductKey(), tokenCheckBean.getDeviceName(), token, tokenCheckBean.getIotId());
                            }
                        }
                    }
                } catch (Exception e) {
                    // A payload Gson cannot parse is printed and skipped; the poll is left
                    // running.
                    e.printStackTrace();
                }
            }
        });
    }
}
