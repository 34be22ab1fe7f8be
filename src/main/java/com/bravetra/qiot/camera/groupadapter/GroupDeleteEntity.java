package com.bravetra.qiot.camera.groupadapter;

import java.util.List;

/**
 * Event ids selected for deletion on one device. Callers keep one entry per iotId and add ids to
 * the list in place, so eventIdList must be set to a mutable list before use.
 */
public class GroupDeleteEntity {
    public String iotId;
    public List<String> eventIdList;

    public GroupDeleteEntity() {
    }

    public List<String> getEventIdList() {
        return eventIdList;
    }

    public String getIotId() {
        return iotId;
    }

    public void setEventIdList(List<String> eventIdList) {
        this.eventIdList = eventIdList;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }
}
