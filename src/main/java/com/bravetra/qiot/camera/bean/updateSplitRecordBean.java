package com.bravetra.qiot.camera.bean;

/**
 * One camera of the multi-view (split screen) layout, from split/getSplitRecord and
 * split/updateSplitRecord.
 */
public class updateSplitRecordBean {
    public String iotId;

    public String getIotId() {
        return iotId;
    }
}
