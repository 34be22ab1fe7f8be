/*
 * A LinearLayout that lays its children out in a row; every constructor funnels into the
 * three-argument one, where the orientation is set.
 */
package com.aliyun.iot.ilop.page.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One third-party platform row (Amazon, Google, IFTTT...) in the platform list.
 */
public class TPListItem extends LinearLayout {

    public TPListItem(@NonNull Context context) {
        this(context, null);
    }

    public TPListItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TPListItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super reads the attributes, so it overrides an orientation given in XML.
        setOrientation(HORIZONTAL);
    }
}
