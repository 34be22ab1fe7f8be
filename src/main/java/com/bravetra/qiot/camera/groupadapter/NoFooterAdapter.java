/*
 * Maps between flat adapter positions and (group, child) pairs by walking mGroups and counting one
 * header row plus each group's children. getItemViewType, onBindViewHolder and the click handler
 * all turn a position into a group with getGroupPosition and then into a child index with
 * getChildPosition, where -1 marks the header. Every lookup rescans the groups from the start, so
 * it costs time in proportion to the group count. Click listeners exist only on child rows and
 * work out their position when tapped.
 */
package com.bravetra.qiot.camera.groupadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.HouseEventBean;
import com.dortano.common.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * Grouped list of event clips: each GroupEntity is a header row (its hour) followed by one cell per
 * event, and no footer row. Meant for GroupedGridLayoutManager and StickyHeaderLayout, which take
 * every row of row 0's view type (a header) as a full-width section header. The list is used as
 * passed in, so the caller changes it and then calls notifyDataChanged.
 */
public class NoFooterAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * These two values only need to differ, since header rows are told apart from children purely
     * by view type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHILD = 1;

    private final Context mContext;
    /**
     * Counts and lookups read this list live on every call, so the shown rows match it only after
     * a notify call.
     */
    private final List<GroupEntity> mGroups;
    private OnChildClickListener mOnChildClickListener;

    public NoFooterAdapter(Context context, List<GroupEntity> groups) {
        mContext = context;
        mGroups = groups;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        mOnChildClickListener = onChildClickListener;
    }

    /**
     * 通知数据列表刷新
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * 通知一组里的某个子项刷新
     */
    public void notifyChildChanged(int groupPosition, int childPosition) {
        // Example with groups of 2 and 3 children: group 1's header is at 3, so child 1 of group 1
        // is notified at 3 + 1 + 1 = 5; an unknown group or out-of-range child notifies nothing.
        int position = getPositionOfGroup(groupPosition);
        if (position >= 0 && childPosition >= 0 && childPosition < getChildrenCount(groupPosition)) {
            notifyItemChanged(position + 1 + childPosition);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            // A group with null or empty children still adds its header row.
            count += 1 + getChildrenCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The offset from the group's header is -1 only on the header row itself; with groups of 2
        // and 3 children, position 3 gives 3 - 3 - 1 = -1 (header) and position 4 gives 0 (first
        // child).
        return getChildPosition(getGroupPosition(position), position) < 0 ? TYPE_HEADER : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? R.layout.adapter_header : R.layout.adapter_child;
        // Inflated against parent for its layout params but not attached, since RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        if (viewType == TYPE_CHILD) {
            view.setOnClickListener(v -> {
                // The listener is made once per holder, so the row's current position is read at
                // click time rather than captured; it is NO_POSITION while the holder has no
                // current position, and the tap is then ignored.
                int position = holder.getBindingAdapterPosition();
                if (mOnChildClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                int groupPosition = getGroupPosition(position);
                int childPosition = getChildPosition(groupPosition, position);
                // A header position would give -1 here, and the listener never sees it.
                if (childPosition >= 0) {
                    mOnChildClickListener.onChildClick(this, holder, groupPosition, childPosition);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        int groupPosition = getGroupPosition(position);
        int childPosition = getChildPosition(groupPosition, position);
        GroupEntity group = mGroups.get(groupPosition);
        if (childPosition < 0) {
            TextView headerTv = (TextView) holder.getView(R.id.tv_header);
            headerTv.setText(group.getHeader());
            return;
        }
        // children is non-null here, because a group with null children has no child rows.
        HouseEventBean item = group.getChildren().get(childPosition);

        // "yyyy-MM-dd HH:mm:ss" shows as "HH:mm:ss".
        String eventTime = item.getEventTime();
        TextView timeTv = (TextView) holder.getView(R.id.time);
        // Null or short strings (11 characters or fewer) are shown unchanged.
        timeTv.setText(eventTime != null && eventTime.length() > 11 ? eventTime.substring(11) : eventTime);

        ImageView imageView = (ImageView) holder.getView(R.id.image);
        // The corner radius is in pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(mContext).load(item.getEventPicThumbUrl()).apply(options).placeholder(R.mipmap.message_no_image).into(imageView);

        // The check mark shows on the events picked for deletion.
        ImageView chooseIv = (ImageView) holder.getView(R.id.choose_image);
        // Image and visibility are set on every bind because holders are reused, and a recycled
        // cell would otherwise keep the check mark of the event it showed before.
        chooseIv.setImageResource(R.mipmap.invoicing_choose);
        chooseIv.setVisibility(item.isChooseImage() ? View.VISIBLE : View.GONE);
    }

    private int getChildrenCount(int groupPosition) {
        List<HouseEventBean> children = mGroups.get(groupPosition).getChildren();
        // Null children count as zero, which keeps the position arithmetic working for groups not
        // yet filled.
        return children == null ? 0 : children.size();
    }

    /**
     * The list position of the group's header, or -1 for an unknown group.
     */
    private int getPositionOfGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= mGroups.size()) {
            return -1;
        }
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            // Sums the rows of all earlier groups; with groups of 2 and 3 children, group 1 starts
            // at 0 + 1 + 2 = 3.
            position += 1 + getChildrenCount(i);
        }
        return position;
    }

    /**
     * The group the row at position belongs to.
     */
    private int getGroupPosition(int position) {
        int start = 0;
        for (int i = 0; i < mGroups.size(); i++) {
            int end = start + 1 + getChildrenCount(i);
            // end is one past the group's last child, so positions 0 to 2 fall in group 0 when it
            // has 2 children.
            if (position < end) {
                return i;
            }
            start = end;
        }
        // A position past the last row maps to the last group.
        return mGroups.size() - 1;
    }

    /**
     * The row's index among its group's children, or -1 when the row is the group's header.
     */
    private int getChildPosition(int groupPosition, int position) {
        return position - getPositionOfGroup(groupPosition) - 1;
    }

    /**
     * Gets the adapter and holder as well as the indices, so a listener can refresh the tapped row
     * with notifyChildChanged.
     */
    public interface OnChildClickListener {
        void onChildClick(NoFooterAdapter adapter, RecyclerViewHolder holder, int groupPosition, int childPosition);
    }
}
