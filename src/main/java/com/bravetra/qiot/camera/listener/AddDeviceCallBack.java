/*
 * Single-method callback reporting a provisioning-preparation outcome as an int code.
 */
package com.bravetra.qiot.camera.listener;

public interface AddDeviceCallBack {
    void onProvisionPrepare(int sucesscode);
}
