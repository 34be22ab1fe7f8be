/*
 * Stand-in (stubs/) for the IoT cloud SDK's ALog: logging through android.util.Log. Not the
 * vendor's code.
 */
package com.aliyun.iot.aep.sdk.log;

import android.util.Log;

public final class ALog {
  private ALog() {}

  public static void d(String tag, String message) {
    Log.d(tag, message);
  }
}
