package com.bravetra.qiot.camera.utils.thread;

import android.os.Handler;
import android.os.Looper;

import com.dortano.common.mananger.ThreadPoolManager;

/**
 * Two entry points: DefaultThreadPool runs work off the main thread, MainThreadHandler posts work
 * back onto it. The pool is not a second executor; it hands every task to the shared
 * ThreadPoolManager.
 */
public class ThreadPoolUtil {

    /**
     * 后台线程池
     */
    public static class DefaultThreadPool {
        private static volatile DefaultThreadPool instance;

        private DefaultThreadPool() {
        }

        public static DefaultThreadPool getInstance() {
            if (instance == null) {
                synchronized (DefaultThreadPool.class) {
                    if (instance == null) {
                        instance = new DefaultThreadPool();
                    }
                }
            }
            return instance;
        }

        /**
         * Queued on ThreadPoolManager's fixed pool, so tasks may wait behind others and run in
         * any order. A null task is ignored.
         */
        public void submit(Runnable runnable) {
            if (runnable == null) return;
            ThreadPoolManager.getInstance().execute(runnable);
        }
    }

    /**
     * 主线程Handler
     */
    public static class MainThreadHandler {
        private static volatile MainThreadHandler instance;

        private final Handler handler = new Handler(Looper.getMainLooper());

        private MainThreadHandler() {
        }

        public static MainThreadHandler getInstance() {
            if (instance == null) {
                synchronized (MainThreadHandler.class) {
                    if (instance == null) {
                        instance = new MainThreadHandler();
                    }
                }
            }
            return instance;
        }

        /**
         * Always posted, even when already on the main thread, so the task runs after the
         * current message finishes.
         */
        public void post(Runnable runnable) {
            if (runnable == null) return;
            handler.post(runnable);
        }

        /**
         * delayMillis counts from now; zero or less behaves like post(runnable).
         */
        public void post(Runnable runnable, long delayMillis) {
            if (runnable == null) return;
            handler.postDelayed(runnable, delayMillis);
        }
    }
}
