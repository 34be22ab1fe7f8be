/*
 * Stand-in (stubs/) for the IoT cloud SDK's AApplication: the Application base class that makes
 * the running Application reachable to the SDK. Not the vendor's code. The app's own Application
 * (through its BaseApplication) extends it.
 */
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {
  private static AApplication instance;

  public AApplication() {
    instance = this;
  }

  /** The running Application, or null if it is not an AApplication. */
  public static AApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }
}
