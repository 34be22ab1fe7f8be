/*
 * Gson model of an app version record. Each field has a @SerializedName equal to its own name, so
 * the Java field can be renamed without changing the JSON key it reads. Fields are public and also
 * have getters and setters, and both paths reach the same value.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class AppVersionBean {

    /**
     * The annotation, not the field name, decides the JSON key, so keep it unchanged when renaming
     * the field.
     */
    @SerializedName("build")
    public String build;
    /**
     * Declared long, so values beyond the int range still parse.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("id")
    public int id;
    /**
     * No constants for newType or newUpdate are defined here; the received ints pass through
     * unchanged.
     */
    @SerializedName("newType")
    public int newType;
    @SerializedName("newUpdate")
    public int newUpdate;
    @SerializedName("updateContent")
    public String updateContent;
    @SerializedName("version")
    public String version;
    @SerializedName("fileUrl")
    public String fileUrl;//下载路径
    @SerializedName("fileName")
    public String fileName;//文件名称
    /**
     * Arrives as a string, so callers must parse it before any numeric comparison.
     */
    @SerializedName("fileSize")
    public String fileSize;//文件大小

    public String getBuild() {
        return build;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public int getNewType() {
        return newType;
    }

    public int getNewUpdate() {
        return newUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setNewUpdate(int newUpdate) {
        this.newUpdate = newUpdate;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
