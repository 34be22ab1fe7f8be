package com.bravetra.qiot.camera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One camera bound to the account. The IoT cloud's /uc/listBindingByAccount fills the cloud
 * fields (parsed with fastjson, keys equal to the property names); the home screen then adds the
 * app server's values for the same iotId (the "Q" names, group, roles, type) and the locally
 * stored new-state record. Passed between screens as the "DeviceInfo" Intent extra, and also
 * round-tripped through Gson for home-screen shortcuts, so it and everything it holds must stay
 * Serializable.
 */
public class QCYDeviceInfoBean implements Serializable {
    public String iotId;
    public String productKey;
    public String productName;
    public String productImage;
    public String productModel;
    public String deviceName;
    public String nickName;
    public String identityId;
    /**
     * 1 when the account owns the device, 0 when it was shared to it.
     */
    public int owned;
    /**
     * Cloud connection state: 1 online, 3 offline (the values the callers test).
     */
    public int status;

    /**
     * Nick name and product name as stored on the app server; shown in preference to the cloud
     * names.
     */
    public String nickNameQ;
    public String productNameQ;
    public String groupName;
    public int groupID;
    /**
     * Device type from the app server (GroupDataSingle.deviceType).
     */
    public int type;
    public String pictureInfoImage;
    /**
     * Role codes granted to this account, as one string in which the callers look for "2", "3"
     * and "4".
     */
    public String newroles;
    public List<NewRolesBean> authority;
    /**
     * Pan/tilt camera; set by the app from the product type, not sent by the cloud.
     */
    public boolean PTZCamera;
    /**
     * The locally stored DeviceNewBean row for this device, or null when there is none.
     */
    public DeviceInfoNewBean deviceInfoNewBean;

    public QCYDeviceInfoBean() {
    }

    public List<NewRolesBean> getAuthority() {
        return authority;
    }

    public DeviceInfoNewBean getDeviceInfoNewBean() {
        return deviceInfoNewBean;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIdentityId() {
        return identityId;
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

    public String getNickNameQ() {
        return nickNameQ;
    }

    public int getOwned() {
        return owned;
    }

    public String getPictureInfoImage() {
        return pictureInfoImage;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameQ() {
        return productNameQ;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isPTZCamera() {
        return PTZCamera;
    }

    public void setAuthority(List<NewRolesBean> authority) {
        this.authority = authority;
    }

    public void setDeviceInfoNewBean(DeviceInfoNewBean deviceInfoNewBean) {
        this.deviceInfoNewBean = deviceInfoNewBean;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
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

    public void setNickNameQ(String nickNameQ) {
        this.nickNameQ = nickNameQ;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setPTZCamera(boolean PTZCamera) {
        this.PTZCamera = PTZCamera;
    }

    public void setPictureInfoImage(String pictureInfoImage) {
        this.pictureInfoImage = pictureInfoImage;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameQ(String productNameQ) {
        this.productNameQ = productNameQ;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "QCYDeviceInfoBean{iotId='" + iotId + "', productKey='" + productKey + "', productName='" + productName
                + "', productModel='" + productModel + "', deviceName='" + deviceName + "', nickName='" + nickName
                + "', nickNameQ='" + nickNameQ + "', productNameQ='" + productNameQ + "', identityId='" + identityId
                + "', owned=" + owned + ", status=" + status + ", groupName='" + groupName + "', groupID=" + groupID
                + ", type=" + type + ", newroles='" + newroles + "', PTZCamera=" + PTZCamera + "}";
    }

    /**
     * Copy of the device's DeviceNewBean row (row id and new-state flag), attached so the device
     * adapters can mark new devices and the row can be deleted by id.
     */
    public static class DeviceInfoNewBean implements Serializable {
        public Long id;
        public int state;

        public DeviceInfoNewBean() {
        }

        public Long getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
