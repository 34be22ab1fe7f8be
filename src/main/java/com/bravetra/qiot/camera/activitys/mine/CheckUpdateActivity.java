/*
 * Lists firmware information for the user's devices and opens an upgrade screen when a row's child
 * view is tapped. Each onResume clears both lists, bumps a generation counter and queries the
 * device list. The response starts one firmware query per device, or only for the matching device
 * when an iotId extra was passed. Firmware replies are appended to deviceFirmwareBeanList, which
 * the adapter holds by reference, so click positions index that same list. Every callback that
 * checks its captured generation against loadGeneration drops results that belong to an earlier
 * resume.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.DeviceFirmwareAdapter;
import com.bravetra.qiot.camera.bean.DeviceFirmwareBean;
import com.bravetra.qiot.camera.bean.UpdateDeviceBean;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.DeviceInfoStore;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckUpdateActivity extends BaseToolActivity {


    public RecyclerView recyclerView;

    public DeviceFirmwareAdapter deviceFirmwareAdapter;

    /**
     * Parsed device list from the latest device-list response. It is replaced wholesale by the
     * parsed array, not filled in place.
     */
    public List<UpdateDeviceBean> updateDeviceBeanList;

    /**
     * Backing list handed to the adapter in initView. Firmware responses append to it, and the
     * click listener reads rows from it by adapter position.
     */
    public List<DeviceFirmwareBean> deviceFirmwareBeanList = new ArrayList<>();

    public LinearLayout updateLayout;
    public LinearLayout noDeviceUpdateLayout;


    /**
     * When non-empty, only this device's firmware is queried. It comes from the "iotId" extra and
     * may be null when the extra is absent; TextUtils.isEmpty treats null and "" alike.
     */
    public String iotId = "";

    /**
     * Incremented on every onResume, and each request captures the value current when it is sent.
     * Example: resume 1 sends with 1, the user opens an upgrade and returns, the counter becomes
     * 2, and the late reply tagged 1 returns early instead of adding rows to the freshly cleared
     * list.
     */
    private int loadGeneration = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_update;
    }


    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.check_ota_update));
        rightTextView.setText(R.string.ota_wifi_tool_title);
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setOnClickListener(v -> startActivityByClass(OtaWifiActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        updateDeviceBeanList = new ArrayList<>();
        iotId = getIntent().getStringExtra("iotId");
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        updateLayout = findViewById(R.id.update_layout);
        noDeviceUpdateLayout = findViewById(R.id.no_device_update_layout);

        deviceFirmwareAdapter = new DeviceFirmwareAdapter(deviceFirmwareBeanList);
        recyclerView.setAdapter(deviceFirmwareAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        CustomDecoration customDecoration = new CustomDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_alarm,
                ScreenUtils.dip2px(this, 15));
        recyclerView.addItemDecoration(customDecoration);

        // Fires for child views the adapter marks clickable, not for the whole row. It copies the
        // row's iotId, module name, current version and firmware version into extras for
        // OtaUpgradeActivity.
        deviceFirmwareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(CheckUpdateActivity.this, OtaUpgradeActivity.class);
            intent.putExtra("iotId", deviceFirmwareBeanList.get(position).getIotId());
            intent.putExtra("moduleName", deviceFirmwareBeanList.get(position).getModuleName());
            intent.putExtra("currentVersion", deviceFirmwareBeanList.get(position).getCurrentVersion());
            intent.putExtra("firmwareVersion", deviceFirmwareBeanList.get(position).getFirmwareVersion());
            startActivity(intent);
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, including back from OtaUpgradeActivity.
        // Without clearing both lists first, the appending responses would duplicate rows from the
        // previous load.
        updateDeviceBeanList.clear();
        deviceFirmwareBeanList.clear();
        loadGeneration++;
        // The dialog is dismissed on a list failure, on an empty or unmatched list, or when a
        // firmware response arrives.
        loadingDialog.show();
        onQueryUpdateDevice();
    }


    /**
     * 获取用户设备列表
     */
    private void onQueryUpdateDevice() {
        final int generation = loadGeneration;
        APIManager.getInstance().queryUpdateDeviceList(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // Both the UI work and the generation check run inside runOnUiThread, so
                // loadGeneration is read on the same thread that increments it.
                runOnUiThread(()-> {
                    if (generation != loadGeneration) {
                        return;
                    }
                    LogUtil.e("--queryUpdateDeviceList failed--" + e);
                    loadingDialog.dismiss();
                    noDeviceUpdateLayout.setVisibility(View.VISIBLE);
                    updateLayout.setVisibility(View.GONE);
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(()-> {
                    if (generation != loadGeneration) {
                        return;
                    }
                    // The org.json array is re-serialised to a string and parsed by fastjson into
                    // beans. parseArray may yield null, which the next check covers together with
                    // an empty array.
                    JSONArray json = (JSONArray) ioTResponse.getData();
                    updateDeviceBeanList = JSON.parseArray(json.toString(), UpdateDeviceBean.class);
                    if (updateDeviceBeanList != null && updateDeviceBeanList.size() > 0) {
                        noDeviceUpdateLayout.setVisibility(View.GONE);
                        updateLayout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(iotId)){
                            for (UpdateDeviceBean updateDeviceBean : updateDeviceBeanList) {
                                getDeviceFirmwareMessage(updateDeviceBean.getIotId(), updateDeviceBean.getDeviceIcon(), updateDeviceBean.getDeviceDisplayName());
                            }
                        }else {
                            // `found` records whether any firmware query was sent. If none was
                            // sent, no callback would dismiss the dialog, so it is dismissed here
                            // along with showing the empty view.
                            boolean found = false;
                            for (UpdateDeviceBean updateDeviceBean : updateDeviceBeanList) {
                                if (iotId.equals(updateDeviceBean.getIotId())){
                                    found = true;
                                    getDeviceFirmwareMessage(updateDeviceBean.getIotId(), updateDeviceBean.getDeviceIcon(), updateDeviceBean.getDeviceDisplayName());
                                }
                            }
                            if (!found) {
                                loadingDialog.dismiss();
                                noDeviceUpdateLayout.setVisibility(View.VISIBLE);
                                updateLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        loadingDialog.dismiss();
                        noDeviceUpdateLayout.setVisibility(View.VISIBLE);
                        updateLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Queries one device's firmware and, on success, appends a row built from the response plus
     * the given icon and id.
     */
    private void getDeviceFirmwareMessage(String iotId, String deviceIcon, String deviceName) {
        final int generation = loadGeneration;
        APIManager.getInstance().queryFirmwareMessage(iotId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                runOnUiThread(() -> {
                    // This failure path dismisses the dialog but adds no row, so a device whose
                    // query fails is simply missing from the list.
                    loadingDialog.dismiss();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                runOnUiThread(() -> {
                    if (generation != loadGeneration) {
                        return;
                    }
                    LogUtil.e("--ioTResponse--" + new Gson().toJson(ioTResponse));
                    // The first firmware reply to arrive dismisses the dialog while other queries
                    // may still be pending; later rows appear as their replies come in.
                    loadingDialog.dismiss();
                    JSONObject json = (JSONObject) ioTResponse.getData();
                    DeviceFirmwareBean deviceFirmwareBean = JSON.parseObject(json.toString(), DeviceFirmwareBean.class);
                    deviceFirmwareBean.setDeviceIcon(deviceIcon);
                    // The shown name is the nickname that DeviceInfoStore holds for this iotId,
                    // not the display name from the device-list response.
                    deviceFirmwareBean.setDeviceName(DeviceInfoStore.getInstance().queryDevice(iotId).getNickNameQ());
                    deviceFirmwareBean.setIotId(iotId);
                    deviceFirmwareBeanList.add(deviceFirmwareBean);
                    // The same list object is passed each time, so the adapter refreshes with all
                    // rows so far. Rows follow reply arrival order, not device-list order.
                    deviceFirmwareAdapter.setList(deviceFirmwareBeanList);

                });
            }
        });
    }


}
