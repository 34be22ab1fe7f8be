/*
 * Mirrors a response envelope made of a success flag, status, message, time and a data object,
 * whose data holds a remark and a convert list of ConvertBean device records. None of these
 * classes carry @SerializedName, so a reflective JSON mapper such as Gson matches each JSON key to
 * the field of the same name, case-sensitively. Unlike CloudPayDevice.ConvertDTO, this shape holds
 * the time values as String and several fields as Object, so those fields accept whatever JSON
 * type arrives. The accessors only read or replace fields.
 */
package com.bravetra.qiot.camera.bean;

import java.util.List;

public class CloudPayDeviceTest {

    /**
     * success and status are kept side by side as received; nothing here derives one from the
     * other.
     */
    public boolean success;
    public DataBean data;
    public String msg;
    public int status;
    public String time;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Static, so it can be created without an outer CloudPayDeviceTest instance.
     */
    public static class DataBean {
        /**
         * Null when the key is missing; under Gson an empty JSON array gives an empty list
         * instead.
         */
        public List<ConvertBean> convert;
        public String remark;

        public List<ConvertBean> getConvert() {
            return convert;
        }

        public String getRemark() {
            return remark;
        }

        public void setConvert(List<ConvertBean> convert) {
            this.convert = convert;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Flat device record; its int and boolean fields default to 0 or false when their keys are
         * absent, and the rest default to null.
         */
        public static class ConvertBean {
            /**
             * id, uid and firstUid are ints, so a missing key and a real 0 look the same.
             */
            public int id;
            public int uid;
            public int firstUid;
            /**
             * gmtModified, activeTime, gmtCreate and createTime are Strings. Under Gson a JSON
             * number in one of these keys is read as its text, and nothing here parses the value
             * into a time.
             */
            public String gmtModified;
            public String activeTime;
            public String gmtCreate;
            public String productKey;
            public int statusLast;
            public String deviceSecret;
            public String iotId;
            public String name;
            /**
             * Spelled nickname with a lower-case n, so under case-sensitive name matching a JSON
             * key nickName, as read by ConvertDTO, would not fill it. It is declared as Object, so
             * under Gson the value's type follows the JSON: a string gives a String, a number a
             * Double, an object a map and null stays null, and callers must check the type before
             * casting.
             */
            public Object nickname;
            public String thingType;
            public String region;
            public String firmwareVersion;
            public String rbacTenantId;
            public int status;
            public String createTime;
            /**
             * updateTime, strPlanName, mac, sdkVersion, sn and endTime are also Object and have
             * the same need to check the runtime type before casting.
             */
            public Object updateTime;
            /**
             * A boolean read from its own key beside the text strFirstBuy; nothing here keeps the
             * two consistent.
             */
            public boolean firstBuy;
            public String strFirstBuy;
            public String strLabel;
            public Object strPlanName;
            public Object mac;
            public Object sdkVersion;
            public Object sn;
            public Object endTime;

            public String getActiveTime() {
                return activeTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeviceSecret() {
                return deviceSecret;
            }

            /**
             * Returns the untyped field. Under Gson a numeric end time arrives as a Double, so
             * turning it into a long needs a cast to Number first.
             */
            public Object getEndTime() {
                return endTime;
            }

            public String getFirmwareVersion() {
                return firmwareVersion;
            }

            public int getFirstUid() {
                return firstUid;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public int getId() {
                return id;
            }

            public String getIotId() {
                return iotId;
            }

            public Object getMac() {
                return mac;
            }

            public String getName() {
                return name;
            }

            public Object getNickname() {
                return nickname;
            }

            public String getProductKey() {
                return productKey;
            }

            public String getRbacTenantId() {
                return rbacTenantId;
            }

            public String getRegion() {
                return region;
            }

            public Object getSdkVersion() {
                return sdkVersion;
            }

            public Object getSn() {
                return sn;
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

            public Object getStrPlanName() {
                return strPlanName;
            }

            public String getThingType() {
                return thingType;
            }

            public int getUid() {
                return uid;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public boolean isFirstBuy() {
                return firstBuy;
            }

            public void setActiveTime(String activeTime) {
                this.activeTime = activeTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeviceSecret(String deviceSecret) {
                this.deviceSecret = deviceSecret;
            }

            /**
             * Accepts any object, so a value set here need not match the type that parsing would
             * have produced.
             */
            public void setEndTime(Object endTime) {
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

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIotId(String iotId) {
                this.iotId = iotId;
            }

            public void setMac(Object mac) {
                this.mac = mac;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            public void setProductKey(String productKey) {
                this.productKey = productKey;
            }

            public void setRbacTenantId(String rbacTenantId) {
                this.rbacTenantId = rbacTenantId;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setSdkVersion(Object sdkVersion) {
                this.sdkVersion = sdkVersion;
            }

            public void setSn(Object sn) {
                this.sn = sn;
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

            public void setStrPlanName(Object strPlanName) {
                this.strPlanName = strPlanName;
            }

            public void setThingType(String thingType) {
                this.thingType = thingType;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
