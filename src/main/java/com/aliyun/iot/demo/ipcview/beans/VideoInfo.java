package com.aliyun.iot.demo.ipcview.beans;

import java.io.Serializable;

/**
 * One recorded clip (SD card or cloud), filled field by field by the playback screens. Passed
 * between screens as an Intent extra ("VideoInfo") and inside PlaybackTime, so it must stay
 * Serializable. Times are kept as text holding Unix seconds, so callers parse them with
 * Long.parseLong.
 */
public class VideoInfo implements Serializable {
    public String iotId;
    /**
     * Device file name used to ask the player for the clip.
     */
    public String fileName;
    public int streamType;
    public int fileSize;
    public int recordType;
    /**
     * Start and end of this entry in Unix seconds, as text. For a slice of a longer file these
     * describe only the slice.
     */
    public String beginTime;
    public String endTime;
    /**
     * Unix seconds of 00:00:00 on the day the clip belongs to; beginTime minus dayTime gives the
     * offset within that day.
     */
    public long dayTime;
    /**
     * Start and end of the whole source file, in Unix seconds as text, when this entry is a
     * slice.
     */
    public String fileBeginTime;
    public String fileEndTime;
    /**
     * Length of the whole source file in seconds.
     */
    public long fileTimeDuration;
    /**
     * Length of this entry (or slice) in seconds.
     */
    public long timeDuration;
    public String eventPicId;

    public VideoInfo() {
    }
}
