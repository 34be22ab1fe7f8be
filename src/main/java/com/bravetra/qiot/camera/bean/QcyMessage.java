/*
 * Holds one message record decoded by Gson, with each field bound to its JSON key through
 * @SerializedName. Renaming a Java field therefore leaves the wire format unchanged, but editing
 * an annotation changes it. A message pairs a producer side and a consumer side, each with a name,
 * user id and user name, plus a title, title type, text, phone model and creation time. The class
 * is Serializable, so a whole message can be written with Java serialization, for example as an
 * Intent extra; any field added later must also be Serializable or transient. Getters and setters
 * only read and write the public fields and do no checks.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QcyMessage implements Serializable {

    @SerializedName("consumerName")
    public String consumerName;
    @SerializedName("consumerUserId")
    public int consumerUserId;
    @SerializedName("consumerUserName")
    public String consumerUserName;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("phoneModel")
    public String phoneModel;
    @SerializedName("producerName")
    public String producerName;
    @SerializedName("producerUserId")
    public int producerUserId;
    @SerializedName("producerUserName")
    public String producerUserName;
    @SerializedName("text")
    public String text;
    @SerializedName("title")
    public String title;
    @SerializedName("titleType")
    public int titleType;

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

    public int getId() {
        return id;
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

    public void setId(int id) {
        this.id = id;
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
