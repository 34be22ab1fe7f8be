package com.bravetra.qiot.camera.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravetra.qiot.camera.utils.LogUtil;

/**
 * LinearLayoutManager for the event list on the house tab. The list is cleared and refilled while
 * a refresh may still be laying out; the "Inconsistency detected" IndexOutOfBoundsException that
 * RecyclerView throws then is logged and that layout pass skipped instead of crashing.
 */
public class HouseLinearManager extends LinearLayoutManager {

    public HouseLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtil.e("HouseLinearManager--onLayoutChildren:" + e.getMessage());
        }
    }

    /**
     * Predictive animations replay the old positions, which is where the inconsistency shows
     * up; they are turned off.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
