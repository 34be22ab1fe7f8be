package com.bravetra.qiot.camera.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ViewUtil {

    /**
     * 设置屏幕背景透明度。 0.4f dims the whole window behind a popup, 1f restores it. The dimming
     * stays until the caller passes 1f again.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        // Below 1 the window must be allowed to dim what lies behind it; at 1 the flag is
        // cleared again so a normal window keeps its usual drawing.
        if (bgAlpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }
}
