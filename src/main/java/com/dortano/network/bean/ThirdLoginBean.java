package com.dortano.network.bean;

/**
 * Answer of a third-party (WeChat / Facebook) login. With no qcyUser the account already exists and
 * code and token sign it in; with a qcyUser the third-party id still has to be bound to a phone or
 * e-mail.
 */
public class ThirdLoginBean {

    public String code;
    public String token;
    public QcyUser qcyUser;

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public QcyUser getQcyUser() {
        return qcyUser;
    }

    /**
     * The third-party identity waiting to be bound: openId for WeChat, facebookId for Facebook.
     */
    public static class QcyUser {

        public String openId;
        public String facebookId;

        public String getOpenId() {
            return openId;
        }

        public String getFacebookId() {
            return facebookId;
        }
    }
}
