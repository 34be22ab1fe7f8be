/*
 * Lets the user enter the Wi-Fi name and password the camera will join, then opens the QR screen.
 * initData loads saved Wi-Fi history and requests network info, which updateUI uses to fill the
 * screen text. Each onResume either fills the name from the current connection and looks up a
 * saved password, or clears both fields and shows the banner when Wi-Fi is off. Picking an entry
 * in the history popup overwrites the fields and mSSID/mBSSID. startQrActivity reads these when it
 * builds the bundle for AddeQrActivity.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.WifiHistoryAdapter;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.WifiHistory;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.greendao.WifiHistoryDao;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.WifiUtil;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.dortano.common.base.BaseApplication;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.xw.repo.XEditText;

/**
 * 绑定 wifi
 * WiFi 配置
 */
public class AddbWiFiQuickActivity extends BaseWiFiActivity {

    public TextView mTitleTv;
    public XEditText mNameEt;
    public XEditText mPwdEt;
    public TextView mOkBtn;
    public TextView mNetworkContentTv;
    public RelativeLayout wifiTipLayout;
    public ImageView closeImage;
    public TextView openWifi;
    public TextView wifiTipTv;
    public TextView tvConnectTip;
    public ImageView selectWifiHistory;

    /**
     * Null until the network-info request reaches onNext; the tip and QR screens receive whatever
     * it holds at tap time, which can be null.
     */
    public ProductNetworkInfo mProductNetworkInfo;
    /**
     * Refreshed on every onResume from the system Wi-Fi state.
     */
    public boolean isWifiOpen = false;

    /**
     * A new window is built on each tap of the history arrow. The item and header handlers dismiss
     * the current one.
     */
    public PopupWindow mPopupWindow;

    public DaoSession daoSession;
    public WifiHistoryDao wifiHistoryDao;

    /**
     * Runs once per activity. Opens the Wi-Fi history table and loads every saved entry into
     * wifiHistoryList. If SQLiteException is thrown, the history stays unset; the network-info
     * request below is sent either way.
     */
    @Override
    public void initData() {
        DeviceManager.getInstance().initDevice();
        try {
            daoSession = ((QCYApplication) BaseApplication.getInstances()).getDaoSession();
            wifiHistoryDao = daoSession.getWifiHistoryDao();
            wifiGreenDaoManager = new GreendaoManager<>(wifiHistoryDao);
            wifiHistoryList = wifiGreenDaoManager.queryAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
            // onNext stores the result before calling updateUI, so the tip screen and
            // startQrActivity can forward it later.
            DeviceManager.getInstance().getProductNetworkInfo("", new AbstractSimpleCallBack<ProductNetworkInfo>() {
                @Override
                public void onError(Throwable t) {
                    LogUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onError:");
                }

                @Override
                public void onNext(ProductNetworkInfo data) {
                    LoggerUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onNext:" + new Gson().toJson(data));
                    mProductNetworkInfo = data;
                    updateUI(data);
                }
            });
    }

    @Override
    public void initListener() {
        // A password that is empty or only spaces triggers the passwordless dialog, and its OK
        // continues to the QR screen, through the same 5G check as a typed password. In the
        // 5G dialog, Cancel continues and OK opens the system Wi-Fi settings instead.
        mOkBtn.setOnClickListener(v -> {
            // Both fields are read again in startQrActivity, so edits made while a dialog is open
            // are the values that get sent.
            password = mPwdEt.getText().toString().trim();
            ssid = mNameEt.getText().toString().trim();

            // The 5G state is sampled once per tap and captured by the callbacks; a network change
            // while a dialog is open is not seen.
            boolean is5GWiFi = WifiUtil.isWifi5G(this);
            CustomCallBack next = new CustomCallBack() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onOK() {
                    if (is5GWiFi) {
                        show5GWiFiTipDialog(new CustomCallBack() {
                            @Override
                            public void onCancel() {
                                startQrActivity();
                            }

                            @Override
                            public void onOK() {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        });
                    } else {
                        startQrActivity();
                    }
                }
            };
            if (TextUtils.isEmpty(password)) {
                showPasswordlessDialog(next);
            } else {
                next.onOK();
            }
        });

        // Hiding the banner lasts only until the next onResume with Wi-Fi off, which makes it
        // visible again.
        closeImage.setOnClickListener(v -> wifiTipLayout.setVisibility(View.GONE));

        openWifi.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

        selectWifiHistory.setOnClickListener(v -> {
            onShowWifiHistory();
            // Shows the up arrow while the popup is open; the popup's dismiss listener switches it
            // back to the down arrow.
            selectWifiHistory.setImageResource(R.mipmap.wifi_up);
        });

        wifiTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                // Key 1 makes AdddTipActivity take its title and HTML from the TwoBean prompt-jump
                // section.
                bundle.putInt("quick_tip_key", 1);
                Intent intent = new Intent(AddbWiFiQuickActivity.this, AdddTipActivity.class);
                intent.putExtra("bundle_add_device", bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.configure_the_network);
        mNameEt = findViewById(R.id.et_name);
        mPwdEt = findViewById(R.id.et_pwd);
        mOkBtn = findViewById(R.id.btn_ok);
        mOkBtn.setText(R.string.next_step);
        mNetworkContentTv = findViewById(R.id.tv_switch_network);
        mNetworkContentTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        wifiTipLayout = findViewById(R.id.wifi_tip_layout);
        closeImage = findViewById(R.id.close_image);
        openWifi = findViewById(R.id.open_wifi);
        wifiTipTv = findViewById(R.id.tv_add_device_wifi_tip);
        tvConnectTip = findViewById(R.id.tv_connect_tip);
        selectWifiHistory = findViewById(R.id.select_wifi_history);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_quick_config_wifi;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the system Wi-Fi settings refreshes the
        // name and password.
        isWifiOpen = WifiUtil.isWifiOpened(this);
        if (isWifiOpen) {
            wifiTipLayout.setVisibility(View.GONE);
            onSetWifiInfo();
        } else {
            // Clearing both fields while Wi-Fi is off keeps an old network name from being
            // submitted.
            mNameEt.setText("");
            mPwdEt.setText("");
            wifiTipLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onSetWifiInfo() {
        // The current connection replaces any SSID/BSSID picked from history earlier.
        mSSID = WifiUtil.getSSID(this);
        mBSSID = WifiUtil.getBSSID(this);
        mNameEt.setText(mSSID);
        // Defaults to empty, so a network with no saved entry clears the password field. If the
        // history or SSID is null, the field is left as it was.
        String pwd = "";
        if (wifiHistoryList != null && mSSID != null) {
            for (int i = 0, size = wifiHistoryList.size(); i < size; i++) {
                WifiHistory history = wifiHistoryList.get(i);
                // Exact, case-sensitive match on the stored name, and the first match wins.
                // Example: history [{"Home","abc"}] with SSID "Home" gives "abc"; SSID "Cafe"
                // gives "".
                if (history.getWifiName().equals(mSSID)) {
                    pwd = history.getWifiPassword();
                    break;
                }
            }
            mPwdEt.setText(pwd);
        }
    }

    /**
     * 进入二维码 绑定设备
     */
    public void startQrActivity() {
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        // Example: "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF". When mBSSID is null, mBSSIDNeed
        // keeps whatever value it already held.
        if (mBSSID != null) {
            mBSSIDNeed = mBSSID.replace(":", "").toUpperCase();
        }

        //保存数据
        saveWifiData();

        Bundle bundle = initBundleWithToken(password, ssid, mBSSIDNeed);
        bundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
        Intent intent = new Intent(this, AddeQrActivity.class);
        intent.putExtra("bundle_add_device", bundle);
        startActivity(intent);
    }

    /**
     * Fills the title, tips, prompt and button text from the TwoBean section. Without it the
     * layout texts stay. An exception is printed and the remaining views are left unchanged.
     */
    public void updateUI(ProductNetworkInfo response) {
        if (response != null) {
            try {
                ProductNetworkInfo.TwoBean two = response.getTwo();
                if (two != null) {
                    mTitleTv.setText(two.getTitle());
                    Spanned fromHtml = fromHtml(two.getContent());
                    LogUtil.i("BindManager", "updateUI:" + fromHtml.toString());
                    // Only the plain text of the parsed HTML (toString) is passed on; the
                    // clickable part of the result opens the system Wi-Fi settings.
                    SpannableString wiFiTipSpannable = DeviceUtil.getWiFiTipSpannable(AddbWiFiQuickActivity.this, fromHtml.toString(),
                            v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
                    // LinkMovementMethod makes the clickable spans respond to taps; initView makes
                    // their tap highlight transparent.
                    mNetworkContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    mNetworkContentTv.setText(wiFiTipSpannable);
                    tvConnectTip.setText(fromHtml(two.getContent1()));
                    wifiTipTv.setText(fromHtml(two.getPrompt()));
                    mOkBtn.setText(two.getButton());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * wifi 点击显示
     */
    private void onShowWifiHistory() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_wifi_history, null);
        // 311 dp wide with wrapped height. The constructor's focusable flag together with
        // outside-touchable lets a tap outside close it.
        mPopupWindow = new PopupWindow(contentView, DimenUtil.dp2px(this, 311), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A background drawable is set so outside touches can dismiss the window; a ColorDrawable
        // of 0 is fully transparent.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置好参数之后再show
        contentView.measure(0, 0);
        int[] location = new int[2];
        // The popup is placed under the name field at its screen position. Example: a field at
        // x=40, y=400 with height 120 px shows the popup at (40, 522).
        mNameEt.getLocationOnScreen(location);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        WifiHistoryAdapter adapter = new WifiHistoryAdapter(wifiHistoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        View view = getLayoutInflater().inflate(R.layout.header_wifi_select, recyclerView, false);
        adapter.addHeaderView(view);
        // The header row opens the system Wi-Fi settings and closes the popup.
        view.setOnClickListener(view1 -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            mPopupWindow.dismiss();
        });
        // On any dismissal, the arrow and full window alpha are restored, undoing the 0.8 dimming
        // applied before showing.
        mPopupWindow.setOnDismissListener(() -> {
            selectWifiHistory.setImageResource(R.mipmap.wifi_down);
            ViewUtil.backgroundAlpha(AddbWiFiQuickActivity.this, 1f);//0.0-1.0
        });
        adapter.setOnItemClickListener((qtAdapter, view12, i) -> {
            mNameEt.setText(wifiHistoryList.get(i).getWifiName());
            mPwdEt.setText(wifiHistoryList.get(i).getWifiPassword());
            // The SSID/BSSID of the chosen entry feed startQrActivity's BSSID formatting until an
            // onResume with Wi-Fi on replaces them.
            mSSID = wifiHistoryList.get(i).getSsid();
            mBSSID = wifiHistoryList.get(i).getBssid();
            mPopupWindow.dismiss();
        });
        ViewUtil.backgroundAlpha(this, 0.8f);//0.0-1.0
        mPopupWindow.showAtLocation(mNameEt, Gravity.NO_GRAVITY, location[0], location[1] + mNameEt.getHeight() + 2);
    }

}
