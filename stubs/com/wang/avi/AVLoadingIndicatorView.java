/*
 * Stand-in (stubs/) for AVLoadingIndicatorView: a busy indicator. Not the maker's code. It draws
 * three dots that pulse in turn, in the theme's secondary text colour, while it is shown.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
  private static final long PERIOD_MS = 900;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Unlike the library, which reads the indicatorName and indicatorColor attributes, this stub
    // ignores both: it always draws three pulsing dots in the theme's secondary text colour, grey
    // if unset.
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorSecondary});
    paint.setColor(a.getColor(0, Color.GRAY));
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = Math.round(40 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float w = getWidth() - getPaddingLeft() - getPaddingRight();
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    float slot = w / 3f;
    float maxRadius = Math.min(slot, h) / 2f * 0.8f;
    long t = SystemClock.uptimeMillis() % PERIOD_MS;
    for (int i = 0; i < 3; i++) {
      double phase = 2 * Math.PI * (t / (double) PERIOD_MS - i / 6.0);
      float scale = 0.45f + 0.55f * (float) (0.5 + 0.5 * Math.sin(phase));
      canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), getPaddingTop() + h / 2f,
          maxRadius * scale, paint);
    }
    if (isShown()) {
      postInvalidateOnAnimation();
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == VISIBLE) {
      invalidate();
    }
  }
}
