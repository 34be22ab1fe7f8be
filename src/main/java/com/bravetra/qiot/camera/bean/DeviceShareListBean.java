/*
 * Models a reply that splits shared devices into two lists, one for shares that have been accepted
 * and one for shares that have not. Gson binds each element from the key in its @SerializedName.
 * The outer class only holds and hands back the two lists; all per-share data lives in the two
 * static nested classes. The accepted entry type carries every key of the pending type plus five
 * more (acceptedOrRejectedTime, lastVisitTime, numberOfVisits, recipientDesName,
 * recipientIdentityId), so code that handles both kinds can rely only on the shared keys. Missing
 * keys leave fields at 0 or null.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceShareListBean {

    /**
     * Either list is null when its key is absent and empty when the payload sends an empty array,
     * so callers iterating them need a null check.
     */
    @SerializedName("qcyuserAcceptDevices")
    public List<QcyuserAcceptDevicesDTO> qcyuserAcceptDevices;
    @SerializedName("qcyuserNotacceptedDevices")
    public List<QcyuserNotacceptedDevicesDTO> qcyuserNotacceptedDevices;

    /**
     * Both getters return the stored list objects themselves, so adding or removing through them
     * changes this bean.
     */
    public List<QcyuserAcceptDevicesDTO> getQcyuserAcceptDevices() {
        return qcyuserAcceptDevices;
    }

    public List<QcyuserNotacceptedDevicesDTO> getQcyuserNotacceptedDevices() {
        return qcyuserNotacceptedDevices;
    }

    /**
     * The setters store the given list by reference, with no copy or null check.
     */
    public void setQcyuserAcceptDevices(List<QcyuserAcceptDevicesDTO> qcyuserAcceptDevices) {
        this.qcyuserAcceptDevices = qcyuserAcceptDevices;
    }

    public void setQcyuserNotacceptedDevices(List<QcyuserNotacceptedDevicesDTO> qcyuserNotacceptedDevices) {
        this.qcyuserNotacceptedDevices = qcyuserNotacceptedDevices;
    }

    /**
     * This class is static so Gson can build instances without an enclosing DeviceShareListBean; a
     * non-static inner class would need an outer instance.
     */
    public static class QcyuserAcceptDevicesDTO {

        /**
         * Only the accepted entry type has this time key, and the pending type has no counterpart;
         * it reads 0 when the payload omits it.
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
        /**
         * Held as a long like the other time fields; its unit and time zone are whatever the
         * payload sends, since no conversion happens here.
         */
        @SerializedName("lastVisitTime")
        public long lastVisitTime;
        @SerializedName("name")
        public String name;
        @SerializedName("newroles")
        public String newroles;
        /**
         * Declared as a String rather than a number, so arithmetic or sorting by count needs
         * parsing first, and an absent key gives null rather than 0.
         */
        @SerializedName("numberOfVisits")
        public String numberOfVisits;
        @SerializedName("recipientDesName")
        public String recipientDesName;
        /**
         * Present only on accepted entries, together with recipientDesName above; the pending type
         * lacks both.
         */
        @SerializedName("recipientIdentityId")
        public String recipientIdentityId;
        @SerializedName("recipientNickName")
        public String recipientNickName;
        /**
         * An int, so a missing recipient reads 0 instead of null, and that 0 cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("recipientUserId")
        public int recipientUserId;
        @SerializedName("recipientUserName")
        public String recipientUserName;
        /**
         * The key is spelled recipientrAvatar, and the annotation must keep that exact spelling
         * for Gson to fill the field; the getter and setter carry the same name.
         */
        @SerializedName("recipientrAvatar")
        public String recipientrAvatar;
        @SerializedName("recordId")
        public String recordId;
        @SerializedName("sharerUserId")
        public int sharerUserId;
        @SerializedName("sharerUserName")
        public String sharerUserName;
        /**
         * Status stays a raw int; this class defines no named values for it and does no range
         * check.
         */
        @SerializedName("status")
        public int status;

        /**
         * The getters return fields unchanged; none of them format times or parse counts.
         */
        public long getAcceptedOrRejectedTime() {
            return acceptedOrRejectedTime;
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

        public long getLastVisitTime() {
            return lastVisitTime;
        }

        public String getName() {
            return name;
        }

        public String getNewroles() {
            return newroles;
        }

        public String getNumberOfVisits() {
            return numberOfVisits;
        }

        public String getRecipientDesName() {
            return recipientDesName;
        }

        public String getRecipientIdentityId() {
            return recipientIdentityId;
        }

        public String getRecipientNickName() {
            return recipientNickName;
        }

        public int getRecipientUserId() {
            return recipientUserId;
        }

        public String getRecipientUserName() {
            return recipientUserName;
        }

        public String getRecipientrAvatar() {
            return recipientrAvatar;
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

        public int getStatus() {
            return status;
        }

        /**
         * The setters assign without validation, so a negative time or id is stored as given.
         */
        public void setAcceptedOrRejectedTime(long acceptedOrRejectedTime) {
            this.acceptedOrRejectedTime = acceptedOrRejectedTime;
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

        public void setLastVisitTime(long lastVisitTime) {
            this.lastVisitTime = lastVisitTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewroles(String newroles) {
            this.newroles = newroles;
        }

        public void setNumberOfVisits(String numberOfVisits) {
            this.numberOfVisits = numberOfVisits;
        }

        public void setRecipientDesName(String recipientDesName) {
            this.recipientDesName = recipientDesName;
        }

        public void setRecipientIdentityId(String recipientIdentityId) {
            this.recipientIdentityId = recipientIdentityId;
        }

        public void setRecipientNickName(String recipientNickName) {
            this.recipientNickName = recipientNickName;
        }

        public void setRecipientUserId(int recipientUserId) {
            this.recipientUserId = recipientUserId;
        }

        public void setRecipientUserName(String recipientUserName) {
            this.recipientUserName = recipientUserName;
        }

        public void setRecipientrAvatar(String recipientrAvatar) {
            this.recipientrAvatar = recipientrAvatar;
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

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Entry for a share not yet accepted. It is static for the same reason as the accepted type,
     * and its getters and setters behave the same way.
     */
    public static class QcyuserNotacceptedDevicesDTO {

        /**
         * This type has no acceptedOrRejectedTime, lastVisitTime, numberOfVisits, recipientDesName
         * or recipientIdentityId field, so Gson ignores those keys when it binds a payload into
         * it.
         */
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
        @SerializedName("newroles")
        public String newroles;
        @SerializedName("recipientNickName")
        public String recipientNickName;
        @SerializedName("recipientUserId")
        public int recipientUserId;
        @SerializedName("recipientUserName")
        public String recipientUserName;
        /**
         * Uses the same recipientrAvatar key spelling as the accepted type.
         */
        @SerializedName("recipientrAvatar")
        public String recipientrAvatar;
        @SerializedName("recordId")
        public String recordId;
        @SerializedName("sharerUserId")
        public int sharerUserId;
        @SerializedName("sharerUserName")
        public String sharerUserName;
        /**
         * As in the accepted type, status is an int that reads 0 if the key is missing.
         */
        @SerializedName("status")
        public int status;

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

        public String getRecipientNickName() {
            return recipientNickName;
        }

        public int getRecipientUserId() {
            return recipientUserId;
        }

        public String getRecipientUserName() {
            return recipientUserName;
        }

        public String getRecipientrAvatar() {
            return recipientrAvatar;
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

        public int getStatus() {
            return status;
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

        public void setRecipientNickName(String recipientNickName) {
            this.recipientNickName = recipientNickName;
        }

        public void setRecipientUserId(int recipientUserId) {
            this.recipientUserId = recipientUserId;
        }

        public void setRecipientUserName(String recipientUserName) {
            this.recipientUserName = recipientUserName;
        }

        public void setRecipientrAvatar(String recipientrAvatar) {
            this.recipientrAvatar = recipientrAvatar;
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

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
