/*
 * Holds one alarm notification window: begin and end times plus a day-of-week value, each read and
 * written through plain getters and setters.
 */
package com.bravetra.qiot.camera.bean;

public class AlarmNotifyPlanBean {

    /**
     * For example, 08:30 is stored as 8*60+30 = 510.
     */
    public int beginTime;  //报警时段开始，开始时间算法是：小时*60+分钟
    public int endTime;  //报警时段结束时间
    public int dayOfWeek; //报警周期，周日到周六，0x01表示周日,0x7F全选

    public int getBeginTime() {
        return beginTime;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
