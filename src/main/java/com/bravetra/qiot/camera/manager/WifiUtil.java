/*
 * Reads the current Wi-Fi network's SSID, BSSID, band and enabled state from Android system
 * services. getSSID chains three lookups: getWiFiSSID first, getWifiName when that gives null or
 * one of the two unknown markers, and getHuaWeiAPSSID when the result is still null. The lookups
 * strip quotes differently: some remove every double quote, others only one at each end. isWifi5G
 * also reports 5 GHz use to CrashManager along with user data from UserManager.
 */
package com.bravetra.qiot.camera.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.List;

public class WifiUtil {
    public static final String TAG = "WifiUtil";

    public static String getBSSID(Context context) {
        WifiManager wifiManager
                = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Returns whatever WifiInfo reports, with no quote handling or null check.
        return wifiInfo.getBSSID();
    }

    /**
     * 连接华为 AP 获取 SSID
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getHuaWeiAPSSID(Context context) {
        // Starts from the connection's SSID and replaces it with the SSID of any configured
        // network whose networkId matches; with several matches the last one wins. One leading and
        // one trailing quote are removed separately, so "\"Home\"" becomes Home while an unquoted
        // name stays as it is. A null list from getConfiguredNetworks keeps the connection SSID.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        int networkId = wifiInfo.getNetworkId();
        // 从已配置的网络中取当前连接网络的 SSID
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks != null) {
            for (WifiConfiguration configuredNetwork : configuredNetworks) {
                if (configuredNetwork.networkId == networkId) {
                    ssid = configuredNetwork.SSID;
                }
            }
        }
        if (ssid != null) {
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1, ssid.length());
            }
            if (ssid.endsWith("\"")) {
                ssid = ssid.substring(0, ssid.length() - 1);
            }
        }
        Log.i(TAG, "getHuaWeiAPSSID:" + ssid);
        return ssid;
    }

    public static String getSSID(Context context) {
        String ssid = getWiFiSSID(context);
        LogUtil.i(TAG, "getSSID：" + ssid);
        // Both unknown markers count as no answer, so the next lookup is tried; only a null from
        // getWifiName leads to the third lookup.
        if (ssid == null || ssid.equals(UNKNOWN_SSID) || ssid.equals(UNKNOWN_ID)) {
            ssid = getWifiName(context);
        }
        if (ssid == null) {
            ssid = getHuaWeiAPSSID(context);
        }
        return ssid;
    }

    /**
     * Text treated as an unknown SSID by getSSID; UNKNOWN_ID is also what getWiFiSSID returns on
     * API level 27 when no SSID can be read.
     */
    public static final String UNKNOWN_SSID = "<unknown ssid>";
    public static final String UNKNOWN_ID = "unknown id";

    @SuppressLint("ObsoleteSdkInt")
    public static String getWiFiSSID(Context context) {
        String ssid = null;
        LogUtil.i(TAG, "getWiFiSSID--Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);
        // Only API level 27 falls in this range, and there the SSID comes from the active
        // network's extra info instead of WifiInfo.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getExtraInfo() != null) {
                        ssid = networkInfo.getExtraInfo().replace("\"", "");
                        return ssid;
                    }
                }
            }
            return UNKNOWN_ID;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();

        // Below KITKAT the SSID keeps its quotes; from KITKAT on every double quote is removed,
        // including any inside the name, so "\"Home\"" becomes Home.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Log.i(TAG, "info.getSSID1():"+info.getSSID());
            ssid = info.getSSID();
        } else {
            Log.i(TAG, "info.getSSID2():"+info.getSSID().replace("\"", ""));
            ssid = info.getSSID().replace("\"", "");
        }
        return ssid;
    }

    /**
     * Uses the Wi-Fi network's extra info and strips at most one quote from each end. Returns null
     * when the context, the manager, the network info or the extra info is null, which lets
     * getSSID fall back to its last lookup.
     */
    public static String getWifiName(Context context) {
        if (null != context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (null != wifiInfo) {
                    Log.i(TAG, "wifiInfo.getExtraInfo:" + wifiInfo.getExtraInfo());
                    String wifiName = wifiInfo.getExtraInfo();
                    if (null != wifiName) {
                        if (wifiName.startsWith("\"")) {
                            wifiName = wifiName.substring(1, wifiName.length());
                            LogUtil.i(TAG, "getWifiName--wifiName1:" + wifiName);
                        }
                        if (wifiName.endsWith("\"")) {
                            wifiName = wifiName.substring(0, wifiName.length() - 1);
                            LogUtil.i(TAG, "getWifiName--wifiName2:" + wifiName);
                        }
                        return wifiName;
                    }
                }
            }
        }
        return null;
    }

    public static boolean isWifi5G(Context context){
        boolean is5GWiFi = false;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        int freq = 0;
        // Above LOLLIPOP the frequency comes straight from the connection. Older releases match
        // scan results by name instead, after cutting the first and last character on the
        // assumption that the SSID is quoted; the first match wins and no match leaves freq at 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            freq = connectionInfo.getFrequency(); //频率MHz
        }else {
            String currentSSID = connectionInfo.getSSID();
            if (currentSSID != null && currentSSID.length() > 2) {
                String wifiName = currentSSID.substring(1, currentSSID.length() - 1);
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(wifiName)) {
                        freq = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // The bounds are exclusive, in MHz: 5180 counts as 5 GHz, while 2412, or 0 when nothing
        // was found, does not.
        if (freq > 4900 && freq < 5900) {//5G WiFi频率在这个区间
            is5GWiFi = true; //是5G WiFi 频段
        }

        // Reporting sits in a try so that any failure while reading the SSID or user data, or
        // while posting, cannot change the returned value. The report is skipped when the SSID
        // equals the fixed name compared here.
        try {
            LogUtil.i("BindManager", "is5GWiFi:" + is5GWiFi + "--freq:" + freq);
            if (is5GWiFi && !WifiUtil.getSSID(context).equals("Qcy17F")) {
                String userInfoData = UserManager.getInstance().getUserInfoData();
                CrashManager.getInstance().postCatchedException(new Throwable("userInfo:" + userInfoData + ",使用了5GHz WiFi频段配网,添加设备可能会失败,频率为：" + freq));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is5GWiFi;
    }

    /**
     * 手机 wifi 是否打开
     *
     * @param context
     * @return
     */
    public static boolean isWifiOpened(Context context) {
        // Reports only whether Wi-Fi is switched on, not whether a network is connected.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }
}
