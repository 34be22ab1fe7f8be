/*
 * Shows one row per PlaybackTime with its message. A row is coloured orange and marked selected
 * when that entry holds at least one VideoInfo recording, and it is grey otherwise. setDefSelect
 * stores defItem and refreshes the list, but convert styles rows only by whether recordings exist.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.PlaybackTime;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlaybackTimeAdapter extends BaseQuickAdapter<PlaybackTime, BaseViewHolder> {
    public PlaybackTimeAdapter() {
        super(R.layout.item_playback_time);
    }
    public int defItem = -1;

    @Override
    public void convert(@NotNull BaseViewHolder helper, PlaybackTime item) {
        if (item != null) {
            TextView room_name = helper.getView(R.id.room_name);
            room_name.setText(item.getMsg());

            List<VideoInfo> videoInfoList = item.getVideoInfoList();
            // A null list and an empty list both count as having no recordings. Both branches
            // reset the selected state and the colour so recycled views do not keep stale styling.
            if (videoInfoList != null && videoInfoList.size() > 0) {
                room_name.setSelected(true);
                room_name.setTextColor(getContext().getResources().getColor(R.color.ipc_ffad00_orange));
            } else {
                room_name.setSelected(false);
                room_name.setTextColor(getContext().getResources().getColor(R.color.color_4A4949));
            }
        }
    }

    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }
}
