/*
 * Models one row of a multi-type list. getItemType returns the integer code that the adapter
 * library's MultiItemEntity contract uses to pick a layout, and each constructor fixes that code
 * together with the payload the row carries. Text-style rows keep their content in key and value,
 * while each of the three cloud row kinds holds one bean in its own field and leaves the other two
 * null. Every constructor except the (itemType, spanSize, value) one sets spanSize to
 * IMG_SPAN_SIZE, so a wider cell needs that constructor or a later setSpanSize call.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QCYMultipleItem implements MultiItemEntity {
    /**
     * Row type codes must stay distinct, because the type decides which layout and which payload
     * field a consumer reads.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;
    public static final int TEXT_SWITCH = 5;
    public static final int AVATAR = 6;
    public static final int NICK_NAME = 7;

    public static final int CLOUD_DEVICE = 8;
    public static final int CLOUD_PAY = 9;
    public static final int CLOUD_DETAIL = 10;

    /**
     * Span sizes returned through getSpanSize; of these, the constructors only ever apply
     * IMG_SPAN_SIZE (1).
     */
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE = 4;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_SPAN_SIZE = 1;

    /**
     * Payloads for the cloud row kinds. Each is set only by its own constructor, so for a
     * CLOUD_PAY row both mCloudPayDevice and mCloudDetailItem stay null.
     */
    public CloudDetailItem mCloudDetailItem;
    public CloudPayDevice.ConvertDTO mCloudPayDevice;
    public CloudPayBean mCloudPayBean;

    public int itemType;
    public int spanSize;
    public String key;
    public String value;

    public QCYMultipleItem(int itemType, int spanSize, String value) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.value = value;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getKey() {
        return key;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public QCYMultipleItem(int itemType, String key, String value) {
        this.itemType = itemType;
        this.spanSize = IMG_SPAN_SIZE;
        this.key = key;
        this.value = value;
    }

    public QCYMultipleItem(int itemType, String value) {
        this.itemType = itemType;
        this.spanSize = IMG_SPAN_SIZE;
        this.value = value;
    }

    /**
     * A lone String argument selects this constructor and yields a TEXT row with the string as
     * value and key left null. Passing an int first selects the (itemType, value) form instead.
     */
    public QCYMultipleItem(String infoContent) {
        this.itemType = TEXT;
        this.spanSize = IMG_SPAN_SIZE;
        this.value = infoContent;
    }

    public QCYMultipleItem(CloudPayDevice.ConvertDTO mCloudPayDevice) {
        this.itemType = CLOUD_DEVICE;
        this.spanSize = IMG_SPAN_SIZE;
        this.mCloudPayDevice = mCloudPayDevice;
    }

    public QCYMultipleItem(CloudPayBean mCloudPayBean) {
        this.itemType = CLOUD_PAY;
        this.spanSize = IMG_SPAN_SIZE;
        this.mCloudPayBean = mCloudPayBean;
    }

    public QCYMultipleItem(CloudDetailItem mCloudDetailItem) {
        this.itemType = CLOUD_DETAIL;
        this.spanSize = IMG_SPAN_SIZE;
        this.mCloudDetailItem = mCloudDetailItem;
    }
}
