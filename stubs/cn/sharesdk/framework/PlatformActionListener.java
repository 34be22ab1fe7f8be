/*
 * Stand-in (stubs/) for ShareSDK's PlatformActionListener: the outcome of a platform action
 * (sign-in, user query, share). Not the maker's code.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
  void onComplete(Platform platform, int action, HashMap<String, Object> res);

  void onError(Platform platform, int action, Throwable t);

  void onCancel(Platform platform, int action);
}
