/*
 * Stand-in (stubs/) for rangedatepicker's CalendarCellView: one day of CalendarPickerView. Not
 * the maker's code. It holds the day-number TextView, whether the day can be picked, and whether
 * it is today; View.isSelected tells whether it is the picked day.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {
  private TextView dayOfMonthTextView;
  private boolean selectable;
  private boolean today;

  CalendarCellView(Context context) {
    super(context);
  }

  public void setDayOfMonthTextView(TextView textView) {
    dayOfMonthTextView = textView;
  }

  public TextView getDayOfMonthTextView() {
    return dayOfMonthTextView;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }

  public boolean isToday() {
    return today;
  }

  void setToday(boolean today) {
    this.today = today;
  }
}
