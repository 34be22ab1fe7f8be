/*
 * Shows one row per weekday index 0 to 6 for a device recording schedule and lets the user pick an
 * hour range for each row. It saves the checked rows as a record plan through IPCManager. initData
 * reads the device id, any existing sections, the plan flag and the plan id and name from the
 * intent, and initTimeView turns the existing sections into row state. Tapping a row opens
 * AlarmPlanDialog, whose result arrives in onCallBack for the row held in selectIndex. Save runs
 * planSave, which turns the rows back into second offsets and then either updates the existing
 * plan or creates a new plan and binds it to the device.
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
import com.bravetra.qiot.camera.bean.ItemAlarmPlanBean;
import com.bravetra.qiot.camera.fragments.setting.AlarmPlanDialog;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SetRecordPlanActivity extends BaseToolActivity implements AlarmPlanDialog.AlarmPlanListener {
    public RecyclerView recyclerView;
    public AlarmPlanAdapter planAdapter;
    public List<ItemAlarmPlanBean> mData;
    public AlarmPlanDialog alarmPlanDialog;
    public TextView cancel, save;
    /**
     * Holds the sections from the intent on entry and is rebuilt from the checked rows on each
     * save; begin and end are seconds within the day.
     */
    public List<TimeSectionForPlan> timeList;

    public List<Integer> eventTypeList;
    public final int DEFAULT_PRE_RECORD_DURATION = 5;
    public final int DEFAULT_RECORD_DURATION = 30;
    public String iotId;
    /**
     * Row that the next dialog result in onCallBack is written to; it is set on each row tap.
     */
    public int selectIndex = 0;
    /**
     * Same sections as timeList, converted to the SDK TimeSection type that the create and update
     * requests take.
     */
    public List<TimeSection> timeSectionList;
    public boolean isAllDay = false;
    /**
     * On save, chooses between updating planId and creating a new plan that is then bound to the
     * device.
     */
    public boolean hasPlan = false;
    public String planId, planName;

    /**
     * Time zone sent with the plan; initData replaces it with TimeUtil.getTimeZoneValue(), so 8
     * only holds before that.
     */
    public int mTimeZoneValue = 8;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_alarm_plan;
    }

    @Override
    public void initCenterText() {
        toolBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        cancel = findViewById(R.id.cancel);
        save = findViewById(R.id.save);
        // Cancel closes without sending anything; only save sends rows to the server.
        cancel.setOnClickListener(view -> finish());
        save.setOnClickListener(view -> planSave());
    }

    /**
     * Builds seven unchecked rows with the full-day label; the list index is the day index matched
     * against dayOfWeek on load and written as dayOfWeek on save.
     */
    private void initListData() {
        mData = new ArrayList<>();
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--one
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--two
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--three
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--four
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--five
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--six
        mData.add(new ItemAlarmPlanBean("00:00-23:59", false));//--seven

        initTimeView();
    }

    /**
     * Applies the loaded sections to the rows whose index equals the section dayOfWeek; a null or
     * empty timeList leaves every row unchecked. If two sections share a day, the later one sets
     * that row's label. Example: begin 28800 and end 64800 give start hour 8, end hour 18 and
     * labels from TimeUtil.
     */
    private void initTimeView() {
        if (timeList != null) {
            if (timeList.size() > 0) {
                for (int i = 0; i < mData.size(); i++) {
                    for (int j = 0; j < timeList.size(); j++) {
                        if (timeList.get(j).getDayOfWeek() == i) {
                            mData.get(i).setChecked(true);
                            String startTime = "00:00";
                            int start = timeList.get(j).getBegin();
                            // A begin of 0 keeps the 00:00 label and leaves the row start hour
                            // untouched.
                            if (start != 0) {
                                startTime = TimeUtil.getHourAndMinute(start);
                                mData.get(i).setStartTime(start / 3600);
                            }
                            String endTime = "00:00";
                            int end = timeList.get(j).getEnd();
                            // An end of 0 likewise keeps the 00:00 label and leaves the row end
                            // hour untouched.
                            if (end != 0) {
                                endTime = TimeUtil.getHourAndMinute(end);
                                // 86399, which planSave writes for end hour 24, gives endHour 23
                                // and endMinute 59. That case skips setEndTime.
                                int endHour = end / 3600;
                                int endMinute = (end % 3600) / 60;
                                // 23:59 is the default end, keep it as is
                                if (endHour == 23 && endMinute == 59) {
                                }else{
                                    mData.get(i).setEndTime(endHour);
                                }
                            }
                            mData.get(i).setTime(startTime+"-"+endTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Second step of creating a plan: attaches the new planId to this device. Only a 200 response
     * closes the screen; other codes and exceptions show a toast and keep it open.
     */
    private void onBindDevicePlan() {
        IPCManager.getInstance().getDevice(iotId).addRecordPlan2Dev(planId, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Toasts and finish are posted with runOnUiThread so they run on the main thread,
                // whichever thread the callback uses.
                runOnUiThread(() -> ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_err_info) + e.toString()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(() -> {
                    if (ioTResponse.getCode() == 200) {
                        ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_success));
                        finish();
                    } else {
                        ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                    }
                });
            }
        });
    }

    /**
     * 设置或更新计划——保存---服务器
     */
    private void planSave() {
        // Rebuilds timeList from the checked rows only. Hours become seconds, and an end hour of
        // 24 becomes 86399 so the range stays inside the day. Example: 08:00 to 24 gives begin
        // 28800 and end 86399; 09:00-18:00 gives 32400 and 64800.
        if (timeList != null) {
            timeList.clear();
        } else {
            timeList = new ArrayList<>();
        }
        for (int i = 0; i < mData.size(); i++) {
            ItemAlarmPlanBean bean = mData.get(i);
            if (bean.isChecked()) {
                timeList.add(new TimeSectionForPlan(i, bean.getStartTime() * 3600, bean.getEndTime()==24?bean.getEndTime()*3600-1:bean.getEndTime() * 3600));
            }
        }
        // With no checked row nothing is sent, and the user is asked to pick a time.
        if (timeList.size() == 0) {
            ToastUtil.shortToast(this, getResources().getString(R.string.select_plan_time));
            return;
        }
        timeSectionList.clear();
        for (TimeSectionForPlan timeSectionForPlan : timeList) {
            timeSectionList.add(new TimeSection(timeSectionForPlan.getDayOfWeek(), timeSectionForPlan.getBegin(), timeSectionForPlan.getEnd()));
        }
        if (hasPlan) {
            updateRecordPlan(timeSectionList);
        } else {
            setRecordPlan(timeSectionList);
        }
    }

    /**
     * 设置录制计划
     */
    private void setRecordPlan(List<TimeSection> timeSectionList) {
        // A new plan gets a name made of T and the current epoch milliseconds.
        String name = "T" + System.currentTimeMillis();
        IPCManager.getInstance().setRecordPlan(name, isAllDay, timeSectionList, mTimeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_err_info) + e.toString()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("设置ioTResponse---" + new Gson().toJson(ioTResponse.getData()));
                // Only a 200 response whose data contains planId leads to the bind step; a 200
                // without planId shows no message and leaves the screen open.
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        // The response data is parsed with fastjson from its string form; planId
                        // is kept in the field so that onBindDevicePlan can read it.
                        JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                        if (jsonObject != null && jsonObject.containsKey("planId")) {
                            planId = jsonObject.getString("planId");
                            // 去绑定设备录制计划
                            onBindDevicePlan();
                        }
                    }
                } else {
                    runOnUiThread(() -> ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode()));
                }
            }
        });
    }

    /**
     * 更新录制计划
     *
     * @param timeSectionList 计划时间对象的集合
     */
    private void updateRecordPlan(List<TimeSection> timeSectionList) {
        // Updates the plan given by planId and planName from the intent, so its name is kept.
        // Success closes the screen. On this path a failure shows the exception message, and a
        // non-200 toast carries no code.
        IPCManager.getInstance().updateRecordPlan(planId, planName, isAllDay, timeSectionList, mTimeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> ToastUtil.shortToast(SetRecordPlanActivity.this, e.getMessage()));
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(() -> {
                    if (ioTResponse.getCode() == 200) {
                        ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_success));
                        finish();
                    } else {
                        ToastUtil.shortToast(SetRecordPlanActivity.this, getResources().getString(R.string.ipc_plan_set_fail_code));
                    }
                });
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        timeList = new ArrayList<>();
        timeSectionList = new ArrayList<>();
        eventTypeList = new ArrayList<>();
        eventTypeList.add(1);
        iotId = getIntent().getStringExtra("iotId");

        // Replaces the empty list created above. If the extra is absent, timeList becomes null;
        // initTimeView skips a null list and planSave replaces it with a new one.
        timeList = (List<TimeSectionForPlan>) getIntent().getSerializableExtra("timeList");
        LogUtil.e("timeList---" + new Gson().toJson(timeList));

        mTimeZoneValue = TimeUtil.getTimeZoneValue();

        // Without hasPlan, saving creates a new plan even when a planId was passed.
        hasPlan = getIntent().getBooleanExtra("hasPlan", false);
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");

        // Rows must exist before the adapter is built on mData. recyclerView is assigned in
        // initView, so initView must have run first.
        initListData();
        planAdapter = new AlarmPlanAdapter(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this,15)));
        recyclerView.setAdapter(planAdapter);
        // Tapping the row body picks that row for the hour dialog; a child view tap flips whether
        // the row will be saved.
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectIndex = position;
            showAlarmCustomPlanDialog();
        });
        planAdapter.setOnItemChildClickListener((adapter, view, position) -> mData.get(position).setChecked(!mData.get(position).isChecked()));
    }

    /**
     * Receives the dialog's hour range for the row in selectIndex, checks that row and redraws it.
     * An end of 24 is shown as 23:59 but stored as 24, which planSave turns into 86399. Example: 8
     * and 24 give 08:00-23:59; 8 and 18 give 08:00-18:00.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onCallBack(int start, int end) {
        if (end == 24) {
            mData.get(selectIndex).setTime(String.format("%02d:00-23:59", start));
        } else {
            mData.get(selectIndex).setTime(String.format("%02d:00-%02d:00", start, end));
        }
        mData.get(selectIndex).setChecked(true);
        mData.get(selectIndex).setStartTime(start);
        mData.get(selectIndex).setEndTime(end);
        planAdapter.notifyItemChanged(selectIndex);
    }

    /**
     * Dismisses any dialog still held before creating a new one, so this field references at most
     * one instance.
     */
    public void showAlarmCustomPlanDialog() {
        if (null != alarmPlanDialog) {
            alarmPlanDialog.dismiss();
            alarmPlanDialog = null;
        }
        alarmPlanDialog = AlarmPlanDialog.newInstance();
        alarmPlanDialog.show(getSupportFragmentManager(), "AlarmPlanDialog");
    }
}
