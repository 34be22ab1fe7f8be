/*
 * Shows a list of received shared devices, each with a sharer's user name and an iotId, and lets
 * the user unbind one. The list is refilled on each onResume through ShareModel, which reports
 * back through the two listener methods this fragment registers in initData. Those callbacks
 * switch between the RecyclerView and the empty-state layout. Unbinding takes three steps. A child
 * click stores the row's position, sharer name and iotId and opens the confirm dialog. An EventBus
 * event then starts the cloud unbind request, and only a 200 response leads on to
 * ShareModel.unBindShareDevice, whose success removes the row.
 */
package com.bravetra.qiot.camera.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.adapter.ReceiveDeviceAdapter;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.APIManager;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveDeviceFragment extends Fragment
        implements NetworkCallBack.GetReceiveDeviceListListener, NetworkCallBack.UnBindShareDeviceListener {
    public RecyclerView recyclerView;
    public ReceiveDeviceAdapter adapter;
    /**
     * Backing list handed to the adapter in initView; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps the same object.
     */
    public List<ReceiveDeviceBean> deviceInfoBeanList = new ArrayList<>();
    public LinearLayout noDeviceLayout;
    public ShareModel shareModel;
    public ConfirmDialog confirmDialog;
    /**
     * Stays -1 until a row's child view is clicked; onRequestBind and unBindShareDeviceSuccess
     * both index the list with it, so they rely on that click having happened first.
     */
    public int indexPosition = -1;
    /**
     * iotId and userName are copied from the clicked row and passed to
     * ShareModel.unBindShareDevice once the cloud unbind returns 200.
     */
    public String iotId;
    public String userName;
    public boolean isVisibility;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_device, container, false);
        // Paired with unRegister in onDestroyView, so events only reach this fragment while its
        // view exists.
        EventBusManager.register(this);
        initView(view);
        initData();
        // Set true here and in onResume, false in onStop. onEventBus drops every event while it is false.
        isVisibility = true;
        return view;
    }

    /**
     * Runs after initView; the fragment becomes both ShareModel listeners here, and onDestroyView
     * sets both back to null.
     */
    private void initData() {
        shareModel = new ShareModel();
        shareModel.setReceiveDeviceListListener(this);
        shareModel.setUnBindShareDeviceListener(this);
    }

    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        noDeviceLayout = view.findViewById(R.id.no_device_layout);
        adapter = new ReceiveDeviceAdapter(deviceInfoBeanList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        confirmDialog = new ConfirmDialog(getContext());
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            indexPosition = position;
            userName = deviceInfoBeanList.get(position).getSharerUserName();
            iotId = deviceInfoBeanList.get(position).getIotId();
            // The dialog is shown before its title and body are set; the user's confirmation
            // arrives later as an EventBus event handled in onEventBus.
            confirmDialog.show();
            confirmDialog.setTitle(getContext().getResources().getString(R.string.unbind));
            confirmDialog.setBody(getContext().getResources().getString(R.string.confirm_unbind));
        });
    }


    @Override
    public void getReceiveDeviceListSuccess(List<ReceiveDeviceBean> receiveDeviceBeans) {
        // A null or empty result only swaps to the empty layout without clearing the list, which
        // relies on onResume having cleared it before the request.
        if (receiveDeviceBeans == null || receiveDeviceBeans.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            // Example: three beans returned, so the list is emptied and refilled with those three,
            // given to the adapter again, and the RecyclerView is shown.
            deviceInfoBeanList.clear();
            deviceInfoBeanList.addAll(receiveDeviceBeans);
            adapter.setList(deviceInfoBeanList);
            recyclerView.setVisibility(View.VISIBLE);
            noDeviceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getReceiveDeviceListError(Throwable throwable) {
        ToastUtil.shortToast(getActivity(), throwable.getMessage());
    }

    @Override
    public void unBindShareDeviceSuccess(Boolean aBoolean) {
        // Example: with two rows and indexPosition 1, one row remains and the list stays visible;
        // with one row, the list becomes empty and the empty layout is shown. A false result
        // changes nothing.
        if (aBoolean) {
            deviceInfoBeanList.remove(indexPosition);
            adapter.notifyItemRemoved(indexPosition);
            if (deviceInfoBeanList.size() > 0) {
                adapter.setList(deviceInfoBeanList);
                recyclerView.setVisibility(View.VISIBLE);
                noDeviceLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
            }
            // Tells other EventBus subscribers, with id 10, that a device was unbound.
            EventBusManager.post(new EventBusBean.Builder().id(10).build());
        }

    }

    @Override
    public void unBindShareDeviceError(Throwable throwable) {
        ToastUtil.shortToast(getActivity(), throwable.getMessage());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both listeners stops ShareModel results from reaching this fragment after its
        // views are gone.
        shareModel.setReceiveDeviceListListener(null);
        shareModel.setUnBindShareDeviceListener(null);
        EventBusManager.unRegister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        if (eventBusBean==null||!isVisibility){
            return;
        }
        // id 0 confirms the unbind dialog, id 6 asks for a reload of the list
        if (eventBusBean.getId() == 0 && eventBusBean.getIntMsg() == 1) {
            onRequestBind();
        }
        if (eventBusBean.getId() == 6 && eventBusBean.getIntMsg() == 1) {
            // The refilled list arrives later through getReceiveDeviceListSuccess.
            deviceInfoBeanList.clear();
            shareModel.getUserInvitedList();
        }
    }

    private void onRequestBind() {
        // The iotId for the cloud request is read from the row at indexPosition, while the
        // follow-up ShareModel call uses the fields saved at click time; a failure or a non-200
        // code shows the unbind_fail toast and leaves the list untouched.
        APIManager.getInstance().requestUnbind(deviceInfoBeanList.get(indexPosition).getIotId(),
                new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        ToastUtil.shortToast(getActivity(), getContext().getResources().getString(R.string.unbind_fail));
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        if (response.getCode() == 200) {
                            shareModel.unBindShareDevice(userName, iotId);
                        } else {
                            ToastUtil.shortToast(getActivity(), getContext().getResources().getString(R.string.unbind_fail));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibility = true;
        // Reloads on every resume, including the first one after onCreateView, so the list
        // reflects the server each time the fragment returns.
        deviceInfoBeanList.clear();
        shareModel.getUserInvitedList();
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisibility=false;
    }
}
