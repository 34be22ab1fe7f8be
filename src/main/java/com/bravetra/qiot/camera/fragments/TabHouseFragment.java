/*
 * Shows camera events on a home tab, either merged from all of the user's devices or for one
 * device, filtered by event type and by a chosen day. onCreateView starts a network-time fetch on
 * a thread pool. Its callback sets chooseTime and calls initData, which asks DeviceModel for the
 * device list. onGetIotDeviceListSuccess then filters that list and calls initDataView, which
 * resets paging and starts onUpdateView; that method fetches one page per device, chaining through
 * every device in all-device mode, and updateRecyclerView sorts and shows the result on the UI
 * thread. Dialog picks come back through onActivityResult, EventBus messages restart the load, and
 * chainNum tags each load so replies to an older one are dropped.
 */
package com.bravetra.qiot.camera.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.HouseActivity;
import com.bravetra.qiot.camera.activitys.house.DetectVideoActivity;
import com.bravetra.qiot.camera.activitys.house.FreeServiceDetailActivity;
import com.bravetra.qiot.camera.activitys.house.FreeServiceReceiveActivity;
import com.bravetra.qiot.camera.activitys.house.VideoPlayActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.AIDetectionActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.adapter.MotionDetectionAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.DeviceEventTypeBean;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.model.TimeModel;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.bravetra.qiot.camera.view.HouseLinearManager;
import com.bravetra.qiot.camera.view.RoomDialog;
import com.bravetra.qiot.camera.view.TimeDialog;
import com.bravetra.qiot.camera.view.TypeDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.dortano.common.mananger.ThreadPoolManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab 房子 fragment
 */
@SuppressLint({"NonConstantResourceId", "UseRequireInsteadOfGet", "ClickableViewAccessibility"})
public class TabHouseFragment extends ImmersionFragment implements View.OnClickListener, NetworkCallBack.GetIotDeviceListListener, NetworkCallBack.GetNetTimeListener {

    public View statusBarView;
    public View view;
    public ImageView mBackIv;
    public RelativeLayout roomLayout;
    public TextView room_title;
    public ImageView room_image;
    public RelativeLayout typeLayout;
    public TextView type_title;
    public ImageView type_image;
    public RelativeLayout timeLayout;
    public TextView time_title;
    public ImageView time_image;
    public RelativeLayout renewLayout;
    public ImageView renewCloseImage;
    public TextView freeCloudServiceTv;
    public TextView toRenewTv;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout noMessageLayout;
    public LinearLayout noServiceLayout;
    // mDeviceInfo is set only through setDeviceInfo. Null means the tab covers every device.
    // Non-null fixes the tab to that one device, shows the back arrow and hides the room picker.
    public DeviceListAiBean mDeviceInfo;
    // mChooseDeviceInfo is the device queried in single-device mode. It comes from setDeviceInfo,
    // from the refreshed list in listAllDeviceData, or from the room dialog, and the free-service
    // and AI-switch buttons read its iotId.
    public DeviceListAiBean mChooseDeviceInfo;
    public Context mContext;
    // isAllDevice is true when the room position is 0, which is the placeholder that
    // listAllDeviceData puts at the head of allIDeviceList. It selects between merged multi-device
    // paging and single-device paging.
    public boolean isAllDevice;
    // isLoading is true while a query chain is in flight. The recycler's touch listener returns
    // it, so the list swallows touches until updateRecyclerView or one of the panel views clears
    // it.
    public boolean isLoading;
    // nextValid holds the server's flag for the last single-device page and decides whether
    // load-more asks for another page. All-device mode tracks this per device through
    // noDataIotIdList instead.
    public boolean nextValid;
    public BaseLoadingDialog loadingDialog;
    public RoomDialog roomDialog;
    public TimeDialog timeDialog;
    public TypeDialog typeDialog;
    // chooseTime is the selected day as a yyyy-MM-dd string. It is first taken from network time
    // in onGetNetTimeSuccess, later comes from the time dialog, and is sent with every event
    // query.
    public String chooseTime;
    public MotionDetectionAdapter adapter;
    public boolean isOpenAiSwitch = false;

    /*当前房间事件列表*/
    public List<HouseEventBean> houseEventBeanList = new ArrayList<>();
    /*设备列表*/
    public List<DeviceListAiBean> iotIdList = new ArrayList<>();
    /*临时存储设备列表*/
    public List<DeviceListAiBean> tempIotIdList = new ArrayList<>();
    // During an all-device pass this holds the devices that still report a further page. At the
    // end of the pass it becomes the next tempIotIdList, so load-more only asks devices that have
    // more events.
    public List<DeviceListAiBean> noDataIotIdList = new ArrayList<>();
    // allIDeviceList is the device list from the last fetch. In the multi-device path it is
    // filtered and a placeholder named for all devices is put at index 0. Constant.DEVICE_POSITION
    // indexes into this list, so position 0 is that placeholder.
    public List<DeviceListAiBean> allIDeviceList = new ArrayList<>();
    /*查询事件列表位置默认项*/
    public int defaultRoomPosition = 0;
    /*事件类型位置默认项*/
    public int defTypePosition = 0;

    // typeData backs the type dialog. The position the dialog returns becomes defTypePosition,
    // which goes into every query, while Constant.DEVICE_TYPE_POSITION indexes this list for the
    // highlighted row and the label.
    public List<DeviceEventTypeBean> typeData = new ArrayList<>();

    /*当前房间事件默认事件时间限制*/
    public int saveTimeLimit = 7;

    // pageNum is the page index passed to queryEventList. Every device in an all-device pass
    // shares it, so each load-more asks all remaining devices for that same page.
    public int pageNum = 0;
    // chainNum is a load generation. initRecyclerData increments it and each onUpdateView callback
    // compares its captured copy, so replies from a superseded load neither add events nor
    // continue the chain.
    public int chainNum = 0;

    public DeviceModel deviceModel;
    public TimeModel timeModel;
    // runnable fetches network time. It runs on the thread pool at view creation and is posted
    // again on handler by EventBus events; each run leads back through onGetNetTimeSuccess to a
    // full reload.
    public Runnable runnable;
    public Handler handler = new Handler();
    // Pull-to-refresh sets this so that initDataView skips the loading dialog while the refresh
    // header already shows progress. onUpdateView clears it.
    public boolean isOnRefresh = false;
    // noDevices blocks the room, type and time pickers in onClick and drives the greyed header in
    // setNoDevicesView.
    public boolean noDevices;

    /*----------------免费云存---------------*/
    public TextView tipTitleTv, tipClickTv;
    public TextView toReceiveTv;
    public TextView open_ai_switch;
    public RelativeLayout receiveLayout;
    public ImageView receiveCloseImage;


    @SuppressLint("SimpleDateFormat")
    private void initData() {
        // Runs on the UI thread once network time has set chooseTime. In the multi-device branch
        // the working lists are emptied first, because listAllDeviceData appends to iotIdList
        // without clearing it. The reply arrives in onGetIotDeviceListSuccess or
        // onGetIotDeviceListError.
        if (mDeviceInfo == null) {
            iotIdList.clear();
            tempIotIdList.clear();
            noDataIotIdList.clear();
            mBackIv.setVisibility(View.GONE);
            roomLayout.setVisibility(View.VISIBLE);
            /*获取全部设备数据*/
            deviceModel.getIotDeviceList("");
        } else {
            // Single-device mode never uses the merged pass, whatever Constant.DEVICE_POSITION
            // held.
            isAllDevice = false;
            mBackIv.setVisibility(View.VISIBLE);
            roomLayout.setVisibility(View.GONE);
            /*获取单个设备数据*/
            deviceModel.getIotDeviceList(mDeviceInfo.getIotId());
        }
    }


    // Starts a fresh load for the current filters. initRecyclerData drops the old results and
    // bumps chainNum. Then either the merged pass starts at the first entry of tempIotIdList, or
    // the single device's service state picks between a query and an explanatory panel.
    private void initDataView() {
        initRecyclerData();
        if (isAllDevice) {

            LogUtil.e("--getTimeDistance--" + TimeUtil.getTimeDistance(chooseTime));

            LogUtil.e("tempIotIdList111---" + new Gson().toJson(tempIotIdList));

            // Drops devices whose storage window cannot reach the chosen day. Example: if
            // getTimeDistance returns 3, a device with saveDay 3 is removed (3 > 2), while one
            // with saveDay 7 stays (3 > 6 is false).
            Iterator<DeviceListAiBean> iterator = tempIotIdList.iterator();
            while (iterator.hasNext()) {
                DeviceListAiBean bean = iterator.next();
                // saveTimeLimit starts at 7 and is only ever raised here, to the longest window
                // seen; it is not lowered when the device list changes. The time dialog uses it as
                // its range.
                if (bean.getSaveDay() >= saveTimeLimit) {
                    saveTimeLimit = bean.getSaveDay();
                }
                /*过滤您选的时间超过了某些设备的保存天数   时间距离选择的时间  大于了保存的天数（这个设备，不能查询选择当天的数据） 得过滤出去*/
                if (TimeUtil.getTimeDistance(chooseTime) > bean.getSaveDay() - 1) {
                    iterator.remove();
                }

            }
            LogUtil.e("tempIotIdList222---" + new Gson().toJson(tempIotIdList));

            if (tempIotIdList.size() == 0) {
                setNoMessageView();
            } else {
                // noDataIotIdList is reset to the filtered set so that devices removed above are
                // not brought back at the end of the pass.
                noDataIotIdList.clear();
                noDataIotIdList.addAll(tempIotIdList);
                if (isAdded() && !isOnRefresh) {
                    loadingDialog.show();
                }
                // defaultRoomPosition is 0 after initRecyclerData, so the chain starts at the
                // first device.
                onUpdateView(tempIotIdList.get(defaultRoomPosition));
            }
        } else {
            // Owned devices get a panel matched to their service state. States 3, 4 and 7 are the
            // only ones that query events, in both branches.
            if (mChooseDeviceInfo.getOwned() == 1) {//所属设备
                switch (mChooseDeviceInfo.getState()) {
                    case 3://已开通 查询数据
                    case 4://已全免 查询数据
                    case 7://开通体验 查询数据
                        if (isAdded() && !isOnRefresh) {
                            loadingDialog.show();
                        }
                        onUpdateView(mChooseDeviceInfo);
                        break;
                    case 5://体验到期
                    case 6://已过期
                        setCloudServiceView(1);//到期
                        break;
                    case 2:
                    case 0://未开通
                        setCloudServiceView(0);
                        break;
                    case 1://免费可领取
                        setCloudServiceView(3);
                        break;
                    default:
                        break;
                }
            } else {//非所属设备
                // A device shared with the user only shows events while service is active. Any
                // other state shows panel 2, which points the user to the owner.
                switch (mChooseDeviceInfo.getState()) {
                    case 3://已开通 查询数据
                    case 4://已全免 查询数据
                    case 7://开通体验 查询数据
                        if (isAdded() && !isOnRefresh) {
                            loadingDialog.show();
                        }
                        onUpdateView(mChooseDeviceInfo);
                        break;
                    default://联系管理员
                        setCloudServiceView(2);
                        break;
                }
            }
        }
    }

    // Restores the working lists to every queryable device and rewinds the chain position. It is
    // called before a new all-device load, so devices dropped by an earlier pass's time filter or
    // by exhausted paging are asked again.
    private void initIotIdList() {
        defaultRoomPosition = 0;
        tempIotIdList.clear();
        noDataIotIdList.clear();
        tempIotIdList.addAll(iotIdList);
        noDataIotIdList.addAll(iotIdList);
    }

    private void initRecyclerData() {
        // This re-enables load-more after an earlier pass reported no more data. Replies to the
        // requests sent before it are dropped.
        chainNum++;
        smartRefreshLayout.resetNoMoreData();
        // The adapter is handed the same emptied list so the screen clears at once. pageNum and
        // the chain position then restart at the first page of the first device.
        houseEventBeanList.clear();
        adapter.setList(houseEventBeanList);
        pageNum = 0;
        defaultRoomPosition = 0;
    }

    private void initRecyclerView() {
        // The adapter wraps houseEventBeanList itself, so changes to that list show after
        // notifyDataSetChanged.
        adapter = new MotionDetectionAdapter(houseEventBeanList);
        recyclerView.setLayoutManager(new HouseLinearManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (houseEventBeanList == null || houseEventBeanList.size() == 0) return;
            Intent intent = new Intent();
            // Events no more than 40000 ms (40 s) older than the device clock open the live camera
            // view. Older ones open playback, which gets the whole list so the user can move
            // between events.
            if (System.currentTimeMillis() - TimeUtil.timeStringToLong(houseEventBeanList.get(position).getEventTime()) <= 40000) {
                /*打开视频*/
                intent.setClass(getActivity(), QCYIPCameraActivity.class);
                DeviceListAiBean temp = null;
                // Finds the event's device in iotIdList by iotId, and the last match wins. If the
                // device is no longer queryable, the click opens nothing.
                for (DeviceListAiBean ib : iotIdList) {
                    if (ib.getIotId().equals(houseEventBeanList.get(position).getIotId())) {
                        temp = ib;
                    }
                }
                if (temp == null) return;
                QCYDeviceInfoBean deviceInfo = new QCYDeviceInfoBean();
                deviceInfo.setIotId(temp.getIotId());
                deviceInfo.setPTZCamera(temp.getProductType() == 1);
                deviceInfo.setProductName(temp.getProductName());
                deviceInfo.setProductKey(temp.getProductKey());
                deviceInfo.setOwned(temp.getOwned());
                deviceInfo.setNickName(temp.getNickName());
                deviceInfo.setProductKey(temp.getProductKey());
                // A device with no authority string is given the full role list.
                intent.putExtra("newroles", temp.getAuthority() == null ? "1,2,3,4" : temp.getAuthority());
                intent.putExtra("DeviceInfo", deviceInfo);
            } else {
                /*视频回放*/
                intent.setClass(getActivity(), VideoPlayActivity.class);
                intent.putExtra("iotId", houseEventBeanList.get(position).getIotId());
                intent.putExtra("eventId", houseEventBeanList.get(position).getEventId());
                intent.putExtra("time", houseEventBeanList.get(position).getEventTime());
                intent.putExtra("type", houseEventBeanList.get(position).getEventDesc());
                intent.putExtra("imageUrl", houseEventBeanList.get(position).getEventPicThumbUrl());
                intent.putExtra("state", houseEventBeanList.get(position).getState());
                // The cast to Serializable works because houseEventBeanList is the ArrayList
                // created at the field and is never reassigned.
                intent.putExtra("eventBeanList", (Serializable) houseEventBeanList);
            }

            startActivity(intent);
        });
        // Returning isLoading from onTouch consumes every touch while a load runs, so the list
        // cannot be scrolled or tapped mid-update.
        recyclerView.setOnTouchListener((v, event) -> isLoading);
    }

    // Binds the views, routes every button to onClick, wires pull-to-refresh and load-more, and
    // creates deviceModel. It must run before initRecyclerView and before any data callback,
    // because these use the fields it sets.
    private void initView(View view) {
        statusBarView = view.findViewById(R.id.status_bar_view);
        mBackIv = view.findViewById(R.id.iv_back);
        roomLayout = view.findViewById(R.id.room);
        room_title = view.findViewById(R.id.room_title);
        room_image = view.findViewById(R.id.room_image);
        typeLayout = view.findViewById(R.id.type);
        type_title = view.findViewById(R.id.type_title);
        type_image = view.findViewById(R.id.type_image);
        timeLayout = view.findViewById(R.id.time);
        time_title = view.findViewById(R.id.time_title);
        time_image = view.findViewById(R.id.time_image);
        renewLayout = view.findViewById(R.id.renew_layout);
        renewCloseImage = view.findViewById(R.id.close_image);
        toRenewTv = view.findViewById(R.id.to_renew);

        recyclerView = view.findViewById(R.id.motion_detection);

        smartRefreshLayout = view.findViewById(R.id.smart_layout);

        noMessageLayout = view.findViewById(R.id.no_message_layout);
        noServiceLayout = view.findViewById(R.id.no_service_layout);

        tipTitleTv = view.findViewById(R.id.tip_title);
        tipClickTv = view.findViewById(R.id.tip_click);

        open_ai_switch = view.findViewById(R.id.open_ai_switch);

        receiveLayout = view.findViewById(R.id.receive_layout);
        receiveCloseImage = view.findViewById(R.id.receive_close_image);
        toReceiveTv = view.findViewById(R.id.to_receive);

        freeCloudServiceTv = view.findViewById(R.id.free_cloud_service);

        mBackIv.setOnClickListener(this);
        roomLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        renewCloseImage.setOnClickListener(this);
        toRenewTv.setOnClickListener(this);
        renewLayout.setOnClickListener(this);

        tipClickTv.setOnClickListener(this);
        receiveCloseImage.setOnClickListener(this);
        toReceiveTv.setOnClickListener(this);

        freeCloudServiceTv.setOnClickListener(this);
        open_ai_switch.setOnClickListener(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // In all-device mode, load-more asks the devices left in tempIotIdList for the
                // next page, starting again at the first of them. After a pass, that list holds
                // only devices with further pages; when none are left, paging ends.
                if (isAllDevice) {
                    if (tempIotIdList.size() > 0) {
                        pageNum++;
                        defaultRoomPosition = 0;
                        onUpdateView(tempIotIdList.get(defaultRoomPosition));
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Single-device paging follows the nextValid flag from the last reply.
                    if (nextValid) {
                        pageNum++;
                        onUpdateView(mChooseDeviceInfo);
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads from page 0 using the devices already known; it does not fetch
                // the device list again.
                isOnRefresh = true;
                initIotIdList();
                initDataView();
            }
        });

        deviceModel = new DeviceModel();
        deviceModel.setGetIotDeviceListListener(this);

        // The list is cleared before it is rebuilt, so repeated view creation never leaves
        // duplicate types.
        typeData.clear();
        typeData.add(new DeviceEventTypeBean(0, getResources().getString(R.string.all_type)));
        typeData.add(new DeviceEventTypeBean(1, getResources().getString(R.string.motion_detection)));
        typeData.add(new DeviceEventTypeBean(3, getResources().getString(R.string.humanoid_detection)));
    }

    // Shows the renew banner when an owned device can be bought, and the receive banner when an
    // owned device has free service. With no fixed device, any owned device counts. With a fixed
    // device, only that device's canBuy flag is checked and the receive banner stays hidden.
    // Devices not owned by the user never trigger either banner.
    private void setMaturityCloudServiceView() {
        boolean isCanBuyAll = false;
        boolean isFreeAll = false;

        for (DeviceListAiBean bean : allIDeviceList) {
            if (bean.getOwned() == 1) {//只判断所属设备
                if (mDeviceInfo == null) {
                    if (bean.isIsCanBuy()) isCanBuyAll = true;
                    if (bean.isFree()) isFreeAll = true;
                } else if (bean.getIotId().equals(mDeviceInfo.getIotId()) && bean.isIsCanBuy()) {
                    isCanBuyAll = true;
                    break;
                }
            }
        }

        if (isCanBuyAll) {//有可续费的设备时显示续费提示
            renewLayout.setVisibility(View.VISIBLE);
        } else {
            renewLayout.setVisibility(View.GONE);
        }
        if (isFreeAll && mDeviceInfo == null) {//有可免费领取的设备时显示领取提示
            receiveLayout.setVisibility(View.VISIBLE);
        } else {
            receiveLayout.setVisibility(View.GONE);
        }
    }

    // Turns the fetched list into the room list and the queryable set. A fixed device only
    // refreshes its bean from the new list and loads. Otherwise, devices lacking AI authority are
    // dropped, active devices join iotIdList, and a placeholder for all devices goes in front.
    private void listAllDeviceData() {
        if (mDeviceInfo != null) {
            for (DeviceListAiBean bean : allIDeviceList) {
                if (bean.getIotId().equals(mDeviceInfo.getIotId())) {
                    mChooseDeviceInfo = bean;
                    mDeviceInfo = bean;
                }
            }
            initDataView();
            return;
        }

        Iterator<DeviceListAiBean> iterator = allIDeviceList.iterator();
        while (iterator.hasNext()) {
            DeviceListAiBean bean = iterator.next();
            /*没有AI权限（4）的设备不显示，需要删除掉；状态为3,4,7的设备加入事件查询列表*/
            if (bean.getAuthority() != null && !bean.getAuthority().contains("4")) {
                iterator.remove();
                continue;
            }
            if (bean.getState() == 3 || bean.getState() == 4 || bean.getState() == 7) {
                iotIdList.add(bean);
            }
        }

        if (allIDeviceList.size() <= 0) {//设备列表为空时显示无设备
            noDevices = true;
            setNoDevicesView();
        } else {
            // The placeholder carries only a name, so code that indexes allIDeviceList must treat
            // position 0 as all devices rather than as a real device.
            DeviceListAiBean temp = new DeviceListAiBean();
            temp.setDeviceName(getResources().getString(R.string.all_device));
            allIDeviceList.add(0, temp);
            /*设备Position*/
            if (Constant.DEVICE_POSITION >= allIDeviceList.size()) {//当前设备索引超出列表的长度
                Constant.DEVICE_POSITION = 0;//选全部设备
                isAllDevice = true;
            }
            if (isAllDevice) {
                room_title.setText(allIDeviceList.get(Constant.DEVICE_POSITION).getDeviceName());
                defaultRoomPosition = 0;
                Constant.DEVICE_TYPE_POSITION = 0;
                type_title.setText(typeData.get(0).getDesc());
                defTypePosition = 0;
            } else {
                // A stored position, from an earlier visit or from the room dialog, picks the
                // single device to query.
                room_title.setText(DeviceUtil.getDeviceAiModelName(allIDeviceList.get(Constant.DEVICE_POSITION)));
                mChooseDeviceInfo = allIDeviceList.get(Constant.DEVICE_POSITION);
            }

            // In single-device mode the chosen device's own state decides the view, even when
            // iotIdList is empty.
            if (isAllDevice && iotIdList.size() == 0) {//没有可查询事件列表的设备，则显示无消息
                setNoMessageView();
            } else {
                tempIotIdList.addAll(iotIdList);
                noDataIotIdList.addAll(iotIdList);
                initDataView();
            }
        }
    }

    // Queries one page of events for one device, on the chosen day and type. In all-device mode
    // each reply moves defaultRoomPosition on and calls this method again for the next device in
    // tempIotIdList. A pass therefore visits every device in order before updateRecyclerView runs
    // once. Changes to the list and the views are posted with runOnUiThread.
    private void onUpdateView(DeviceListAiBean bean) {
        isLoading = true;
        isOnRefresh = false;
        // chain captures the generation at send time, and the checks below compare it with
        // chainNum when the reply arrives.
        int chain = chainNum;
        APIManager.getInstance().queryEventList(bean.getIotId(),
                chooseTime,
                defTypePosition,
                pageNum,
                12,
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtil.e("Exception " + e.toString());
                        if (chain != chainNum) return;
                        // A failing device is skipped so that one bad device does not stop the
                        // pass. The final failure, or any failure in single-device mode, still
                        // ends in updateRecyclerView.
                        if (isAllDevice && ++defaultRoomPosition < tempIotIdList.size()) {
                            onUpdateView(tempIotIdList.get(defaultRoomPosition));
                            return;
                        }
                        updateRecyclerView();
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        if (chain != chainNum) return;
                        LogUtil.e("--ioTResponse--" + new Gson().toJson(ioTResponse));
                        if (ioTResponse.getCode() == 200) {
                            JSONObject jsonObject = (JSONObject) ioTResponse.getData();
                            try {
                                List<HouseEventBean> list =
                                        JSON.parseArray(jsonObject.getJSONArray("eventList").toString(), HouseEventBean.class);
                                // Each event is stamped with its device's id, ownership, nickname
                                // and service state. The item click handler and the playback
                                // screen read these fields.
                                for (HouseEventBean bean1 : list) {
                                    bean1.setIotId(bean.getIotId());
                                    bean1.setOwned(bean.getOwned());
                                    bean1.setDeviceName(bean.getNickName());
                                    bean1.setState(bean.getState());
                                }
                                // The page is handed to the UI thread, which alone changes the list
                                // that updateRecyclerView sorts and the adapter shows.
                                Activity activity = getActivity();
                                if (activity != null) activity.runOnUiThread(() -> {
                                    if (chain == chainNum) houseEventBeanList.addAll(list);
                                });
                                if (isAllDevice) {
                                    /*下一页不存在*/
                                    if (!jsonObject.getBoolean("nextValid")) {
                                        // A device with no next page leaves noDataIotIdList, so
                                        // later load-more passes skip it.
                                        Iterator<DeviceListAiBean> iterator = noDataIotIdList.iterator();
                                        while (iterator.hasNext()) {
                                            DeviceListAiBean bean1 = iterator.next();
                                            if (bean1.getIotId().equals(bean.getIotId())) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                    defaultRoomPosition++;
                                    // Example: with three devices, the replies for positions 0 and
                                    // 1 each start the next query. The reply for position 2 makes
                                    // the position 3, which ends the pass and swaps tempIotIdList
                                    // for the devices that still have pages.
                                    if (defaultRoomPosition < tempIotIdList.size()) {
                                        onUpdateView(tempIotIdList.get(defaultRoomPosition));
                                        return;
                                    } else {
                                        tempIotIdList.clear();
                                        if (noDataIotIdList.size() > 0) {
                                            tempIotIdList.addAll(noDataIotIdList);
                                        }
                                    }
                                } else {
                                    // This is read before updateRecyclerView, so load-more sees
                                    // the flag of the page just shown.
                                    nextValid = jsonObject.getBoolean("nextValid");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            /*更新UI*/
                            updateRecyclerView();
                        } else {
                            // A non-200 reply shows the empty panel without trying the remaining
                            // devices.
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setNoMessageView();
                                }
                            });
                        }
                    }
                });
    }

    private void onShowRoomDialog() {
        // The arrow turns up while a picker is open, and onActivityResult turns it back. The
        // dialog gets the full room list, placeholder included, with the current position
        // selected, and show is skipped when the dialog is already added.
        room_image.setImageResource(R.mipmap.arrow_up_triangle);
        roomDialog = RoomDialog.getInstance();
        roomDialog.setTargetFragment(this, Constant.FRAGMENT_ROOM_REQUEST_CODE);
        roomDialog.setRoomData(allIDeviceList);
        roomDialog.setPosition(Constant.DEVICE_POSITION);
        if (!roomDialog.isAdded()) {
            roomDialog.show(getParentFragmentManager(), "RoomDialog");
        }
    }

    private void onShowTypeDialog() {
        // Same pattern as the room picker, with the selected row taken from
        // Constant.DEVICE_TYPE_POSITION.
        type_image.setImageResource(R.mipmap.arrow_up_triangle);
        typeDialog = TypeDialog.getInstance();
        typeDialog.setTargetFragment(this, Constant.FRAGMENT_TYPE_REQUEST_CODE);
        typeDialog.setTypeData(typeData);
        typeDialog.setPosition(Constant.DEVICE_TYPE_POSITION);
        if (!typeDialog.isAdded()) {
            typeDialog.show(getParentFragmentManager(), "TypeDialog");
        }
    }

    private void onShowTimeDialog() {
        time_image.setImageResource(R.mipmap.arrow_up_triangle);
        // A new TimeDialog is made each time. It gets the longest storage window found so far and
        // the current day, and it can also return a request for the full video list.
        timeDialog = new TimeDialog();
        timeDialog.setTargetFragment(this, Constant.FRAGMENT_TIME_REQUEST_CODE);
        timeDialog.setShowAllVideo(true);
        timeDialog.setTimeLimit(saveTimeLimit);
        timeDialog.setChooseTime(chooseTime);
        if (!timeDialog.isAdded()) {
            timeDialog.show(getParentFragmentManager(), "TimeDialog");
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes match those given to each dialog with setTargetFragment.
        if (requestCode == Constant.FRAGMENT_ROOM_REQUEST_CODE) {//RoomDialog
            room_image.setImageResource(R.mipmap.down);

            // A null bean means nothing was picked; the room arrow has already been reset either
            // way.
            DeviceListAiBean bean = (DeviceListAiBean) data.getSerializableExtra("intentData");
            if (bean == null) return;
            // Position 0 is the all-device placeholder, so the mode follows from the index alone.
            Constant.DEVICE_POSITION = data.getIntExtra("intentPosition", 0);
            isAllDevice = Constant.DEVICE_POSITION == 0;
            if (isAllDevice) {
                initIotIdList();
                room_title.setText(allIDeviceList.get(Constant.DEVICE_POSITION).getDeviceName());
            } else {
                mChooseDeviceInfo = allIDeviceList.get(Constant.DEVICE_POSITION);
                room_title.setText(allIDeviceList.get(Constant.DEVICE_POSITION).getNickName());
            }
            initDataView();
        } else if (requestCode == Constant.FRAGMENT_TYPE_REQUEST_CODE) {//TypeDialog
            String intentData = data.getStringExtra("intentData");
            if (!TextUtils.isEmpty(intentData)) {
                // defTypePosition feeds the query. Constant.DEVICE_TYPE_POSITION is updated only
                // when no device is fixed, and it keeps the picker's highlighted row and the type
                // label passed to DetectVideoActivity.
                defTypePosition = data.getIntExtra("intentPosition", 0);
                if (mDeviceInfo == null) {
                    Constant.DEVICE_TYPE_POSITION = data.getIntExtra("typeChoosePosition", 0);
                }
                type_title.setText(intentData);
                if (isAllDevice) {
                    initIotIdList();
                }
                initDataView();
            }
            type_image.setImageResource(R.mipmap.down);
        } else if (requestCode == Constant.FRAGMENT_TIME_REQUEST_CODE) {//TimeDialog
            time_image.setImageResource(R.mipmap.down);
            // The time dialog either asks for the full detection video list under the current
            // filters or returns a new day to reload.
            boolean isAllVideoType = data.getBooleanExtra("isAllVideoType", false);
            if (isAllVideoType) {
                Intent intent = new Intent(getActivity(), DetectVideoActivity.class);
                intent.putExtra("chooseTime", chooseTime);
                intent.putExtra("defaultType", defTypePosition);
                if (typeData.size() > 0) {
                    intent.putExtra("detectType", typeData.get(Constant.DEVICE_TYPE_POSITION).getDesc());
                }
                if (isAllDevice) {
                    if (allIDeviceList.size() > Constant.DEVICE_POSITION) {
                        intent.putExtra("deviceName", allIDeviceList.get(Constant.DEVICE_POSITION).getDeviceName());
                        // In all-device mode the whole list is passed, placeholder included.
                        intent.putExtra("DeviceInfo", (Serializable) allIDeviceList);
                        intent.putExtra("isAllDevice", true);
                    }
                } else {
                    intent.putExtra("isAllDevice", false);
                    intent.putExtra("DeviceInfo", mChooseDeviceInfo);
                    intent.putExtra("deviceName", DeviceUtil.getDeviceAiModelName(mChooseDeviceInfo));
                }
                intent.putExtra("timeLimit", saveTimeLimit);
                startActivity(intent);
            } else {
                String intentData = data.getStringExtra("intentData");
                if (TextUtils.isEmpty(intentData)) return;
                chooseTime = data.getStringExtra("intentData");
                // substring(5) drops the leading year and hyphen of the yyyy-MM-dd string to fit
                // the header.
                time_title.setText(chooseTime.substring(5));
                if (isAllDevice) {
                    initIotIdList();
                }
                initDataView();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                // Back only closes a hosting HouseActivity; in any other host the click does
                // nothing.
                Activity activity = getActivity();
                if (activity instanceof HouseActivity) {
                    activity.finish();
                }
                break;
            case R.id.room:
                // The pickers do nothing while there are no devices.
                if (noDevices) return;
                isOpenAiSwitch = false;
                onShowRoomDialog();
                break;
            case R.id.type:
                if (noDevices) return;
                onShowTypeDialog();
                break;
            case R.id.time:
                if (noDevices) return;
                onShowTimeDialog();
                break;
            case R.id.close_image:
                renewLayout.setVisibility(View.GONE);
                break;
            case R.id.to_renew:
                intent = new Intent(getActivity(), CloudStorageServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.to_receive:
                intent = new Intent(getActivity(), FreeServiceReceiveActivity.class);
                startActivity(intent);
                break;
            case R.id.free_cloud_service:
                intent = new Intent(getActivity(), FreeServiceDetailActivity.class);
                // These buttons sit in single-device panels and act on mChooseDeviceInfo.
                intent.putExtra("iotId", mChooseDeviceInfo.getIotId());
                startActivity(intent);
                break;
            case R.id.tip_click:
                intent = new Intent(getActivity(), CloudStorageServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.receive_close_image:
                receiveLayout.setVisibility(View.GONE);
                break;
            case R.id.open_ai_switch:
                intent = new Intent();
                intent.setClass(getActivity(), AIDetectionActivity.class);
                intent.putExtra("iotId", mChooseDeviceInfo.getIotId());
                intent.putExtra("isPTZCamera", mChooseDeviceInfo.getProductType() == 1);
                intent.putExtra("isAiOpen", true);//是否直接开启AI
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters here. The loading dialog, the EventBus registration, the views and
        // deviceModel all exist before the network-time task starts, because its callback builds
        // on them.
        this.view = inflater.inflate(R.layout.fragment_tab_house, container, false);
        mContext = getContext();
        // The mode starts from the shared Constant.DEVICE_POSITION, so the tab reopens on the last
        // room picked.
        isAllDevice = Constant.DEVICE_POSITION == 0;
        loadingDialog = new BaseLoadingDialog(getContext());
        EventBusManager.register(this);
        initView(view);
        initRecyclerView();
        timeModel = new TimeModel();
        timeModel.setNetTimeListener(this);
        /*查询网络时间 再获取当前设备房间数据*/
        loadingDialog.show();
        runnable = () -> timeModel.onGetNetTime();
        ThreadPoolManager.getInstance().execute(runnable);
        return view;
    }

    @Override
    public void onDestroy() {
        // Undoes onCreateView: it stops EventBus delivery, removes a still-queued time task from
        // the pool and detaches this fragment as the time listener.
        super.onDestroy();
        EventBusManager.unRegister(this);
        if (runnable != null) {
            ThreadPoolManager.getInstance().remove(runnable);
        }
        timeModel.setNetTimeListener(null);
    }

    @Override
    public void onDestroyView() {
        // Only the dialog references are dropped; the dialogs themselves are not dismissed here.
        super.onDestroyView();
        if (roomDialog != null) {
            roomDialog = null;
        }
        if (timeDialog != null) {
            timeDialog = null;
        }
        if (typeDialog != null) {
            typeDialog = null;
        }
    }

    // Reacts to app-wide messages by id. Id 7 with 1001 reloads events from the known devices. Ids
    // 10 and 20 rerun the time fetch, which reloads the device list too: id 10 after 2000 ms, and
    // id 20 at once with the loading dialog.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        if (event == null) return;
        if (event.getId() == 7) {
            int state = event.getIntMsg();
            if (state == 1001) {
                initIotIdList();
                initDataView();
            }
        } else if (event.getId() == 10) {
            LogUtil.e("---UPDATE_DEVICE_INFO-- TAB HOUSE-");
            isOpenAiSwitch = false;
            handler.postDelayed(runnable, 2000);
        } else if (event.getId() == 20) {
            loadingDialog.show();
            handler.post(runnable);
        }
    }

    @Override
    public void onGetIotDeviceListError(Throwable thr) {
        // A failure to fetch the device list is shown as the no-devices state.
        if (isAdded()) {
            loadingDialog.dismiss();
        }
        noDevices = true;
        setNoDevicesView();
    }

    @Override
    public void onGetIotDeviceListSuccess(List<DeviceListAiBean> list) {
        if (isAdded()) {
            loadingDialog.dismiss();
        }
        // The list is replaced wholesale. While the fragment is detached, the banner and room work
        // is skipped, which leaves allIDeviceList filled but unprocessed.
        allIDeviceList.clear();
        if (list.size() > 0) {
            noDevices = false;
            allIDeviceList.addAll(list);
            if (isAdded()) {
                setMaturityCloudServiceView();
                listAllDeviceData();
            }
        } else {
            noDevices = true;
            setNoDevicesView();
        }
    }

    @Override
    public void onGetNetTimeSuccess(long time) {
        // Network time becomes the shared current time and the default day, and an empty formatted
        // string falls back to the device clock. substring(5, 10) keeps the MM-dd part for the
        // header, and then initData fetches devices for that day.
        getActivity().runOnUiThread(() -> {
            Constant.NETWORK_CURRENT_TIME_MILLIS = time;
            chooseTime = TimeUtil.TimeStampDate(time, "yyyy-MM-dd");
            if (chooseTime == null || TextUtils.isEmpty(chooseTime)) {
                chooseTime = TimeUtil.TimeStampDate(System.currentTimeMillis(), "yyyy-MM-dd");
            }
            time_title.setText(chooseTime.substring(5, 10));
            initData();
        });
    }

    // Takes effect at the next initData. Both fields point at the same bean until
    // listAllDeviceData swaps in the fresh one from the list.
    public void setDeviceInfo(DeviceListAiBean mDeviceInfo) {
        this.mDeviceInfo = mDeviceInfo;
        this.mChooseDeviceInfo = this.mDeviceInfo;
    }

    // Replaces the event list with the service panel and ends loading. The codes come from
    // initDataView: 0 not opened, 1 expired, 2 shared device without active service, 3 free
    // service to claim. Any other code keeps the text from the previous call.
    private void setCloudServiceView(int state) {
        isLoading = false;
        if (isAdded()) {
            loadingDialog.dismiss();
        }
        smartRefreshLayout.setVisibility(View.GONE);
        noMessageLayout.setVisibility(View.GONE);
        noServiceLayout.setVisibility(View.VISIBLE);
        switch (state) {
            case 0://未开通
                tipTitleTv.setText(getResources().getString(R.string.cloud_storage_not_turned_on));
                tipClickTv.setText(getResources().getString(R.string.to_turn_on));
                tipClickTv.setVisibility(View.VISIBLE);
                freeCloudServiceTv.setVisibility(View.GONE);
                break;
            case 1://到期
                tipTitleTv.setText(getResources().getString(R.string.cloud_service_has_expired));
                tipClickTv.setText(getResources().getString(R.string.to_renew));
                tipClickTv.setVisibility(View.VISIBLE);
                freeCloudServiceTv.setVisibility(View.GONE);
                break;
            case 2:
                tipTitleTv.setText(getResources().getString(R.string.cloud_storage_contact_administrator));
                tipClickTv.setVisibility(View.GONE);
                freeCloudServiceTv.setVisibility(View.GONE);
                break;
            case 3:
                tipTitleTv.setText(getResources().getString(R.string.device_no_service_tips));
                tipClickTv.setVisibility(View.GONE);
                freeCloudServiceTv.setVisibility(View.VISIBLE);
                freeCloudServiceTv.setText(getResources().getString(R.string.free_cloud_service));
                break;
        }
        open_ai_switch.setVisibility(View.GONE);
    }

    // Ends loading and shows the empty-message panel in place of the list and the service panel.
    private void setNoMessageView() {
        isLoading = false;
        if (isAdded()) {
            loadingDialog.dismiss();
        }
        noMessageLayout.setVisibility(View.VISIBLE);
        noServiceLayout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 设备为空时显示
     */
    private void setNoDevicesView() {
        // Greys the filter header and shows the empty panel. Nothing happens while the fragment is
        // detached or while devices exist.
        if (isAdded()) {
            loadingDialog.dismiss();
            if (noDevices) {
                //修改房间名为 No devices
                room_title.setText(getResources().getString(R.string.no_devices));
                //修改部分文字颜色为#6b6b6b
                room_title.setTextColor(getResources().getColor(R.color.color_6b6b6b));
                type_title.setTextColor(getResources().getColor(R.color.color_6b6b6b));
                time_title.setTextColor(getResources().getColor(R.color.color_6b6b6b));
                setNoMessageView();
            }
        }
    }

    // Ends a load: stops the refresh and load-more spinners, sorts all collected events newest
    // first, then shows the list. For an empty single device it picks a panel from the AI switch
    // flag and ownership. It runs on the UI thread after the page adds posted by onUpdateView, so
    // the sort sees those events.
    private void updateRecyclerView() {
        isLoading = false;
        if (isAdded()) {
            loadingDialog.dismiss();
        }
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            try {
                // Any exception from the comparison is caught, which can leave the list unsorted
                // or partly sorted; the rest of the update still runs.
                Collections.sort(houseEventBeanList, (o1, o2) -> TimeUtil.timeStringToLong(o2.getEventTime()).compareTo(TimeUtil.timeStringToLong(o1.getEventTime())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (houseEventBeanList.size() > 0) {
                noMessageLayout.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                noServiceLayout.setVisibility(View.GONE);
                try {
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!isAllDevice) {
                    // With no events for one device, aiswitch 0 shows the plain empty panel. Any
                    // other value shows the AI switch prompt, to owners only.
                    if (mChooseDeviceInfo.getAiswitch() == 0) {
                        noMessageLayout.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setVisibility(View.GONE);
                        noServiceLayout.setVisibility(View.GONE);
                    } else {
                        if (mChooseDeviceInfo.getOwned() == 1) {//所属设备才需要显示AI提示
                            noServiceLayout.setVisibility(View.VISIBLE);
                            tipTitleTv.setText(getResources().getString(R.string.ai_detection_switch_not_turned_on));
                            tipClickTv.setVisibility(View.GONE);
                            freeCloudServiceTv.setVisibility(View.GONE);
                            open_ai_switch.setVisibility(View.VISIBLE);
                            noMessageLayout.setVisibility(View.GONE);
                        } else {
                            noMessageLayout.setVisibility(View.VISIBLE);
                            smartRefreshLayout.setVisibility(View.GONE);
                            noServiceLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    noMessageLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    noServiceLayout.setVisibility(View.GONE);
                }
            }
        });
    }

}
