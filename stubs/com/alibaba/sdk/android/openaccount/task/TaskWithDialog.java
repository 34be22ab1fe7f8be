/*
 * Stand-in (stubs/) for the OpenAccount SDK's TaskWithDialog: base of a task that runs off the
 * main thread. Not the vendor's code. On construction it fills the subclass's @Autowired fields
 * with the OpenAccount services of their types. execute runs asyncExecute on a background thread;
 * anything it throws goes to doWhenException on that thread. No dialog is shown.
 */
package com.alibaba.sdk.android.openaccount.task;

import android.content.Context;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.pluto.annotation.Autowired;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class TaskWithDialog<Params, Progress, Outcome> {
  private static final Executor EXECUTOR = Executors.newCachedThreadPool(task -> {
    Thread thread = new Thread(task, "TaskWithDialog");
    thread.setDaemon(true);
    return thread;
  });
  protected final Context context;

  public TaskWithDialog(Context context) {
    this.context = context;
    for (Class<?> type = getClass(); type != TaskWithDialog.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        Object service = field.isAnnotationPresent(Autowired.class)
            ? OpenAccountSDK.getService(field.getType()) : null;
        if (service != null) {
          try {
            field.setAccessible(true);
            field.set(this, service);
          } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot fill " + field, e);
          }
        }
      }
    }
  }

  @SafeVarargs
  public final void execute(Params... params) {
    EXECUTOR.execute(() -> {
      try {
        asyncExecute(params);
      } catch (Throwable t) {
        doWhenException(t);
      }
    });
  }

  @SuppressWarnings("unchecked")
  protected abstract Outcome asyncExecute(Params... params);

  protected abstract void doWhenException(Throwable throwable);
}
