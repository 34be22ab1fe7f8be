package com.bravetra.qiot.camera.bean;

/**
 * One day cell of the detection-history calendar strip: the day and month texts shown in the cell
 * and the full date text used to query that day's events.
 */
public class HistoryDetectCalendarBean {
    public String day;
    public String month;
    public String time;

    public HistoryDetectCalendarBean() {
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getTime() {
        return time;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
