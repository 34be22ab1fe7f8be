package com.bravetra.qiot.camera.bean;

/**
 * A cloud event video saved to the phone, stored by VideoDownloadDao. imageUrl holds the local
 * file path of the downloaded video (records whose file is gone are dropped on load). Sizes are
 * bytes and boxed, so downloadSize stays null until progress is reported; isDownload marks an
 * entry whose download is running in this session.
 */
public class VideoDownload {
    /**
     * Row id, null until the row is inserted.
     */
    public Long id;
    public String iotId;
    public String eventId;
    public String videoName;
    public String imageUrl;
    public String time;
    public String type;
    public Long totalSize;
    public Long downloadSize;
    public boolean isDownload;

    /**
     * Full constructor in column order, used by VideoDownloadDao when reading a row.
     */
    public VideoDownload(Long id, String iotId, String eventId, String videoName, String imageUrl, String time,
                         String type, Long totalSize, Long downloadSize, boolean isDownload) {
        this.id = id;
        this.iotId = iotId;
        this.eventId = eventId;
        this.videoName = videoName;
        this.imageUrl = imageUrl;
        this.time = time;
        this.type = type;
        this.totalSize = totalSize;
        this.downloadSize = downloadSize;
        this.isDownload = isDownload;
    }

    public VideoDownload() {
    }

    public Long getDownloadSize() {
        return downloadSize;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIotId() {
        return iotId;
    }

    /**
     * Named getIsDownload, paired with setIsDownload, as greenDAO names accessors of an "is"
     * field.
     */
    public boolean getIsDownload() {
        return isDownload;
    }

    public String getTime() {
        return time;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public String getType() {
        return type;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setDownloadSize(Long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
