/*
 * One key and value text pair for a row of cloud details, set by the constructor.
 */
package com.bravetra.qiot.camera.bean;

/**
 * Description: 云详情条目
 */
public class CloudDetailItem {
    public String key;
    public String value;

    public CloudDetailItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
