/*
 * Carries a named time template: the integer fields isDefault and isAllDay, plus its list of
 * TimeSectionForPlan ranges. Fields are public and the getter returns the list itself, so callers
 * share it and can change it.
 */
package com.aliyun.iot.demo.ipcview.beans;

import java.util.List;

public class TimeTemplateDTO {
    public int isDefault;
    public int isAllDay;
    public String name;
    public List<TimeSectionForPlan> timeSectionList;

    public int getIsAllDay() {
        return isAllDay;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public List<TimeSectionForPlan> getTimeSectionList() {
        return timeSectionList;
    }

    public void setIsAllDay(int isAllDay) {
        this.isAllDay = isAllDay;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeSectionList(List<TimeSectionForPlan> timeSectionList) {
        this.timeSectionList = timeSectionList;
    }
}
