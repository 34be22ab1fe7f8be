/*
 * Stand-in (stubs/) for the IoT cloud SDK's ILoginCallback: outcome of a sign-in. Not the
 * vendor's code.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
  void onLoginSuccess();

  void onLoginFailed(int code, String message);
}
