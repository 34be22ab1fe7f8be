/*
 * Bundles the four login inputs (username, password, type, verification code), set once by the
 * constructor; the fields stay public and can be changed afterwards.
 */
package com.bravetra.qiot.camera.bean;

public class LoginBean {
    public String username;
    public String password;
    public String type;
    public String verCode;

    public LoginBean(String username, String password, String type, String verCode) {
        this.username = username;
        this.password = password;
        this.type = type;
        this.verCode = verCode;
    }
}
