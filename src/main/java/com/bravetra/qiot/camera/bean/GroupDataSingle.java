/*
 * Holds one device entry within a group as parsed from JSON: Gson fills the public fields by
 * reflection under the @SerializedName keys, and the getters and setters only read and write those
 * same fields. Because the class is Serializable, an instance can go through Java object
 * serialization, which then also needs the NewRolesBean elements in authority to be serializable.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field breaks reading of earlier serialized copies.
 */
public class GroupDataSingle implements Serializable {
    /**
     * Each key is pinned by its annotation, so a Java field can be renamed without changing the
     * JSON key; an absent key leaves the field null, or 0 for the ints.
     */
    @SerializedName("authority")
    public List<NewRolesBean> authority;
    @SerializedName("deviceName")
    public String deviceName;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("groupId")
    public int groupId;
    @SerializedName("groupName")
    public String groupName;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("newroles")
    public String newroles;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("pictureInfoImage")
    public String pictureInfoImage;
    @SerializedName("productKeyName")
    public String productKeyName;

    public List<NewRolesBean> getAuthority() {
        return authority;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIotId() {
        return iotId;
    }

    public String getNewroles() {
        return newroles;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPictureInfoImage() {
        return pictureInfoImage;
    }

    public String getProductKeyName() {
        return productKeyName;
    }

    public void setAuthority(List<NewRolesBean> authority) {
        this.authority = authority;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setNewroles(String newroles) {
        this.newroles = newroles;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPictureInfoImage(String pictureInfoImage) {
        this.pictureInfoImage = pictureInfoImage;
    }

    public void setProductKeyName(String productKeyName) {
        this.productKeyName = productKeyName;
    }

    /**
     * Concatenation prints null fields as the word null, and authority is rendered by the list's
     * own toString, so its element text comes from NewRolesBean.
     */
    public String toString() {
        return "GroupDataSingle{productKeyName='" + this.productKeyName + '\'' + ", iotId='" + this.iotId + '\'' + ", groupId=" + this.groupId + ", groupName='" + this.groupName + '\'' + ", deviceName='" + this.deviceName + '\'' + ", nickName='" + this.nickName + '\'' + ", deviceType=" + this.deviceType + ", pictureInfoImage='" + this.pictureInfoImage + '\'' + ", newroles='" + this.newroles + '\'' + ", authority=" + this.authority + '}';
    }
}
