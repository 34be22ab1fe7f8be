/*
 * Stand-in (stubs/) for ShareSDK's Twitter platform: a sign-in stand-in (see Platform). Not the
 * maker's code.
 */
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {
  public static final String NAME = "Twitter";

  @Override
  public String getName() {
    return NAME;
  }
}
