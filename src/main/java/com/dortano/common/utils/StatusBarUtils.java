package com.dortano.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers. immersive lets the layout run under the status bar; setPaddingSmart then
 * keeps a view's content below it.
 */
public class StatusBarUtils {

    /**
     * Lays the content out under a transparent status bar (顶部UI侵入显示).
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * As immersive, and also removes a translucent status bar set by the theme, which would
     * leave a grey shade over the content.
     */
    public static void setStatusBarFullTransparent(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        immersive(activity);
    }

    /**
     * isLight true gives dark status bar icons (for a light background), false white icons.
     */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Sets the view's top padding to the status bar height, keeping its other paddings; a view of
     * fixed height grows by the padding it gains. Calling it again changes nothing, and it can be
     * called again after the padding was cleared.
     */
    public static void setPaddingSmart(Activity activity, View view) {
        if (view == null) return;
        int statusBarHeight = getStatusBarHeight(activity);
        int added = statusBarHeight - view.getPaddingTop();
        if (added == 0) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += added;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
