/*
 * Fills grid cells for devices. Each cell shows a name, which includes the group when showGroup is
 * set, the status text from DeviceUtil, the product model name, and the product image loaded by
 * Glide from the bean. It also shows a "new" badge when the bean's new-state is 1. Status 1
 * selects the status view and uses online colours, and status 3 uses offline colours.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.QCYDeviceInfoBean;
import com.bravetra.qiot.camera.utils.DeviceUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class QCYGridCameraAdapter extends BaseQuickAdapter<QCYDeviceInfoBean, BaseViewHolder> {

    /**
     * Read on each bind. setShowGroup does not refresh the list, so a change only shows once rows
     * are bound again.
     */
    public boolean showGroup;

    public QCYGridCameraAdapter(@Nullable List<QCYDeviceInfoBean> data) {
        super(R.layout.item_camera_grid, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, QCYDeviceInfoBean item) {
        if (item != null) {
            holder.setText(R.id.tv_device_name, DeviceUtil.getHomeGridNameSpannable(getContext(), item, showGroup));

            TextView status = holder.findView(R.id.tv_device_status);
            // The raw status code gives the status text through DeviceUtil and picks the colours
            // below.
            int anInt = item.getStatus();
            status.setText(DeviceUtil.getStatus(getContext(), anInt));

            TextView modelName = holder.findView(R.id.tv_model_name);
            modelName.setText(item.getProductNameQ());

            // Only 1 and 3 are handled. Other codes leave the selected state and colours from
            // whatever the holder showed before.
            if (anInt == 1) {
                status.setSelected(true);
                status.setTextColor(ContextCompat.getColor(getContext(), R.color.home_online_text2));
                modelName.setTextColor(ContextCompat.getColor(getContext(), R.color.ipc_686868));
            } else if (anInt == 3) {
                status.setSelected(false);
                status.setTextColor(ContextCompat.getColor(getContext(), R.color.home_offline_text));
                modelName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            }

            // No placeholder or signature is set, so Glide's usual caching for that image source
            // applies.
            Glide.with(getContext())
                    .load(item.getProductImage())
                    .into((ImageView) holder.getView(R.id.iv_device_image));

            //显示new标志
            holder.setVisible(R.id.new_state, item.getDeviceInfoNewBean() != null && item.getDeviceInfoNewBean().getState() == 1);
        }
    }

    public void setShowGroup(boolean show) {
        showGroup = show;
    }
}
