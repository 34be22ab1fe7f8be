/*
 * Describes one order as a mutable record whose fields Gson reads from, and writes to, the JSON
 * keys named in each @SerializedName annotation. Every field is public, so the getters and setters
 * are only a second way in, and each one reads or replaces a single field with no checks or
 * derived values. When a key is missing, primitive fields read as 0 or false, while the String,
 * Integer and Object fields stay null. That makes only those reference fields able to show that a
 * key was absent.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class OrderInfoBean {

    /**
     * amount, discount, mealPrice and price are binary doubles, which hold most decimal fractions
     * inexactly; 0.1 + 0.2 evaluates to 0.30000000000000004, so sums should be rounded before they
     * are shown.
     */
    @SerializedName("amount")
    public double amount;
    @SerializedName("buyType")
    public int buyType;
    /**
     * copies and day are plain ints with no range check; a missing key yields 0, which a caller
     * cannot tell apart from a real zero.
     */
    @SerializedName("copies")
    public int copies;
    /**
     * Times are kept as long values except expireTime; nothing in this class converts or compares
     * them, and a missing key leaves 0.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("currency")
    public String currency;
    @SerializedName("day")
    public int day;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("discount")
    public double discount;
    @SerializedName("endTime")
    public long endTime;
    /**
     * Unlike createTime, endTime, payTime and startTime, this is a String, so it is carried as the
     * JSON text and must be parsed by the caller before any comparison.
     */
    @SerializedName("expireTime")
    public String expireTime;
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("iotName")
    public String iotName;
    /**
     * Its getter is isIsActivity, while isDel below is read through getIsDel; callers and any bean
     * tooling must use these exact method names.
     */
    @SerializedName("isActivity")
    public boolean isActivity;
    @SerializedName("isDel")
    public boolean isDel;
    /**
     * An int, not a boolean, so any whole number from the JSON is kept as is rather than reduced
     * to true or false.
     */
    @SerializedName("isRenewal")
    public int isRenewal;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a map for an object, a
     * list for an array, a Double for any number, a String, a Boolean, or null; callers must check
     * the type before casting.
     */
    @SerializedName("mealArea")
    public Object mealArea;
    @SerializedName("mealId")
    public int mealId;
    @SerializedName("mealPrice")
    public double mealPrice;
    @SerializedName("mealType")
    public int mealType;
    @SerializedName("name")
    public String name;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("orderId")
    public String orderId;
    /**
     * Also typed Object, with the same JSON-driven runtime types as mealArea; outOrderNo and
     * remark below behave the same way.
     */
    @SerializedName("otherOrderId")
    public Object otherOrderId;
    @SerializedName("outOrderNo")
    public Object outOrderNo;
    @SerializedName("payAccount")
    public String payAccount;
    @SerializedName("payTime")
    public long payTime;
    /**
     * Boxed Integer, so it stays null when the key is absent or null; assigning the result of
     * getPayWay to an int then throws NullPointerException.
     */
    @SerializedName("payWay")
    public Integer payWay;
    @SerializedName("price")
    public double price;
    @SerializedName("productName")
    public String productName;
    @SerializedName("remark")
    public Object remark;
    @SerializedName("serMealType")
    public String serMealType;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("status")
    public int status;
    /**
     * Kept beside the numeric payWay; nothing here keeps the two consistent, so setting one leaves
     * the other unchanged.
     */
    @SerializedName("strPayWay")
    public String strPayWay;
    @SerializedName("uid")
    public int uid;

    public double getAmount() {
        return amount;
    }

    public int getBuyType() {
        return buyType;
    }

    public int getCopies() {
        return copies;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDay() {
        return day;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public double getDiscount() {
        return discount;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public String getIotName() {
        return iotName;
    }

    public boolean getIsDel() {
        return isDel;
    }

    public int getIsRenewal() {
        return isRenewal;
    }

    public Object getMealArea() {
        return mealArea;
    }

    public int getMealId() {
        return mealId;
    }

    public double getMealPrice() {
        return mealPrice;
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

    public Object getOtherOrderId() {
        return otherOrderId;
    }

    public Object getOutOrderNo() {
        return outOrderNo;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public long getPayTime() {
        return payTime;
    }

    public Integer getPayWay() {
        return payWay;
    }

    public double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public Object getRemark() {
        return remark;
    }

    public String getSerMealType() {
        return serMealType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStrPayWay() {
        return strPayWay;
    }

    public int getUid() {
        return uid;
    }

    public boolean isIsActivity() {
        return isActivity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIotName(String iotName) {
        this.iotName = iotName;
    }

    public void setIsActivity(boolean isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
    }

    public void setIsRenewal(int isRenewal) {
        this.isRenewal = isRenewal;
    }

    public void setMealArea(Object mealArea) {
        this.mealArea = mealArea;
    }

    public void setMealId(int mealId) {
        this.mealId = mealId;
    }

    public void setMealPrice(double mealPrice) {
        this.mealPrice = mealPrice;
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

    public void setOtherOrderId(Object otherOrderId) {
        this.otherOrderId = otherOrderId;
    }

    public void setOutOrderNo(Object outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(Integer payWay) {
        this.payWay = payWay;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSerMealType(String serMealType) {
        this.serMealType = serMealType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrPayWay(String strPayWay) {
        this.strPayWay = strPayWay;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
