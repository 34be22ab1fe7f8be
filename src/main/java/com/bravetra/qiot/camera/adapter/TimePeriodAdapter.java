/*
 * Lists recorded video periods as begin-end time ranges, formatted from each VideoInfo's
 * timestamps, and logs each item's event picture id. The constructor passes no data, so rows are
 * supplied later through the adapter's data methods.
 */
package com.bravetra.qiot.camera.adapter;

import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import org.jetbrains.annotations.NotNull;

public class TimePeriodAdapter extends BaseQuickAdapter<VideoInfo, BaseViewHolder> {

    public int defItem = -1;

    public TimePeriodAdapter() {
        super(R.layout.item_playback_time_period);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VideoInfo item) {
        // A null item writes nothing to the row.
        if (null != item) {
            TextView tv = helper.getView(R.id.room_name);
            // Both ends use the HH:mm:ss pattern joined by a dash, as in 10:00:00-10:05:30.
            tv.setText(TimeUtil.TimeStamp2Date(item.beginTime, "HH:mm:ss") + "-" + TimeUtil.TimeStamp2Date(item.endTime, "HH:mm:ss"));
            LogUtil.i("PlaybackTimeActivity", "eventPicId:" + item.eventPicId);
        }
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

}
