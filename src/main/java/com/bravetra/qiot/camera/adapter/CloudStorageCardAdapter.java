/*
 * Shows a device's cloud storage plans as cards: type 2 for free plans and type 1 for charged
 * plans, each bound from the item's CloudBean. Both branches fill the same fields through
 * DeviceUtil and TimeUtil: plan ID, name, validity period, state, capacity, creation date and the
 * start-to-end service cycle. They differ in view ids and in the free card's language-dependent
 * validity text. The expired flag, fixed at construction, lays a mask over every card of either
 * type alike. The plan-ID views and tv_enable are registered for child clicks.
 */
package com.bravetra.qiot.camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.BuyAndFree;
import com.bravetra.qiot.camera.bean.CloudStorageCardItem;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.utils.DeviceUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.List;

public class CloudStorageCardAdapter extends BaseMultiItemQuickAdapter<CloudStorageCardItem, BaseViewHolder> {
    public Context mContext;
    /**
     * Applies to all cards at once, not per item. It has no setter here, so changing it means
     * assigning the field and then refreshing the list.
     */
    public boolean mExpired;

    public CloudStorageCardAdapter(Context context, List list, boolean expired) {
        super(list);
        mContext = context;
        this.mExpired = expired;
        addItemType(2, R.layout.item_cloud_storage_free);
        addItemType(1, R.layout.item_cloud_storage_charge);
        // Taps on the plan ID views and on tv_enable reach the child click listener along with the
        // card's position.
        addChildClickViewIds(R.id.free_service_id, R.id.service_id, R.id.tv_enable);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CloudStorageCardItem item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 2: {
                // Items without a CloudBean leave the card's views as a recycled card last set
                // them.
                if (item != null && item.getCloudBean() != null) {
                    BuyAndFree.CloudBean cloudBean = item.getCloudBean();
                    View viewMask = helper.getView(R.id.view_mask_free);
                    // The mask is set in both branches, so a recycled card never keeps a mask from
                    // the previous expired value of another card.
                    if (mExpired) {
                        viewMask.setVisibility(View.VISIBLE);
                    } else {
                        viewMask.setVisibility(View.GONE);
                    }

                    // Prefixes the raw plan id, so an id of 12 shows as "ID:12".
                    helper.setText(R.id.free_service_id, "ID:" + cloudBean.getPlanId());
                    helper.setText(R.id.free_meal_name, cloudBean.getPlanName());
                    TextView valid_period = helper.getView(R.id.free_valid_period);
                    TextView zh_valid_period = helper.getView(R.id.free_zh_valid_period);
                    // The free card has separate validity views for Chinese and for other
                    // languages. Exactly one of them is shown, and both get the same text from
                    // getValidPeriod.
                    if (OKHttpManager.LANG.equals("zh_CN")) {
                        valid_period.setVisibility(View.GONE);
                        zh_valid_period.setVisibility(View.VISIBLE);
                        zh_valid_period.setText(DeviceUtil.getValidPeriod(getContext(), cloudBean.getVipMonth()));
                    } else {
                        valid_period.setVisibility(View.VISIBLE);
                        valid_period.setText(DeviceUtil.getValidPeriod(getContext(), cloudBean.getVipMonth()));
                        zh_valid_period.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.free_status, DeviceUtil.getState(getContext(), cloudBean.getState()));
                    helper.setText(R.id.free_capacity, DeviceUtil.getCapacity(getContext(), cloudBean.getType(), cloudBean.getSaveDay()));
                    helper.setText(R.id.free_collection_time, TimeUtil.TimeStampDateYear(cloudBean.getCreateTime()));
                    // Joins the start and end dates with the localized R.string.to between them,
                    // each date formatted by TimeStampDateYear.
                    helper.setText(R.id.free_service_cycle, TimeUtil.TimeStampDateYear(cloudBean.getStartTime()) + getContext().getString(R.string.to) + TimeUtil.TimeStampDateYear(cloudBean.getEndTime()));

                }
            }
            break;
            case 1: {
                if (item != null && item.getCloudBean() != null) {
                    BuyAndFree.CloudBean cloudBean = item.getCloudBean();
                    View viewMask = helper.getView(R.id.view_mask);
                    if (mExpired) {
                        viewMask.setVisibility(View.VISIBLE);
                    } else {
                        viewMask.setVisibility(View.GONE);
                    }

                    helper.setText(R.id.service_id, "ID:" + cloudBean.getPlanId());
                    helper.setText(R.id.meal_name, cloudBean.getPlanName());
                    TextView textView = helper.getView(R.id.valid_period);
                    // The charged card has a single validity view, used for every language.
                    textView.setText(DeviceUtil.getValidPeriod(getContext(), cloudBean.getVipMonth()));
                    helper.setText(R.id.status, DeviceUtil.getState(getContext(), cloudBean.getState()));
                    helper.setText(R.id.capacity, DeviceUtil.getCapacity(getContext(), cloudBean.getType(), cloudBean.getSaveDay()));
                    helper.setText(R.id.collection_time, TimeUtil.TimeStampDateYear(cloudBean.getCreateTime()));
                    helper.setText(R.id.service_cycle, TimeUtil.TimeStampDateYear(cloudBean.getStartTime()) + getContext().getString(R.string.to) + TimeUtil.TimeStampDateYear(cloudBean.getEndTime()));

                }
            }
            break;
        }
    }
}
