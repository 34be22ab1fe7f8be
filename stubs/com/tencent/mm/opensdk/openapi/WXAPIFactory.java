/*
 * Stand-in (stubs/) for the WeChat open SDK, which no registry here serves. Not the vendor's code.
 * There is no WeChat app on this machine, so nothing can be paid: every request is answered at
 * once with a failure (ERR_COMM) through the app's callback activity, <package>.wxapi.
 * WXPayEntryActivity, the way WeChat answers an app.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
  private static final String ERR_CODE = "standin.wechat.errCode";
  private static final String ERR_STR = "standin.wechat.errStr";

  public static IWXAPI createWXAPI(Context context, String appId) {
    return new IWXAPI() {
      @Override
      public boolean sendReq(BaseReq req) {
        context.startActivity(new Intent()
            .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM)
            .putExtra(ERR_STR, "WeChat is not installed"));
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(ERR_CODE)) {
          return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(ERR_STR);
        handler.onResp(resp);
        return true;
      }
    };
  }
}
