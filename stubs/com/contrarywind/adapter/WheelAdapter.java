/*
 * Stand-in (stubs/) for the WheelView library's WheelAdapter: the items of a WheelView. Not the
 * maker's code. An item is shown as its toString().
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
  int getItemsCount();

  T getItem(int index);
}
