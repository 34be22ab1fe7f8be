/*
 * Shows a list of devices passed in as a serialized list under "deviceList" and lets the user mark
 * one row as the chosen one. Tapping a row records its position and highlights it through the
 * adapter. Leaving through the toolbar arrow or the back key returns that position to the caller
 * as a result. When the list is missing or empty, only a placeholder layout is shown.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.DeviceListAdapter;
import com.bravetra.qiot.camera.api.Constant;
import com.bravetra.qiot.camera.bean.GroupDataSingle;
import com.bravetra.qiot.camera.utils.CustomDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障设备列表
 */
public class DeviceListActivity extends BaseToolActivity  {
    public List<GroupDataSingle> qcyDeviceInfoBeanList = new ArrayList<>();
    public RecyclerView recyclerView;
    public DeviceListAdapter deviceListAdapter;
    public LinearLayout noDeviceLayout;
    public int defaultPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.malfunctioning_device));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        noDeviceLayout = findViewById(R.id.no_device_layout);
        // The adapter starts on this empty list; initData later replaces the data through setList.
        deviceListAdapter = new DeviceListAdapter(qcyDeviceInfoBeanList);
        recyclerView.setAdapter(deviceListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new CustomDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_alarm, ScreenUtils.dip2px(this, 15)));
        deviceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored here so onBackEvent can report the last tapped row.
            defaultPosition = position;
            deviceListAdapter.setDefaultPosition(position);
        });
        leftImage.setOnClickListener(v -> onBackEvent());

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            onBackEvent();
            return true;
        }
        return super.onKeyUp(keyCode, event);

    }

    /**
     * Back always returns DEVICE_RESPONSE_CODE with "intentPosition", even if no row was tapped.
     */
    private void onBackEvent() {
        Intent intent = new Intent();
        intent.putExtra("intentPosition", defaultPosition);
        setResult(Constant.DEVICE_RESPONSE_CODE, intent);
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra must be a Serializable List of GroupDataSingle. The cast is unchecked, so
        // wrong element types fail only when the items are used.
        qcyDeviceInfoBeanList = (List<GroupDataSingle>) getIntent().getSerializableExtra("deviceList");
        if (qcyDeviceInfoBeanList != null && qcyDeviceInfoBeanList.size() > 0) {
            deviceListAdapter.setList(qcyDeviceInfoBeanList);
            // With a non-empty list, a missing "intentPosition" extra gives -1, and no row is
            // highlighted; -1 is then what onBackEvent returns if nothing is tapped. With an empty
            // list, defaultPosition stays at its default of 0.
            defaultPosition = getIntent().getIntExtra("intentPosition", -1);
            if (defaultPosition != -1) {
                deviceListAdapter.setDefaultPosition(defaultPosition);
            }
            noDeviceLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDeviceLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
