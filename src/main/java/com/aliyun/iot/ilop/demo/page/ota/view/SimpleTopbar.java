package com.aliyun.iot.ilop.demo.page.ota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The title bar of the firmware (OTA) screens; its content comes from the layout.
 */
public class SimpleTopbar extends RelativeLayout {

    public SimpleTopbar(@NonNull Context context) {
        this(context, null);
    }

    public SimpleTopbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTopbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
