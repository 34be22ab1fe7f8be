/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves: a request to WeChat.
 * Not the vendor's code.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
  public String transaction;
}
