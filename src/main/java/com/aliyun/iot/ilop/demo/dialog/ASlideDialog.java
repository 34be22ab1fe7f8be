package com.aliyun.iot.ilop.demo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A menu dialog that sits full width against one edge of the screen, like a bottom sheet. The
 * layout is set in newInstance, so findViewById works before the first show.
 */
public class ASlideDialog extends Dialog {

    /**
     * The screen edge the dialog is attached to.
     */
    public enum Gravity {
        Bottom(android.view.Gravity.BOTTOM);

        public final int windowGravity;

        Gravity(int windowGravity) {
            this.windowGravity = windowGravity;
        }
    }

    private ASlideDialog(@NonNull Context context, Gravity gravity, @LayoutRes int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(gravity.windowGravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public static ASlideDialog newInstance(Context context, Gravity gravity, @LayoutRes int layoutId) {
        return new ASlideDialog(context, gravity, layoutId);
    }
}
