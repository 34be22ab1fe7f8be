/*
 * Integer codes for a device's sleep state and stream definition; both pairs reuse 0 and 1.
 */
package com.bravetra.qiot.camera.api;

public class DeviceCmd {
    //休眠
    public static final int SLEEP = 0;
    //唤醒
    public static final int AWAKEN = 1;

    //流畅
    public static final int DEFINITION_FLUENT = 0;
    //高清
    public static final int DEFINITION_HD = 1;
}
