/*
 * A TextView that turns on underlining at construction; each constructor passes down to the
 * three-argument one, so inflated and coded views look alike.
 */
package com.aliyun.iot.ilop.startpage.list.main.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * TextView drawn underlined, as a tappable link ("Locate again").
 */
public class LineTextView extends TextView {

    public LineTextView(@NonNull Context context) {
        this(context, null);
    }

    public LineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // textViewStyle, not 0, keeps the theme's usual text appearance.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // OR-ing into the current flags keeps those the style already set; anti-aliasing smooths
        // the underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
