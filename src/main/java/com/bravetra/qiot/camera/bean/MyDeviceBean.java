/*
 * Maps one device entry from JSON via Gson (ids, names, product and image strings, a share count
 * and an authority list); the class can also go through Java serialization.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * changing fields makes previously serialized copies unreadable.
 */
public class MyDeviceBean implements Serializable {

    /**
     * Java serialization of this bean succeeds only if the list object and each NewRolesBean in it
     * are serializable; a missing JSON key leaves the list null.
     */
    @SerializedName("authority")
    public List<NewRolesBean> authority;
    @SerializedName("categoryImage")
    public String categoryImage;
    @SerializedName("iotId")
    public String iotId;
    @SerializedName("name")
    public String name;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("productName")
    public String productName;
    @SerializedName("shareNum")
    public int shareNum;
    @SerializedName("uid")
    public int uid;

    public List<NewRolesBean> getAuthority() {
        return authority;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getIotId() {
        return iotId;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProductName() {
        return productName;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getUid() {
        return uid;
    }

    public void setAuthority(List<NewRolesBean> authority) {
        this.authority = authority;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
