/*
 * Holds one record of a device shared between two users, as read from a JSON payload. Gson fills
 * each public field from the key named in its @SerializedName, and the getters and setters only
 * read and write those fields, with no checks or conversion. Fields whose key is missing keep Java
 * defaults: ints and longs read 0, and the Strings and the list read null, so callers must tell an
 * absent value from a real zero themselves. The same keys recur in DeviceShareListBean's entries,
 * but nickName, source and authority are found only here.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicePermissionBean {

    /**
     * Each annotation key matches its field name exactly, so a field can be renamed without
     * breaking JSON binding only while its annotation keeps the old key.
     */
    @SerializedName("acceptedOrRejectedTime")
    public long acceptedOrRejectedTime;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("isShow")
    public int isShow;
    @SerializedName("name")
    public String name;
    /**
     * Roles arrive here as a single String, while authority below is a separate list of
     * NewRolesBean; the two come from different keys and nothing in this class keeps them in step.
     */
    @SerializedName("newroles")
    public String newroles;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("recipientDesName")
    public String recipientDesName;
    @SerializedName("recipientUserId")
    public int recipientUserId;
    @SerializedName("recipientUserName")
    public String recipientUserName;
    @SerializedName("recordId")
    public String recordId;
    @SerializedName("sharerUserId")
    public int sharerUserId;
    @SerializedName("sharerUserName")
    public String sharerUserName;
    @SerializedName("source")
    public int source;
    @SerializedName("status")
    public int status;
    /**
     * This list is null when the payload has no authority key and empty when the payload sends an
     * empty array, so check both before iterating.
     */
    @SerializedName("authority")
    public List<NewRolesBean> authority;

    public long getAcceptedOrRejectedTime() {
        return acceptedOrRejectedTime;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<NewRolesBean> getAuthority() {
        return authority;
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

    public String getRecipientDesName() {
        return recipientDesName;
    }

    public int getRecipientUserId() {
        return recipientUserId;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSharerUserId() {
        return sharerUserId;
    }

    public String getSharerUserName() {
        return sharerUserName;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public void setAcceptedOrRejectedTime(long acceptedOrRejectedTime) {
        this.acceptedOrRejectedTime = acceptedOrRejectedTime;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setAuthority(List<NewRolesBean> authority) {
        this.authority = authority;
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

    public void setRecipientDesName(String recipientDesName) {
        this.recipientDesName = recipientDesName;
    }

    public void setRecipientUserId(int recipientUserId) {
        this.recipientUserId = recipientUserId;
    }

    public void setRecipientUserName(String recipientUserName) {
        this.recipientUserName = recipientUserName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSharerUserId(int sharerUserId) {
        this.sharerUserId = sharerUserId;
    }

    public void setSharerUserName(String sharerUserName) {
        this.sharerUserName = sharerUserName;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
