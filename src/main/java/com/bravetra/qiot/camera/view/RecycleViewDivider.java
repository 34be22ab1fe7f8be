package com.bravetra.qiot.camera.view;

import android.content.Context;

import com.bravetra.qiot.camera.utils.CustomDecoration;

/**
 * Full-width list divider: CustomDecoration without the leading indent.
 */
public class RecycleViewDivider extends CustomDecoration {

    /**
     * @param orientation RecyclerView.VERTICAL (1) or HORIZONTAL (0), the list's direction
     * @param drawableId  the divider drawable; its intrinsic size is the line thickness
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        super(context, orientation, drawableId, 0);
    }
}
