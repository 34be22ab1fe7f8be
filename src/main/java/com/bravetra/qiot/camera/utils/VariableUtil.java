/*
 * One process-wide static flag, false by default, for other code to read and set.
 */
package com.bravetra.qiot.camera.utils;

public class VariableUtil {
    public static boolean showUserLoginDialog = false;

}
