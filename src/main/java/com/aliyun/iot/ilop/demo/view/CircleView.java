/*
 * Measures itself from a fixed dp size plus padding unless the parent's spec decides, then draws
 * one anti-aliased filled circle into the padded area it was given.
 */
package com.aliyun.iot.ilop.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aliyun.iot.demo.R;

/**
 * A filled circle in the theme colour, as large as fits the view's padded area and centred in
 * it. Without a size from the layout it is 40dp across.
 */
public class CircleView extends View {
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(@NonNull Context context) {
        this(context, null);
    }

    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.theme_primary));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converts dp to pixels, rounded to nearest: at density 2.75, 40 × 2.75 + 0.5 = 110.5, cut
        // to 110 px.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        // resolveSize keeps the wanted size under WRAP_CONTENT (capped by an AT_MOST limit) and
        // takes the parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The shorter side sets the radius: a 200 × 120 px padded area gives 60.
        float radius = Math.min(width, height) / 2f;
        // Padding as large as the view leaves no room, so nothing is drawn.
        if (radius <= 0) return;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, mPaint);
    }
}
