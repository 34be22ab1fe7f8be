package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager whose smoothScrollToPosition glides more slowly than the default,
 * so the list visibly moves to the playing item. The target ends at the top of the list when it
 * can; a negative position is taken as 0.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Milliseconds to scroll one inch; the default scroller uses 25.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int target = Math.max(0, position);
        if (target >= getItemCount()) {
            target = getItemCount() - 1;
        }
        if (target < 0) return;
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(target);
        startSmoothScroll(smoothScroller);
    }
}
