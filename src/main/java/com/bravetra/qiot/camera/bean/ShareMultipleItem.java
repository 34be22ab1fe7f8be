/*
 * Models one share record as a list row for the adapter library's MultiItemEntity contract. It
 * holds the share name, both aliases, an image URL, a record id and an integer status. The
 * constructor takes no type, so every instance starts as a TEXT_SHARE row with span size
 * IMG_SPAN_SIZE until itemType is changed. getStatusDes turns status into a short text label.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShareMultipleItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;
    public static final int TEXT_SWITCH = 5;
    public static final int TEXT_ACCOUNT = 6;
    public static final int TEXT_SHARE = 7;

    public int itemType = TEXT_SHARE;
    /**
     * IMG_SPAN_SIZE is declared below this line, but as a static constant it is initialized before
     * any instance exists, so spanSize starts at 1.
     */
    public int spanSize = IMG_SPAN_SIZE;

    public static final int IMG_SPAN_SIZE = 1;
    public String shareName;
    public String initiatorAlias;
    public String receiverAlias;
    public String imgUrl;
    public String recordId;
    public int status;

    public ShareMultipleItem(String shareName, String initiatorAlias, String receiverAlias, String imgUrl, String recordId, int status) {
        this.shareName = shareName;
        this.initiatorAlias = initiatorAlias;
        this.receiverAlias = receiverAlias;
        this.imgUrl = imgUrl;
        this.recordId = recordId;
        this.status = status;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 状态描述：-1初始化，0同意，1拒绝，2取消，3过期，4抢占，5、6、99异常，其余为空
     */
    public String getStatusDes() {
        // Because des starts as an empty string, codes outside the listed ones, such as 7 or -2,
        // return "" rather than null.
        String des = "";
        switch (status) {
            case -1:
                des = "初始化";
                break;
            case 0:
                des = "同意";
                break;
            case 1:
                des = "拒绝";
                break;
            case 2:
                des = "取消";
                break;
            case 3:
                des = "过期";
                break;
            case 4:
                des = "抢占";
                break;
            case 5:
            case 6:
            case 99:
                des = "异常";
                break;
        }
        return des;

    }


}
