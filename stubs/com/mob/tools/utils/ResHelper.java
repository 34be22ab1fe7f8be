/*
 * Stand-in (stubs/) for the Mob tools' ResHelper: looks resources up by name in the context's
 * own package. Not the maker's code. An unknown name gives 0, as getIdentifier does.
 */
package com.mob.tools.utils;

import android.content.Context;

public final class ResHelper {
  private ResHelper() {}

  public static int getIdRes(Context context, String name) {
    return lookUp(context, name, "id");
  }

  public static int getLayoutRes(Context context, String name) {
    return lookUp(context, name, "layout");
  }

  public static int getStyleRes(Context context, String name) {
    return lookUp(context, name, "style");
  }

  private static int lookUp(Context context, String name, String type) {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
