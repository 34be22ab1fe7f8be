/*
 * List entry for a multi-type adapter through MultiItemEntity: itemType chooses the row kind, and
 * the entry holds either a BindDeviceGroup or a text content, plus a selection flag and a grid
 * span size.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UpdateNameItem implements MultiItemEntity {
    /**
     * ADD and NAME are the item types the constructors expect. The span constants are alternative
     * cell widths for setSpanSize.
     */
    public static final int ADD = 2;
    public static final int IMG_SPAN_SIZE = 1;
    public static final int IMG_TEXT_SPAN_SIZE = 4;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int NAME = 1;
    public static final int TEXT_SPAN_SIZE = 3;
    public BindDeviceGroup mBindDeviceGroup;
    public String content;
    public int itemType;
    public boolean isSelected;
    /**
     * Both constructors start every item at span 1, so a wider cell needs an explicit setSpanSize
     * call afterwards.
     */
    public int spanSize;

    /**
     * Only the group is stored here; content stays null.
     */
    public UpdateNameItem(int itemType, BindDeviceGroup mBindDeviceGroup) {
        this.itemType = itemType;
        this.spanSize = 1;
        this.mBindDeviceGroup = mBindDeviceGroup;
    }

    /**
     * Only the text is stored here; mBindDeviceGroup stays null.
     */
    public UpdateNameItem(int itemType, String content) {
        this.itemType = itemType;
        this.spanSize = 1;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public int getSpanSize() {
        return this.spanSize;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
