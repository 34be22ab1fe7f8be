/*
 * Holds one page of share notices: total, pageNo and pageSize describe the paging, and data lists
 * the entries as DataEntity objects. toString builds a single log line by appending every entry's
 * own toString. DataEntity is a non-static inner class, so each instance is tied to an enclosing
 * ShareNoticeListBean. Code that creates one directly therefore needs an outer instance, written
 * as outer.new DataEntity().
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

public class ShareNoticeListBean {

    public int total;
    public int pageNo;
    public int pageSize;
    public List<DataEntity> data;


    @Override
    public String toString() {
        String msg = "";
        // data is null when the list is absent from the JSON; it then prints as empty.
        // Entries are joined with no separator.
        for (int i = 0, size = data == null ? 0 : data.size(); i < size; i++) {
            msg += data.get(i).toString();
        }
        return "ShareNoticeListBean{" +
                "total=" + total +
                ", data=" + msg +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * One notice entry. gmtCreate and gmtModified are plain longs that read 0 when absent.
     * isReceiver and status are ints rather than booleans, so code compares them as numbers.
     */
    public class DataEntity {

        public long gmtModified;
        public String targetId;
        public String categoryImage;
        public String description;
        public String targetType;
        public long gmtCreate;
        public String batchId;
        public String deviceName;
        public String productName;
        public String recordId;
        public String productImage;
        public int isReceiver;
        public String initiatorAlias;
        public String receiverAlias;
        public int status;

        @Override
        public String toString() {
            return "DataEntity{" +
                    "gmtModified=" + gmtModified +
                    ", targetId='" + targetId + '\'' +
                    ", categoryImage='" + categoryImage + '\'' +
                    ", description='" + description + '\'' +
                    ", targetType='" + targetType + '\'' +
                    ", gmtCreate=" + gmtCreate +
                    ", batchId='" + batchId + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", productName='" + productName + '\'' +
                    ", recordId='" + recordId + '\'' +
                    ", productImage='" + productImage + '\'' +
                    ", isReceiver=" + isReceiver +
                    ", initiatorAlias='" + initiatorAlias + '\'' +
                    ", receiverAlias='" + receiverAlias + '\'' +
                    ", status=" + status +
                    '}';
        }
    }
}
