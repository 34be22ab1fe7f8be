/*
 * Stand-in (stubs/) for the OpenAccount SDK's OpenAccountService: the account service. Not the
 * vendor's code.
 */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;

public class OpenAccountService {
  public OpenAccountSession getSession() {
    return OpenAccountSDK.getService(SessionManagerService.class).getSession();
  }
}
