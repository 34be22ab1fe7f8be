package com.bravetra.qiot.camera.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * dp转px。 Rounded to the nearest pixel, e.g. 15dp at density 3 gives 45.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
