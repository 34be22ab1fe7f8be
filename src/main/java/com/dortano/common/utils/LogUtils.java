package com.dortano.common.utils;

import android.util.Log;

/**
 * Log wrapper of the common library. Every call is dropped when DEBUG is false.
 */
public class LogUtils {

    public static String TAG = "LogUtils";
    public static boolean DEBUG = true;

    public static void i(String content) {
        if (DEBUG) {
            Log.i(TAG, content);
        }
    }

    /**
     * Logs msg, then content on a second line when there is one.
     */
    public static void e(String tag, String msg, String content) {
        if (DEBUG) {
            Log.e(tag, content == null || content.isEmpty() ? msg : msg + "\n" + content);
        }
    }
}
