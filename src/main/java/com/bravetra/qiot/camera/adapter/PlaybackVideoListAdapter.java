/*
 * Lists VideoInfo recordings by their start time as HH:mm:ss and highlights the row at defItem in
 * orange with the selected state. setDefPosition changes that row and refreshes the whole list so
 * the previous highlight is cleared.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.TimeUtil;

import org.jetbrains.annotations.NotNull;

public class PlaybackVideoListAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {
    public PlaybackVideoListAdapter() {
        super(R.layout.item_playback_videolist);
    }
    /**
     * -1 matches no layout position, so nothing is highlighted at first.
     */
    public int defItem = -1;

    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoInfo item) {
        if (item != null) {
            TextView room_name = helper.getView(R.id.room_name);
            room_name.setText(TimeUtil.TimeStamp2Date(item.beginTime, "HH:mm:ss"));

            // The check uses the layout position. For example, after setDefPosition(2) only the
            // third row turns orange, and every other row is reset to grey.
            if (defItem == helper.getLayoutPosition()) {
                room_name.setSelected(true);
                room_name.setTextColor(getContext().getResources().getColor(R.color.ipc_ffad00_orange));
            } else {
                room_name.setSelected(false);
                room_name.setTextColor(getContext().getResources().getColor(R.color.color_4A4949));
            }
        }
    }

    public void setDefPosition(int position) {
        defItem = position;
        notifyDataSetChanged();
    }
}
