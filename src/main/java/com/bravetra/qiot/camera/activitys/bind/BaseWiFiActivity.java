/*
 * Adds Wi-Fi credential handling to the binding base: it builds the network-configuration payload
 * and token, and stores entered networks through a greenDAO-backed manager. initBundleWithToken
 * draws a random value below 0xFFFFFF, pads it to six hex digits, derives the token from it, and
 * packs it with SSID, password, BSSID and region into either a query string or a JSON object,
 * depending on the product key. saveWifiData updates or inserts a history row by SSID, using
 * wifiGreenDaoManager and wifiHistoryList, which the subclass must set and load first. Two
 * confirmation dialogs report the user's choice through CustomCallBack.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.os.Bundle;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.WifiHistory;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.WifiHistoryDao;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TokenUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class BaseWiFiActivity extends BaseBindActivity {

    public String ssid;
    public String password;
    public String mBSSID;
    public String mBSSIDNeed;
    public String mSSID;
    public GreendaoManager<WifiHistory, WifiHistoryDao> wifiGreenDaoManager;
    /**
     * Starts empty from the constructor; saveWifiData searches only what a subclass has loaded
     * here.
     */
    public List<WifiHistory> wifiHistoryList;

    public BaseWiFiActivity() {
        this.wifiHistoryList = new ArrayList<>();
    }

    public Bundle initBundleWithToken(String password, String ssid, String bssid) {
        String token;
        String qrData;

        Random random = new SecureRandom();
        // nextInt(0xFFFFFF) returns 0 to 0xFFFFFE, so the hex has one to six uppercase digits.
        String randomHex = Integer.toHexString(random.nextInt(0xFFFFFF)).toUpperCase();
        LogUtil.e("BindManager", "initBundleWithToken----randomHex:" + randomHex);


        // left-pad to six hex digits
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
        // The token and both payload formats use the same padded randomHex, so the value sent in
        // the payload matches the one the token was built from.
        token = TokenUtils.token(bssid, randomHex, password);
        LogUtil.e("BindManager", "AdddWiFiActivity--bssid：" + bssid + "--randomHex:" + randomHex);
        String regionId = IoTSmart.getShortRegionId();



        // One product key selects a query string with the short keys r, p, b, s and t; every other
        // product gets a JSON object whose "v" key is fixed.
        if (null != mProductKey && mProductKey.equals("a1Robo4Ive0")) {

            qrData = "&r=" + regionId + "&p=" + password + "&b=" + bssid + "&s=" + ssid + "&t=" + randomHex;

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("v", "Ali_1");
            map.put("s", ssid);
            map.put("p", password);
            map.put("b", bssid);
            map.put("t", randomHex);
            map.put("regionid", regionId);

            // The map is a HashMap, so field order in the JSON is not fixed.
            qrData = new Gson().toJson(map);
        }
        Bundle bundle = new Bundle();
        bundle.putString("QRCode", qrData);
        // Callers read the payload under "QRCode" and the derived token under "token".
        bundle.putString("token", token);

        return bundle;
    }

    public void saveWifiData() {
        try {
            // Matches by SSID only; the first match takes the current password and BSSID and the
            // method returns, so a known SSID is updated rather than inserted again.
            for (WifiHistory wifi : wifiHistoryList) {
                if (wifi.getSsid().equals(ssid)) {
                    wifi.setWifiPassword(password);
                    wifi.setBssid(mBSSID);
                    wifiGreenDaoManager.update(wifi);
                    return;
                }
            }
            WifiHistory wifiHistory = new WifiHistory();
            wifiHistory.setSsid(ssid);
            wifiHistory.setWifiName(ssid);
            wifiHistory.setBssid(mBSSID);
            wifiHistory.setWifiPassword(password);
            wifiGreenDaoManager.insert(wifiHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * The left button keeps the current network through onCancel; the right button asks to switch
     * through onOK; a null callback just closes the dialog.
     */
    public void show5GWiFiTipDialog(CustomCallBack cancle) {

        CustomDialog.build(BaseWiFiActivity.this,
                R.layout.dialog_custom,
                (dialog, v) -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText(R.string.prompt);

                    TextView tv_msg = v.findViewById(R.id.tv_msg);
                    tv_msg.setText(R.string.wifi_5g_tip);

                    TextView left_text = v.findViewById(R.id.left_text);
                    left_text.setText(R.string.continue2);
                    left_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) cancle.onCancel();
                        dialog.doDismiss();
                    });

                    TextView right_text = v.findViewById(R.id.right_text);
                    right_text.setText(R.string.switch_wifi);
                    right_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) cancle.onOK();
                        dialog.doDismiss();
                    });
                })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }

    /**
     * Confirms use of an open network: the right button proceeds through onOK, the left backs out
     * through onCancel.
     */
    public void showPasswordlessDialog(CustomCallBack cancle) {
        CustomDialog.build(BaseWiFiActivity.this,
                R.layout.dialog_custom_notitle,
                (dialog, v) -> {
                    TextView msg = v.findViewById(R.id.tv_msg);
                    msg.setText(R.string.make_sure_use_passwordless_wifi);

                    TextView left_text = v.findViewById(R.id.left_text);
                    left_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) cancle.onCancel();
                        dialog.doDismiss();
                    });

                    TextView right_text = v.findViewById(R.id.right_text);
                    right_text.setOnClickListener((viewNew) -> {
                        if (cancle != null) cancle.onOK();
                        dialog.doDismiss();
                    });
                })
                .setFullScreen(true)
                .setCancelable(true)
                .show();
    }
}
