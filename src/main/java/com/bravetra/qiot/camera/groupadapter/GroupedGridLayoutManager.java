package com.bravetra.qiot.camera.groupadapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid for a grouped list (group header, then its children): children fill the grid cells, each
 * header takes a whole row. A grouped list always starts with a header, so every row whose view
 * type equals that of row 0 is taken as a header; this holds for any grouped adapter whose
 * headers and children use different view types.
 */
public class GroupedGridLayoutManager extends GridLayoutManager {
    private final RecyclerView.Adapter<?> mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, RecyclerView.Adapter<?> adapter) {
        super(context, spanCount);
        this.mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isGroupHeader(mAdapter, position) ? getSpanCount() : 1;
            }
        });
    }

    /**
     * Whether the row at position is a group header, by the rule above. Also used by
     * StickyHeaderLayout to find the header to pin.
     */
    static boolean isGroupHeader(RecyclerView.Adapter<?> adapter, int position) {
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        return adapter.getItemViewType(position) == adapter.getItemViewType(0);
    }
}
