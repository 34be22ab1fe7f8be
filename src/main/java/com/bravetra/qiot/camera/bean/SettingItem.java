/*
 * Models one row of a settings list for the adapter library's MultiItemEntity contract, where
 * itemType picks the layout. Each constructor fixes the type and fills the matching payload:
 * content text, a TimeZone, or an AlarmPlanBean with its selection state. All five constructors
 * set spanSize to IMG_SPAN_SIZE, and only setSpanSize changes it afterwards. isSelected is plain
 * mutable state on each item, and nothing here clears it on other items when one is selected.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SettingItem implements MultiItemEntity {
    public static final int DATA = 1;
    public static final int ADD = 2;
    public static final int TIME_ZONE = 3;
    public static final int ALARM_PLAN = 4;
    public static final int ALARM_PLAN_ADD = 5;

    public static final int IMG_SPAN_SIZE = 1;
    public int itemType;
    public int spanSize;
    public String content;
    public boolean isSelected;
    public AlarmPlanBean mAlarmPlanBean;

    public TimeZone mTimeZone;

    public SettingItem(int itemType, String content) {
        this.itemType = itemType;
        this.spanSize = IMG_SPAN_SIZE;
        this.content = content;
    }

    public AlarmPlanBean getAlarmPlanBean() {
        return mAlarmPlanBean;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public TimeZone getTimeZone() {
        return mTimeZone;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAlarmPlanBean(AlarmPlanBean mAlarmPlanBean) {
        this.mAlarmPlanBean = mAlarmPlanBean;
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

    public void setTimeZone(TimeZone mTimeZone) {
        this.mTimeZone = mTimeZone;
    }

    public SettingItem(String content) {
        this.itemType = DATA;
        this.spanSize = IMG_SPAN_SIZE;
        this.content = content;
    }

    /**
     * Sets only the type and leaves content, mTimeZone and mAlarmPlanBean null. It is meant for
     * rows such as ADD that carry no data.
     */
    public SettingItem(int itemType) {
        this.itemType = itemType;
        this.spanSize = IMG_SPAN_SIZE;
    }

    public SettingItem(TimeZone mTimeZone) {
        this.itemType = TIME_ZONE;
        this.spanSize = IMG_SPAN_SIZE;
        this.mTimeZone = mTimeZone;
    }

    /**
     * The selection state is fixed here at creation and can be changed later with setSelected.
     */
    public SettingItem(AlarmPlanBean mAlarmPlanBean, boolean isSelected) {
        this.itemType = ALARM_PLAN;
        this.spanSize = IMG_SPAN_SIZE;
        this.mAlarmPlanBean = mAlarmPlanBean;
        this.isSelected = isSelected;
    }
}
