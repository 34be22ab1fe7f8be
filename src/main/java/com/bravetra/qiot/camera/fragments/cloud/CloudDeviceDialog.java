/*
 * Lets the user pick which device a cloud storage purchase is for. When the view is created the
 * list starts empty; initData then asks a new StorageModel for the device list, and the result
 * comes back through onBuyDeviceListSuccess or onBuyDeviceListError, because this dialog registers
 * itself as the listener. Tapping a row, or a child view in it, goes to checkEvent, which marks
 * that row as the only selected one and copies its device id, nickname and label into the shared
 * CloudChinaPay. OK then hands that object to the host's showCloudDetailDialog, or shows a toast
 * if no row has been picked yet.
 */
package com.bravetra.qiot.camera.fragments.cloud;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.order.CloudStorageServiceActivity;
import com.bravetra.qiot.camera.adapter.CloudDeviceAdapter;
import com.bravetra.qiot.camera.bean.CloudChinaPay;
import com.bravetra.qiot.camera.bean.CloudPayDevice;
import com.bravetra.qiot.camera.bean.QCYMultipleItem;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.StorageModel;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.CloudPayView;

import java.util.ArrayList;
import java.util.List;

public class CloudDeviceDialog extends DialogFragment implements NetworkCallBack.BuyDeviceListListener {
    public RecyclerView mRecyclerView;
    public CloudDeviceAdapter mQCYItemQuickAdapter;
    public List<QCYMultipleItem> mData = new ArrayList<>();
    public TextView mOKBtn;
    public ImageView mCloseIv;
    public CloudPayView mCloudPayView;
    public CloudChinaPay mCloudChinaPay;
    public String iotId;
    /**
     * Stays null until checkEvent accepts a position, and the OK handler tests it to decide
     * between moving on and showing the toast.
     */
    public QCYMultipleItem mSelectedItem;
    public StorageModel storageModel;
    public LinearLayout noDeviceLayout;
    public TextView mDeviceTipTv;

    private void initData() {
        if (mCloudChinaPay != null) {
            mCloudPayView.initData(mCloudChinaPay);
        }
        // A new model is created on every initData, and the listener is set before the request, so
        // the reply reaches this dialog.
        storageModel = new StorageModel();
        storageModel.setBuyDeviceListListener(this);
        storageModel.onBuyDeviceList();

    }

    private void initListener() {
        mCloseIv.setOnClickListener(view -> dismiss());
        // Row clicks and child clicks both go to checkEvent, so selection works the same whichever
        // part of a row is tapped.
        mQCYItemQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkEvent(position);
        });
        mQCYItemQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            checkEvent(position);
        });
        mOKBtn.setOnClickListener(view -> {
            if (mSelectedItem != null) {
                dismiss();
                if (getActivity() != null && getActivity() instanceof CloudStorageServiceActivity) {
                    ((CloudStorageServiceActivity) getActivity()).showCloudDetailDialog(mCloudChinaPay);
                }
            } else {
                ToastUtil.showLong(getActivity(), R.string.please_select_a_device);
            }
        });
    }

    public static CloudDeviceDialog newInstance() {
        return new CloudDeviceDialog();
    }

    public void setData(CloudChinaPay mCloudChinaPay) {
        this.mCloudChinaPay = mCloudChinaPay;
        // The whole object is logged as JSON through Gson.
        LogUtil.e("mCloudChinaPay----" + new Gson().toJson(mCloudChinaPay));
        if (mCloudPayView != null) {
            mCloudPayView.initData(mCloudChinaPay);
        }
    }

    /**
     * A position at or beyond the list size is ignored; otherwise every row's flag is cleared
     * first, so at most one row ends up selected. Example: with three rows and position 1, all
     * three are cleared, then row 1 is set and becomes mSelectedItem.
     */
    public void checkEvent(int position) {
        int size = mData.size();
        if (size > position) {
            for (int i = 0; i < size; i++) {
                CloudPayDevice.ConvertDTO convertDTO = mData.get(i).mCloudPayDevice;
                // Rows without a device object are skipped when clearing, rather than
                // dereferenced.
                if (convertDTO != null) {
                    convertDTO.setSelected(false);
                }
            }
            mSelectedItem = mData.get(position);
            mSelectedItem.mCloudPayDevice.setSelected(true);
            iotId = mSelectedItem.mCloudPayDevice.getIotId();
            if (mCloudChinaPay != null) {
                // mCloudChinaPay is the reference given to setData, so these writes are seen by
                // every holder of that object, including the detail dialog it is passed to next.
                mCloudChinaPay.iotId = mSelectedItem.mCloudPayDevice.getIotId();
                mCloudChinaPay.deviceName = mSelectedItem.mCloudPayDevice.getNickName();
                mCloudChinaPay.tip = mSelectedItem.mCloudPayDevice.getStrLabel();
            }
            // The whole list is refreshed so that the row selected before is redrawn without its
            // mark.
            mQCYItemQuickAdapter.notifyDataSetChanged();
        }
    }

    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.rv_list);
        mQCYItemQuickAdapter = new CloudDeviceAdapter(getContext(), mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        noDeviceLayout = view.findViewById(R.id.no_device_layout);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mQCYItemQuickAdapter);
        mOKBtn = view.findViewById(R.id.btn_ok);
        mCloseIv = view.findViewById(R.id.iv_close);
        mCloudPayView = view.findViewById(R.id.cloudpayview);
        mCloudPayView.showDetailLayout(false);
        mDeviceTipTv = view.findViewById(R.id.tv_pay_device_tip);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater tempInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        View view = tempInflater.inflate(R.layout.dialog_cloud_device, viewGroup, false);
        initView(view);
        initListener();
        initData();
        return view;
    }

    @Override
    public void onBuyDeviceListSuccess(CloudPayDevice cloudPayDevice) {
        // The list is cleared before it is refilled, so a repeated reply replaces the rows instead
        // of appending to them.
        mData.clear();
        for (CloudPayDevice.ConvertDTO keeperList : cloudPayDevice.getConvert()) {
            mData.add(new QCYMultipleItem(keeperList));
        }
        // With no devices the empty-state layout replaces both the list and the tip; the adapter
        // is notified only in the other branch, where the list is shown.
        if (mData.size() == 0) {
            noDeviceLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mDeviceTipTv.setVisibility(View.GONE);
        } else {
            noDeviceLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mDeviceTipTv.setVisibility(View.VISIBLE);
            mQCYItemQuickAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBuyDeviceListError(Throwable throwable) {
        LogUtil.e("onBuyDeviceListError----" + throwable);
        // The reply can arrive after the dialog has been detached, and getString and getActivity
        // need an attached fragment, so the toast is shown only while it is added.
        if (isAdded()) {
            // The exception message is appended directly after the localized failure text.
            ToastUtil.showLong(getActivity(), getString(R.string.server_failed_to_get_data) + throwable.getMessage());
        }
    }
}
