/*
 * Holds one plan record mapped by Gson from JSON, with two identifiers, id as an int and planId as
 * a String, plus schedule data kept as raw strings. The getters and setters only read and write
 * the public fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class PlanBean {

    /**
     * A String rather than a boolean, so its text is passed through unparsed and callers decide
     * how to read it.
     */
    @SerializedName("allDay")
    public String allDay;
    @SerializedName("id")
    public int id;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("name")
    public String name;
    @SerializedName("planId")
    public String planId;
    /**
     * A single String, not a list; any list inside it must be parsed by the caller.
     */
    @SerializedName("timeSectionList")
    public String timeSectionList;
    /**
     * An int that reads 0 when the key is missing, with no range check.
     */
    @SerializedName("timeZone")
    public int timeZone;
    @SerializedName("uid")
    public int uid;

    public String getAllDay() {
        return allDay;
    }

    public int getId() {
        return id;
    }

    public String getIotId() {
        return iotId;
    }

    public String getName() {
        return name;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTimeSectionList() {
        return timeSectionList;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public int getUid() {
        return uid;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTimeSectionList(String timeSectionList) {
        this.timeSectionList = timeSectionList;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
