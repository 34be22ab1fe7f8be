/*
 * Stand-in (stubs/) for the OpenAccount SDK's InputBoxWithHistory: an account input box. Not
 * the vendor's code. A LinearLayout holding one EditText (it keeps no history of earlier
 * accounts), so layouts can inflate it; the app calls nothing on it.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputBoxWithHistory extends LinearLayout {
  public InputBoxWithHistory(Context context) {
    this(context, null);
  }

  public InputBoxWithHistory(Context context, AttributeSet attrs) {
    super(context, attrs);
    EditText input = new EditText(context);
    input.setInputType(InputType.TYPE_CLASS_TEXT);
    addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }
}
