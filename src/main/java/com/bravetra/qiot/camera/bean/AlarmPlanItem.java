/*
 * Entry for a multi-type alarm-plan list. getItemType returns DATA or ADD so the adapter can pick
 * a layout, and spanSize tells a grid how many columns the entry fills.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description: 报警计划的条目
 */
public class AlarmPlanItem implements MultiItemEntity {
    public static final int DATA = 1;
    public static final int ADD = 2;
    public static final int IMG_SPAN_SIZE = 1;
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE = 4;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;

    public int itemType;  //类型
    public String mAlarmPlan;
    /**
     * Stays 1 unless the three-argument constructor sets it or setSpanSize is called.
     */
    public int spanSize = 1; //跨列

    public AlarmPlanItem(int itemType, int spanSize, String alarmPlan) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        mAlarmPlan = alarmPlan;
    }

    public AlarmPlanItem(int itemType, String alarmPlan) {
        this.itemType = itemType;
        mAlarmPlan = alarmPlan;
    }

    /**
     * Shortcut for a DATA entry that keeps the default span of 1.
     */
    public AlarmPlanItem(String alarmPlan) {
        itemType = DATA;
        mAlarmPlan = alarmPlan;
    }

    public String getAlarmPlan() {
        return mAlarmPlan;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setAlarmPlan(String alarmPlan) {
        mAlarmPlan = alarmPlan;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
