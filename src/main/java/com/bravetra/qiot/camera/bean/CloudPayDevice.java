/*
 * Describes a device listing payload as parsed by Gson: a remark string and a convert list whose
 * elements are ConvertDTO device records. Gson fills the public fields by reflection from the
 * @SerializedName keys, so the getters and setters serve code that builds or reads these objects
 * afterwards. CloudPayDeviceList.DataEntity reuses ConvertDTO for its own convert list, so a
 * change to ConvertDTO's fields changes how both shapes are parsed. Absent keys leave numbers at
 * 0, booleans at false and references at null.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudPayDevice {

    @SerializedName("remark")
    public String remark;
    /**
     * Null when the key is missing and empty for an empty JSON array; each element is a separate
     * ConvertDTO.
     */
    @SerializedName("convert")
    public List<ConvertDTO> convert;

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this CloudPayDevice.
     */
    public List<ConvertDTO> getConvert() {
        return convert;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
    public void setConvert(List<ConvertDTO> convert) {
        this.convert = convert;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * List.toString renders each ConvertDTO through its own toString, so the result contains every
     * field of every element.
     */
    @Override
    public String toString() {
        return "CloudPayDevice{" +
                "remark='" + remark + '\'' +
                ", convert=" + convert +
                '}';
    }

    /**
     * One device entry carrying identity, status, timing and purchase fields. It is static, so it
     * can be created without an outer CloudPayDevice instance.
     */
    public static class ConvertDTO {
        @SerializedName("id")
        public int id;
        @SerializedName("uid")
        public int uid;
        /**
         * uid and firstUid come from separate keys; both default to 0 when absent, which cannot be
         * told apart from a real 0.
         */
        @SerializedName("firstUid")
        public int firstUid;
        /**
         * gmtModified, activeTime, gmtCreate, createTime, updateTime and endTime are long. A
         * non-numeric value or a fraction such as 1.5 in one of these keys makes Gson fail with a
         * JsonSyntaxException, and a missing key leaves 0, the same as a real 0.
         */
        @SerializedName("gmtModified")
        public long gmtModified;
        @SerializedName("activeTime")
        public long activeTime;
        @SerializedName("gmtCreate")
        public long gmtCreate;
        @SerializedName("productKey")
        public String productKey;
        @SerializedName("statusLast")
        public int statusLast;
        /**
         * Included in toString, so the value appears wherever a ConvertDTO or its enclosing
         * CloudPayDevice is printed.
         */
        @SerializedName("deviceSecret")
        public String deviceSecret;
        @SerializedName("iotId")
        public String iotId;
        @SerializedName("name")
        public String name;
        @SerializedName("nickName")
        public String nickName;
        @SerializedName("thingType")
        public String thingType;
        @SerializedName("region")
        public String region;
        @SerializedName("firmwareVersion")
        public String firmwareVersion;
        @SerializedName("rbacTenantId")
        public String rbacTenantId;
        /**
         * status and statusLast are plain ints copied from the JSON; no code here interprets their
         * values.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("updateTime")
        public long updateTime;
        /**
         * strFirstBuy, strLabel and strPlanName are text passed through unchanged and are null
         * when their keys are absent.
         */
        @SerializedName("strFirstBuy")
        public String strFirstBuy;
        @SerializedName("strLabel")
        public String strLabel;
        @SerializedName("strPlanName")
        public String strPlanName;
        @SerializedName("endTime")
        public long endTime;
        /**
         * The JSON key keeps the is prefix, and the accessors isIsCanBuy and setIsCanBuy are built
         * on the field name, hence the doubled prefix.
         */
        @SerializedName("isCanBuy")
        public boolean isCanBuy;
        @SerializedName("productName")
        public String productName;
        @SerializedName("categoryImage")
        public String categoryImage;
        /**
         * firstBuy is a boolean read from its own key beside the text strFirstBuy; nothing here
         * keeps the two consistent.
         */
        @SerializedName("firstBuy")
        public boolean firstBuy;
        @SerializedName("free")
        public boolean free;
        /**
         * Read from the JSON key isSelected like the other fields and also changed locally through
         * setSelected, so a freshly parsed object carries whatever the JSON holds, not a value set
         * earlier in code.
         */
        @SerializedName("isSelected")
        public boolean isSelected;

        public long getActiveTime() {
            return activeTime;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeviceSecret() {
            return deviceSecret;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public int getFirstUid() {
            return firstUid;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public int getId() {
            return id;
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

        public String getProductKey() {
            return productKey;
        }

        public String getProductName() {
            return productName;
        }

        public String getRbacTenantId() {
            return rbacTenantId;
        }

        public String getRegion() {
            return region;
        }

        public int getStatus() {
            return status;
        }

        public int getStatusLast() {
            return statusLast;
        }

        public String getStrFirstBuy() {
            return strFirstBuy;
        }

        public String getStrLabel() {
            return strLabel;
        }

        public String getStrPlanName() {
            return strPlanName;
        }

        public String getThingType() {
            return thingType;
        }

        public int getUid() {
            return uid;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isFirstBuy() {
            return firstBuy;
        }

        public boolean isFree() {
            return free;
        }

        public boolean isIsCanBuy() {
            return isCanBuy;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setActiveTime(long activeTime) {
            this.activeTime = activeTime;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeviceSecret(String deviceSecret) {
            this.deviceSecret = deviceSecret;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public void setFirstBuy(boolean firstBuy) {
            this.firstBuy = firstBuy;
        }

        public void setFirstUid(int firstUid) {
            this.firstUid = firstUid;
        }

        public void setFree(boolean free) {
            this.free = free;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public void setIsCanBuy(boolean isCanBuy) {
            this.isCanBuy = isCanBuy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRbacTenantId(String rbacTenantId) {
            this.rbacTenantId = rbacTenantId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        /**
         * Assigns the field isSelected directly, since the parameter is named selected and does
         * not shadow it.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusLast(int statusLast) {
            this.statusLast = statusLast;
        }

        public void setStrFirstBuy(String strFirstBuy) {
            this.strFirstBuy = strFirstBuy;
        }

        public void setStrLabel(String strLabel) {
            this.strLabel = strLabel;
        }

        public void setStrPlanName(String strPlanName) {
            this.strPlanName = strPlanName;
        }

        public void setThingType(String thingType) {
            this.thingType = thingType;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Lists all fields in declaration order; string fields are wrapped in single quotes, so a
         * null string shows as 'null', while an absent number shows as 0.
         */
        @Override
        public String toString() {
            return "ConvertDTO{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", firstUid=" + firstUid +
                    ", gmtModified=" + gmtModified +
                    ", activeTime=" + activeTime +
                    ", gmtCreate=" + gmtCreate +
                    ", productKey='" + productKey + '\'' +
                    ", statusLast=" + statusLast +
                    ", deviceSecret='" + deviceSecret + '\'' +
                    ", iotId='" + iotId + '\'' +
                    ", name='" + name + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", thingType='" + thingType + '\'' +
                    ", region='" + region + '\'' +
                    ", firmwareVersion='" + firmwareVersion + '\'' +
                    ", rbacTenantId='" + rbacTenantId + '\'' +
                    ", status=" + status +
                    ", createTime=" + createTime +
                    ", updateTime=" + updateTime +
                    ", strFirstBuy='" + strFirstBuy + '\'' +
                    ", strLabel='" + strLabel + '\'' +
                    ", strPlanName='" + strPlanName + '\'' +
                    ", endTime=" + endTime +
                    ", isCanBuy=" + isCanBuy +
                    ", productName='" + productName + '\'' +
                    ", categoryImage='" + categoryImage + '\'' +
                    ", firstBuy=" + firstBuy +
                    ", free=" + free +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
