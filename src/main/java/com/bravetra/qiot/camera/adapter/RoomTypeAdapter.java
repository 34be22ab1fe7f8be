/*
 * Lists GroupData room types by name and highlights the one at defItem with a dark text colour and
 * a highlighted background. setDefSelect moves the highlight and refreshes the list.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.GroupData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RoomTypeAdapter extends BaseQuickAdapter<GroupData, BaseViewHolder> {
    public RoomTypeAdapter(@Nullable List<GroupData> data) {
        super(R.layout.item_room_type, data);
    }

    /**
     * -1 matches no layout position, so nothing starts highlighted.
     */
    public int defItem = -1;

    @Override
    public void convert(@NotNull BaseViewHolder helper, GroupData item) {
        helper.setText(R.id.room_name, item.getName());

        // Both branches set the colour and the background so recycled rows drop an old highlight.
        if (defItem == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_2B2B2B));
            helper.setBackgroundResource(R.id.room_name, R.drawable.shape_ffad00_2);
        } else {
            helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.color_858A8E));
            helper.setBackgroundResource(R.id.room_name, R.drawable.stoke_f3f3f3_2);
        }
    }

    /**
     * A full refresh is needed because the old position is not kept.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }
}
