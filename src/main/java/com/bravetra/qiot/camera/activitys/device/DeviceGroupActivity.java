/*
 * Shows the user's device groups in a list with a header row. Tapping the header opens
 * AddGroupActivity, and tapping a group opens GroupDetailActivity. The list is fetched through
 * DeviceModel on every onResume, so returning from either of those screens reloads it. onSuccess
 * refills the same groupList instance that the adapter and the click handler read. Each tap hands
 * the detail screen the group's name, its id as a string, its isDefault value and the whole
 * current list.
 */
package com.bravetra.qiot.camera.activitys.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.MyGroupAdapter;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceGroupActivity extends BaseToolActivity implements NetworkCallBack.GetDeviceGroupListener {

    public DeviceModel deviceModel;

    public MyGroupAdapter myGroupAdapter;

    public List<MyGroupBean> groupList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceModel = new DeviceModel();
        deviceModel.setGetDeviceGroupListener(this);
    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.my_group));
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        groupList = new ArrayList<>();

        // The adapter wraps groupList itself, and onSuccess changes that list in place rather than
        // replacing it, so the adapter and the click handler always see the same rows.
        myGroupAdapter = new MyGroupAdapter(groupList);
        recyclerView.setAdapter(myGroupAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        View view = getLayoutInflater().inflate(R.layout.my_group_header, recyclerView, false);
        myGroupAdapter.addHeaderView(view);

        myGroupAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(DeviceGroupActivity.this, GroupDetailActivity.class);
            intent.putExtra("groupName", groupList.get(position).getName());
            intent.putExtra("id", String.valueOf(groupList.get(position).getId()));
            intent.putExtra("isDefault", groupList.get(position).getIsDefault());
            // The detail screen uses this whole list to build its move targets, removing the
            // tapped group and some others from it.
            intent.putExtra("myGroupBeanList", (Serializable) groupList);
            startActivity(intent);
        });

        view.setOnClickListener(view1 -> startActivityByClass(AddGroupActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadingDialog.show();
        // The loading dialog shown here stays up until onSuccess or onError dismisses it; this
        // runs on the first show and after every return to this screen.
        deviceModel.onDeviceGroup(0);
    }

    @Override
    public void onSuccess(List<MyGroupBean> myGroupList) {
        // Cleared before the null check; a null or empty answer still reaches setList, so only
        // the header row is left.
        groupList.clear();
        loadingDialog.dismiss();
        if (myGroupList != null && myGroupList.size() > 0) {
            for (MyGroupBean myGroupBean : myGroupList) {
                // Any group whose name equals this literal is dropped, and the rest keep the order
                // the server sent them in.
                if (!myGroupBean.getName().equals("全部")) {
                    groupList.add(myGroupBean);
                }
            }
        }
        myGroupAdapter.setList(groupList);
    }

    @Override
    public void onError(Throwable e) {
        loadingDialog.dismiss();
        // On failure the list keeps whatever rows it showed before the load started.
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceModel.setGetDeviceGroupListener(null);
    }
}
