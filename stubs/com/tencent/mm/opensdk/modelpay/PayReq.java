/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves: a WeChat Pay request
 * built from the server's prepay answer. Not the vendor's code.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
  public String appId;
  public String partnerId;
  public String prepayId;
  public String packageValue;
  public String nonceStr;
  public String timeStamp;
  public String sign;
}
