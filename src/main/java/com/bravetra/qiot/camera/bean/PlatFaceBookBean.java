/*
 * Holds a user profile and access token as mapped by Gson: token and secretType, the identity
 * fields userID, nickname, icon, gender and snsUserUrl, and two expiry values. Each getter and
 * setter reads or writes one public field with no checks, so nothing here tests whether the token
 * has expired.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class PlatFaceBookBean {

    /**
     * expiresIn is an int and expiresTime a long; they are stored separately, and nothing here
     * computes one from the other.
     */
    @SerializedName("expiresIn")
    public int expiresIn;
    @SerializedName("expiresTime")
    public long expiresTime;
    @SerializedName("gender")
    public int gender;
    @SerializedName("icon")
    public String icon;
    /**
     * Bound to the lowercase key nickname, unlike nickName in the order beans, so the two shapes
     * cannot share a field mapping.
     */
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("resume")
    public String resume;
    @SerializedName("secretType")
    public String secretType;
    @SerializedName("snsUserUrl")
    public String snsUserUrl;
    @SerializedName("token")
    public String token;
    /**
     * The key keeps the capital ID spelling, and the value is a String, so Gson stores a numeric
     * JSON value here as its text.
     */
    @SerializedName("userID")
    public String userID;

    public int getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getResume() {
        return resume;
    }

    public String getSecretType() {
        return secretType;
    }

    public String getSnsUserUrl() {
        return snsUserUrl;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSecretType(String secretType) {
        this.secretType = secretType;
    }

    public void setSnsUserUrl(String snsUserUrl) {
        this.snsUserUrl = snsUserUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
