/*
 * Stand-in (stubs/) for ShareSDK's ShareSDK: looks platforms up by NAME. Not the maker's code.
 * Each platform is one shared instance; an unknown name gives null.
 */
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
  private static final Map<String, Platform> PLATFORMS = new HashMap<>();

  private ShareSDK() {}

  public static synchronized Platform getPlatform(String name) {
    if (name == null) {
      return null;
    }
    Platform platform = PLATFORMS.get(name);
    if (platform == null) {
      if (Wechat.NAME.equals(name)) {
        platform = new Wechat();
      } else if (Facebook.NAME.equals(name)) {
        platform = new Facebook();
      } else if (Twitter.NAME.equals(name)) {
        platform = new Twitter();
      } else if (SinaWeibo.NAME.equals(name)) {
        platform = new SinaWeibo();
      } else {
        return null;
      }
      PLATFORMS.put(name, platform);
    }
    return platform;
  }
}
