/*
 * Logs an error-level message whenever its broadcast arrives; neither the context nor the intent
 * is read.
 */
package com.bravetra.qiot.camera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravetra.qiot.camera.utils.LogUtil;

/**
 * 固定快捷方式回调
 */
public class CallBackReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.e("onReceive: 固定快捷方式的回调");
    }
}
