/*
 * Stand-in (stubs/) for the IoT cloud SDK's ILogoutCallback: outcome of a sign-out. Not the
 * vendor's code.
 */
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
  void onLogoutSuccess();

  void onLogoutFailed(int code, String message);
}
