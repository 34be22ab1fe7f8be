/*
 * Lists device event types by description as selectable chips. The row whose adapter position
 * equals defItem gets the filled orange background, and all other rows get an outlined gray one.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.DeviceEventTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeAdapter extends BaseQuickAdapter<DeviceEventTypeBean, BaseViewHolder> {

    /**
     * Adapter position of the selected type; -1 selects none.
     */
    public int defItem = -1;

    public TypeAdapter(@Nullable List<DeviceEventTypeBean> data) {
        super(R.layout.item_room, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DeviceEventTypeBean item) {
        helper.setText(R.id.room_name, item.getDesc());
        // Text color and background are reset in each branch, so a recycled chip never keeps an
        // old selection.
        if (defItem == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_2B2B2B));
            helper.setBackgroundResource(R.id.room_name, R.drawable.shape_ffad00_2);
        } else {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_171819));
            helper.setBackgroundResource(R.id.room_name, R.drawable.stoke_f3f3f3_2);
        }
    }

    /**
     * Redraws every row to move the selection.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

}
