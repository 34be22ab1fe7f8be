/*
 * Stand-in (stubs/) for DialogV3's OnMenuItemClickListener: the item picked in a BottomMenu.
 * Not the maker's code.
 */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
  void onClick(String text, int index);
}
