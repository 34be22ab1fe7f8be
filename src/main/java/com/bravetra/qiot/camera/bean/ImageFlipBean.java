/*
 * Groups a string key, an int imageID and a showTip flag, set together by the constructor and
 * changeable through setters, with no JSON annotations.
 */
package com.bravetra.qiot.camera.bean;

public class ImageFlipBean {
    public String key;
    public int imageID;
    public boolean showTip;

    /**
     * No empty constructor is declared, so every instance needs all three values up front.
     */
    public ImageFlipBean(String key, int imageID, boolean showTip) {
        this.key = key;
        this.imageID = imageID;
        this.showTip = showTip;
    }

    public int getImageID() {
        return this.imageID;
    }

    public String getKey() {
        return this.key;
    }

    public boolean isShowTip() {
        return this.showTip;
    }

    public void setImageID(int imageID) {
        this.imageID = imageID;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }
}
