package com.bravetra.qiot.camera.bean;

/**
 * Data of /vision/customer/vod/cloudfile/get, parsed with Gson. With status 0 url can be
 * downloaded; on 1 the caller asks again at once and on 2 it retries a few times.
 */
public class VideoUrlBean {
    public int status;
    public String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
