/*
 * Stand-in (stubs/) for the WheelView library's OnItemSelectedListener: the item a WheelView
 * came to rest on after the user turned it. Not the maker's code.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
