/*
 * Stand-in (stubs/) for the IoT cloud SDK's Router: opens SDK pages by URL. Not the vendor's
 * code. Its one SDK page is the scan page ("page/scan", ScanPageActivity), opened from an activity
 * for result (request code 1: the screens that open it read the scanned device from that result);
 * other pages it only logs.
 */
package com.aliyun.iot.aep.component.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.aliyun.iot.aep.component.scan.ScanPageActivity;

public final class Router {
  private static final Router INSTANCE = new Router();

  private Router() {}

  public static Router getInstance() {
    return INSTANCE;
  }

  public void toUrl(Context context, String url) {
    if ("page/scan".equals(url) && context instanceof Activity) {
      ((Activity) context).startActivityForResult(new Intent(context, ScanPageActivity.class), 1);
      return;
    }
    Log.i("Router", "no SDK page in the stand-in for " + url);
  }
}
