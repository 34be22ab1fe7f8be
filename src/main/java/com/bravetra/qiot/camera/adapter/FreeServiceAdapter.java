/*
 * Binds each DeviceListAiBean into an item_free_device_service row. It loads the category image
 * with Glide, shows the nick name and product name, and turns the numeric availability code into a
 * status label, a dot view, text colours and a shadow overlay. Taps on the receive view are
 * registered as child clicks. They are not handled here; they reach whatever child-click listener
 * the owning screen attaches to the adapter.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FreeServiceAdapter extends BaseQuickAdapter<DeviceListAiBean, BaseViewHolder> {

    public FreeServiceAdapter(@Nullable List<DeviceListAiBean> data) {
        super(R.layout.item_free_device_service, data);
        // Registering the receive id makes the base adapter pass its taps, with the row position,
        // to the child-click listener.
        addChildClickViewIds(R.id.receive);
    }


    /**
     * Looks up a colour resource through the context that the base adapter holds.
     */
    private int getColor(int colorRes) {
        return getContext().getResources().getColor(colorRes);
    }

    /**
     * Looks up a string resource; convert uses it for each status label.
     */
    private String getString(int stringRes) {
        return getContext().getResources().getString(stringRes);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void convert(@NotNull BaseViewHolder holder, DeviceListAiBean item) {

        ImageView deviceImage = holder.getView(R.id.device_image);
        View pointView = holder.getView(R.id.point_view);
        TextView receiveStatus = holder.getView(R.id.receive_status);

        Glide.with(getContext()).load(item.getCategoryImage()).into(deviceImage);
        TextView deviceNickName = holder.getView(R.id.device_nick_name);
        TextView deviceName = holder.getView(R.id.device_name);
        deviceNickName.setText(item.getNickName());
        deviceName.setText(item.getProductName());
        View shadow = holder.getView(R.id.shadow);
        // Every branch sets the visibility of both the dot and the status text because rows are
        // recycled. For example, a row first bound with code 4 (dot visible) and later rebound
        // with code 1 must hide the dot again. Code 5, 0 or any other unlisted value hides both
        // views.
        if (item.getIsItAvailable() == 1) {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.VISIBLE);
            receiveStatus.setText(getString(R.string.active));
        } else if (item.getIsItAvailable() == 2) {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.VISIBLE);
            receiveStatus.setText(getString(R.string.not_activated));
        } else if (item.getIsItAvailable() == 3) {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.VISIBLE);
            receiveStatus.setText(getString(R.string.expired));
        } else if (item.getIsItAvailable() == 4) {
            pointView.setVisibility(View.VISIBLE);
            receiveStatus.setVisibility(View.GONE);
        } else if (item.getIsItAvailable() == 6) {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.VISIBLE);
            receiveStatus.setText(getString(R.string.not_effective));
        } else if (item.getIsItAvailable() == 7) {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.VISIBLE);
            receiveStatus.setText(getString(R.string.expire_soon));
        } else {
            pointView.setVisibility(View.GONE);
            receiveStatus.setVisibility(View.GONE);
        }

        // Code 3 greys all three texts and shows the shadow overlay. Every other code restores the
        // normal colours and hides the shadow, so a recycled row does not keep the grey look.
        if (item.getIsItAvailable() == 3) {
            deviceNickName.setTextColor(getContext().getResources().getColor(R.color.color_b6b6b6));
            receiveStatus.setTextColor(getContext().getResources().getColor(R.color.color_b6b6b6));
            deviceName.setTextColor(getContext().getResources().getColor(R.color.color_b6b6b6));
            shadow.setVisibility(View.VISIBLE);
        } else {
            deviceNickName.setTextColor(getContext().getResources().getColor(R.color.color_1D1C1B));
            receiveStatus.setTextColor(getContext().getResources().getColor(R.color.color_FFAD00));
            deviceName.setTextColor(getContext().getResources().getColor(R.color.color_6b6b6b));
            shadow.setVisibility(View.GONE);
        }

        // Single-device items get the stroked drawable as their background; all others get the
        // plain white shape.
        if (item.isSingleDevice()) {
            holder.getView(R.id.main_layout).setBackground(getContext().getResources().getDrawable(R.drawable.stoke_ffad00_5));
        } else {
            holder.getView(R.id.main_layout).setBackground(getContext().getResources().getDrawable(R.drawable.shape_white_5));
        }
    }
}
