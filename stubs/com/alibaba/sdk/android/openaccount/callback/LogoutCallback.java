/*
 * Stand-in (stubs/) for the OpenAccount SDK's LogoutCallback: outcome of a sign-out. Not the
 * vendor's code.
 */
package com.alibaba.sdk.android.openaccount.callback;

public interface LogoutCallback {
  void onSuccess();

  void onFailure(int code, String message);
}
