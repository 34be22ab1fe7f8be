/*
 * Models one selectable option in a list driven by the adapter library's MultiItemEntity contract.
 * itemType picks the layout, content holds the option text and isSelected holds its checked state.
 * The IMAGE_FLIP constructor carries an ImageFlipBean instead of text. All constructors set
 * spanSize to IMG_SPAN_SIZE, and any other width must come from setSpanSize.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SettingOptionItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;
    public static final int IMAGE_FLIP = 5;//图像翻转
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE = 4;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_SPAN_SIZE = 1;
    public int itemType;
    public int spanSize;
    public String content;
    public boolean isSelected;
    /**
     * Starts at -1, which is outside any valid list index. The field has no accessor, so callers
     * read and write it directly.
     */
    public int defPosition = -1;
    public ImageFlipBean imageFlipBean;

    public SettingOptionItem(int itemType, String content) {
        this.itemType = itemType;
        this.spanSize = IMG_SPAN_SIZE;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public ImageFlipBean getImageFlipBean() {
        return imageFlipBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * The only constructor that takes a selection state; the others leave isSelected false.
     */
    public SettingOptionItem(String content, boolean isSelected) {
        this.itemType = TEXT;
        this.spanSize = IMG_SPAN_SIZE;
        this.content = content;
        this.isSelected = isSelected;
    }

    public SettingOptionItem(String content) {
        this.itemType = TEXT;
        this.spanSize = IMG_SPAN_SIZE;
        this.content = content;
    }

    public SettingOptionItem(ImageFlipBean imageFlipBean) {
        this.itemType = IMAGE_FLIP;
        this.spanSize = IMG_SPAN_SIZE;
        this.imageFlipBean = imageFlipBean;
    }
}
