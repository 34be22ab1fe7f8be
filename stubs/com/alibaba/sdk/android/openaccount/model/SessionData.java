/*
 * Stand-in (stubs/) for the OpenAccount SDK's SessionData: session fields to store. Not the
 * vendor's code.
 */
package com.alibaba.sdk.android.openaccount.model;

import java.util.Map;

public class SessionData {
  public Map<String, Object> otherInfo;
  public Integer scenario;
}
