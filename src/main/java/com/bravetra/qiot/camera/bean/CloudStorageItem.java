/*
 * Describes one row of a multi-type list for BaseRecyclerViewAdapterHelper. itemType picks the
 * layout, and spanSize is the grid width the row takes. Each constructor fills only the payload
 * that fits its kind: a price bean, a CloudChinaAct, a string value or a rights list. The other
 * payload fields stay null.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CloudStorageItem implements MultiItemEntity {
    /**
     * No constant has the value 4, and the constructors accept any int, so an unlisted value
     * reaches the adapter unchanged.
     */
    public static final int TOP = 1;
    public static final int TEXT = 2;
    public static final int STORAGE = 3;
    public static final int CUSTOM = 5;
    public static final int RIGHTS = 6;
    public static final int BOTTOM = 7;
    public static final int BOTTOM_SERVER = 8;
    public static final int PROTOCOL = 9;

    /**
     * Every constructor starts with IMG_SPAN_SIZE (1). The larger sizes take effect only through
     * setSpanSize.
     */
    public static final int IMG_SPAN_SIZE = 1;
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_TEXT_SPAN_SIZE = 4;


    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Defaults to false in the constructors that take no selection argument.
     */
    public boolean isSelected;
    public CloudStorageBean mCloudStorageBean;
    public CloudChinaAct mCloudChinaAct;
    public String mValue;
    public List<CloudStorageRights> mCloudStorageRights;


    public CloudStorageItem(int type, boolean isSelected, CloudStorageBean cloudStorageBean) {
        this.itemType = type;
        this.isSelected = isSelected;
        spanSize = IMG_SPAN_SIZE;
        this.mCloudStorageBean = cloudStorageBean;
    }

    public CloudStorageItem(int type, boolean isSelected, CloudChinaAct cloudChinaAct) {
        this.itemType = type;
        this.isSelected = isSelected;
        spanSize = IMG_SPAN_SIZE;
        this.mCloudChinaAct = cloudChinaAct;
    }

    /**
     * The parameter named CUSTOM hides the static constant, so itemType becomes whatever the
     * caller passes, not necessarily 5.
     */
    public CloudStorageItem(int CUSTOM, String value) {
        this.itemType = CUSTOM;
        spanSize = IMG_SPAN_SIZE;
        this.mValue = value;
    }

    /**
     * Fixes the type to BOTTOM_SERVER whatever the list holds; the list is stored by reference,
     * not copied.
     */
    public CloudStorageItem(List<CloudStorageRights> mCloudStorageRights) {
        this.itemType = BOTTOM_SERVER;
        spanSize = IMG_SPAN_SIZE;
        this.mCloudStorageRights = mCloudStorageRights;
    }

    /**
     * Sets only the type and span, so all payload fields stay null and isSelected stays false.
     */
    public CloudStorageItem(int type) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
    }

}
