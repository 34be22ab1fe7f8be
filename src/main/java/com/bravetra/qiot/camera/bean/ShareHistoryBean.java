/*
 * Records one past share target: an id, the phone number or email used, and a creation time. id
 * and createTime are boxed Long values, so they are null rather than 0 when unset. Unboxing them
 * into a long without a null check throws NullPointerException, which matters for instances made
 * with the no-argument constructor.
 */
package com.bravetra.qiot.camera.bean;

public class ShareHistoryBean {
    public Long id;
    public String phoneOrEmail;
    public Long createTime;

    public ShareHistoryBean(Long id, String phoneOrEmail,Long createTime) {
        this.id = id;
        this.phoneOrEmail = phoneOrEmail;
        this.createTime = createTime;
    }

    public ShareHistoryBean() {
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getPhoneOrEmail() {
        return phoneOrEmail;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPhoneOrEmail(String phoneOrEmail) {
        this.phoneOrEmail = phoneOrEmail;
    }
}
