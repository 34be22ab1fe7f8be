/*
 * Models one row of a multi-type list: itemType picks the layout, spanSize the width, and the
 * payload is one of content, an ItemSwitch, an ItemMessage or the flag. Each constructor sets
 * itemType and spanSize and fills only its own payload, leaving the others null or false.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItem implements MultiItemEntity {
    /**
     * Type codes run 1 to 3 and 5 to 11, leaving 4 unused; any new code must differ from these.
     */
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;
    public static final int TEXT_SWITCH = 5;
    public static final int TEXT_ACCOUNT = 6;
    public static final int TEXT_MSG = 7;
    public static final int TEXT_MSG_NONEXT = 8;
    public static final int UNBIND = 9;
    public static final int TEXT_DOT = 10;
    public static final int TEXT_SWITCH_MSG = 11;


    /**
     * These span constants are only offered to callers; every constructor except the first
     * hard-codes spanSize 1 instead of using them.
     */
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_SPAN_SIZE = 1;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_TEXT_SPAN_SIZE = 4;

    public int itemType;
    public int spanSize;
    public String content;
    public ItemSwitch mSettingSwitch;
    public ItemMessage mItemMessage;
    public boolean flag;


    /**
     * This is the only constructor that takes spanSize: MultipleItem(IMG, IMG_SPAN_SIZE, text)
     * gives itemType 2 and spanSize 1.
     */
    public MultipleItem(int itemType, int spanSize, String content) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean getFlag() {
        return flag;
    }

    public ItemMessage getItemMessage() {
        return mItemMessage;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ItemSwitch getSettingSwitch() {
        return mSettingSwitch;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemMessage(ItemMessage itemMessage) {
        mItemMessage = itemMessage;
    }

    public void setSettingSwitch(ItemSwitch settingSwitch) {
        mSettingSwitch = settingSwitch;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public MultipleItem(int itemType, String content) {
        this.itemType = itemType;
        this.spanSize = 1;
        this.content = content;
    }

    public MultipleItem(int itemType, ItemMessage mItemMessage) {
        this.itemType = itemType;
        this.spanSize = 1;
        this.mItemMessage = mItemMessage;
    }

    /**
     * Switch rows default to TEXT_SWITCH; use the (int, ItemSwitch) overload to pair a switch with
     * another type such as TEXT_SWITCH_MSG.
     */
    public MultipleItem(ItemSwitch settingSwitch) {
        this.itemType = TEXT_SWITCH;
        this.spanSize = 1;
        this.mSettingSwitch = settingSwitch;
    }

    public MultipleItem(int itemType, ItemSwitch settingSwitch) {
        this.itemType = itemType;
        this.spanSize = 1;
        this.mSettingSwitch = settingSwitch;
    }

    public MultipleItem(String content) {
        this.itemType = TEXT;
        this.spanSize = 1;
        this.content = content;
    }

    /**
     * This is the only way to set flag, since it has no setter: MultipleItem("x", true) yields
     * itemType 10 (TEXT_DOT), spanSize 1 and flag true.
     */
    public MultipleItem(String content,boolean flag) {
        this.itemType = TEXT_DOT;
        this.spanSize = 1;
        this.content = content;
        this.flag = flag;
    }
}
