/*
 * Shows one cloud-storage order, named by the "orderId" extra, in a paid layout when tollType is 1
 * and a free layout otherwise. initData registers this activity as both DeviceModel listeners and
 * requests the order. The success callback keeps the bean in mData, fills the chosen layout, the
 * device header and a five-row info list, then limits the scroll layout's offset. For a
 * not-activated free plan the activate button opens a ConfirmDialog. An EventBus event with id 0
 * and int message 1, received while resumed, calls setFreeCloudStorageEffect, and its success
 * reloads the order. onDestroy clears both listener slots.
 */
package com.bravetra.qiot.camera.activitys.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.activitys.BaseToolActivity;
import com.bravetra.qiot.camera.adapter.CloudServiceDetailAdapter;
import com.bravetra.qiot.camera.adapter.ServiceCycleDetailAdapter;
import com.bravetra.qiot.camera.bean.CloudSaveInfoBean;
import com.bravetra.qiot.camera.bean.CloudServiceDetailBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.model.DeviceModel;
import com.bravetra.qiot.camera.utils.DimenUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.ToastUtil;
import com.bravetra.qiot.camera.view.ConfirmDialog;
import com.bravetra.qiot.camera.view.MyScrollLayout;
import com.dortano.common.eventbus.EventBusBean;
import com.dortano.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceDetailActivity extends BaseToolActivity implements NetworkCallBack.FreeCloudStorageEffectListener, NetworkCallBack.GetUserCloudSaveOrderInfoListener {

    public DeviceModel deviceModel;

    public TextView service_id;

    public TextView meal_name;

    public TextView status;

    public TextView capacity;

    public TextView valid_period;

    public TextView zh_valid_period;

    public TextView recording_nonstop;

    public TextView service_cycle;

    public TextView collection_time;

    public TextView open_cloud_storage;

    public TextView device_name;

    public ImageView device_image;

    public RecyclerView recyclerView;

    public List<CloudServiceDetailBean> serviceDetailBeanList = new ArrayList<>();

    public CloudServiceDetailAdapter cloudServiceDetailAdapter;

    public String orderId;


    public ConfirmDialog confirmDialog;

    public RelativeLayout free_cloud_layout;
    public RelativeLayout cloud_layout;

    public TextView free_service_id;

    public TextView free_meal_name;

    public TextView free_status;
    public TextView free_valid_period;

    public TextView free_zh_valid_period;

    public TextView free_service_cycle;

    public TextView free_collection_time;
    public LinearLayout device_layout;

    /**
     * Set only by a successful order load. The copy handlers, onShowPop and onEventBus read it, so
     * they depend on a load having finished.
     */
    public CloudSaveInfoBean mData;

    /**
     * Rebuilt on every onShowPop call; earlier instances are not reused.
     */
    public PopupWindow mPopupWindow;

    public View contentView;

    public MyScrollLayout my_scroll_layout;

    public ImageView free_service_cycle_detail;

    public ImageView service_cycle_detail;

    private String getStringUtil(int id) {
        return getResources().getString(id);
    }

    /**
     * Builds a popup listing mData's invalidations and places it above the anchor view. The anchor
     * is service_cycle or free_service_cycle, whichever detail icon was tapped.
     */
    private void onShowPop(View view) {
        // With a non-null root, inflate attaches the layout to that root and returns the root. So
        // contentView is the throwaway LinearLayout wrapping the popup layout, and findViewById
        // still reaches its children.
        contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_service_cycle_detail, new LinearLayout(this));
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // A non-null background, here transparent, lets outside touches dismiss the popup together
        // with setOutsideTouchable.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // measure(0, 0) passes UNSPECIFIED specs for both width and height, so the content takes
        // its wrap size. That gives offsetY before the popup is shown.
        contentView.measure(0, 0);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);

        ServiceCycleDetailAdapter serviceCycleDetailAdapter = new ServiceCycleDetailAdapter(mData.getInvalidations());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(serviceCycleDetailAdapter);


        ImageView image = contentView.findViewById(R.id.triangle);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        // Shifts the pointer triangle right by the anchor's measured width plus 7 dp, so it sits
        // just past the end of the anchor text.
        linearParams.leftMargin = view.getMeasuredWidth() + DimenUtil.dp2px(this, 7);
        image.setLayoutParams(linearParams);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int offsetY = contentView.getMeasuredHeight();

        // Lifts the popup by its measured height plus DimenUtil.dp2px(24) per invalidation line,
        // counting at most 3 lines. Example: with 5 invalidations, lineCodeCount is 3, so y =
        // anchorTop − offsetY − 3 × dp2px(24).
        int lineCodeCount = Math.min(mData.getInvalidations().size(), 3);


        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0],
                location[1] - offsetY - lineCodeCount * DimenUtil.dp2px(this, 8 * 3));
    }

    private void initPop() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_service_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        deviceModel = new DeviceModel();
        orderId = getIntent().getStringExtra("orderId");
        deviceModel.setGetUserCloudSaveOrderInfoListener(this);
        deviceModel.setFreeCloudStorageEffectListener(this);
        // Both the error and success callbacks dismiss this dialog.
        loadingDialog.show();
        deviceModel.getUserCloudSaveOrderInfo(orderId);


    }

    @Override
    public void initCenterText() {
        centerText.setText(getResources().getString(R.string.service_detail));
    }

    @Override
    public void initView() {
        service_id = findViewById(R.id.service_id);
        meal_name = findViewById(R.id.meal_name);
        status = findViewById(R.id.status);
        capacity = findViewById(R.id.capacity);
        valid_period = findViewById(R.id.valid_period);
        recording_nonstop = findViewById(R.id.recording_nonstop);
        zh_valid_period = findViewById(R.id.zh_valid_period);
        service_cycle = findViewById(R.id.service_cycle);
        collection_time = findViewById(R.id.collection_time);
        open_cloud_storage = findViewById(R.id.open_cloud_storage);
        device_name = findViewById(R.id.device_name);
        device_image = findViewById(R.id.device_image);
        cloud_layout = findViewById(R.id.cloud_layout);

        free_cloud_layout = findViewById(R.id.free_cloud_layout);
        free_service_id = findViewById(R.id.free_service_id);
        free_meal_name = findViewById(R.id.free_meal_name);
        free_status = findViewById(R.id.free_status);
        free_valid_period = findViewById(R.id.free_valid_period);
        free_zh_valid_period = findViewById(R.id.free_zh_valid_period);
        free_service_cycle = findViewById(R.id.free_service_cycle);
        free_collection_time = findViewById(R.id.free_collection_time);
        device_layout = findViewById(R.id.device_layout);

        recyclerView = findViewById(R.id.recycler_view);
        my_scroll_layout = findViewById(R.id.my_scroll_layout);
        free_service_cycle_detail = findViewById(R.id.free_service_cycle_detail);
        service_cycle_detail = findViewById(R.id.service_cycle_detail);

        // Copies the plan id from mData to the clipboard. The free layout's id view does the same.
        service_id.setOnClickListener(view -> {
            CommonUtils.copyData(this, mData.getPlanId());
            ToastUtil.shortToast(this, getResources().getString(R.string.copy_successfully));
        });

        free_service_id.setOnClickListener(view -> {
            CommonUtils.copyData(this, mData.getPlanId());
            ToastUtil.shortToast(this, getResources().getString(R.string.copy_successfully));
        });

        service_cycle_detail.setOnClickListener(view -> {
            onShowPop(service_cycle);
        });

        free_service_cycle_detail.setOnClickListener(view -> {
            onShowPop(free_service_cycle);
        });

        cloudServiceDetailAdapter = new CloudServiceDetailAdapter(serviceDetailBeanList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(cloudServiceDetailAdapter);
        // confirmDialog is created below this listener. The lambda reads the field only when
        // clicked, by which point it exists; title and body are set after show().
        open_cloud_storage.setOnClickListener(view -> {
            confirmDialog.show();
            confirmDialog.setTitle(getResources().getString(R.string.enable_cloud_service));
            confirmDialog.setBody(getResources().getString(R.string.confirm_enable_cloud_service));
        });

        confirmDialog = new ConfirmDialog(this);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the two DeviceModel listener slots it filled in initData.
        deviceModel.setGetUserCloudSaveOrderInfoListener(null);
        deviceModel.setFreeCloudStorageEffectListener(null);
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // `resumed` comes from the base class, so a backgrounded instance ignores the event.
        // Activation reads mData's iotId, which requires a finished load.
        if (event != null && resumed) {
            if (event.getId() == 0) {
                if (event.getIntMsg() == 1) {

                    loadingDialog.show();
                    deviceModel.setFreeCloudStorageEffect(mData.getIotId());
                }
            }
        }
    }

    @Override
    public void onFreeCloudStorageEffectError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(this, e.getMessage());
    }

    @Override
    public void onFreeCloudStorageEffectSuccess(String s) {
        // The dialog shown in onEventBus stays up until this reload's success or error callback
        // dismisses it.
        deviceModel.getUserCloudSaveOrderInfo(orderId);
    }

    @Override
    public void onGetUserCloudSaveOrderInfoError(Throwable e) {
        loadingDialog.dismiss();
        ToastUtil.shortToast(CloudServiceDetailActivity.this, e.getMessage());
    }

    @Override
    public void onGetUserCloudSaveOrderInfoSuccess(CloudSaveInfoBean cloudSaveInfoBean) {
        loadingDialog.dismiss();
        // An exception anywhere while filling the views is printed and the rest of the fill is
        // skipped. The dialog is already dismissed by then.
        try {
            mData = cloudSaveInfoBean;
            // Only tollType 1 selects the paid layout; every other value, including 0, shows the
            // free layout.
            if (mData.getTollType() == 1) {
                cloud_layout.setVisibility(View.VISIBLE);
                free_cloud_layout.setVisibility(View.GONE);
                setTollView();
                setScrollHeight(cloud_layout);
            } else {

                cloud_layout.setVisibility(View.GONE);
                free_cloud_layout.setVisibility(View.VISIBLE);
                setFreeView();
                setScrollHeight(free_cloud_layout);

            }
            Glide.with(this).load(mData.getCategoryImage()).into(device_image);
            device_name.setText(mData.getProductName());
            // Cleared first because a successful activation reloads the order; otherwise the five
            // rows would be appended twice.
            serviceDetailBeanList.clear();
            serviceDetailBeanList.add(new CloudServiceDetailBean(getStringUtil(R.string.device_sn), mData.getDeviceName()));
            serviceDetailBeanList.add(new CloudServiceDetailBean(getStringUtil(R.string.band_account), mData.getUsername()));
            serviceDetailBeanList.add(new CloudServiceDetailBean(getStringUtil(R.string.device_nick_name), mData.getNickName()));
            serviceDetailBeanList.add(new CloudServiceDetailBean(getStringUtil(R.string.where_the_group_is), mData.getGroup()));
            serviceDetailBeanList.add(new CloudServiceDetailBean(getStringUtil(R.string.description), mData.getDescription()));
            cloudServiceDetailAdapter.setList(serviceDetailBeanList);
            device_layout.setVisibility(View.VISIBLE);
            initPop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives either the paid or the free layout despite the parameter name. The max offset is
     * real screen height minus status bar height minus the layout's measured height minus
     * DimenUtil.dp2px(25). Example: 2400 px screen, 80 px bar, 900 px layout and d px for 25 dp
     * gives 1420 − d.
     */
    private void setScrollHeight(RelativeLayout free_cloud_layout) {
        DisplayMetrics measurements = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(measurements);
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimen by name. When it is not found the id is
        // 0, and the bar height stays 0.
        int resources = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resources > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resources);
        }
        // UNSPECIFIED has the int value 0, so both specs are unconstrained. The height read next
        // is the layout's natural wrap height rather than its on-screen size.
        free_cloud_layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
        int service_layout_height = free_cloud_layout.getMeasuredHeight();
        my_scroll_layout.setMaxOffset(measurements.heightPixels - statusBarHeight - service_layout_height - DimenUtil.dp2px(this, (int) (12.5f * 2)));
        my_scroll_layout.scrollToOpenTest();
    }

    @SuppressLint("SetTextI18n")
    private void setFreeView() {
        free_meal_name.setText(mData.getPlanName());
        free_service_id.setText(getStringUtil(R.string.id_number) + mData.getPlanId());
        free_service_cycle.setText(TimeUtil.TimeStampDateYear(mData.getStartTime()) + getResources().getString(R.string.to) + TimeUtil.TimeStampDateYear(mData.getEndTime()));
        free_collection_time.setText(TimeUtil.TimeStampDateYear(mData.getCreateTime()));
        // Only the exact LANG value "zh_CN" selects the Chinese validity text.
        if (OKHttpManager.LANG.equals("zh_CN")) {
            free_valid_period.setVisibility(View.GONE);
            free_zh_valid_period.setVisibility(View.VISIBLE);
        } else {
            free_valid_period.setVisibility(View.VISIBLE);
            free_zh_valid_period.setVisibility(View.GONE);
        }
        // Only state 2 (not activated) shows the activate button. States 1, 3, 4, 6 and 7 map to
        // labels; any other code, such as 5, shows empty status text with the button hidden.
        switch (mData.getState()) {
            case 1:
                free_status.setText(getStringUtil(R.string.active));
                open_cloud_storage.setVisibility(View.GONE);
                break;
            case 2:
                open_cloud_storage.setVisibility(View.VISIBLE);
                free_status.setText(getStringUtil(R.string.not_activated));
                break;
            case 3:
                open_cloud_storage.setVisibility(View.GONE);
                free_status.setText(getStringUtil(R.string.expired));
                break;
            case 4:
                open_cloud_storage.setVisibility(View.GONE);
                free_status.setText(getStringUtil(R.string.pending));
                break;
            case 6:
                open_cloud_storage.setVisibility(View.GONE);
                free_status.setText(getStringUtil(R.string.not_effective));
                break;
            case 7:
                open_cloud_storage.setVisibility(View.GONE);
                free_status.setText(getStringUtil(R.string.expire_soon));
                break;
            default:
                open_cloud_storage.setVisibility(View.GONE);
                free_status.setText("");
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    private void setTollView() {
        meal_name.setText(mData.getPlanName());
        service_id.setText(getStringUtil(R.string.id_number) + mData.getPlanId());
        service_cycle.setText(TimeUtil.TimeStampDateYear(mData.getStartTime()) + getResources().getString(R.string.to) + TimeUtil.TimeStampDateYear(mData.getEndTime()));
        collection_time.setText(TimeUtil.TimeStampDateYear(mData.getCreateTime()));
        // Paid plans always hide the activate button, whatever their state.
        open_cloud_storage.setVisibility(View.GONE);
        // For type 1 the non-Chinese valid_period line shows regardless of LANG, together with the
        // nonstop-recording line. Other types choose the validity text by language.
        if (mData.getType() == 1) {
            capacity.setText(getStringUtil(R.string.day_loop_recording));
            recording_nonstop.setVisibility(View.VISIBLE);
            zh_valid_period.setVisibility(View.GONE);
            valid_period.setVisibility(View.VISIBLE);
        } else {
            capacity.setText(getStringUtil(R.string.day_loop_detection));
            recording_nonstop.setVisibility(View.GONE);
            if (OKHttpManager.LANG.equals("zh_CN")) {
                zh_valid_period.setVisibility(View.VISIBLE);
                valid_period.setVisibility(View.GONE);
            } else {
                zh_valid_period.setVisibility(View.GONE);
                valid_period.setVisibility(View.VISIBLE);
            }
        }

        // Only states 1 to 3 set the status text here. Any other state leaves whatever text the
        // status view already held.
        switch (mData.getState()) {
            case 1:
                status.setText(getStringUtil(R.string.active));
                break;
            case 2:
                status.setText(getStringUtil(R.string.not_activated));
                break;
            case 3:
                status.setText(getStringUtil(R.string.expired));
                break;

        }
    }
}
