package com.bravetra.qiot.camera.bean;

/**
 * The extra map of a push message, parsed with Gson; only the device id is read.
 */
public class PushBean {
    public String iotId;

    public String getIotId() {
        return iotId;
    }
}
