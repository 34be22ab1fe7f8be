/*
 * Stand-in (stubs/) for the IoT cloud SDK's Router: opens SDK pages by URL. Not the vendor's
 * code. The stand-in has no SDK pages (such as "page/scan"), so it only logs the request.
 */
package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.util.Log;

public final class Router {
  private static final Router INSTANCE = new Router();

  private Router() {}

  public static Router getInstance() {
    return INSTANCE;
  }

  public void toUrl(Context context, String url) {
    Log.i("Router", "no SDK page in the stand-in for " + url);
  }
}
