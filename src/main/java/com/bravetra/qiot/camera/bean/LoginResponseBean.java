/*
 * Maps the login data object from JSON via Gson: token, code, region and expiry, each kept as a
 * string.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class LoginResponseBean {

    @SerializedName("code")
    public String code;
    /**
     * expiresTime is a String, so the value is kept exactly as sent, and any numeric or date
     * comparison must parse it first.
     */
    @SerializedName("expiresTime")
    public String expiresTime;
    @SerializedName("region")
    public String region;
    @SerializedName("token")
    public String token;

    public String getCode() {
        return code;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
