/*
 * Holds one device's descriptive record as a mutable value object. Every field is public and also
 * has a matching getter and setter, so both routes read and write the same storage with no checks,
 * copying or defaults. An instance is built either in one step through the all-fields constructor,
 * or empty through the no-argument constructor and then filled field by field. Nothing here ties
 * fields together, so keeping related values consistent, such as the product fields or groupId
 * with groupName, is up to the caller.
 */
package com.bravetra.qiot.camera.bean;

public class DeviceBaseInfo {
    /**
     * A boxed Long, so unlike the int fields it can be null. It stays null after the no-argument
     * constructor, and unboxing it into a long at that point throws a NullPointerException.
     */
    public Long id;
    public String iotId;
    public String nickName;
    public String deviceName;
    public String nickNameQ;
    public String productName;
    public String productNameQ;
    public String productKey;
    public String productImage;
    public String productModel;
    /**
     * Kept as a String with no parsing here, so any date handling happens wherever the value is
     * produced or read.
     */
    public String gmtModified;
    public String categoryImage;
    public String netType;
    public String categoryKey;
    public String nodeType;
    public String identityAlias;
    public int deviceType;
    /**
     * groupId and groupName are set independently, so changing one never updates the other.
     */
    public int groupId;
    public String groupName;
    public int status;
    public int sharedCount;
    public boolean isSubDevice;
    public String thingType;
    public String identityId;
    /**
     * owned is an int, not a boolean, so callers compare it against numbers; nothing here limits
     * its range.
     */
    public int owned;
    public String panelPageRouterUrl;
    public String pictureInfoImage;

    /**
     * Arguments are positional, and their order does not follow the field declarations. After
     * identityAlias come panelPageRouterUrl, identityId, owned, thingType and isSubDevice, then
     * status, sharedCount, deviceType, groupId, groupName and pictureInfoImage. status,
     * sharedCount, deviceType and groupId are four ints in a row, so swapping two of them still
     * compiles and stores the values in the wrong fields.
     */
    public DeviceBaseInfo(Long id, String iotId, String nickName, String deviceName, String nickNameQ, String productName, String productNameQ, String productKey, String productImage, String productModel, String gmtModified, String categoryImage, String netType, String categoryKey, String nodeType, String identityAlias, String panelPageRouterUrl,String identityId, int owned, String thingType, boolean isSubDevice,
                          int status, int sharedCount, int deviceType,int groupId,String groupName,String pictureInfoImage) {
        // Each parameter is copied straight into its field, and null strings or a null id are kept
        // as given.
        this.id = id;
        this.iotId = iotId;
        this.nickName = nickName;
        this.deviceName = deviceName;
        this.nickNameQ = nickNameQ;
        this.productName = productName;
        this.productNameQ = productNameQ;
        this.productKey = productKey;
        this.productImage = productImage;
        this.productModel = productModel;
        this.gmtModified = gmtModified;
        this.categoryImage = categoryImage;
        this.netType = netType;
        this.categoryKey = categoryKey;
        this.nodeType = nodeType;
        this.identityAlias = identityAlias;
        this.panelPageRouterUrl = panelPageRouterUrl;
        this.identityId = identityId;
        this.owned = owned;
        this.thingType = thingType;
        this.isSubDevice = isSubDevice;
        this.status = status;
        this.sharedCount = sharedCount;
        this.deviceType=deviceType;
        this.groupId= groupId;
        this.groupName=groupName;
        this.pictureInfoImage=pictureInfoImage;
    }

    public String getCategoryImage() {
        return this.categoryImage;
    }

    public String getCategoryKey() {
        return this.categoryKey;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getDeviceType() {
        return this.deviceType;
    }


    public String getGmtModified() {
        return this.gmtModified;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public String getGroupName() {
        return this.groupName;
    }


    public Long getId() {
        return id;
    }

    public String getIdentityAlias() {
        return this.identityAlias;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public String getIotId() {
        return this.iotId;
    }

    /**
     * A get prefix is allowed for a boolean under JavaBeans naming, so this pairs with
     * setIsSubDevice as the property isSubDevice.
     */
    public boolean getIsSubDevice() {
        return this.isSubDevice;
    }

    public String getNetType() {
        return this.netType;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getNickNameQ() {
        return this.nickNameQ;
    }


    public String getNodeType() {
        return this.nodeType;
    }

    public int getOwned() {
        return this.owned;
    }

    public String getPanelPageRouterUrl() {
        return this.panelPageRouterUrl;
    }

    public String getPictureInfoImage() {
        return pictureInfoImage;
    }

    public String getProductImage() {
        return this.productImage;
    }

    public String getProductKey() {
        return this.productKey;
    }

    public String getProductModel() {
        return this.productModel;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getProductNameQ() {
        return this.productNameQ;
    }

    public int getSharedCount() {
        return sharedCount;
    }


    public int getStatus() {
        return status;
    }


    public String getThingType() {
        return this.thingType;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }


    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityAlias(String identityAlias) {
        this.identityAlias = identityAlias;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setIsSubDevice(boolean isSubDevice) {
        this.isSubDevice = isSubDevice;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNickNameQ(String nickNameQ) {
        this.nickNameQ = nickNameQ;
    }


    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setPanelPageRouterUrl(String panelPageRouterUrl) {
        this.panelPageRouterUrl = panelPageRouterUrl;
    }

    public void setPictureInfoImage(String pictureInfoImage) {
        this.pictureInfoImage = pictureInfoImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameQ(String productNameQ) {
        this.productNameQ = productNameQ;
    }


    public void setSharedCount(int sharedCount) {
        this.sharedCount = sharedCount;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    /**
     * Leaves every String and the Long id null, every int 0 and isSubDevice false until setters or
     * direct field writes fill them.
     */
    public DeviceBaseInfo() {
    }
}
