/*
 * Represents one event record for a device, with its description, timestamps and picture
 * addresses, parsed by Gson from the annotated JSON keys. Beside the server fields it carries
 * isChooseImage, a selection flag that is annotated like the others and so is also read and
 * written under the JSON key isChooseImage. Being Serializable, a record can go through Java
 * object serialization.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HouseEventBean implements Serializable {
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("eventDesc")
    public String eventDesc;
    @SerializedName("eventId")
    public String eventId;
    @SerializedName("eventPicId")
    public String eventPicId;
    @SerializedName("eventPicThumbUrl")
    public String eventPicThumbUrl;
    @SerializedName("eventPicUrl")
    public String eventPicUrl;
    /**
     * Both times are kept as raw strings; no parsing or time-zone conversion happens here, so the
     * format is whatever the JSON supplies.
     */
    @SerializedName("eventTime")
    public String eventTime;
    @SerializedName("eventTimeUTC")
    public String eventTimeUTC;
    /**
     * Boxed Integer, so it is null when the key is missing; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("eventType")
    public Integer eventType;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("isChooseImage")
    public boolean isChooseImage;
    /**
     * Primitive ints, so a missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("owned")
    public int owned;
    @SerializedName("state")
    public int state;

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getEventDesc() {
        return this.eventDesc;
    }

    public String getEventId() {
        return this.eventId;
    }

    public String getEventPicId() {
        return this.eventPicId;
    }

    public String getEventPicThumbUrl() {
        return this.eventPicThumbUrl;
    }

    public String getEventPicUrl() {
        return this.eventPicUrl;
    }

    public String getEventTime() {
        return this.eventTime;
    }

    public String getEventTimeUTC() {
        return this.eventTimeUTC;
    }

    public Integer getEventType() {
        return this.eventType;
    }

    public String getIotId() {
        return this.iotId;
    }

    public int getOwned() {
        return this.owned;
    }

    public int getState() {
        return this.state;
    }

    /**
     * The getter and setter drop the field's is prefix (isChooseImage and setChooseImage),
     * following the usual boolean bean naming.
     */
    public boolean isChooseImage() {
        return this.isChooseImage;
    }

    public void setChooseImage(boolean isChooseImage) {
        this.isChooseImage = isChooseImage;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventPicId(String eventPicId) {
        this.eventPicId = eventPicId;
    }

    public void setEventPicThumbUrl(String eventPicThumbUrl) {
        this.eventPicThumbUrl = eventPicThumbUrl;
    }

    public void setEventPicUrl(String eventPicUrl) {
        this.eventPicUrl = eventPicUrl;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventTimeUTC(String eventTimeUTC) {
        this.eventTimeUTC = eventTimeUTC;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setState(int state) {
        this.state = state;
    }
}
