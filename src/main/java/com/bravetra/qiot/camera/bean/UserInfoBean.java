/*
 * Serializable holder of a user's profile and account fields. The fields are public and carry no
 * annotations, so any JSON mapper that relies on field names must find keys spelled exactly like
 * them.
 */
package com.bravetra.qiot.camera.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String birthday;
    public String password;
    public String phone;
    public String openId;
    /**
     * sex and id are ints, so a missing value reads as 0.
     */
    public int sex;
    public String roles;
    public String nickname;
    public int id;
    public String avatar;
    public String email;
    public String username;
    public String md5;

    @Override
    public String toString() {
        // The debug string labels itself UserInfo rather than with the class name, and prints all
        // twelve fields in declaration order.
        return "UserInfo{" +
                "birthday='" + birthday + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", openId='" + openId + '\'' +
                ", sex=" + sex +
                ", roles='" + roles + '\'' +
                ", nickname='" + nickname + '\'' +
                ", id=" + id +
                ", avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", username='" + username + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
