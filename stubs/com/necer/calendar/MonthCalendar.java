/*
 * Stand-in (stubs/) for NCalendar's MonthCalendar: one month as a grid of days, Sunday first.
 * Not the maker's code. setDateInterval sets the days that can be picked and the selected day;
 * days outside the interval are grey and cannot be tapped. A tapped day becomes the selection
 * and is reported with CLICK; toLastPager/toNextPager move a month (not past the interval) and
 * report with PAGE, the selection moving to the same day of that month where it can. Setting
 * the listener reports the current state once with INITIALIZE.
 */
package com.necer.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class MonthCalendar extends View {
  /** One calendar day. */
  public static final class Day implements Comparable<Day> {
    private final int year;
    private final int month;
    private final int day;

    Day(int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
    }

    /** The day formatted with a SimpleDateFormat pattern, for example "yyyy-MM-dd". */
    public String toString(String pattern) {
      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
      return format.format(new GregorianCalendar(year, month - 1, day).getTime());
    }

    @Override
    public String toString() {
      return toString("yyyy-MM-dd");
    }

    @Override
    public int compareTo(Day o) {
      return Integer.compare(year * 10000 + month * 100 + day,
          o.year * 10000 + o.month * 100 + o.day);
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Day && compareTo((Day) o) == 0;
    }

    @Override
    public int hashCode() {
      return year * 10000 + month * 100 + day;
    }
  }

  private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final GestureDetector taps;

  private Day min;
  private Day max;
  private Day selected;
  private int shownYear;
  private int shownMonth;
  private OnCalendarChangedListener listener;

  public MonthCalendar(Context context, AttributeSet attrs) {
    super(context, attrs);
    dayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
        getResources().getDisplayMetrics()));
    dayPaint.setTextAlign(Paint.Align.CENTER);
    selectedPaint.setColor(0xFF2F80ED);
    Calendar now = Calendar.getInstance();
    shownYear = now.get(Calendar.YEAR);
    shownMonth = now.get(Calendar.MONTH) + 1;
    taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        Day day = dayAt(e.getX(), e.getY());
        if (day != null && selectable(day)) {
          selected = day;
          invalidate();
          report(DateChangeBehavior.CLICK);
        }
        return true;
      }
    });
  }

  /** Dates as "yyyy-MM-dd": first and last day that can be picked, and the selected day. */
  public void setDateInterval(String startFormatDate, String endFormatDate, String formatInitDate) {
    min = parse(startFormatDate);
    max = parse(endFormatDate);
    Day initial = parse(formatInitDate);
    selected = initial.compareTo(min) < 0 ? min : initial.compareTo(max) > 0 ? max : initial;
    shownYear = selected.year;
    shownMonth = selected.month;
    invalidate();
  }

  public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
    this.listener = listener;
    post(() -> report(DateChangeBehavior.INITIALIZE));
  }

  public void toLastPager() {
    page(-1);
  }

  public void toNextPager() {
    page(1);
  }

  private void page(int delta) {
    int index = shownYear * 12 + (shownMonth - 1) + delta;
    int year = Math.floorDiv(index, 12);
    int month = Math.floorMod(index, 12) + 1;
    if (min != null && index < min.year * 12 + min.month - 1
        || max != null && index > max.year * 12 + max.month - 1) {
      return;
    }
    shownYear = year;
    shownMonth = month;
    if (selected != null) {
      Day moved = new Day(year, month, Math.min(selected.day, daysIn(year, month)));
      if (min != null && moved.compareTo(min) < 0) {
        moved = min;
      } else if (max != null && moved.compareTo(max) > 0) {
        moved = max;
      }
      selected = moved;
    }
    invalidate();
    report(DateChangeBehavior.PAGE);
  }

  private void report(DateChangeBehavior behavior) {
    if (listener != null) {
      listener.onCalendarChange(this, shownYear, shownMonth, selected, behavior);
    }
  }

  private static Day parse(String text) {
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
      format.setLenient(false);
      Calendar c = Calendar.getInstance();
      c.setTime(format.parse(text));
      return new Day(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
          c.get(Calendar.DAY_OF_MONTH));
    } catch (ParseException | NullPointerException e) {
      throw new IllegalArgumentException("not a yyyy-MM-dd date: " + text, e);
    }
  }

  private static int daysIn(int year, int month) {
    return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
  }

  /** Column of the month's first day, 0 for Sunday. */
  private int firstColumn() {
    return new GregorianCalendar(shownYear, shownMonth - 1, 1).get(Calendar.DAY_OF_WEEK)
        - Calendar.SUNDAY;
  }

  private boolean selectable(Day day) {
    return (min == null || day.compareTo(min) >= 0) && (max == null || day.compareTo(max) <= 0);
  }

  private float cellWidth() {
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
  }

  private float cellHeight() {
    return (getHeight() - getPaddingTop() - getPaddingBottom()) / 6f;
  }

  private Day dayAt(float x, float y) {
    int col = (int) ((x - getPaddingLeft()) / cellWidth());
    int row = (int) ((y - getPaddingTop()) / cellHeight());
    if (col < 0 || col > 6 || row < 0 || row > 5) {
      return null;
    }
    int day = row * 7 + col - firstColumn() + 1;
    return day >= 1 && day <= daysIn(shownYear, shownMonth)
        ? new Day(shownYear, shownMonth, day) : null;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int row = Math.round(dayPaint.getTextSize() * 3f);
    setMeasuredDimension(w,
        resolveSize(row * 6 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cw = cellWidth();
    float ch = cellHeight();
    int first = firstColumn();
    Paint.FontMetrics fm = dayPaint.getFontMetrics();
    for (int d = 1; d <= daysIn(shownYear, shownMonth); d++) {
      int cell = first + d - 1;
      float cx = getPaddingLeft() + cw * (cell % 7 + 0.5f);
      float cy = getPaddingTop() + ch * (cell / 7 + 0.5f);
      Day day = new Day(shownYear, shownMonth, d);
      boolean isSelected = day.equals(selected);
      if (isSelected) {
        canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, selectedPaint);
      }
      dayPaint.setColor(isSelected ? 0xFFFFFFFF : selectable(day) ? 0xFF333333 : 0xFFCCCCCC);
      canvas.drawText(String.valueOf(d), cx, cy - (fm.ascent + fm.descent) / 2, dayPaint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only taps are handled here, so the month changes only through toLastPager and toNextPager;
    // the library's MonthCalendar is a pager and also changes month on a swipe.
    return taps.onTouchEvent(event);
  }
}
