/*
 * Holds the details of one share invitation: the device name and product image, the initiator's
 * alias, the target id, the role string newroles, a creation time and aliKey. The accessors only
 * read and write the public fields and do no validation. createTime is a primitive long, so it
 * reads 0 when never set, while every String field reads null. Because newroles is a single
 * String, any structure inside it is left to the code that reads it.
 */
package com.bravetra.qiot.camera.bean;

public class ShareInfoBean {

    public String aliKey;
    public long createTime;
    public String deviceName;
    public String initiatorAlias;
    public String newroles;
    public String productImage;
    public String targetId;

    public String getAliKey() {
        return aliKey;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getInitiatorAlias() {
        return initiatorAlias;
    }

    public String getNewroles() {
        return newroles;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setAliKey(String aliKey) {
        this.aliKey = aliKey;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setInitiatorAlias(String initiatorAlias) {
        this.initiatorAlias = initiatorAlias;
    }

    public void setNewroles(String newroles) {
        this.newroles = newroles;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
