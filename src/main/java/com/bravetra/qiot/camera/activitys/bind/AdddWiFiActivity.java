/*
 * Collects the Wi-Fi name and password that a camera being added should join, then hands them to
 * either the AddeQrActivity or the AddeSonicActivity screen. initData opens the Wi-Fi history
 * table and reads the product key and network info from the incoming bundle. onResume fills the
 * fields from the phone's current connection and a matching history entry, or shows the open-Wi-Fi
 * tip when Wi-Fi is off. scanEvent and sonicEvent run the password and 5 GHz dialogs in turn, and
 * getBundle builds the bundle that both next screens receive.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.WifiHistoryAdapter;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.WifiHistory;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.greendao.WifiHistoryDao;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.WifiUtil;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.dortano.common.base.BaseApplication;
import com.xw.repo.XEditText;

import org.jetbrains.annotations.NotNull;

/**
 * Wi-Fi配置-页面
 */
public class AdddWiFiActivity extends BaseWiFiActivity {

    public XEditText mNameEt, mPwdEt;
    public TextView mOKBtn,mContentTv,mPromptTv,
            mTitleTv,openWifi,mScanTv,mSonicTv;
    public ImageView mDeviceIv,closeImage;
    public RelativeLayout wifiTipLayout;
    public PopupWindow mPopupWindow;
    /**
     * Refreshed on every onResume from WifiUtil; nothing else in this class reads it.
     */
    public boolean isWifiOpen = false;
    public DaoSession daoSession;
    public WifiHistoryDao wifiHistoryDao;
    public ImageView selectWifiHistory;
    public LinearLayout mNextStepLayout;

    /**
     * Re-reads both fields so the bundle carries what is on screen at the moment of the tap, not
     * what onResume filled in earlier. ssid and password are assigned before saveWifiData and
     * initBundleWithToken run, so both of those calls see these fresh values. The product network
     * info is added on top so the next screen can show its own section.
     */
    @NotNull
    public Bundle getBundle() {
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        if(null != mBSSID){
            // Strips colons and upper-cases, e.g. 1a:2b:3c:4d:5e:6f becomes 1A2B3C4D5E6F. When
            // mBSSID is null, mBSSIDNeed keeps whatever value it already had.
            mBSSIDNeed = mBSSID.replace(":", "").toUpperCase();
        }
        saveWifiData();
        Bundle bundle = initBundleWithToken(password, ssid, mBSSIDNeed);
        bundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
        return bundle;
    }

    @Override
    public void initData() {
        // The DAO setup and the intent reading share one try block, so a SQLiteException while
        // opening or querying the history table also skips reading the bundle, leaving mProductKey
        // and mProductNetworkInfo unset.
        try {
            daoSession = ((QCYApplication) BaseApplication.getInstances()).getDaoSession();
            wifiHistoryDao = daoSession.getWifiHistoryDao();
            wifiGreenDaoManager = new GreendaoManager<>(wifiHistoryDao);
            wifiHistoryList = wifiGreenDaoManager.queryAll();
            Intent intent = getIntent();
            if (intent != null){
                mBundle = intent.getBundleExtra("bundle_add_device");
                if (mBundle != null){
                    mProductKey = mBundle.getString("productKey");
                    mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
                    LogUtil.i("BindManager", "mProductKey:" + mProductKey);
                    updateUI(mProductNetworkInfo);
                    // Only this one product key swaps the OK button for the next-step layout; any
                    // other key, including null, shows the OK button instead.
                    if (mProductKey != null && mProductKey.equals("a1Robo4Ive0")){
                        mOKBtn.setVisibility(View.GONE);
                        mNextStepLayout.setVisibility(View.VISIBLE);
                    }else {
                        mOKBtn.setVisibility(View.VISIBLE);
                        mNextStepLayout.setVisibility(View.GONE);
                    }
                }
            }
        }catch (SQLiteException e){
            e.printStackTrace();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_wifi;
    }

    @Override
    public void initView() {
        mBackIV = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        // These texts are defaults; updateUI replaces the title, button text and prompt when the
        // bundle carries network info with a second section.
        mTitleTv.setText(R.string.configure_the_network);
        mNameEt = findViewById(R.id.et_name);
        mPwdEt = findViewById(R.id.et_pwd);
        mOKBtn = findViewById(R.id.btn_ok);
        mOKBtn.setText(R.string.next_step);
        mContentTv = findViewById(R.id.tv_switch_network);
        // A transparent highlight keeps the clickable span set in updateUI from being tinted when
        // it is tapped.
        mContentTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mDeviceIv = findViewById(R.id.iv_device);
        wifiTipLayout = findViewById(R.id.wifi_tip_layout);
        closeImage = findViewById(R.id.close_image);
        openWifi = findViewById(R.id.open_wifi);
        mPromptTv = findViewById(R.id.tv_add_device_wifi_tip);
        mPromptTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        selectWifiHistory = findViewById(R.id.select_wifi_history);
        mNextStepLayout = findViewById(R.id.layout_wifi_next);
        mScanTv = findViewById(R.id.btn_scan);
        mSonicTv = findViewById(R.id.btn_sonic);
    }

    @Override
    public void initListener() {
        closeImage.setOnClickListener(v -> wifiTipLayout.setVisibility(View.GONE));

        openWifi.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

        // The OK button and the scan button both start the QR flow through the same scanEvent
        // checks.
        mOKBtn.setOnClickListener(v ->{
            scanEvent();
        });

        mScanTv.setOnClickListener(v -> {
            scanEvent();
        });

        mSonicTv.setOnClickListener(v -> {
            sonicEvent();
        });

        // Opens the tip screen with quick_tip_key 1; the QR screen opens the same tip screen with
        // key 2.
        mPromptTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
            bundle.putInt("quick_tip_key",1);
            Intent intent = new Intent(this, AdddTipActivity.class);
            intent.putExtra("bundle_add_device",bundle);
            startActivity(intent);
        });

        // The arrow flips up while the popup is open; the dismiss listener in onShowWifiHistory
        // flips it back down.
        selectWifiHistory.setOnClickListener(v -> {
            onShowWifiHistory();
            selectWifiHistory.setImageResource(R.mipmap.wifi_up);
        });
    }

    /**
     * Runs each time the user comes back, including from the system Wi-Fi settings that several
     * buttons here open, so the fields follow the connection the phone has now. With Wi-Fi off
     * both fields are cleared, so values from an earlier connection are not carried forward.
     */
    @Override
    public void onResume() {
        super.onResume();
        isWifiOpen = WifiUtil.isWifiOpened(this);
        if(isWifiOpen){
            wifiTipLayout.setVisibility(View.GONE);
            onSetWifiInfo();
        }else{
            mNameEt.setText("");
            mPwdEt.setText("");
            wifiTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the name with the current SSID and the password from the first history entry whose
     * name equals it. If the list and SSID are present but nothing matches, the password field is
     * set to empty, clearing anything typed; if either is null the password field is left as it
     * was.
     */
    private void onSetWifiInfo(){
        mSSID = WifiUtil.getSSID(this);
        mBSSID = WifiUtil.getBSSID(this);
        LogUtil.i("BindManager", "AdddWiFiActivity--wifissid:" + mSSID+"--mBSSID:"+mBSSID);
        mNameEt.setText(mSSID);
        String password = "";
        if(wifiHistoryList != null && mSSID != null){
            for(WifiHistory wifiHistory:wifiHistoryList){
                if(wifiHistory.getWifiName().equals(mSSID)){
                    password = wifiHistory.getWifiPassword();
                    break;
                }
            }
            mPwdEt.setText(password);
        }
    }

    /**
     * The empty-password check comes first; confirming it leads to the same 5 GHz check as a typed
     * password. The 5 GHz test uses the current connection, not the typed
     * SSID.
     */
    public void scanEvent() {
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        boolean is5G = WifiUtil.isWifi5G(this);
        // Cancelling the passwordless dialog runs this empty onCancel, so the user stays on this
        // screen with nothing started.
        CustomCallBack next = new CustomCallBack() {
            @Override
            public void onOK() {
                if (is5G) {
                    // In the 5 GHz dialog, OK sends the user to the Wi-Fi settings without
                    // continuing, while cancel continues to the QR screen anyway.
                    show5GWiFiTipDialog(new CustomCallBack() {
                        @Override
                        public void onOK() {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                        @Override
                        public void onCancel() {
                            startQrActivity();
                        }
                    });
                } else {
                    startQrActivity();
                }
            }
            @Override
            public void onCancel() {
            }
        };
        if (TextUtils.isEmpty(password)) {
            showPasswordlessDialog(next);
        } else {
            next.onOK();
        }
    }

    /**
     * getBundle runs only here, after the dialogs have been passed, so saveWifiData is reached
     * only on paths that go on to the next screen.
     */
    public void startQrActivity(){
        Bundle bundle = getBundle();
        Intent intent = new Intent(this,AddeQrActivity.class);
        intent.putExtra("bundle_add_device",bundle);
        startActivity(intent);
    }

    /**
     * Same checks as scanEvent in the same order, ending at startSonicActivity: an empty password
     * asks first, then a 5 GHz connection offers the Wi-Fi settings, and cancelling that warning
     * still continues.
     */
    public void sonicEvent(){
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        boolean is5G = WifiUtil.isWifi5G(this);
        CustomCallBack next = new CustomCallBack() {
            @Override
            public void onOK() {
                if (is5G) {
                    show5GWiFiTipDialog(new CustomCallBack() {
                        @Override
                        public void onOK() {
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }

                        @Override
                        public void onCancel() {
                            startSonicActivity();
                        }
                    });
                } else {
                    startSonicActivity();
                }
            }

            @Override
            public void onCancel() {
            }
        };
        if (TextUtils.isEmpty(password)) {
            showPasswordlessDialog(next);
        } else {
            next.onOK();
        }
    }

    public void startSonicActivity(){
        Bundle bundle = getBundle();
        Intent intent = new Intent(this, AddeSonicActivity.class);
        intent.putExtra("bundle_add_device",bundle);
        startActivity(intent);
    }

    /**
     * Shows the saved networks in a 311 dp wide popup just below the name field, with a header row
     * that opens the Wi-Fi settings. Picking an entry fills both fields and replaces mSSID and
     * mBSSID with the stored values, so a later getBundle uses that entry's BSSID rather than the
     * live connection's.
     */
    private void onShowWifiHistory() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_history, null);
        mPopupWindow = new PopupWindow(view, DimenUtil.dp2px(this,311), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        view.measure(0,0);
        // 弹出的位置和大小适配
        int[] location= new int[2];
        // Screen position of the name field; the popup's top is placed at its bottom edge plus 2
        // px, e.g. a field at y 400 that is 120 px tall puts the popup at y 522.
        mNameEt.getLocationOnScreen(location);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        WifiHistoryAdapter wifiHistoryAdapter = new WifiHistoryAdapter(wifiHistoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(wifiHistoryAdapter);
        View headerView = getLayoutInflater().inflate(R.layout.header_wifi_select,recyclerView, false);
        wifiHistoryAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            mPopupWindow.dismiss();
        });
        // Any dismissal, by item, header or outside touch, restores the down arrow and full window
        // alpha, undoing the 0.8 dimming applied just before showing.
        mPopupWindow.setOnDismissListener(() -> {
            selectWifiHistory.setImageResource(R.mipmap.wifi_down);
            ViewUtil.backgroundAlpha(this, 1f);
        });
        wifiHistoryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mNameEt.setText(wifiHistoryList.get(position).getWifiName());
            mPwdEt.setText(wifiHistoryList.get(position).getWifiPassword());
            mSSID =  wifiHistoryList.get(position).getSsid();
            mBSSID =  wifiHistoryList.get(position).getBssid();
            mPopupWindow.dismiss();
        });
        //设置背景颜色变暗
        ViewUtil.backgroundAlpha(this, 0.8f);
        mPopupWindow.showAtLocation(mNameEt, Gravity.NO_GRAVITY, location[0], location[1] + mNameEt.getHeight() + 2);
    }

    /**
     * Applies the network info's second section: title, tappable content, prompt, button text and
     * picture. The content is turned from HTML into plain text, then rebuilt by DeviceUtil into a
     * span whose click opens the Wi-Fi settings; LinkMovementMethod lets that span receive taps. A
     * null section leaves the initView defaults, and an exception is printed and stops the
     * remaining updates.
     */
    public void updateUI(ProductNetworkInfo networkInfo) {
        if (networkInfo != null) {
            try {
                ProductNetworkInfo.TwoBean two = networkInfo.getTwo();
                if (two != null) {
                    mTitleTv.setText(two.getTitle());
                    String htmlContent = fromHtml(two.getContent()).toString();
                    SpannableString spannableString = DeviceUtil.getWiFiTipSpannable(this,htmlContent,id -> {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    });
                    mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                    mContentTv.setText(spannableString);
                    mPromptTv.setText(fromHtml(two.getPrompt()));
                    mOKBtn.setText(two.getButton());
                    Glide.with(this)
                            .load(two.getPicture())
                            .into(mDeviceIv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
