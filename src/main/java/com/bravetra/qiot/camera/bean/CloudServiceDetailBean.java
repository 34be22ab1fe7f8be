/*
 * Pairs a title string with a body string. Both are set by the constructor and can be replaced by
 * the setters; neither is checked for null or empty.
 */
package com.bravetra.qiot.camera.bean;

public class CloudServiceDetailBean {

    public String detailTitle;
    public String detailBody;

    public CloudServiceDetailBean(String detailTitle, String detailBody) {
        this.detailTitle = detailTitle;
        this.detailBody = detailBody;
    }

    public String getDetailBody() {
        return detailBody;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailBody(String detailBody) {
        this.detailBody = detailBody;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }
}
