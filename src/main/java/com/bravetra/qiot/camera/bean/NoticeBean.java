package com.bravetra.qiot.camera.bean;

import java.util.List;

/**
 * One page of the message list (user/messageList). total counts all messages, for paging.
 */
public class NoticeBean {
    public int total;
    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One message. titleType 0 is a device-sharing message (status 1 is an invitation still to be
     * answered); any other titleType is a plain notice whose body is text.
     */
    public static class RecordsDTO {
        public int id;
        public int titleType;
        public String title;
        public String text;
        public int status;
        /**
         * 0 while unread.
         */
        public int isRead;
        /**
         * Millisecond timestamp.
         */
        public long createTime;
        public String avatar;
        public String categoryImage;
        /**
         * The sharer's display name.
         */
        public String consumerName;
        /**
         * The invited account, compared with the logged-in user name.
         */
        public String recipientUsername;
        public String recordId;
        public String iotId;

        public String getAvatar() {
            return avatar;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getIotId() {
            return iotId;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getRecipientUsername() {
            return recipientUsername;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getStatus() {
            return status;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleType() {
            return titleType;
        }
    }
}
