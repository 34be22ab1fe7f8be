/*
 * Builds the device tab: it fetches the account's bound devices through the IoT SDK, merges them
 * with server-side groups from DeviceModel, and shows the devices of one selected group in either
 * a single-column list or a two-column grid. A refresh runs refreshData, then
 * getDeviceDataFormAli, then handleDeviceDataFromAli, then onDealData; onDealData asks DeviceModel
 * for groups, and its onSuccess callback enriches the devices, restores the saved group and calls
 * initGroupData and then onSetList. mAliDeviceInfoList must be filled before the group callback
 * arrives, because every group is matched against it by iotId. Both adapters share mGroupIPCList,
 * so a layout toggle only swaps adapter and layout manager without reloading. The fragment also
 * maintains the four-slot Cons.showDeviceList used by the multi-player screen, a promotional
 * banner, a group picker popup and a collapsing header.
 */
package com.bravetra.qiot.camera.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.component.router.Router;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.bind.AddaDevTypeActivity;
import com.bravetra.qiot.camera.activitys.device.AddGroupActivity;
import com.bravetra.qiot.camera.activitys.device.DeviceGroupActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.activitys.video.QMultiPlayerActivity;
import com.bravetra.qiot.camera.activitys.video.WebVideoPlayActivity;
import com.bravetra.qiot.camera.adapter.HomeBannerAdapter;
import com.bravetra.qiot.camera.adapter.QCYCameraAdapter;
import com.bravetra.qiot.camera.adapter.QCYGridCameraAdapter;
import com.bravetra.qiot.camera.adapter.RoomTypeAdapter;
import com.bravetra.qiot.camera.bean.DeviceNewBean;
import com.bravetra.qiot.camera.bean.GroupData;
import com.bravetra.qiot.camera.bean.GroupDataSingle;
import com.bravetra.qiot.camera.bean.HomeBannerBean;
import com.bravetra.qiot.camera.bean.MultiDeviceItem;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.bean.updateSplitRecordBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.BindManager;
import com.bravetra.qiot.camera.manager.DeviceInfoStore;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.DeviceNewStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own click handler, permission callback target, and DeviceModel listener for group
 * and banner results; DeviceModel reports back through onSuccess, onError, onGetBannerSuccess and
 * onGetBannerError.
 */
public class TabDeviceFragment extends TabBaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, NetworkCallBack.GetDeviceGroupListener, NetworkCallBack.GetBannerListener {
    public static final String TAG = "TabDeviceFragment";
    /**
     * Request code used when opening QMultiPlayerActivity from the device-count header.
     */
    public static final int REQUESTCODE_MULTIPLAY = 1024;
    public DeviceModel deviceModel;
    public View view;
    public SmartRefreshLayout smartRefreshLayout;
    public QCYCameraAdapter mQCYCameraAdapter;
    public QCYGridCameraAdapter qcyGridCameraAdapter;

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that built the fragment; SDK callbacks use it to hand results and toasts to that thread.
     */
    public Handler mHandler = new Handler();
    public RecyclerView mIPCRecyclerView;
    /**
     * Devices of the selected group, in the group's iot id order; the same list instance backs
     * both adapters and is cleared and refilled by initGroupData.
     */
    public List<QCYDeviceInfoBean> mGroupIPCList = new ArrayList<>();
    /**
     * Full device list from the last successful listBindingByAccount response; onDealData replaces
     * the reference and initDeviceDataFromQCYServer edits its beans in place.
     */
    public List<QCYDeviceInfoBean> mAliDeviceInfoList = new ArrayList<>();
    /**
     * Last error message shown as a toast; a non-200 response with the same message shows no
     * toast, and the field changes only when a different message arrives.
     */
    public String displayingMessage = null;
    public Toolbar toolbar;
    public AppBarLayout mAppBarLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public LinearLayout noDeviceLayout;
    public LinearLayout homeGroupLayout;
    public TextView addDeviceTv;
    public TextView noDeviceTipsTv;
    public TextView mMyHomeSmallTv;
    public ImageView mAddDevSmallIv;
    public TextView mMyHomeBigTv;
    public ImageView mAddDevBigIv;
    public Banner mBanner;
    public LinearLayout mBannerLayout;
    public LinearLayout mToolbarLayout;
    public LinearLayout mTopExpandedLayout;

    public TextView mDeviceNumTv;
    public LinearLayout mDeviceNumLayout;
    public ImageView mRightGroupIv;
    public TextView tv_group;
    public LinearLayout group_layout;
    public PopupWindow mPopupWindow;

    public LinearLayoutManager verticalManager;
    public GridLayoutManager gridLayoutManager;
    public RoomTypeAdapter roomTypeAdapter;

    /**
     * Group list shared with roomTypeAdapter; after a successful onSuccess, the id-0 group is
     * first and a "+" placeholder is last.
     */
    public List<GroupData> mGroupDataList;
    public LinearLayout type_layout;


    /**
     * Persisted layout mode: 0 or -1 selects the vertical list, and any other value selects the
     * grid.
     */
    public int deviceOrientation;
    public boolean isVertical = true;
    /**
     * Group whose devices are displayed; onSetList reads its id to decide whether the "all" view
     * is active.
     */
    public GroupData mSelectedGroupData;
    public String mSelectedGroupName;
    /**
     * Used only for the delayed refresh scheduled in onEventBus.
     */
    public final Handler handler = new Handler();

    /**
     * Request code for the camera permission; the AfterPermissionGranted annotation on scanTask
     * uses it to rerun the scan once the permission is granted.
     */
    public static final int RC_CAMERA_PERM = 123;

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching, as Fragment view creation requires; the reference is kept in
        // the view field.
        view = inflater.inflate(R.layout.fragment_tab_device, container, false);
        return view;
    }

    /**
     * 拉取4路视频
     */
    public void get4VideoData(List<QCYDeviceInfoBean> deviceList) {
        // Each split record i is paired with the device whose iotId matches it, and then exactly
        // four slots are rebuilt. Slot k gets the device for record k only when that record exists
        // and matched. For example, records [A, X, B] where X is not bound give slots [A, empty,
        // B, empty]. Records beyond the fourth are ignored. A null record list leaves
        // Cons.showDeviceList as it was.
        DeviceManager.getInstance().getSplitRecord(new AbstractSimpleCallBack<List<updateSplitRecordBean>>() {
            @Override
            public void onNext(List<updateSplitRecordBean> updateSplitRecordBeanList) {
                Map<Integer, QCYDeviceInfoBean> map = new HashMap<>();
                if (updateSplitRecordBeanList != null) {
                    for (int i = 0; i < updateSplitRecordBeanList.size(); i++) {
                        updateSplitRecordBean updateSplitRecordBean = updateSplitRecordBeanList.get(i);
                        String iotId1 = updateSplitRecordBean.getIotId();
                        if (deviceList != null) {
                            for (int j = 0; j < deviceList.size(); j++) {
                                QCYDeviceInfoBean deviceInfoBean = deviceList.get(j);
                                // Assumes every split record has a non-null iotId; the first
                                // device with an equal id wins.
                                if (iotId1.equals(deviceInfoBean.getIotId())) {
                                    map.put(i, deviceInfoBean);
                                    break;
                                }
                            }
                        }
                    }

                    Cons.showDeviceList.clear();
                    for (int k = 0; k < 4; k++) {
                        MultiDeviceItem multiDeviceItem = new MultiDeviceItem();
                        if (updateSplitRecordBeanList.size() > k) {
                            // map.get returns null for a record with no matching device, so that
                            // slot stays empty.
                            multiDeviceItem.setDeviceInfoBean(map.get(k));
                        }
                        Cons.showDeviceList.add(multiDeviceItem);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @SuppressLint("Range")
    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so onEventBus receives events only
        // while the view exists.
        EventBusManager.register(this);
        collapsingToolbarLayout = view.findViewById(R.id.toolbar_layout);

        toolbar = view.findViewById(R.id.toolbar);
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        collapsingToolbarLayout.setOnClickListener(this);

        smartRefreshLayout = view.findViewById(R.id.smart_layout);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        noDeviceLayout = view.findViewById(R.id.no_device_layout);

        mIPCRecyclerView = view.findViewById(R.id.rv_camera);

        addDeviceTv = view.findViewById(R.id.add_device_tv);
        homeGroupLayout = view.findViewById(R.id.home_group_layout);
        noDeviceTipsTv = view.findViewById(R.id.no_device_tv);

        // Must run after mIPCRecyclerView is looked up, because it assigns that view its adapter
        // and layout manager.
        setUpRecyclerView();

        mToolbarLayout = view.findViewById(R.id.layout_toolbar);
        mTopExpandedLayout = view.findViewById(R.id.layout_top_expanded);
        collapsingToolbarLayout.setTitle("QCY LINK");

        mAppBarLayout = view.findViewById(R.id.app_bar);

        mMyHomeSmallTv = view.findViewById(R.id.tv_my_home_small);
        mMyHomeSmallTv.setOnClickListener(this);
        mAddDevSmallIv = view.findViewById(R.id.iv_add_device_small);
        mMyHomeBigTv = view.findViewById(R.id.tv_my_home_big);
        mAddDevBigIv = view.findViewById(R.id.iv_add_device_big);
        mBanner = view.findViewById(R.id.banner);
        mBannerLayout = view.findViewById(R.id.layout_banner);
        mDeviceNumTv = view.findViewById(R.id.tv_device_num);
        mDeviceNumLayout = view.findViewById(R.id.layout_device_num);
        type_layout = view.findViewById(R.id.type_layout);
        group_layout = view.findViewById(R.id.group_layout);
        tv_group = view.findViewById(R.id.tv_group);

        mRightGroupIv = view.findViewById(R.id.iv_right);
        // A selected icon means grid mode; the toggle in initListener keeps this in sync.
        mRightGroupIv.setSelected(!isVertical);

        logI("shortRegionId:" + IoTSmart.getShortRegionId());
    }


    @Override
    public void initData() {
        // The list and adapter are created before any DeviceModel callback can arrive, because
        // onSuccess clears and refills this same list.
        mGroupDataList = new ArrayList<>();
        roomTypeAdapter = new RoomTypeAdapter(mGroupDataList);
        // Defaults the picker highlight to the first group; onShowRoomType moves it to the group
        // matching mSelectedGroupName.
        roomTypeAdapter.setDefSelect(0);

        deviceModel = new DeviceModel();
        // Registers this fragment for group and banner results; onDestroyView clears both
        // registrations again.
        deviceModel.setGetDeviceGroupListener(this);
        deviceModel.setGetBannerListener(this);

        LogUtil.e("UserManager", "onResume--currentTimeZone:" + TimeUtil.getCurrentTimeZone() + "--timeZoneValue:" + TimeUtil.getTimeZoneValue());
    }

    @Override
    public void initBackEvent() {
        // Every pull-to-refresh, including the one started here, runs refreshData; the spinner is
        // ended only by finishRefresh in the two banner callbacks.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void setUpRecyclerView() {
        // Both adapters wrap mGroupIPCList, so either one shows the current group once it is
        // attached.
        mQCYCameraAdapter = new QCYCameraAdapter(mGroupIPCList);
        qcyGridCameraAdapter = new QCYGridCameraAdapter(mGroupIPCList);
        verticalManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Reads the value written by the mRightGroupIv toggle, so the last chosen layout survives
        // a restart.
        deviceOrientation = SPManager.getDeviceOrientation();
        LogUtil.e("deviceOrientation---" + deviceOrientation);
        if (deviceOrientation == 0 || deviceOrientation == -1) {
            isVertical = true;
            mIPCRecyclerView.setLayoutManager(verticalManager);
            mIPCRecyclerView.setAdapter(mQCYCameraAdapter);
        } else {
            isVertical = false;
            mIPCRecyclerView.setLayoutManager(gridLayoutManager);
            mIPCRecyclerView.setAdapter(qcyGridCameraAdapter);
        }
    }


    @SuppressLint("NewApi")
    @Override
    public void initListener() {
        mMyHomeBigTv.setOnClickListener(this);

        mAddDevSmallIv.setOnClickListener(this);
        mAddDevBigIv.setOnClickListener(this);
        addDeviceTv.setOnClickListener(this);
        mDeviceNumLayout.setOnClickListener(this);

        // Maps the app bar offset to three header states. An offset of 0 means fully expanded. An
        // absolute offset of at least the total scroll range means collapsed. Anything between is
        // intermediate, where a 95 dp threshold drives the fades.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                // The state check keeps the expanded branch from repeating its view changes on
                // every offset event; the collapsed branch has no such check and runs on every
                // event.
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    mDeviceNumTv.setAlpha(1f);
                    mDeviceNumLayout.setVisibility(View.VISIBLE);
                    mToolbarLayout.setVisibility(View.GONE);

                    collapsingToolbarLayout.setTitle("QCY LINK");

                    mAddDevBigIv.setVisibility(View.VISIBLE);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                collapsingToolbarLayout.setTitle("QCY LINK");
                mToolbarLayout.setVisibility(View.VISIBLE);
                mAddDevBigIv.setVisibility(View.GONE);

                mDeviceNumTv.setAlpha(0);
                mDeviceNumLayout.setVisibility(View.GONE);
                state = CollapsingToolbarLayoutState.COLLAPSED;
            } else {
                // state starts as null, so the first intermediate offset always applies these
                // changes once.
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    collapsingToolbarLayout.setTitle("QCY LINK");
                    mToolbarLayout.setVisibility(View.GONE);
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    LogUtil.i("state-CollapsingToolbarLayoutState.INTERNEDIATE2:");
                }
                // Past 95 dp the device count and large add icon are hidden, and the toolbar alpha
                // is the offset over 95 dp, which is at least 1 here.
                if (Math.abs(verticalOffset) >= DimenUtil.dp2px(getContext(), 95f)) {
                    mDeviceNumTv.setAlpha(0);
                    mDeviceNumLayout.setVisibility(View.GONE);
                    mAddDevBigIv.setVisibility(View.GONE);
                    mAddDevBigIv.setVisibility(View.GONE);
                    mToolbarLayout.setAlpha(1f * Math.abs(verticalOffset) / DimenUtil.dp2px(getContext(), 95f));

                } else {
                    // Fades the device count linearly: at half of 95 dp the alpha is 1 - 0.5 =
                    // 0.5, and at 0 it is fully opaque.
                    mDeviceNumTv.setAlpha(1f - (1f * Math.abs(verticalOffset) / DimenUtil.dp2px(getContext(), 95f)));
                    mAddDevBigIv.setVisibility(View.VISIBLE);
                }
            }

        });

        // Both adapters show mGroupIPCList, so a click position from either one indexes that list.
        mQCYCameraAdapter.setOnItemClickListener((adapter, view, position) -> onItemClickEvent(position));
        qcyGridCameraAdapter.setOnItemClickListener((adapter, view, position) -> onItemClickEvent(position));
        type_layout.setOnClickListener(view -> onShowRoomType());
        // Writes 1 for grid and 0 for list, the values setUpRecyclerView reads back on the next
        // start.
        mRightGroupIv.setOnClickListener(v -> {
            if (isVertical) {//代表当前是单列

                SPManager.setDeviceOrientation(1);
                isVertical = false;
                mIPCRecyclerView.setAdapter(qcyGridCameraAdapter);
                mIPCRecyclerView.setLayoutManager(gridLayoutManager);
            } else {
                SPManager.setDeviceOrientation(0);
                isVertical = true;
                mIPCRecyclerView.setAdapter(mQCYCameraAdapter);
                mIPCRecyclerView.setLayoutManager(verticalManager);
            }
            mRightGroupIv.setSelected(!isVertical);
        });

    }

    /**
     * Each call builds a new PopupWindow into mPopupWindow but reuses roomTypeAdapter, so the
     * highlight and click handler carry the latest group data.
     */
    private void onShowRoomType() {
        int[] fl = new int[2];
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_room_type, null);
        // 宽度与分组栏一致，高度自适应内容
        mPopupWindow = new PopupWindow(contentView, group_layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置自定义布局
        mPopupWindow.setContentView(contentView);
        // 设置点击空白处自动消失
        mPopupWindow.setOutsideTouchable(true);
        // 设置PopupWindow获得焦点
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow可触摸
        mPopupWindow.setTouchable(true);
        // 设置背景为透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // fl receives the on-screen x and y of type_layout; the popup is shown there, shifted 16
        // dp to the left.
        type_layout.getLocationOnScreen(fl);

        RecyclerView recyclerView = contentView.findViewById(R.id.room_recycler_view);

        TextView groupNameTv = contentView.findViewById(R.id.tv_group);

        // Keeps the layout's default title until a group has been chosen or restored.
        if (mSelectedGroupName != null && !mSelectedGroupName.equals("")) {
            groupNameTv.setText(mSelectedGroupName);
        }
        ImageView groupManagementIv = contentView.findViewById(R.id.iv_group_management);
        groupManagementIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), DeviceGroupActivity.class)));

        LinearLayout layoutGroup = contentView.findViewById(R.id.layout_group);
        layoutGroup.setOnClickListener(v -> mPopupWindow.dismiss());
        recyclerView.setAdapter(roomTypeAdapter);
        // Moves the highlight to the group whose name equals the current selection; with no match,
        // the previous highlight stays.
        for (int i = 0; i < mGroupDataList.size(); i++) {
            if (mGroupDataList.get(i).getName().equals(mSelectedGroupName)) {
                roomTypeAdapter.setDefSelect(i);
                break;
            }
        }

        // The last position is the "+" placeholder appended by onSuccess. Any other position
        // selects a group, persists its id through SPManager so the next onSuccess restores it,
        // updates both title views, and filters the device list through initGroupData.
        roomTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 最后一项为“+”，进入新建分组
            if (position == mGroupDataList.size() - 1) {
                startActivity(new Intent(getActivity(), AddGroupActivity.class));
                mPopupWindow.dismiss();
                return;
            }
            roomTypeAdapter.setDefSelect(position);
            mSelectedGroupData = mGroupDataList.get(position);
            mSelectedGroupName = mSelectedGroupData.getName();
            SPManager.setGroupID(mSelectedGroupData.getId());
            groupNameTv.setText(mSelectedGroupName);
            tv_group.setText(mSelectedGroupName);
            mPopupWindow.dismiss();

            initGroupData();
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Dims the activity window behind the popup; the dismiss listener below restores full
        // opacity however the popup closes.
        ViewUtil.backgroundAlpha(getActivity(), 0.4f);

        mPopupWindow.setOnDismissListener(() -> ViewUtil.backgroundAlpha(getActivity(), 1.0f));

        mPopupWindow.showAtLocation(type_layout, Gravity.NO_GRAVITY, fl[0] - DimenUtil.dp2px(getContext(), 16), fl[1]);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // tv_my_home_small only logs. tv_my_home_big starts the camera-permission scan. The three
        // add views open the manual add screen. The device-count header opens the multi-player
        // screen for a result. Other ids, such as the collapsing toolbar's, match no case and do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_my_home_small:
                LogUtil.i("TabDeviceFragment", "tv_my_home_small");
                break;
            case R.id.tv_my_home_big:
                LogUtil.i("TabDeviceFragment", "tv_my_home_big");
                scanTask();
                break;
            case R.id.add_device_tv:
            case R.id.iv_add_device_big:
            case R.id.iv_add_device_small:
                LogUtil.i("TabDeviceFragment", "iv_add_device_big");
                addDeviceTask();
                break;
            case R.id.layout_device_num:
                Intent i = new Intent(getActivity(), QMultiPlayerActivity.class);
                startActivityForResult(i, REQUESTCODE_MULTIPLAY);
                break;
        }
    }

    /**
     * 通过二维码添加设备
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    private void scanTask() {
        String[] perms = {Manifest.permission.CAMERA};
        // With the camera permission, it routes to "page/scan"; without it, it requests the
        // permission, and the annotation calls this method again after the grant.
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {

            Router.getInstance().toUrl(getContext(), "page/scan");

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), RC_CAMERA_PERM, Manifest.permission.CAMERA);
        }
    }

    /**
     * 手动添加设备
     */
    private void addDeviceTask() {
        startActivity(new Intent(getContext(), AddaDevTypeActivity.class));
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from an add-device screen.
        BindManager.getInstance().stopDisposable();
    }


    /**
     * 获取设备列表
     */
    private void getDeviceDataFormAli() {
        LoggerUtil.i("BindManager", "getDeviceDataFormAli");
        // A failure acts only when its message is exactly "request auth error.", which logs the
        // user out; other failures are only logged. A response of any code goes to
        // handleDeviceDataFromAli.
        APIManager.getInstance().listBindingByAccount(new IoTCallback() {
            @Override
            public void onFailure(final IoTRequest request, Exception e) {
                ALog.d(TAG, "onFailure");
                if (("request auth error.").equals(e.getMessage())) {
                    onLogout();
                }
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                handleDeviceDataFromAli(response);
            }
        });
    }

    /**
     * Header states tracked by the offset listener in initListener.
     */
    public enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    /**
     * Null until the first offset event, so the first event always counts as a state change.
     */
    public CollapsingToolbarLayoutState state;

    /**
     * 处理阿里数据
     *
     * @param response IoTResponse
     */
    public void handleDeviceDataFromAli(IoTResponse response) {
        // A non-200 code shows at most one toast per distinct message, and code 401 also logs out.
        // A 200 code is used only when getData() is an org.json JSONObject holding a "data" array;
        // that array is parsed into device beans with fastjson. Any exception in this path is
        // printed and dropped, leaving the previous device list on screen.
        try {
            LogUtil.e(TAG, "--handleDeviceDataFromAli--" + new Gson().toJson(response));
            int code = response.getCode();
            String message = response.getLocalizedMsg();
            if (code != 200) {
                if (!Objects.equals(displayingMessage, message)) {
                    displayingMessage = message;
                    // requireActivity is evaluated when the posted task runs, so it throws if the
                    // fragment has been detached by then.
                    mHandler.post(() -> ToastUtil.shortToast(requireActivity(), message));
                }
                if (code == 401) {
                    onLogout();
                }
            } else {
                Object object = response.getData();
                if (object == null) {
                    return;
                }
                if (!(object instanceof JSONObject)) {
                    return;
                }
                JSONObject data = (JSONObject) object;
                JSONArray jsonArray = data.getJSONArray("data");
                List<QCYDeviceInfoBean> deviceInfoBeanList = JSON.parseArray(jsonArray.toString(), QCYDeviceInfoBean.class);
                //处理阿里设备数据
                mHandler.post(() -> onDealData(deviceInfoBeanList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void onDealData(List<QCYDeviceInfoBean> deviceInfoBeanList) {
        // The order matters: mAliDeviceInfoList is set before onDeviceGroup(1) is requested, so
        // the group callback matches groups against this fresh list.
        DeviceInfoStore.getInstance().updateDeviceFromAli(deviceInfoBeanList);
        mAliDeviceInfoList = deviceInfoBeanList;
        if (deviceModel != null) {
            deviceModel.onDeviceGroup(1);
        }
        // Runs independently of the group request and rebuilds the four multi-player slots from
        // the same device list.
        get4VideoData(deviceInfoBeanList);
    }


    /**
     * 获取设备分组信息接口回调
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(List<MyGroupBean> myGroupBeanList) {
        // The first bean's number is shown as the total. The list is rebuilt only when that first
        // bean has id 0 and a positive number; otherwise the empty-state views are shown, and
        // mGroupDataList stays empty with no "+" entry.
        mGroupDataList.clear();
        if (myGroupBeanList != null && myGroupBeanList.size() > 0) {
            //全部的IPC数量
            mDeviceNumTv.setText(getString(R.string.table_camera, myGroupBeanList.get(0).getNumber()));
            if (myGroupBeanList.get(0).getId() == 0 && myGroupBeanList.get(0).getNumber() > 0) {
                mIPCRecyclerView.setVisibility(View.VISIBLE);
                noDeviceLayout.setVisibility(View.GONE);
                homeGroupLayout.setVisibility(View.VISIBLE);

                GroupData allGroupItem = null;

                for (MyGroupBean myGroupBean : myGroupBeanList) {
                    List<String> iotIdList = null;
                    if (myGroupBean.getIot() != null) {
                        // A comma-separated iot string such as "a,b,c" becomes ["a","b","c"]; a
                        // null string leaves the group with a null id list, which initGroupData
                        // treats as no devices.
                        String[] iotIdArray = myGroupBean.getIot().split(",");
                        iotIdList = Arrays.asList(iotIdArray);
                    }

                    GroupData groupData = new GroupData();
                    groupData.setId(myGroupBean.getId());
                    groupData.setName(myGroupBean.getName());
                    groupData.setIotIdList(iotIdList);
                    groupData.setList(myGroupBean.getList());
                    if (myGroupBean.getId() == 0) {
                        // If several beans have id 0, the last one becomes allGroupItem.
                        allGroupItem = groupData;
                    }

                    mGroupDataList.add(groupData);
                }
                //清除原位置的全部设备
                if (allGroupItem != null) {
                    // Moves the id-0 group to index 0 so the picker lists it first.
                    int indexAll = mGroupDataList.indexOf(allGroupItem);
                    mGroupDataList.remove(indexAll);
                    mGroupDataList.add(0, allGroupItem);
                }

                // Runs before initGroupData, so the beans later placed in mGroupIPCList already
                // carry the server fields.
                initDeviceDataFromQCYServer();
                roomTypeAdapter.notifyDataSetChanged();

                //判断持久化保存的分组
                int currentGroupID = SPManager.getGroupID();
                GroupData currentGroupData = null;
                for (GroupData groupData : mGroupDataList) {
                    if (groupData.getName() == null) {
                        break;
                    }
                    if (groupData.getId() == currentGroupID) {
                        currentGroupData = groupData;
                        break;
                    }
                }
                // The saved id matched no group, for example a deleted one, so the selection falls
                // back to the id-0 group and id 0 is persisted.
                if (currentGroupData == null) {
                    //分组已删除 切换会默认分组
                    SPManager.setGroupID(0);
                    currentGroupData = allGroupItem;
                }

                if (currentGroupData != null) {
                    mSelectedGroupData = currentGroupData;
                    mSelectedGroupName = currentGroupData.getName();
                    tv_group.setText(mSelectedGroupName);
                    initGroupData();
                }
                // Appended after the selection logic so it can never be restored or selected;
                // onShowRoomType treats the last position as the add-group entry.
                GroupData groupData = new GroupData();
                groupData.setName("+");
                mGroupDataList.add(groupData);
            } else {
                mDeviceNumTv.setText(getString(R.string.table_camera, 0));
                // Clears the enriched device list and resets the multi-player slots to four empty
                // items, so that screen shows no stale devices.
                Cons.sDeviceInfoList.clear();
                Cons.showDeviceList.clear();
                for (int k = 0; k < 4; k++) {
                    MultiDeviceItem multiDeviceItem = new MultiDeviceItem();
                    Cons.showDeviceList.add(multiDeviceItem);
                }
                mIPCRecyclerView.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
                homeGroupLayout.setVisibility(View.GONE);
                addDeviceTv.setVisibility(View.VISIBLE);

                // Unlike the empty-group case in initGroupData, this state keeps the add button
                // visible.
                noDeviceTipsTv.setText(getResString(R.string.you_have_not_added_any_devices));
            }
        } else {
            mDeviceNumTv.setText(getString(R.string.table_camera, 0));
            Cons.sDeviceInfoList.clear();
            Cons.showDeviceList.clear();
            for (int k = 0; k < 4; k++) {
                MultiDeviceItem multiDeviceItem = new MultiDeviceItem();
                Cons.showDeviceList.add(multiDeviceItem);
            }
            mIPCRecyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.VISIBLE);
            homeGroupLayout.setVisibility(View.GONE);
            addDeviceTv.setVisibility(View.VISIBLE);

            noDeviceTipsTv.setText(getResString(R.string.you_have_not_added_any_devices));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Error path of the group request: it only shows the message and leaves the current list
        // as it is.
        ToastUtil.shortToast(getActivity(), throwable.getMessage());
    }

    /**
     * 用服务器“全部”分组的设备信息补全阿里设备数据
     */
    public void initDeviceDataFromQCYServer() {
        // Locates the id-0 group, gives its per-device entries to DeviceInfoStore, and rebuilds
        // Cons.sDeviceInfoList in the order of mAliDeviceInfoList. Each device bean takes the
        // server fields from the first entry with the same iotId. Devices with no server entry are
        // still added, just without those fields. Beans are changed in place, so every list
        // holding them sees the new values.
        if (mGroupDataList != null) {
            int groupSize = mGroupDataList.size();
            GroupData allGroupData = null;
            for (int i = 0; i < groupSize; i++) {
                GroupData groupData = mGroupDataList.get(i);
                if (groupData != null && groupData.getId() == 0) {
                    allGroupData = groupData;
                    break;
                }
            }
            if (allGroupData != null) {
                List<GroupDataSingle> singleList = allGroupData.getList();
                if (singleList != null) {
                    int singleSize = singleList.size();
                    DeviceInfoStore.getInstance().updateDeviceFromServer(singleList);
                    Cons.sDeviceInfoList.clear();
                    for (int i = 0; i < mAliDeviceInfoList.size(); i++) {
                        QCYDeviceInfoBean deviceInfoBean = mAliDeviceInfoList.get(i);
                        String iotId = deviceInfoBean.getIotId();
                        if (deviceInfoBean != null) {
                            for (int k = 0; k < singleSize; k++) {
                                GroupDataSingle groupDataSingle = singleList.get(k);
                                if (groupDataSingle != null && iotId.equals(groupDataSingle.getIotId())) {
                                    deviceInfoBean.setNickNameQ(groupDataSingle.getNickName());
                                    deviceInfoBean.setProductNameQ(groupDataSingle.getProductKeyName());
                                    deviceInfoBean.setNewroles(groupDataSingle.getNewroles());
                                    deviceInfoBean.setAuthority(groupDataSingle.getAuthority());
                                    deviceInfoBean.setGroupName(groupDataSingle.getGroupName());
                                    deviceInfoBean.setGroupID(groupDataSingle.getGroupId());
                                    deviceInfoBean.setPictureInfoImage(groupDataSingle.getPictureInfoImage());
                                    deviceInfoBean.setType(groupDataSingle.getDeviceType());
                                    // setPTZCamera is true only when the server deviceType equals
                                    // 1.
                                    deviceInfoBean.setPTZCamera(groupDataSingle.getDeviceType() == 1);
                                    break;
                                }
                            }
                        }
                        // contains compares with equals, so a bean the list already holds is not
                        // added a second time.
                        if (!Cons.sDeviceInfoList.contains(deviceInfoBean)) {
                            Cons.sDeviceInfoList.add(deviceInfoBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches each iot id of the selected group against mAliDeviceInfoList, so the display order
     * follows the group's id order. Ids with no bound device are skipped, and an id listed twice
     * adds its bean twice. Matched devices then get their stored state from DeviceNewStore. An
     * exception during that step still calls onSetList, so the list is shown, just without those
     * states.
     */
    public void initGroupData() {
        if (mSelectedGroupData != null) {
            if (mGroupIPCList != null) {
                mGroupIPCList.clear();
            }
            List<String> iotIdList = mSelectedGroupData.getIotIdList();
            if (iotIdList != null) {
                int iotIdSize = iotIdList.size();
                int ipcSize = mAliDeviceInfoList.size();
                for (int i = 0; i < iotIdSize; i++) {
                    String iotId = iotIdList.get(i);
                    for (int k = 0; k < ipcSize; k++) {
                        QCYDeviceInfoBean deviceInfoBean = mAliDeviceInfoList.get(k);
                        // Assumes every bound device bean has a non-null iotId.
                        if (deviceInfoBean != null && deviceInfoBean.getIotId().equals(iotId)) {
                            mGroupIPCList.add(deviceInfoBean);
                            break;
                        }
                    }
                }
            }
            LogUtil.e("----mGroupIPCList---" + new Gson().toJson(mGroupIPCList));
            if (mGroupIPCList.size() > 0) {
                try {
                    for (QCYDeviceInfoBean deviceInfoBean : mGroupIPCList) {
                        DeviceNewBean deviceNewBean = DeviceNewStore.getInstance().queryStateByIotId(deviceInfoBean.getIotId());
                        LogUtil.e("deviceNewBean---" + new Gson().toJson(deviceNewBean));
                        if (deviceNewBean != null) {
                            QCYDeviceInfoBean.DeviceInfoNewBean deviceInfoNewBean = new QCYDeviceInfoBean.DeviceInfoNewBean();
                            deviceInfoNewBean.setId(deviceNewBean.getId());
                            deviceInfoNewBean.setState(deviceNewBean.getState());
                            deviceInfoBean.setDeviceInfoNewBean(deviceInfoNewBean);
                        }
                    }
                    onSetList();
                } catch (Exception e) {
                    onSetList();
                }
            } else {
                // Shown when the selected group has no matching devices; unlike the no-devices
                // state in onSuccess, it hides the add button.
                mIPCRecyclerView.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
                addDeviceTv.setVisibility(View.GONE);
                noDeviceTipsTv.setText(getResString(R.string.no_devices));
            }
        }
    }

    public void onItemClickEvent(int position) {
        // The bounds check ignores clicks whose position is past the current list, for example
        // after a refresh has shrunk it.
        if (mGroupIPCList != null && mGroupIPCList.size() > position) {
            QCYDeviceInfoBean deviceInfoBean = mGroupIPCList.get(position);
            startCameraActivity(deviceInfoBean, deviceInfoBean.getProductName(), deviceInfoBean.getProductKey(), deviceInfoBean.getIotId());
        }
    }

    private void startCameraActivity(QCYDeviceInfoBean qcyDeviceInfoBean, String productName, String productKey, String iotId) {
        //清理对应的设备新State的数据
        if (qcyDeviceInfoBean.getDeviceInfoNewBean() != null) {
            // Deletes the stored state record for this device before the camera screen opens;
            // initGroupData attaches a fresh one on the next refresh if the store still has one.
            DeviceNewStore.getInstance().onDeleteBean(qcyDeviceInfoBean.getDeviceInfoNewBean().getId());
        }
        LogUtil.e("UserManager", "startCameraActivity--code:" + productKey + "--device:" + qcyDeviceInfoBean.toString());
        Intent i = new Intent(getActivity(), QCYIPCameraActivity.class);
        LogUtil.i(TAG, "iotId:" + iotId + "--device.getProductName():" + qcyDeviceInfoBean.getProductName() + "\n--device.getProductKey()::" + qcyDeviceInfoBean.getProductKey() + "--device.getIotId():" + qcyDeviceInfoBean.getIotId() + "\n--device.getIdentityId()::" + qcyDeviceInfoBean.getIdentityId() + "--device.getType:" + qcyDeviceInfoBean.getType());

        // The bean, its newroles value and its authority list are passed as extras for
        // QCYIPCameraActivity.
        i.putExtra("DeviceInfo", qcyDeviceInfoBean);
        i.putExtra("newroles", qcyDeviceInfoBean.getNewroles());
        i.putExtra("newRolesList", (Serializable) qcyDeviceInfoBean.getAuthority());
        startActivity(i);
    }

    /**
     * Must be called with mSelectedGroupData set, which initGroupData checks. Both adapters get
     * the same list. The grid shows group labels only in the id-0 view, and the total count is
     * overwritten only there, with the number of matched devices.
     */
    private void onSetList() {
        LogUtil.e("----------onSetList-----------" + new Gson().toJson(mGroupIPCList));
        mIPCRecyclerView.setVisibility(View.VISIBLE);
        noDeviceLayout.setVisibility(View.GONE);
        mQCYCameraAdapter.setList(mGroupIPCList);

        boolean isAll = mSelectedGroupData.getId() == 0;
        qcyGridCameraAdapter.setShowGroup(isAll);
        qcyGridCameraAdapter.setList(mGroupIPCList);
        if (isAll) {
            mDeviceNumTv.setText(getString(R.string.table_camera, mGroupIPCList.size()));
        }
    }

    /**
     * 退出登录
     */
    private void onLogout() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).onLogout();
        }
    }

    @Override
    public void initImmersionBar() {
        // Turns on keyboard handling and dark status-bar icons for this fragment.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 恢复底部导航栏
     */
    private void showSystemUI() {
        try {
            // Guarded by isAdded because getActivity is used right away; the immersion bar is
            // reapplied 100 ms later on the main-thread handler, after the system UI flags reset.
            if (isAdded()) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ThreadPoolUtil.MainThreadHandler.getInstance().post(() -> ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .statusBarDarkFont(true)
                        .init(), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only logs; the scan itself reruns through the AfterPermissionGranted annotation on
        // scanTask.
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将请求结果传递给 EasyPermission 库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a productKey extra is handled; results for
        // REQUESTCODE_MULTIPLAY go only to the superclass.
        if (requestCode == 1) {
            Log.d(TAG, "onActivityResult");
            if (data.getStringExtra("productKey") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("productKey", data.getStringExtra("productKey"));
                bundle.putString("deviceName", data.getStringExtra("deviceName"));
                bundle.putString("token", data.getStringExtra("token"));

                Intent intent = new Intent(getActivity(), TabDeviceFragment.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Lets code holding a fragment reference trigger the same logout path through the host
     * activity.
     */
    public static void logoutFragment(TabDeviceFragment tabDeviceFragment) {
        tabDeviceFragment.onLogout();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deviceModel != null) {
            deviceModel.setGetDeviceGroupListener(null);
            deviceModel.setGetBannerListener(null);
            deviceModel.setGetPermissionListener(null);
            deviceModel = null;
        }
        mBanner.destroy();

        EventBusManager.unRegister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean bean) {
        if (bean == null) return;
        switch (bean.getId()) {
            case 10:
                handler.postDelayed(this::refreshData, 2000);
                break;
            case 16:
            case 18:
            case 19:
            case 20:
                refreshData();
                break;
        }
    }

    @Override
    public void onGetBannerSuccess(HomeBannerBean homeBannerBean) {
        // The banner result is the signal that ends the pull-to-refresh spinner, whether or not
        // the device request has finished.
        smartRefreshLayout.finishRefresh();
        // getImages must be non-null; an empty list hides the whole banner section.
        if (homeBannerBean.getImages().size() > 0) {
            mBannerLayout.setVisibility(View.VISIBLE);
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new HomeBannerAdapter(homeBannerBean.getImages(), getContext()));
            mBanner.setLoopTime(5000);
            //设置banner点击事件
            mBanner.setOnBannerListener((data, position) -> {
                HomeBannerBean.ImagesDTO imagesDTO = homeBannerBean.getImages().get(position);
                Intent intent = new Intent();
                // Event "1" opens the web video player, passing androidLinkUrl as both videoUrl
                // and webUrl and param as model. Event "2" treats androidLinkUrl as an activity
                // class name within this app's package.
                if ("1".equals(imagesDTO.getEvent())) {
                    intent.setClass(getActivity(), WebVideoPlayActivity.class);
                    intent.putExtra("videoUrl", homeBannerBean.getImages().get(position).getAndroidLinkUrl());
                    intent.putExtra("model", homeBannerBean.getImages().get(position).getParam());
                    intent.putExtra("webUrl", homeBannerBean.getImages().get(position).getAndroidLinkUrl());
                } else if ("2".equals(imagesDTO.getEvent())) {
                    intent.setComponent(new ComponentName(getActivity(), homeBannerBean.getImages().get(position).getAndroidLinkUrl()));
                }
                startActivity(intent);
            });
        } else {
            mBannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetBannerError(Throwable throwable) {
        // Also ends the spinner, so a failed banner request does not leave the refresh running.
        smartRefreshLayout.finishRefresh();
        ToastUtil.shortToast(getActivity(), throwable.getMessage());
    }

    /**
     * Does nothing unless logged in. The device and banner requests run independently, and the
     * group request follows from onDealData rather than from here.
     */
    public void refreshData() {
        LogUtil.e("--refreshData--");
        if (LoginBusiness.isLogin()) {
            getDeviceDataFormAli();
            if (deviceModel != null) {
                deviceModel.onGetBanner();
            }
        }
    }

    /**
     * Logs under this fragment's TAG.
     */
    public void logI(String message) {
        LogUtil.i(TAG, message);
    }
}
