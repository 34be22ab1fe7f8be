/*
 * Stand-in (stubs/) for the OpenAccount SDK's RpcUtils: calls the sign-in server. Not the
 * vendor's code. The stand-in has no sign-in server, so every call answers failure code 10010
 * (the code the app reports sign-in failures with) and its message.
 */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.message.MessageUtils;
import com.alibaba.sdk.android.openaccount.model.Result;

import java.util.Map;

public final class RpcUtils {
  private RpcUtils() {}

  public static Result pureInvokeWithRiskControlInfo(String api, Map<String, Object> params,
      String target) {
    Result result = new Result();
    result.code = 10010;
    result.message = MessageUtils.getMessageContent(10010);
    return result;
  }
}
