/*
 * Wraps android.util.Log so that messages are written only while the static DEBUG flag is true.
 * The single-argument d, v and w use TAG. The Object forms of e and i forward to LongLogUtils
 * instead, and the two-argument forms take their own tag.
 */
package com.bravetra.qiot.camera.utils;

import android.util.Log;

public class LogUtil {

    /**
     * These tags are public and mutable, so changing TAG changes the tag of every single-argument
     * d, v and w call.
     */
    public static String TAG = "TPush";
    public static String TPUSH = "TPush";
    public static String TAG2 = "FirstFragment";
    /**
     * Defaults to true, so logging stays on until a caller sets it false.
     */
    public static boolean DEBUG = true;

    public static void d( String content) {
        if (DEBUG){
            Log.d(TAG, content);
        }
    }

    public static void e( Object object) {
        if (DEBUG){
            LongLogUtils.e(object);
        }
    }

    public static void i( Object object) {
        if (DEBUG){
            LongLogUtils.i(object);
        }
    }

    public static void v( String content) {
        if (DEBUG){
            Log.v(TAG, content);
        }
    }

    public static void w( String content) {
        if (DEBUG){
            Log.w(TAG, content);
        }
    }


    public static void d( String tag,String content) {
        if (DEBUG){
            Log.d(tag, content);
        }
    }

    public static void e( String tag,String content) {
        if (DEBUG){
            Log.e(tag, content);
        }
    }

    public static void i( String tag,String content) {
        if (DEBUG){
            Log.i(tag, content);
        }
    }

    public static void v( String tag,String content) {
        if (DEBUG){
            Log.v(tag, content);
        }
    }

    public static void w( String tag,String content) {
        if (DEBUG){
            Log.w(tag, content);
        }
    }
}
