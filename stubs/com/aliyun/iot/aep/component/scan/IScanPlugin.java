/*
 * Stand-in (stubs/) for the IoT cloud SDK's scan-plugin interface: a plugin the scan page offers
 * each scanned code to. Not the vendor's code.
 */
package com.aliyun.iot.aep.component.scan;

import android.content.Context;

public interface IScanPlugin {
  /** Returns true if the plugin handled the scanned content. */
  boolean onScanResult(Context context, String content);
}
