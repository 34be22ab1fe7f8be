/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves: the app's callback
 * for what WeChat answers. Not the vendor's code.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
  void onReq(BaseReq req);

  void onResp(BaseResp resp);
}
