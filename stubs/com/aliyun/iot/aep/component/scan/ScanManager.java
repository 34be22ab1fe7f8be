/*
 * Stand-in (stubs/) for the IoT cloud SDK's ScanManager: the registry of scan plugins by name.
 * Not the vendor's code. The stand-in has no scan page, so plugins are only kept.
 */
package com.aliyun.iot.aep.component.scan;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScanManager {
  private static final ScanManager INSTANCE = new ScanManager();
  private final Map<String, IScanPlugin> plugins = new ConcurrentHashMap<>();

  private ScanManager() {}

  public static ScanManager getInstance() {
    return INSTANCE;
  }

  public void registerPlugin(String name, IScanPlugin plugin) {
    plugins.put(name, plugin);
  }

  public void unRegisterPlugin(String name) {
    plugins.remove(name);
  }

  /** The scan page offers a code to the plugins in turn; true once one of them took it. */
  public boolean offer(Context context, String content) {
    for (IScanPlugin plugin : plugins.values()) {
      if (plugin.onScanResult(context, content)) {
        return true;
      }
    }
    return false;
  }
}
