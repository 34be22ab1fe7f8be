/*
 * Stand-in (stubs/) for the OpenAccount SDK's OpenAccountSession: the signed-in account (its
 * identity as user, its nick) and further session fields. Not the vendor's code.
 */
package com.alibaba.sdk.android.openaccount.model;

import java.util.Map;

public class OpenAccountSession {
  private final String user;
  private final String nick;
  private final Map<String, Object> otherInfo;

  public OpenAccountSession(String user, String nick, Map<String, Object> otherInfo) {
    this.user = user;
    this.nick = nick;
    this.otherInfo = otherInfo;
  }

  public String getUser() {
    return user;
  }

  public String getNick() {
    return nick;
  }

  public Map<String, Object> getOtherInfo() {
    return otherInfo;
  }
}
