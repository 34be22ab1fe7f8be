package com.bravetra.qiot.camera.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;

public class NetUtil {

    /**
     * 获取当前网络状态。 Only a connected network counts: with none, or one still connecting, the
     * answer is NONE. Wi-Fi and ethernet give WIFI, every other connected type gives MOBILE.
     */
    public static NetworkStateEnum getCurrentNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NetworkStateEnum.NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkStateEnum.NONE;
        }
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkStateEnum.WIFI;
        }
        return NetworkStateEnum.MOBILE;
    }
}
