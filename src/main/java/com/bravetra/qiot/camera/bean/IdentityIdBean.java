/*
 * Pairs an identity id with a username, both filled by Gson from the annotated keys; either one
 * stays null if its key is missing.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

public class IdentityIdBean {
    @SerializedName("identityId")
    public String identityId;
    @SerializedName("username")
    public String username;

    public String getIdentityId() {
        return this.identityId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
