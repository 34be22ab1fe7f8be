/*
 * Stand-in (stubs/) for the IoT cloud SDK's OASiderBar: the letter index bar beside a country
 * list. Not the vendor's code. A plain View that layouts can inflate; the app calls nothing on it.
 */
package com.aliyun.iot.aep.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OASiderBar extends View {
  public OASiderBar(Context context) {
    super(context);
  }

  public OASiderBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
