/*
 * Stand-in (stubs/) for NCalendar's OnCalendarChangedListener: the month a calendar shows and
 * its selected day. Not the maker's code. month is 1 to 12.
 */
package com.necer.listener;

import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.DateChangeBehavior;

public interface OnCalendarChangedListener {
  void onCalendarChange(MonthCalendar calendar, int year, int month, MonthCalendar.Day date,
      DateChangeBehavior behavior);
}
