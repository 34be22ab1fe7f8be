/*
 * Shows a device's detection events for one chosen day as hour groups, for a single device or for
 * several devices at once, and lets owned events be selected and deleted. initData reads the
 * intent, builds the day strip and resets the lists; initRecyclerData then chooses devices and
 * initDataView decides between an info panel and a query. onUpdateView chains page requests
 * through its callbacks, and each reply goes through updateRecyclerView and initGroupBean into
 * groupEntityList, which the grouped adapter shows. chainNum is shared by all these steps so that
 * a reset can discard replies to older requests. Deletion batches the selected events per device
 * in initDeleteData and removes them from the groups after each successful reply.
 */
package com.bravetra.qiot.camera.activitys.house;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.activitys.setting.AIDetectionActivity;
import com.bravetra.qiot.camera.activitys.video.QCYIPCameraActivity;
import com.bravetra.qiot.camera.adapter.CalendarDetectAdapter;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.HistoryDetectCalendarBean;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.groupadapter.GroupDeleteEntity;
import com.bravetra.qiot.camera.groupadapter.GroupEntity;
import com.bravetra.qiot.camera.groupadapter.GroupedGridLayoutManager;
import com.bravetra.qiot.camera.groupadapter.NoFooterAdapter;
import com.bravetra.qiot.camera.groupadapter.StickyHeaderLayout;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class DetectVideoActivity extends BaseToolActivity {
    /**
     * Sent as the intMsg of an EventBus message with id 7 after a delete reply comes back with
     * code 200.
     */
    public static final int DELETE_AI_DETECT_MESSAGE = 1001;
    public RecyclerView recyclerView;
    public RecyclerView calendarRecyclerView;
    /**
     * Holds only the latest page handed to the UI thread; addEventBean copies its events into
     * groupEntityList, which keeps the full result.
     */
    public final List<HouseEventBean> houseEventBeanList = new ArrayList<>();
    /**
     * Flat copy of all grouped events passed to the playback screen; it is filled on first use in
     * initNoEditMode and emptied by initHouseView.
     */
    public final List<HouseEventBean> houseIntentBeanList = new ArrayList<>();
    /**
     * Backing list of the grouped adapter: one entry per hour header, each with its events as
     * children.
     */
    public final List<GroupEntity> groupEntityList = new ArrayList<>();
    public List<DeviceListAiBean> deviceInfoBeanList = new ArrayList<>();
    /**
     * Set only when isAllDevice is false; the all-device paths never read it.
     */
    public DeviceListAiBean mChooseDeviceInfo;
    public CalendarDetectAdapter calendarAdapter;
    public NoFooterAdapter adapter;
    public CardView deleteCardView;
    public TextView chooseNumber;
    /**
     * Day string sent with each event query; it starts from the intent extra and is replaced by a
     * calendar tap.
     */
    public String chooseTime;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout noMessageLayout;
    public LinearLayout noServiceLayout;
    public TextView deviceNameType;
    public TextView open_ai_switch;
    public TextView tipTitleTv;
    public TextView tipClickTv;
    public TextView freeCloudServiceTv;
    public ConfirmDialog confirmDialog;
    /**
     * Page index of the current request; in all-device mode every device of one round shares it.
     */
    public int pageNum;
    /**
     * Request generation: initHouseView increments it, and callbacks holding an older value return
     * early.
     */
    public int chainNum;
    /**
     * Count of selected events shown in chooseNumber; zero blocks the delete dialog.
     */
    public int chooseNumbers;
    /**
     * Number of day entries in the calendar strip, read from the "timeLimit" extra with 7 as the
     * default.
     */
    public int saveTimeLimit = 7;
    public boolean isAllDevice;
    public boolean isEditMode;
    /**
     * Index into tempIotIdList of the device being queried in the current round.
     */
    public int defaultRoomPosition;
    /**
     * Passed unchanged to queryEventList as its type argument; read from the "defaultType" extra.
     */
    public int defTypePosition;
    /**
     * All-device mode only: the devices with state 3, 4 or 7 after the authority filter;
     * initNoEditMode also looks up live-view devices here.
     */
    public final List<DeviceListAiBean> iotIdList = new ArrayList<>();
    /**
     * Devices to ask in the current paging round; refilled from noDataIotIdList when a round ends.
     */
    public final List<DeviceListAiBean> tempIotIdList = new ArrayList<>();
    /**
     * Devices that may still have more pages; a reply with nextValid false removes its device from
     * this list.
     */
    public final List<DeviceListAiBean> noDataIotIdList = new ArrayList<>();
    public final List<HistoryDetectCalendarBean> calendarBeanList = new ArrayList<>();
    /**
     * Selected events collected for one delete action.
     */
    public List<HouseEventBean> deleteHouseBeanList = new ArrayList<>();
    /**
     * Pending delete batches, one per iotId, each carrying that device's event ids.
     */
    public List<GroupDeleteEntity> groupDeleteEntityList = new ArrayList<>();

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.history_detection));
        rightTextView.setText(getResources().getString(R.string.edit));
        rightTextView.setVisibility(View.VISIBLE);
        // Toggles edit mode: on entry the delete bar appears; on exit every selection is cleared
        // and the button reads "edit" again.
        rightTextView.setOnClickListener(v -> {
            if (!isEditMode) {
                rightTextView.setText(getResources().getString(R.string.finish));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                // A 65dp bottom margin keeps the last rows clear of the delete card; leaving edit
                // mode sets it back to 15dp.
                layoutParams.bottomMargin = DimenUtil.dp2px(DetectVideoActivity.this, 65.0F);
                recyclerView.setLayoutParams(layoutParams);
                deleteCardView.setVisibility(View.VISIBLE);
            } else {
                resumeChooseNumber();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.bottomMargin = DimenUtil.dp2px(DetectVideoActivity.this, 15.0F);
                recyclerView.setLayoutParams(layoutParams);
                deleteCardView.setVisibility(View.GONE);
            }

            // Flipped after the branch, so the branch above tests the state from before the tap.
            isEditMode = !isEditMode;
        });
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        StickyHeaderLayout stickHeaderLayout = findViewById(R.id.sticky_header_layout);
        deleteCardView = findViewById(R.id.delete_card_view);
        chooseNumber = findViewById(R.id.choose_number);
        ImageView delete = findViewById(R.id.delete_image);
        calendarRecyclerView = findViewById(R.id.calendar_recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_layout);
        noMessageLayout = findViewById(R.id.no_message_layout);
        deviceNameType = findViewById(R.id.device_name_type);
        open_ai_switch = findViewById(R.id.open_ai_switch);
        noServiceLayout = findViewById(R.id.no_service_layout);
        tipTitleTv = findViewById(R.id.tip_title);
        tipClickTv = findViewById(R.id.tip_click);
        freeCloudServiceTv = findViewById(R.id.free_cloud_service);
        // Opens the AI detection settings for the single chosen device; the button is shown only
        // in a single-device branch of initGroupBean.
        open_ai_switch.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, AIDetectionActivity.class);
            intent.putExtra("iotId", mChooseDeviceInfo.getIotId());
            intent.putExtra("isPTZCamera", mChooseDeviceInfo.getProductType() == 1);
            intent.putExtra("isAiOpen", true);
            startActivity(intent);
        });
        adapter = new NoFooterAdapter(this, groupEntityList);
        // In edit mode a tap toggles the event's selection and recounts; outside it the tap opens
        // live view or playback.
        adapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            HouseEventBean houseEventBean = groupEntityList.get(groupPosition).getChildren().get(childPosition);
            if (isEditMode) {
                // Only events with owned == 1 can be selected, so a delete batch never holds an
                // event of an unowned device.
                if (houseEventBean.getOwned() == 1) {
                    houseEventBean.setChooseImage(!houseEventBean.isChooseImage());
                    adapter.notifyChildChanged(groupPosition, childPosition);
                    initChooseNumber();
                } else {
                    ToastUtil.shortToast(this, getResources().getString(R.string.no_permission_delete_video));
                }
            } else {
                initNoEditMode(houseEventBean);
            }
        });
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        GroupedGridLayoutManager mLayoutManager = new GroupedGridLayoutManager(this, 3, adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        //顶部sticky开关
        stickHeaderLayout.setSticky(true);
        confirmDialog = new ConfirmDialog(this);
        // With nothing selected only a toast is shown; otherwise the confirm dialog opens with the
        // delete title and text.
        delete.setOnClickListener(v -> {
            if (chooseNumbers == 0) {
                ToastUtil.shortToast(this, getResources().getString(R.string.no_select_video));
            } else {
                confirmDialog.show();
                confirmDialog.setTitle(getResources().getString(R.string.delete_video));
                confirmDialog.setBody(getResources().getString(R.string.confirm_delete_video));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pages are already fetched by the chain in onUpdateView, so a pull-up ends at
                // once with no more data.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh refills the working device lists first, then resets paging and groups,
                // then starts a new query with the same day and type.
                initIotList();
                initHouseView();
                initDataView();
            }
        });
        tipClickTv.setOnClickListener(view -> {
            onStartActivity(CloudStorageServiceActivity.class);
        });
        freeCloudServiceTv.setOnClickListener(view -> {
            // Reuses this screen's own intent, with all its extras, and only changes its target;
            // the detail screen also gets the chosen iotId.
            Intent intent = getIntent();
            if (isAllDevice)
                intent.setClass(this, FreeServiceReceiveActivity.class);
            else {
                intent.setClass(this, FreeServiceDetailActivity.class);
                intent.putExtra("iotId", mChooseDeviceInfo.getIotId());
            }
            startActivity(intent);
        });
    }

    /**
     * Turns deleteHouseBeanList into per-device batches in groupDeleteEntityList.
     */
    private void onDealData() {
        for (HouseEventBean houseEventBean : deleteHouseBeanList) {
            deleteEventBean(houseEventBean);
        }
    }

    /**
     * Appends the event id to the batch with the same iotId or opens a new batch; for example,
     * events A1, B1, A2 give two batches: A with A1 and A2, B with B1.
     */
    private void deleteEventBean(HouseEventBean event) {
        boolean isHas = false;
        for (GroupDeleteEntity deleteEntity : groupDeleteEntityList) {
            if (deleteEntity.getIotId().equals(event.getIotId())) {
                isHas = true;
                deleteEntity.getEventIdList().add(event.getEventId());
                break;
            }
        }
        if (!isHas) {
            GroupDeleteEntity groupDeleteEntity = new GroupDeleteEntity();
            groupDeleteEntity.setIotId(event.getIotId());
            List<String> list = new ArrayList<>();
            list.add(event.getEventId());
            groupDeleteEntity.setEventIdList(list);
            groupDeleteEntityList.add(groupDeleteEntity);
        }
    }

    /**
     * Sends one request per batch, passing the batch index so that the reply can tell whether it
     * was for the last batch.
     */
    private void forDeleteData() {
        for (int i = 0; i < groupDeleteEntityList.size(); i++) {
            GroupDeleteEntity groupDeleteEntity = groupDeleteEntityList.get(i);
            onDeleteEvent(groupDeleteEntity.getIotId(), groupDeleteEntity.getEventIdList(), i);
        }
    }

    /**
     * Asks the server to delete the given event ids of one device; on code 200 it updates the list
     * on the UI thread and leaves edit mode.
     */
    private void onDeleteEvent(String iotId, List<String> eventId, int position) {
        APIManager.getInstance().onDeleteEvent(iotId, eventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Any reply code other than 200 changes nothing on screen.
                if (ioTResponse.getCode() == 200) {
                    runOnUiThread(() -> {
                        // Removes every selected event from every group, not just those of this
                        // device, so the first success already clears all selections.
                        for (GroupEntity groupEntity : groupEntityList) {
                            Iterator<HouseEventBean> iterator = groupEntity.getChildren().iterator();
                            while (iterator.hasNext()) {
                                HouseEventBean next = iterator.next();
                                if (next.isChooseImage()) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Groups left with no children are dropped so that no empty hour header
                        // stays visible.
                        for (Iterator<GroupEntity> iterable = groupEntityList.iterator(); iterable.hasNext(); ) {
                            GroupEntity groupEntity = iterable.next();
                            if (groupEntity.getChildren() == null || groupEntity.getChildren().size() == 0) {
                                iterable.remove();
                            }
                        }
                        // This already runs on the UI thread, where runOnUiThread runs the action
                        // at once, so the reset follows the removal directly.
                        runOnUiThread(() -> {
                            resumeChooseNumber();
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                            layoutParams.bottomMargin = DimenUtil.dp2px(DetectVideoActivity.this, 15.0F);
                            recyclerView.setLayoutParams(layoutParams);
                            deleteCardView.setVisibility(View.GONE);
                            isEditMode = false;
                            // The event is posted only for the reply to the last batch by index,
                            // whatever order the replies arrive in.
                            if (position == groupDeleteEntityList.size() - 1) {
                                EventBusManager.post(new EventBusBean.Builder().id(7).intMsg(DELETE_AI_DETECT_MESSAGE).build());
                            }
                        });
                    });
                }
            }
        });
    }

    /**
     * Clears every selection, sets the count to zero, refreshes the adapter and puts "edit" back
     * on the title button.
     */
    private void resumeChooseNumber() {
        chooseNumbers = 0;
        for (GroupEntity groupEntity : groupEntityList) {
            for (HouseEventBean houseEventBean : groupEntity.getChildren()) {
                houseEventBean.setChooseImage(false);
            }
        }
        adapter.notifyDataChanged();
        rightTextView.setText(getResources().getString(R.string.edit));
        chooseNumber.setText(String.valueOf(chooseNumbers));
    }

    /**
     * Opens live view when the event is at most 40 seconds old, and recorded playback otherwise.
     */
    private void initNoEditMode(HouseEventBean event) {
        if (groupEntityList == null || groupEntityList.size() == 0)
            return;
        // Built only while empty, so later taps reuse the same flat list until initHouseView
        // clears it.
        if (houseIntentBeanList.size() == 0) {
            for (GroupEntity groupEntity : groupEntityList) {
                houseIntentBeanList.addAll(groupEntity.getChildren());
            }
        }
        // Starts from this screen's intent, so its extras travel on along with those added below.
        Intent intent = getIntent();
        // Example: an event time that parses to 30000 ms before now is within 40000 ms, so live
        // view opens; at 41000 ms it goes to playback.
        if (System.currentTimeMillis() - TimeUtil.timeStringToLong(event.getEventTime()) <= 40 * 1000) {
            intent.setClass(this, QCYIPCameraActivity.class);
            DeviceListAiBean interimDeviceBean = null;
            // Finds the event's device in iotIdList, the last match winning; without a match no
            // screen is opened.
            for (DeviceListAiBean deviceBean : iotIdList) {
                if (deviceBean.getIotId().equals(event.getIotId()))
                    interimDeviceBean = deviceBean;
            }
            if (interimDeviceBean == null)
                return;
            QCYDeviceInfoBean qcyDeviceInfoBean = new QCYDeviceInfoBean();
            qcyDeviceInfoBean.setIotId(interimDeviceBean.getIotId());
            qcyDeviceInfoBean.setPTZCamera(interimDeviceBean.getProductType() == 1);
            qcyDeviceInfoBean.setProductName(interimDeviceBean.getProductName());
            qcyDeviceInfoBean.setProductKey(interimDeviceBean.getProductKey());
            qcyDeviceInfoBean.setOwned(interimDeviceBean.getOwned());
            intent.putExtra("DeviceInfo", qcyDeviceInfoBean);
        } else {
            // Playback gets the event's fields plus the whole flat event list of this screen.
            intent.setClass(this, VideoPlayActivity.class);
            intent.putExtra("iotId", event.getIotId());
            intent.putExtra("eventId", event.getEventId());
            intent.putExtra("time", event.getEventTime());
            intent.putExtra("type", event.getEventDesc());
            intent.putExtra("state", event.getState());
            intent.putExtra("imageUrl", event.getEventPicThumbUrl());
            intent.putExtra("eventBeanList", (Serializable) houseIntentBeanList);
        }
        startActivity(intent);
    }

    /**
     * Fills the day strip with saveTimeLimit entries and wires taps to a fresh query for that day.
     */
    private void initCalendar() {
        // i counts down, so with saveTimeLimit 7 the entries use offsets 7, 6, …, 1 in that order
        // and offset 0 is never added.
        for (int i = saveTimeLimit; i > 0; i--) {
            HistoryDetectCalendarBean bean = new HistoryDetectCalendarBean();
            bean.setMonth(TimeUtil.getMonth(i, this));
            bean.setDay(TimeUtil.getDay(i));
            bean.setTime(TimeUtil.getPastDate(i));
            calendarBeanList.add(bean);
        }
        calendarAdapter = new CalendarDetectAdapter(calendarBeanList);
        calendarRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        calendarRecyclerView.setAdapter(calendarAdapter);
        // A tap refills the working device lists and resets the groups before querying, so the old
        // day's events disappear first.
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> {
            chooseTime = calendarBeanList.get(position).getTime();
            calendarAdapter.setDefPosition(position);
            initIotList();
            initHouseView();
            loadingDialog.show();
            initDataView();
        });
        // Scrolls to the last entry, the one built with the smallest offset.
        calendarRecyclerView.scrollToPosition(calendarBeanList.size() - 1);
    }

    /**
     * Merges the latest page into the hour groups, sorts them, and switches between the list and
     * the empty-state panels.
     */
    private void initGroupBean() {
        // An empty page adds nothing, but the visibility choice below still runs against the
        // groups gathered so far.
        if (houseEventBeanList == null || houseEventBeanList.size() <= 0) {
        } else {
            for (HouseEventBean houseEventBean : houseEventBeanList) {
                addEventBean(houseEventBean);
            }
            for (GroupEntity groupEntity : groupEntityList) {
                // Events within an hour are ordered oldest first by their parsed time.
                Collections.sort(groupEntity.getChildren(), (o1, o2) -> {
                    Long time1 = TimeUtil.timeStringToLong(o1.getEventTime());
                    Long time2 = TimeUtil.timeStringToLong(o2.getEventTime());
                    return time1.compareTo(time2);
                });
            }
        }
        if (groupEntityList.size() > 0) {
            // Hour groups are sorted newest first
            Collections.sort(groupEntityList, (groupEntity, t1) -> {
                // The first two characters of a header such as "14:00-15:00" give the hour 14 used
                // for the sort.
                Integer time1 = Integer.valueOf(groupEntity.getHeader().substring(0, 2));
                Integer time2 = Integer.valueOf(t1.getHeader().substring(0, 2));
                return time2.compareTo(time1);
            });

            try{
                adapter.notifyDataChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
            noMessageLayout.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            noServiceLayout.setVisibility(View.GONE);
        } else {
            // With no groups at all, the panel depends on the mode and, for one device, on its
            // aiswitch and owned values.
            if (!isAllDevice) {
                if (mChooseDeviceInfo.getAiswitch() == 0) {
                    noMessageLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.setVisibility(View.GONE);
                    noServiceLayout.setVisibility(View.GONE);
                } else if (mChooseDeviceInfo.getOwned() == 1) {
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
            } else {
                noMessageLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                noServiceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Places an event in the group whose header matches its hour, creating the group on first use.
     */
    private void addEventBean(HouseEventBean event) {
        boolean isHas = false;
        for (GroupEntity groupEntity : groupEntityList) {
            // The header is rebuilt for each group compared; an event at hour 09 joins the
            // "09:00-10:00" group if that already exists.
            if (groupEntity.getHeader().equals(initTimeFormat(event.getEventTime()))) {
                isHas = true;
                groupEntity.getChildren().add(event);
                break;
            }
        }
        if (!isHas) {
            GroupEntity groupEntity = new GroupEntity();
            groupEntity.setHeader(initTimeFormat(event.getEventTime()));
            List<HouseEventBean> list = new ArrayList<>();
            list.add(event);
            groupEntity.setChildren(list);
            groupEntityList.add(groupEntity);
        }
    }

    /**
     * Builds an hour-range header from an event time string; a null or empty time gives an empty
     * header.
     */
    @SuppressLint("DefaultLocale")
    private String initTimeFormat(String time) {
        String result = "";
        if (time != null && !time.equals("")) {
            // Characters 11 and 12 hold the hour, as in a "yyyy-MM-dd HH:mm:ss" string; a shorter
            // string throws here.
            String startHour = time.substring(11, 13);
            int hour = Integer.parseInt(startHour);
            // Example: hour "14" gives "14:00-15:00"; hour "23" gives "23:00-24:00" because the
            // end hour is not wrapped.
            result = startHour + ":00-" + String.format("%02d", hour + 1) + ":00";
        }
        return result;
    }

    /**
     * Recounts selections across all groups each time, so the count cannot drift from the actual
     * flags.
     */
    private void initChooseNumber() {
        chooseNumbers = 0;
        for (GroupEntity groupEntity : groupEntityList) {
            for (HouseEventBean houseEventBean : groupEntity.getChildren()) {
                if (houseEventBean.isChooseImage()) {
                    chooseNumbers++;
                }
            }
        }
        chooseNumber.setText(String.valueOf(chooseNumbers));
    }

    /**
     * Reads the mode and filters from the intent, then builds the calendar, resets the state and
     * starts the first load, in that order.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Bundle savedInstanceState) {
        isAllDevice = getIntent().getBooleanExtra("isAllDevice", false);
        if (isAllDevice) {
            // In all-device mode the "DeviceInfo" extra holds a device list; in single mode the
            // same key holds one device.
            deviceInfoBeanList = (List<DeviceListAiBean>) getIntent().getSerializableExtra("DeviceInfo");
        } else {
            mChooseDeviceInfo = (DeviceListAiBean) getIntent().getSerializableExtra("DeviceInfo");
        }
        defTypePosition = getIntent().getIntExtra("defaultType", 0);
        chooseTime = getIntent().getStringExtra("chooseTime");
        String name = getIntent().getStringExtra("deviceName");
        String type = getIntent().getStringExtra("detectType");
        saveTimeLimit = getIntent().getIntExtra("timeLimit", 7);
        deviceNameType.setText(name + "-" + type);
        // initCalendar must run before the first query; initHouseView needs the adapter made in
        // initView.
        initCalendar();
        initDeviceInfo();
        initHouseView();
        initRecyclerData();
    }

    /**
     * Resets paging to the first page of the first device and empties every displayed list. A new
     * query must be preceded by this call, or old groups stay on screen. Replies to the requests
     * sent before it are dropped.
     */
    private void initHouseView() {
        chainNum++;
        pageNum = 0;
        defaultRoomPosition = 0;
        houseEventBeanList.clear();
        groupEntityList.clear();
        adapter.notifyDataChanged();
        houseIntentBeanList.clear();
    }

    /**
     * Empties all three device lists before initRecyclerData fills them again.
     */
    private void initDeviceInfo() {
        iotIdList.clear();
        tempIotIdList.clear();
        noDataIotIdList.clear();
    }

    /**
     * Restores both working lists to the full iotIdList so that a new query starts a fresh round
     * over every device.
     */
    private void initIotList() {
        tempIotIdList.clear();
        noDataIotIdList.clear();
        tempIotIdList.addAll(iotIdList);
        noDataIotIdList.addAll(iotIdList);
    }

    /**
     * In all-device mode it picks the devices to query; in both modes it then shows the loading
     * dialog and starts initDataView.
     */
    private void initRecyclerData() {
        if (isAllDevice) {
            for (Iterator<DeviceListAiBean> iterator = deviceInfoBeanList.iterator(); iterator.hasNext(); ) {
                DeviceListAiBean bean = iterator.next();
                if (bean.getIotId() != null) {
                    // A device with a non-null authority lacking "4" is removed from
                    // deviceInfoBeanList itself; a null authority passes.
                    if (bean.getAuthority() != null && !bean.getAuthority().contains("4")) {
                        iterator.remove();
                        continue;
                    }
                    // Only states 3, 4 and 7 are queried, the same states that lead to
                    // onUpdateView in single-device mode.
                    if (bean.getState() == 3 || bean.getState() == 4 || bean.getState() == 7) {
                        iotIdList.add(bean);
                    }
                }
            }
            LogUtil.e("iotIdList--" + new Gson().toJson(iotIdList));
            // With no device to query it shows the empty panel and returns before the loading
            // dialog appears.
            if (iotIdList.size() == 0) {
                setNoMessageView();
                return;
            }
            tempIotIdList.addAll(iotIdList);
            noDataIotIdList.addAll(iotIdList);
        }
        loadingDialog.show();
        initDataView();
    }

    /**
     * Chooses what to show for the current mode and device state: an event query, the empty panel,
     * or a cloud-service panel.
     */
    private void initDataView() {

        if (isAllDevice) {

            //TODO case1:当前有设备才显示
            if (tempIotIdList.size() > defaultRoomPosition) {
                onUpdateView(tempIotIdList.get(defaultRoomPosition));
            } else {
                setNoMessageView();
            }
        } else if (mChooseDeviceInfo.getOwned() == 1) {
            // Owned device: states 0 and 2 give panel 0, 1 gives panel 3, 5 and 6 give panel 1,
            // and 3, 4 and 7 query events; other states match no case and send no request.
            switch (mChooseDeviceInfo.getState()) {
                case 0:
                case 2:
                    setCloudServiceView(0);
                    break;
                case 1:
                    setCloudServiceView(3);
                    break;
                case 5:
                case 6:
                    setCloudServiceView(1);
                    break;
                case 3:
                case 4:
                case 7:
                    onUpdateView(mChooseDeviceInfo);
                    break;
            }
        } else {
            // Unowned device: every state except 3, 4 and 7 shows the contact-administrator panel.
            switch (mChooseDeviceInfo.getState()) {
                default:
                    setCloudServiceView(2);
                    break;
                case 3:
                case 4:
                case 7:
                    onUpdateView(mChooseDeviceInfo);
                    break;
            }
        }
    }

    /**
     * Ends loading and shows only the no-message panel.
     */
    private void setNoMessageView() {
        loadingDialog.dismiss();
        noMessageLayout.setVisibility(View.VISIBLE);
        noServiceLayout.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * Ends loading and shows the cloud-service panel; type 0 is not enabled, 1 is expired, 2 is
     * contact the administrator and 3 is the free-service offer.
     */
    private void setCloudServiceView(int type) {
        loadingDialog.dismiss();
        smartRefreshLayout.setVisibility(View.GONE);
        noMessageLayout.setVisibility(View.GONE);
        noServiceLayout.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                tipTitleTv.setText(getResources().getString(R.string.cloud_storage_not_turned_on));
                tipClickTv.setText(getResources().getString(R.string.to_turn_on));
                freeCloudServiceTv.setVisibility(View.GONE);
                break;
            case 1:
                tipTitleTv.setText(getResources().getString(R.string.cloud_service_has_expired));
                tipClickTv.setText(getResources().getString(R.string.to_renew));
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
                break;
        }
        // Hidden on every panel type; only initGroupBean shows this button.
        open_ai_switch.setVisibility(View.GONE);
    }

    /**
     * Fetches one page of up to 60 events for one device and chains the next request from the
     * callback. In all-device mode the devices are walked in turn at the same pageNum. Once every
     * device has been asked, the walk restarts at pageNum + 1 with only the devices whose last
     * answer had nextValid true. For example, with devices A, B and C where only B has more, the
     * order is A0, B0, C0, B1, and so on. In single-device mode it keeps asking while nextValid is
     * true. A failed request moves on to the next device of the walk, or ends the loading. Replies
     * to a chain that initHouseView has since replaced are dropped.
     */
    private void onUpdateView(DeviceListAiBean deviceBean) {
        // Captured at send time; the nested callbacks compare it to the live chainNum.
        int chain = chainNum;
        APIManager.getInstance().queryEventList(deviceBean.getIotId(), chooseTime, defTypePosition,
                pageNum, 60, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtil.e("Exception " + e.toString());
                        if (chain != chainNum) return;
                        // In all-device mode a failure skips to the next device of the round;
                        // after the last device the round ends without a next page.
                        if (isAllDevice && ++defaultRoomPosition < tempIotIdList.size()) {
                            onUpdateView(tempIotIdList.get(defaultRoomPosition));
                            return;
                        }
                        runOnUiThread(() -> {
                            // The last page is grouped already; only the loading ends.
                            houseEventBeanList.clear();
                            updateRecyclerView();
                        });
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        if (chain != chainNum) return;
                        LogUtil.e("--ioTRequest--" + new Gson().toJson(ioTRequest));
                        LogUtil.e("--ioTResponse--" + new Gson().toJson(ioTResponse));
                        // The reply data is cast to org.json's JSONObject; the fields "eventList"
                        // and "nextValid" are read from it.
                        JSONObject jsonObject = (JSONObject) ioTResponse.getData();
                        // Each response hands just its own page to the UI thread, which puts it
                        // in houseEventBeanList and groups it. groupEntityList is not cleared
                        // here, so the groups grow across all chained responses until
                        // initHouseView resets them.
                        List<HouseEventBean> page = new ArrayList<>();
                        try {
                            // Parsed with fastjson into beans; each then gets its device's id,
                            // owned flag, nickname and state, which the tap and selection code
                            // read later.
                            List<HouseEventBean> interimList = JSON.parseArray(jsonObject.getJSONArray("eventList").toString(),
                                    HouseEventBean.class);
                            for (HouseEventBean houseEventBean : interimList) {
                                houseEventBean.setIotId(deviceBean.getIotId());
                                houseEventBean.setOwned(deviceBean.getOwned());
                                houseEventBean.setDeviceName(deviceBean.getNickName());
                                houseEventBean.setState(deviceBean.getState());
                                page.add(houseEventBean);
                            }
                            if (isAllDevice) {
                                // A missing "nextValid" throws JSONException, which skips the
                                // chaining below but still delivers the page.
                                boolean nextValid = jsonObject.getBoolean("nextValid");
                                if (!nextValid) {
                                    for (Iterator<DeviceListAiBean> iterator = noDataIotIdList.iterator(); iterator.hasNext();) {
                                        DeviceListAiBean next = iterator.next();
                                        if (next.getIotId().equals(deviceBean.getIotId())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // Moves to the next device of the round; the next request is sent
                                // before this page reaches the UI thread.
                                defaultRoomPosition++;
                                if (defaultRoomPosition < tempIotIdList.size()) {
                                    onUpdateView(tempIotIdList.get(defaultRoomPosition));
                                } else {
                                    // Round finished: only devices still marked as having more are
                                    // kept. Example: A, B, C with only B true gives [B] and
                                    // pageNum 1.
                                    tempIotIdList.clear();
                                    tempIotIdList.addAll(noDataIotIdList);
                                    // When no device has more pages, no request is sent and the
                                    // chain stops here.
                                    if (tempIotIdList.size() > 0) {
                                        pageNum++;
                                        defaultRoomPosition = 0;
                                        onUpdateView(tempIotIdList.get(defaultRoomPosition));
                                    }
                                }
                            } else {
                                // Single device: keeps asking the next page while nextValid is
                                // true.
                                boolean nextValid = jsonObject.getBoolean("nextValid");
                                if (nextValid) {
                                    pageNum++;
                                    onUpdateView(mChooseDeviceInfo);
                                }
                            }
                        } catch (JSONException e) {
                            // If the array fails to parse, page is still empty and nothing is
                            // chained; this reply then only ends the loading.
                            e.printStackTrace();
                        }
                        // Posted after the next request has been sent; the chain check runs again
                        // because initHouseView may have run before this runs.
                        runOnUiThread(() -> {
                            if (chain != chainNum) return;
                            houseEventBeanList.clear();
                            houseEventBeanList.addAll(page);
                            updateRecyclerView();
                        });
                    }
                });

    }

    /**
     * Ends every loading indicator, then groups the latest page; it runs for each page of a chain.
     */
    private void updateRecyclerView() {
        loadingDialog.dismiss();
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
        initGroupBean();
    }

    /**
     * Messages are handled only while resumed is true; id 0 with intMsg 1 starts the delete, and
     * id 20 with intMsg 0 carries an iotId whose access changed.
     */
    @Override
    public void onEventBus(EventBusBean msg) {
        super.onEventBus(msg);
        if (msg == null || !resumed)
            return;
        if (msg.getId() == 0) {
            if (msg.getIntMsg() == 1) {
                initDeleteData();
            }
        } else if (msg.getId() == 20) {
            if (msg.getIntMsg() == 0) {
                permissionChange(msg.getMsg());
            }
        }
    }

    /**
     * Drops the named device; the screen closes if it was the chosen device or if at most one
     * device remains.
     */
    private void permissionChange(String iot) {
        if (isAllDevice) {
            for (Iterator<DeviceListAiBean> iterator = deviceInfoBeanList.iterator(); iterator.hasNext(); ) {
                DeviceListAiBean bean = iterator.next();
                if (bean.getIotId() != null && bean.getIotId().equals(iot)) {
                    iterator.remove();
                }
            }
            // With more than one device left, the lists, groups and query are rebuilt for the
            // remaining devices.
            if (deviceInfoBeanList.size() > 1) {
                initDeviceInfo();
                initHouseView();
                initRecyclerData();
            } else {
                finish();
            }
        } else if (mChooseDeviceInfo.getIotId().equals(iot)) {
            // In single-device mode a change for another device is ignored.
            finish();
        }
    }

    /**
     * Collects the selected events, batches them per device, and sends one delete request per
     * device. The lists of an earlier delete on this screen are emptied first.
     */
    private void initDeleteData() {
        deleteHouseBeanList.clear();
        groupDeleteEntityList.clear();
        for (GroupEntity groupEntity : groupEntityList) {
            for (HouseEventBean houseEventBean : groupEntity.getChildren()) {
                if (houseEventBean.isChooseImage()) {
                    deleteHouseBeanList.add(houseEventBean);
                }
            }
        }
        onDealData();
        forDeleteData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detect_video;
    }
}
