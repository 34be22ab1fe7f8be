/*
 * Stores the app's user settings, login tokens and per-device flags in the default SPUtils
 * preference store through static getters and setters. Keys fall into three groups: global keys
 * such as tokens and notification flags, keys ending in the stored username (email, phone,
 * region), and keys starting with a device id or a username passed by the caller. The
 * username-suffixed keys are built from getUserName at call time, so setUserName must run before
 * those values are written or read. TokenInterceptor also writes the token keys directly, so both
 * classes must use the same key strings.
 */
package com.bravetra.qiot.camera.manager;

import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

public class SPManager {
    private static final String KEY_GROUP_ID = "group_id";

    /**
     * These two key strings are repeated as literals in TokenInterceptor; renaming one here
     * without the other splits each token across two separate entries.
     */
    private static final String KEY_QCY_ACCESS_TOKEN = "qcy_access_token";
    private static final String KEY_QCY_REFRESH_TOKEN = "qcy_refresh_token";
    private static final String KEY_QCY_USERNAME = "qcy_user_name";
    private static final String KEY_QCY_NICKNAME = "qcy_nickname";
    private static final String KEY_QCY_AVATAR = "qcy_avatar";
    private static final String KEY_GROUP_NAME = "group_name";
    private static final String KEY_NOTIFICATION = "notification";
    private static final String KEY_GUIDE = "guide";
    private static final String KEY_MASK_FLAG = "mask_flag";
    private static final String KEY_MULTI_DEVICE_MASK = "multi_device_mask";
    private static final String KEY_ADD_MULTI_DEVICE_MASK = "add_multi_device_mask";
    private static final String KEY_ADD_MULTI_DEVICE_MASK_GRID = "add_multi_device_mask_grid";
    private static final String KEY_LOGIN_PROTOCOL = "login_protocol";
    private static final String KEY_CLOUD_PROTOCOL = "cloud_protocol";
    private static final String KEY_MESSAGE_TITLE = "messageTitle";
    private static final String KEY_MESSAGE_SUMMARY = "messageSummary";
    private static final String KEY_MESSAGE_EXTRAMAP = "messageExtramap";
    private static final String KEY_SHORTCUTS_FLAG = "shortcutsFlag";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_TIME_REGION = "timeRegion";
    private static final String KEY_EMAIL = "Email";
    private static final String KEY_PHONE = "Phone";
    private static final String KEY_PHONE_REGION = "Phone_Region";
    private static final String KEY_REGION = "Region";
    private static final String KEY_REGISTRATION_ID = "mobRegistrationId";

    private static final String SELECTED_TIME_ZONE = "selectedTimeZone";
    private static final String SELECTED_COUNTRY = "selectedCountry";

    /**
     * The key is KEY_EMAIL followed by the stored username, e.g. username user1 gives Emailuser1,
     * so each account keeps its own email.
     */
    public static String getEmail() {
        return SPUtils.getInstance().getString(KEY_EMAIL + getUserName());
    }

    /**
     * Global rather than per user. Until setPhoneRegion is called, it returns the device locale's
     * country code, e.g. CN.
     */
    public static String getPhoneRegion() {
        String phoneRegion = Locale.getDefault().getCountry();
        return SPUtils.getInstance().getString(KEY_PHONE_REGION, phoneRegion);
    }

    public static void setEmail(String email) {
        SPUtils.getInstance().put(KEY_EMAIL + getUserName(), email);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(KEY_PHONE + getUserName());
    }

    public static void setPhone(String phone) {
        SPUtils.getInstance().put(KEY_PHONE + getUserName(), phone);
    }

    public static void setPhoneRegion(String region) {
        SPUtils.getInstance().put(KEY_PHONE_REGION, region);
    }

    public static void setRegistrationId(String id) {
        SPUtils.getInstance().put(KEY_REGISTRATION_ID, id);
    }

    public static String getRegistrationId() {
        return SPUtils.getInstance().getString(KEY_REGISTRATION_ID);
    }

    public static String getRegion() {
        return SPUtils.getInstance().getString(KEY_REGION + getUserName());
    }

    /**
     * Writes under KEY_REGION plus the email argument, while getRegion reads under KEY_REGION plus
     * the stored username. getRegion therefore sees this value only when email equals that
     * username.
     */
    public static void setRegion(String email, String region) {
        SPUtils.getInstance().put(KEY_REGION + email, region);
    }

    /**
     * Global like the phone region, and likewise falls back to the device locale's country until
     * setTimeRegion stores a value.
     */
    public static String getTimeRegion() {
        String timeRegion = Locale.getDefault().getCountry();
        return SPUtils.getInstance().getString(KEY_TIME_REGION, timeRegion);
    }

    public static void setTimeRegion(String region) {
        SPUtils.getInstance().put(KEY_TIME_REGION, region);
    }

    public static int getLanguage() {
        return SPUtils.getInstance().getInt(KEY_LANGUAGE);
    }

    public static void setLanguage(int language) {
        SPUtils.getInstance().put(KEY_LANGUAGE, language);
    }

    /**
     * Reads as true until a value has been stored.
     */
    public static boolean getShortcutsFlag() {
        return SPUtils.getInstance().getBoolean(KEY_SHORTCUTS_FLAG, true);
    }

    public static void setShortcutsFlag(boolean shortcutsFlag) {
        SPUtils.getInstance().put(KEY_SHORTCUTS_FLAG, shortcutsFlag);
    }

    public static String getMessageExtramap() {
        return SPUtils.getInstance().getString(KEY_MESSAGE_EXTRAMAP);
    }

    public static void setMessageExtramap(String messageExtramap) {
        SPUtils.getInstance().put(KEY_MESSAGE_EXTRAMAP, messageExtramap);
    }

    public static String getMessageSummary() {
        return SPUtils.getInstance().getString(KEY_MESSAGE_SUMMARY);
    }

    public static void setMessageSummary(String messageSummary) {
        SPUtils.getInstance().put(KEY_MESSAGE_SUMMARY, messageSummary);
    }

    public static String getMessageTitle() {
        return SPUtils.getInstance().getString(KEY_MESSAGE_TITLE);
    }

    public static void setMessageTitle(String messageTitle) {
        SPUtils.getInstance().put(KEY_MESSAGE_TITLE, messageTitle);
    }

    public static void setGroupID(int groupID) {
        SPUtils.getInstance().put(KEY_GROUP_ID, groupID);
    }

    /**
     * Returns 0 when no group has been saved.
     */
    public static int getGroupID() {
        return SPUtils.getInstance().getInt(KEY_GROUP_ID, 0);
    }

    /**
     * Notifications count as enabled until a value has been stored.
     */
    public static boolean getNotificationFlag() {
        return SPUtils.getInstance().getBoolean(KEY_NOTIFICATION, true);
    }

    public static void setNotificationFlag(boolean flag) {
        SPUtils.getInstance().put(KEY_NOTIFICATION, flag);
    }

    /**
     * TokenInterceptor overwrites this same key after a refresh, so getAccessToken returns the
     * refreshed token from then on.
     */
    public static void setAccessToken(String access_token) {
        SPUtils.getInstance().put(KEY_QCY_ACCESS_TOKEN, access_token);
    }

    public static String getAccessToken() {
        return SPUtils.getInstance().getString(KEY_QCY_ACCESS_TOKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        SPUtils.getInstance().put(KEY_QCY_REFRESH_TOKEN, refreshToken);
    }

    public static String getRefreshToken() {
        return SPUtils.getInstance().getString(KEY_QCY_REFRESH_TOKEN);
    }

    /**
     * Changing the username moves getEmail, getPhone and getRegion onto different keys. Values
     * stored under the old name remain but are no longer read through those getters.
     */
    public static void setUserName(String username) {
        SPUtils.getInstance().put(KEY_QCY_USERNAME, username);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(KEY_QCY_USERNAME);
    }

    /**
     * The key is the device id plus isPlaying with no separator, e.g. A1isPlaying; the other
     * per-device keys insert an underscore.
     */
    public static void setPlaying(String DID, boolean playing) {
        SPUtils.getInstance().put(DID + "isPlaying", playing);
    }

    public static boolean isPlaying(String DID) {
        return SPUtils.getInstance().getBoolean(DID + "isPlaying");
    }

    /**
     * The key is the device id plus _snapshot, and it reads as false until set for that device.
     */
    public static void setSnapshot(String DID, boolean snapshot) {
        SPUtils.getInstance().put(DID + "_snapshot", snapshot);
    }

    public static boolean getSnapshot(String DID) {
        return SPUtils.getInstance().getBoolean(DID + "_snapshot", false);
    }

    /**
     * The key is the device id plus _buyCloudStorage; for a device never set, the getter returns
     * SPUtils' own int default.
     */
    public static void setBuyCloudStorage(String DID, int storage) {
        SPUtils.getInstance().put(DID + "_buyCloudStorage", storage);
    }

    public static int getBuyCloudStorage(String DID) {
        return SPUtils.getInstance().getInt(DID + "_buyCloudStorage");
    }

    /**
     * A single global value, not stored per device.
     */
    public static void setDeviceOrientation(int deviceOrientation) {
        SPUtils.getInstance().put("deviceOrientation", deviceOrientation);
    }

    public static int getDeviceOrientation() {
        return SPUtils.getInstance().getInt("deviceOrientation");
    }

    /**
     * Defaults differ by flag: the guide flag reads as false until set, while each mask flag below
     * reads as true.
     */
    public static void setGuide(boolean guide) {
        SPUtils.getInstance().put(KEY_GUIDE, guide);
    }

    public static boolean getGuide() {
        return SPUtils.getInstance().getBoolean(KEY_GUIDE, false);
    }

    public static void setMaskFlag(boolean maskFlag) {
        SPUtils.getInstance().put(KEY_MASK_FLAG, maskFlag);
    }

    public static boolean getMaskFlag() {
        return SPUtils.getInstance().getBoolean(KEY_MASK_FLAG, true);
    }

    public static void setMultiDeviceMask(boolean maskFlag) {
        SPUtils.getInstance().put(KEY_MULTI_DEVICE_MASK, maskFlag);
    }

    public static boolean getMultiDeviceMask() {
        return SPUtils.getInstance().getBoolean(KEY_MULTI_DEVICE_MASK, true);
    }

    public static void setAddMultiDeviceMask(boolean mask) {
        SPUtils.getInstance().put(KEY_ADD_MULTI_DEVICE_MASK, mask);
    }

    public static boolean getAddMultiDeviceMask() {
        return SPUtils.getInstance().getBoolean(KEY_ADD_MULTI_DEVICE_MASK, true);
    }

    public static void setAddMultiDeviceGridMask(boolean mask) {
        SPUtils.getInstance().put(KEY_ADD_MULTI_DEVICE_MASK_GRID, mask);
    }

    public static boolean getAddMultiDeviceGridMask() {
        return SPUtils.getInstance().getBoolean(KEY_ADD_MULTI_DEVICE_MASK_GRID, true);
    }

    /**
     * Unlike getCloudProtocol, no explicit default is passed, so an unset value comes from
     * SPUtils' own boolean default.
     */
    public static boolean getLoginProtocol() {
        return SPUtils.getInstance().getBoolean(KEY_LOGIN_PROTOCOL);
    }

    public static void setLoginProtocol(boolean loginProtocol) {
        SPUtils.getInstance().put(KEY_LOGIN_PROTOCOL, loginProtocol);
    }

    public static boolean getCloudProtocol() {
        return SPUtils.getInstance().getBoolean(KEY_CLOUD_PROTOCOL, false);
    }

    public static void setCloudProtocol(boolean cloudProtocol) {
        SPUtils.getInstance().put(KEY_CLOUD_PROTOCOL, cloudProtocol);
    }

    public static void setGroupName(String name) {
        SPUtils.getInstance().put(KEY_GROUP_NAME, name);
    }

    public static String getGroupName() {
        return SPUtils.getInstance().getString(KEY_GROUP_NAME);
    }

    public static void setAvatar(String avatar) {
        SPUtils.getInstance().put(KEY_QCY_AVATAR, avatar);
    }

    public static String getAvatar() {
        return SPUtils.getInstance().getString(KEY_QCY_AVATAR);
    }

    public static void setNickname(String nickname) {
        SPUtils.getInstance().put(KEY_QCY_NICKNAME, nickname);
    }

    public static String getNickname() {
        return SPUtils.getInstance().getString(KEY_QCY_NICKNAME);
    }

    /**
     * The key is the username followed by selectedCountry, e.g. user1selectedCountry. The caller
     * supplies the username here, unlike getEmail, which reads the stored one.
     */
    public static void setSelectedCountry(String username, String country) {
        SPUtils.getInstance().put(username + SELECTED_COUNTRY, country);
    }

    public static String getSelectedCountry(String username) {
        return SPUtils.getInstance().getString(username + SELECTED_COUNTRY);
    }

    /**
     * Keyed the same way as the selected country, with the caller's username as prefix, e.g.
     * user1selectedTimeZone.
     */
    public static void setSelectedTimeZone(String username, String timeZone) {
        SPUtils.getInstance().put(username + SELECTED_TIME_ZONE, timeZone);
    }

    public static String getSelectedTimeZone(String username) {
        return SPUtils.getInstance().getString(username + SELECTED_TIME_ZONE);
    }
}
