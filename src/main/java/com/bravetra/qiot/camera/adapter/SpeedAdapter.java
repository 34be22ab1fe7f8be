/*
 * Lists playback speed values with an X appended to each. The row at defItem is colored orange and
 * all other rows gray.
 */
package com.bravetra.qiot.camera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Layout position of the highlighted speed; -1 highlights none.
     */
    public int defItem = -1;

    public SpeedAdapter(@Nullable List<String> data) {
        super(R.layout.item_speed_pop, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // The string 1.5 is shown as 1.5X.
        helper.setText(R.id.tv_speed, item + "X");
        if (defItem == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.tv_speed, getContext().getResources().getColor(R.color.ipc_ffad00_orange));
        } else {
            helper.setTextColor(R.id.tv_speed, getContext().getResources().getColor(R.color.ipc_b6b6b6_text));
        }
    }

    /**
     * Redraws every row so the old highlight is cleared and the new one is applied.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

}
