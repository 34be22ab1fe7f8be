/*
 * Lazily creates one shared, fixed-size thread pool and runs submitted Runnables on it.
 * getInstance builds the singleton, whose constructor sizes the pool from the CPU count. execute
 * recreates the executor if the field is null, and remove drops a task that is still waiting in
 * the queue.
 */
package com.dortano.common.mananger;

import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    // 核心池
    public int mCorePoolSize;
    // 最大池数量
    public int mMaxPoolSize;
    // 空闲线程存活时间及其时间单位
    public long mKeptAliveTime = 1L;
    public TimeUnit mTimeUnit = TimeUnit.HOURS;

    public static volatile ThreadPoolManager mThreadPoolManager;

    public ThreadPoolExecutor mExecutor;

    public ThreadPoolManager() {
        createThreadPool();
    }

    // 创建线程池
    private void createThreadPool() {
        // The pool size is twice the core count plus one; for example, 4 cores give 9 threads.
        mCorePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;      // 根据手机CPU的内核数量计算
        mMaxPoolSize = mCorePoolSize;
        Log.i("ThreadPool", "线程数：" + mCorePoolSize);
        // The queue is unbounded, so when all threads are busy, new tasks wait rather than
        // starting extra threads. Because max equals core, the keep-alive time never applies.
        mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaxPoolSize,    // 核心数量和最大数
                mKeptAliveTime, mTimeUnit, new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    // 单例
    public static ThreadPoolManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check stops two racing threads from each creating one.
        if (mThreadPoolManager == null) {
            synchronized (ThreadPoolManager.class) {
                if (mThreadPoolManager == null)
                    mThreadPoolManager = new ThreadPoolManager();
            }
        }
        return mThreadPoolManager;
    }

    public void execute(Runnable mRunnable) {
        // 在使用之前 判断 线程池是否已被销毁
        if (mExecutor == null) {
            createThreadPool();
        }
        if (mExecutor != null) {
            mExecutor.execute(mRunnable);
        }
    }

    /**
     * 从队列中移除任务
     */
    public void remove(Runnable r) {
        if (r == null) return;
        if (mExecutor != null) {
            mExecutor.remove(r);
        }
    }

}
