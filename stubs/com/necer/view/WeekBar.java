/*
 * Stand-in (stubs/) for NCalendar's WeekBar: the row of weekday names above a month, Sunday
 * first, in the default locale. Not the maker's code.
 */
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class WeekBar extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String[] names = new String[7];

  public WeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
        getResources().getDisplayMetrics()));
    paint.setColor(0xFF888888);
    paint.setTextAlign(Paint.Align.CENTER);
    String[] shortDays = DateFormatSymbols.getInstance().getShortWeekdays();
    for (int i = 0; i < 7; i++) {
      names[i] = shortDays[Calendar.SUNDAY + i];
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int h = Math.round(paint.getTextSize() * 2.4f) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(h, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    Paint.FontMetrics fm = paint.getFontMetrics();
    for (int i = 0; i < 7; i++) {
      canvas.drawText(names[i], getPaddingLeft() + cell * (i + 0.5f),
          cy - (fm.ascent + fm.descent) / 2, paint);
    }
  }
}
