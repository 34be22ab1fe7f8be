/*
 * Shows and edits the event recording plan bound to one camera (stream 0), either all-day or split
 * into custom weekday periods. Each time the screen resumes it queries the bound plan, then stores
 * planId, planName, isAllDay and eventTypeList and sets the two switches to match. Turning all-day
 * on updates the existing plan, or creates a new plan and binds it to the device. Turning either
 * switch off unbinds the plan from the device and then deletes it. After a successful save or
 * delete, the AlarmNotifyPlan property is pushed through IPCSettingsCtrl. Custom periods are
 * edited in SetAlarmPlanActivity, which gets the current state through Intent extras.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.EventRecordPlanResponse;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.LinkVisualAPI;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.bean.AlarmNotifyPlanBean;
import com.bravetra.qiot.camera.manager.IPCSettingsCtrl;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The state fields (hasPlan, planId, planName, isAllDay, timeList) are written both by click
 * handlers and by request callbacks. Update and unbind use whatever values they hold at that
 * moment, so a query must have filled them first.
 */
public class EventRecordPlanActivity extends BaseActivity {

    /**
     * Several Log calls below hard-code the same "IPCSettingsCtrl" string, so filtering on this
     * tag catches both those and the LogUtil calls.
     */
    public static final String TAG = "IPCSettingsCtrl";

    /**
     * Created in initView on the main looper; every callback posts dialog changes, UI updates and
     * toasts through it.
     */
    public Handler handler;
    public RelativeLayout noAllDayLayout;
    public ImageView mBackIv;
    public SwitchButton allDaySwitchButton;
    public SwitchButton noAllDayButton;
    public TextView dateTv;
    /**
     * Shown at the start of each request chain; every success and failure branch has to dismiss
     * it, or it stays on screen.
     */
    public BaseLoadingDialog loadingDialog;

    // 事件录制计划中的预录时长
    public final int DEFAULT_PRE_RECORD_DURATION = 5;
    // 事件录制计划中的录制时长
    public final int DEFAULT_RECORD_DURATION = 30;
    // 事件录制计划中的码流编号
    public final int DEFAULT_STREAM_TYPE = 0;

    /**
     * Set only when a query returns 200 with non-blank data; initNoAllDayView reads it only after
     * that has set hasPlan to true.
     */
    public EventRecordPlanResponse planResponse;
    /**
     * Set by the switch clicks before a request and overwritten by each query result. It is sent
     * with create and update, and it decides whether setAttributes writes seven full days or an
     * empty list.
     */
    public boolean isAllDay = false;
    // 是否已有计划
    public boolean hasPlan = false;
    /**
     * Stays empty until a query or a create returns an id; update and delete send whatever this
     * holds.
     */
    public String planId = "";
    public String planName = "";
    public int mStartTimeIndex = 0;
    public int mEndTimeIndex = 0;
    // 事件类型集合
    public List<Integer> eventTypeList = new LinkedList<>();
    // 时间列表
    public List<TimeSectionForPlan> timeList = new LinkedList<>();
    public TextView allDayTv;
    public TextView notAllDay;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_plan;
    }

    /**
     * getEventPlan and every callback depend on the handler and loadingDialog made here, so both
     * must exist before onResume starts the first query.
     */
    @Override
    public void initView() {
        mBackIv = findViewById(R.id.iv_back);
        allDaySwitchButton = findViewById(R.id.switch_setting);
        // 非全天
        noAllDayLayout = findViewById(R.id.no_all_day_layout);
        noAllDayButton = findViewById(R.id.switch_no_all_day);
        dateTv = findViewById(R.id.date);
        // Bound to the main looper, so the runnables posted from the SDK callbacks can touch
        // views.
        handler = new Handler(getMainLooper());

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.ai_detection_period);

        allDayTv = findViewById(R.id.tv_name);
        allDayTv.setText(R.string.all_day_detection);

        notAllDay = findViewById(R.id.no_all_day);
        notAllDay.setText(R.string.custom_detection_period);
        //　加载动画
        loadingDialog = new BaseLoadingDialog(this);
    }

    /**
     * Reads the device id and gives eventTypeList a single event type, 0. A create sends this list
     * unless a query has already replaced it.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        iotId = intent.getStringExtra("iotId");
        // The list is only appended to here. When a plan is found, the query swaps in the server's
        // whole list instead.
        eventTypeList.add(0);
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(v -> finish());
        // Tapping the custom-period row opens the editor, the same as turning the custom switch
        // on.
        noAllDayLayout.setOnClickListener(v -> initActivityData());
        // isAllDay is set before the branch, so the save path sends an all-day plan with no time
        // sections.
        allDaySwitchButton.setOnClickListener(v -> {
            isAllDay = true;
            if (allDaySwitchButton.isChecked()) {
                noAllDayButton.setChecked(false);
                // 空的时间列表，表示全天
                timeList.clear();
                // 存在计划，调用更新接口
                if (hasPlan) {
                    updateEventRecordPlan(null);
                } else {
                    // 不存在计划，调用创建接口
                    setEventRecordPlan(null);
                }
            } else {
                // 解除事件录制计划和设备之间的关系，删除关联
                unBindPlan();
            }
        });
        // Turning custom on only unchecks all-day locally and opens the editor; nothing is saved
        // until that screen acts.
        noAllDayButton.setOnClickListener(v -> {
            isAllDay = false;
            if (noAllDayButton.isChecked()) {
                // 已打开自定义时间段，关闭全天
                if (hasPlan) {
                    allDaySwitchButton.setChecked(false);
                }
                initActivityData();
            } else {
                // 解除事件录制计划和设备之间的关系，删除关联
                unBindPlan();
            }
        });
        // When the switch reports it became unchecked, the summary text is reset to the "not open"
        // string, so old weekday names are not left showing.
        noAllDayButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                dateTv.setText(getResources().getString(R.string.plan_no_open));
            }
        });
    }

    /**
     * Reused buffers: setAttributes and onCloseAttributes clear and refill them. The map holds one
     * key, AlarmNotifyPlan, that points at the list.
     */
    public List<AlarmNotifyPlanBean> alarmNotifyPlanBeanList = new ArrayList<>();
    public Map<String, Object> alarmNotifyPlanMap = new HashMap<>();

    /**
     * Re-queries every time the screen becomes visible, so changes saved in SetAlarmPlanActivity
     * show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getEventPlan();
    }

    /**
     * Reads the plan bound to iotId on stream DEFAULT_STREAM_TYPE. A plan is then rendered only
     * when code is 200 and data is non-blank.
     */
    private void getEventPlan() {
        loadingDialog.show();
        IPCManager.getInstance()
                .getDevice(iotId)
                .getEventRecordPlan2Dev(DEFAULT_STREAM_TYPE, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        Log.e("IPCSettingsCtrl", "getRecordPlan2Dev   onFailure    e:" + e.toString());
                        // The dismiss is posted before the toast, so both run on the main looper
                        // in that order.
                        handler.post(() -> loadingDialog.dismiss());
                        showToast(getResources().getString(R.string.ipc_plan_query_list_err_info) + e.toString());
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.i(TAG, "getRecordPlan2Dev     code:"
                                + ioTResponse.getCode() + "      data:[" + ioTResponse.getData() + "]      id:" + ioTResponse.getId());
                        LogUtil.e(TAG, "ioTResponse---" + new Gson().toJson(ioTResponse));
                        handler.post(() -> loadingDialog.dismiss());
                        // 200 with blank data sets hasPlan to false. Code 9116 and other codes are
                        // only logged and leave hasPlan at its previous value.
                        if (ioTResponse.getCode() == 200) {
                            if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                                // fastjson maps the data string onto EventRecordPlanResponse.
                                planResponse = JSON.parseObject(ioTResponse.getData()
                                        .toString(), EventRecordPlanResponse.class);
                                hasPlan = true;
                                // planId and planName are only overwritten by non-blank values, so
                                // a blank field keeps the previous value.
                                if (!isNullOrEmpty(planResponse.getPlanId())) {
                                    planId = planResponse.getPlanId();
                                }
                                // 已创建的事件录制计划名称
                                if (!isNullOrEmpty(planResponse.getName())) {
                                    planName = planResponse.getName();
                                }
                                // 是否是全天录制
                                isAllDay = planResponse.getAllDay() != 0;
                                LogUtil.e(TAG, "planResponse" + new Gson().toJson(planResponse.getTimeSectionList()));
                                // Replacing the list here means later updates send the same event
                                // types the server returned.
                                eventTypeList = planResponse.getEventTypeList();

                                // Switches and text are changed on the main looper, after the
                                // fields above are set.
                                handler.post(() -> initNoAllDayView());
                            } else {
                                hasPlan = false;
                                LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_match_fail)
                                        + ioTResponse.getCode());
                            }
                        } else if (ioTResponse.getCode() == 9116) {
                            LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_none));
                        } else {
                            LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_query_list_err_code)
                                    + ioTResponse.getCode());
                        }
                    }
                });
    }

    /**
     * Starts the editor with iotId and isAllDay. hasPlan, planId and planName are added only when
     * a plan exists, and timeList only when it is non-empty, so the editor must treat missing
     * extras as "no plan" or "no periods".
     */
    private void initActivityData() {
        Intent intent = new Intent(EventRecordPlanActivity.this, SetAlarmPlanActivity.class);
        // 当前设备的iotId
        intent.putExtra("iotId", iotId);
        // 是否全天布防
        intent.putExtra("isAllDay", isAllDay);
        if (hasPlan) {
            // 查询的是否有事件录制计划为true
            intent.putExtra("hasPlan", true);
            // 当前设备的计划的Id
            intent.putExtra("planId", planId);
            intent.putExtra("planName", planName);
        }
        LogUtil.e( "timeList....." + new Gson().toJson(timeList));
        if (timeList != null && timeList.size() > 0) {
            intent.putExtra("timeList", (Serializable) timeList);
        }
        startActivity(intent);
    }

    /**
     * Does nothing without a plan. allDay 0 turns custom on and writes a weekday summary; any
     * other value turns all-day on.
     */
    private void initNoAllDayView() {
        if (hasPlan) {
            if (planResponse.getAllDay() == 0) {
                allDaySwitchButton.setChecked(false);
                noAllDayButton.setChecked(true);
                String date = "";
                StringBuilder stringBuilder = new StringBuilder();
                // timeList now points at the plan's own section list, so opening the editor passes
                // the loaded periods.
                timeList = planResponse.getTimeSectionList();
                // One name is added per time section, not per distinct day. Sections on days 1, 1,
                // 3 give Monday, Monday, Wednesday, each taken from the string resources.
                for (int i = 0; i < timeList.size(); i++) {
                    switch (timeList.get(i).getDayOfWeek()) {
                        case 0:
                            date = getResources().getString(R.string.sunday);
                            break;
                        case 1:
                            date = getResources().getString(R.string.monday);
                            break;
                        case 2:
                            date = getResources().getString(R.string.tuesday);
                            break;
                        case 3:
                            date = getResources().getString(R.string.wednesday);
                            break;
                        case 4:
                            date = getResources().getString(R.string.thursday);
                            break;
                        case 5:
                            date = getResources().getString(R.string.friday);
                            break;
                        case 6:
                            date = getResources().getString(R.string.saturday);
                            break;
                        // A dayOfWeek outside 0–6 leaves date as it was, so the previous entry's
                        // day name is added again.
                        default:
                    }
                    stringBuilder.append(date);
                    // A space goes between entries only. Three sections give three names and two
                    // spaces, with no trailing space.
                    if (i != timeList.size() - 1) {
                        stringBuilder.append(" ");
                    }
                }
                LogUtil.e("date" + stringBuilder);
                dateTv.setText(stringBuilder.toString());
            } else {
                allDaySwitchButton.setChecked(true);
                noAllDayButton.setChecked(false);
            }
        }
    }

    /**
     * Whitespace-only strings count as empty because of the trim.
     */
    private boolean isNullOrEmpty(String str) {
        return str == null || "".equals(str.trim());
    }

    /**
     * Two chained requests: create the plan (pre-record 5, record 30, current event types and
     * isAllDay), then bind the returned planId to the device on stream 0. The dialog stays open
     * until the bind answers or a step fails.
     */
    private void setEventRecordPlan(List<TimeSection> timeSectionList) {
        loadingDialog.show();
        // The name is "T" plus the current milliseconds and is held only in this local; the
        // planName field is not changed.
        String planName = "T" + System.currentTimeMillis();
        IPCManager.getInstance()
                .setEventRecordPlan(planName, eventTypeList,
                        DEFAULT_PRE_RECORD_DURATION, DEFAULT_RECORD_DURATION,
                        isAllDay, timeSectionList, new IoTCallback() {
                            @Override
                            public void onFailure(IoTRequest ioTRequest, Exception e) {
                                LogUtil.e("setRecordPlan   onFailure    e:" + e.toString());
                                handler.post(() -> loadingDialog.dismiss());
                                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.getMessage());
                            }

                            @Override
                            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                LogUtil.e( "创建事件ioTRequest---" + new Gson().toJson(ioTRequest));
                                LogUtil.e( "创建事件ioTResponse---" + new Gson().toJson(ioTResponse));
                                if (ioTResponse.getCode() == 200) {
                                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                                        JSONObject data = JSON.parseObject(ioTResponse.getData().toString());
                                        // Without a planId there is nothing to bind. The dialog is
                                        // closed and no toast is shown.
                                        if (data != null && data.containsKey("planId")) {
                                            planId = data.getString("planId");
                                            IPCManager.getInstance()
                                                    .getDevice(iotId)
                                                    .addEventRecordPlan2Dev(planId, DEFAULT_STREAM_TYPE, new IoTCallback() {
                                                        @Override
                                                        public void onFailure(IoTRequest ioTRequest, Exception e) {
                                                            Log.e("IPCSettingsCtrl", "addRecordPlan2Dev   onFailure    e:" + e.toString());
                                                            handler.post(() -> loadingDialog.dismiss());
                                                            showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
                                                        }

                                                        @Override
                                                        public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                                            Log.d("IPCSettingsCtrl", "addRecordPlan2Dev     code:"
                                                                    + ioTResponse.getCode()
                                                                    + "      data:" + ioTResponse.getData()
                                                                    + "      id:" + ioTResponse.getId());
                                                            handler.post(() -> loadingDialog.dismiss());
                                                            if (ioTResponse.getCode() == 200) {
                                                                // The notification property is written only once the
                                                                // plan is bound, not right after create.
                                                                setAttributes();
                                                                showToast(getResources().getString(R.string.ipc_plan_set_success));
                                                            } else {
                                                                showToast(getResources().getString(R.string.ipc_plan_set_fail_code)
                                                                        + ioTResponse.getCode());
                                                            }
                                                        }
                                                    });
                                        } else {
                                            handler.post(() -> loadingDialog.dismiss());
                                        }
                                    } else {
                                        handler.post(() -> loadingDialog.dismiss());
                                    }
                                } else {
                                    handler.post(() -> loadingDialog.dismiss());
                                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code)
                                            + ioTResponse.getCode());
                                }
                            }
                        });
    }

    /**
     * Writes an empty AlarmNotifyPlan list for the device. It is called after a plan is deleted.
     */
    private void onCloseAttributes(){
        alarmNotifyPlanMap.clear();
        alarmNotifyPlanBeanList.clear();
        alarmNotifyPlanMap.put("AlarmNotifyPlan",alarmNotifyPlanBeanList);
        IPCSettingsCtrl.getInstance().updateSettings(iotId, alarmNotifyPlanMap);
    }

    /**
     * Deletes the plan by planId; it runs only after unBindPlan has removed the device binding. On
     * success it writes the empty notification property, clears timeList and sets hasPlan to false
     * on the main looper, so the next all-day save creates a plan again.
     */
    private void onDeletePlan(){
        LinkVisualAPI.getInstance().deleteEventRecordPlan(planId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e( "ioTRequest11--" + new Gson().toJson(ioTRequest) + " -----" + e.getMessage());
                handler.post(()->{
                    loadingDialog.dismiss();
                });
                // The failure toast shows only the exception message, with no prefix.
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e( "ioTRequest22--" + new Gson().toJson(ioTRequest) + " -----" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    showToast(getResources().getString(R.string.close_success));
                    handler.post(()->{
                        onCloseAttributes();
                        timeList.clear();
                        hasPlan = false;
                        loadingDialog.dismiss();
                    });
                } else {
                    handler.post(() -> loadingDialog.dismiss());
                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code)
                            + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Changes the existing plan in place, using the stored planId, planName and eventTypeList.
     * Success needs code 200 and non-null data before setAttributes runs; 200 with null data gets
     * its own toast.
     */
    private void updateEventRecordPlan(List<TimeSection> timeSectionList) {
        loadingDialog.show();
        IPCManager.getInstance()
                .updateEventRecordPlan(planId, planName, eventTypeList, DEFAULT_PRE_RECORD_DURATION,
                        DEFAULT_RECORD_DURATION, isAllDay, timeSectionList, new IoTCallback() {
                            @Override
                            public void onFailure(IoTRequest ioTRequest, Exception e) {
                                Log.e("IPCSettingsCtrl", "updateTimeTemplate   onFailure    e:" + e.toString());
                                handler.post(() -> loadingDialog.dismiss());
                                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
                            }

                            @Override
                            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                Log.d("IPCSettingsCtrl", "updateTimeTemplate   code:" + ioTResponse.getCode() + "      data:"
                                        + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                                handler.post(() -> loadingDialog.dismiss());
                                if (ioTResponse.getCode() == 200) {
                                    if (ioTResponse.getData() != null) {
                                        setAttributes();
                                        showToast(getResources().getString(R.string.ipc_plan_set_success));
                                    } else {
                                        showToast(getResources().getString(R.string.ipc_plan_set_fail_data_null));
                                    }
                                } else {
                                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code)
                                            + ioTResponse.getCode());
                                }
                            }
                        });
    }

    /**
     * Removes the device's binding on stream 0 first; the plan is deleted only after that returns
     * 200. The dialog stays open across both requests and is closed in onDeletePlan.
     */
    private void unBindPlan() {
        loadingDialog.show();
        LogUtil.e("--show---");
        LinkVisualAPI.getInstance()
                .deleteEventRecordPlan2Dev(iotId, DEFAULT_STREAM_TYPE, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        // A thrown failure only closes the dialog and shows the message. Unlike a
                        // non-200 code, it does not re-query.
                        handler.post(() -> loadingDialog.dismiss());
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        if (ioTResponse.getCode() == 200) {
                            onDeletePlan();
                        } else {
                            // A non-200 unbind shows the code and re-reads the plan so the
                            // switches match the device again.
                            handler.post(() -> loadingDialog.dismiss());
                            showToast(getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                            handler.post(() -> getEventPlan());
                        }
                    }
                });
    }

    /**
     * All-day builds seven entries, dayOfWeek 0 through 6, each running from second 0 to
     * 24*60*60-1 = 86399, the last second of the day. Any other case writes an empty list. The
     * list and map are reused buffers, so they are cleared first.
     */
    private void setAttributes() {
        alarmNotifyPlanMap.clear();
        alarmNotifyPlanBeanList.clear();
        if (isAllDay){
            for (int i = 0; i < 7; i++) {
                AlarmNotifyPlanBean bean = new AlarmNotifyPlanBean();
                bean.setBeginTime(0);
                bean.setEndTime(24 * 60 * 60 - 1);
                bean.setDayOfWeek(i);
                alarmNotifyPlanBeanList.add(bean);
            }
        }
        alarmNotifyPlanMap.put("AlarmNotifyPlan",alarmNotifyPlanBeanList);
        IPCSettingsCtrl.getInstance().updateSettings(iotId, alarmNotifyPlanMap);
    }

    /**
     * Callbacks can call this directly, because the toast is posted to the main looper. It uses
     * the application context rather than the activity.
     */
    private void showToast(String msg) {
        handler.post(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
