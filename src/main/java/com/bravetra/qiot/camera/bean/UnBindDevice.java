/*
 * Wraps one iotId string, given to the constructor or left null.
 */
package com.bravetra.qiot.camera.bean;

public class UnBindDevice {
    public String iotId;

    public UnBindDevice(String iotId) {
        this.iotId = iotId;
    }

    public UnBindDevice() {
    }
}
