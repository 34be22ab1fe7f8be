/*
 * Collects the Wi-Fi name and password a device will join, then hands them to the QR-code step.
 * onResume reads the phone's current SSID and BSSID into the name field and takes the password
 * from the first saved history entry with that name. When Wi-Fi is off, it clears both fields and
 * shows the tip banner instead. The OK button sends an empty password through a confirm dialog and
 * a 5G network through a tip dialog. Both routes end in toQrFragment, which builds the bundle,
 * saves or updates the history row and navigates, while a popup lists saved networks and fills the
 * fields from the chosen one.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.ilop.demo.QCYApplication;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.WifiHistoryAdapter;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.WifiHistory;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.db.GreendaoManager;
import com.bravetra.qiot.camera.greendao.DaoSession;
import com.bravetra.qiot.camera.greendao.WifiHistoryDao;
import com.bravetra.qiot.camera.listener.CustomCallBack;
import com.bravetra.qiot.camera.manager.WifiUtil;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.dortano.common.base.BaseApplication;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序引导逻辑：
 * 第一步：让用户输入wifi名称和密码
 * 第二步：判断手机wifi是否打开
 * Step 3: confirm an empty password by dialog; on 5G Wi-Fi show the tip dialog either way
 * 第四步：记录下用户所输入的wifi名称密码，并跳转到生成二维码界面
 */
public class QuickDWiFiFragment extends BaseQuickFragment {
    
    public XEditText mNameEt;
    public XEditText mPwdEt;
    public TextView mOKBtn;
    public TextView mContentTv;
    public ImageView mDeviceIv;
    public TextView mPromptTv;
    public TextView mTitleTv;
    public DaoSession daoSession;
    public WifiHistoryDao wifiHistoryDao;
    
    /**
     * Filled from the live connection in onSetWifiInfo or from a picked history entry; mBSSID is
     * what saveWifiData stores and what toQrFragment turns into mBSSIDNeed.
     */
    public String mSSID;
    public String mBSSID;
    
    public static QuickDWiFiFragment newInstance() {
        final QuickDWiFiFragment fragment = new QuickDWiFiFragment();
        final Bundle              args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config_wifi, container, false);
    }
    
    /**
     * Banner that onResume shows only while Wi-Fi is off; its close icon hides it and its link
     * opens the system Wi-Fi settings.
     */
    public RelativeLayout wifiTipLayout;
    public ImageView closeImage;
    public TextView openWifi;
    
    /**
     * Loads the Wi-Fi history once per call. A SQLiteException is only logged; the arguments are
     * read either way and the history list may stay empty. updateUI writes to views, so
     * initView must have run first.
     */
    @Override
    public void initData() {
        try {
            final QCYApplication app = (QCYApplication) BaseApplication.getInstances();
            daoSession = app.getDaoSession();
            wifiHistoryDao = daoSession.getWifiHistoryDao();
            wifiGreenDaoManager = new GreendaoManager<>(wifiHistoryDao);
            wifiHistoryList = wifiGreenDaoManager.queryAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        // mBundle is the arguments Bundle object itself, so the keys the prompt listener puts
        // later land in this fragment's own arguments.
        mBundle = getArguments();
        if (mBundle != null) {
            mProductKey = mBundle.getString("productKey");
            mProductNetworkInfo = (ProductNetworkInfo) mBundle.getSerializable("ProductNetworkInfo");
            LogUtil.i("QuickADevTypeFragment", "mProductKey:" + mProductKey);
            updateUI(mProductNetworkInfo);
        }
    }
    
    @Override
    public void initListener() {
        closeImage.setOnClickListener(v -> wifiTipLayout.setVisibility(View.GONE));
        openWifi.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });
        // The trim makes a password of only spaces count as empty, so it goes to the confirm
        // dialog; wifi5G is used only on the non-empty branch, and the dialog checks 5G again when
        // confirmed.
        mOKBtn.setOnClickListener(v -> {
            //第一步：让用户输入wifi名称和密码
            password = mPwdEt.getText().toString().trim();
            ssid = mNameEt.getText().toString().trim();
            // Step 3: confirm an empty password by dialog; on 5G Wi-Fi show the tip either way
            boolean wifi5G = WifiUtil.isWifi5G(context);
            if (TextUtils.isEmpty(password)) {//无密码时弹框确认是否使用无密码wifi
                showPasswordlessDialog();
            } else {
                toQrFragmentAfter5GTip(wifi5G);
            }
        });
        mPromptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen passes quick_tip_key 1 and the QR screen passes 2, each with the
                // product info the tip screen reads.
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                mBundle.putInt("quick_tip_key", 1);
                NavHostFragment.findNavController(QuickDWiFiFragment.this).navigate(R.id.action_normal_wifi_to_tip, mBundle);
            }
        });
        // The arrow switches to wifi_up while the popup is open; the popup's dismiss listener sets
        // it back to wifi_down.
        selectWifiHistory.setOnClickListener(view -> {
            onShowWifiHistory();
            selectWifiHistory.setImageResource(R.mipmap.wifi_up);
        });
    }
    
    public PopupWindow mPopupWindow;
    
    /**
     * Builds a new 311dp-wide popup on each call and places it under the name field from its
     * on-screen position: location[1] + height + 2 puts the top edge 2px below the field, e.g. a
     * field at y=400 that is 120px high gives y=522. The list shows wifiHistoryList as loaded in
     * initData, under a header row that opens system Wi-Fi settings.
     */
    private void onShowWifiHistory() {
        View popupViev = LayoutInflater.from(getContext()).inflate(R.layout.popup_wifi_history, null);
        mPopupWindow = new PopupWindow(popupViev, DimenUtil.dp2px(getActivity(), 311f), ViewGroup.LayoutParams.WRAP_CONTENT,
                true); //宽高可以自己调，true 允许外部点击事件但是不会透传。   如果想进行透传，传入false
        mPopupWindow.setContentView(popupViev);
        mPopupWindow.setOutsideTouchable(true);
        //实现popWindow获取焦点，点击软键盘外的区域，能够使软键盘消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        popupViev.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        mNameEt.getLocationOnScreen(location);
        //        浮云布局中的组件
        RecyclerView recyclerView = popupViev.findViewById(R.id.recycler_view);
        WifiHistoryAdapter adapter = new WifiHistoryAdapter(wifiHistoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        //添加头
        View headerView = getLayoutInflater().inflate(R.layout.header_wifi_select, recyclerView, false);
        adapter.addHeaderView(headerView);
        headerView.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
            mPopupWindow.dismiss();
        });
        // Restores both the arrow icon and the window alpha however the popup closes: outside tap,
        // header tap or item pick.
        mPopupWindow.setOnDismissListener(() -> {
            selectWifiHistory.setImageResource(R.mipmap.wifi_down);
            //dismiss的时候，背景色恢复正常
            ViewUtil.backgroundAlpha(getActivity(), 1.0f);
        });
        // Fills both fields and mSSID/mBSSID from the entry at the clicked position, so the BSSID
        // saved and converted later is the entry's until onResume calls onSetWifiInfo again.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mNameEt.setText(wifiHistoryList.get(position).getWifiName());
            mPwdEt.setText(wifiHistoryList.get(position).getWifiPassword());
            mSSID = wifiHistoryList.get(position).getSsid();
            mBSSID = wifiHistoryList.get(position).getBssid();
            mPopupWindow.dismiss();
        });
        //popwindow出现时，背景色暗下来
        ViewUtil.backgroundAlpha(getActivity(), 0.8f);
        mPopupWindow.showAtLocation(mNameEt, Gravity.NO_GRAVITY, location[0], location[1] + mNameEt.getHeight() + 2);
    }
    
    public GreendaoManager<WifiHistory, WifiHistoryDao> wifiGreenDaoManager;
    public List<WifiHistory>                            wifiHistoryList = new ArrayList<>();
    
    /**
     * Upserts by SSID: the first history entry whose ssid equals the entered name gets the new
     * password and the current mBSSID and is updated, keeping its wifiName. With no match, a row
     * is inserted with both ssid and wifiName set to the entered name. Example: a saved "Home"
     * with password "a", and the user entering "Home"/"b", updates that row to "b" and inserts
     * nothing. A SQLiteException is only logged and toQrFragment still navigates.
     */
    private void saveWifiData() {
        try {
            for (WifiHistory wifiHistory : wifiHistoryList) {
                if (wifiHistory.getSsid().equals(ssid)) {
                    wifiHistory.setWifiPassword(password);
                    wifiHistory.setBssid(mBSSID);
                    wifiGreenDaoManager.update(wifiHistory);
                    return;
                }
            }
            //如果数据库中没有则进行插入操作
            WifiHistory wifiHistory = new WifiHistory();
            wifiHistory.setSsid(ssid);
            wifiHistory.setWifiName(ssid);
            wifiHistory.setBssid(mBSSID);
            wifiHistory.setWifiPassword(password);
            wifiGreenDaoManager.insert(wifiHistory);     //插入数据
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }
    
    
    @Override
    public void initView(View view) {
        // Sets a default title and button text that updateUI overwrites when the product info
        // carries step-two texts.
        mBackIV = view.findViewById(R.id.iv_back);
        mTitleTv = view.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.configure_the_network);
        
        mNameEt = view.findViewById(R.id.et_name);
        mPwdEt = view.findViewById(R.id.et_pwd);
        mOKBtn = view.findViewById(R.id.btn_ok);
        mOKBtn.setText(R.string.next_step);
        mContentTv = view.findViewById(R.id.tv_switch_network);
        mDeviceIv = view.findViewById(R.id.iv_device);
        wifiTipLayout = view.findViewById(R.id.wifi_tip_layout);
        closeImage = view.findViewById(R.id.close_image);
        openWifi = view.findViewById(R.id.open_wifi);
        mPromptTv = view.findViewById(R.id.tv_add_device_wifi_tip);
        selectWifiHistory = view.findViewById(R.id.select_wifi_history);
    }
    
    public boolean isWifiOpen = false;
    /**
     * password and ssid hold the trimmed field texts, read again in toQrFragment; mBSSIDNeed is
     * the BSSID without colons, in upper case.
     */
    public String  password;
    public String  ssid;
    public String  mBSSIDNeed;
    public ImageView selectWifiHistory;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from system Wi-Fi settings, so Wi-Fi turned on there fills the
        // fields on return; while Wi-Fi is off the fields are cleared, dropping anything typed or
        // picked from history.
        isWifiOpen = WifiUtil.isWifiOpened(context);
        if (isWifiOpen) {
            wifiTipLayout.setVisibility(View.GONE);
            onSetWifiInfo();
        } else {
            mNameEt.setText("");
            mPwdEt.setText("");
            wifiTipLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * The name field is set even when getSSID returns null. When the list or SSID is null, it
     * returns before touching the password field, which keeps its old text. The lookup compares
     * wifiName, which saveWifiData sets equal to ssid on insert; an SSID with no entry sets an
     * empty password.
     */
    private void onSetWifiInfo() {
        mSSID = WifiUtil.getSSID(context);
        mBSSID = WifiUtil.getBSSID(context);
        LogUtil.e(QDeviceAddBusiness.TAG, "wifissid:" + mSSID + "--mBSSIDNeed:" + mBSSIDNeed);
        mNameEt.setText(mSSID);
        String wifiPassword = "";
        if (wifiHistoryList == null || mSSID == null) return;
        for (WifiHistory wifiHistory : wifiHistoryList) {
            if (wifiHistory.getWifiName().equals(mSSID)) {
                wifiPassword = wifiHistory.getWifiPassword();
                break;
            }
        }
        mPwdEt.setText(wifiPassword);
    }
    
    /**
     * Left button only closes the dialog; right button continues with an empty password, through
     * the 5G check.
     */
    public void showPasswordlessDialog() {
        CustomDialog.build((AppCompatActivity) getActivity(), R.layout.dialog_custom_notitle, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_msg)).setText(R.string.make_sure_use_passwordless_wifi);
                v.findViewById(R.id.left_text).setOnClickListener(v1 -> dialog.doDismiss());
                v.findViewById(R.id.right_text).setOnClickListener(v2 -> {
                    toQrFragmentAfter5GTip(WifiUtil.isWifi5G(context));
                    dialog.doDismiss();
                });
            }
        }).setFullScreen(true).setCancelable(true).show();
    }
    
    /**
     * Shared by the OK button and the passwordless dialog so both pass the same 5G check; choosing
     * OK in the tip dialog leaves for settings without navigating, and onResume refreshes the
     * fields on return.
     */
    public void toQrFragmentAfter5GTip(boolean wifi5G) {
        if (wifi5G) {//5G wifi时弹框提示，点取消继续配网，点确定跳转到wifi设置界面
            show5GWiFiTipDialog(new CustomCallBack() {
                @Override
                public void onCancel() {
                    toQrFragment();
                }
                
                @Override
                public void onOK() {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    startActivity(intent);
                }
            });
        } else {//正常流程
            toQrFragment();
        }
    }
    
    /**
     * Reads both fields again, so edits made while a dialog was open are used. A BSSID such as
     * aa:bb:cc:00:11:22 becomes AABBCC001122; a null mBSSID leaves mBSSIDNeed at its previous
     * value. After initBundleWithToken and the save, the bundle gets productKey and
     * ProductNetworkInfo, which the QR screen reads.
     */
    public void toQrFragment() {
        //第一步：让用户输入wifi名称和密码
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        if (mBSSID != null) {
            mBSSIDNeed = mBSSID.replace(":", "").toUpperCase();
        }
        initBundleWithToken(password, ssid, mBSSIDNeed);//绑定数据，生成token
        saveWifiData();
        mBundle.putString("productKey", mProductKey);
        mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
        NavHostFragment.findNavController(QuickDWiFiFragment.this).navigate(R.id.action_normal_wifi_to_qr, mBundle);
    }
    
    /**
     * Reads only the getTwo() part; missing info or a missing step leaves initView's defaults, and
     * content and prompt go through fromHtml.
     */
    public void updateUI(ProductNetworkInfo productNetworkInfo) {
        if (productNetworkInfo != null) {
            if (productNetworkInfo.getTwo() != null) {
                ProductNetworkInfo.TwoBean two = productNetworkInfo.getTwo();
                mTitleTv.setText(two.getTitle());
                mContentTv.setText(fromHtml(two.getContent()));
                mPromptTv.setText(fromHtml(two.getPrompt()));
                mOKBtn.setText(two.getButton());
                Glide.with(this).load(two.getPicture()).into(mDeviceIv);
            }
        }
    }
}
