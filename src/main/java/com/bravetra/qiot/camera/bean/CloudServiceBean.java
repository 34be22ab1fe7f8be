/*
 * Holds one page of a paged result that Gson builds from JSON, with each @SerializedName key
 * filling the public field below it. The page metadata (index, page size, page count, total count
 * and three flags) sits beside a list of RecordsDTO entries, one per returned item. Getters and
 * setters only read and write the fields, with no checks, and the fields are public, so any caller
 * may also change them directly. Both classes implement Serializable, so the whole page, records
 * included, can go through Java object serialization.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CloudServiceBean implements Serializable {

    /**
     * Taken as given by the JSON; when the key is absent Gson leaves the int default 0.
     */
    @SerializedName("current")
    public int current;
    /**
     * Count across all pages as reported by the server, not records.size(); nothing here keeps the
     * two in step.
     */
    @SerializedName("total")
    public int total;
    /**
     * Primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("searchCount")
    public boolean searchCount;
    /**
     * Not computed from total and size. For total 25 and size 10 one would expect 3, but whatever
     * the JSON holds is kept as is.
     */
    @SerializedName("pages")
    public int pages;
    @SerializedName("hitCount")
    public boolean hitCount;
    /**
     * Page size as sent. It can differ from records.size(), for example on a last page that holds
     * fewer entries.
     */
    @SerializedName("size")
    public int size;
    @SerializedName("optimizeCountSql")
    public boolean optimizeCountSql;
    /**
     * The element type is unknown, so Gson fills this with its generic forms: JSON objects become
     * maps and JSON numbers become Double.
     */
    @SerializedName("orders")
    public List<?> orders;
    /**
     * Null when the key is missing or is JSON null, and an empty list for an empty array, so
     * callers that iterate must handle both.
     */
    @SerializedName("records")
    public List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getPages() {
        return pages;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public int getSize() {
        return size;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public List<?> getOrders() {
        return orders;
    }

    /**
     * Returns the field itself rather than a copy, so adding to or removing from the returned list
     * changes this bean.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Static, so Gson can create it without an outer instance. It implements Serializable itself
     * because serializing the outer bean also serializes each element of records, and a
     * non-serializable element would make that fail.
     */
    public static class RecordsDTO implements Serializable {

        /**
         * Held as long rather than int, so values above 2147483647 are kept without overflow. The
         * same holds for startTime and createTime.
         */
        @SerializedName("endTime")
        public long endTime;
        @SerializedName("username")
        public String username;
        @SerializedName("categoryImage")
        public String categoryImage;
        @SerializedName("buyType")
        public int buyType;
        @SerializedName("type")
        public int type;
        @SerializedName("mealNum")
        public int mealNum;
        @SerializedName("tollType")
        public int tollType;
        /**
         * An int rather than a boolean, so the JSON value must be numeric. A JSON true or false
         * here makes Gson's parse fail.
         */
        @SerializedName("isRead")
        public int isRead;
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("iotId")
        public String iotId;
        /**
         * Numeric, while orderId, planId and iotId below are strings, so they cannot be compared
         * with one another without conversion.
         */
        @SerializedName("id")
        public int id;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("planType")
        public int planType;
        @SerializedName("isRenewal")
        public int isRenewal;
        @SerializedName("planName")
        public String planName;
        @SerializedName("productName")
        public String productName;
        @SerializedName("createTime")
        public long createTime;
        /**
         * The "" survives only when the key is absent, because Gson runs this no-argument
         * initializer before reading. An explicit JSON null still sets the field to null.
         */
        @SerializedName("group")
        public String group = "";
        @SerializedName("deviceStatus")
        public int deviceStatus;
        /**
         * Same default rule as group: "" when the key is missing, null when the JSON sends null.
         */
        @SerializedName("description")
        public String description = "";
        @SerializedName("vipMonth")
        public int vipMonth;
        @SerializedName("saveDay")
        public int saveDay;
        @SerializedName("uid")
        public int uid;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("planId")
        public String planId;
        @SerializedName("mealType")
        public int mealType;
        @SerializedName("name")
        public String name;
        /**
         * state, status and deviceStatus are three separate ints filled from three separate keys;
         * no rule here links their values.
         */
        @SerializedName("state")
        public int state;
        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("status")
        public int status;

        public long getEndTime() {
            return endTime;
        }

        public String getUsername() {
            return username;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public int getBuyType() {
            return buyType;
        }

        public int getType() {
            return type;
        }

        public int getMealNum() {
            return mealNum;
        }

        public int getTollType() {
            return tollType;
        }

        /**
         * Named after the field, so the accessor reads getIsRead rather than isRead, and it
         * returns the raw int.
         */
        public int getIsRead() {
            return isRead;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getIotId() {
            return iotId;
        }

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPlanType() {
            return planType;
        }

        public int getIsRenewal() {
            return isRenewal;
        }

        public String getPlanName() {
            return planName;
        }

        public String getProductName() {
            return productName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getGroup() {
            return group;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public String getDescription() {
            return description;
        }

        public int getVipMonth() {
            return vipMonth;
        }

        public int getSaveDay() {
            return saveDay;
        }

        public int getUid() {
            return uid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPlanId() {
            return planId;
        }

        public int getMealType() {
            return mealType;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Like every setter in this class, it stores the value as given, with no range or null
         * check.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMealNum(int mealNum) {
            this.mealNum = mealNum;
        }

        public void setTollType(int tollType) {
            this.tollType = tollType;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPlanType(int planType) {
            this.planType = planType;
        }

        public void setIsRenewal(int isRenewal) {
            this.isRenewal = isRenewal;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Accepts null and so can undo the "" default set at construction.
         */
        public void setGroup(String group) {
            this.group = group;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVipMonth(int vipMonth) {
            this.vipMonth = vipMonth;
        }

        public void setSaveDay(int saveDay) {
            this.saveDay = saveDay;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setMealType(int mealType) {
            this.mealType = mealType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
