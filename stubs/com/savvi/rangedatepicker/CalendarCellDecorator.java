/*
 * Stand-in (stubs/) for rangedatepicker's CalendarCellDecorator: restyles day cells. Not the
 * maker's code. CalendarPickerView calls decorate for every shown day after its own styling; a
 * decorator may change the cell's look and whether it can be picked (setSelectable).
 */
package com.savvi.rangedatepicker;

import java.util.Date;

public interface CalendarCellDecorator {
  void decorate(CalendarCellView cellView, Date date);
}
