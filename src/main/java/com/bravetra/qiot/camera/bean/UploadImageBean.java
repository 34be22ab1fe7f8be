/*
 * Gson-mapped upload result holding an integer errno and a link string.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class UploadImageBean {
    /**
     * errno reads as 0 both when the JSON sends 0 and when the key is missing.
     */
    @SerializedName("errno")
    public int errno;
    @SerializedName("link")
    public String link;

    public int getErrno() {
        return this.errno;
    }

    public String getLink() {
        return this.link;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
