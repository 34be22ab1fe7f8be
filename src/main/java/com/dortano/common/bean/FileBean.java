package com.dortano.common.bean;

import java.io.Serializable;

/**
 * A local picture or video file. Serializable because lists of it are passed as Intent extras.
 */
public class FileBean implements Serializable {

    public String filePath;
    public String fileName;
    public long lastModifyTime;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }
}
