package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

/**
 * A common-problem article from systemIssue/getSystemIssueList. content is HTML shown in a
 * WebView. Serializable because the detail screen receives it as the "issueDetail" Intent extra.
 */
public class SystemIssueBean implements Serializable {
    public String title;
    public String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
