/*
 * Stand-in (stubs/) for the OpenAccount SDK's Result: code, message and data of a call. Not the
 * vendor's code. In the stand-in, code 1 means success.
 */
package com.alibaba.sdk.android.openaccount.model;

public class Result {
  public int code;
  public String message;
  public Object data;

  public boolean isSuccess() {
    return code == 1;
  }
}
