/*
 * Stand-in (stubs/) for rangedatepicker's DayViewAdapter: builds the content of a day cell.
 * Not the maker's code. makeCellView adds views to the empty cell and must hand the day-number
 * TextView to parent.setDayOfMonthTextView.
 */
package com.savvi.rangedatepicker;

public interface DayViewAdapter {
  void makeCellView(CalendarCellView parent);
}
