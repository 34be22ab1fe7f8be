/*
 * Groups three password strings; the constructor takes them as oldPass, twoPass, onePass, so
 * twoPass comes before onePass.
 */
package com.bravetra.qiot.camera.bean;

public class PassWordBean {
    public String oldPass;
    public String twoPass;
    public String onePass;

    public PassWordBean(String oldPass, String twoPass, String onePass) {
        this.oldPass = oldPass;
        this.twoPass = twoPass;
        this.onePass = onePass;
    }


}
