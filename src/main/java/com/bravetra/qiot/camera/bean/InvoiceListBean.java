/*
 * Maps one page of an invoice-record query reply from JSON via Gson. The outer class carries the
 * paging counters and the record list, and the nested RecordsDTO carries each record's fields.
 * Gson fills the public fields directly by reflection using the @SerializedName keys, so the
 * getters and setters only matter to code that calls them. Any key absent from the JSON leaves its
 * field at the Java default (0, false or null), so callers must handle a null records or orders
 * list.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceListBean {

    /**
     * Page counters are copied straight from the reply; nothing here checks that current is within
     * pages or that records.size() agrees with size or total.
     */
    @SerializedName("current")
    public int current;
    /**
     * These three flags arrive as plain JSON booleans and are only stored and returned; no code in
     * this class acts on them.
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
    /**
     * total is an int, so a JSON count above 2147483647 or with a non-zero fractional part makes
     * Gson reject it, and the whole reply fails to parse.
     */
    @SerializedName("total")
    public int total;
    /**
     * The element type is RecordsDTO, so each JSON object in the array becomes one RecordsDTO; an
     * empty array gives an empty list and a missing key gives null.
     */
    @SerializedName("records")
    public List<RecordsDTO> records;
    /**
     * With the wildcard element type Gson has no target class, so JSON objects in this array come
     * back as generic maps and numbers as Double rather than as typed beans.
     */
    @SerializedName("orders")
    public List<?> orders;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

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
     * Declared static so Gson can create each record without an enclosing InvoiceListBean; there
     * is one instance per element of the records array.
     */
    public static class RecordsDTO {
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("buyType")
        public int buyType;
        @SerializedName("copies")
        public int copies;
        /**
         * The time fields are long so values beyond the int range fit; they are stored as
         * received, with no conversion and no check that startTime comes before endTime or
         * expireTime.
         */
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("day")
        public int day;
        /**
         * discount and price are double, so a decimal amount such as 0.1 is held as the nearest
         * binary fraction, and a sum of several can show trailing digits unless it is rounded for
         * display.
         */
        @SerializedName("discount")
        public double discount;
        @SerializedName("endTime")
        public long endTime;
        @SerializedName("expireTime")
        public long expireTime;
        @SerializedName("id")
        public int id;
        @SerializedName("iotId")
        public String iotId;
        @SerializedName("iotName")
        public String iotName;
        @SerializedName("ip")
        public String ip;
        /**
         * isActivity, isChoose and isDel keep the is prefix in their field names, so their
         * accessors come out as isIsActivity, isChoose and isIsDel, and the isChoose setter is
         * named setChoose.
         */
        @SerializedName("isActivity")
        public boolean isActivity;
        /**
         * isChoose also has a JSON key, so a freshly parsed record starts with whatever the reply
         * sent, or false when the key is absent; setChoose changes only this in-memory copy.
         */
        @SerializedName("isChoose")
        public boolean isChoose;
        @SerializedName("isDel")
        public boolean isDel;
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
        @SerializedName("price")
        public double price;
        @SerializedName("remark")
        public String remark;
        @SerializedName("startTime")
        public long startTime;
        @SerializedName("status")
        public int status;
        /**
         * uid and id are int; a JSON value outside the int range makes the parse fail rather than
         * wrap around.
         */
        @SerializedName("uid")
        public int uid;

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

        public int getDay() {
            return day;
        }

        public double getDiscount() {
            return discount;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getExpireTime() {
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

        public String getIp() {
            return ip;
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

        public double getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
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

        public boolean isChoose() {
            return isChoose;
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

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setCopies(int copies) {
            this.copies = copies;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExpireTime(long expireTime) {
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

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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
