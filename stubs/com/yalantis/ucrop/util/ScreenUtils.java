/*
 * Stand-in (stubs/) for the uCrop fork's ScreenUtils: dp to pixels. Not the maker's code.
 */
package com.yalantis.ucrop.util;

import android.content.Context;

public final class ScreenUtils {
  private ScreenUtils() {}

  /** dp in pixels of the context's screen, rounded. */
  public static int dip2px(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
