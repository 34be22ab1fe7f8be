/*
 * Computes a screen position for a popup tied to an anchor view: the popup is right-aligned to the
 * screen and placed directly above or below the anchor.
 */
package com.bravetra.qiot.camera.utils;

import android.view.View;

public class PopupWindowUtil {
    /**
     * 计算PopupWindow的位置
     *
     * @param anchorView    依附的view，通常是你点击的一个view
     * @param contentView   window显示的view
     * @return 计算之后的坐标值
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // Returns {x, y} in screen pixels for the popup's top-left corner.
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's own
        // preferred size.
        contentView.measure(0, 0);
        // 计算contentView的高宽，需要测量
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    /**
     * Same placement, but isUp chooses the direction instead of the free space, so the popup may
     * extend past the screen edge.
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView, boolean isUp) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        // 计算contentView的高宽，需要测量
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 由调用方决定向上弹出还是向下弹出显示
        if (isUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
