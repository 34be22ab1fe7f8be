/*
 * Holds one product entry parsed by Gson from the annotated JSON keys. Every field, including the
 * prices and the id, is a String, and the getters and setters pass values through unchanged.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Does not implement Serializable, unlike GroupDataSingle and HouseEventBean.
 */
public class InternationalProductBean {
    @SerializedName("chinaCostPrice")
    public String chinaCostPrice;
    /**
     * Prices and discount stay as text, and nothing here parses them, so a caller doing arithmetic
     * must parse them and handle null, empty or non-numeric values.
     */
    @SerializedName("chinaPrice")
    public String chinaPrice;
    @SerializedName("discount")
    public String discount;
    @SerializedName("id")
    public String id;
    /**
     * isShow is a String rather than a boolean, so its meaning depends on the exact text received,
     * and comparing it needs equals rather than ==.
     */
    @SerializedName("isShow")
    public String isShow;
    @SerializedName("remark")
    public String remark;
    @SerializedName("saveDay")
    public String saveDay;
    @SerializedName("type")
    public String type;
    @SerializedName("vipMonth")
    public String vipMonth;

    public String getChinaCostPrice() {
        return this.chinaCostPrice;
    }

    public String getChinaPrice() {
        return this.chinaPrice;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getId() {
        return this.id;
    }

    public String getIsShow() {
        return this.isShow;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSaveDay() {
        return this.saveDay;
    }

    public String getType() {
        return this.type;
    }

    public String getVipMonth() {
        return this.vipMonth;
    }

    public void setChinaCostPrice(String chinaCostPrice) {
        this.chinaCostPrice = chinaCostPrice;
    }

    public void setChinaPrice(String chinaPrice) {
        this.chinaPrice = chinaPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaveDay(String saveDay) {
        this.saveDay = saveDay;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipMonth(String vipMonth) {
        this.vipMonth = vipMonth;
    }
}
