package com.bravetra.qiot.camera.bean;

/**
 * A settings row's title (key) and its current value text. The key also identifies the row when
 * it is clicked, so it is fixed at construction; only the value changes afterwards.
 */
public class ItemMessage {
    public String key;
    public String value;

    public ItemMessage(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
