/*
 * Carries one recording plan: its id, name, an allDay flag and a list of TimeSectionForPlan
 * entries. Fields are public and the accessors do no checking, so timeSectionList is null until it
 * is assigned.
 */
package com.bravetra.qiot.camera.bean;

import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;

import java.util.List;

public class RecordPlanResponse {
    /**
     * An int flag rather than a boolean; the code that reads it decides what its values mean.
     */
    public int allDay;

    public String name;
    public String planId;
    public List<TimeSectionForPlan> timeSectionList;

    public int getAllDay() {
        return allDay;
    }

    public String getName() {
        return name;
    }

    public String getPlanId() {
        return planId;
    }

    public List<TimeSectionForPlan> getTimeSectionList() {
        return timeSectionList;
    }

    public void setAllDay(int allDay) {
        this.allDay = allDay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTimeSectionList(List<TimeSectionForPlan> timeSectionList) {
        this.timeSectionList = timeSectionList;
    }
}
