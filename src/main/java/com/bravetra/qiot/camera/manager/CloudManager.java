/*
 * Wraps LinkVisual record-plan calls and the app's cloud-storage queries, and shows a dialog that
 * leads to the record-plan screen. setAllDayCloudRecordPlan chains the plan calls:
 * getCloudRecordPlan asks which plan is bound to the device's stream 0, and if none is found,
 * setRecordPlan creates an all-day plan. setRecordPlan then reads the new planId and binds it to
 * the same device and stream with addRecordPlan2Dev. Plan creation, update and binding results are
 * only logged. Callers get callbacks from cloudStorageRights, getCloudRecordPlan and the two
 * Retrofit pass-throughs. The only state is the singleton and a constant stream type.
 */
package com.bravetra.qiot.camera.manager;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.bean.TimeSection;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.CustomDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.setting.CloudRecordPlanActivity;
import com.bravetra.qiot.camera.bean.CloudDeviceData;
import com.bravetra.qiot.camera.bean.CloudStorageRights;
import com.bravetra.qiot.camera.bean.RecordPlanResponse;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.List;

public class CloudManager {

    public static final String TAG = "CloudManager";
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile CloudManager instance;
    /**
     * Stream type used both when reading a device's plan and when binding a new one, so both calls
     * refer to the same stream.
     */
    public final int DEFAULT_STREAM_TYPE = 0;

    public static CloudManager getInstance() {
        if (instance == null) {
            synchronized (CloudManager.class) {
                if (instance == null) {
                    instance = new CloudManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends an edited plan with the current time-zone value; the outcome is only logged, never
     * reported to a caller.
     */
    private void updateRecordPlan(String iotId, String planId, boolean isAllDay, List<TimeSection> timeSectionList) {
        int timeZoneValue = TimeUtil.getTimeZoneValue();
        IPCManager.getInstance().updateRecordPlan(iotId, planId, isAllDay, timeSectionList, timeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "updateTimeTemplate   onFailure    e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "updateTimeTemplate   code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                // A 200 with data is logged as success, a 200 with null data as a failure, and any
                // other code is appended to the failure text.
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null) {
                        LogUtil.e(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_set_success));
                    } else {
                        LogUtil.e(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_set_fail_data_null));
                    }
                } else {
                    LogUtil.e(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                }

            }
        });
    }

    /**
     * Forwards the rights list or the error to the listener; with a null listener the result is
     * dropped.
     */
    public void cloudStorageRights(final NetworkCallBack.CloudStorageRightsListener cloudStorageRightsListener) {
        MainRetrofitUtils.getMainRetrofitUtils().cloudStorageRights(new AbstractSimpleCallBack<List<CloudStorageRights>>() {
            @Override
            public void onNext(List<CloudStorageRights> cloudStorageRights) {
                if (cloudStorageRightsListener != null) {
                    cloudStorageRightsListener.onCloudStorageRightsSuccess(cloudStorageRights);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (cloudStorageRightsListener != null) {
                    cloudStorageRightsListener.onCloudStorageRightsError(e);
                }
            }
        });
    }

    /**
     * The success callback fires for every response, including non-200 codes; isExistPlan is true
     * only for code 200 with non-blank data. For example, code 9116 gives success with false, and
     * code 200 with data "  " also gives false. Only onFailure reaches onCloudRecordPlanError.
     */
    public void getCloudRecordPlan(final String iotId, final NetworkCallBack.CloudRecordPlanListener cloudRecordPlanListener) {
        IPCManager.getInstance().getDevice(iotId).getRecordPlan2Dev(DEFAULT_STREAM_TYPE, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "getRecordPlan2Dev   onFailure    e:" + e.toString());
                if (cloudRecordPlanListener != null) {
                    cloudRecordPlanListener.onCloudRecordPlanError(e);
                }
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "getRecordPlan2Dev     code:" + ioTResponse.getCode() + "      data:[" + ioTResponse.getData() + "]      id:" + ioTResponse.getId());
                LogUtil.e(TAG, "ioTResponse---" + new Gson().toJson(ioTResponse));
                LoggerUtil.json(TAG, new Gson().toJson(ioTResponse));
                boolean isExistPlan = false;
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        // The parsed plan is not read further here; parsing runs before
                        // isExistPlan is set, so only a parseable payload counts as an existing
                        // plan.
                        RecordPlanResponse recordPlanResponse = JSON.parseObject(ioTResponse.getData().toString(), RecordPlanResponse.class);
                        isExistPlan = true;
                    } else {
                        LogUtil.i(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_match_fail2) + ioTResponse.getCode());
                    }
                } else {
                    // 9116 is logged with the no-plan message; any other code is logged with the
                    // query error text plus the code.
                    if (ioTResponse.getCode() == 9116) {
                        LogUtil.i(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_none2));
                    } else {
                        LogUtil.i(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_query_list_err_code2) + ioTResponse.getCode());
                    }
                }
                if (cloudRecordPlanListener != null) {
                    cloudRecordPlanListener.onCloudRecordPlanSuccess(ioTResponse, isExistPlan);
                }
            }
        });
    }

    /**
     * Pass-through; the given callback receives the result directly.
     */
    public void getIotCloudSave(final String iotId, final AbstractSimpleCallBack<Integer> abstractSimpleCallBack) {
        MainRetrofitUtils.getMainRetrofitUtils().getIotCloudSave(iotId, abstractSimpleCallBack);
    }

    /**
     * Pass-through to the device cloud-save list request; the callback owns the result.
     */
    public void getIotCloudSaveList(final AbstractSimpleCallBack<CloudDeviceData> abstractSimpleCallBack) {
        MainRetrofitUtils.getMainRetrofitUtils().getIotDeviceCloudSaveList(abstractSimpleCallBack);
    }

    /**
     * Creates an all-day plan only when the device has none. A 200 answer with blank data, or a
     * 9116 answer, leads to setRecordPlan. An existing plan, another code, or a request failure
     * does nothing.
     */
    public void setAllDayCloudRecordPlan(final String iotId) {
        getCloudRecordPlan(iotId, new NetworkCallBack.CloudRecordPlanListener() {
            @Override
            public void onCloudRecordPlanSuccess(IoTResponse ioTResponse, boolean isExistPlan) {
                // Code 9116 is the server's answer for a device that has no plan.
                if (!isExistPlan && (ioTResponse.getCode() == 200 || ioTResponse.getCode() == 9116)) {
                    // The section list is null because an all-day plan needs no time sections.
                    setRecordPlan(iotId, true, null);
                }
            }

            @Override
            public void onCloudRecordPlanError(Exception e) {
            }
        });
    }

    /**
     * Creates a plan named "T" followed by the current millisecond count, so two calls in the same
     * millisecond get the same name. Success needs code 200, non-blank data and a JSON object
     * holding planId; only then is the plan bound to iotId on stream 0. A 200 answer without
     * planId ends silently.
     */
    public void setRecordPlan(String iotId, boolean isAllDay, List<TimeSection> timeSectionList) {
        int timeZoneValue = TimeUtil.getTimeZoneValue();
        // The time-zone value is read at call time and sent with the plan.
        IPCManager.getInstance().setRecordPlan("T" + System.currentTimeMillis(), isAllDay, timeSectionList, timeZoneValue, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.e(TAG, "setRecordPlan   onFailure    e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.e("创建ioTRequest---" + new Gson().toJson(request));
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                        if (jsonObject != null) {
                            if (jsonObject.containsKey("planId")) {
                                String planId = jsonObject.getString("planId");
                                LogUtil.i(TAG, "setRecordPlan--onResponse--planId:" + planId);
                                // iotId is the argument of the outer setRecordPlan call; the bind
                                // result is only logged.
                                IPCManager.getInstance().getDevice(iotId).addRecordPlan2Dev(planId, DEFAULT_STREAM_TYPE, new IoTCallback() {
                                    @Override
                                    public void onFailure(IoTRequest request, Exception e) {
                                        Log.e(TAG, "addRecordPlan2Dev   onFailure    e:" + e.toString());
                                    }

                                    @Override
                                    public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                                        Log.d(TAG, "addRecordPlan2Dev     code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                                        ioTResponse.getCode();
                                    }
                                });
                            }
                        }
                    }
                } else {
                    LogUtil.e(TAG, QCYApplication.getContext().getResources().getString(R.string.ipc_plan_set_fail_code) + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * The left button only dismisses the dialog. The right button opens CloudRecordPlanActivity
     * with the iotId extra when iotId is non-empty and dismisses in either case. Neither button
     * calls setAllDayCloudRecordPlan itself.
     */
    public void showCloudRecordDialog(AppCompatActivity activity, String iotId) {
        try {
            CustomDialog.build(activity, R.layout.dialog_custom_notitle, (dialog, v) -> {
                TextView tv_msg = v.findViewById(R.id.tv_msg);
                tv_msg.setText(R.string.whether_to_set_to_record_all_day);
                TextView left_text = v.findViewById(R.id.left_text);
                left_text.setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
                TextView right_text = v.findViewById(R.id.right_text);
                right_text.setOnClickListener(v2 -> {
                    if (!TextUtils.isEmpty(iotId)) {
                        Intent intent = new Intent(activity, CloudRecordPlanActivity.class);
                        intent.putExtra("iotId", iotId);
                        activity.startActivity(intent);
                    }
                    dialog.doDismiss();
                });
            }).setFullScreen(true).setCancelable(true).show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is printed and no dialog appears.
            e.printStackTrace();
        }
    }
}
