/*
 * Carries an error code and its description as two public strings.
 */
package com.bravetra.qiot.camera.bean;

public class TokenOutDueBean {
    public String error;
    public String error_description;

    public TokenOutDueBean() {
    }
}
