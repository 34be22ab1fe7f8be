/*
 * Stand-in (stubs/) for NCalendar's DateChangeBehavior: why a calendar reports a date. Not the
 * maker's code. INITIALIZE: the first report after the listener is set; CLICK: the user tapped
 * a day; PAGE: the calendar moved to another month.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
  INITIALIZE,
  CLICK,
  PAGE
}
