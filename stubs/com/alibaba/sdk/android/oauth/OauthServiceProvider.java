/*
 * Stand-in (stubs/) for the OpenAccount SDK's OauthServiceProvider: a third-party OAuth account
 * provider. Not the vendor's code. The stand-in keeps no third-party sign-in, so logging out of
 * it always succeeds (on the main looper).
 */
package com.alibaba.sdk.android.oauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.openaccount.callback.LogoutCallback;

public class OauthServiceProvider {
  public void logout(Context context, LogoutCallback callback) {
    new Handler(Looper.getMainLooper()).post(callback::onSuccess);
  }
}
