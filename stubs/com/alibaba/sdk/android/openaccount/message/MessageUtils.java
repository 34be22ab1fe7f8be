/*
 * Stand-in (stubs/) for the OpenAccount SDK's MessageUtils: the text for a message code. Not the
 * vendor's code.
 */
package com.alibaba.sdk.android.openaccount.message;

public final class MessageUtils {
  private MessageUtils() {}

  public static String getMessageContent(int code) {
    return code == 10010 ? "Sign-in failed, please try again" : "Error " + code;
  }
}
