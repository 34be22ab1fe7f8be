/*
 * Stand-in (stubs/) for the OpenAccount SDK's OpenAccountUtils: turns a sign-in call's result
 * into a LoginResult and its success part into session data. Not the vendor's code.
 */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.model.LoginResult;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.model.SessionData;

import java.util.HashMap;
import java.util.Map;

public final class OpenAccountUtils {
  private OpenAccountUtils() {}

  /** Same code and message; on success data becomes a LoginResult of the call's data map. */
  @SuppressWarnings("unchecked")
  public static Result toLoginResult(Result rpcResult) {
    Result result = new Result();
    result.code = rpcResult.code;
    result.message = rpcResult.message;
    if (rpcResult.isSuccess()) {
      LoginResult login = new LoginResult();
      if (rpcResult.data instanceof Map) {
        login.loginSuccessResult = (Map<String, Object>) rpcResult.data;
      }
      result.data = login;
    }
    return result;
  }

  public static SessionData createSessionDataFromLoginSuccessResult(
      Map<String, Object> loginSuccessResult) {
    SessionData data = new SessionData();
    data.otherInfo = new HashMap<>(loginSuccessResult);
    return data;
  }
}
