/*
 * Stand-in (stubs/) for the IoT cloud SDK's ThreadPool: a background executor and a main-thread
 * handler. Not the vendor's code.
 */
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
  private ThreadPool() {}

  public static final class DefaultThreadPool {
    private static final DefaultThreadPool INSTANCE = new DefaultThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "ThreadPool.DefaultThreadPool");
      thread.setDaemon(true);
      return thread;
    });

    private DefaultThreadPool() {}

    public static DefaultThreadPool getInstance() {
      return INSTANCE;
    }

    public void submit(Runnable task) {
      executor.execute(task);
    }
  }

  public static final class MainThreadHandler {
    private static final MainThreadHandler INSTANCE = new MainThreadHandler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {}

    public static MainThreadHandler getInstance() {
      return INSTANCE;
    }

    public void post(Runnable task) {
      handler.post(task);
    }

    public void post(Runnable task, long delayMillis) {
      handler.postDelayed(task, delayMillis);
    }
  }
}
