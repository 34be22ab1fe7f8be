/*
 * Stand-in (stubs/) for the OpenAccount SDK's OpenAccountUIService: edits the signed-in
 * account's profile. Not the vendor's code. displayName, userPhone and userEmail change the IoT
 * SDK's UserInfo; other keys go to the session's other fields. The callback runs on the main
 * looper.
 */
package com.alibaba.sdk.android.openaccount.ui;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.executor.ExecutorService;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class OpenAccountUIService {
  public void updateProfile(Context context, Map<String, Object> profile, LoginCallback callback) {
    ExecutorService executor = OpenAccountSDK.getService(ExecutorService.class);
    SessionManagerService sessions = OpenAccountSDK.getService(SessionManagerService.class);
    UserInfo user = LoginBusiness.getUserInfo();
    if (user == null) {
      executor.postUITask(() -> callback.onFailure(401, "not signed in"));
      return;
    }
    SessionData data = new SessionData();
    data.otherInfo = new HashMap<>();
    synchronized (LoginBusiness.class) {
      for (Map.Entry<String, Object> entry : profile.entrySet()) {
        String value = entry.getValue() == null ? null : String.valueOf(entry.getValue());
        switch (entry.getKey()) {
          case "displayName":
            user.userNick = value;
            break;
          case "userPhone":
            user.userPhone = value;
            break;
          case "userEmail":
            user.userEmail = value;
            break;
          default:
            data.otherInfo.put(entry.getKey(), entry.getValue());
        }
      }
    }
    sessions.updateSession(data);
    executor.postUITask(() -> callback.onSuccess(sessions.getSession()));
  }
}
