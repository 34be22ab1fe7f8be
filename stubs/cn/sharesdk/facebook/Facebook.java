/*
 * Stand-in (stubs/) for ShareSDK's Facebook platform: a sign-in stand-in (see Platform). Not the
 * maker's code.
 */
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
  public static final String NAME = "Facebook";

  @Override
  public String getName() {
    return NAME;
  }
}
