/*
 * Shows a row of room or device chips. Position 0 shows the bean's device name and the others show
 * its nickname. The chip at defItem gets the highlighted background and dark text.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RoomAdapter extends BaseQuickAdapter<DeviceListAiBean, BaseViewHolder> {
    public RoomAdapter(@Nullable List<DeviceListAiBean> data) {
        super(R.layout.item_room, data);
    }

    /**
     * -1 means no chip is highlighted at first.
     */
    public int defItem = -1;

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceListAiBean item) {
        // Only the first row uses getDeviceName, and every other row uses getNickName.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.room_name, item.getDeviceName());
        } else {
            helper.setText(R.id.room_name, item.getNickName());
        }
        // Both branches set the text colour and the background, so recycled chips are reset when
        // they lose the selection.
        if (defItem == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_2B2B2B));
            helper.setBackgroundResource(R.id.room_name, R.drawable.shape_ffad00_2);
        } else {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_171819));
            helper.setBackgroundResource(R.id.room_name, R.drawable.stoke_f3f3f3_2);
        }
    }

    /**
     * The list is refreshed fully because the previously selected position is not kept.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }
}
