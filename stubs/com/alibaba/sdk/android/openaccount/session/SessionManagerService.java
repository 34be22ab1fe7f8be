/*
 * Stand-in (stubs/) for the OpenAccount SDK's SessionManagerService: the current session. Not
 * the vendor's code. The account is the one the IoT SDK's LoginBusiness signed in; further
 * session fields are kept in memory.
 */
package com.alibaba.sdk.android.openaccount.session;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class SessionManagerService {
  private static final Map<String, Object> OTHER_INFO = new HashMap<>();

  /** Never null; user and nick are null while signed out. */
  public OpenAccountSession getSession() {
    UserInfo user = LoginBusiness.getUserInfo();
    synchronized (OTHER_INFO) {
      return new OpenAccountSession(user == null ? null : user.userId,
          user == null ? null : user.userNick, new HashMap<>(OTHER_INFO));
    }
  }

  public void updateSession(SessionData data) {
    if (data != null && data.otherInfo != null) {
      synchronized (OTHER_INFO) {
        OTHER_INFO.putAll(data.otherInfo);
      }
    }
  }
}
