package com.bravetra.qiot.camera.bean;

/**
 * Description: 颁发的Token父Bean
 */
public class AccessTokenBean {


    /**
     * access_token : token
     * refresh_token : 刷新token
     * openid :
     * scope : sdk  固定参数
     * token_type : bearer  固定参数
     * expires_in : token的绝对过期时间
     * jti : 本次请求的唯一标识
     */


    public String access_token;
    public String refresh_token;
    public String openid;
    public String scope;
    public String token_type;
    /**
     * Stored as an int; the comment above calls it an absolute expiry time, not a duration.
     */
    public int expires_in;
    public String jti;

    /**
     * Stores every argument exactly as passed, with no null or range checks.
     */
    public AccessTokenBean(String access_token, String refresh_token, String openid, String scope, String token_type, int expires_in, String jti) {
        this.access_token = access_token;
        this.refresh_token = refresh_token;
        this.openid = openid;
        this.scope = scope;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.jti = jti;
    }
}
