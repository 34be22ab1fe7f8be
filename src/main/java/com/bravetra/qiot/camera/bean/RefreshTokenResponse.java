/*
 * Holds the fields of an OAuth 2 token response, named with that format's snake_case keys so that
 * a name-based JSON mapper binds them without annotations. toString prints every field in a single
 * line.
 */
package com.bravetra.qiot.camera.bean;

public class RefreshTokenResponse {

    public String access_token;
    public String refresh_token;
    public String openid;
    public String scope;
    public String token_type;
    /**
     * Under OAuth 2 this is a lifetime in seconds; it reads 0 when the response leaves it out.
     */
    public int expires_in;
    public String jti;


    @Override
    public String toString() {
        return "RefreshTokenResponse{" +
                "access_token='" + access_token + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", openid='" + openid + '\'' +
                ", scope='" + scope + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", jti='" + jti + '\'' +
                '}';
    }
}
