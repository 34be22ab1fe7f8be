package com.bravetra.qiot.camera.bean;

/**
 * One entry of data.vodList from /vision/customer/vod/getbyeventid (parsed with fastjson): the
 * cloud recording belonging to an event. vodUrl is null when no recording exists.
 */
public class VideoEventIdBean {
    public String fileName;
    public String vodUrl;

    public String getFileName() {
        return fileName;
    }

    public String getVodUrl() {
        return vodUrl;
    }
}
