/*
 * Shows the devices returned by ShareModel's my-device request and opens the share screen for the
 * row that is tapped. onResume shows the loading dialog and requests the list, and the success and
 * error callbacks dismiss the dialog. On success the adapter is filled, or an empty-state layout
 * is shown. Refresh events arriving through the event bus trigger the same request, but only while
 * isVisibility is true, between view creation or resume and the next pause. Event bus registration
 * and the model listener are set in onCreateView and initData and released in onDestroyView.
 */
package com.bravetra.qiot.camera.fragments;

import android.content.Intent;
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

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.mine.ShareDeviceActivity;
import com.bravetra.qiot.camera.adapter.MyDeviceAdapter;
import com.bravetra.qiot.camera.bean.MyDeviceBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.ShareModel;
import com.bravetra.qiot.camera.view.BaseLoadingDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDeviceFragment extends Fragment implements NetworkCallBack.OnMyDeviceListener {
    /**
     * Shared with the adapter; click handling reads the tapped entry from this list by position.
     */
    public List<MyDeviceBean> deviceInfoBeanList = new ArrayList<>();
    public ShareModel shareModel;
    public MyDeviceAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout noDeviceLayout;
    public BaseLoadingDialog loadingDialog;
    public boolean isVisibility;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_device, container, false);
        // Paired with unRegister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBusManager.register(this);
        initView(view);
        initData();
        isVisibility = true;
        return view;
    }

    private void initView(View view) {
        loadingDialog = new BaseLoadingDialog(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        noDeviceLayout = view.findViewById(R.id.no_device_layout);
        adapter = new MyDeviceAdapter(deviceInfoBeanList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Reuses the host activity's intent and retargets it, so any extras it already carries
            // are sent along with the ones added here.
            Intent mIntent = getActivity().getIntent();
            mIntent.setClass(getActivity(), ShareDeviceActivity.class);
            mIntent.putExtra("iotId", deviceInfoBeanList.get(position).getIotId());
            mIntent.putExtra("deviceName", deviceInfoBeanList.get(position).getNickName());
            mIntent.putExtra("productImage", deviceInfoBeanList.get(position).getCategoryImage());
            // The authority list is cast to Serializable so it can go into the intent as an extra.
            mIntent.putExtra("newRolesList", (Serializable) deviceInfoBeanList.get(position).getAuthority());
            startActivity(mIntent);
        });
    }

    private void initData() {
        shareModel = new ShareModel();
        shareModel.setMyDeviceListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks touch views and the dialog, so the listener is cleared once the view is
        // gone.
        shareModel.setMyDeviceListener(null);
        EventBusManager.unRegister(this);
    }

    // 添加订阅事件，并且运行到主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        if (eventBusBean != null) {
            // Events are acted on only between view creation or resume and the next onPause.
            if (isVisibility) {
                // Only an event with id 6 and int message 1 reloads the list; every other event is
                // ignored.
                if (eventBusBean.getId() == 6 && eventBusBean.getIntMsg() == 1) {
                    shareModel.GetMyDeviceShare();
                }
            }
        }
    }

    @Override
    public void onMyDeviceSuccess(List<MyDeviceBean> data) {
        loadingDialog.dismiss();
        // A null or empty result shows the empty layout and leaves the previous entries in
        // deviceInfoBeanList untouched.
        if (data != null && data.size() > 0) {
            // The list is cleared and refilled in place rather than replaced, keeping the same
            // list that click handling reads.
            deviceInfoBeanList.clear();
            deviceInfoBeanList.addAll(data);
            adapter.setList(deviceInfoBeanList);
            recyclerView.setVisibility(View.VISIBLE);
            noDeviceLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMyDeviceError(Throwable e) {
        loadingDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibility = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisibility = true;
        // Every resume shows the dialog and fetches again; the dialog closes only when one of the
        // two callbacks fires.
        loadingDialog.show();
        shareModel.GetMyDeviceShare();
    }
}
