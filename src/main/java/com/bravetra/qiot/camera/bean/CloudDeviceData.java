/*
 * Holds one page of device records as parsed from JSON by Gson, which fills the fields by
 * reflection through their @SerializedName keys rather than through the setters. The outer object
 * carries the page counters and flags, and records holds one RecordsBean per device entry. The
 * getters and setters only read or replace fields. A key missing from the JSON leaves its int at
 * 0, its boolean at false and its list at null, so callers must check records for null before
 * iterating.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudDeviceData {

    /**
     * total, size, current and pages are copied from the JSON as-is; nothing here relates them to
     * one another or to the length of records.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("size")
    public int size;
    @SerializedName("current")
    public int current;
    @SerializedName("optimizeCountSql")
    public boolean optimizeCountSql;
    @SerializedName("hitCount")
    public boolean hitCount;
    @SerializedName("searchCount")
    public boolean searchCount;
    @SerializedName("pages")
    public int pages;
    /**
     * Null when the JSON has no records key; an empty JSON array gives an empty list instead, so
     * both cases need handling.
     */
    @SerializedName("records")
    public List<RecordsBean> records;
    /**
     * Declared with a wildcard, so Gson fills it with untyped values: JSON objects come back as
     * maps and numbers as Double, and callers can read elements only as Object.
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

    public List<RecordsBean> getRecords() {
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

    public void setRecords(List<RecordsBean> records) {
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
     * String concatenation turns null references into the text null, and records is rendered
     * through List.toString, which calls RecordsBean.toString on each element.
     */
    @Override
    public String toString() {
        return "CloudDeviceData{" +
                "total=" + total +
                ", size=" + size +
                ", current=" + current +
                ", optimizeCountSql=" + optimizeCountSql +
                ", hitCount=" + hitCount +
                ", searchCount=" + searchCount +
                ", pages=" + pages +
                ", records=" + records +
                ", orders=" + orders +
                '}';
    }

    /**
     * One device entry within records; its public fields default to 0, false or null when their
     * keys are missing.
     */
    public static class RecordsBean {
        @SerializedName("uid")
        public int uid;
        @SerializedName("productKey")
        public String productKey;
        @SerializedName("iotId")
        public String iotId;
        @SerializedName("name")
        public String name;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("productName")
        public String productName;
        @SerializedName("type")
        public int type;
        @SerializedName("continuousCloud")
        public boolean continuousCloud;
        public String categoryImage;

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getIotId() {
            return iotId;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProductKey() {
            return productKey;
        }

        public String getProductName() {
            return productName;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public boolean isContinuousCloud() {
            return continuousCloud;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setContinuousCloud(boolean continuousCloud) {
            this.continuousCloud = continuousCloud;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        /**
         * Leaves categoryImage out, so the string shows only the other eight fields.
         */
        @Override
        public String toString() {
            return "RecordsBean{" +
                    "uid=" + uid +
                    ", productKey='" + productKey + '\'' +
                    ", iotId='" + iotId + '\'' +
                    ", name='" + name + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", productName='" + productName + '\'' +
                    ", type=" + type +
                    ", continuousCloud=" + continuousCloud +
                    '}';
        }
    }
}
