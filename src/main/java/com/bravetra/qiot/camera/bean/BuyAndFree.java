/*
 * Gson model of a purchase list that splits service records into two lists, expired and
 * notExpired, each holding CloudBean entries. Every CloudBean is one purchased plan with public
 * @SerializedName fields mirrored by getters and setters. Both classes are Serializable, so a
 * whole response can be passed around as one object. A list is left null when its key is missing
 * from the JSON, because Gson only sets fields it finds.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 购买列表
 */
public class BuyAndFree implements Serializable {


    /**
     * expired : [{"categoryImage":"北美0梯--0.jpg","deviceStatus":1,"endTime":1572240000000,"id":10001054,"isRead":0,"isRenewal":1,"mealNum":1,"mealType":10,"nickName":"aaaaa","orderId":"10001480","planId":"cs001","saveDay":30,"startTime":1569564800000,"state":0,"status":0,"type":2,"uid":48594,"username":""}]
     * notExpired : []
     */

    @SerializedName("expired")
    public List<CloudBean> expired;
    /**
     * Can be an empty list, as the sample shows, or null if the key is absent; check both before
     * iterating.
     */
    @SerializedName("notExpired")
    public List<CloudBean> notExpired;

    /**
     * Returns the stored list itself, so changes made by the caller change this object.
     */
    public List<CloudBean> getExpired() {
        return expired;
    }

    public List<CloudBean> getNotExpired() {
        return notExpired;
    }

    public void setExpired(List<CloudBean> expired) {
        this.expired = expired;
    }

    public void setNotExpired(List<CloudBean> notExpired) {
        this.notExpired = notExpired;
    }

    /**
     * Static, so it holds no reference to the outer object and can be serialized or passed on
     * alone. No serialVersionUID is declared, so Java computes one from the class shape, and field
     * changes make earlier serialized forms unreadable.
     */
    public static class CloudBean implements Serializable{

        @SerializedName("buyType")
        public int buyType;//购买 1表示新购
        /**
         * categoryImage : 北美0梯--0.jpg
         * deviceStatus : 1
         * endTime : 1572240000000
         * id : 10001054
         * isRead : 0
         * isRenewal : 1
         * mealNum : 1
         * mealType : 10
         * nickName : aaaaa
         * orderId : 10001480
         * planId : cs001
         * saveDay : 30
         * startTime : 1569564800000
         * state : 0
         * status : 0
         * type : 2
         * uid : 48594
         * username :
         */

        @SerializedName("categoryImage")
        public String categoryImage;
        /**
         * Stored as an int code with no constants defined here.
         */
        @SerializedName("deviceStatus")
        public int deviceStatus;
        /**
         * Must be long: the sample 1572240000000 is far above the int maximum 2147483647.
         */
        @SerializedName("endTime")
        public long endTime;
        /**
         * The sample id 10001054 fits in an int.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("isRead")
        public int isRead;
        /**
         * An int flag rather than a boolean; the sample value is 1.
         */
        @SerializedName("isRenewal")
        public int isRenewal;
        @SerializedName("mealNum")
        public int mealNum;
        @SerializedName("mealType")
        public int mealType;
        @SerializedName("nickName")
        public String nickName;
        /**
         * Kept as a string even though the sample value is numeric, so keys are compared as text.
         */
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("planId")
        public String planId;
        /**
         * Number of days, 30 in the sample.
         */
        @SerializedName("saveDay")
        public int saveDay;
        /**
         * Long for the same reason as endTime; the sample 1569564800000 exceeds the int range.
         */
        @SerializedName("startTime")
        public long startTime;
        /**
         * state and status are separate JSON keys and both map to ints; do not merge them.
         */
        @SerializedName("state")
        public int state;
        @SerializedName("status")
        public int status;
        @SerializedName("type")
        public int type;
        @SerializedName("uid")
        public int uid;
        @SerializedName("username")
        public String username;
        /**
         * Not in the sample record, so it stays 0 when the server omits it.
         */
        @SerializedName("createTime")
        public long createTime;
        /**
         * Links the record to a device; it is null when the key is absent.
         */
        @SerializedName("iotId")
        public String iotId;
        @SerializedName("name")
        public String name;
        /**
         * An int code read straight from the JSON; no constants for it are defined here.
         */
        @SerializedName("tollType")
        public int tollType;
        /**
         * Stays 0 when the key is absent, because an int cannot be null.
         */
        @SerializedName("vipMonth")
        public int vipMonth;

        @SerializedName("planName")
        public String planName;
        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("productName")
        public String productName;
        /**
         * Other values pass through as received; only the two in this comment are named.
         */
        @SerializedName("planType")
        public int planType;//1201 补缴 1507是退款

        public int getBuyType() {
            return buyType;
        }

        /**
         * Unlike most fields here, the setter sits next to its getter, but it acts the same way.
         */
        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        /**
         * Overwrites only the local copy; nothing is sent anywhere.
         */
        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getIotId() {
            return iotId;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getIsRenewal() {
            return isRenewal;
        }

        public int getMealNum() {
            return mealNum;
        }

        public int getMealType() {
            return mealType;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public int getPlanType() {
            return planType;
        }

        public String getProductName() {
            return productName;
        }

        public int getSaveDay() {
            return saveDay;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public int getTollType() {
            return tollType;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public int getVipMonth() {
            return vipMonth;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setIsRenewal(int isRenewal) {
            this.isRenewal = isRenewal;
        }

        public void setMealNum(int mealNum) {
            this.mealNum = mealNum;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSaveDay(int saveDay) {
            this.saveDay = saveDay;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTollType(int tollType) {
            this.tollType = tollType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVipMonth(int vipMonth) {
            this.vipMonth = vipMonth;
        }
    }
}
