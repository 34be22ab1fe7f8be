/*
 * A RelativeLayout that adds nothing of its own: each constructor forwards to the next and then to
 * the superclass, so its children and attributes come from XML.
 */
package com.aliyun.iot.ilop.startpage.list.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The title bar of the country lists; its content comes from the layout.
 */
public class OATitleBar extends RelativeLayout {

    public OATitleBar(@NonNull Context context) {
        this(context, null);
    }

    public OATitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 applies no theme style beyond the XML attributes.
        this(context, attrs, 0);
    }

    public OATitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
