/*
 * Groups an hour, a count, a message and a list of VideoInfo, with plain getters and setters and
 * no Gson annotations, so any JSON keys would equal the field names.
 */
package com.bravetra.qiot.camera.bean;

import com.aliyun.iot.demo.ipcview.beans.VideoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 有录像的小时数
 */
public class PlaybackTime implements Serializable {

    public int count;
    public int hour;
    public String msg;
    /**
     * Java serialization writes this list too, so it succeeds only when the list and every
     * VideoInfo in it are serializable.
     */
    public List<VideoInfo> videoInfoList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<VideoInfo> getVideoInfoList() {
        return videoInfoList;
    }

    public void setVideoInfoList(List<VideoInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }
}
