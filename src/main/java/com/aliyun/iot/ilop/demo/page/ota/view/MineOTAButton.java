/*
 * A Button subclass whose constructors all pass through to the three-argument one, so the view
 * gets the same setup whether it is inflated from XML or built in code.
 */
package com.aliyun.iot.ilop.demo.page.ota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The upgrade button of the firmware (OTA) detail screen.
 */
public class MineOTAButton extends Button {

    public MineOTAButton(@NonNull Context context) {
        this(context, null);
    }

    public MineOTAButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing buttonStyle rather than 0 keeps the theme's normal button background and
        // padding.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MineOTAButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
