/*
 * Routes messages to the orhanobut Logger library under TAG or a given tag. Most methods log only
 * while DEBUG is true, but both json overloads and exception always log. The static block
 * registers an Android log adapter once, when the class is first used.
 */
package com.bravetra.qiot.camera.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LoggerUtil {
    public static String TAG = "OTA";
    public static boolean DEBUG = true;

    public static void d(String content) {
        if (DEBUG) {
            Logger.t(TAG).d(content);
        }
    }

    /**
     * Not gated by DEBUG; Logger formats the content as JSON.
     */
    public static void json(String content) {
        Logger.t(TAG).json(content);
    }

    public static void e(String content) {
        if (DEBUG) {
            {
                Logger.t(TAG).e(content);
            }
        }
    }

    public static void exception(String content) {
        // Always logs at error level under the fixed tag "Exception", ignoring both DEBUG and TAG.
        Logger.t("Exception").e(content);
    }

    public static void i(String content) {
        if (DEBUG) {
            Logger.t(TAG).i(content);
        }
    }

    public static void v(String content) {
        if (DEBUG) {
            Logger.t(TAG).v(content);
        }
    }

    public static void w(String content) {
        if (DEBUG) {
            Logger.t(TAG).w(content);
        }
    }

    public static void xml(String content) {
        if (DEBUG) {
            Logger.t(TAG).xml(content);
        }
    }


    public static void json(String tag, String content) {
        Logger.t(tag).json(content);
    }

    public static void d(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).d(content);
        }
    }

    public static void e(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).e(content);
        }
    }

    public static void i(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).i(content);
        }
    }

    public static void v(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).v(content);
        }
    }

    public static void w(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).w(content);
        }
    }

    public static void xml(String tag, String content) {
        if (DEBUG) {
            Logger.t(tag).xml(content);
        }
    }

    static {
        // Runs once when the class is initialised, before any of its static methods run, so every
        // call goes through this adapter. methodCount(5) adds up to five calling methods to each
        // entry's header.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(5).build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }
}
