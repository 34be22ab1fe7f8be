/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves: the app's handle on
 * WeChat. Not the vendor's code.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
  /** Hands the request to WeChat; its answer comes back to the app's callback activity. */
  boolean sendReq(BaseReq req);

  /** Passes WeChat's answer carried by the callback activity's intent on to the handler. */
  boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
