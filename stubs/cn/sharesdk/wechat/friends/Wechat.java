/*
 * Stand-in (stubs/) for ShareSDK's Wechat platform: a sign-in stand-in (see Platform); it adds
 * openid, unionid and country to the stored data and sex to the user answer. Not the maker's code.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.Map;

public class Wechat extends Platform {
  public static final String NAME = "Wechat";

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  protected void addAccountData(Map<String, Object> data) {
    data.put("openid", data.get("userID"));
    data.put("unionid", "union_" + data.get("userID"));
    data.put("country", "CN");
  }

  @Override
  protected void addUserInfo(Map<String, Object> res) {
    res.put("openid", res.get("id"));
    res.put("sex", 0);
  }
}
