package com.bravetra.qiot.camera.bean;

/**
 * The WeChat account data ShareSDK stores after authorization (Platform.getDb().exportData()),
 * read with Gson. Field names follow the keys of that export.
 */
public class PlatformWeChatBean {
    public String country;
    public String icon;
    public String nickname;
    public String openid;
    public String token;
    public String unionid;

    public String getCountry() {
        return country;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getToken() {
        return token;
    }

    public String getUnionid() {
        return unionid;
    }
}
