/*
 * Shows an option list of device nicknames. At most one row, the one at defaultPosition, shows the
 * check image; setDefaultPosition moves the check and redraws the list.
 */
package com.bravetra.qiot.camera.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.GroupDataSingle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeviceListAdapter extends BaseQuickAdapter<GroupDataSingle, BaseViewHolder> {

    public int defaultPosition = -1;

    public DeviceListAdapter(@Nullable List<GroupDataSingle> data) {
        super(R.layout.item_setting_option, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GroupDataSingle item) {
        helper.setText(R.id.tv_option, item.getNickName());

        ImageView imageView = helper.getView(R.id.cb_option);
        // Compares against the holder's adapter position. With defaultPosition at -1 no row
        // matches, so none is checked.
        if (defaultPosition == helper.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }


    public void setDefaultPosition(int position) {
        defaultPosition = position;
        // Rebinding every row is what clears the check from the previously chosen row.
        notifyDataSetChanged();
    }


}
