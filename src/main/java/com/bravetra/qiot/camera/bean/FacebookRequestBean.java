/*
 * Holds sign-in data as plain public fields with matching getters and setters and no constructor,
 * so a new instance starts with null Strings and 0 for areaCode and gender until they are set.
 */
package com.bravetra.qiot.camera.bean;

public class FacebookRequestBean {
    public String accessToken;
    /**
     * areaCode is an int here, unlike the String areaCode in DoRegisterBean and ForgetPassBean, so
     * a value with a leading zero cannot be kept.
     */
    public int areaCode;
    public String email;
    public int gender;
    /**
     * The field is a capitalized Id; setId's lowercase parameter differs from it, which is why the
     * assignment needs no this prefix.
     */
    public String Id;
    public String name;
    public String profilePictureUri;
    public String regId;

    public String getAccessToken() {
        return accessToken;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePictureUri() {
        return profilePictureUri;
    }

    public String getRegId() {
        return regId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePictureUri(String profilePictureUri) {
        this.profilePictureUri = profilePictureUri;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }
}
