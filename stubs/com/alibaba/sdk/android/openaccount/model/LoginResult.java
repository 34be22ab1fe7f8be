/*
 * Stand-in (stubs/) for the OpenAccount SDK's LoginResult: the data of a sign-in call; its
 * success part holds the session fields. Not the vendor's code.
 */
package com.alibaba.sdk.android.openaccount.model;

import java.util.Map;

public class LoginResult {
  public Map<String, Object> loginSuccessResult;
}
