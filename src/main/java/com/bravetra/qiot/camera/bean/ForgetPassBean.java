/*
 * Carries username, password, verCode and areaCode, all set once by the single constructor;
 * nothing in this class reads or changes them afterwards.
 */
package com.bravetra.qiot.camera.bean;

public class ForgetPassBean {

    public String username;
    public String password;
    public String verCode;
    public String areaCode;
    public ForgetPassBean(String username, String password, String verCode, String areaCode) {
        this.username = username;
        this.verCode = verCode;
        this.password = password;
        this.areaCode = areaCode;
    }
}
