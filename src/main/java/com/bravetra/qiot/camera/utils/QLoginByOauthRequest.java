/*
 * Plain mutable holder for the fields of a third-party OAuth login request.
 */
package com.bravetra.qiot.camera.utils;

/**
 * Descriptions: 三方登入LoginByOAuthRequest类
 */
public class QLoginByOauthRequest {
    public String accessToken;
    public String openId;
    public String authCode;
    public String oauthAppKey;
    public int oauthPlateform;
    public String tokenType;
    public String userData;

    /**
     * toString lists every field except authCode.
     */
    @Override
    public String toString() {
        return "LoginByOauthRequest{" +
                "accessToken='" + accessToken + '\'' +
                ", openId='" + openId + '\'' +
                ", oauthAppKey='" + oauthAppKey + '\'' +
                ", oauthPlateform=" + oauthPlateform +
                ", tokenType='" + tokenType + '\'' +
                ", userData=" + userData + "'" +
                '}';
    }
}
