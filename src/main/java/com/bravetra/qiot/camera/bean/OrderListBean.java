/*
 * Holds one page of order results as parsed by Gson: paging counters and flags at the top level,
 * plus a records list whose entries use the nested RecordsDTO type. The getters and setters read
 * and write the public fields directly, with no copying, validation or derived values. current,
 * pages, size and total are stored exactly as received, and nothing here ties them together.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListBean {

    /**
     * Nothing derives pages from total and size; where a caller needs it, the ceiling (total +
     * size - 1) / size gives 5 for total 45 and size 10, and size 0 would divide by zero.
     */
    @SerializedName("current")
    public int current;
    /**
     * These three flags default to false when their keys are missing, and no logic in this class
     * reads them.
     */
    @SerializedName("hitCount")
    public boolean hitCount;
    @SerializedName("optimizeCountSql")
    public boolean optimizeCountSql;
    @SerializedName("pages")
    public int pages;
    @SerializedName("searchCount")
    public boolean searchCount;
    @SerializedName("size")
    public int size;
    @SerializedName("total")
    public int total;
    /**
     * A wildcard list, so Gson fills its elements with generic JSON values such as maps, lists,
     * Doubles and Strings rather than any order type.
     */
    @SerializedName("orders")
    public List<?> orders;
    /**
     * Null when the key is absent, so callers should check before iterating; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("records")
    public List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * bean.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Keeps the given list reference, so later changes to that list show up here.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One order row in the paged list. Its fields overlap OrderInfoBean, but several types differ:
     * mealArea is a boolean, otherOrderId and remark are Strings, and it adds aliPrice, areaCode,
     * deviceType, ip and retrunRenewal. Gson rejects a JSON value that cannot fit the declared
     * type, so a row shape that suits OrderInfoBean may fail here.
     */
    public static class RecordsDTO {

        /**
         * An int while price and amount are doubles; Gson accepts 12.0 as 12 but fails on a
         * fractional value such as 12.5 under this key.
         */
        @SerializedName("aliPrice")
        public int aliPrice;
        @SerializedName("amount")
        public double amount;
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("buyType")
        public int buyType;
        @SerializedName("copies")
        public int copies;
        /**
         * Like the other long times in this row, this reads 0 when the key is missing and is never
         * converted here.
         */
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("currency")
        public String currency;
        @SerializedName("day")
        public int day;
        /**
         * A plain int with no range check, so any whole number is kept and a missing key gives 0.
         */
        @SerializedName("deviceType")
        public int deviceType;
        @SerializedName("discount")
        public double discount;
        @SerializedName("endTime")
        public long endTime;
        @SerializedName("id")
        public int id;
        @SerializedName("iotId")
        public String iotId;
        @SerializedName("iotName")
        public String iotName;
        @SerializedName("ip")
        public String ip;
        @SerializedName("isActivity")
        public boolean isActivity;
        @SerializedName("isDel")
        public boolean isDel;
        @SerializedName("isRenewal")
        public int isRenewal;
        /**
         * A boolean here, while OrderInfoBean keeps mealArea as Object. A JSON object or array
         * under this key makes Gson throw, and a string goes through Boolean.parseBoolean, so any
         * text but "true" (case ignored) gives false.
         */
        @SerializedName("mealArea")
        public boolean mealArea;
        @SerializedName("mealId")
        public int mealId;
        @SerializedName("mealType")
        public int mealType;
        @SerializedName("name")
        public String name;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("orderId")
        public String orderId;
        /**
         * A String field, so Gson stores a JSON number or boolean under this key as its text;
         * remark below follows the same rule.
         */
        @SerializedName("otherOrderId")
        public String otherOrderId;
        @SerializedName("payTime")
        public long payTime;
        @SerializedName("price")
        public double price;
        @SerializedName("productName")
        public String productName;
        @SerializedName("remark")
        public String remark;
        /**
         * Bound to the JSON key with exactly this spelling and stored apart from isRenewal;
         * nothing here relates the two values.
         */
        @SerializedName("retrunRenewal")
        public int retrunRenewal;
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("status")
        public int status;
        @SerializedName("uid")
        public int uid;

        public int getAliPrice() {
            return aliPrice;
        }

        public double getAmount() {
            return amount;
        }

        public String getAreaCode() {
            return areaCode;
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

        public int getDeviceType() {
            return deviceType;
        }

        public double getDiscount() {
            return discount;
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

        public String getIotName() {
            return iotName;
        }

        public String getIp() {
            return ip;
        }

        public int getIsRenewal() {
            return isRenewal;
        }

        public int getMealId() {
            return mealId;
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

        public String getOtherOrderId() {
            return otherOrderId;
        }

        public long getPayTime() {
            return payTime;
        }

        public double getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getRemark() {
            return remark;
        }

        public int getRetrunRenewal() {
            return retrunRenewal;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        /**
         * Boolean getters in this row all use the is prefix, so isDel is read through isIsDel,
         * unlike getIsDel in OrderInfoBean.
         */
        public boolean isIsActivity() {
            return isActivity;
        }

        public boolean isIsDel() {
            return isDel;
        }

        /**
         * Returns false both when the JSON said false and when the key was missing, since the
         * primitive default is false.
         */
        public boolean isMealArea() {
            return mealArea;
        }

        public void setAliPrice(int aliPrice) {
            this.aliPrice = aliPrice;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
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

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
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

        public void setIotName(String iotName) {
            this.iotName = iotName;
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

        public void setIsRenewal(int isRenewal) {
            this.isRenewal = isRenewal;
        }

        public void setMealArea(boolean mealArea) {
            this.mealArea = mealArea;
        }

        public void setMealId(int mealId) {
            this.mealId = mealId;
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

        public void setOtherOrderId(String otherOrderId) {
            this.otherOrderId = otherOrderId;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRetrunRenewal(int retrunRenewal) {
            this.retrunRenewal = retrunRenewal;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
