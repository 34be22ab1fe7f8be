/*
 * Edits a weekly alarm plan for one device as seven rows, one per day-of-week index 0 to 6, each
 * with a checked flag and a whole-hour start and end. Intent extras seed the rows. Tapping a row
 * opens AlarmPlanDialog, and onCallBack, the AlarmPlanListener method, writes the chosen hours
 * into the row at selectIndex. Saving turns the checked rows into time sections counted in seconds
 * since midnight. It then either updates the existing plan, or creates a new plan and binds it to
 * the device. Once the cloud call succeeds, the per-day list is stored as the AlarmNotifyPlan
 * setting through IPCSettingsCtrl and the screen closes.
 */
package com.bravetra.qiot.camera.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.AlarmPlanAdapter;
import com.bravetra.qiot.camera.bean.AlarmNotifyPlanBean;
import com.bravetra.qiot.camera.bean.ItemAlarmPlanBean;
import com.bravetra.qiot.camera.fragments.setting.AlarmPlanDialog;
import com.bravetra.qiot.camera.manager.IPCSettingsCtrl;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetAlarmPlanActivity extends BaseToolActivity implements AlarmPlanDialog.AlarmPlanListener {

    public TextView cancel;
    public TextView save;


    /**
     * Sections in seconds since midnight, tagged with a day index. It starts as the list passed in
     * the intent and may be null. planSave clears and refills it from the rows.
     */
    public List<TimeSectionForPlan> timeList;
    /**
     * The same sections converted to the TimeSection type that the IPCManager plan calls take. It
     * is rebuilt on every save.
     */
    public List<TimeSection> timeSectionList;
    /**
     * Event types sent only when a new plan is created. initData fills it with the single value 1.
     */
    public List<Integer> eventTypeList;

    //默认预录时长为5秒
    public final int DEFAULT_PRE_RECORD_DURATION = 5;
    // 默认视频录制时长为30秒
    public final int DEFAULT_RECORD_DURATION = 30;

    /**
     * Device id used both for binding a newly created plan and for writing the AlarmNotifyPlan
     * setting.
     */
    public String iotId;

    //是否全天
    public boolean isAllDay = false;

    public RecyclerView recyclerView;

    /**
     * Row position doubles as the dayOfWeek value sent to the server, so the order of rows must
     * not change.
     */
    public List<ItemAlarmPlanBean> mData;

    public AlarmPlanAdapter planAdapter;

    /**
     * Row that onCallBack writes to. Each row click sets it before the dialog opens.
     */
    public int selectIndex = 0;

    /**
     * Kept so a new dialog can dismiss any earlier one.
     */
    public AlarmPlanDialog alarmPlanDialog;

    /**
     * Taken from the intent when updating. When creating, it is replaced by the id the server
     * returns, before binding.
     */
    public String planId;
    /**
     * Chooses between updating planId and creating a new plan on save.
     */
    public boolean hasPlan = false;
    public String planName;

    /**
     * Reused for every settings write. setAttributes clears it first, so only the AlarmNotifyPlan
     * key is ever sent.
     */
    public Map<String, Object> alarmNotifyPlanMap;

    public List<AlarmNotifyPlanBean> alarmNotifyPlanBeanList;


    /**
     * These two are built here and not in initData, so setAttributes always finds a list.
     */
    public SetAlarmPlanActivity() {
        alarmNotifyPlanMap = new HashMap<>();
        alarmNotifyPlanBeanList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        timeList = new ArrayList<>();
        timeSectionList = new ArrayList<>();
        eventTypeList = new ArrayList<>();
        eventTypeList.add(1);

        iotId = getIntent().getStringExtra("iotId");
        // The extra may be absent, giving null. initTimeView skips null, and planSave replaces
        // null with a new list.
        timeList = (List<TimeSectionForPlan>) getIntent().getSerializableExtra("timeList");
        LogUtil.e("timeList---" + new Gson().toJson(timeList));
        hasPlan = getIntent().getBooleanExtra("hasPlan", false);
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");

        initListData();
        planAdapter = new AlarmPlanAdapter(mData);
        // recyclerView is only assigned in initView, so that must already have run.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomDecoration(this, 1, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));
        recyclerView.setAdapter(planAdapter);

        // Any row tap edits that row through the dialog. A saved choice also checks the row.
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            showAlarmCustomPlanDialog();
        });

        // Flips the checked flag, which alone decides whether planSave sends a section for that
        // day.
        planAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mData.get(position).setChecked(!mData.get(position).isChecked());
        });
    }

    private void initListData() {
        mData = new ArrayList<>();
        // Seven identical rows, one for each day index 0 to 6. initTimeView then applies any saved
        // sections.
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));

        initTimeView();
    }

    private void initTimeView(){
        // With no saved sections, every row stays unchecked and shows the full-day text.
        if(timeList!=null&&timeList.size()>0){
            for(int pos=0;pos<mData.size();pos++){
                for(int num=0;num<timeList.size();num++){
                    // If several sections share a day, each one overwrites the row, so the last
                    // one wins.
                    if(timeList.get(num).getDayOfWeek()==pos){
                        mData.get(pos).setChecked(true);
                        int begin = timeList.get(num).getBegin();
                        int end = timeList.get(num).getEnd();
                        String startTime="00:00";
                        // Start hour is begin/3600, which drops minutes. For example, 30600 gives
                        // hour 8, while the text shows 08:30. A begin of 0 leaves the start the
                        // row was built with.
                        if(begin!=0){
                            startTime = TimeUtil.getHourAndMinute(begin);
                            mData.get(pos).setStartTime(begin/3600);
                        }

                        String endTime="00:00";
                        if(end!=0){
                            endTime = TimeUtil.getHourAndMinute(end);
                            // For 86399 (or 86340) this is hour 23 and minute 59, so the row keeps
                            // the end hour it was built with.
                            int hour = end/3600;
                            // 结束于23:59时保留默认的结束时间
                            if(hour!=23||(end%3600/60)!=59){
                                mData.get(pos).setEndTime(hour);
                            }
                        }
                        // The text always shows the exact minutes, even though only whole hours
                        // are kept for saving.
                        mData.get(pos).setTime(startTime+"-"+endTime);
                    }
                }
            }
        }
    }

    @Override
    public void initCenterText() {
        // This screen draws its own cancel and save buttons, so the shared toolbar is hidden.
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_alarm_plan;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        cancel = findViewById(R.id.cancel);
        save = findViewById(R.id.save);
        cancel.setOnClickListener(view -> finish());
        save.setOnClickListener(view -> planSave());
    }


    /**
     * Rebuilds both outgoing lists from the rows on each tap, so repeated saves never stack up
     * entries.
     */
    private void planSave() {
        if (this.timeList != null) {
            timeList.clear();
        } else {
            this.timeList = new ArrayList<>();
        }

        if (this.alarmNotifyPlanBeanList != null) {
            alarmNotifyPlanBeanList.clear();
        } else {
            this.alarmNotifyPlanBeanList = new ArrayList<>();
        }

        LogUtil.e("mData---"+new Gson().toJson(mData));

        for (int i = 0; i < mData.size(); i++) {
            ItemAlarmPlanBean bean = mData.get(i);
            AlarmNotifyPlanBean planBean = new AlarmNotifyPlanBean();
            if (bean.isChecked()) {
                // 结束时间为24点时按23:59:59保存
                timeList.add(new TimeSectionForPlan(i,bean.getStartTime() * 3600,bean.getEndTime() == 24 ? bean.getEndTime() * 3600 - 1 : bean.getEndTime() * 3600));

                planBean.setBeginTime(bean.getStartTime()*3600);
                planBean.setEndTime(bean.getEndTime() == 24?bean.getEndTime() * 3600 - 1:bean.getEndTime() * 3600);
            }
            // Every day gets an entry, checked or not. Unchecked days carry no begin or end
            // values.
            planBean.setDayOfWeek(i);

            alarmNotifyPlanBeanList.add(planBean);
        }

        LogUtil.e("---alarmNotifyPlanBeanList---"+new Gson().toJson(alarmNotifyPlanBeanList));


        // If no day is checked, nothing is sent and the user is asked to pick a time.
        if (timeList.size() == 0) {
            ToastUtil.shortToast(this, getResources().getString(R.string.select_plan_time));
            return;
        }
        timeSectionList.clear();
        for (TimeSectionForPlan element : timeList) {
            timeSectionList.add(new TimeSection(element.getDayOfWeek(),element.getBegin(),element.getEnd()));
        }
        // An existing plan is updated in place. Otherwise a new plan is created, then bound to the
        // device in a second call.
        if (hasPlan) {
            updateEventRecordPlan(timeSectionList);
        } else {
            setEventRecordPlan(timeSectionList);
        }
    }

    /**
     * 修改云录计划
     *
     * @param timeSectionList 事件录制时间段列表
     */
    private void updateEventRecordPlan(List<TimeSection> timeSectionList) {
        // The plan keeps its stored planId and planName and gets only the new sections. The
        // AlarmNotifyPlan setting is written only after a 200 reply.
        IPCManager.getInstance().updateEventRecordPlan2(planId, planName, isAllDay, timeSectionList, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Toasts and finish are posted through runOnUiThread so they run on the main
                // thread, whatever thread delivers the callback.
                runOnUiThread(() ->  ToastUtil.shortToast(SetAlarmPlanActivity.this, e.getMessage()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest---"+new Gson().toJson(ioTRequest));
                runOnUiThread(() -> {
                    if (ioTResponse.getCode() == 200) {
                        setAttributes();
                        ToastUtil.shortToast(SetAlarmPlanActivity.this, getResources().getString(R.string.ipc_plan_set_success));
                        finish();
                    } else {
                        ToastUtil.shortToast(SetAlarmPlanActivity.this, getResources().getString(R.string.ipc_plan_set_fail_code));
                    }

                });
            }
        });
    }

    /**
     * 修改回调监听
     *
     * @param hour    开始时间
     * @param endHour 结束时间
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onCallBack(int hour, int endHour) {
        // An end of 24 shows as 23:59, matching how planSave stores it. For example, 8 and 24 show
        // "08:00-23:59", and 9 and 17 show "09:00-17:00".
        if (endHour == 24) {
            mData.get(selectIndex).setTime(String.format("%02d:00-23:59", hour));
        } else {
            mData.get(selectIndex).setTime(String.format("%02d:00-%02d:00", hour, endHour));
        }

        mData.get(selectIndex).setChecked(true);
        mData.get(selectIndex).setStartTime(hour);
        mData.get(selectIndex).setEndTime(endHour);
        planAdapter.notifyItemChanged(selectIndex);
    }

    /**
     * 设置自定义时间详情弹窗
     */
    public void showAlarmCustomPlanDialog() {
        // Dismissing before making a new instance keeps at most one picker on screen.
        if (alarmPlanDialog != null) {
            alarmPlanDialog.dismiss();
            alarmPlanDialog = null;
        }
        alarmPlanDialog = AlarmPlanDialog.newInstance();
        alarmPlanDialog.show(getSupportFragmentManager(), "AlarmPlanDialog");
    }

    /**
     * 设置事件录制计划
     *
     * @param timeSectionList 事件录制时间段列表
     */
    private void setEventRecordPlan(List<TimeSection> timeSectionList) {
        // The new plan is named "T" plus the current milliseconds, with the fixed pre-record and
        // record durations and the event types set in initData.
        IPCManager.getInstance().setEventRecordPlan("T" + System.currentTimeMillis(), eventTypeList,
                DEFAULT_PRE_RECORD_DURATION, DEFAULT_RECORD_DURATION, isAllDay, timeSectionList, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        runOnUiThread(() -> ToastUtil.shortToast(SetAlarmPlanActivity.this, getResources().getString(R.string.ipc_plan_set_err_info)+e.toString()));
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.e("设置ioTResponse---" + new Gson().toJson(ioTResponse.getData()));
                        // Parsing happens on the callback thread. Only toasts and the later UI
                        // steps go through runOnUiThread.
                        if (ioTResponse.getCode() == 200) {
                            // Binding happens only when the reply body parses to an object with a
                            // planId. A 200 reply without one shows no toast and leaves the screen
                            // open.
                            if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                                JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                                if (jsonObject != null && jsonObject.containsKey("planId")) {
                                    planId = jsonObject.getString("planId");
                                    onBindDevicePlan();
                                }
                            }
                        } else {
                            runOnUiThread(() -> ToastUtil.shortToast(SetAlarmPlanActivity.this, getResources().getString(R.string.ipc_plan_set_fail_code)+ioTResponse.getCode()));
                        }
                    }
                });
    }

    /**
     * 设置属性
     */
    private void setAttributes() {
        // Sends the whole seven-entry list built by the last planSave, so it must run after
        // planSave has filled alarmNotifyPlanBeanList.
        alarmNotifyPlanMap.clear();
        alarmNotifyPlanMap.put("AlarmNotifyPlan",alarmNotifyPlanBeanList);

        IPCSettingsCtrl.getInstance().updateSettings(iotId, alarmNotifyPlanMap);
    }

    /**
     * 绑定设备计划
     */
    private void onBindDevicePlan() {
        // Attaches the just-created planId to the device. Only a 200 reply here writes the setting
        // and closes the screen.
        IPCManager.getInstance().getDevice(iotId).addEventRecordPlan2Dev(planId, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> ToastUtil.shortToast(SetAlarmPlanActivity.this,
                        getResources().getString(R.string.ipc_plan_set_err_info)+e.toString()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(() -> {
                    if (ioTResponse.getCode() == 200) {
                        setAttributes();
                        ToastUtil.shortToast(SetAlarmPlanActivity.this, getResources().getString(R.string.ipc_plan_set_success));
                        finish();
                    } else {
                        ToastUtil.shortToast(SetAlarmPlanActivity.this,
                                getResources().getString(R.string.ipc_plan_set_fail_code)+ioTResponse.getCode());
                    }
                });
            }
        });
    }
}
