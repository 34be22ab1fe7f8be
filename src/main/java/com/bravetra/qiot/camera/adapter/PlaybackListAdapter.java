/*
 * Binds a list of VideoInfo recordings to item_playback_list rows and shows each start time as
 * HH:mm:ss. One row is marked as playing through defPosition. setDefPosition stores that position
 * and refreshes the list, so bindItem repaints both the old and the new row. A delete listener can
 * be stored through setOnDeleteClickListener.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.dortano.common.adapter.BaseRecyclerViewAdapter;
import com.dortano.common.adapter.RecyclerViewHolder;

import java.util.List;

public class PlaybackListAdapter extends BaseRecyclerViewAdapter<VideoInfo> {
    /**
     * The context is also passed to the superclass, and this copy is kept so bindItem can load
     * drawables.
     */
    public PlaybackListAdapter(Context mContext, List<VideoInfo> list) {
        super(mContext, list, R.layout.item_playback_list);
        context = mContext;
    }
    public OnDeleteClickLister mDeleteClickListener;
    public Context context;
    /**
     * -1 matches no row, so no row is highlighted until setDefPosition is called.
     */
    public int defPosition = -1;

    public int getDefPosition() {
        return defPosition;
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        // The position that was highlighted before is not kept, so the whole list is refreshed to
        // clear it.
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void bindItem(RecyclerViewHolder holder, VideoInfo item, int position) {
        RelativeLayout item_layout = (RelativeLayout) holder.getView(R.id.item_layout);
        View playing_view = holder.getView(R.id.playing_view);
        // Both branches set the background and the indicator, because a recycled holder may still
        // show the playing state from an earlier row.
        if (position == defPosition) {
            item_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_fff8f6f2));
            playing_view.setVisibility(View.VISIBLE);
        } else {
            item_layout.setBackground(context.getResources().getDrawable(R.drawable.shape_ffffff));
            playing_view.setVisibility(View.GONE);
        }
        // beginTime is formatted by TimeUtil with an hours:minutes:seconds pattern, so the date
        // part is dropped.
        String time = TimeUtil.TimeStamp2Date(item.beginTime, "HH:mm:ss");
        TextView tvTime = (TextView) holder.getView(R.id.time);
        tvTime.setText(time);
    }

    /**
     * The callback receives the clicked view and that row's adapter position.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }
}
