/*
 * Hosts the app's main screen, a pager of pages driven by a four-tab bar, and sets up app-wide
 * links in onCreate that onDestroy removes again. onCreate builds the pager before the tabs so
 * that the pager's page-change listener and the tab-selection listener keep the two in step. It
 * also registers a scan plugin, turns on the global cloud token for provisioning, syncs the push
 * registration id with the server, and listens on the MQTT channel, which turns messages into
 * EventBus posts. onEventBus handles three ids: 401 logs out and returns to the start screen, 14
 * rebuilds the tabs to show or hide the message dot, and 21 jumps to the first page. The static
 * Constant.MAIN_TAB_POSITION holds the selected tab index.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.iot.aep.component.scan.ScanManager;
import com.aliyun.iot.aep.sdk.EnvConfigure;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.R;
import com.aliyun.iot.ilop.demo.page.device.bind.BindAndUseActivity;
import com.aliyun.iot.ilop.demo.page.device.scan.AddDeviceScanPlugin;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.aliyun.iotx.linkvisual.mqtt.ChannelManager;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.google.android.material.tabs.TabLayout;
import com.kongzue.dialog.v3.CustomDialog;
import com.mob.pushsdk.MobPush;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.adapter.MainFragmentAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.language.LanguageUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.bravetra.qiot.camera.view.CustomViewPager;
import com.bravetra.qiot.camera.view.SimpleComponent;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.utils.ActivityStack;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements both EasyPermissions callback interfaces so that permission results forwarded from
 * onRequestPermissionsResult, and rationale dialog outcomes, reach the logging methods below.
 */
public class MainActivity extends BaseLanguageActivity implements
        EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks{

    public String TAG = "MainActivity";


    public CustomViewPager customViewPager;
    public TabLayout tabLayout;
    public PagerAdapter mPagerAdapter;

    /**
     * Time in milliseconds of the last 401 event that was acted on; onEventBus drops repeats
     * within 2000 ms of it, so a burst of 401 events logs out once.
     */
    public long lastReceiveTime;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; onKeyUp compares
     * against it for the double-press exit.
     */
    public long lastClickTime;
    /**
     * Read by setTabs to decide whether the tab at index 3 shows its message dot; set from the
     * boolean of an id 14 event.
     */
    public boolean hasMessage;
    public CardView mCardTabLayout;

    public BaseLoadingDialog loadingDialog;
    /**
     * TAB_TITLES and drawables are parallel arrays: setTabs loops over drawables.length and
     * indexes tabTitles with the same i, so both need the same length and order.
     */
    public final int[] TAB_TITLES = new int[]{R.string.home, R.string.ai_detection, R.string.tab_cloud_storage, R.string.mine};
    public final int[] drawables = {R.drawable.icon_tab_dev_btn, R.drawable.icon_tab_msg_btn, R.drawable.tab_cloud_btn, R.drawable.tab_mine_btn};

    public static void start(Context context){
        context.startActivity(new Intent(context,MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws,
        // so this call has to stay ahead of the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        customViewPager = findViewById(R.id.custom_view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        mCardTabLayout = findViewById(R.id.card_tab_layout);
        // initPager runs before setTabs so that the tab-selected listener already exists when the
        // tabs are added.
        initPager();
        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES, drawables);

        // The plugin is registered under this exact name, and onDestroy unregisters it by the same
        // string, so the two must stay in sync.
        ScanManager.getInstance().registerPlugin("AddDeviceScanPlugin", new AddDeviceScanPlugin(this));

        ProvisionConfigParams params = new ProvisionConfigParams();
        params.enableGlobalCloudToken = true;
        ProvisionConfigCenter.getInstance().setProvisionConfiguration(params);

        onUpdateMobRegistrationId();
        LogUtil.e("IPCSettingsCtrl","onCreate--" + "MainActivity");
        // The channel is initialised with the app key from the environment configuration before
        // the listener is registered on it; onDestroy removes the same listener instance.
        ChannelManager.getInstance().init(this, EnvConfigure.getEnvArg("KEY_APPKEY"));
        ChannelManager.getInstance().registerListener(iMobileMsgListener);

        loadingDialog = new BaseLoadingDialog(this);

        LanguageUtil.setLanguageToAli();
    }

    /**
     * Maps two channel topics with non-empty messages to EventBus ids: the notify topic posts id
     * 10 and the status topic posts id 16, both with booleanMsg true. Other topics and empty
     * messages are ignored. Any exception, such as a null topic failing in equals, is caught and
     * printed so it does not escape into the channel.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = (topic, msg) -> {
        try {
            LogUtil.e("BindManager", "长连接监听--收到指令--topic:" + topic+ "     msg:" + msg);

            if(topic.equals("/_thing/event/notify") && !TextUtils.isEmpty(msg)){
                //事件监听
                EventBusManager.post(new EventBusBean.Builder().id(10).booleanMsg(true).build());
            }else if(topic.equals("/thing/status") && !TextUtils.isEmpty(msg)){
                //刷新设备数据
                EventBusManager.post(new EventBusBean.Builder().id(16).booleanMsg(true).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    /**
     * EasyPermissions calls this method again once every permission requested under code 128 is
     * granted; by then hasPermissions is true, so no dialog appears.
     */
    @AfterPermissionGranted(RC_STORAGE_STORAGE_LOCATION)
    private void checkPermissions() {
        if (!EasyPermissions.hasPermissions(this, PERMISSION_STORAGE_LOCATION)) {
            // Explains the request in a full-screen dialog before asking: the left button only
            // closes it, and the right button starts the system request and then closes it.
            CustomDialog.build(this, R.layout.dialog_custom, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView textView = v.findViewById(R.id.tv_title);
                    textView.setText(R.string.rationale_storage_location);
                    TextView tvMsg = v.findViewById(R.id.tv_msg);
                    tvMsg.setText(R.string.home_storage_tip);
                    v.findViewById(R.id.left_text).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.doDismiss();
                        }
                    });
                    v.findViewById(R.id.right_text).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // All three permissions are requested under code 128; the result comes
                            // back through onRequestPermissionsResult, which hands it to
                            // EasyPermissions.
                            EasyPermissions.requestPermissions(MainActivity.this, getString(R.string.rationale_storage_location),
                                    RC_STORAGE_STORAGE_LOCATION, PERMISSION_STORAGE_LOCATION);
                            dialog.doDismiss();
                        }
                    });
                }
            })
                    .setFullScreen(true)
                    .setCancelable(true)
                    .show();

        }
    }

    public static final int REQUEST_PERMISSION = 2;
    public static final int RC_STORAGE_STORAGE_LOCATION = 128;
    public static final String[] PERMISSION_STORAGE_LOCATION =
            {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private void initPager() {
        mPagerAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        customViewPager.setAdapter((MainFragmentAdapter) mPagerAdapter);
        // Keeps up to four pages on each side of the current one in memory, so switching tabs does
        // not rebuild their fragments.
        customViewPager.setOffscreenPageLimit(4);
        // Swiping the pager selects the matching tab; the listener below does the reverse, so tabs
        // and pages stay in step.
        customViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        if (tabLayout != null)
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Switches pages without animation and records the index in the shared static,
                    // which onEventBus reads back after rebuilding the tabs.
                    getCustomViewPager(MainActivity.this).setCurrentItem(tab.getPosition(), false);
                    Constant.MAIN_TAB_POSITION = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

    }

    /**
     * Gets the push registration id asynchronously and uploads it only when it is non-empty and
     * differs from the stored one.
     */
    private void onUpdateMobRegistrationId() {
        MobPush.getRegistrationId(registrationId -> {
            LogUtil.i("QCYApplication", "onUpdateMobRegistrationId--RegistrationId:" + registrationId + "--SPManager.getRegistrationId:" + SPManager.getRegistrationId());
            if (!TextUtils.isEmpty(registrationId) &&  !registrationId.equals(SPManager.getRegistrationId())) {
                Map<String, String> params = new HashMap<>();
                params.put("regId", registrationId);
                MainRetrofitUtils.getMainRetrofitUtils().updateLanguageOrRegId(params,new AbstractSimpleCallBack<String>() {
                    @Override
                    public void onError(Throwable err) {

                    }

                    @Override
                    public void onNext(String data) {
                        // Stored only on success, and onError stores nothing, so after a failed
                        // upload the stored id still differs and the next call uploads again.
                        SPManager.setRegistrationId(registrationId);
                    }
                });
            } else {
                // When no upload is needed the stored id is replaced directly; an uploaded id is
                // stored only once the server accepts it.
                SPManager.setRegistrationId(registrationId);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1. When the result carries a productKey, the productKey,
        // deviceName and token are passed on to the bind screen; a null intent or a missing
        // productKey does nothing.
        if (requestCode == 1) {
            Log.d(TAG, "onActivityResult");
            if (data != null && data.getStringExtra("productKey") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("productKey", data.getStringExtra("productKey"));
                bundle.putString("deviceName", data.getStringExtra("deviceName"));
                bundle.putString("token", data.getStringExtra("token"));
                Intent bindIntent = new Intent(this, BindAndUseActivity.class);
                bindIntent.putExtras(bundle);
                startActivity(bindIntent);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions dispatch the result to the granted and denied callbacks below and
        // to the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
                grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.d(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.d(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    private void reLogin() {
        // Posted to the UI thread because it is reached from the logout callbacks. The start
        // screen is launched with CLEAR_TOP before every tracked activity is finished.
        runOnUiThread(() -> {
            Intent intent = new Intent(MainActivity.this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityStack.finishAllActivity();
        });
    }

    @SuppressLint("InflateParams")
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles, int[] drawables) {
        if (tabLayout.getTabCount() > 0) {
            tabLayout.removeAllTabs();
        }
        for (int i = 0; i < drawables.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.tab_item, null);
            tab.setCustomView(view);
            ((TextView) view.findViewById(R.id.tab_text)).setText(tabTitles[i]);
            ((ImageView) view.findViewById(R.id.img)).setImageResource(drawables[i]);
            View point = view.findViewById(R.id.message_point_view);
            // Only the tab at index 3, the last of the four, can show the message dot; all other
            // tabs always hide it.
            if (i == 3) {
                if (hasMessage) {
                    point.setVisibility(View.VISIBLE);
                } else {
                    point.setVisibility(View.GONE);
                }
            } else {
                point.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("IPCSettingsCtrl","onDestroy--" + "MainActivity");
        // Undoes the registrations made in onCreate, using the same plugin name and the same
        // listener instance.
        ScanManager.getInstance().unRegisterPlugin("AddDeviceScanPlugin");
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
    }

    /**
     * Hides or shows the card that wraps the tab bar, not only the TabLayout inside it.
     */
    public void showTabLayout(boolean isShow) {
        if (isShow) {
            mCardTabLayout.setVisibility(View.VISIBLE);
        } else {
            mCardTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("IPCSettingsCtrl","onPause--" + "MainActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e("IPCSettingsCtrl","onResume--" + "MainActivity");
    }

    /**
     * Shows the guide overlay only while the stored mask flag is true. Dismissing it clears the
     * flag, so the guide appears at most once until something sets the flag again.
     */
    public void showGuideView(View targetView, RelativeLayout mLlCoverMask) {
        if (SPManager.getMaskFlag()) {
            GuideBuilder builder = new GuideBuilder();
            // Alpha 200 out of 255 darkens the rest of the screen, and touches outside the target
            // do not dismiss the guide.
            builder.setTargetView(targetView)
                    .setAlpha(200)
                    .setOverlayTarget(false)
                    .setOutsideTouchable(false);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                    if (mLlCoverMask != null) {
                        mLlCoverMask.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onDismiss() {
                    if (mLlCoverMask != null) {
                        mLlCoverMask.setVisibility(View.GONE);
                    }
                    SPManager.setMaskFlag(false);
                }
            });
            builder.addComponent(new SimpleComponent());
            Guide guide = builder.createGuide();
            guide.setShouldCheckLocInWindow(true);
            guide.show(MainActivity.this);
        }
    }

    public void onLogout() {

        // Success and failure both lead to the start screen, so the user leaves the main screen
        // whatever the logout outcome.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                startReLogin(MainActivity.this);
            }

            @Override
            public void onLogoutFailed(int code, String msg) {
                startReLogin(MainActivity.this);
            }
        });

    }

    public static CustomViewPager getCustomViewPager(MainActivity mainActivity) {
        return mainActivity.customViewPager;
    }

        @Override
        public void onEventBus(EventBusBean eventBusBean){
            if(eventBusBean == null){
                return;
            }
            // Throttles logout. lastReceiveTime starts at 0, so the first 401 event always passes.
            // For example, events at t=10000, 11500 and 12500 ms: the first logs out, the second
            // is 1500 ms later and is dropped, and the third is 2500 ms after the last handled one
            // and logs out again.
            if(eventBusBean.getId() == 401){
                if(System.currentTimeMillis() - lastReceiveTime > 2000){
                    onLogout();
                    lastReceiveTime = System.currentTimeMillis();
                }
            }else if(eventBusBean.getId() == 14){
                // Only events with intMsg 0 are handled. The position is saved before setTabs
                // because adding the first tab to an empty TabLayout selects it, which runs
                // onTabSelected and resets the page and MAIN_TAB_POSITION to 0. Setting the pager
                // back restores both through the page-change listener.
                if(eventBusBean.getIntMsg() == 0) {
                    hasMessage = eventBusBean.isBooleanMsg();
                    int currentItem = Constant.MAIN_TAB_POSITION;
                    setTabs(tabLayout, getLayoutInflater(), TAB_TITLES, drawables);
                    customViewPager.setCurrentItem(currentItem, false);
                }
            }else if(eventBusBean.getId() == 21){
                // Jumps to the first page without animation; the page-change listener then selects
                // the first tab.
                customViewPager.setCurrentItem(0, false);
            }
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // Double-press to exit. lastClickTime starts at 0, so the first press always shows
                // the toast. For example, presses at t=5000 and 6200 ms: the first shows the toast
                // and the second finishes; a press at 7500 ms instead would show the toast again.
                if ((System.currentTimeMillis() - lastClickTime) > 2000) {
                    Toast.makeText(MainActivity.this,getResources().getString(R.string.quit_app), Toast.LENGTH_SHORT).show();
                    lastClickTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                // Returns true so the back key is consumed and the framework does not also handle
                // it.
                return true;
            }
            return super.onKeyUp(keyCode, event);
        }

        /**
         * Static entry point used by the logout callbacks to reach the private reLogin.
         */
        public static void startReLogin(MainActivity mainActivity) {
            mainActivity.reLogin();
        }

}
