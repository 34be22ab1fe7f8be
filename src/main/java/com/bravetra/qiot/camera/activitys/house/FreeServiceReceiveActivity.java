/*
 * Loads the device list through DeviceModel and keeps only devices whose owned value is not 0. It
 * shows them in a list or, when none remain, a no-device layout. Tapping a row opens
 * FreeServiceDetailActivity for its iotId, and tapping its receive button remembers the row and
 * opens a confirm dialog. A confirming event then requests the free tier for that row's device. On
 * success it broadcasts event 10, opens ReceiveSuccessActivity with the end date and remaining
 * quota, and finishes. DeviceModel reports back through the two listener interfaces, attached in
 * initData and detached in onDestroy.
 */
package com.bravetra.qiot.camera.activitys.house;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.FreeServiceAdapter;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.FreeServiceReceiveBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.eventbus.EventBusManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FreeServiceReceiveActivity extends BaseToolActivity implements NetworkCallBack.GetFreeTierListener, NetworkCallBack.GetIotDeviceListListener {

    public RecyclerView recyclerView;
    public LinearLayout noDeviceLayout;
    public FreeServiceAdapter freeServiceAdapter;
    /**
     * Backing list handed to the adapter in initView; it is refilled in place, so positions
     * reported by the adapter index straight into it.
     */
    public List<DeviceListAiBean> deviceListAiBeanList = new ArrayList<>();
    public ConfirmDialog confirmDialog;
    /**
     * Index of the row whose receive button was last tapped; the confirmed claim reads the device
     * at this index.
     */
    public int clickPosition = 0;
    public DeviceModel deviceModel;
    /**
     * Device id from the launching intent; when it matches a listed device, that device gets
     * setSingleDevice(true).
     */
    public String iotId;

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.cloud_storage_experience_activities));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        noDeviceLayout = findViewById(R.id.no_device_layout);

        freeServiceAdapter = new FreeServiceAdapter(deviceListAiBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(FreeServiceReceiveActivity.this));
        recyclerView.setAdapter(freeServiceAdapter);
        // Only taps on the receive view are handled, and the row index is saved before the dialog
        // opens so the later confirmation can find the device.
        freeServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.receive) {
                clickPosition = position;
                confirmDialog.show();
                confirmDialog.setTitle(getResources().getString(R.string.free_collection_of_cloud_services));
                confirmDialog.setBody(getResources().getString(R.string.confirm_receive_service));
            }
        });

        freeServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(FreeServiceReceiveActivity.this, FreeServiceDetailActivity.class);
            intent.putExtra("iotId", deviceListAiBeanList.get(position).getIotId());
            startActivity(intent);
        });

        // The dialog is created after the listeners are attached, which works because they only
        // touch it when a row is tapped.
        confirmDialog = new ConfirmDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both listeners keeps DeviceModel callbacks from reaching this activity after it
        // is destroyed.
        deviceModel.setGetFreeTierListener(null);
        deviceModel.setGetIotDeviceListListener(null);
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        if (event == null) {
            return;
        }

        // Event 10 reloads the device list; this screen posts the same id itself after a
        // successful claim.
        if (event.getId() == 10) {
            deviceModel.getIotDeviceList("");
        }

        // An event with id 0 and int message 1 counts as confirming the claim, but only while the
        // base class's resumed flag is set.
        if (resumed && event.getId() == 0 && event.getIntMsg() == 1) {
            deviceModel.getFreeTier(deviceListAiBeanList.get(clickPosition).getIotId(), true);
        }
    }

    @Override
    public void onGetFreeTierError(Throwable e) {
        ToastUtil.shortToast(FreeServiceReceiveActivity.this, e.getMessage());
    }

    @Override
    public void onGetFreeTierSuccess(FreeServiceReceiveBean freeServiceReceiveBean) {
        // Event 10 lets listening screens refresh; this screen then opens the success screen with
        // the formatted end time and remaining quota and finishes.
        EventBusManager.post(new EventBusBean.Builder().id(10).build());
        Intent intent = new Intent(FreeServiceReceiveActivity.this, ReceiveSuccessActivity.class);
        intent.putExtra("serviceValidPeriod", TimeUtil.TimeStampDateYear(freeServiceReceiveBean.getEndTime()));
        intent.putExtra("serviceRemaining", String.valueOf(freeServiceReceiveBean.getRemainQuota()));
        startActivity(intent);
        finish();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(Bundle savedInstanceState) {
        iotId = getIntent().getStringExtra("iotId");

        deviceModel = new DeviceModel();
        deviceModel.setGetFreeTierListener(this);
        deviceModel.setGetIotDeviceListListener(this);

        // The loading dialog stays up until one of the two device-list callbacks dismisses it.
        loadingDialog.show();
        deviceModel.getIotDeviceList("");
    }

    @Override
    public void onGetIotDeviceListError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(FreeServiceReceiveActivity.this, e.getMessage());
    }

    @Override
    public void onGetIotDeviceListSuccess(List<DeviceListAiBean> deviceListAiBeans) {
        loadingDialog.dismiss();
        // An empty result and a result with no owned devices both end in the no-device layout.
        if (deviceListAiBeans.size() > 0) {
            deviceListAiBeanList.clear();
            deviceListAiBeanList.addAll(deviceListAiBeans);

            if (deviceListAiBeanList != null && deviceListAiBeanList.size() > 0) {
                Iterator<DeviceListAiBean> it = deviceListAiBeanList.iterator();
                while (it.hasNext()) {
                    DeviceListAiBean temp = it.next();
                    // Devices with owned equal to 0 are dropped; for example, three devices with
                    // owned values 1, 0, 1 leave two rows.
                    if (temp.getOwned() == 0) {
                        it.remove();
                    }
                }
            }

            if (deviceListAiBeanList != null && deviceListAiBeanList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noDeviceLayout.setVisibility(View.GONE);

                if (iotId != null && !TextUtils.isEmpty(iotId)) {
                    // Only the first device whose id equals the intent's id is flagged, because
                    // the loop stops there.
                    for (int j = 0; j < deviceListAiBeanList.size(); j++) {
                        if (deviceListAiBeanList.get(j).getIotId().equals(iotId)) {
                            deviceListAiBeanList.get(j).setSingleDevice(true);
                            break;
                        }
                    }
                }

                freeServiceAdapter.setList(deviceListAiBeanList);
            } else {
                recyclerView.setVisibility(View.GONE);
                noDeviceLayout.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            noDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_service_receive;
    }

}
