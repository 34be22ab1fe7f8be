/*
 * Builds its only child in code, at the end of the constructor chain, so the spinner appears
 * whether the view is inflated from XML or created directly.
 */
package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loading indicator: an indeterminate spinner centred in a frame, shown and hidden with
 * setVisibility.
 */
public class ALoadView2 extends FrameLayout {

    public ALoadView2(@NonNull Context context) {
        this(context, null);
    }

    public ALoadView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ALoadView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Wrap-content size with centre gravity keeps the spinner at its own size in the middle of
        // the frame, however large the frame is laid out.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
