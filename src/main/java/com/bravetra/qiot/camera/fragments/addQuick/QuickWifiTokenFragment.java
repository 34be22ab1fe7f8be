/*
 * Collects the Wi-Fi name and password for quick network setup and hands them, with product data,
 * to the QR step through navigation. initData loads saved Wi-Fi history from the local database
 * and requests product network info, whose "two" section can replace the screen texts through
 * updateUI. onResume checks whether Wi-Fi is on, then either shows a tip banner or fills the name
 * from the current connection and the password from history. The OK button leads to toQrFragment,
 * which saves the credentials and navigates; an empty password first asks for confirmation and a 5
 * GHz connection first shows a tip. The mSSID and mBSSID fields are set by onSetWifiInfo or by a
 * history pick, and are read later by toQrFragment and saveWifiData.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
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
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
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
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.dortano.common.base.BaseApplication;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速配网 输入wifi
 */
public class QuickWifiTokenFragment extends BaseQuickFragment {

    public TextView  mOkBtn;//确定
    public XEditText mNameEt;
    public XEditText mPwdEt;


    public DaoSession                                   daoSession;
    public GreendaoManager<WifiHistory, WifiHistoryDao> wifiGreenDaoManager;
    public WifiHistoryDao                               wifiHistoryDao;

    public String password;
    public String ssid;
    /**
     * mSSID and mBSSID come from the live connection or from a chosen history entry; mBSSIDNeed is
     * mBSSID with the colons removed and upper-cased, so "aa:bb:cc:dd:ee:ff" becomes
     * "AABBCCDDEEFF".
     */
    public String mSSID, mBSSID, mBSSIDNeed;
    public ImageView selectWifiHistory;

    public TextView mTitleTv, mNetworkContentTv, tvConnectTip;

    public RelativeLayout wifiTipLayout;
    public ImageView      closeImage;
    public TextView       openWifi;
    public TextView       wifiTipTv;
    public boolean           isWifiOpen      = false;
    public PopupWindow       mPopupWindow;
    /**
     * Starts as an empty list, so the history loops and the popup adapter still work when the
     * database query in initData throws.
     */
    public List<WifiHistory> wifiHistoryList = new ArrayList<>();
    
    /**
     * The arguments Bundle is empty; the screen gets its data from its own requests, not from
     * arguments.
     */
    public static QuickWifiTokenFragment newInstance() {

        Bundle args = new Bundle();

        QuickWifiTokenFragment fragment = new QuickWifiTokenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_quick_config_wifi, container, false);
    }

    @Override
    public void initData() {
        DeviceManager.getInstance().initDevice();
        try {
            daoSession = ((QCYApplication) BaseApplication.getInstances()).getDaoSession();
            wifiHistoryDao = daoSession.getWifiHistoryDao();
            wifiGreenDaoManager = new GreendaoManager<>(wifiHistoryDao);
            // Replaces the empty default list with every stored record; the popup and the password
            // lookup read this in-memory list.
            wifiHistoryList = wifiGreenDaoManager.queryAll();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
            // This request sits outside the try, so it runs even after a SQLiteException while
            // loading history. wifiHistoryList then stays the empty list it was created as.
            DeviceManager.getInstance().getProductNetworkInfo("", new AbstractSimpleCallBack<ProductNetworkInfo>() {
                @Override
                public void onError(Throwable throwable) {
                    LogUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onError:");
                }

                @Override
                public void onNext(ProductNetworkInfo mProductNetworkInfo) {
                    LoggerUtil.i("QuickADevTypeFragment", "getProductNetworkInfo--onNext:" + new Gson().toJson(mProductNetworkInfo));
                    // Stored in the inherited field so that the tip and QR navigations can put it
                    // in their bundles; onError leaves it unchanged.
                    QuickWifiTokenFragment.this.mProductNetworkInfo = mProductNetworkInfo;
                    updateUI(mProductNetworkInfo);
                }
            });
    }

    @Override
    public void initListener() {

        mOkBtn.setOnClickListener(v -> {
            // Both fields are read here only to choose a path; toQrFragment reads them again, so
            // edits made while a dialog is open are still used.
            password = mPwdEt.getText().toString().trim();
            ssid = mNameEt.getText().toString().trim();
            boolean wifi5G = WifiUtil.isWifi5G(context);
            LogUtil.i("QCYApplication", "wifi5G:" + wifi5G);
            // An empty password (after trimming) needs the user to confirm a passwordless network;
            // both paths end in toQrFragmentAfter5GTip.
            if (TextUtils.isEmpty(password)) {
                showPasswordlessDialog();
            } else {
                toQrFragmentAfter5GTip(wifi5G);
            }
        });

        closeImage.setOnClickListener(v -> wifiTipLayout.setVisibility(View.GONE));

        // Returning from system settings triggers onResume, which checks the Wi-Fi state again and
        // refills the fields.
        openWifi.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

        selectWifiHistory.setOnClickListener(v -> {
            onShowWifiHistory();
            // The arrow points up while the popup is open; the popup's dismiss listener sets it
            // back to wifi_down.
            selectWifiHistory.setImageResource(R.mipmap.wifi_up);
        });

        wifiTipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creates the shared bundle lazily; the tip destination receives the current
                // product info and a quick_tip_key of 1.
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
                mBundle.putInt("quick_tip_key", 1);
                NavHostFragment.findNavController(QuickWifiTokenFragment.this).navigate(R.id.action_quick_wifi_to_tip, mBundle);
            }
        });

    }

    @Override
    public void initView(View root) {
        mBackIV = root.findViewById(R.id.iv_back);

        mTitleTv = root.findViewById(R.id.tv_title);
        // These are default texts; updateUI overwrites the title and button text once product info
        // with a "two" section arrives.
        mTitleTv.setText(R.string.configure_the_network);
        mNameEt = root.findViewById(R.id.et_name);
        mPwdEt = root.findViewById(R.id.et_pwd);
        mOkBtn = root.findViewById(R.id.btn_ok);
        mOkBtn.setText(R.string.next_step);
        mNetworkContentTv = root.findViewById(R.id.tv_switch_network);
        wifiTipLayout = root.findViewById(R.id.wifi_tip_layout);
        closeImage = root.findViewById(R.id.close_image);
        openWifi = root.findViewById(R.id.open_wifi);
        wifiTipTv = root.findViewById(R.id.tv_add_device_wifi_tip);
        tvConnectTip = root.findViewById(R.id.tv_connect_tip);
        selectWifiHistory = root.findViewById(R.id.select_wifi_history);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from Wi-Fi settings opened by this screen, so
        // the banner and fields follow the current state.
        isWifiOpen = WifiUtil.isWifiOpened(context);
        if (isWifiOpen) {
            wifiTipLayout.setVisibility(View.GONE);
            onSetWifiInfo();
        } else {
            // When Wi-Fi is off, both fields are cleared, which discards anything typed before
            // leaving the screen.
            mNameEt.setText("");
            mPwdEt.setText("");
            wifiTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 无密码确认提示弹窗
     */
    public void showPasswordlessDialog() {
        // The cast requires the host activity to be an AppCompatActivity.
        CustomDialog.build((AppCompatActivity) getActivity(),
                           R.layout.dialog_custom_notitle,
                           (dialog, v) -> {
                               TextView tv_msg = v.findViewById(R.id.tv_msg);
                               tv_msg.setText(R.string.make_sure_use_passwordless_wifi);
                               TextView btn_cancel = v.findViewById(R.id.left_text);
                               btn_cancel.setOnClickListener(v1 -> dialog.doDismiss());
                               TextView btn_ok = v.findViewById(R.id.right_text);
                               btn_ok.setOnClickListener(v12 -> {
                                   // The 5 GHz state is checked again at confirmation, since the
                                   // user may have switched networks while the dialog was open.
                                   toQrFragmentAfter5GTip(WifiUtil.isWifi5G(context));
                                   dialog.doDismiss();
                               });
                           })
              .setFullScreen(true)
              .setCancelable(true)
              .show();
    }

    public void toQrFragmentAfter5GTip(boolean wifi5G) {
        if (wifi5G) {
            // Cancelling the tip still continues with the current network, while OK only opens
            // Wi-Fi settings and stays on this screen.
            show5GWiFiTipDialog(new CustomCallBack() {
                @Override
                public void onCancel() {
                    toQrFragment();
                }

                @Override
                public void onOK() {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            });
        } else {
            toQrFragment();
        }
    }

    public void toQrFragment() {
        password = mPwdEt.getText().toString().trim();
        ssid = mNameEt.getText().toString().trim();
        // With no known BSSID, mBSSIDNeed keeps its earlier value, which is null if it was never
        // set.
        if (mBSSID != null) {
            mBSSIDNeed = mBSSID.replace(":", "").toUpperCase();
        }
        // The puts below write into mBundle, so they depend on it being non-null after this call.
        initBundleWithToken(password, ssid, mBSSIDNeed);
        // Credentials are stored before navigating; a database error is caught inside
        // saveWifiData, so navigation still happens.
        saveWifiData();
        mBundle.putString("productKey", mProductKey);
        mBundle.putSerializable("ProductNetworkInfo", mProductNetworkInfo);
        NavHostFragment.findNavController(QuickWifiTokenFragment.this).navigate(R.id.action_quick_wifi_to_quickqr, mBundle);
    }

    /**
     * 点击wifi选择显示已保存的wifi记录
     */
    private void onShowWifiHistory() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_wifi_history, null);
        // The popup is 311 dp wide and as tall as its content; passing true makes it focusable
        // from creation.
        mPopupWindow = new PopupWindow(contentView, DimenUtil.dp2px(getActivity(), 311), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);// 设置PopupWindow的View
        mPopupWindow.setOutsideTouchable(true);//点击外部关闭
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置透明背景
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        // The popup opens 2 px below the name field's bottom edge; with the field at screen y 400
        // and height 120, it opens at y 522.
        mNameEt.getLocationOnScreen(location);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        WifiHistoryAdapter wifiHistoryAdapter = new WifiHistoryAdapter(wifiHistoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(wifiHistoryAdapter);

        View headerView = getLayoutInflater().inflate(R.layout.header_wifi_select, recyclerView, false);
        // The header row opens system Wi-Fi settings instead of picking a saved network.
        wifiHistoryAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            mPopupWindow.dismiss();
        });

        mPopupWindow.setOnDismissListener(() -> {
            selectWifiHistory.setImageResource(R.mipmap.wifi_down);
            ViewUtil.backgroundAlpha(getActivity(), 1f);
        });

        // The position is used directly as an index into wifiHistoryList to fill both fields and
        // the SSID/BSSID fields that toQrFragment reads later.
        wifiHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mNameEt.setText(wifiHistoryList.get(position).getWifiName());
            mPwdEt.setText(wifiHistoryList.get(position).getWifiPassword());
            mSSID = wifiHistoryList.get(position).getSsid();
            mBSSID = wifiHistoryList.get(position).getBssid();
            mPopupWindow.dismiss();
        });
        // The window is dimmed to 0.8 alpha while the popup shows; the dismiss listener restores
        // it to 1.
        ViewUtil.backgroundAlpha(getActivity(), 0.8f);
        mPopupWindow.showAtLocation(mNameEt, Gravity.NO_GRAVITY, location[0], location[1] + mNameEt.getHeight() + 2);
    }

    private void onSetWifiInfo() {
        mSSID = WifiUtil.getSSID(context);
        mBSSID = WifiUtil.getBSSID(context);
        mNameEt.setText(mSSID);

        String pwd = "";
        // The first history entry whose wifiName equals the current SSID supplies the password;
        // with no match the password field is set to "", and with a null SSID it is left
        // unchanged.
        if (wifiHistoryList != null && mSSID != null) {
            for (WifiHistory wifiHistory : wifiHistoryList) {
                if (wifiHistory.getWifiName().equals(mSSID)) {
                    pwd = wifiHistory.getWifiPassword();
                    break;
                }
            }
            mPwdEt.setText(pwd);
        }
    }

    /**
     * 保存用户输入密码
     */
    private void saveWifiData() {
        try {
            boolean hasData = false;
            for (WifiHistory wifiHistory : wifiHistoryList) {
                // Records are matched on their ssid field against the typed name, while
                // onSetWifiInfo matches on wifiName; records created here store the same text in
                // both fields.
                if (wifiHistory.getSsid().equals(ssid)) {
                    // Only the first match is updated, with the current password and BSSID.
                    wifiHistory.setWifiPassword(password);
                    wifiHistory.setBssid(mBSSID);
                    wifiGreenDaoManager.update(wifiHistory);
                    hasData = true;
                    break;
                }
            }
            if (!hasData) {
                // A new record uses the typed name as both its ssid and its wifiName.
                WifiHistory wifiHistory = new WifiHistory();
                wifiHistory.setSsid(ssid);
                wifiHistory.setWifiName(ssid);
                wifiHistory.setBssid(mBSSID);
                wifiHistory.setWifiPassword(password);
                wifiGreenDaoManager.insert(wifiHistory);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the text as HTML and replaces each URLSpan with a ClickableSpan over the same range
     * that passes the link to the listener; empty text, or a parse result that is not a
     * SpannableStringBuilder, gives plain text without links.
     */
    public static SpannableStringBuilder setTextLinkOpenByWebView(Context context, String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            Spanned spanned = Html.fromHtml(text);
            if (spanned instanceof SpannableStringBuilder) {
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) spanned;
                int strLength = spannableStringBuilder.length();
                URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, strLength, URLSpan.class);
                // Text without links is returned as parsed, with its HTML formatting kept.
                if (urlSpans == null || urlSpans.length == 0) {
                    return spannableStringBuilder;
                }

                int urlSpansLength = urlSpans.length;
                for (int i = 0; i < urlSpansLength; i++) {
                    Object urlSpan = urlSpans[i];
                    int start = spannableStringBuilder.getSpanStart(urlSpan);
                    int end = spannableStringBuilder.getSpanEnd(urlSpan);
                    if (urlSpan instanceof URLSpan) {
                        final String url = ((URLSpan) urlSpan).getURL();

                        // The URLSpan is removed first so that a click runs only the replacement
                        // span and not the default link handling.
                        spannableStringBuilder.removeSpan(urlSpan);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // The listener gets the clicked view with the link URL set as its
                                // tag, so it reads the URL from getTag().
                                view.setTag(url);
                                listener.onClick(view);
                            }
                        };
                        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the link's start part of
                        // the link, but text inserted at its end not part of it.
                        spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                return spannableStringBuilder;

            } else {
                return new SpannableStringBuilder(text);
            }

        } else {
            return new SpannableStringBuilder(text);
        }
    }

    /**
     * Called from the product-info callback; when the info or its "two" section is null, the
     * default texts set in initView stay.
     */
    public void updateUI(ProductNetworkInfo productInfo) {
        if (productInfo == null) {
            return;
        }
        ProductNetworkInfo.TwoBean two = productInfo.getTwo();
        if (two == null) {
            return;
        }
        mTitleTv.setText(two.getTitle());
        // Content, connect tip and tip link text are HTML strings, so they pass through the
        // inherited fromHtml; the title and button text are set as plain strings.
        mNetworkContentTv.setText(fromHtml(two.getContent()));
        tvConnectTip.setText(fromHtml(two.getContent1()));
        wifiTipTv.setText(fromHtml(two.getPrompt()));
        mOkBtn.setText(two.getButton());
    }

}
