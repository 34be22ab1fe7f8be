/*
 * Shared base for the device setting pages. Device identity (iotId, name, PTZ flag, device info,
 * AI flag, cloud value) comes either from the fragment arguments or from a DeviceSettingActivity
 * host. The base builds a one-column list of mixed setting items, wires the back button, and reads
 * and writes device properties through the settings managers. onViewCreated creates the UI
 * handler, runs the subclass's initView, initListener and initData, and only then creates the
 * loading dialog. Most lifecycle callbacks just log the concrete class name.
 */
package com.bravetra.qiot.camera.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.setting.DeviceSettingActivity;
import com.bravetra.qiot.camera.adapter.MultipleItemQuickAdapter;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.fragments.setting.SettingFragment;
import com.bravetra.qiot.camera.manager.IPCSettingManager;
import com.bravetra.qiot.camera.manager.IPCSettingsCtrl;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.List;

/**
 * des: 设置界面抽取fragment基类
 */
public abstract class BaseSettingFragment extends Fragment {
    public static final String TAG = "BaseSettingFragment";
    public static final int MSG_UPDATE_UI = 1;
    /**
     * Starts empty and stays so until one of the initIotID methods fills it; property reads and
     * writes use whatever value it holds.
     */
    public String iotId = "";
    public String mDeviceName;
    public Bundle mBundle;
    public RecyclerView mRecyclerView;
    public MultipleItemQuickAdapter mMultipleItemAdapter;
    public ImageView mBackIV;
    public TextView mTitleTV;
    public QCYDeviceInfoBean mDeviceInfo;
    public boolean isAiOpen;
    public int mCloudServiceValue;
    public String newRoles;
    public Handler uiHandler;
    public boolean isPTZCamera;
    public boolean isLand;
    /**
     * Stays null when the host activity is not a DeviceSettingActivity.
     */
    public DeviceSettingActivity mActivity;
    /**
     * Created at the end of onViewCreated, after the subclass init methods, so it is still null
     * while they run.
     */
    public BaseLoadingDialog loadingDialog;

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initListener();

    public void logMSG(String msg) {
        LogUtil.i("IPCSettingsCtrl", msg);
    }

    public String initMSG() {
        return this.getClass().getSimpleName();
    }

    public String getResString(int id) {
        return getResources().getString(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        // The host is cast only when its type matches; other hosts leave mActivity null.
        if (activity instanceof DeviceSettingActivity) {
            mActivity = (DeviceSettingActivity) activity;
        }
        LogUtil.e(TAG, initMSG() + ":" + "onAttach:");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e(TAG, initMSG() + ":" + "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(TAG, initMSG() + ":" + "onCreateView");
        // Delegates to Fragment's default, which inflates only a layout id given to the Fragment
        // constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e(TAG, initMSG() + ":" + "onHiddenChanged:" + hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG, initMSG() + ":" + "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.e(TAG, initMSG() + ":" + "onSaveInstanceState");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e(TAG, initMSG() + ":" + "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, initMSG() + ":" + "onDestroy");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e(TAG, initMSG() + ":" + "onViewCreated");
        // Created before the subclass init methods so they can post to the main thread right away.
        uiHandler = new Handler(Looper.getMainLooper());
        initView(view);
        initListener();
        initData();
        // Because this line comes last, showLoadingDialog calls made inside initView, initListener
        // or initData are skipped by its null check.
        loadingDialog = new BaseLoadingDialog(getContext());
    }

    /**
     * Expects the layout to contain iv_back, rv_list and tv_title; the list given here is the
     * adapter's data and also the source for span sizes.
     */
    public void initBaseView(View view, List<MultipleItem> list) {
        mBackIV = view.findViewById(R.id.iv_back);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mTitleTV = view.findViewById(R.id.tv_title);
        mMultipleItemAdapter = new MultipleItemQuickAdapter(getContext(), list);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        // Returns the span size stored on the item at the given position, indexed into the same
        // list the adapter holds.
        mMultipleItemAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return list.get(position).getSpanSize();
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Inserts the alarm divider drawable between rows, with 15dp converted to pixels for the
        // current screen density.
        mRecyclerView.addItemDecoration(new CustomDecoration(getContext(), LinearLayout.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(getContext(), 15)));
        mRecyclerView.setAdapter(mMultipleItemAdapter);
        // Back handling is bound here because mBackIV was only just found; before that,
        // initBackEvent would do nothing.
        initBackEvent();
    }

    /**
     * 返回按钮点击：设置首页直接关闭Activity，否则关闭Activity或者返回上一个Fragment
     */
    public void initBackEvent() {
        // If no back view has been bound yet, no listener is set.
        if (mBackIV != null) {
            mBackIV.setOnClickListener(v -> {
                // The root setting page closes the activity, but only when the host is a
                // DeviceSettingActivity.
                if (BaseSettingFragment.this instanceof SettingFragment) {
                    Activity activity = getActivity();
                    if (activity != null && activity instanceof DeviceSettingActivity) {
                        activity.finish();
                    }
                } else {
                    LogUtil.e("isAiOpen555---" + isAiOpen);
                    // When AI mode is on, back closes the whole activity instead of popping the
                    // navigation stack.
                    if (isAiOpen) {
                        getActivity().finish();
                    } else {
                        NavHostFragment.findNavController(BaseSettingFragment.this).popBackStack();
                    }
                }
            });
        }
    }

    public void initIotIDFromFragment() {
        // Keys missing from the arguments give Bundle defaults: null strings, false flags and 0,
        // so iotId can become null here.
        mBundle = getArguments();
        if (mBundle != null) {
            iotId = mBundle.getString("iotId");
            mDeviceName = mBundle.getString("iotName");
            isPTZCamera = mBundle.getBoolean("isPTZCamera");
            mDeviceInfo = (QCYDeviceInfoBean) mBundle.getSerializable("DeviceInfo");
            isAiOpen = mBundle.getBoolean("isAiOpen");
            mCloudServiceValue = mBundle.getInt("cloudServiceValue");
            LogUtil.e("mCloudServiceValue-base--" + mCloudServiceValue);
        }
        // The title is set only if initBaseView has already bound mTitleTV; called earlier, the
        // name is stored but not shown.
        if (mTitleTV != null) {
            mTitleTV.setText(mDeviceName);
        }
    }

    public void initIotIDFromActivity() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof DeviceSettingActivity) {
            DeviceSettingActivity settingActivity = (DeviceSettingActivity) activity;
            mDeviceInfo = settingActivity.getDeviceInfo();
            newRoles = settingActivity.getNewRoles();
            // Values from the device info object win; the activity's own getters are used only
            // when no info object exists.
            if (mDeviceInfo != null) {
                iotId = mDeviceInfo.getIotId();
                mDeviceName = DeviceUtil.getLiveName(mDeviceInfo);
                isPTZCamera = mDeviceInfo.isPTZCamera();
            } else {
                iotId = settingActivity.getIotId();
                mDeviceName = settingActivity.getDeviceName();
                isPTZCamera = settingActivity.isPTZCamera();
            }
            isAiOpen = settingActivity.isAiOpen();
            mCloudServiceValue = settingActivity.getCloudServiceValue();
            // A fresh Bundle holds the id, name, PTZ flag, device info and AI flag under the same
            // keys initIotIDFromFragment reads.
            mBundle = new Bundle();
            mBundle.putString("iotId", iotId);
            mBundle.putString("iotName", mDeviceName);
            mBundle.putBoolean("isPTZCamera", isPTZCamera);
            mBundle.putSerializable("DeviceInfo", mDeviceInfo);
            mBundle.putBoolean("isAiOpen", isAiOpen);
            logMSG("initIotIDFromActivity--iotId:" + iotId);
        }
    }

    public void getOrientation() {
        int mCurrentOrientation = getResources().getConfiguration().orientation;
        // Any orientation other than landscape or portrait leaves isLand unchanged.
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLand = true;
            LogUtil.i(TAG, initMSG() + "MonitorTab 横屏");
        } else if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            isLand = false;
            LogUtil.i(TAG, initMSG() + "MonitorTab 竖屏");
        }
    }

    public void getProperties() {
        // Uses the current iotId, so one of the initIotID methods should have run first.
        IPCSettingsCtrl.getInstance().getProperties(iotId);
    }

    public String getKey(List<MultipleItem> list, int position) {
        String key = "";
        // Returns "" when the list is null or the position is past its end.
        if (list != null && list.size() > position) {
            MultipleItem multipleItem = list.get(position);
            ItemMessage itemMessage = multipleItem.getItemMessage();
            ItemSwitch itemSwitch = multipleItem.getSettingSwitch();
            // Key priority is message key, then switch key, then the item's content. For example,
            // an item with both a message and a switch yields the message key.
            if (itemMessage != null) {
                key = itemMessage.getKey();
            } else if (itemSwitch != null) {
                key = itemSwitch.getKey();
            } else {
                key = multipleItem.getContent();
            }
        }
        return key;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public boolean getSwitchValue(View view, int settingType) {
        boolean isOpen = false;
        // Handles both switch widgets; any other view type reads as off.
        if (view instanceof Switch) {
            isOpen = ((Switch) view).isChecked();
        } else if (view instanceof SwitchButton) {
            isOpen = ((SwitchButton) view).isChecked();
        }
        return isOpen;
    }


    /**
     * Writes one property of the current device by key.
     */
    public void saveData(String key, Object val) {
        IPCSettingManager.getInstance().updateProperties(iotId, key, val);
    }

    /**
     * Same write, but with a timeout and a callback that receives the result.
     */
    public void saveData(String key, Object val, long timeOut, IPanelCallback callback) {
        IPCSettingManager.getInstance().updateProperties(iotId, key, val, timeOut, callback);
    }

    public void showLoadingDialog() {
        // The null check covers calls made before onViewCreated has created the dialog.
        if (loadingDialog != null) loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }
}
