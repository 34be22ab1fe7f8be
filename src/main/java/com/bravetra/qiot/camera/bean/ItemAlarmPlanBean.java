/*
 * Holds one selectable alarm-plan row: a display label, a checked state and a start and end span.
 */
package com.bravetra.qiot.camera.bean;

public class ItemAlarmPlanBean {
    /**
     * The constructor sets only time and isChecked, so every new row starts with the span 0 to 24
     * until setStartTime or setEndTime changes it; nothing keeps startTime below endTime.
     */
    public int startTime = 0;
    public int endTime = 24;
    public String time;
    public boolean isChecked;

    public ItemAlarmPlanBean(String time, boolean isChecked) {
        this.time = time;
        this.isChecked = isChecked;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
