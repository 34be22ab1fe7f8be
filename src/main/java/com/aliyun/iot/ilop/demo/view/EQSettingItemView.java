/*
 * A LinearLayout whose constructors all reach the three-argument one, which fixes the orientation,
 * so children from the layout file line up side by side.
 */
package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of the equipment settings screen; its content comes from the layout.
 */
public class EQSettingItemView extends LinearLayout {

    public EQSettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public EQSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EQSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super has read the XML attributes, so it replaces any android:orientation
        // given there.
        setOrientation(HORIZONTAL);
    }
}
