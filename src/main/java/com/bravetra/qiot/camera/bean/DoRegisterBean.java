/*
 * Carries registration input in public fields, set through one of four constructors that each fill
 * a longer prefix of username, password, verCode, areaCode, domainCode and loginType. Fields a
 * constructor leaves out stay null, and loginType stays 0 unless the six-argument form is used.
 */
package com.bravetra.qiot.camera.bean;

public class DoRegisterBean {
    public String username;
    public String password;
    public String verCode;
    public String areaCode;
    public String domainCode;
    public int loginType;

    public DoRegisterBean(String username, String password, String verCode) {
        this.username = username;
        this.password = password;
        this.verCode = verCode;
    }

    /**
     * Prints only username, password and verCode; areaCode, domainCode and loginType never appear
     * in the output, so logs of this string miss them.
     */
    @Override
    public String toString() {
        return "DoRegisterBean{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", verCode='" + verCode + '\'' +
                '}';
    }

    public DoRegisterBean(String username, String password, String verCode, String areaCode) {
        this.username = username;
        this.password = password;
        this.verCode = verCode;
        this.areaCode = areaCode;
    }

    public DoRegisterBean(String username, String password, String verCode, String areaCode, String domainCode) {
        this.username = username;
        this.password = password;
        this.verCode = verCode;
        this.areaCode = areaCode;
        this.domainCode = domainCode;
    }

    public DoRegisterBean(String username, String password, String verCode, String areaCode, String domainCode,int loginType) {
        this.username = username;
        this.password = password;
        this.verCode = verCode;
        this.areaCode = areaCode;
        this.domainCode = domainCode;
        this.loginType  = loginType;
    }
}
