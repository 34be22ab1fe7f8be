/*
 * Selectable device row holding name, tip and message text plus a selection flag. The no-argument
 * constructor leaves the strings null and isSelected false.
 */
package com.bravetra.qiot.camera.bean;

public class CloudDeviceBean {

    public String name;
    public String tip;
    public String msg;
    public boolean isSelected;

    public CloudDeviceBean(String name, String tip,String msg,boolean isSelected) {
        this.name = name;
        this.tip = tip;
        this.msg = msg;
        this.isSelected = isSelected;
    }

    //兼容序列化
    public CloudDeviceBean() {
    }
}
