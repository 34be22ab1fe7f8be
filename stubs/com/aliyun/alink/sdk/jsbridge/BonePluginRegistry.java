/*
 * Stand-in (stubs/) for the JS-bridge SDK's BonePluginRegistry: plugin classes by name. Not the
 * vendor's code. The stand-in has no JS bridge, so they are only kept.
 */
package com.aliyun.alink.sdk.jsbridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BonePluginRegistry {
  private static final Map<String, Class<?>> PLUGINS = new ConcurrentHashMap<>();

  private BonePluginRegistry() {}

  public static void register(String name, Class<?> plugin) {
    PLUGINS.put(name, plugin);
  }
}
