/*
 * Stand-in (stubs/) for the Mob SDK's MobSDK: holds the application context that the other Mob
 * stand-ins (push, SMS, share) use. Not the maker's code.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {
  private static volatile Context context;

  private MobSDK() {}

  /** Called by the application once it may start the SDK (after the privacy consent). */
  public static void init(Context ctx) {
    context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
  }

  /**
   * The context given to init; before init, the running application (so share calls made before
   * init still get a context), or null outside an app.
   */
  public static Context getContext() {
    if (context == null) {
      try {
        Object app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null);
        if (app instanceof Context) {
          context = (Context) app;
        }
      } catch (ReflectiveOperationException | RuntimeException e) {
        return null;
      }
    }
    return context;
  }
}
