package com.bravetra.qiot.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's feedback (userFeedback/getFeedbackList). total is the count over all
 * pages, used to decide whether more can be loaded; records is null when the key is missing.
 */
public class MyFeedbackBean {
    public int total;
    public List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One feedback entry. Serializable because the detail screen receives it as an Intent extra
     * ("feedbackRecord").
     */
    public static class RecordsDTO implements Serializable {
        public String content;
        /**
         * Millisecond timestamps, formatted with TimeUtil.TimeStampDateTime.
         */
        public long createTime;
        public long replyTime;
        /**
         * Uploaded image links joined with ",", or null when none was attached.
         */
        public String image;
        public String replyContent;
        /**
         * 0 while unanswered; any other value means replyContent and replyTime are filled.
         */
        public int status;
        /**
         * The feedback type as display text.
         */
        public String strType;

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getImage() {
            return image;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public long getReplyTime() {
            return replyTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStrType() {
            return strType;
        }
    }
}
