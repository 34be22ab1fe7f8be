/*
 * Serializable record of a device's display name, icon, network type, integer status and iotId,
 * with JSON keys fixed by @SerializedName for Gson. The accessors only read and write the public
 * fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields changes it, and copies serialized before that change then fail to load.
 */
public class UpdateDeviceBean implements Serializable {

    @SerializedName("deviceDisplayName")
    public String deviceDisplayName;
    @SerializedName("deviceIcon")
    public String deviceIcon;
    @SerializedName("deviceNetType")
    public String deviceNetType;
    /**
     * deviceStatus reads as 0 when the key is absent.
     */
    @SerializedName("deviceStatus")
    public int deviceStatus;
    @SerializedName("iotId")
    public String iotId;

    public String getDeviceDisplayName() {
        return deviceDisplayName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceNetType() {
        return deviceNetType;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getIotId() {
        return iotId;
    }

    public void setDeviceDisplayName(String deviceDisplayName) {
        this.deviceDisplayName = deviceDisplayName;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceNetType(String deviceNetType) {
        this.deviceNetType = deviceNetType;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }
}
