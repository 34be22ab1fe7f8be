/*
 * Holds one Gson-mapped progress record for an iotId: a current version and a firmwareVersion, a
 * module name, an update type, a status string, an integer step, a description and a confirmation
 * flag. Gson fills the public fields by their @SerializedName keys, and the getters and setters
 * only read and write those same fields. Nothing in the class checks or links the values, so for
 * example a step never has to match the status text.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateProgressBean {
    @SerializedName("currentVersion")
    public String currentVersion;

    @SerializedName("desc")
    public String desc;

    @SerializedName("firmwareVersion")
    public String firmwareVersion;

    @SerializedName("iotId")
    public String iotId;

    @SerializedName("moduleName")
    public String moduleName;

    /**
     * needConfirm falls back to false when the key is absent.
     */
    @SerializedName("needConfirm")
    public boolean needConfirm;

    @SerializedName("otaType")
    public String otaType;

    /**
     * status is kept as text, unlike step, so any check against it must compare strings.
     */
    @SerializedName("status")
    public String status;

    /**
     * step reads as 0 when the key is absent, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("step")
    public int step;

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public String getDesc() {
        return this.desc;
    }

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

    public String getStatus() {
        return this.status;
    }

    public int getStep() {
        return this.step;
    }

    /**
     * The boolean getter uses the is-prefix, so bean tools see a property named needConfirm.
     */
    public boolean isNeedConfirm() {
        return this.needConfirm;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public void setOtaType(String otaType) {
        this.otaType = otaType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
