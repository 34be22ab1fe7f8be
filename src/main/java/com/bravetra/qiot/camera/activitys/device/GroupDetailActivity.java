/*
 * Shows the devices in one group, identified by the id extra, and lets the user rename or delete
 * that group or move a single device into another group. initData reads the intent extras and cuts
 * the passed group list down to move targets. It then wires the DeviceModel callbacks and starts
 * the first device load. It uses views and the adapter that initView creates, so initView has to
 * run first. Delete and move choices arrive as EventBus events handled in onEventBus. A successful
 * rename, delete or move each posts event id 10 and shows a toast.
 */
package com.bravetra.qiot.camera.activitys.device;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.InputDialog;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.DeviceListGroupAdapter;
import com.bravetra.qiot.camera.adapter.MoveDeviceAdapter;
import com.bravetra.qiot.camera.bean.DeviceListGroupBean;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.utils.ViewUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.bravetra.qiot.camera.view.MoveDevicePopupWindow;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupDetailActivity extends BaseToolActivity implements NetworkCallBack.DeviceListGroupListener,
        NetworkCallBack.UpdateGroupNameListener, NetworkCallBack.DeleteGroupListener, NetworkCallBack.MoveGroupListener {

    public RecyclerView recyclerView;
    public DeviceListGroupAdapter adapter;
    public TextView modifyName, groupName, deleteGroup, noDevice;
    public View view;

    public DeviceModel deviceModel;

    /**
     * moveIndex is the target chosen in the popup, as an index into myGroupBeanList.
     * devicePosition is the tapped row in deviceListBean. Both are read only when a move is
     * confirmed.
     */
    public int moveIndex, devicePosition, isDefault;

    /**
     * Holds the name shown in the header and used as the rename hint. The dialog input overwrites
     * it before the request is sent, so it keeps the new text even if the rename fails.
     */
    public String modifyNameString;

    public String id;
    public ConfirmDialog confirmDialog;

    public List<DeviceListGroupBean> deviceListBean;

    public List<MyGroupBean> myGroupBeanList;

    public MoveDeviceAdapter moveDeviceAdapter;

    public MoveDevicePopupWindow mPopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        modifyNameString = getIntent().getStringExtra("groupName");
        isDefault = getIntent().getIntExtra("isDefault", 0);
        // With isDefault 2, the rename and delete controls and the adapter's transfer control are
        // hidden. Any other value shows them, including the default 0 used when the extra is
        // missing.
        if (isDefault == 2) {
            modifyName.setVisibility(View.GONE);
            deleteGroup.setVisibility(View.GONE);
            adapter.setHideTransfer(true);
        } else {
            modifyName.setVisibility(View.VISIBLE);
            deleteGroup.setVisibility(View.VISIBLE);
            adapter.setHideTransfer(false);
        }
        groupName.setText(modifyNameString);
        myGroupBeanList = (List<MyGroupBean>) getIntent().getSerializableExtra("myGroupBeanList");
        // Removes this group itself from the move targets. Ids are compared as strings because
        // DeviceGroupActivity sent the id through String.valueOf.
        Iterator<MyGroupBean> iterator = myGroupBeanList.iterator();
        while (iterator.hasNext()) {
            MyGroupBean myGroupBean = iterator.next();
            if (String.valueOf(myGroupBean.getId()).equals(id)) {
                iterator.remove();
            }
        }
        // Also drops every group whose isDefault is 2, the same value that hides transfers above,
        // so such groups are never offered as targets.
        Iterator<MyGroupBean> iterator2 = myGroupBeanList.iterator();
        while (iterator2.hasNext()) {
            MyGroupBean myGroupBean = iterator2.next();
            if (myGroupBean.getIsDefault() == 2) {
                iterator2.remove();
            }
        }
        LogUtil.e("--myGroupBeanList--" + new Gson().toJson(myGroupBeanList));

        // When no targets are left, the popup is built with a null adapter.
        if (myGroupBeanList.size() > 0) {
            moveDeviceAdapter = new MoveDeviceAdapter(myGroupBeanList);
            mPopupWindow = new MoveDevicePopupWindow(this, moveDeviceAdapter);
        } else {
            mPopupWindow = new MoveDevicePopupWindow(this, null);
        }
        deviceModel = new DeviceModel();
        deviceModel.setDeviceListGroupListener(this);
        deviceModel.setUpdateGroupNameListener(this);
        deviceModel.setDeleteGroupListener(this);
        deviceModel.setMoveGroupListener(this);
        // The result of this first load arrives in onSelectSuccess, so the listeners set just
        // above must be in place before this call.
        updateDeviceList();
    }

    @Override
    public void initCenterText() {
        centerText.setText(getIntent().getStringExtra("groupName"));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        modifyName = findViewById(R.id.modify_name);
        groupName = findViewById(R.id.group_name);
        deleteGroup = findViewById(R.id.delete_group);
        noDevice = findViewById(R.id.no_device);
        view = findViewById(R.id.view);
        confirmDialog = new ConfirmDialog(this);

        deviceListBean = new ArrayList<>();

        adapter = new DeviceListGroupAdapter(deviceListBean);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The row is stored before the popup shows, because the move handler later reads
        // deviceListBean at this position. The background is dimmed to 0.4 here and restored to 1
        // when event id 2 with message 4 arrives.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            devicePosition = position;
            //菜单弹出窗口
            mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            ViewUtil.backgroundAlpha(this, 0.4f);
        });

        modifyName.setOnClickListener(view -> showUpdateGroupNameDialog());

        deleteGroup.setOnClickListener(view -> {
            // Showing the dialog starts nothing by itself; the deletion runs only when onEventBus
            // receives id 0 with message 1.
            confirmDialog.show();
            confirmDialog.setTitle(getResources().getString(R.string.delete_group));
            confirmDialog.setBody(getResources().getString(R.string.confirm_delete_group));
        });

    }

    public void showUpdateGroupNameDialog() {
        InputDialog.build(GroupDetailActivity.this).setTitle(getString(R.string.modify_name)).setMessage("")
                .setOkButton(getResources().getString(R.string.confirm), (baseDialog, v, inputStr) -> {
                    loadingDialog.show();
                    modifyNameString = inputStr;
                    // The header and title change only in onUpdateSuccess, and only after the
                    // server answers true.
                    deviceModel.UpdateGroupName(id, modifyNameString);
                    return false;
                }).setHintText(modifyNameString).setCancelButton(getResources().getString(R.string.cancel)).setCancelable(true).setStyle(DialogSettings.STYLE.STYLE_IOS).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceModel.setDeviceListGroupListener(null);
        deviceModel.setUpdateGroupNameListener(null);
        deviceModel.setDeleteGroupListener(null);
        deviceModel.setMoveGroupListener(null);
    }

    @Override
    public void onSelectSuccess(List<DeviceListGroupBean> deviceList) {
        loadingDialog.dismiss();
        if (deviceList != null && deviceList.size() > 0) {
            // The added rows go into a list that updateDeviceList just cleared, so each load
            // replaces the rows instead of stacking on them.
            deviceListBean.addAll(deviceList);
            adapter.setList(deviceListBean);
            noDevice.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty reply leaves deviceListBean empty from that clear, and the list is
            // hidden behind the no-device text.
            noDevice.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onUpdateSuccess(Boolean success) {
        loadingDialog.dismiss();
        // A false reply only dismisses the loader and shows no toast.
        if (success) {
            groupName.setText(modifyNameString);
            centerText.setText(modifyNameString);
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
            ToastUtil.shortToast(this, getResources().getString(R.string.modify_success));
        }
    }

    @Override
    public void onUpdateError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onDeleteSuccess(Boolean success) {
        loadingDialog.dismiss();
        if (success) {
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
            ToastUtil.shortToast(this, getResources().getString(R.string.delete_success));
            // The screen closes only on true; on false it stays open with no message.
            finish();
        }
    }

    @Override
    public void onDeleteError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onMoveSuccess(Boolean success) {
        loadingDialog.dismiss();
        // Posts and reloads only when the server answers true.
        if (success) {
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
            ToastUtil.shortToast(this, getResources().getString(R.string.successfully_transferred));
            // The rows are reloaded from the server rather than the moved one being removed
            // locally.
            updateDeviceList();
        }
    }

    @Override
    public void onMoveError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // A delete or move event that arrives while this screen is not resumed is dropped, not
        // queued.
        if (eventBusBean == null || !resumed) return;
        if (eventBusBean.getId() == 0) {
            if (eventBusBean.getIntMsg() == 1) {
                loadingDialog.show();
                deviceModel.DeleteDeviceGroup(id);
            }
        } else if (eventBusBean.getId() == 2) {
            if (eventBusBean.getIntMsg() == 4) {
                ViewUtil.backgroundAlpha(this, 1f);
            } else if (eventBusBean.getIntMsg() == 5) {
                // Only the index into myGroupBeanList is checked. For example, with two targets a
                // moveIndex of 2 sends nothing. moveIndex starts at 0, so confirming without a
                // selection moves the device to the first target.
                if (myGroupBeanList.size() > moveIndex) {
                    loadingDialog.show();
                    deviceModel.MoveDeviceGroup(String.valueOf(myGroupBeanList.get(moveIndex).getId()), deviceListBean.get(devicePosition).getIotId());
                }
            } else if (eventBusBean.getIntMsg() == 6) {
                // The chosen index arrives as the event's long value and is narrowed to an int.
                moveIndex = (int) eventBusBean.getLongMsg();
            }
        }
    }

    private void updateDeviceList() {
        loadingDialog.show();
        // Clearing here empties the data before the request returns. The adapter is told only when
        // a non-empty reply calls setList.
        deviceListBean.clear();
        deviceModel.DeviceListByGroup(id);
    }

}
