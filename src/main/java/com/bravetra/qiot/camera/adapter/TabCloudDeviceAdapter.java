/*
 * Lists cloud devices with their nickname and category image, and colors the row at defItem
 * orange. The isPlayback flag chooses between two color schemes. In playback, unselected text is
 * gray and the divider dark; otherwise unselected text is black and the divider light.
 * setDefSelect redraws the list, and the flag set by setPlayBack takes effect as rows are bound.
 */
package com.bravetra.qiot.camera.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.CloudDeviceData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TabCloudDeviceAdapter extends BaseQuickAdapter<CloudDeviceData.RecordsBean, BaseViewHolder> {

    /**
     * Layout position of the selected device; -1 selects none.
     */
    public int defItem = -1;
    /**
     * Defaults to false, which selects the light scheme.
     */
    public boolean isPlayback;

    public TabCloudDeviceAdapter(@Nullable List<CloudDeviceData.RecordsBean> data) {
        super(R.layout.item_cloud_device_pop, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CloudDeviceData.RecordsBean item) {
        helper.setText(R.id.room_name, item.getNickName());
        ImageView iv_image = helper.getView(R.id.iv_image);
        Glide.with(getContext()).load(item.getCategoryImage()).into(iv_image);
        View view_line = helper.getView(R.id.view_line);
        // The highlight color is the same in both schemes; only the unselected text color and the
        // divider color change.
        if (isPlayback) {
            if (defItem == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.ipc_ffad00_orange));
            } else {
                helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.ipc_b6b6b6_text));
            }
            view_line.setBackgroundColor(getContext().getResources().getColor(R.color.color_232526));
        } else {
            if (defItem == helper.getLayoutPosition()) {
                helper.setTextColor(R.id.room_name, getContext().getResources().getColor(R.color.ipc_ffad00_orange));
            } else {
                helper.setTextColor(R.id.room_name, Color.BLACK);
            }
            view_line.setBackgroundColor(getContext().getResources().getColor(R.color.ipc_f5f5f5_bg));
        }
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    /**
     * Rows pick up the new scheme the next time they are bound, for example after setDefSelect or
     * a data change.
     */
    public void setPlayBack(boolean isPlayback) {
        this.isPlayback = isPlayback;
    }

}
