package com.bravetra.qiot.camera.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a GridLayoutManager list: a fixed gap between neighbouring cells and a fixed
 * padding along the list's edges, with every column getting the same width. All four values are
 * in dp. For example (10, 10, 20, 15) gives 10dp between cells, 20dp at the left and right edges
 * and 15dp above the first row and below the last. A row item spanning the whole width is a
 * section row and gets only the vertical spacing plus the edge padding.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float edgeHorizontalPaddingDp;
    private final float edgeVerticalPaddingDp;

    /**
     * @param gapHorizontalDp         gap between two cells of a row
     * @param gapVerticalDp           gap between two rows
     * @param edgeHorizontalPaddingDp space left of the first column and right of the last
     * @param edgeVerticalPaddingDp   space above the first row and below the last
     */
    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float edgeHorizontalPaddingDp, float edgeVerticalPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.edgeHorizontalPaddingDp = edgeHorizontalPaddingDp;
        this.edgeVerticalPaddingDp = edgeVerticalPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || !(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int spanCount = gridLayoutManager.getSpanCount();
        int itemCount = state.getItemCount();

        float density = parent.getResources().getDisplayMetrics().density;
        int gapH = Math.round(gapHorizontalDp * density);
        int gapV = Math.round(gapVerticalDp * density);
        int edgeH = Math.round(edgeHorizontalPaddingDp * density);
        int edgeV = Math.round(edgeVerticalPaddingDp * density);

        int spanSize = lookup.getSpanSize(position);
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        if (spanSize >= spanCount) {
            outRect.left = edgeH;
            outRect.right = edgeH;
        } else {
            // The edges and gaps of a row are shared out equally, so each cell loses the same
            // width: for cell c, left + right = share, left(0) = edge and right(c) + left(c+1) = gap.
            int share = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
            int lastColumn = spanIndex + spanSize - 1;
            outRect.left = edgeH + spanIndex * (gapH - share);
            outRect.right = share - (edgeH + lastColumn * (gapH - share));
        }

        int row = lookup.getSpanGroupIndex(position, spanCount);
        int lastRow = itemCount > 0 ? lookup.getSpanGroupIndex(itemCount - 1, spanCount) : 0;
        outRect.top = row == 0 ? edgeV : gapV;
        outRect.bottom = row == lastRow ? edgeV : 0;
    }
}
