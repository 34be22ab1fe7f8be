/*
 * Stand-in (stubs/) for the IoT cloud SDK's LoginBusiness: keeps the signed-in session in
 * memory. Not the vendor's code. authCodeLogin signs in with any non-empty code, and the code is
 * the account's identity (the app's server stand-in issues one stable code per user). login opens
 * the app's own login screen, named by setLoginActivity, and completes when authCodeLogin
 * succeeds. Callbacks run on the main looper, as the real calls answer asynchronously.
 */
package com.aliyun.iot.aep.sdk.login;

import android.content.Context;
import android.content.Intent;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class LoginBusiness {
  private static Class<?> loginActivity;
  private static UserInfo userInfo;
  private static Map<String, Object> sessionInfo;
  private static ILoginCallback pendingLogin;

  private LoginBusiness() {}

  /** Names the app's login Activity that login(...) opens (called by the app's SDK set-up). */
  public static synchronized void setLoginActivity(Class<?> activity) {
    loginActivity = activity;
  }

  public static synchronized boolean isLogin() {
    return userInfo != null;
  }

  /** The live profile of the signed-in account, or null. */
  public static synchronized UserInfo getUserInfo() {
    return userInfo;
  }

  /** sessionId, identity and loginTime of the session, or null when signed out. */
  public static synchronized Object getSessionInfo() {
    return sessionInfo;
  }

  /** Opens the login screen; the callback hears the outcome of the next authCodeLogin. */
  public static void login(ILoginCallback callback) {
    Context context = AApplication.getInstance();
    Class<?> activity;
    synchronized (LoginBusiness.class) {
      activity = loginActivity;
      if (activity != null && context != null) {
        pendingLogin = callback;
      }
    }
    if (activity == null || context == null) {
      post(() -> callback.onLoginFailed(-1, "no login screen"));
      return;
    }
    Intent intent = new Intent(context, activity);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void authCodeLogin(String authCode, ILoginCallback callback) {
    if (authCode == null || authCode.isEmpty()) {
      post(() -> callback.onLoginFailed(-1, "empty auth code"));
      return;
    }
    ILoginCallback pending;
    synchronized (LoginBusiness.class) {
      UserInfo info = new UserInfo();
      info.userId = authCode;
      info.openId = authCode;
      userInfo = info;
      Map<String, Object> session = new LinkedHashMap<>();
      session.put("sessionId", UUID.randomUUID().toString());
      session.put("identity", authCode);
      session.put("loginTime", System.currentTimeMillis());
      sessionInfo = Collections.unmodifiableMap(session);
      pending = pendingLogin;
      pendingLogin = null;
    }
    post(() -> {
      callback.onLoginSuccess();
      if (pending != null) {
        pending.onLoginSuccess();
      }
    });
  }

  public static void logout(ILogoutCallback callback) {
    synchronized (LoginBusiness.class) {
      userInfo = null;
      sessionInfo = null;
      pendingLogin = null;
    }
    post(callback::onLogoutSuccess);
  }

  private static void post(Runnable task) {
    ThreadPool.MainThreadHandler.getInstance().post(task);
  }
}
