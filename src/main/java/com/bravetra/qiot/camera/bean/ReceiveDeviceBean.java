/*
 * Describes one shared-device record from the receiving side, decoded by Gson with every field
 * tied to its JSON key by @SerializedName. It names the device through iotId, name, nickName,
 * productName and categoryImage. It identifies the sharer and the recipient by user id and user
 * name, and also carries the sharer's nick name. It records the share's timing and state through
 * createTime, acceptedOrRejectedTime, status and isShow. The class has no logic of its own: the
 * accessors only read and write the public fields, so the meaning of the status and isShow codes
 * belongs to the code that reads them. With no explicit constructor, Gson fills a default
 * instance, and keys absent from the JSON leave numbers at 0 and strings null.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class ReceiveDeviceBean {

    @SerializedName("acceptedOrRejectedTime")
    public long acceptedOrRejectedTime;
    @SerializedName("categoryImage")
    public String categoryImage;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    /**
     * Held as an int rather than a boolean, so the JSON must carry a number for this key. A
     * true/false value there makes Gson fail to parse the record.
     */
    @SerializedName("isShow")
    public int isShow;
    @SerializedName("name")
    public String name;
    /**
     * The JSON key newroles is all lower case, unlike the camel-case keys around it, and the
     * annotation must keep that exact spelling.
     */
    @SerializedName("newroles")
    public String newroles;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("productName")
    public String productName;
    @SerializedName("recipientUserId")
    public int recipientUserId;
    @SerializedName("recipientUserName")
    public String recipientUserName;
    @SerializedName("sharerNickName")
    public String sharerNickName;
    @SerializedName("sharerUserId")
    public int sharerUserId;
    @SerializedName("sharerUserName")
    public String sharerUserName;
    @SerializedName("status")
    public int status;

    public long getAcceptedOrRejectedTime() {
        return acceptedOrRejectedTime;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public String getNewroles() {
        return newroles;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProductName() {
        return productName;
    }

    public int getRecipientUserId() {
        return recipientUserId;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public String getSharerNickName() {
        return sharerNickName;
    }

    public int getSharerUserId() {
        return sharerUserId;
    }

    public String getSharerUserName() {
        return sharerUserName;
    }

    public int getStatus() {
        return status;
    }

    public void setAcceptedOrRejectedTime(long acceptedOrRejectedTime) {
        this.acceptedOrRejectedTime = acceptedOrRejectedTime;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewroles(String newroles) {
        this.newroles = newroles;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecipientUserId(int recipientUserId) {
        this.recipientUserId = recipientUserId;
    }

    public void setRecipientUserName(String recipientUserName) {
        this.recipientUserName = recipientUserName;
    }

    public void setSharerNickName(String sharerNickName) {
        this.sharerNickName = sharerNickName;
    }

    public void setSharerUserId(int sharerUserId) {
        this.sharerUserId = sharerUserId;
    }

    public void setSharerUserName(String sharerUserName) {
        this.sharerUserName = sharerUserName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
