/*
 * Final screen of the quick add flow: it reads the DeviceInfo from its arguments and stores the
 * device's iotId locally. It then asks the device manager for the product type and the user's
 * groups. The groups fill a three-column grid that ends in an add-room entry, and one entry is
 * kept selected in mUpdateNameItem. OK binds the device to the selected group, or to none, and may
 * rename it; back and cancel bind it to no group. Each bind success posts the shared runnable to
 * mHandler, which sends the event and finishes, and each bind failure is retried once before a
 * toast.
 */
package com.bravetra.qiot.camera.fragments.addQuick;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.add.DeviceBindResultInfo;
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
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.manager.DeviceManager;
import com.bravetra.qiot.camera.manager.DeviceNewStore;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新名称
 */
public class QuickGUpdateNameFragment extends BaseQuickFragment implements NetworkCallBack.ProductTypeListener, NetworkCallBack.BindDeviceGroupListener, NetworkCallBack.BindDeviceListener, NetworkCallBack.BindDeviceNotGroupListener {

    public RecyclerView mDeviceGroupRv;
    public XEditText mIpcNameEt;
    public ImageView mBackIv;
    public TextView mTitleTv;
    public TextView mOKBtn;
    public TextView mCancelBtn;
    public DeviceModel mDeviceModel;


    /**
     * Taken from the bind result in initData and passed to every bind and rename call.
     */
    public String iotId;
    public DeviceInfo mDeviceInfo;
    public String mProductKey;
    /**
     * Device name from DeviceInfo; the bind calls send this value, not the text typed into the
     * name field.
     */
    public String mDeviceName;
    /**
     * Set by onProductTypeSuccess and also put into the name field, so OK skips the rename while
     * the field still holds it.
     */
    public String mProductName;

    /**
     * Set from the selected group when OK is pressed, and reused by the retry in
     * onBindDeviceError.
     */
    public int groupID;
    public List<BindDeviceGroup> mBindDeviceGroupList;
    public RoomQuickAdapter mRoomQuickAdapter;
    /**
     * Selected grid entry; updateUI resets it to the first entry, item clicks change it, and it
     * stays null until a group list arrives.
     */
    public UpdateNameItem mUpdateNameItem;

    /**
     * Request code for AddGroupActivity; onActivityResult reloads the groups on it whatever the
     * result code is.
     */
    public static final int REQUEST_ADD_ROOM = 1024;


    /**
     * initData reads a serializable "DeviceInfo" from this bundle; without it mProductKey stays
     * null and neither the product type nor the group list is requested.
     */
    public static QuickGUpdateNameFragment newInstance() {
        QuickGUpdateNameFragment args = new QuickGUpdateNameFragment();
        args.setArguments(new Bundle());
        return args;
    }

    @Override
    public View bindLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_config_update_name, container, false);
    }

    public BaseLoadingDialog loadingDialog;


    /**
     * Returns early once the fragment is detached, so a callback that arrives late leaves the
     * dialog alone.
     */
    public void dismissLoadingDialog() {
        if (!isAdded()) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        mBundle = getArguments();
        if (mBundle != null) {
            mDeviceInfo = (DeviceInfo) mBundle.getSerializable("DeviceInfo");
            if (mDeviceInfo != null) {
                mDeviceName = mDeviceInfo.deviceName;
                mProductKey = mDeviceInfo.productKey;
                DeviceBindResultInfo bindResultInfo = mDeviceInfo.bindResultInfo;
                // Without a bind result, iotId keeps its current value, which is null on the first
                // call, and that value is what gets stored and later bound.
                iotId = (bindResultInfo != null) ? bindResultInfo.iotId : iotId;
                DeviceNewBean bean = new DeviceNewBean();
                bean.setIotId(iotId);
                bean.setState(1);
                DeviceNewStore.getInstance().insertBean(bean);//数据存到本地库

                LogUtil.e("QDeviceAddBusiness", "initData--iotId:" + iotId + "--mDeviceName:" + mDeviceName + "--mProductKey" + mProductKey);
                // The name field may not be bound yet; onProductTypeSuccess later overwrites this
                // text with the product name.
                if(mIpcNameEt != null) {
                    mIpcNameEt.setText(mDeviceName);
                }
            }
        }
        mDeviceModel = new DeviceModel();
        // Both requests are made only when there is a product key, and their answers come back
        // through this fragment's listener methods.
        if (mProductKey != null) {
            DeviceManager.getInstance().getProductType(mProductKey, this);
            DeviceManager.getInstance().getBindDeviceGroupList(this);
        }
        // onFinished runs through this Runnable, which notice2HomePage posts to mHandler, so every
        // bind success path finishes on the handler's thread. onDestroy removes a pending one, and
        // onFinished returns once the fragment is detached, so a success that arrives after
        // teardown does not post the event or finish.
        runnable = () -> onFinished();
    }


    @Override
    public void initListener() {
        mOKBtn.setOnClickListener(v -> {
            showLoadingDialog();
            // The stored group id is cleared to 0 before every bind, as it is on back and cancel.
            SPManager.setGroupID(0);
            if (mUpdateNameItem != null && mUpdateNameItem.mBindDeviceGroup != null) {
                groupID = mUpdateNameItem.mBindDeviceGroup.id;
                DeviceManager.getInstance().bindDevice(iotId, groupID, mDeviceName, mProductKey, this);
            } else {
                DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, this);

            }
            // The rename request goes out right after the bind request, without waiting for it;
            // its result only reaches the log, so finishing depends on the bind alone.
            if (null != mIpcNameEt) {
                String newName = mIpcNameEt.getText().toString().trim();
                // If the prefilled product name is left unchanged, the trimmed text equals it and
                // no rename is sent; any edited name is sent.
                if (mProductName != null && newName.equals(mProductName)) return;
                reNickName(iotId, newName);
            }
        });
        mBackIv.setOnClickListener(v -> {
            onSetDefaultGroup();
        });
        mCancelBtn.setOnClickListener(v -> {
            onSetDefaultGroup();
        });
        mRoomQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (data != null && data.size() > position) {
                // The last entry is the add-room entry added by updateUI, so tapping it opens the
                // add-group screen instead of selecting it; with two groups, position 2 opens it
                // and positions 0 and 1 select.
                if (position == data.size() - 1) {
                    Intent intent = new Intent(getActivity(), AddGroupActivity.class);
                    startActivityForResult(intent, REQUEST_ADD_ROOM);
                } else {
                    // Selection is exclusive: every flag is cleared before the tapped entry is
                    // marked.
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        data.get(i).setSelected(false);
                    }
                    mUpdateNameItem = data.get(position);
                    mUpdateNameItem.setSelected(true);
                }
            }
            mRoomQuickAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Back and cancel both bind without a group and skip the rename, and they reach finish through
     * the same success and retry path as OK.
     */
    private void onSetDefaultGroup() {
        LogUtil.e("--onSetDefaultGroup--");
        showLoadingDialog();
        SPManager.setGroupID(0);
        DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, this);
    }

    @Override
    public void initView(View rootView) {

        mBackIv = rootView.findViewById(R.id.iv_back);
        mTitleTv = rootView.findViewById(R.id.tv_title);
        mTitleTv.setText(R.string.connect_the_device);
        mOKBtn = rootView.findViewById(R.id.btn_ok);
        mCancelBtn = rootView.findViewById(R.id.btn_cancel);
        mCancelBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//获取文本的画笔工具，设置绘制形式（下划线）
        mDeviceGroupRv = rootView.findViewById(R.id.rv_group);
        mIpcNameEt = rootView.findViewById(R.id.et_ipc_name);
        // data is handed to the adapter here, and updateUI later refills that field in place
        // rather than replacing it.
        mRoomQuickAdapter = new RoomQuickAdapter(data);
        // Three columns; each entry's getSpanSize, looked up in data by position, decides how many
        // of them it fills.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mDeviceGroupRv.setLayoutManager(manager);
        mRoomQuickAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return data.get(position).getSpanSize();
            }
        });
        mDeviceGroupRv.setAdapter(mRoomQuickAdapter);
        loadingDialog = new BaseLoadingDialog(getContext());

    }

    /**
     * Grid entries: one per group, then the add-room entry last.
     */
    public List<UpdateNameItem> data = new ArrayList<>();


    /**
     * Bound to the looper of the thread that creates the fragment, which is where the posted
     * runnable runs.
     */
    public Handler mHandler = new Handler();
    private void onFinished() {
        if (!isAdded()) return;
        EventBusManager.post(new EventBusBean.Builder().id(10).build());
        dismissLoadingDialog();
        finish();
    }

    public Runnable runnable;

    public void notice2HomePage() {
        mHandler.post(runnable);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_ROOM) {
            // A new group list goes through updateUI, which also moves the selection back to the
            // first entry.
            DeviceManager.getInstance().getBindDeviceGroupList(this);
        }
    }

    @Override
    public void onBindDeviceError(Throwable error) {
        Log.e(QDeviceAddBusiness.TAG, "onBindDeviceError:" + error.toString());
        // The first grouped bind failure retries once with the same groupID and a separate
        // listener. A second failure closes the loading dialog and shows a toast, so this path is
        // retried at most once.
        DeviceManager.getInstance().bindDevice(iotId, groupID, mDeviceName, mProductKey, new NetworkCallBack.BindDeviceListener() {
            @Override
            public void onBindDeviceError(Throwable error) {
                dismissLoadingDialog();
                if (!isAdded()) return;
                ToastUtil.showLong(getActivity(), getString(R.string.binding_failed) + error.getMessage());
            }

            @Override
            public void onBindDeviceSuccess(String response) {
                notice2HomePage();
            }
        });
    }

    /**
     * Same single retry as the grouped path, but without a group; it covers OK with no selected
     * group as well as back and cancel.
     */
    @Override
    public void onBindDeviceNotGroupError(Throwable error) {
        Log.e(QDeviceAddBusiness.TAG, "onBindDeviceNotGroupError:" + error.toString());
        DeviceManager.getInstance().bindDeviceNotGroup(iotId, mDeviceName, mProductKey, new NetworkCallBack.BindDeviceNotGroupListener() {
            @Override
            public void onBindDeviceNotGroupError(Throwable error) {
                dismissLoadingDialog();
                if (!isAdded()) return;
                ToastUtil.showLong(getActivity(), getString(R.string.binding_failed) + error.getMessage());
            }

            @Override
            public void onBindDeviceNotGroupSuccess(String response) {
                notice2HomePage();
            }
        });
    }

    @Override
    public void onBindDeviceNotGroupSuccess(String response) {
        Log.i(QDeviceAddBusiness.TAG, "onBindDeviceNotGroupSuccess:" + response);
        notice2HomePage();
    }

    @Override
    public void onBindDeviceSuccess(String response) {
        Log.i(QDeviceAddBusiness.TAG, "onBindDeviceSuccess:" + response);
        notice2HomePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }

    /**
     * On failure the grid stays as it was; before any list has arrived it is empty with no
     * add-room entry, and OK then binds without a group.
     */
    @Override
    public void onGroupListError(Throwable error) {

    }

    /**
     * Each response replaces the stored list, including the reload after a room is added.
     */
    @Override
    public void onGroupListSuccess(List<BindDeviceGroup> response) {
        mBindDeviceGroupList = response;
        int size = mBindDeviceGroupList.size();
        // An empty list still rebuilds the grid, so the add-room entry is offered.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                BindDeviceGroup dataEntity = mBindDeviceGroupList.get(i);
                LogUtil.i(QDeviceAddBusiness.TAG, "dataEntity:" + dataEntity.toString());
            }
        }
        updateUI();
    }

    /**
     * A failure leaves whatever initData put into the name field.
     */
    @Override
    public void onProductTypeError(Throwable error) {
    }

    @Override
    public void onProductTypeSuccess(ProductTypeFromPK response) {
        LogUtil.i(QDeviceAddBusiness.TAG, "productTypeFromPK:" + response.toString());
        if (response != null) {
            // The product name replaces the device name in the field and becomes the value that OK
            // compares against.
            mProductName = response.getProductKeyName();
            if (mIpcNameEt != null) {
                mIpcNameEt.setText(mProductName);
            }
        }
    }

    /**
     * Sends the new nickname for iotId; success and failure are only logged, so a failed rename
     * does not stop the flow.
     */
    public void reNickName(String iotId, String nickName) {
        if (nickName == null) {
            ToastUtil.showLong(getActivity(), R.string.name_cannot_null);
            return;
        }
        APIManager.getInstance().setDeviceNickName(iotId, nickName, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.i("QDeviceAddBusiness", "onFailure");
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.i("QDeviceAddBusiness", "onResponse:" + ioTResponse.getData().toString());
            }
        });
    }

    /**
     * Does nothing once the fragment is detached, or before initView has created the dialog.
     */
    public void showLoadingDialog() {
        if (!isAdded()) return;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * The first argument is 2 here and 1 for the group entries built in updateUI.
     */
    private UpdateNameItem createRoom() {
        return new UpdateNameItem(2, "");
    }

    /**
     * Rebuilds data from the stored group list, so repeated calls never duplicate entries: two
     * groups give three entries, with the group entries first.
     */
    public void updateUI() {
        data.clear();
        UpdateNameItem nameItem;
        if (mBindDeviceGroupList != null) {
            if (mBindDeviceGroupList.size() > 0) {
                int size = mBindDeviceGroupList.size();
                for (int i = 0; i < size; i++) {
                    UpdateNameItem item = new UpdateNameItem(1, mBindDeviceGroupList.get(i));
                    data.add(item);
                }
            }
        }
        nameItem = createRoom();
        data.add(nameItem);
        // This is always true here, because the add-room item was just added. The first entry is
        // preselected, so OK uses the first group (with no groups it binds without one) unless
        // the user picks another.
        if (data.size() > 0) {
            UpdateNameItem item = data.get(0);
            item.setSelected(true);
            mUpdateNameItem = item;
        }
        // May run before initView creates the adapter; data is still filled and is shown once the
        // adapter is set.
        if (mRoomQuickAdapter != null) {
            mRoomQuickAdapter.notifyDataSetChanged();
        }
    }
}
