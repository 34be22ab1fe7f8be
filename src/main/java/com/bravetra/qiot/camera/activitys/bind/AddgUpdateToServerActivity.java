/*
 * Final binding screen: it reads the configured device's identity from the launching intent,
 * fetches the product name and the account's device groups, lets the user pick a group or add one,
 * then binds the device on the server and may rename it. initData loads DeviceInfo from the
 * "bundle_add_device" bundle and starts two async requests; their callbacks fill the name field
 * and rebuild the group grid through updateUI. OK binds with or without a group, and each bind
 * path retries once on error. Success posts runnable on mHandler, which sends an event and
 * finishes every activity in BindActivityStack. Back and Cancel also bind, without a group.
 */
package com.bravetra.qiot.camera.activitys.bind;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.device.AddGroupActivity;
import com.bravetra.qiot.camera.adapter.RoomQuickAdapter;
import com.bravetra.qiot.camera.bean.BindDeviceGroup;
import com.bravetra.qiot.camera.bean.DeviceNewBean;
import com.bravetra.qiot.camera.bean.ProductTypeFromPK;
import com.bravetra.qiot.camera.bean.UpdateNameItem;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.BindManager;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.DeviceNewStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for product type, group list, grouped bind and groupless bind, so every
 * server reply comes back to one of the overrides below.
 */
public class AddgUpdateToServerActivity extends BaseBindActivity implements NetworkCallBack.ProductTypeListener, NetworkCallBack.BindDeviceGroupListener, NetworkCallBack.BindDeviceListener, NetworkCallBack.BindDeviceNotGroupListener {
    public TextView mTitleTv;
    public XEditText mIpcNameEt;
    public ImageView mBackIv;
    public TextView mOKBtn;
    public TextView mCancelBtn;

    public RoomQuickAdapter mRoomQuickAdapter;
    /**
     * Grid model: one type-1 item per server group followed by one type-2 entry that opens
     * AddGroupActivity; updateUI rebuilds it in place, and the adapter and span lookup both read
     * this same list.
     */
    public List<UpdateNameItem> data = new ArrayList<>();
    public RecyclerView mDeviceGroupRv;
    /**
     * Item whose group OK binds to; when this or its mBindDeviceGroup is null, OK binds without a
     * group.
     */
    public UpdateNameItem mUpdateNameItem;


    public String mProductKey, iotId;
    public String mDeviceName;
    public DeviceInfo mDeviceInfo;
    public String mProductName;

    /**
     * Created with the activity, so runnable runs on that thread's looper; onDestroy removes any
     * pending post.
     */
    public Handler mHandler = new Handler();
    public Runnable runnable;

    public List<BindDeviceGroup> mBindDeviceGroupList;

    @Override
    public int bindLayout() {
        return R.layout.fragment_config_update_name;
    }

    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(v -> {
            try {
                showLoadingDialog();
                // The stored group id is cleared before either bind; the chosen id lives in the
                // groupID field instead.
                SPManager.setGroupID(0);
                if (mUpdateNameItem == null || mUpdateNameItem.mBindDeviceGroup == null) {
                    DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, this);
                } else {
                    // Kept in a field so onBindDeviceError can retry with the same group.
                    groupID = mUpdateNameItem.mBindDeviceGroup.id;
                    DeviceManager.getInstance().bindDevice(iotId, groupID, mDeviceName, mProductKey, this);
                }
                if (mIpcNameEt != null) {
                    String nickName = mIpcNameEt.getText().toString().trim();
                    // Renames only when the trimmed text differs from the fetched product name, or
                    // when no name was fetched; e.g. product name "Cam" and input " Cam " trims to
                    // "Cam" and sends nothing. The rename runs alongside the bind and does not
                    // affect when the screen closes.
                    if (mProductName == null || !nickName.equals(mProductName)) {
                        reNickName(iotId, nickName);
                    }
                }


            } catch (Exception e) {
                // Any exception while starting the bind falls back to a groupless bind, so the
                // device is still registered.
                onSetDefaultGroup();
                e.printStackTrace();
            }
        });
        mBackIv.setOnClickListener(v -> {
            // Back does not just close: it binds without a group, and the screen closes only
            // through that bind's success callback.
            onSetDefaultGroup();
        });
        mCancelBtn.setOnClickListener(v -> {
            onSetDefaultGroup();
        });

        mRoomQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions past the end of the current list.
            if (data != null && data.size() > position) {
                // the last item is the "add group" entry
                if (position == data.size() - 1) {
                    startActivityForResult(new Intent(AddgUpdateToServerActivity.this, AddGroupActivity.class), REQUEST_ADD_ROOM);
                } else {
                    // Single selection: clear every flag, then mark the tapped item.
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        data.get(i).setSelected(false);
                    }
                    mUpdateNameItem = data.get(position);
                    mUpdateNameItem.setSelected(true);
                }

            }
            // Refreshes after every click, including the add entry and ignored positions.
            mRoomQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Reached only through runnable; posts event id 16, hides the dialog and closes every activity
     * registered in BindActivityStack, this one included, since BaseBindActivity.onCreate
     * registered it.
     */
    private void onFinished() {
        EventBusManager.post(new EventBusBean.Builder().id(16).build());
        dismissLoadingDialog();
        BindActivityStack.getInstance().finishAllActivity();
    }

    /**
     * Shared by Back, Cancel and a failed OK: clears the stored group and binds with no group,
     * with this activity as listener, so the groupless callbacks below handle closing and the
     * single retry.
     */
    private void onSetDefaultGroup() {
        LogUtil.e("--onSetDefaultGroup--");
        SPManager.setGroupID(0);
        DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, AddgUpdateToServerActivity.this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            // If the intent, bundle or DeviceInfo is missing, the device fields stay null; iotId
            // also stays null when bindResultInfo is absent.
            mBundle = intent.getBundleExtra("bundle_add_device");
            if (null != mBundle) {
                mDeviceInfo = (DeviceInfo) mBundle.getSerializable("DeviceInfo");
                if (null != mDeviceInfo) {
                    mDeviceName = mDeviceInfo.deviceName;
                    mProductKey = mDeviceInfo.productKey;
                    if (null != mDeviceInfo.bindResultInfo) {
                        iotId = mDeviceInfo.bindResultInfo.iotId;
                    }

                    // Records the device in the local store with state 1 when the screen opens,
                    // before any server bind has finished.
                    DeviceNewBean deviceNewBean = new DeviceNewBean();
                    deviceNewBean.setIotId(iotId);
                    deviceNewBean.setState(1);
                    DeviceNewStore.getInstance().insertBean(deviceNewBean);
                    LogUtil.i("BindManager", "initData--iotId:" + iotId + "--mDeviceName:" + mDeviceName + "--mProductKey:" + mProductKey);
                }
            }
        }

        // Without a product key neither request runs, so updateUI is never called, the grid stays
        // empty, mUpdateNameItem stays null and OK binds without a group.
        if (mProductKey != null) {
            DeviceManager.getInstance().getProductType(mProductKey, this);
            DeviceManager.getInstance().getBindDeviceGroupList(this);
        }

        // Every bind success path goes through notice2HomePage, which posts this runnable.
        runnable = () -> onFinished();
        // Stops BindManager's running disposable on entering this screen.
        BindManager.getInstance().stopDisposable();
    }

    @Override
    public void initView() {
        mBackIv = findViewById(R.id.iv_back);
        mTitleTv = findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.connect_the_device);
        mOKBtn = findViewById(R.id.btn_ok);
        mCancelBtn = findViewById(R.id.btn_cancel);
        TextPaint paint = mCancelBtn.getPaint();
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mDeviceGroupRv = findViewById(R.id.rv_group);
        mIpcNameEt = findViewById(R.id.et_ipc_name);
        mRoomQuickAdapter = new RoomQuickAdapter(data);
        // Three columns; each item's getSpanSize sets how many columns it occupies.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mDeviceGroupRv.setLayoutManager(gridLayoutManager);
        mRoomQuickAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Indexes data directly, so data and the adapter must hold the same list.
                return data.get(position).getSpanSize();
            }
        });
        mDeviceGroupRv.setAdapter(mRoomQuickAdapter);


    }

    /**
     * Posting runs onFinished on mHandler's thread, whichever thread the bind callback arrived on.
     */
    public void notice2HomePage() {
        mHandler.post(runnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // reload the groups after a new one may have been added
        if (requestCode == REQUEST_ADD_ROOM) {
            DeviceManager.getInstance().getBindDeviceGroupList(this);
        }
    }

    public int groupID;

    @Override
    public void onBindDeviceSuccess(String result) {
        Log.i(TAG, "onBindDeviceSuccess:" + result);
        notice2HomePage();
    }

    @Override
    public void onBindDeviceError(Throwable e) {
        Log.e(TAG, "onBindDeviceError:" + e.toString());
        // One retry with the same arguments and a new listener; a second failure hides the dialog,
        // shows a toast with the error message, and leaves the screen open.
        DeviceManager.getInstance().bindDevice(iotId, groupID, mDeviceName, mProductKey, new NetworkCallBack.BindDeviceListener() {
            @Override
            public void onBindDeviceSuccess(String result) {
                notice2HomePage();
            }

            @Override
            public void onBindDeviceError(Throwable e) {
                dismissLoadingDialog();
                ToastUtil.showLong(AddgUpdateToServerActivity.this, getString(R.string.binding_failed) + e.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a finish that is still queued, so onFinished cannot run after destruction.
        mHandler.removeCallbacks(runnable);
    }

    public static final int REQUEST_ADD_ROOM = 1024;

    @Override
    public void onBindDeviceNotGroupSuccess(String result) {
        Log.i(TAG, "onBindDeviceNotGroupSuccess:" + result);
        notice2HomePage();
    }

    @Override
    public void onBindDeviceNotGroupError(Throwable e) {
        Log.e(TAG, "onBindDeviceNotGroupError:" + e.toString());
        // Same single retry as the grouped path, without a group.
        DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, new NetworkCallBack.BindDeviceNotGroupListener() {
            @Override
            public void onBindDeviceNotGroupSuccess(String result) {
                notice2HomePage();
            }

            @Override
            public void onBindDeviceNotGroupError(Throwable e) {
                dismissLoadingDialog();
                ToastUtil.showLong(AddgUpdateToServerActivity.this, getString(R.string.binding_failed) + e.getMessage());
            }
        });
    }


    @Override
    public void onGroupListSuccess(List<BindDeviceGroup> dataEntities) {
        // Replaces the stored list and rebuilds the grid; the error callback below leaves the grid
        // as it was.
        mBindDeviceGroupList = dataEntities;
        int size = dataEntities.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                LogUtil.i(TAG, "dataEntity:" + mBindDeviceGroupList.get(i).toString());
            }
        }
        updateUI();

    }

    @Override
    public void onGroupListError(Throwable e) {

    }

    public void updateUI() {
        // Each rebuild resets the selection, so a pick made before opening AddGroupActivity is
        // replaced by index 0 when the list reloads.
        data.clear();
        if (mBindDeviceGroupList != null && mBindDeviceGroupList.size() > 0) {
            int datasize = mBindDeviceGroupList.size();
            for (int i = 0; i < datasize; i++) {
                UpdateNameItem roomOrSafie = new UpdateNameItem(1, mBindDeviceGroupList.get(i));
                data.add(roomOrSafie);
            }
        }
        UpdateNameItem roomOrSafie = new UpdateNameItem(2, "");
        data.add(roomOrSafie);
        // With groups present, index 0 is the first group; with none, it is the add entry.
        if (data.size() > 0) {
            mUpdateNameItem = data.get(0);
            mUpdateNameItem.setSelected(true);
        }
        if (mRoomQuickAdapter != null) {
            mRoomQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProductTypeSuccess(ProductTypeFromPK productTypeFromPK) {
        // The product name fills the nickname field and is the baseline OK compares against to
        // decide whether to rename.
        if (productTypeFromPK != null) {
            mProductName = productTypeFromPK.getProductKeyName();
            LogUtil.i("BindManager", "productTypeFromPK:" + mProductName);
            if (mIpcNameEt != null) {
                mIpcNameEt.setText(mProductName);
            }
        }
    }

    @Override
    public void onProductTypeError(Throwable e) {

    }

    public void reNickName(String iotId, String newName) {
        // Only a null name is rejected; the caller's trimmed text, even when empty, is sent.
        if (newName == null) {
            ToastUtil.showLong(AddgUpdateToServerActivity.this, R.string.name_cannot_null);
            return;
        }
        // Both outcomes are only logged; a failed rename does not stop the bind or the screen from
        // closing.
        APIManager.getInstance().setDeviceNickName(iotId, newName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i(TAG, "onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i(TAG, "onResponse:" + ioTResponse.getData().toString());
            }
        });
    }


}
