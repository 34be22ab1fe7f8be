/*
 * Receives crash reports in three forms: a summary with thread name, details, trace and cache
 * count; the stack trace text; and the raw Throwable.
 */
package com.dortano.common.crash.interfaces;

public interface CrashCallback {

    /**
     * Exception
     */
    void exception(String crashTip, String threadName, String crashInfo, String trackInfo, int crashCacheNumber);

    /**
     * 异常堆栈信息
     */
    void stackTrace(String content);

    /**
     * 异常源信息
     */
    void throwable(Throwable throwable);

}
