package com.bravetra.qiot.camera.business.device;

/**
 * The add-device flow; its TAG marks the log lines of every step of adding a camera.
 */
public class QDeviceAddBusiness {
    public static final String TAG = "QDeviceAddBusiness";
}
