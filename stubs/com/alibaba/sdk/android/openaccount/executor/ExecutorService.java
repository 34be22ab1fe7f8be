/*
 * Stand-in (stubs/) for the OpenAccount SDK's ExecutorService: runs tasks on the UI thread. Not
 * the vendor's code.
 */
package com.alibaba.sdk.android.openaccount.executor;

import android.os.Handler;
import android.os.Looper;

public class ExecutorService {
  private final Handler handler = new Handler(Looper.getMainLooper());

  public void postUITask(Runnable task) {
    handler.post(task);
  }
}
