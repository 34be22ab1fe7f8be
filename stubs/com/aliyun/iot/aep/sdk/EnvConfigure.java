/*
 * Stand-in (stubs/) for the IoT cloud SDK's EnvConfigure: environment arguments from a static
 * map. Not the vendor's code. KEY_APPKEY is a plain placeholder; no real app key is used.
 */
package com.aliyun.iot.aep.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EnvConfigure {
  private static final Map<String, String> ARGS = new ConcurrentHashMap<>();

  static {
    ARGS.put("KEY_APPKEY", "standin-appkey");
  }

  private EnvConfigure() {}

  public static String getEnvArg(String key) {
    return ARGS.get(key);
  }
}
