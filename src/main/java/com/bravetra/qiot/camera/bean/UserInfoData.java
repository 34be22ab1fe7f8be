/*
 * Maps a user-info JSON payload onto Java objects through Gson. The top level holds read flags, a
 * day counter, a device count, two string fields, one user record, and two lists of image and
 * protocol entries. The static nested classes ImagesDTO, ProtocolurlDTO and UserDTO describe those
 * sub-objects. Every class here implements Serializable, so the whole tree can be written with
 * Java serialization as long as each list object it holds is serializable too. Fields are public
 * and keyed by @SerializedName, so Gson sets them directly; the getters and setters only wrap the
 * same fields.
 */
package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoData implements Serializable {
    /**
     * dayIsRead is an int and isRead is a boolean, and the two are separate fields. A missing key
     * leaves the int at 0 and the boolean at false.
     */
    @SerializedName("dayIsRead")
    public int dayIsRead;
    /**
     * The list stays null, not empty, when the JSON has no "images" key, so callers must check for
     * null before iterating.
     */
    @SerializedName("images")
    public List<ImagesDTO> images;
    /**
     * The Java name differs from the JSON key about_list, and only this annotation links them.
     * Renaming the field is harmless, but changing the key text stops the value from being read.
     */
    @SerializedName("about_list")
    public String aboutList;
    @SerializedName("deviceCount")
    public int deviceCount;
    /**
     * The getter for this field is isIsRead, because the is-prefix is added to a name that already
     * starts with is.
     */
    @SerializedName("isRead")
    public boolean isRead;
    /**
     * Although it is named like a flag, isMessageRead is an int, so any number the JSON sends is
     * kept, not only 0 and 1.
     */
    @SerializedName("isMessageRead")
    public int isMessageRead;
    /**
     * The nested user record is null when the key is missing, and toString then prints user=null.
     */
    @SerializedName("user")
    public UserDTO user;
    /**
     * The key is all lower case, and the annotation must keep that exact spelling.
     */
    @SerializedName("productencyclopedia")
    public String productencyclopedia;
    @SerializedName("day")
    public int day;
    /**
     * Each array element becomes a ProtocolurlDTO. As with images, a missing key leaves null
     * rather than an empty list.
     */
    @SerializedName("protocolurl")
    public List<ProtocolurlDTO> protocolurl;

    public String getAboutList() {
        return this.aboutList;
    }

    public int getDay() {
        return this.day;
    }

    public int getDayIsRead() {
        return this.dayIsRead;
    }

    public int getDeviceCount() {
        return this.deviceCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<ImagesDTO> getImages() {
        return this.images;
    }

    public int getIsMessageRead() {
        return this.isMessageRead;
    }

    public String getProductencyclopedia() {
        return this.productencyclopedia;
    }

    public List<ProtocolurlDTO> getProtocolurl() {
        return this.protocolurl;
    }

    public UserDTO getUser() {
        return this.user;
    }

    /**
     * Bean introspection reads isIsRead as a property named isRead, which matches the field.
     */
    public boolean isIsRead() {
        return this.isRead;
    }

    public void setAboutList(String aboutList) {
        this.aboutList = aboutList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayIsRead(int dayIsRead) {
        this.dayIsRead = dayIsRead;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    /**
     * Stores the given list reference itself; later changes to that list are visible here.
     */
    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setIsMessageRead(int isMessageRead) {
        this.isMessageRead = isMessageRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setProductencyclopedia(String productencyclopedia) {
        this.productencyclopedia = productencyclopedia;
    }

    public void setProtocolurl(List<ProtocolurlDTO> protocolurl) {
        this.protocolurl = protocolurl;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    /**
     * Static so Gson can build it without an outer UserInfoData. Unlike
     * StorageVideoBean.ImagesDTO, it has imageUrl and no type field, so the two classes cannot be
     * used in place of each other.
     */
    public static class ImagesDTO implements Serializable {
        @SerializedName("event")
        public String event;
        @SerializedName("imageManageId")
        public int imageManageId;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("androidLinkUrl")
        public String androidLinkUrl;
        @SerializedName("iosLinkUrl")
        public String iosLinkUrl;
        /**
         * sort and imageManageId come back as 0 when absent. This class never reorders the list,
         * so entries keep the order of the JSON array.
         */
        @SerializedName("sort")
        public int sort;
        @SerializedName("id")
        public int id;

        public String getAndroidLinkUrl() {
            return this.androidLinkUrl;
        }

        public String getEvent() {
            return this.event;
        }

        public int getId() {
            return this.id;
        }

        public int getImageManageId() {
            return this.imageManageId;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public String getIosLinkUrl() {
            return this.iosLinkUrl;
        }

        public int getSort() {
            return this.sort;
        }

        public void setAndroidLinkUrl(String androidLinkUrl) {
            this.androidLinkUrl = androidLinkUrl;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageManageId(int imageManageId) {
            this.imageManageId = imageManageId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIosLinkUrl(String iosLinkUrl) {
            this.iosLinkUrl = iosLinkUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            // The debug form lists id first and event last, not in declaration order, so when
            // editing it keep each label next to its own field.
            return "ImagesDTO{" + "id=" + this.id + ", imageUrl='" + this.imageUrl + '\'' + ", androidLinkUrl='" + this.androidLinkUrl + '\'' + ", iosLinkUrl='" + this.iosLinkUrl + '\'' + ", imageManageId=" + this.imageManageId + ", sort=" + this.sort + ", event='" + this.event + '\'' + '}';
        }
    }

    /**
     * A title and url pair for one protocol link entry; each string stays null when its key is
     * missing.
     */
    public static class ProtocolurlDTO implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "ProtocolurlDTO{" + "title='" + this.title + '\'' + ", url='" + this.url + '\'' + '}';
        }
    }

    /**
     * Account record with identity, contact, device, locale and status fields, each mapped by its
     * own JSON key.
     */
    public static class UserDTO implements Serializable {
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("password")
        public String password;
        @SerializedName("ip")
        public String ip;
        @SerializedName("phone")
        public String phone;
        @SerializedName("openId")
        public String openId;
        /**
         * gender, id, userSource and deviceType are ints, so each reads as 0 when its key is
         * absent.
         */
        @SerializedName("gender")
        public int gender;
        /**
         * The key is spelled vesion, and the field and its accessors keep that spelling. Changing
         * the key text alone would stop the value from being read.
         */
        @SerializedName("vesion")
        public String vesion;
        /**
         * createTime and updateTime are longs, so large numbers such as millisecond counts fit
         * without overflow. This class does not fix their unit.
         */
        @SerializedName("createTime")
        public long createTime;
        @SerializedName("regId")
        public String regId;
        @SerializedName("id")
        public int id;
        @SerializedName("identityId")
        public String identityId;
        /**
         * isFreeze, isDel and isReceive are booleans whose getters become isIsFreeze, isIsDel and
         * isIsReceive. Each stays false when its key is absent.
         */
        @SerializedName("isFreeze")
        public boolean isFreeze;
        @SerializedName("country")
        public String country;
        @SerializedName("username")
        public String username;
        @SerializedName("region")
        public String region;
        @SerializedName("model")
        public String model;
        @SerializedName("language")
        public String language;
        @SerializedName("userSource")
        public int userSource;
        @SerializedName("isReceive")
        public boolean isReceive;
        @SerializedName("deviceType")
        public int deviceType;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("isDel")
        public boolean isDel;
        @SerializedName("md5")
        public String md5;
        @SerializedName("email")
        public String email;
        @SerializedName("updateTime")
        public long updateTime;

        public String getAreaCode() {
            return this.areaCode;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getCountry() {
            return this.country;
        }

        public long getCreateTime() {
            return this.createTime;
        }

        public int getDeviceType() {
            return this.deviceType;
        }

        public String getEmail() {
            return this.email;
        }

        public int getGender() {
            return this.gender;
        }

        public int getId() {
            return this.id;
        }

        public String getIdentityId() {
            return this.identityId;
        }

        public String getIp() {
            return this.ip;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getMd5() {
            return this.md5;
        }

        public String getModel() {
            return this.model;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getOpenId() {
            return this.openId;
        }

        public String getPassword() {
            return this.password;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getRegId() {
            return this.regId;
        }

        public String getRegion() {
            return this.region;
        }

        public long getUpdateTime() {
            return this.updateTime;
        }

        public int getUserSource() {
            return this.userSource;
        }

        public String getUsername() {
            return this.username;
        }

        public String getVesion() {
            return this.vesion;
        }

        public boolean isIsDel() {
            return this.isDel;
        }

        public boolean isIsFreeze() {
            return this.isFreeze;
        }

        public boolean isIsReceive() {
            return this.isReceive;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }

        public void setIsFreeze(boolean isFreeze) {
            this.isFreeze = isFreeze;
        }

        public void setIsReceive(boolean isReceive) {
            this.isReceive = isReceive;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserSource(int userSource) {
            this.userSource = userSource;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVesion(String vesion) {
            this.vesion = vesion;
        }

        @Override
        public String toString() {
            // The debug form lists the fields in its own order, starting from id, rather than in
            // declaration order.
            return "UserDTO{" + "id=" + this.id + ", username='" + this.username + '\'' + ", identityId='" + this.identityId + '\'' + ", password='" + this.password + '\'' + ", avatar='" + this.avatar + '\'' + ", nickname='" + this.nickname + '\'' + ", gender=" + this.gender + ", phone='" + this.phone + '\'' + ", md5='" + this.md5 + '\'' + ", isDel=" + this.isDel + ", isFreeze=" + this.isFreeze + ", country='" + this.country + '\'' + ", region='" + this.region + '\'' + ", areaCode='" + this.areaCode + '\'' + ", createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", openId='" + this.openId + '\'' + ", userSource=" + this.userSource + ", deviceType=" + this.deviceType + ", model='" + this.model + '\'' + ", vesion='" + this.vesion + '\'' + ", ip='" + this.ip + '\'' + ", isReceive=" + this.isReceive + ", regId='" + this.regId + '\'' + ", language='" + this.language + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        // The top-level debug form nests user through UserDTO.toString. The lists print in List's
        // bracketed, comma-separated form using each element's own toString, and a null list
        // prints as null.
        return "UserInfoData{" + "dayIsRead=" + this.dayIsRead + ", aboutList='" + this.aboutList + '\'' + ", deviceCount=" + this.deviceCount + ", isRead=" + this.isRead + ", isMessageRead=" + this.isMessageRead + ", user=" + this.user + ", productencyclopedia='" + this.productencyclopedia + '\'' + ", day=" + this.day + ", images=" + this.images + ", protocolurl=" + this.protocolurl + '}';
    }
}
