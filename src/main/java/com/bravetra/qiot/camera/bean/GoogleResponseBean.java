/*
 * Holds one record bound from JSON by Gson through the key in each @SerializedName, with accessors
 * that only read and write the fields. Every numeric key, ids and times included, is typed double,
 * so Gson reads an integer such as 42 as 42.0, and callers needing an int or long must cast, which
 * truncates any fraction. Text keys stay String and the three flags are boolean, defaulting to
 * null and false when absent.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class GoogleResponseBean {

    /**
     * areaCode is a String here, unlike the int areaCode in FacebookRequestBean.
     */
    @SerializedName("areaCode")
    public String areaCode;
    @SerializedName("buyType")
    public double buyType;
    @SerializedName("copies")
    public double copies;
    /**
     * A double holds every integer exactly only up to 2^53, about 9.0e15; a larger value sent for
     * this or any other double key loses its low digits.
     */
    @SerializedName("createTime")
    public double createTime;
    @SerializedName("day")
    public double day;
    @SerializedName("discount")
    public double discount;
    @SerializedName("endTime")
    public double endTime;
    @SerializedName("expireTime")
    public double expireTime;
    /**
     * id and uid are doubles, so they print as 42.0 rather than 42 when concatenated into strings
     * or URLs; convert them with (long) first.
     */
    @SerializedName("id")
    public double id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("ip")
    public String ip;
    /**
     * The key isActivity maps to the field isActivity, so the getter is named isIsActivity and the
     * setter setIsActivity.
     */
    @SerializedName("isActivity")
    public boolean isActivity;
    /**
     * Like isActivity, isDel reads false if the key is missing, the same as an explicit false.
     */
    @SerializedName("isDel")
    public boolean isDel;
    @SerializedName("mealArea")
    public boolean mealArea;
    @SerializedName("mealId")
    public double mealId;
    @SerializedName("mealType")
    public double mealType;
    @SerializedName("name")
    public String name;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("payWay")
    public double payWay;
    /**
     * price and discount are doubles, so arithmetic on them carries binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("startTime")
    public double startTime;
    /**
     * status and the keys buyType, mealType and payWay are doubles too; comparing them with an int
     * such as 1 works through widening, but a switch statement needs a cast to int first.
     */
    @SerializedName("status")
    public double status;
    @SerializedName("uid")
    public double uid;

    public String getAreaCode() {
        return areaCode;
    }

    public double getBuyType() {
        return buyType;
    }

    public double getCopies() {
        return copies;
    }

    public double getCreateTime() {
        return createTime;
    }

    public double getDay() {
        return day;
    }

    public double getDiscount() {
        return discount;
    }

    public double getEndTime() {
        return endTime;
    }

    public double getExpireTime() {
        return expireTime;
    }

    public double getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public String getIp() {
        return ip;
    }

    public double getMealId() {
        return mealId;
    }

    public double getMealType() {
        return mealType;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPayWay() {
        return payWay;
    }

    public double getPrice() {
        return price;
    }

    public double getStartTime() {
        return startTime;
    }

    public double getStatus() {
        return status;
    }

    public double getUid() {
        return uid;
    }

    public boolean isIsActivity() {
        return isActivity;
    }

    public boolean isIsDel() {
        return isDel;
    }

    public boolean isMealArea() {
        return mealArea;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBuyType(double buyType) {
        this.buyType = buyType;
    }

    public void setCopies(double copies) {
        this.copies = copies;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public void setDay(double day) {
        this.day = day;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(double expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(double id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setMealArea(boolean mealArea) {
        this.mealArea = mealArea;
    }

    public void setMealId(double mealId) {
        this.mealId = mealId;
    }

    public void setMealType(double mealType) {
        this.mealType = mealType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayWay(double payWay) {
        this.payWay = payWay;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public void setUid(double uid) {
        this.uid = uid;
    }
}
