/*
 * Maps one device-in-group record from JSON through Gson, with each SerializedName equal to its
 * field name. The timestamps activeTime, createTime, gmtCreate and gmtModified are longs, whereas
 * DeviceBaseInfo keeps gmtModified as a String, so moving a value between the two types needs a
 * conversion. The getters and setters only read and write the public fields, with no checks or
 * derived values.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class DeviceListGroupBean {

    /**
     * Nothing here initializes the fields, so a primitive field gets 0 when the JSON omits its
     * key, and a String gets null.
     */
    @SerializedName("activeTime")
    public long activeTime;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("deviceName")
    public String deviceName;
    /**
     * deviceSecret is a plain public String, reachable directly and through getDeviceSecret. The
     * class defines no toString, so the value appears in text output only if a caller writes it
     * there.
     */
    @SerializedName("deviceSecret")
    public String deviceSecret;
    @SerializedName("firmwareVersion")
    public String firmwareVersion;
    /**
     * firstUid and uid are separate ints; nothing here relates them.
     */
    @SerializedName("firstUid")
    public int firstUid;
    @SerializedName("gmtCreate")
    public long gmtCreate;
    @SerializedName("gmtModified")
    public long gmtModified;
    /**
     * A primitive int here, while DeviceBaseInfo uses a nullable Long, so a missing key reads as 0
     * rather than null.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("identityId")
    public String identityId;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("name")
    public String name;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("owned")
    public int owned;
    @SerializedName("productKey")
    public String productKey;
    @SerializedName("productName")
    public String productName;
    /**
     * Carried through as an opaque String with no parsing.
     */
    @SerializedName("rbacTenantId")
    public String rbacTenantId;
    @SerializedName("region")
    public String region;
    @SerializedName("status")
    public int status;
    /**
     * status and statusLast are stored side by side with no logic linking them; any comparison
     * between them happens in callers.
     */
    @SerializedName("statusLast")
    public int statusLast;
    @SerializedName("thingType")
    public String thingType;
    @SerializedName("uid")
    public int uid;

    public long getActiveTime() {
        return this.activeTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceSecret() {
        return this.deviceSecret;
    }

    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    public int getFirstUid() {
        return this.firstUid;
    }

    public long getGmtCreate() {
        return this.gmtCreate;
    }

    public long getGmtModified() {
        return this.gmtModified;
    }

    public int getId() {
        return this.id;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public String getIotId() {
        return this.iotId;
    }

    public String getName() {
        return this.name;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getOwned() {
        return this.owned;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRbacTenantId() {
        return this.rbacTenantId;
    }

    public String getRegion() {
        return this.region;
    }

    public int getStatus() {
        return this.status;
    }

    public int getStatusLast() {
        return this.statusLast;
    }

    public String getThingType() {
        return this.thingType;
    }

    public int getUid() {
        return this.uid;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFirstUid(int firstUid) {
        this.firstUid = firstUid;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRbacTenantId(String rbacTenantId) {
        this.rbacTenantId = rbacTenantId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusLast(int statusLast) {
        this.statusLast = statusLast;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
