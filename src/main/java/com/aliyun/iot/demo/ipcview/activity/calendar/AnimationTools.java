package com.aliyun.iot.demo.ipcview.activity.calendar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides the calendar panel in from and out to the bottom of its frame. The frame is the dimmed
 * full-screen container; the panel is the view inside it that moves.
 */
public class AnimationTools {
    private static final AnimationTools INSTANCE = new AnimationTools();

    private AnimationTools() {
    }

    public static AnimationTools with() {
        return INSTANCE;
    }

    /**
     * 从底部移到原位置。 Shows the frame first, then slides the panel up from one panel height below
     * its place.
     */
    public void bottomMoveToViewLocation(View view, View frame, long duration) {
        if (view == null || frame == null) return;
        Animation running = view.getAnimation();
        if (running != null) running.setAnimationListener(null);
        frame.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        view.clearAnimation();
        view.startAnimation(animation);
    }

    /**
     * 从原位置移到底部。 Slides the panel down by its own height, then hides the frame. Does nothing
     * when the frame is already hidden.
     */
    public void moveToViewBottom(View view, View frame, long duration) {
        if (view == null || frame == null) return;
        if (frame.getVisibility() != View.VISIBLE) return;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                frame.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
