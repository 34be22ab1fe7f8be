/*
 * Stand-in (stubs/) for the link UI kit's LinkToast: a short toast. Not the vendor's code. It
 * wraps android.widget.Toast.
 */
package com.aliyun.iot.link.ui.component;

import android.content.Context;
import android.widget.Toast;

public final class LinkToast {
  private final Toast toast;

  private LinkToast(Toast toast) {
    this.toast = toast;
  }

  public static LinkToast makeText(Context context, String text) {
    return new LinkToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
  }

  public static LinkToast makeText(Context context, int textRes) {
    return new LinkToast(Toast.makeText(context, textRes, Toast.LENGTH_SHORT));
  }

  public void show() {
    toast.show();
  }
}
