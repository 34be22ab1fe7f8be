package com.bravetra.qiot.camera.utils;

import android.util.Log;

/**
 * Logs text of any length: logcat cuts an entry at about 4000 characters, so longer text goes out
 * in pieces.
 */
public class LongLogUtils {
    private static final String TAG = "LongLog";
    private static final int MAX_LENGTH = 3000;

    public static void e(Object object) {
        String text = String.valueOf(object);
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            Log.e(TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }

    public static void i(Object object) {
        String text = String.valueOf(object);
        for (int start = 0; start < text.length() || start == 0; start += MAX_LENGTH) {
            Log.i(TAG, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
