/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves: WeChat's answer to a
 * request, as it reaches the app's callback. Not the vendor's code.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
  public interface ErrCode {
    int ERR_OK = 0;
    int ERR_COMM = -1;
    int ERR_USER_CANCEL = -2;
  }

  public int errCode;
  public String errStr;
}
