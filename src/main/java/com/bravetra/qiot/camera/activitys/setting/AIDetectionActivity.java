/*
 * Settings screen for a camera's AI detection: it loads the device's event record plan and the
 * message-push setting, then builds a switch-and-option list from the values held in
 * IPCSettingStore. onResume starts a chain of calls: getEventPlan(true), then onGetMessageSwitch,
 * then updateUI. Turning the alarm switch on runs openPersonAndMotionDetect. That writes three
 * device properties and then calls getEventPlan(false), which either accepts an existing plan or
 * goes on to setEventRecordPlan and onBindDevice. Any failure on that path turns the switch back
 * off. The fields messageSwitch, aiDetectionWeekTime, isAiSwitchChecked and planId carry state
 * between these asynchronous callbacks.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.EventRecordPlanResponse;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.house.FreeServiceDetailActivity;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.adapter.MultipleItemQuickAdapter;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.manager.IPCSettingsCtrl;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.model.MineModel;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.thread.ThreadPoolUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.bravetra.qiot.camera.view.ServiceTipDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/*
 * 描述：AI检测设置界面
 */
public class AIDetectionActivity extends BaseSettingActivity implements NetworkCallBack.UpdateAIIotByUserListener, NetworkCallBack.UpdateNotificationListener {

    // 日志标识
    public static final String TAG = "IPCSettingsCtrl";
    // 事件类型集合
    public List<Integer> eventTypeList = new LinkedList<>();

    /**
     * Fixed arguments for the plan calls: 5 and 30 go to setEventRecordPlan, and stream type 0 is
     * used by both getEventRecordPlan2Dev and addEventRecordPlan2Dev.
     */
    public final int DEFAULT_PRE_RECORD_DURATION = 5;
    public final int DEFAULT_RECORD_DURATION = 30;
    public final int DEFAULT_STREAM_TYPE = 0;

    // 返回
    public ImageView mBackIV;
    // 列表展示
    public RecyclerView mRecyclerView;
    // 标题
    public TextView mTitleTV;
    /**
     * This one list instance is handed to the adapter. The span lookup and getKey read it by
     * position, so updateUI refills it in place instead of replacing it.
     */
    public List<MultipleItem> mData;
    public MultipleItemQuickAdapter mMultipleItemAdapter;
    /**
     * Last known push state. It is updated by a 200 reply to onNoticeGet or onNoticeSet, and it is
     * passed to every updateUI call so redraws keep the message row in step.
     */
    public boolean messageSwitch;
    public BaseLoadingDialog loadingDialog;
    public ServiceTipDialog serviceTipDialog;
    public MineModel mineModel;
    public DeviceModel deviceModel;
    /**
     * Written by setEventRecordPlan from the reply's planId and read by onBindDevice, which must
     * run after it.
     */
    public String planId;
    /**
     * Bound to the main looper, so posted blocks can touch views from IoT callback threads.
     */
    public Handler handler;
    public boolean alarmSwitch;
    public SwitchButton mAlarmSwitch;
    public String[] mMotionDetectList;
    public String[] mAlarmFrequencyList;
    /**
     * Checked state captured at the moment of the click. Later callbacks in the enable flow save
     * this value rather than reading the switch again.
     */
    public boolean isAiSwitchChecked;
    public boolean isResume; // set in onResume, cleared in onPause
    // 动位追踪开关
    public SwitchButton mTrackinSwitch;
    // 动位追踪布局
    public LinearLayout mTrackinLayout;
    // 分割线
    public View mLineView;
    /**
     * Text for the detection-period row. It is set by initDetectionTime, or to the plan_no_open
     * string when the plan query fails, and it is read only in updateUI.
     */
    public String aiDetectionWeekTime;


    @Override
    public void initData() {
        // Reads the device id and the capability flags that the caller passes in. A missing intent
        // leaves the inherited defaults in place.
        Intent intent = getIntent();
        if (intent != null) {
            iotId = intent.getStringExtra("iotId");
            isPTZCamera = intent.getBooleanExtra("isPTZCamera", false);
            isAiOpen = intent.getBooleanExtra("isAiOpen", false);
            mCloudServiceValue = intent.getIntExtra("cloudServiceValue", 0);
        }
        if (mTitleTV != null) {
            mTitleTV.setText(R.string.ai_detection_setting);
        }

        handler = new Handler(getMainLooper());
        // Holds the single event type 0 that setEventRecordPlan sends when a plan has to be
        // created.
        eventTypeList.add(0);
        deviceModel = new DeviceModel();
        // Routes the result of updateAIIotByUser back into onUpdateAIIotByUserSuccess and
        // onUpdateAIIotByUserError on this activity.
        deviceModel.setUpdateAIIotByUserListener(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ai_detection;
    }

    @Override
    public void initListener() {
        // Must run after initView, because the listeners are set on mAlarmSwitch, mTrackinSwitch
        // and the adapter, which initView creates.
        mBackIV.setOnClickListener(view -> finish());
        // A click listener is used here rather than a checked-change listener, so the
        // setChecked(false) rollbacks elsewhere do not start this flow again.
        mAlarmSwitch.setOnClickListener(view -> {
            isAiSwitchChecked = ((SwitchButton) view).isChecked();
            // Enabling goes ahead if AI is already open or the cloud service value is 1 or 6.
            // Otherwise the switch is reverted and the service tip dialog is shown; for example,
            // value 10 shows the dialog with limited event set to true.
            if (isAiSwitchChecked) {
                if (isAiOpen) {
                    openPersonAndMotionDetect();
                } else {
                    LogUtil.e("mCloudServiceValue--" + mCloudServiceValue);
                    switch (mCloudServiceValue) {
                        case 1:
                        case 6:
                            openPersonAndMotionDetect();
                            break;
                        case 10:
                            mAlarmSwitch.setChecked(false);
                            serviceTipDialog.show();
                            serviceTipDialog.setLimitedEvent(true);
                            break;
                        default:
                            mAlarmSwitch.setChecked(false);
                            serviceTipDialog.show();
                            serviceTipDialog.setLimitedEvent(false);
                            break;
                    }
                }
            } else {
                // Disabling needs no plan work: it hides the list, saves the alarm key as false
                // and reports false to the server.
                mRecyclerView.setVisibility(View.GONE);
                saveData(getString(R.string.alarm_switch_key), false, 2000, null);
                deviceModel.updateAIIotByUser(iotId, false);
            }
        });

        // Saves on every checked change, including the setChecked call that updateUI makes when it
        // redraws.
        mTrackinSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            saveData(getString(R.string.tracking_switch_key), isChecked, 2000, null);
        });

        mMultipleItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.d(TAG, "onItemClick: ");
            // Row clicks are matched by the row's title string. A position with no key is ignored.
            String key = getKey(mData, position);
            if (TextUtils.isEmpty(key)) {
                return;
            }
            // The period row opens the plan editor, and the three switch rows do nothing here. Any
            // other row, meaning the sensitivity and frequency rows, opens SettingOptionActivity
            // with its title as the option name.
            if (key.equals(getString(R.string.ai_detection_period))) {
                Intent intent = new Intent(this, EventRecordPlanActivity.class);
                intent.putExtra("iotId", iotId);
                startActivity(intent);
            } else if (key.equals(getString(R.string.humanoid_detection))
                    || key.equals(getString(R.string.motion_detection))
                    || key.equals(getString(R.string.message_switch))) {
                // 开关项由子控件点击处理
            } else {
                Intent intent = new Intent(this, SettingOptionActivity.class);
                intent.putExtra("iotId", iotId);
                intent.putExtra("title", key);
                startActivity(intent);
            }
        });
        mMultipleItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The value comes from the clicked child view at this position; the key then picks
            // which setting the value goes to.
            boolean switchValue = getSwitchValue(view, position);
            String key = getKey(mData, position);
            LogUtil.i(TAG, "onItemChildClick");
            if (TextUtils.isEmpty(key)) {
                return;
            }
            // Person and motion switches are saved straight to the device with a 2000 timeout. The
            // message switch goes through the notice API instead.
            if (key.equals(getString(R.string.humanoid_detection))) {
                saveData(getString(R.string.person_detect_switch_key), switchValue, 2000, null);
            } else if (key.equals(getString(R.string.motion_detection))) {
                saveData(getString(R.string.motion_detect_swich_key), switchValue, 2000, null);
            } else if (key.equals(getString(R.string.message_switch))) {
                onSetMessageSwitch(switchValue);
            }

        });

    }

    @Override
    public void initView() {
        // Creates the list, the adapter, the switches, the dialogs and mineModel. initListener and
        // updateUI dereference these without null checks.
        mData = new ArrayList<>();
        mBackIV = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.rv_list);
        mTitleTV = findViewById(R.id.tv_title);

        mMultipleItemAdapter = new MultipleItemQuickAdapter(this, mData);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The span lookup returns each item's own span size, read from mData by position.
        mMultipleItemAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) ->
                mData.get(position).getSpanSize());
        mRecyclerView.setLayoutManager(manager);
        // 分割线
        CustomDecoration customDecoration = new CustomDecoration(this, RecyclerView.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15f));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(mMultipleItemAdapter);

        mAlarmSwitch = findViewById(R.id.switch_alarm);
        mTrackinSwitch = findViewById(R.id.switch_trackin);
        mTrackinLayout = findViewById(R.id.layout_trackin);
        mLineView = findViewById(R.id.view_line);

        loadingDialog = new BaseLoadingDialog(this);
        mineModel = new MineModel();
        // onSetMessageSwitch leaves the loading dialog open; it is closed by these notification
        // callbacks.
        mineModel.setUpdateNotificationListener(this);
        serviceTipDialog = new ServiceTipDialog(this);
    }


    @Override
    public void onEventBus(EventBusBean data) {
        super.onEventBus(data);
        // Only a resumed instance reacts, so a copy of this screen in the background does not open
        // pages. For id 17, msg 10 opens cloud storage and msg 11 opens the free service page for
        // this device.
        if (data != null && isResume && data.getId() == 17) {
            if (data.getIntMsg() == 10) {
                Intent mintent = new Intent(this, CloudStorageServiceActivity.class);
                startActivity(mintent);

            } else if (data.getIntMsg() == 11) {
                Intent mIntent = new Intent(this, FreeServiceDetailActivity.class);
                mIntent.putExtra("iotId", iotId);
                startActivity(mIntent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        loadingDialog.show();
        // Every return to the screen reloads the plan, the push state and the list. For example,
        // coming back from EventRecordPlanActivity refreshes the period row.
        getEventPlan(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * 消息推送获取
     */
    private void onGetMessageSwitch() {
        // Fetches the push mode and then redraws. The screen is redrawn even on failure, using the
        // last known messageSwitch.
        APIManager.getInstance().onNoticeGet(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                AIDetectionActivity.this.runOnUiThread(() -> updateUI(messageSwitch));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest--GetMessage--" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse--GetMessage--" + new Gson().toJson(ioTResponse));
                // Only the exact value MESSAGE_AND_NOTICE sets messageSwitch to true. Any other
                // value in a 200 reply sets it to false.
                if (ioTResponse.getCode() == 200) {
                    messageSwitch = ioTResponse.getData().toString().equals("MESSAGE_AND_NOTICE");
                    LogUtil.e("messageSwitch"+ioTResponse.getData().toString());
                    LogUtil.e("messageSwitch"+messageSwitch);
                }
                // A non-200 reply leaves messageSwitch unchanged but still redraws.
                AIDetectionActivity.this.runOnUiThread(() -> updateUI(messageSwitch));
            }
        });
    }

    /**
     * 消息推送设置
     */
    private void onSetMessageSwitch(final boolean messageSwitch) {
        // Maps the switch to the two notice modes: true sends MESSAGE_AND_NOTICE and false sends
        // NONE.
        String value = "NONE";
        if (messageSwitch) {
            value = "MESSAGE_AND_NOTICE";
        }
        loadingDialog.show();
        APIManager.getInstance().onNoticeSet(iotId, value, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                AIDetectionActivity.this.runOnUiThread(() -> {
                    loadingDialog.dismiss();
                    ToastUtil.shortToast(AIDetectionActivity.this, e.getMessage());
                });

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest----" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse----" + new Gson().toJson(ioTResponse));
                // After the device accepts the mode, the flag is stored and the choice is also
                // sent through mineModel. The dialog stays open until that call reports back.
                if (ioTResponse.getCode() == 200) {
                    AIDetectionActivity.this.runOnUiThread(() -> {
                        AIDetectionActivity.this.messageSwitch = messageSwitch;
                        mineModel.updateNotification(iotId, 1, 1, messageSwitch);
                    });
                } else {
                    AIDetectionActivity.this.runOnUiThread(() -> {
                        loadingDialog.dismiss();
                        ToastUtil.shortToast(AIDetectionActivity.this, ioTResponse.getLocalizedMsg());
                    });
                }

            }
        });

    }

    /**
     * isInit true is the load path: whatever the result, it ends in onGetMessageSwitch and so in
     * updateUI. isInit false is the enable path: a 200 reply means the device already has a plan,
     * and any other code means a plan must be created.
     */
    private void getEventPlan(boolean isInit) {
        loadingDialog.show();

        // 获取动检录制计划
        IPCManager.getInstance().getDevice(iotId).getEventRecordPlan2Dev(DEFAULT_STREAM_TYPE, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                handler.post(() -> {
                    // The load path treats a failed query as "no plan" and still goes on to load
                    // the push state.
                    if (isInit) {
                        aiDetectionWeekTime = getString(R.string.plan_no_open);

                        onGetMessageSwitch();
                    } else {
                        loadingDialog.dismiss();
                        mAlarmSwitch.setChecked(false);

                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.e("查询---" + new Gson().toJson(request));
                LogUtil.e("查询---" + new Gson().toJson(response));
                handler.post(() -> {
                    if (response.getCode() == 200) {
                        // Only the load path parses the reply; the enable path only needs to know
                        // that a plan is already present.
                        if (isInit) {
                            EventRecordPlanResponse eventRecordPlanResponse = JSON.parseObject(response.getData().toString(), EventRecordPlanResponse.class);
                            initDetectionTime(eventRecordPlanResponse);

                            onGetMessageSwitch();

                        } else {
                            // The plan already exists, so enabling finishes here without creating
                            // or binding a new one.
                            loadingDialog.dismiss();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            LogUtil.i(TAG, "getEventPlan--isAiSwitchChecked:" + isAiSwitchChecked);
                            saveData(getString(R.string.alarm_switch_key), isAiSwitchChecked, 2000, null);
                            deviceModel.updateAIIotByUser(iotId, isAiSwitchChecked);
                        }
                    } else {
                        if (isInit) {
                            aiDetectionWeekTime = getString(R.string.plan_no_open);

                            onGetMessageSwitch();
                        } else {
                            // A non-200 query during enabling is taken as "no plan bound", so one
                            // is created and then bound.
                            setEventRecordPlan();
                        }
                    }
                });
            }
        });
    }

    private void initDetectionTime(EventRecordPlanResponse eventRecordPlanResponse) {
        // allDay 0 means a partial schedule: the day names are joined with single spaces. For
        // example, sections with days 1 and 3 give the monday and wednesday strings separated by
        // one space. Any other value shows the all-day string.
        if (eventRecordPlanResponse.getAllDay() == 0) {
            StringBuilder weekTime = new StringBuilder();
            String everyDay = "";
            List<TimeSectionForPlan> timeSectionList = eventRecordPlanResponse.getTimeSectionList();
            // The text is built from the sections in list order. An empty list never assigns the
            // field, so it keeps its previous value.
            for (int i = 0; i < timeSectionList.size(); i++) {
                switch (timeSectionList.get(i).getDayOfWeek()) {
                    case 0:
                        everyDay = getResources().getString(R.string.sunday);
                        break;
                    case 1:
                        everyDay = getResources().getString(R.string.monday);
                        break;
                    case 2:
                        everyDay = getResources().getString(R.string.tuesday);
                        break;
                    case 3:
                        everyDay = getResources().getString(R.string.wednesday);
                        break;
                    case 4:
                        everyDay = getResources().getString(R.string.thursday);
                        break;
                    case 5:
                        everyDay = getResources().getString(R.string.friday);
                        break;
                    case 6:
                        everyDay = getResources().getString(R.string.saturday);
                        break;
                    default:
                        break;
                }
                weekTime.append(everyDay);
                if (i != timeSectionList.size() - 1) {
                    weekTime.append(" ");
                }

                // Assigned on every pass, so after the loop the field holds the full joined
                // string.
                aiDetectionWeekTime = weekTime.toString();
            }

        } else {
            aiDetectionWeekTime = getResources().getString(R.string.ipc_plan_all_day);
        }
    }

    private void setEventRecordPlan() {
        loadingDialog.show();
        // 设置录制计划
        IPCManager.getInstance().setEventRecordPlan("T" + System.currentTimeMillis(), eventTypeList, DEFAULT_PRE_RECORD_DURATION, DEFAULT_RECORD_DURATION, true, null, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e("setRecordPlan   onFailure    e:" + e.toString());
                handler.post(() -> {
                    loadingDialog.dismiss();
                    mAlarmSwitch.setChecked(false);

                });
                showToast(getResources().getString(R.string.ipc_plan_set_err_info));
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.e("创建事件ioTRequest---" + new Gson().toJson(request));
                LogUtil.e("创建事件ioTResponse---" + new Gson().toJson(response));
                handler.post(() -> {
                    if (response.getCode() == 200) {
                        // Binding goes ahead only if a 200 reply carries a non-blank JSON object
                        // with a planId key. The return keeps the dialog open for onBindDevice.
                        if (response.getData() != null && !"".equals(response.getData().toString().trim())) {
                            JSONObject jsonObject = JSON.parseObject(response.getData().toString());
                            if (jsonObject != null && jsonObject.containsKey("planId")) {
                                planId = jsonObject.getString("planId");
                                onBindDevice();
                                return;
                            }
                        }
                    }
                    // Reached for a non-200 code, empty data, or JSON without planId. In each case
                    // the switch is turned back off and the code is shown.
                    loadingDialog.dismiss();
                    mAlarmSwitch.setChecked(false);
                    showToast(getResources().getString(R.string.ipc_plan_set_err_info) + "--code:" + response.getCode());
                });

            }
        });
    }

    private void onBindDevice() {
        // 绑定到设备
        IPCManager.getInstance().getDevice(iotId).addEventRecordPlan2Dev(planId, DEFAULT_STREAM_TYPE, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.e(TAG, "addRecordPlan2Dev   onFailure    e:" + e.toString());
                handler.post(() -> {
                    loadingDialog.dismiss();
                    mAlarmSwitch.setChecked(false);

                });
                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                handler.post(() -> {
                    loadingDialog.dismiss();
                    Log.d(TAG, "addRecordPlan2Dev     code:" + response.getCode() + "      data:" + response.getData() + "      id:" + response.getId());
                    // Only a 200 reply completes enabling: the list is shown, the alarm key is
                    // saved and true is reported to the server.
                    if (response.getCode() == 200) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        LogUtil.i(TAG, "addEventRecordPlan2Dev--isAiSwitchChecked:" + isAiSwitchChecked);
                        saveData(getString(R.string.alarm_switch_key), isAiSwitchChecked, 2000, null);
                        deviceModel.updateAIIotByUser(iotId, true);

                        showToast(getResources().getString(R.string.ipc_plan_set_success));
                    } else {
                        mAlarmSwitch.setChecked(false);

                        showToast(getResources().getString(R.string.ipc_plan_set_err_info) + "--code:" + response.getCode());
                    }
                });

            }
        });
    }

    private void showToast(String message) {
        // Posts to the main thread, so it can be called straight from callback threads, as the
        // onFailure handlers do.
        handler.post(() -> ToastUtil.shortToast(this, message));
    }

    @Override
    public void onUpdateAIIotByUserSuccess(String data) {
        // After the server accepts the AI state, event id 10 is broadcast with no payload.
        EventBusManager.post(new EventBusBean.Builder().id(10).build());
    }

    @Override
    public void onUpdateAIIotByUserError(Throwable throwable) {
        ToastUtil.shortToast(AIDetectionActivity.this, throwable.getMessage());
    }

    @Override
    public void onUpdateNotificationSuccess(String data) {
        // Closes the dialog left open by onSetMessageSwitch.
        loadingDialog.dismiss();
        ToastUtil.shortToast(AIDetectionActivity.this, getString(R.string.setting_success));
    }

    @Override
    public void onUpdateNotificationError(Throwable throwable, final SwitchButton button, final boolean oldLikeState) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(AIDetectionActivity.this, throwable.getMessage());
    }

    public void openAlarmSwitch() {
        // Marks the alarm as on in the local store first, then sends AlarmSwitch 1 to the device
        // without waiting for a result.
        IPCSettingStore.getInstance().setAlarmSwitch(iotId, true);
        Map<String, Object> map = new HashMap<>();
        map.put("AlarmSwitch", 1);
        IPCSettingsCtrl.getInstance().updateSettingsOnly(iotId, map);

    }

    /**
     * Runs on a pool thread because of the sleeps. Any exception is only printed, and in that case
     * the loading dialog shown here is not dismissed.
     */
    public void openPersonAndMotionDetect() {
        loadingDialog.show();
        ThreadPoolUtil.DefaultThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    openAlarmSwitch();
                    // A one-second pause separates each device write from the next: alarm, then
                    // person detection, then motion detection.
                    Thread.sleep(1000);
                    // The local store is set before the device confirms. If the final write fails,
                    // the store still reads true for both switches.
                    IPCSettingStore.getInstance().setPersonDetectSwitch(iotId, true);
                    IPCSettingStore.getInstance().setMotionDetectSwich(iotId, true);
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("PersonDetectSwitch", 1);
                    IPCSettingsCtrl.getInstance().updateSettingsOnly(iotId, map2);
                    Thread.sleep(1000);
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("MotionDetectSwich", 1);
                    // Only this last write waits for a result. On success its callback continues
                    // the enable flow by checking the record plan with getEventPlan(false), then
                    // redraws the list; on failure it turns the alarm switch back off.
                    IPCSettingsCtrl.getInstance().updateSettings(iotId, map3, 2000, (success, ext) -> {
                        if (!success) {
                            handler.post(() -> {
                                loadingDialog.dismiss();
                                mAlarmSwitch.setChecked(false);
                            });
                            return;
                        }
                        getEventPlan(false);
                        handler.post(() -> updateUI(messageSwitch));
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 更新UI
     *
     * @param messageSwitch 消息推送开关
     */
    public void updateUI(boolean messageSwitch) {
        loadingDialog.dismiss();
        // Draws the screen from the local store, not from a device query. The bean's values decide
        // the state of every switch and option row.
        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i(TAG, "AlarmFragment--iotId:" + iotId + "--ipcBean:" + ipcBean);
        mMotionDetectList = getResources().getStringArray(R.array.MotionDetectSensitivity);
        int motionIndex = ipcBean.getMotionDetectSensitivity();
        // An out-of-range index falls back to the first entry. For example, a stored sensitivity
        // of 5 with a three-entry array shows entry 0. The frequency index below is handled the
        // same way.
        if (motionIndex >= mMotionDetectList.length) {
            motionIndex = 0;
        }
        mAlarmFrequencyList = getResources().getStringArray(R.array.AlarmFrequencyLevel);
        int alarmFrequencyIndex = ipcBean.getAlarmFrequencyLevel();
        if (alarmFrequencyIndex >= mAlarmFrequencyList.length) {
            alarmFrequencyIndex = 0;
        }
        LogUtil.i(TAG, "updateUI--motionIndex:" + motionIndex + "--alarmFrequencyIndex:" + alarmFrequencyIndex);
        LogUtil.i(TAG, "updateUI--ipcBean.getPersonDetectSwitch():" + ipcBean.getPersonDetectSwitch() + "--ipcBean.getMotionDetectSwich():" + ipcBean.getMotionDetectSwich());
        // The list is rebuilt from scratch on each call, so repeated redraws never add duplicate
        // rows.
        mData.clear();

        // View type 11 rows are switches handled by the child-click listener, and type 7 rows are
        // text rows handled by the item-click listener. Their titles are the keys that the
        // listeners match on.
        mData.add(new MultipleItem(11,
                new ItemSwitch(getString(R.string.humanoid_detection), getString(R.string.someone_is_moving), ipcBean.getPersonDetectSwitch())));
        mData.add(new MultipleItem(11,
                new ItemSwitch(getString(R.string.motion_detection), getString(R.string.screen_changes), ipcBean.getMotionDetectSwich())));
        mData.add(new MultipleItem(7,
                new ItemMessage(getString(R.string.motion_detect_sensitivity_title), mMotionDetectList[motionIndex])));

        mData.add(new MultipleItem(7,
                new ItemMessage(getString(R.string.news_push_frequency), mAlarmFrequencyList[alarmFrequencyIndex])));
        mData.add(new MultipleItem(7,
                new ItemMessage(getString(R.string.ai_detection_period), aiDetectionWeekTime)));
        mData.add(new MultipleItem(11, new ItemSwitch(getString(R.string.message_switch), getString(R.string.someone_moves_or_the_picture_changes), messageSwitch)));

        // The tracking row and its divider are shown only for PTZ cameras. Checking the tracking
        // switch here also saves it again through its checked-change listener.
        if (isPTZCamera) {
            mTrackinLayout.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
            boolean trackingSwitch = ipcBean.getTrackingSwitch();
            mTrackinSwitch.setChecked(trackingSwitch);
        } else {
            mTrackinLayout.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }
        // The list is shown only while the stored alarm switch is on, which matches how the enable
        // and disable flows show and hide it.
        alarmSwitch = ipcBean.getAlarmSwitch();
        mAlarmSwitch.setChecked(alarmSwitch);
        LogUtil.e(TAG, "IPCSettingsCtrl--alarmSwitch:" + alarmSwitch);
        if (alarmSwitch) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }

        // Hands the refilled mData to the adapter so the rows are drawn again.
        mMultipleItemAdapter.setList(mData);


    }

}
