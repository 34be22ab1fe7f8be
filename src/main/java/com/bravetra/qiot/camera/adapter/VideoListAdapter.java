/*
 * Binds each HouseEventBean to a row of item_video_list for the event player's clip list. bindItem
 * styles the row from defPosition, shortens the event time, picks the type icon and label, loads
 * the thumbnail with Glide and hooks the delete button. setDefPosition moves the highlight and
 * rebinds every row. A delete click reports the row's current adapter position to the listener set
 * by setOnDeleteClickListener.
 */
package com.bravetra.qiot.camera.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.dortano.common.adapter.BaseRecyclerViewAdapter;
import com.dortano.common.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * Lists the event clips of the event player: thumbnail, time and event type, with a slide-out
 * delete button. The row at defPosition is highlighted as the one now playing.
 */
public class VideoListAdapter extends BaseRecyclerViewAdapter<HouseEventBean> {
    private OnDeleteClickListener mDeleteClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until setDefPosition is called with a real
     * position.
     */
    private int defPosition = -1;

    public VideoListAdapter(Context context, List<HouseEventBean> list) {
        super(context, list, R.layout.item_video_list);
    }

    public int getDefPosition() {
        return defPosition;
    }

    public void setDefPosition(int defPosition) {
        this.defPosition = defPosition;
        // A full rebind is needed so the previously highlighted row also gets its plain background
        // and hidden marker back.
        notifyDataSetChanged();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void bindItem(RecyclerViewHolder holder, HouseEventBean item, int position) {
        RelativeLayout itemLayout = (RelativeLayout) holder.getView(R.id.item_layout);
        View playingView = holder.getView(R.id.playing_view);
        // Both branches set the background and the marker, because holders are recycled and would
        // otherwise keep the previous row's state.
        if (position == defPosition) {
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_fff8f6f2));
            playingView.setVisibility(View.VISIBLE);
        } else {
            itemLayout.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ffffff));
            playingView.setVisibility(View.GONE);
        }

        // "yyyy-MM-dd HH:mm:ss" shows as "HH:mm:ss".
        String eventTime = item.getEventTime();
        TextView timeTv = (TextView) holder.getView(R.id.time);
        // A 19-character "yyyy-MM-dd HH:mm:ss" value keeps characters 11 to 18, the time part; a
        // null or 11-character-or-shorter value is shown unchanged.
        timeTv.setText(eventTime != null && eventTime.length() > 11 ? eventTime.substring(11) : eventTime);

        // Types 1 and 3 get the same icon and label as the event list; others show the server's
        // description.
        ImageView runImage = (ImageView) holder.getView(R.id.run_image);
        TextView typeTv = (TextView) holder.getView(R.id.type);
        Integer eventType = item.getEventType();
        if (eventType != null && eventType == 1) {
            runImage.setImageResource(R.mipmap.run_house);
            typeTv.setText(R.string.motion_detection);
        } else if (eventType != null && eventType == 3) {
            runImage.setImageResource(R.mipmap.humanoid);
            typeTv.setText(R.string.humanoid_detection);
        } else {
            // Clearing the icon stops a recycled row from showing another event's image.
            runImage.setImageDrawable(null);
            typeTv.setText(item.getEventDesc());
        }

        ImageView imageView = (ImageView) holder.getView(R.id.image);
        // The corner radius given to Glide's RoundedCorners is in pixels, not dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(mContext).load(item.getEventPicThumbUrl()).apply(options).placeholder(R.mipmap.message_no_image).into(imageView);

        holder.getView(R.id.delete_button).setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so rows
            // shifted by an earlier deletion report their current index; NO_POSITION, during
            // removal or a pending layout, is ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (mDeleteClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mDeleteClickListener.onDeleteClick(v, adapterPosition);
            }
        });
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position);
    }
}
