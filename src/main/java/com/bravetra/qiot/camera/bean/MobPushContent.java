/*
 * Maps one push-message payload from JSON via Gson. It holds the title, text and a numeric title
 * type, the device concerned (iotId, name, image), the users on the producer and consumer sides,
 * and before and after values for a change. Gson writes the public fields by reflection through
 * the @SerializedName keys, so absent keys leave 0 or null; the getters and setters only wrap
 * those fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class MobPushContent {

    /**
     * beforeNewroles and endNewroles are kept as raw strings; this class does not parse any
     * structure inside them.
     */
    @SerializedName("beforeNewroles")
    public String beforeNewroles;
    @SerializedName("categoryImage")
    public String categoryImage;
    /**
     * change and changeMessage are strings while changeSwitch is an int; nothing here ties the
     * three together or validates them.
     */
    @SerializedName("change")
    public String change;
    @SerializedName("changeMessage")
    public String changeMessage;
    @SerializedName("changeSwitch")
    public int changeSwitch;
    /**
     * The consumer trio (name, user id, user name) mirrors the producer trio further down; each id
     * is an int, and each name may be null independently.
     */
    @SerializedName("consumerName")
    public String consumerName;
    @SerializedName("consumerUserId")
    public int consumerUserId;
    @SerializedName("consumerUserName")
    public String consumerUserName;
    /**
     * createTime is long, so values larger than the int range fit; it is stored without
     * conversion.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("endNewroles")
    public String endNewroles;
    /**
     * id is int, so an id outside the int range fails the parse instead of wrapping.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("phoneModel")
    public String phoneModel;
    @SerializedName("producerName")
    public String producerName;
    @SerializedName("producerUserId")
    public int producerUserId;
    @SerializedName("producerUserName")
    public String producerUserName;
    /**
     * title and text are the readable message strings; a payload missing them leaves null, so
     * display code must check before use.
     */
    @SerializedName("text")
    public String text;
    @SerializedName("title")
    public String title;
    /**
     * titleType is a bare int whose meaning callers decide; a JSON number with a fractional part
     * here makes the whole payload fail to parse.
     */
    @SerializedName("titleType")
    public int titleType;

    public String getBeforeNewroles() {
        return beforeNewroles;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getChange() {
        return change;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public int getChangeSwitch() {
        return changeSwitch;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public int getConsumerUserId() {
        return consumerUserId;
    }

    public String getConsumerUserName() {
        return consumerUserName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEndNewroles() {
        return endNewroles;
    }

    public int getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getProducerName() {
        return producerName;
    }

    public int getProducerUserId() {
        return producerUserId;
    }

    public String getProducerUserName() {
        return producerUserName;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setBeforeNewroles(String beforeNewroles) {
        this.beforeNewroles = beforeNewroles;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public void setChangeSwitch(int changeSwitch) {
        this.changeSwitch = changeSwitch;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setConsumerUserId(int consumerUserId) {
        this.consumerUserId = consumerUserId;
    }

    public void setConsumerUserName(String consumerUserName) {
        this.consumerUserName = consumerUserName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndNewroles(String endNewroles) {
        this.endNewroles = endNewroles;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setProducerName(String producerName) {
        this.producerName = producerName;
    }

    public void setProducerUserId(int producerUserId) {
        this.producerUserId = producerUserId;
    }

    public void setProducerUserName(String producerUserName) {
        this.producerUserName = producerUserName;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
