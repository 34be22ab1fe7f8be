/*
 * Gathers app-wide values: key-name strings, date pattern strings, locale tags, request and
 * response codes, payment URL fragments, a shared Glide placeholder option, and integer ids
 * grouped in two nested interfaces. It also holds a few public static fields that are not final,
 * such as the tab position, read flag, device positions, user id, alias and a time stamp. Any
 * class can read or overwrite these fields, with no synchronization, and they keep their values
 * only for the life of the process.
 */
package com.bravetra.qiot.camera.api;

import com.bumptech.glide.request.RequestOptions;
import com.bravetra.qiot.camera.R;

public class Constant {
    public static final String PHOTO_VIDEO_CHILD = "qcy_link";

    public static final String EMPTY_STRING = "";
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String ID = "id";
    public static final String TYPE_CHOOSE_POSITION = "typeChoosePosition";
    public static final String IMAGE_NAME = "imageName";
    public static final String USER_ACCOUNT = "userAccount";
    public static final String PROTOCOL_URL_LIST = "protocolUrlList";
    public static final String PROTOCOL_URL = "protocolUrl";
    public static final String PROTOCOL_URL_TITLE = "protocolUrlTitle";
    public static final String HAS_PROTOCOL_URL = "hasProtocolUrl";
    public static final String NOTICE_MESSAGE = "MESSAGE";
    public static final String MESSAGE_AND_NOTICE = "MESSAGE_AND_NOTICE";
    public static final String HAS_ACCOUNT = "hasAccount";
    public static final String WEB_URL = "webUrl";
    public static final String WEB_TITLE = "webTitle";
    public static final String HOUSE_BEAN_LIST = "houseBeanList";
    public static final String QUESTION_TYPE_LIST = "questionTypeList";
    public static final String SHOW_TITLE = "showTitle";

    /**
     * Written in the TIME_FORMAT_YEAR layout, so it parses with that pattern.
     */
    public static final String START_FORMAT_TIME = "1902-01-01";

    public static final String DEVICE_INFO = "deviceInfo";
    public static final String DEVICE_LIST = "deviceList";
    public static final String MODEL = "model";
    public static final String ISSUE_DETAIL = "issueDetail";

    public static final String FEEDBACK_RECORD = "feedbackRecord";
    public static final String CLOUD_SERVICE_DETAIL = "cloudServiceDetail";
    public static final String INTENT_DATA = "intentData";
    public static final String INTENT_POSITION = "intentPosition";
    public static final String VIDEO_URL = "videoUrl";
    public static final String ALBUM_VIDEO = "albumVideo";
    public static final String IS_ALL_VIDEO_TYPE = "isAllVideoType";
    public static final String IS_ALL_TIME_TYPE = "isAllTimeType";
    public static final String A_HTML = "a.html";
    /**
     * Each locale comes in two spellings: the *_ALI_* set joins language and region with a hyphen,
     * the other set with an underscore, so converting between them swaps that one character.
     */
    public static final String LOCAL_ALI_LANGUAGE_ZH_CN = "zh-CN";
    public static final String LOCAL_ALI_LANGUAGE_EN_US = "en-US";
    public static final String LOCAL_ALI_LANGUAGE_KO_KR = "ko-KR";
    public static final String LOCAL_ALI_LANGUAGE_JA_JP = "ja-JP";
    public static final String LOCAL_LANGUAGE_ZH_CN = "zh_CN";
    public static final String LOCAL_LANGUAGE_EN_US = "en_US";
    public static final String LOCAL_LANGUAGE_KO_KR = "ko_KR";
    public static final String LOCAL_LANGUAGE_JA_JP = "ja_JP";
    /**
     * Patterns use SimpleDateFormat letters: MM is the month, mm the minutes, and HH the 24-hour
     * hour.
     */
    public static final String TIME_FORMAT_YEAR_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Unlike TIME_FORMAT_YEAR_TIME, hour, minute and second run together with no colons or spaces,
     * so the formatted result holds only digits and hyphens.
     */
    public static final String TIME_FORMAT_YEAR_HOUR_MINUTE = "yyyy-MM-dd-HHmmss";
    public static final String TIME_FORMAT_YEAR = "yyyy-MM-dd";
    public static final String TIME_FORMAT_CHINA = "MM-dd";
    /**
     * The CJK characters here are not pattern letters, so the formatter copies them into the
     * output unchanged between the numeric fields.
     */
    public static final String TIME_FORMAT_CHINA_YEAR = "yyyy年MM月dd日";
    /**
     * One shared Glide options object, built once when the class is first loaded, that shows the
     * device image placeholder while a load is pending.
     */
    public static final RequestOptions options = new RequestOptions().placeholder(R.mipmap.device_image_option);
    /**
     * Mutable shared state: these fields are not final, so any class may change them, and their
     * initial values come back only when the process restarts.
     */
    public static int MAIN_TAB_POSITION = 0;
    public static boolean IS_READ = false;
    /**
     * Read from the device clock once, at class initialization, and stays at that value until some
     * code assigns it.
     */
    public static long NETWORK_CURRENT_TIME_MILLIS = System.currentTimeMillis();
    /**
     * Null until assigned, as is USER_ID below.
     */
    public static String INITIATOR_ALIAS;
    public static final int LIMIT = 10;
    /**
     * Request codes are distinct values in the 2000s, and each *_RESPONSE_CODE is its request code
     * plus one (2031 and 2032, for example), so a new pair needs two unused values.
     */
    public static final int REQUEST_MEDIA_PROJECTION = 2011;
    public static final int FRAGMENT_ROOM_REQUEST_CODE = 2001;
    public static final int FRAGMENT_TYPE_REQUEST_CODE = 2002;
    public static final int FRAGMENT_TIME_REQUEST_CODE = 2003;
    public static final int QUESTION_TYPE_REQUEST_CODE = 2031;
    public static final int QUESTION_TYPE_RESPONSE_CODE = 2032;
    public static final int AVATAR_REQUEST_CODE = 2021;
    public static final int AVATAR_RESPONSE_CODE = 2022;
    public static final int DEVICE_REQUEST_CODE = 2033;
    public static final int DEVICE_RESPONSE_CODE = 2034;
    public static final int FAST_CLICK_DELAY_TIME = 500;
    public static int DEVICE_POSITION = 0;
    public static int DEVICE_TYPE_POSITION = 0;
    public static String USER_ID;

    public static final String CHINA_AREA_CODE = "";
    /**
     * The first cancel marker is a prefix of the second, so a contains test for captureOrdercancel
     * also succeeds on captureOrdercancel2; the longer one has to be tested first to tell them
     * apart.
     */
    public static final String PAY_PAL_SUCCESS_URL = "captureOrdersuccess";
    public static final String PAY_PAL_CANCEL_URL = "captureOrdercancel";
    public static final String PAY_PAL_CANCEL_URL2 = "captureOrdercancel2";
    public static final String ORDER_ID = "orderId";
    /**
     * Custom-scheme link whose query ends with an open "sign_params=", so the signing parameters
     * are appended as that parameter's value.
     */
    public static final String ALI_PAY_URL = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=";
    public static final String PRICE = "price";
    public static final String SERVICE_VALID_PERIOD = "serviceValidPeriod";
    public static final String SERVICE_REMAINING = "serviceRemaining";

    /**
     * Interface fields are implicitly public static final; these ids run from 0 to 21 with no
     * gaps, so a new id takes 22.
     */
    public interface EventBusId {
        int CONFIRM_DIALOG = 0;
        int PROTOCOL_DIALOG = 1;
        int MOVE_DEVICE_POPUP_WINDOW = 2;
        int ALBUM_DELETE_IMAGE = 3;
        int ALBUM_DELETE_VIDEO = 4;
        int UPDATE_DEVICE_NICK_NAME = 5;
        int UPDATE_DEVICE_SHARE = 6;
        int UPDATE_AI_DETECT = 7;
        int ADD_INVOICE_TYPE = 8;
        int ADD_INVOICING = 9;
        int UPDATE_DEVICE_INFO = 10;
        int WE_XIN_PAY = 11;
        int PUSH_MESSAGE_DETECT = 12;
        int OTHER_PUSH_MESSAGE = 13;
        int POINT_VIEW_MESSAGE = 14;
        int RECEIVE_AND_ACTIVE = 15;
        int UPDATE_DEVICE_INFO_IMMEDIATELY = 16;
        int NO_SERVICE_TIP = 17;
        int CLOUD_PERMISSION_CHANGED = 18;
        int HISTORY_VIDEO_PERMISSION_CHANGED = 19;
        int AI_PERMISSION_CHANGED = 20;
        int JUMP_DEVICE_PAGE_AFTER_SHARING = 21;
    }

    /**
     * These ids run from 0 to 11 and overlap EventBusId values, and RECEIVE_AND_ACTIVE is 9 here
     * but 15 there, so values from the two sets cannot be compared with each other.
     */
    public interface CustomDialog {
        int DIALOG_LEFT = 0;
        int DIALOG_RIGHT = 1;
        int USER_PROTOCOL = 2;
        int PRIVACY_POLICY = 3;
        int POPUP_WINDOW_DISMISS = 4;
        int POPUP_WINDOW_CONFIRM = 5;
        int POPUP_WINDOW_ITEM_CLICK = 6;
        int IS_SHOW = 7;
        int RECEIVE = 8;
        int RECEIVE_AND_ACTIVE = 9;
        int NO_SERVICE_SUBSCRIBE = 10;
        int NO_SERVICE_LIMIT_EVENT = 11;
    }
}
