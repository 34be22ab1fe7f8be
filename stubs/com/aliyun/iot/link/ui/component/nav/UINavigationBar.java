/*
 * Stand-in (stubs/) for the link UI kit's UINavigationBar: the title bar atop a page. Not the
 * vendor's code. A horizontal LinearLayout that layouts can inflate; the app calls nothing on it.
 */
package com.aliyun.iot.link.ui.component.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class UINavigationBar extends LinearLayout {
  public UINavigationBar(Context context) {
    super(context);
  }

  public UINavigationBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
