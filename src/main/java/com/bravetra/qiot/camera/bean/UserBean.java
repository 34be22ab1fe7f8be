/*
 * Carries a single username, set through the constructor.
 */
package com.bravetra.qiot.camera.bean;

public class UserBean {
    public String username;

    public UserBean(String username) {
        this.username = username;
    }
}
