package com.bravetra.qiot.camera.bean;

/**
 * Body of auth/loginForWx, serialized whole with fastjson, so the JSON keys are the field names
 * (wxUserNickeName is spelled as the server expects it). wxUserSex stays null when the WeChat
 * user map has no "sex" entry.
 */
public class WeChatRequestBean {
    public String country;
    public String accessToken;
    public String openId;
    public String unionId;
    public String wxUserHeadimgurl;
    public String wxUserNickeName;
    public Integer wxUserSex;
    public String regId;

    public WeChatRequestBean() {
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setWxUserHeadimgurl(String wxUserHeadimgurl) {
        this.wxUserHeadimgurl = wxUserHeadimgurl;
    }

    public void setWxUserNickeName(String wxUserNickeName) {
        this.wxUserNickeName = wxUserNickeName;
    }

    public void setWxUserSex(Integer wxUserSex) {
        this.wxUserSex = wxUserSex;
    }
}
