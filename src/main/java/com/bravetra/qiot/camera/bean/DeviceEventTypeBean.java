package com.bravetra.qiot.camera.bean;

/**
 * An event type the device reports (device/getProductEventType), also built locally for the
 * event filter: type is the event code (0 all, 1 motion, 3 humanoid in the local list) and desc
 * the label shown for it.
 */
public class DeviceEventTypeBean {
    public int type;
    public String desc;

    public DeviceEventTypeBean(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
