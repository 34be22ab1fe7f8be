/*
 * Lets the user place devices into a four-slot grid. Devices come from the shared list
 * Cons.sDeviceInfoList and are shown in a vertical list. Tapping a list row selects a device, and
 * tapping an empty grid slot puts the selected device there, unless it already sits in another
 * slot. The close icon on a slot empties it. Leaving through the back icon or the back button
 * copies the slots into Cons.showDeviceList, sends them as a comma-joined id string to
 * DeviceManager.updateSplitRecord, and opens QMultiPlayerActivity.
 */
package com.bravetra.qiot.camera.activitys.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseLanguageActivity;
import com.bravetra.qiot.camera.adapter.AddDeviceAdapter;
import com.bravetra.qiot.camera.adapter.AddDeviceGridAdapter;
import com.bravetra.qiot.camera.bean.MultiDeviceItem;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.bean.updateSplitRecordBean;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.utils.Cons;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 添加多窗口设备的页面
 */
public class AddMultiDeviceActivity extends BaseLanguageActivity implements CancelAdapt {
    public AddDeviceAdapter mAddDeviceAdapter;
    public ImageView mBackIv;
    public RecyclerView mRecyclerView;
    /**
     * This is the same list object as Cons.sDeviceInfoList, not a copy, so any change to either is
     * seen by both.
     */
    public List<QCYDeviceInfoBean> mDeviceInfoList;
    /**
     * Holds the row last tapped in the device list, even when that index is out of range.
     */
    public int defaultPosition;
    /**
     * Stays null until a valid row is tapped, and while it is null checkShowDevice returns false,
     * so grid taps do nothing.
     */
    public QCYDeviceInfoBean mSelectedDeviceInfoBean;
    public RecyclerView mGridDevRecyclerView;
    public AddDeviceGridAdapter mGridDeviceAdapter;
    public GridLayoutManager mGridLayoutManager;
    /**
     * Always holds exactly four items after initData. Each item holds either a device or null for
     * an empty slot.
     */
    public List<MultiDeviceItem> mShowDeviceList = new ArrayList<>();
    public int mSelectedPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_multi_device);
        mDeviceInfoList = Cons.sDeviceInfoList;
        // initView must run first, because initData calls setList on the grid adapter that
        // initView creates, and initListener attaches to both adapters.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        mShowDeviceList.clear();
        // A saved layout is restored only when it has exactly four entries. Any other size, such
        // as three, is dropped and replaced by four empty slots.
        if (Cons.showDeviceList.size() == 4) {
            // The same item objects are shared with Cons.showDeviceList, so filling or clearing a
            // slot changes those shared items straight away, before any save.
            mShowDeviceList.addAll(Cons.showDeviceList);
        } else {
            for (int i = 0; i < 4; i++) {
                MultiDeviceItem item = new MultiDeviceItem();
                mShowDeviceList.add(item);
            }

        }
        mGridDeviceAdapter.setList(mShowDeviceList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are applied on every resume rather than only once in onCreate, so full screen
        // is set again each time the screen comes back.
        hideSystemUI();
    }

    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航和操作栏。
                | View.SYSTEM_UI_FLAG_FULLSCREEN //全屏布局。
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE //防止系统栏隐藏时内容区域大小发生变化
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //防止系统导航和操作栏隐藏时内容区域大小发生变化
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }


    private void initView() {
        mBackIv = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.recycler_device);
        mAddDeviceAdapter = new AddDeviceAdapter(mDeviceInfoList);
        mRecyclerView.setAdapter(mAddDeviceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mGridDevRecyclerView = findViewById(R.id.recycler_device_show);
        mGridDeviceAdapter = new AddDeviceGridAdapter(mShowDeviceList);
        // Two columns with four slots give a 2×2 grid.
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mGridDevRecyclerView.setLayoutManager(mGridLayoutManager);
        mGridDevRecyclerView.setAdapter(mGridDeviceAdapter);
    }

    /**
     * 检测当前添加设备是否已经存在展示的设备列表中
     *
     * @return true：没有展示 false：已经展示或未选择设备
     */
    public boolean checkShowDevice() {
        if (mSelectedDeviceInfoBean != null) {
            String iotId = mSelectedDeviceInfoBean.getIotId();
            for (int i = 0; i < mShowDeviceList.size(); i++) {
                MultiDeviceItem multiDeviceItem = mShowDeviceList.get(i);
                QCYDeviceInfoBean deviceInfoBean = multiDeviceItem.getDeviceInfoBean();
                if (deviceInfoBean != null) {
                    // Devices are matched by iotId, so the same device in another slot blocks the
                    // placement.
                    if (iotId.equals(deviceInfoBean.getIotId())) {
                        return false;
                    }
                }

            }
            return true;
        }
        return false;
    }

    public void initListener() {
        // Does the same save and navigation as onBackPressed, but without calling super.
        mBackIv.setOnClickListener(v -> {
            // 点击退出
            saveData2Server();
            startActivity(new Intent(this, QMultiPlayerActivity.class));
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        });
        mAddDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtil.i("UserManager", "setOnItemClickListener:" + position);
            defaultPosition = position;
            // 点击添加设备
            if (mDeviceInfoList != null && mDeviceInfoList.size() > defaultPosition) {
                // For an out-of-range position the earlier selection is kept, even though the
                // adapter is still told the new position.
                mSelectedDeviceInfoBean = mDeviceInfoList.get(defaultPosition);
            }
            mAddDeviceAdapter.setDefaultPosition(defaultPosition);
        });
        mAddDeviceAdapter.setOnTipNextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGridDeviceAdapter.setDefaultPosition(-2);
            }
        });
        mGridDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 设置待添加的设备
            LogUtil.i("UserManager", "mGridDeviceAdapter--setOnItemClickListener:" + position);
            mSelectedPosition = position;
            // A tap fills only an empty slot; an occupied slot is never overwritten. The selection
            // is not cleared afterwards, so the same device cannot be placed twice and another row
            // must be picked first.
            if (mShowDeviceList.size() > mSelectedPosition) {
                boolean b = checkShowDevice();
                if (b) {
                    MultiDeviceItem multiDeviceItem = mShowDeviceList.get(mSelectedPosition);
                    if (multiDeviceItem.getDeviceInfoBean() == null) {
                        multiDeviceItem.setDeviceInfoBean(mSelectedDeviceInfoBean);
                        mGridDeviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mGridDeviceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the close icon inside a slot reacts; other child views are ignored.
            if (view.getId() == R.id.iv_close) {
                //点击删除
                if (mShowDeviceList.size() > position) {
                    MultiDeviceItem multiDeviceItem = mShowDeviceList.get(position);
                    if (multiDeviceItem.getDeviceInfoBean() != null) {
                        multiDeviceItem.setDeviceInfoBean(null);
                        mGridDeviceAdapter.notifyDataSetChanged();
                    }
                }
            }

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Follows the same save-then-navigate sequence as the back icon.
        saveData2Server();
        startActivity(new Intent(this, QMultiPlayerActivity.class));
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 保存配置
     */
    public void saveData2Server() {
        // The shared list is replaced before the request is sent, so the in-memory layout is kept
        // whether or not the server call succeeds.
        Cons.showDeviceList.clear();
        Cons.showDeviceList.addAll(mShowDeviceList);
        // Each slot adds its iotId, or "0" when empty, with commas only between entries; slots A,
        // empty, B, empty give "A,0,B,0".
        String selectedDeviceId = "";

        if (mShowDeviceList != null) {
            for (int i = 0; i < mShowDeviceList.size(); i++) {
                MultiDeviceItem multiDeviceItem = mShowDeviceList.get(i);
                QCYDeviceInfoBean deviceInfoBean = multiDeviceItem.getDeviceInfoBean();
                if (deviceInfoBean != null) {
                    String iotId = deviceInfoBean.getIotId();
                    if (i != mShowDeviceList.size() - 1) {
                        selectedDeviceId = selectedDeviceId + iotId + ",";
                    } else {
                        selectedDeviceId = selectedDeviceId + iotId;
                    }

                } else {
                    if (i != mShowDeviceList.size() - 1) {
                        selectedDeviceId = selectedDeviceId + "0" + ",";
                    } else {
                        selectedDeviceId = selectedDeviceId + "0";
                    }
                }

            }
        }
        // Errors are ignored and a successful reply is only logged, so nothing on screen depends
        // on the result.
        DeviceManager.getInstance().updateSplitRecord(selectedDeviceId, new AbstractSimpleCallBack<List<updateSplitRecordBean>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<updateSplitRecordBean> splitRecordBeans) {
                LoggerUtil.json("MultiPlayerActivity", new Gson().toJson(splitRecordBeans));
            }
        });
    }

}
