/*
 * Holds the display fields of one storage price entry, every one as a String with no default, so
 * each is null until set. With no @SerializedName, Gson would match the JSON keys to these exact
 * field names.
 */
package com.bravetra.qiot.camera.bean;

public class CloudStorageBean {
    public String dayType;
    /**
     * Text, not a number, like price and originalPrice, so any arithmetic or comparison needs the
     * caller to parse it first.
     */
    public String discount;
    public String discountMsg;
    public String originalPrice;
    public String price;
    public String priceUnit;
    /**
     * A String even though the name reads like a flag, so callers compare its text rather than
     * testing a boolean.
     */
    public String showLeftDiscount;
    public String storageType;

    public String getDayType() {
        return dayType;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountMsg() {
        return discountMsg;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getShowLeftDiscount() {
        return showLeftDiscount;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountMsg(String discountMsg) {
        this.discountMsg = discountMsg;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setShowLeftDiscount(String showLeftDiscount) {
        this.showLeftDiscount = showLeftDiscount;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }
}
