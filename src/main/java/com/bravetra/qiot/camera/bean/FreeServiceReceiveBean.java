/*
 * Describes one service record bound from JSON by Gson, using the key in each @SerializedName; the
 * accessors only copy values in and out. Time is kept twice, as startTime/endTime and as
 * startTimeUTC/endTimeUTC, and the class does no conversion between the two pairs, so callers must
 * pick the pair that matches what they compare against. Absent keys leave numbers at 0 and both
 * flags false.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class FreeServiceReceiveBean {

    /**
     * consumed and expired default to false when the payload omits them, so a missing flag looks
     * the same as an explicit false.
     */
    @SerializedName("consumed")
    public boolean consumed;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("endTime")
    public long endTime;
    @SerializedName("endTimeUTC")
    public long endTimeUTC;
    @SerializedName("expired")
    public boolean expired;
    /**
     * id and uid are separate ints, and both are 0 when omitted.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("lifecycle")
    public int lifecycle;
    /**
     * months is an int count with no link in this class to startTime or endTime; nothing here
     * derives one from the others.
     */
    @SerializedName("months")
    public int months;
    @SerializedName("receiveType")
    public int receiveType;
    /**
     * An int; a missing key reads 0, the same as an explicit 0.
     */
    @SerializedName("remainQuota")
    public int remainQuota;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("startTimeUTC")
    public long startTimeUTC;
    @SerializedName("type")
    public int type;
    @SerializedName("uid")
    public int uid;

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEndTimeUTC() {
        return endTimeUTC;
    }

    public int getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public int getLifecycle() {
        return lifecycle;
    }

    public int getMonths() {
        return months;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public int getRemainQuota() {
        return remainQuota;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartTimeUTC() {
        return startTimeUTC;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    /**
     * The boolean getters use the is-prefix form, isConsumed and isExpired, rather than get.
     */
    public boolean isConsumed() {
        return consumed;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeUTC(long endTimeUTC) {
        this.endTimeUTC = endTimeUTC;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setLifecycle(int lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public void setRemainQuota(int remainQuota) {
        this.remainQuota = remainQuota;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeUTC(long startTimeUTC) {
        this.startTimeUTC = startTimeUTC;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
