/*
 * Describes one device entry as read by Gson, combining device identity fields with quota,
 * storage-day and purchase fields such as remainQuota, saveDay, endTime and isCanBuy. Each field's
 * SerializedName equals its own name, and the accessors only read and write the public fields.
 * Implementing Serializable lets an instance be written with Java serialization, which requires
 * every field type to stay serializable; all current fields are primitives or Strings. toString
 * builds a one-line text dump.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceListAiBean implements Serializable {

    @SerializedName("productKey")
    public String productKey;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("name")
    public String name;
    @SerializedName("thingType")
    public String thingType;
    @SerializedName("region")
    public String region;
    @SerializedName("firmwareVersion")
    public String firmwareVersion;
    @SerializedName("status")
    public int status;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("productName")
    public String productName;
    @SerializedName("owned")
    public int owned;
    @SerializedName("identityId")
    public String identityId;
    @SerializedName("categoryImage")
    public String categoryImage;
    @SerializedName("productModel")
    public String productModel;
    /**
     * Has no initializer, so a missing remainQuota key leaves 0, unlike saveDay and state.
     */
    @SerializedName("remainQuota")
    public int remainQuota;
    /**
     * The initializer runs because the class has an implicit no-argument constructor, which Gson
     * uses when creating the object. JSON without a saveDay key leaves 7, "saveDay": 30 replaces
     * it with 30, and an explicit 0 still overwrites it with 0.
     */
    @SerializedName("saveDay")
    public int saveDay = 7;
    /**
     * Set the same way as saveDay. A missing state key leaves -1, so a -1 reading means either
     * that the key was absent or that the JSON itself sent -1.
     */
    @SerializedName("state")
    public int state = -1;
    @SerializedName("commodityType")
    public int commodityType;
    @SerializedName("free")
    public boolean free;
    @SerializedName("buyCloudSave")
    public boolean buyCloudSave;
    /**
     * A long with no unit fixed here; a missing key leaves 0.
     */
    @SerializedName("endTime")
    public long endTime;
    @SerializedName("expired")
    public boolean expired;
    /**
     * Because the field is named isCanBuy, its accessors become isIsCanBuy and setIsCanBuy. Gson
     * ignores accessor names and maps the key through the annotation.
     */
    @SerializedName("isCanBuy")
    public boolean isCanBuy;
    @SerializedName("productType")
    public int productType;
    @SerializedName("authority")
    public String authority;
    @SerializedName("nickName")
    public String nickName;
    /**
     * The accessors drop the is prefix (isSingleDevice, setSingleDevice), while the JSON key keeps
     * it through the annotation.
     */
    @SerializedName("isSingleDevice")
    public boolean isSingleDevice;
    /**
     * aiswitch and isItAvailable are ints, not booleans, so callers compare numbers.
     */
    @SerializedName("aiswitch")
    public int aiswitch;
    @SerializedName("isItAvailable")
    public int isItAvailable;


    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getOwned() {
        return owned;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public int getRemainQuota() {
        return remainQuota;
    }

    public void setRemainQuota(int remainQuota) {
        this.remainQuota = remainQuota;
    }

    public int getSaveDay() {
        return saveDay;
    }

    public void setSaveDay(int saveDay) {
        this.saveDay = saveDay;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(int commodityType) {
        this.commodityType = commodityType;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isBuyCloudSave() {
        return buyCloudSave;
    }

    public void setBuyCloudSave(boolean buyCloudSave) {
        this.buyCloudSave = buyCloudSave;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(boolean isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isSingleDevice() {
        return isSingleDevice;
    }

    /**
     * Assigning without this. works because the parameter name singleDevice differs from the field
     * name isSingleDevice.
     */
    public void setSingleDevice(boolean singleDevice) {
        isSingleDevice = singleDevice;
    }

    public int getAiswitch() {
        return aiswitch;
    }

    public void setAiswitch(int aiswitch) {
        this.aiswitch = aiswitch;
    }

    public int getIsItAvailable() {
        return isItAvailable;
    }

    public void setIsItAvailable(int isItAvailable) {
        this.isItAvailable = isItAvailable;
    }

    /**
     * Prints fields in declaration order, with strings in single quotes and null strings as null.
     * state is not included, so this text never shows its value.
     */
    @Override
    public String toString() {
        return "DeviceListAiBean{" +
                "productKey='" + productKey + '\'' +
                ", iotId='" + iotId + '\'' +
                ", name='" + name + '\'' +
                ", thingType='" + thingType + '\'' +
                ", region='" + region + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", status=" + status +
                ", deviceName='" + deviceName + '\'' +
                ", productName='" + productName + '\'' +
                ", owned=" + owned +
                ", identityId='" + identityId + '\'' +
                ", categoryImage='" + categoryImage + '\'' +
                ", productModel='" + productModel + '\'' +
                ", remainQuota=" + remainQuota +
                ", saveDay=" + saveDay +
                ", commodityType=" + commodityType +
                ", free=" + free +
                ", buyCloudSave=" + buyCloudSave +
                ", endTime=" + endTime +
                ", expired=" + expired +
                ", isCanBuy=" + isCanBuy +
                ", productType=" + productType +
                ", authority='" + authority + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isSingleDevice=" + isSingleDevice +
                ", aiswitch=" + aiswitch +
                ", isItAvailable=" + isItAvailable +
                '}';
    }
}
