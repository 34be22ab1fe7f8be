/*
 * Stand-in (stubs/) for ShareSDK's SinaWeibo platform: a sign-in stand-in (see Platform). Not the
 * maker's code.
 */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
  public static final String NAME = "SinaWeibo";

  @Override
  public String getName() {
    return NAME;
  }
}
