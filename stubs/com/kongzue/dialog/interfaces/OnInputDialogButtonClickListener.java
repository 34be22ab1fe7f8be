/*
 * Stand-in (stubs/) for DialogV3's OnInputDialogButtonClickListener: a button of an InputDialog
 * was pressed, with the text typed so far. Not the maker's code. Returning true keeps the dialog
 * open; false closes it.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.v3.InputDialog;

public interface OnInputDialogButtonClickListener {
  boolean onClick(InputDialog dialog, View v, String inputStr);
}
