/*
 * Stand-in (stubs/) for the OpenAccount SDK's LoginCallback: outcome of a call that yields a
 * session. Not the vendor's code.
 */
package com.alibaba.sdk.android.openaccount.callback;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;

public interface LoginCallback {
  void onSuccess(OpenAccountSession session);

  void onFailure(int code, String message);
}
