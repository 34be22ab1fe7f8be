/*
 * Drives an alarm and AI-detection settings screen for one camera, identified by iotId. On each
 * resume it asks the cloud for the message-notice state, then rebuilds the settings rows from the
 * IPCBean stored in IPCSettingStore. Switch and row taps save values locally through saveData,
 * send the alarm state and notice type to the server, or open other screens. A second group of
 * methods creates, binds, unbinds and deletes an event record plan through chained callbacks that
 * share planId, loadingDialog and handler. Callback results reach the UI by posting to handler or
 * runOnUiThread.
 */
package com.bravetra.qiot.camera.fragments.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.beans.EventRecordPlanResponse;
import com.aliyun.iot.demo.ipcview.utils.StringUtil;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.LinkVisualAPI;
import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.setting.EventRecordPlanActivity;
import com.bravetra.qiot.camera.bean.IPCBean;
import com.bravetra.qiot.camera.bean.ItemMessage;
import com.bravetra.qiot.camera.bean.ItemSwitch;
import com.bravetra.qiot.camera.bean.MultipleItem;
import com.bravetra.qiot.camera.fragments.BaseSettingFragment;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.IPCSettingStore;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Settings fragment that implements the AI-by-user listener, so DeviceModel reports the result of
 * updateAIIotByUser back to it.
 */
@Deprecated
public class AIDetectionFragment extends BaseSettingFragment implements NetworkCallBack.UpdateAIIotByUserListener {
    /**
     * Master alarm switch; its checked state decides whether the row list (mRecyclerView) is
     * shown.
     */
    private SwitchButton mAlarmSwitch;
    private SwitchButton mTrackinSwitch;
    private LinearLayout mTrackinLayout;
    private View mLineView;
    /**
     * Created on the main looper in initData, so callbacks can dismiss the dialog and show toasts
     * from any thread.
     */
    private Handler handler;
    /**
     * Alarm state last read from the store in updateUI.
     */
    private boolean alarmSwitch;

    /**
     * Rows shown by the adapter; updateUI rebuilds it and the click listeners read row titles from
     * it by position.
     */
    private List<MultipleItem> mData;
    private String[] mMotionDetectList;
    private String[] mAlarmFrequencyList;//告警频率
    private BaseLoadingDialog loadingDialog;
    private DeviceModel deviceModel;
    /**
     * Last notice state returned by the server; false until the first 200 response.
     */
    private boolean messageSwitch;
    /**
     * Set from the create or query plan responses, then read by onBindDevice and onDeletePlan.
     */
    private String planId;
    /**
     * Holds event type 0, added in initData, and is sent to setEventRecordPlan.
     */
    private List<Integer> eventTypeList = new LinkedList<>();
    /**
     * Passed as the pre-record and record durations when a plan is created.
     */
    public final int DEFAULT_PRE_RECORD_DURATION = 5;
    public final int DEFAULT_RECORD_DURATION = 30;
    public final int DEFAULT_STREAM_TYPE = 0;

    /**
     * Arguments start as an empty Bundle.
     */
    public static AIDetectionFragment newInstance() {

        AIDetectionFragment fragment = new AIDetectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain switch_alarm, switch_trackin, layout_trackin and view_line,
        // which initView looks up.
        View view = inflater.inflate(R.layout.fragment_setting_alarm, container, false);
        return view;
    }

    @Override
    public void initData() {
        initIotIDFromFragment();

        if (this.mTitleTV != null) {
            this.mTitleTV.setText(R.string.ai_detection_setting);
        }
        // mActivity must already be attached here, because the handler takes its main looper.
        handler = new Handler(mActivity.getMainLooper());
        eventTypeList.add(0);
        deviceModel = new DeviceModel();
        // Success and errors of updateAIIotByUser come back to onUpdateAIIotByUserSuccess and
        // onUpdateAIIotByUserError.
        deviceModel.setUpdateAIIotByUserListener(this);
    }

    @Override
    public void initView(View view) {
        // The same list object is kept in mData, so later clear and add calls in updateUI change
        // the list that was given to the base view.
        initBaseView(view, mData = new ArrayList<>());
        mAlarmSwitch = view.findViewById(R.id.switch_alarm);
        mTrackinSwitch = view.findViewById(R.id.switch_trackin);
        mTrackinLayout = view.findViewById(R.id.layout_trackin);
        mLineView = view.findViewById(R.id.view_line);
        loadingDialog = new BaseLoadingDialog(getContext());
    }

    @Override
    public void initListener() {
        mAlarmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the alarm on is allowed only when AI is open or mCloudServiceValue is 1 or
            // 6. For example, with isAiOpen false and a value of 3, the switch is reset, a
            // purchase toast shows, and nothing is saved or sent.
            if (isChecked) {
                if (isAiOpen) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else if (mCloudServiceValue == 1 || mCloudServiceValue == 6) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mAlarmSwitch.setChecked(false);

                    ToastUtil.shortToast(getActivity(), getResString(R.string.please_purchase_cloud_service_first));
                    return;
                }
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
            // Reached only when the switch is turned off or passes the check above; the local
            // value is saved before the server update.
            saveData(getString(R.string.alarm_switch_key), isChecked);
            deviceModel.updateAIIotByUser(iotId, isChecked);

        });
        mTrackinSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> saveData(getString(R.string.tracking_switch_key), isChecked));

        // Row taps: the period row opens EventRecordPlanActivity with iotId. The three switch rows
        // are skipped here because their switches are handled by the child-click listener. Any
        // other titled row opens the motion-detect screen with its title in mBundle.
        mMultipleItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.d("BaseSettingFragment", "onItemClick: ");
            String key = getKey(mData, position);
            // A row with no title key does nothing.
            if (TextUtils.isEmpty(key)) {
                return;
            }
            if (key.equals((getResString(R.string.ai_detection_period)))) {
                Intent intent = new Intent(getActivity(), EventRecordPlanActivity.class);
                intent.putExtra("iotId", iotId);
                startActivity(intent);

            } else if (!key.equals((getResString(R.string.humanoid_detection))) && !key.equals((getResString(R.string.motion_detection)))
                    && !key.equals(getResString(R.string.message_switch))
            ) {
                mBundle.putString("title", key);
                NavHostFragment.findNavController(AIDetectionFragment.this).navigate(R.id.action_alarm_to_motiondetect, mBundle);
            }
        });

        // Tapping a switch inside a row: the two detection switches are saved locally under their
        // keys, while the message switch goes to the server through onSetMessageSwitch.
        mMultipleItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean isCheck = getSwitchValue(view, position);
            String key = getKey(mData, position);
            LogUtil.i("IPCSettingsCtrl", "onItemChildClick");
            if (TextUtils.isEmpty(key)) {
                return;
            }
            if (key.equals(getResString(R.string.humanoid_detection))) {
                saveData(getString(R.string.person_detect_switch_key), isCheck);
            } else if (key.equals(getResString(R.string.motion_detection))) {
                saveData(getString(R.string.motion_detect_swich_key), isCheck);
            } else if (key.equals(getResString(R.string.message_switch))) {
                onSetMessageSwitch(isCheck);
            }


        });


    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Rebuilds the six rows from the stored IPCBean. The message-switch row takes its state from
     * the parameter, not from the bean.
     */
    public void updateUI(boolean isCloudServiceValidate) {
        IPCBean ipcBean = IPCSettingStore.getInstance().queryIPCBean(iotId);
        LogUtil.i("IPCSettingsCtrl", "AlarmFragment--iotId:" + iotId + "--ipcBean:" + ipcBean);
        mMotionDetectList = getContext().getResources().getStringArray(R.array.MotionDetectSensitivity);
        int motionIndex = ipcBean.getMotionDetectSensitivity();
        // An index at or past the end of the array falls back to 0; for example, a stored value of
        // 5 with a three-entry array shows the first entry.
        if (motionIndex >= mMotionDetectList.length) {
            motionIndex = 0;
        }
        mAlarmFrequencyList = getContext().getResources().getStringArray(R.array.AlarmFrequencyLevel);
        int alarmFrequencyIndex = ipcBean.getAlarmFrequencyLevel();
        if (alarmFrequencyIndex >= mAlarmFrequencyList.length) {
            alarmFrequencyIndex = 0;
        }
        LogUtil.i("IPCSettingsCtrl", "updateUI--motionIndex:" + motionIndex + "--alarmFrequencyIndex:" + alarmFrequencyIndex);
        mData.clear();
        mData.add(new MultipleItem(11, new ItemSwitch(getResString(R.string.humanoid_detection), getResString(R.string.someone_is_moving), ipcBean.getPersonDetectSwitch())));
        mData.add(new MultipleItem(11, new ItemSwitch(getResString(R.string.motion_detection), getResString(R.string.screen_changes), ipcBean.getMotionDetectSwich())));
        mData.add(new MultipleItem(7, new ItemMessage(getResString(R.string.motion_detect_sensitivity_title), mMotionDetectList[motionIndex])));
        mData.add(new MultipleItem(7, new ItemMessage(getResString(R.string.news_push_frequency), mAlarmFrequencyList[alarmFrequencyIndex])));
        // A row with only a title; the item-click listener matches it to open the record period
        // screen.
        mData.add(new MultipleItem(getResString(R.string.ai_detection_period)));
        mData.add(new MultipleItem(11, new ItemSwitch(getResString(R.string.message_switch), getResString(R.string.someone_moves_or_the_picture_changes), isCloudServiceValidate)));
        // The tracking switch is shown and filled in only for PTZ cameras; otherwise its layout
        // and divider line are hidden.
        if (isPTZCamera) {
            mTrackinLayout.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
            boolean trackingSwitch = ipcBean.getTrackingSwitch();
            mTrackinSwitch.setChecked(trackingSwitch);

        } else {
            mTrackinLayout.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
        }
        alarmSwitch = ipcBean.getAlarmSwitch();
        mAlarmSwitch.setChecked(alarmSwitch);
        LogUtil.e("IPCSettingsCtrl", "IPCSettingsCtrl--alarmSwitch:" + alarmSwitch);
        // Row list visibility follows the stored alarm state, the same rule the alarm switch
        // listener applies when it is turned off.
        if (alarmSwitch) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
        // Hands the rebuilt list to the adapter so the new rows are displayed.
        mMultipleItemAdapter.setList(mData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches the notice state; updateUI runs from that callback, so the rows are
        // rebuilt after the request finishes.
        onGetMessageSwitch();
    }

    private void onSetMessageSwitch(boolean isChecked) {
        String type = "";
        // A checked switch sends MESSAGE_AND_NOTICE and an unchecked one sends NONE;
        // onGetMessageSwitch reads the same string back.
        if (isChecked) {
            type = "MESSAGE_AND_NOTICE";
        } else {
            type = "NONE";
        }
        APIManager.getInstance().onNoticeSet(iotId, type, new IoTCallback() {

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest----" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse----" + new Gson().toJson(ioTResponse));

                // Only a 200 shows a success message, while the fragment is still in its activity.
                // Other codes and failures leave the switch as the user set it, with no message.
                Activity activity = getActivity();
                if (ioTResponse.getCode() == 200 && activity != null) {
                    activity.runOnUiThread(() -> {
                        ToastUtil.shortToast(activity, getResString(R.string.setting_success));
                    });
                }

            }

            // A failed request gives no message and does not change the switch.
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    private void onGetMessageSwitch() {
        APIManager.getInstance().onNoticeGet(iotId, new IoTCallback() {

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e("ioTRequest--GetMessage--" + new Gson().toJson(ioTRequest));
                LogUtil.e("ioTResponse--GetMessage--" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {

                    // Only the exact value MESSAGE_AND_NOTICE sets messageSwitch to true. Any other
                    // value sets it to false; a non-200 code leaves the value from an earlier call.
                    messageSwitch = ioTResponse.getData().toString().equals("MESSAGE_AND_NOTICE");
                    LogUtil.e("messageSwitch" + ioTResponse.getData().toString());
                    LogUtil.e("messageSwitch" + messageSwitch);
                }
                // This runs whether or not the code is 200, so the list is always rebuilt while
                // the fragment is in its activity. updateUI touches views, so it has to run on the
                // UI thread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    updateUI(messageSwitch);
                });
            }

            // A failed request still rebuilds the list, using the last known messageSwitch, so the
            // screen is filled in even without a response.
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    updateUI(messageSwitch);
                });
            }
        });
    }


    /**
     * 关闭事件录制计划
     */
    private void onDeletePlan() {
        // Last step of the removal chain: deletes the plan whose id getEventPlan stored. The
        // dialog is dismissed on both paths, and the success toast shows only on code 200.
        LinkVisualAPI.getInstance().deleteEventRecordPlan(planId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e("ioTRequest11--" + new Gson().toJson(ioTRequest) + " -----" + e.getMessage());
                handler.post(() -> loadingDialog.dismiss());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                handler.post(() -> loadingDialog.dismiss());
                LogUtil.e("ioTRequest22--" + new Gson().toJson(ioTRequest) + " -----" + new Gson().toJson(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    showToast(getResources().getString(R.string.close_success));
                }
            }
        });
    }

    /**
     * Creates a plan named "T" plus the current time in milliseconds for the event types in
     * eventTypeList, then binds it to the device through onBindDevice. The dialog shown here is
     * dismissed in each callback path.
     */
    private void setEventRecordPlan() {
        loadingDialog.show();
        IPCManager.getInstance().setEventRecordPlan("T" + System.currentTimeMillis(), eventTypeList,
                DEFAULT_PRE_RECORD_DURATION, DEFAULT_RECORD_DURATION,
                true, null, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtil.e("setRecordPlan   onFailure    e:" + e.toString());
                        handler.post(() -> loadingDialog.dismiss());
                        showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.getMessage());
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        LogUtil.e("创建事件ioTRequest---" + new Gson().toJson(ioTRequest));
                        LogUtil.e("创建事件ioTResponse---" + new Gson().toJson(ioTResponse));
                        handler.post(() -> loadingDialog.dismiss());
                        if (ioTResponse.getCode() == 200) {
                            // Code 200 with empty data, or data without a planId, stops here with
                            // no toast and planId unchanged.
                            if (ioTResponse.getData() == null || "".equals(ioTResponse.getData().toString().trim())) {
                                return;
                            }
                            JSONObject object = JSON.parseObject(ioTResponse.getData().toString());
                            if (object == null || !object.containsKey("planId")) {
                                return;
                            }
                            planId = object.getString("planId");
                            onBindDevice();
                        } else {
                            // A non-200 code turns the alarm switch back off.
                            mAlarmSwitch.setChecked(false);
                            showToast(getResources().getString(R.string.ipc_plan_set_err_info) + "--code:" + ioTResponse.getCode());
                        }
                    }
                });
    }

    /**
     * Queries the plan bound to this device for type 0, stores its planId and starts unBindPlan.
     * An empty response or an empty planId ends the chain after the dialog is dismissed.
     */
    private void getEventPlan() {
        loadingDialog.show();

        IPCManager.getInstance().getDevice(iotId).getEventRecordPlan2Dev(0, new IoTCallback() {

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // The error toast is posted before the dialog dismissal; both run on the handler
                // in that order.
                showToast(getResources().getString(R.string.ipc_plan_query_list_err_info) + e.toString());
                handler.post(() -> loadingDialog.dismiss());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                handler.post(() -> loadingDialog.dismiss());
                if (response.getCode() == 200) {
                    if (response.getData() == null || "".equals(response.getData().toString().trim())) {
                        return;
                    }
                    EventRecordPlanResponse event = JSON.parseObject(response.getData().toString(), EventRecordPlanResponse.class);
                    if (StringUtil.isNullOrEmpty(event.getPlanId())) {
                        return;
                    }
                    planId = event.getPlanId();

                    unBindPlan();
                }
            }
        });
    }


    private void showToast(final String tip) {
        // The application context is read inside the posted task, so the toast can be requested
        // from any callback thread.
        handler.post(() -> Toast.makeText(mActivity.getApplicationContext(), tip, Toast.LENGTH_SHORT).show());
    }

    /**
     * Binds planId to the device under type 0. A failure or a non-200 code turns the alarm switch
     * back off and shows the error with the code or exception.
     */
    private void onBindDevice() {
        IPCManager.getInstance().getDevice(iotId).addEventRecordPlan2Dev(planId, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mAlarmSwitch.setChecked(false);
                Log.e("BaseSettingFragment", "addRecordPlan2Dev   onFailure    e:" + e.toString());
                handler.post(() -> loadingDialog.dismiss());
                showToast(getResources().getString(R.string.ipc_plan_set_err_info) + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                handler.post(() -> loadingDialog.dismiss());
                Log.d("BaseSettingFragment", "addRecordPlan2Dev     code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                final int code = ioTResponse.getCode();
                if (code == 200) {
                    showToast(getResources().getString(R.string.ipc_plan_set_success));
                } else {
                    mAlarmSwitch.setChecked(false);
                    showToast(getResources().getString(R.string.ipc_plan_set_err_info) + "--code:" + ioTResponse.getCode());
                }
            }
        });
    }


    @Override
    public void onUpdateAIIotByUserSuccess(String iotId) {
        // Posts an event bus message with id 10 when the server accepts the alarm state.
        EventBusManager.post(new EventBusBean.Builder().id(10).build());

    }

    /**
     * Removes the type-0 plan binding from the device; only a 200 response goes on to delete the
     * plan itself, and other codes end the chain with no message.
     */
    private void unBindPlan() {
        LinkVisualAPI.getInstance().deleteEventRecordPlan2Dev(iotId, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                handler.post(() -> loadingDialog.dismiss());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode() == 200) {
                    onDeletePlan();
                }
            }
        });
    }

    @Override
    public void onUpdateAIIotByUserError(Throwable e) {
        // Shows the error message as a toast; the switch and the saved value stay as they were.
        ToastUtil.shortToast(getActivity(), e.getMessage());
    }
}
