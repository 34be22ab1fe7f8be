/*
 * Stand-in (stubs/) for the OpenAccount SDK's entry point: its services by type. Not the
 * vendor's code.
 */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.executor.ExecutorService;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;

import java.util.HashMap;
import java.util.Map;

public final class OpenAccountSDK {
  private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

  static {
    SERVICES.put(OauthService.class, new OauthService());
    SERVICES.put(OpenAccountService.class, new OpenAccountService());
    SERVICES.put(OpenAccountUIService.class, new OpenAccountUIService());
    SERVICES.put(SessionManagerService.class, new SessionManagerService());
    SERVICES.put(ExecutorService.class, new ExecutorService());
  }

  private OpenAccountSDK() {}

  /** The service of that type, or null if there is none. */
  public static <T> T getService(Class<T> type) {
    return type.cast(SERVICES.get(type));
  }
}
