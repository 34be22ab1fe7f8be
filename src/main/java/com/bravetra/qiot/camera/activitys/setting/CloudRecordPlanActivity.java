/*
 * Shows and edits the cloud recording plan of the camera whose iotId arrives in the launching
 * Intent. Each resume reads the plan bound to the device, copies its id, name, all-day flag and
 * time sections into fields, and posts the switch and day-list refresh to the main thread through
 * the handler. Turning the all-day switch on creates or updates an all-day plan, and turning it
 * off unbinds and deletes the plan. The scheduled switch and its row open SetRecordPlanActivity
 * with the current plan state. hasPlan picks update over create, so the choice only matches the
 * server after getPlan has answered.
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
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.LinkVisualAPI;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseActivity;
import com.bravetra.qiot.camera.bean.RecordPlanResponse;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CloudRecordPlanActivity extends BaseActivity {

    public static final String TAG = "CloudRecordPlanActivity";
    /**
     * Sections of the current plan. initNoAllDayView replaces the list with the server's list, and
     * it is cleared when all-day is chosen or the plan is deleted. It is passed to the editor only
     * when non-empty.
     */
    public List<TimeSectionForPlan> timeList = new LinkedList<TimeSectionForPlan>();
    public ImageView mBackIv;
    public SwitchButton allDaySwitchButton, noAllDayButton;
    public RelativeLayout noAllDayLayout;
    /**
     * isAllDay is set from the server (allDay == 1) and by each switch click before any request is
     * sent. hasPlan decides between update and create, and whether the plan id and name go to the
     * editor.
     */
    public boolean isAllDay = false, hasPlan = false;
    /**
     * These keep their last non-blank values, because getPlan skips blank ones. setRecordPlan
     * overwrites planId with the id of a newly created plan.
     */
    public String planId = "", planName = "";
    public TextView dateTv;
    public RecordPlanResponse planResponse;
    /**
     * Main-looper handler; showToast and getPlan post UI work through it from the network
     * callbacks.
     */
    public Handler handler;
    /**
     * Offset sent with every create and update; it is 8 until initData replaces it with TimeUtil's
     * value.
     */
    public int mTimeZoneValue = 8;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_plan;
    }

    @Override
    public void initView() {
        mBackIv = findViewById(R.id.iv_back);
        allDaySwitchButton = findViewById(R.id.switch_setting);
        noAllDayLayout = findViewById(R.id.no_all_day_layout);
        noAllDayButton = findViewById(R.id.switch_no_all_day);
        dateTv = findViewById(R.id.date);
        handler = new Handler(getMainLooper());
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText(R.string.cloud_recording_project);
    }

    @Override
    public void onResume() {
        // Re-reads the plan on every resume, so coming back from SetRecordPlanActivity refreshes
        // the switches and the day text.
        super.onResume();
        getPlan();
    }

    @Override
    public void initData() {
        // Every API call in this screen addresses the device by this id.
        iotId = getIntent().getStringExtra("iotId");
        mTimeZoneValue = TimeUtil.getTimeZoneValue();
        LogUtil.e("UserManager", "iotid:" + iotId + "--timeZoneValue:" + mTimeZoneValue);
    }

    @Override
    public void initListener() {
        mBackIv.setOnClickListener(v -> finish());
        noAllDayLayout.setOnClickListener(v -> initActivityData());
        // Turning on unchecks the scheduled switch, drops local sections and sends a null section
        // list, updating when a plan exists and creating otherwise. Turning off unbinds and
        // deletes the plan.
        allDaySwitchButton.setOnClickListener(v -> {
            // Set before the branch, so switching all-day off also leaves isAllDay true.
            isAllDay = true;
            if (allDaySwitchButton.isChecked()) {
                noAllDayButton.setChecked(false);
                timeList.clear();
                if (hasPlan) {
                    updateRecordPlan(null);
                } else {
                    setRecordPlan(null);
                }
            } else {
                unBindPlan();
            }
        });
        noAllDayButton.setOnClickListener(v -> {
            // Cleared before the editor opens, so SetRecordPlanActivity receives isAllDay false
            // for either branch's later use.
            isAllDay = false;
            if (noAllDayButton.isChecked()) {
                if (hasPlan) {
                    // The all-day switch is only cleared here when a plan already exists.
                    allDaySwitchButton.setChecked(false);
                }
                initActivityData();
            } else {
                unBindPlan();
            }
        });
        noAllDayButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Whenever the scheduled switch becomes unchecked, the day list is replaced by the
            // "not open" text.
            if (!isChecked) {
                dateTv.setText(getResources().getString(R.string.plan_no_open));
            }
        });
    }

    /**
     * Two steps in order: remove the plan from the device, then delete the plan by planId. The
     * second step only runs on code 200. Any other code shows a toast and re-reads the plan so the
     * switches match the server again.
     */
    private void unBindPlan() {
        LinkVisualAPI.getInstance().deleteRecordPlan2Dev(iotId, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A failure here only shows a toast and does not re-read the plan, unlike the
                // non-200 branch below.
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    onDeletePlan();
                } else {
                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                    getPlan();
                }
            }
        });
    }

    /**
     * Second step of unBindPlan, deleting the plan itself by planId. On 200 it clears the sections
     * and hasPlan, so the next all-day switch creates a fresh plan; planId and planName keep their
     * old values. Non-200 responses are only logged.
     */
    private void onDeletePlan() {
        LinkVisualAPI.getInstance().deleteRecordPlan(planId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "ioTRequest11--" + new Gson().toJson(ioTRequest) + " -----" + e.getMessage());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e(TAG, "ioTRequest22--" + new Gson().toJson(ioTRequest) + " -----" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    showToast(getResources().getString(R.string.close_success));
                    timeList.clear();
                    hasPlan = false;
                }
            }
        });
    }

    /**
     * Starts the editor. hasPlan, planId and planName are only added when a plan exists, so for a
     * new plan the editor gets just iotId, isAllDay and possibly timeList.
     */
    private void initActivityData() {
        Intent intent = new Intent(CloudRecordPlanActivity.this, SetRecordPlanActivity.class);
        intent.putExtra("iotId", iotId);
        intent.putExtra("isAllDay", isAllDay);
        if (hasPlan) {
            intent.putExtra("hasPlan", hasPlan);
            intent.putExtra("planId", planId);
            intent.putExtra("planName", planName);
        }
        if (timeList != null && timeList.size() > 0) {
            intent.putExtra("timeList", (Serializable) timeList);
        }
        startActivity(intent);
    }

    private void getPlan() {
        // Reads the plan bound to the device. On 200 with a non-blank body it parses
        // RecordPlanResponse, fills the plan fields and posts initNoAllDayView; other outcomes
        // only log.
        IPCManager.getInstance().getDevice(iotId).getRecordPlan2Dev(0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "getRecordPlan2Dev " +
                        "  onFailure" +
                        "    e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "getRecordPlan2Dev    " +
                        " code:" + ioTResponse.getCode() + "    " +
                        "  data:[" + ioTResponse.getData() +
                        "]      id:" + ioTResponse.getId());
                LogUtil.e(TAG, "ioTResponse---" + new Gson().toJson(ioTResponse));
                LoggerUtil.json(TAG, new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    // Data that is null or whitespace once turned to text counts as no plan,
                    // handled by the else branch.
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        planResponse = JSON.parseObject(ioTResponse.getData().toString(), RecordPlanResponse.class);
                        hasPlan = true;
                        if (!isNullOrEmpty(planResponse.getPlanId())) {
                            planId = planResponse.getPlanId();
                        }
                        if (!isNullOrEmpty(planResponse.getName())) {
                            planName = planResponse.getName();
                        }

                        // Only 1 means all day; any other value, including a missing one read as
                        // 0, means scheduled.
                        isAllDay = planResponse.getAllDay() == 1;
                        LogUtil.e(TAG, "planResponse" + new Gson().toJson(planResponse.getTimeSectionList()));
                        // Switch and text changes are posted to the main looper rather than done
                        // in the callback.
                        handler.post(() -> initNoAllDayView());
                    } else {
                        // Only the flag changes here; the switches keep whatever state they had.
                        hasPlan = false;
                        LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_match_fail2) + ioTResponse.getCode());
                    }
                } else if (ioTResponse.getCode() == 9116) {
                    LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_none2));
                } else {
                    LogUtil.i(TAG, getResources().getString(R.string.ipc_plan_query_list_err_code2) + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Does nothing unless hasPlan. allDay 0 checks the scheduled switch and lists the plan's days;
     * any other value checks the all-day switch. Days 0 to 6 map to Sunday through Saturday, so
     * sections with dayOfWeek 1, 3 and 5 show "Monday、Wednesday、Friday" using the localized day
     * names.
     */
    private void initNoAllDayView() {
        if (hasPlan) {
            if (planResponse.getAllDay() == 0) {
                allDaySwitchButton.setChecked(false);
                noAllDayButton.setChecked(true);
                StringBuilder date = new StringBuilder();
                // timeList now refers to the server's parsed list, which is what later goes to the
                // editor.
                this.timeList = planResponse.getTimeSectionList();
                LogUtil.e(TAG, "timeList---" + new Gson().toJson(timeList));
                // An unknown day keeps the previous day's name
                String day = "";
                for (int i = 0; i < timeList.size(); i++) {
                    switch (timeList.get(i).getDayOfWeek()) {
                        case 0:
                            day = getResources().getString(R.string.sunday);
                            break;
                        case 1:
                            day = getResources().getString(R.string.monday);
                            break;
                        case 2:
                            day = getResources().getString(R.string.tuesday);
                            break;
                        case 3:
                            day = getResources().getString(R.string.wednesday);
                            break;
                        case 4:
                            day = getResources().getString(R.string.thursday);
                            break;
                        case 5:
                            day = getResources().getString(R.string.friday);
                            break;
                        case 6:
                            day = getResources().getString(R.string.saturday);
                            break;
                    }
                    date.append(day);
                    // The separator goes between names only, not after the last one.
                    if (i != timeList.size() - 1) {
                        date.append("、");
                    }
                }
                LogUtil.e("date" + date);
                dateTv.setText(date.toString());
            } else {
                allDaySwitchButton.setChecked(true);
                noAllDayButton.setChecked(false);
            }
        }
    }

    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    private boolean isNullOrEmpty(String str) {
        return str == null || "".equals(str.trim());
    }

    /**
     * Copies day, begin and end from the first seven entries of timeList into SDK TimeSection
     * objects, so it needs at least seven entries when not all day. An all-day plan sends an empty
     * list. It then updates or creates according to hasPlan.
     */
    private void onPositiveEventPlan() {
        List<TimeSection> list = new ArrayList<>();
        if (!isAllDay) {
            for (int i = 0; i < 7; i++) {
                TimeSection timeSection = new TimeSection();
                timeSection.setDayOfWeek(timeList.get(i).getDayOfWeek());
                timeSection.setBegin(timeList.get(i).getBegin());
                timeSection.setEnd(timeList.get(i).getEnd());
                list.add(timeSection);
            }
        }
        if (hasPlan) {
            updateRecordPlan(list);
        } else {
            setRecordPlan(list);
        }
    }

    /**
     * Creating is two steps: make the plan, then bind the returned planId to the device with
     * addRecordPlan2Dev. If the response lacks data or a planId, no bind happens and no toast is
     * shown. hasPlan is not set here; the next getPlan sets it.
     */
    private void setRecordPlan(List<TimeSection> list) {
        // The new plan's name is "T" followed by the current time in milliseconds.
        IPCManager.getInstance().setRecordPlan("T" + System.currentTimeMillis(), isAllDay, list, mTimeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e("setRecordPlan   onFailure    e:" + e.toString());
                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("创建" + "ioTRequest" + "---" + new Gson().toJson(ioTRequest));
                LogUtil.e("创建" + "ioTResponse" + "---" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                        if (jsonObject != null && jsonObject.containsKey("planId")) {
                            planId = jsonObject.getString("planId");
                            LogUtil.i(TAG, "setRecordPlan--onResponse--planId:" + planId);
                            // Binds only after planId has been stored, so a later unbind deletes
                            // this new plan.
                            IPCManager.getInstance().getDevice(iotId).addRecordPlan2Dev(planId, 0, new IoTCallback() {
                                @Override
                                public void onFailure(IoTRequest ioTRequest, Exception e) {
                                    Log.e(TAG, "addRecordPlan2Dev " +
                                            "  onFailure    " +
                                            "e:" + e.toString());
                                    showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
                                }

                                @Override
                                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                    Log.d(TAG, "addRecordPlan2Dev " +
                                            "    code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                                    if (ioTResponse.getCode() == 200) {
                                        showToast(getResources().getString(R.string.ipc_plan_set_success));
                                    } else {
                                        showToast(getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                                    }
                                }
                            });
                        }
                    }
                } else {
                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                }
            }
        });
    }

    private void updateRecordPlan(List<TimeSection> list) {
        // Reuses planId and planName from the last getPlan, so a plan must exist. Success needs
        // both code 200 and non-null data; 200 with null data shows its own failure message.
        IPCManager.getInstance().updateRecordPlan(planId, planName, isAllDay, list, mTimeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "updateTimeTemplate   onFailure" +
                        "    e:" + e.toString());
                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "updateTimeTemplate   code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null) {
                        showToast(getResources().getString(R.string.ipc_plan_set_success));
                    } else {
                        showToast(getResources().getString(R.string.ipc_plan_set_fail_data_null));
                    }
                } else {
                    showToast(getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                }
            }
        });
    }

    private void showToast(String message) {
        // Posting through the main-looper handler lets network callbacks call this. The
        // application context keeps the toast independent of this activity's window.
        handler.post(() -> Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }

}
