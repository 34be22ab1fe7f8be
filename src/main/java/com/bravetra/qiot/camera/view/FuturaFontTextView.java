package com.bravetra.qiot.camera.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * TextView for prices, drawn in Futura from assets/fonts/futura.ttf. Without that asset it keeps
 * a bold sans-serif.
 */
public class FuturaFontTextView extends TextView {
    private static final String FONT_PATH = "fonts/futura.ttf";

    /**
     * Loaded once for all instances; null until the first view is built.
     */
    private static Typeface sTypeface;

    public FuturaFontTextView(@NonNull Context context) {
        this(context, null);
    }

    public FuturaFontTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FuturaFontTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getFutura(context));
    }

    private static Typeface getFutura(Context context) {
        if (sTypeface == null) {
            try {
                sTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                sTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            }
        }
        return sTypeface;
    }
}
