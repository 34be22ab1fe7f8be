/*
 * Holds one scheduled time range for a weekday, with begin and end stored as seconds from
 * midnight, which is how TimeSettingDialog reads and writes them. Instances are serializable and
 * sort by weekday alone.
 */
package com.aliyun.iot.demo.ipcview.beans;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TimeSectionForPlan implements Comparable<TimeSectionForPlan>, Serializable {

    public Integer dayOfWeek;
    public int begin;
    public int end;

    public int getBegin() {
        return begin;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public int getEnd() {
        return end;
    }

    public void setBegin(int begin) {
        this.begin = begin;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public TimeSectionForPlan() {

    }

    public TimeSectionForPlan(Integer dayOfWeek, int begin, int end) {
        this.dayOfWeek = dayOfWeek;
        this.begin = begin;
        this.end = end;

    }

    @Override
    public int compareTo(@NonNull TimeSectionForPlan plan) {
        // Only the weekday is compared, so two sections on the same day are equal whatever their
        // times. A null dayOfWeek on either side throws NullPointerException.
        return this.getDayOfWeek().compareTo(plan.getDayOfWeek());
    }

}
