package com.bravetra.qiot.camera.bean;

/**
 * Body of the legacy user/updateData request, serialized with Gson. The only constructor takes
 * every field.
 */
public class UpdateUserBean {
    public String nickname;
    public String wechatNum;
    public String contacts;
    public String headImg;
    public String region;

    public UpdateUserBean(String nickname, String wechatNum, String contacts, String headImg, String region) {
        this.nickname = nickname;
        this.wechatNum = wechatNum;
        this.contacts = contacts;
        this.headImg = headImg;
        this.region = region;
    }
}
