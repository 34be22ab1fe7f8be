/*
 * Carries one firmware record as read by Gson. Each field's SerializedName matches its own name,
 * so the JSON keys are the field names, and renaming a field in code leaves its key unchanged.
 * Every value, including size and status, is a String, so numeric or state checks must parse or
 * compare text in the caller. The getters and setters only read and write the public fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceFirmwareBean {
    /**
     * Gson fills fields by reflection, so these annotations, not the setters, decide which JSON
     * key lands in which field. A key absent from the JSON leaves its field null.
     */
    @SerializedName("currentVersion")
    public String currentVersion;
    @SerializedName("details")
    public String details;
    @SerializedName("deviceIcon")
    public String deviceIcon;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("firmwareVersion")
    public String firmwareVersion;

    @SerializedName("iotId")
    public String iotId;
    @SerializedName("moduleName")
    public String moduleName;
    @SerializedName("otaType")
    public String otaType;
    @SerializedName("sign")
    public String sign;
    @SerializedName("signMethod")
    public String signMethod;
    /**
     * Kept as text, so turning it into a number needs a parse that can fail on non-numeric input.
     */
    @SerializedName("size")
    public String size;
    @SerializedName("status")
    public String status;
    @SerializedName("url")
    public String url;

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public String getDetails() {
        return this.details;
    }

    public String getDeviceIcon() {
        return this.deviceIcon;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * currentVersion and firmwareVersion are separate strings with no comparison here; any check
     * between the two is done by the caller.
     */
    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public String getIotId() {
        return this.iotId;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public String getOtaType() {
        return this.otaType;
    }

    public String getSign() {
        return this.sign;
    }

    public String getSignMethod() {
        return this.signMethod;
    }

    public String getSize() {
        return this.size;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUrl() {
        return this.url;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOtaType(String otaType) {
        this.otaType = otaType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignMethod(String signMethod) {
        this.signMethod = signMethod;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
