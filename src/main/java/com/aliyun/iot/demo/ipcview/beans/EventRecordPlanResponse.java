package com.aliyun.iot.demo.ipcview.beans;

import com.bravetra.qiot.camera.bean.RecordPlanResponse;

import java.util.List;

/**
 * Event-recording plan as returned by the device's event record plan query, parsed with fastjson.
 * It is the plain record plan (planId, name, allDay, timeSectionList, inherited) plus the event
 * types that trigger recording. No annotations, so JSON keys must equal the field names.
 */
public class EventRecordPlanResponse extends RecordPlanResponse {
    /**
     * Event type codes recorded by this plan. Stays null when the key is absent.
     */
    public List<Integer> eventTypeList;

    public List<Integer> getEventTypeList() {
        return eventTypeList;
    }
}
