/*
 * Shows groups as a single-choice list. Each row shows the group name and device count, and a
 * checkbox image marks whether the row is the chosen one. setDefSelect changes the choice and
 * rebinds every row, so exactly one position shows as selected.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.MyGroupBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MoveDeviceAdapter extends BaseQuickAdapter<MyGroupBean, BaseViewHolder> {

    /**
     * Position of the chosen row; the first row is chosen until setDefSelect is called.
     */
    public int defItem=0;

    public MoveDeviceAdapter(@Nullable List<MyGroupBean> data) {
        super(R.layout.item_move_device, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MyGroupBean item) {
        helper.setText(R.id.group_name,item.getName());
        helper.setText(R.id.device_number,item.getNum());
        ImageView select = helper.getView(R.id.select_image);
        // Compared against the layout position, so defItem must use the adapter's own row
        // numbering, headers included if any are added.
        if (defItem == helper.getLayoutPosition()) {
            select.setImageResource(R.drawable.icon_checkbox_pay_selected3);
        } else {
            select.setImageResource(R.drawable.icon_checkbox_pay_normal2);
        }
    }

    public void setDefSelect(int def) {
        this.defItem=def;
        notifyDataSetChanged();
    }

}
