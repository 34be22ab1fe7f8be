/*
 * Holds the string constants for the HTTP API: a JSON content type, a base address, and for each
 * endpoint a relative path paired with a full URL. It also holds two OAuth token URLs that end in
 * an open query parameter for the caller to fill. Each full URL is its own literal rather than
 * being built from the base and the path. Editing the base or a path therefore leaves the matching
 * full URL unchanged, so the two must be kept in step by hand.
 */
package com.bravetra.qiot.camera.api;

public class APICons {
    /**
     * Content-type value for JSON bodies; the charset parameter declares UTF-8 as the text
     * encoding.
     */
    public static final String MEDIATYPE_APPLICATION = "application/json; charset=utf-8";
    /**
     * Prefix that each *_URL literal below starts with; the path constants carry their own leading
     * slash, so appending one of them to this value reproduces its *_URL exactly.
     */
    public static final String BSAE_URL = "https://link.vendor.example/api/";
    /**
     * Endpoints come in pairs, NAME as the path suffix and NAME_URL as the full address; for
     * example, REGVERCODE appended to BSAE_URL gives REGVERCODE_URL character for character.
     */
    public static final String REGVERCODE = "/register/regVerCode";
    public static final String REGVERCODE_URL = "https://link.vendor.example/api//register/regVerCode";
    public static final String DO_REGISTER = "/register/doRegister";
    public static final String DO_REGISTER_URL = "https://link.vendor.example/api//register/doRegister";
    public static final String DO_LOGIN = "/login/doLogin";
    public static final String DO_LOGIN_URL = "https://link.vendor.example/api//login/doLogin";
    public static final String UPDATE_PASS = "/updatePass";
    public static final String UPDATE_PASS_URL = "https://link.vendor.example/api//updatePass";
    public static final String GET_USER_INFO = "/getUserInfo";
    public static final String GET_USER_INFO_URL = "https://link.vendor.example/api//getUserInfo";
    public static final String FORGET_PASS = "/register/forgetPass";
    public static final String FORGET_PASS_URL = "https://link.vendor.example/api//register/forgetPass";
    public static final String UPDATE_DATA = "/user/updateData";
    public static final String UPDATE_DATA_URL = "https://link.vendor.example/api//user/updateData";
    public static final String DEVICEGROUP_ADD = "/deviceGroup/add";
    public static final String DEVICEGROUP_ADD_URL = "https://link.vendor.example/api//deviceGroup/add";

    /**
     * Device-group and device endpoints follow the same path and full-URL pairing as the account
     * endpoints above.
     */
    public static final String DEVICEGROUP_SELECTALL = "/deviceGroup/selectAll";
    public static final String DEVICEGROUP_SELECTALL_URL = "https://link.vendor.example/api//deviceGroup/selectAll";
    public static final String DEVICEGROUP_SELECTCUSTOMIZELIST = "/deviceGroup/selectCustomizeList";
    public static final String DEVICEGROUP_SELECTCUSTOMIZELIST_URL = "https://link.vendor.example/api//deviceGroup/selectCustomizeList";
    public static final String DEVICE_GETLIST = "/device/getList";
    public static final String DEVICE_GETLIST_URL = "https://link.vendor.example/api//device/getList";
    public static final String DEVICE_BIND = "/device/bind";
    public static final String DEVICE_BIND_URL = "https://link.vendor.example/api//device/bind";
    public static final String DEVICE_UNBINDDEVICE = "/device/unbindDevice";
    public static final String DEVICE_UNBINDDEVICE_URL = "https://link.vendor.example/api//device/unbindDevice";
    public static final String DEVICE_LIST = "/device/list";
    public static final String DEVICE_LIST_URL = "https://link.vendor.example/api//device/list";

    /**
     * Order endpoints, again as path and full-URL pairs.
     */
    public static final String ORDER_LIST = "/order/list";
    public static final String ORDER_LIST_URL = "https://link.vendor.example/api//order/list";
    public static final String ORDER_INFO = "/order/orderInfo";
    public static final String ORDER_INFO_URL = "https://link.vendor.example/api//order/orderInfo";
    public static final String ORDER_DELETE = "/order/delOrder";
    public static final String ORDER_DELETE_URL = "https://link.vendor.example/api//order/delOrder";
    public static final String ORDER_PAY = "/order/pay";
    public static final String ORDER_PAY_URL = "https://link.vendor.example/api//order/pay";

    /**
     * Activity and plan list endpoints, split into a China set and an overseas set with separate
     * paths.
     */
    public static final String CHINA_ACT_LIST = "/chinaActivity/list";
    public static final String CHINA_ACT_LIST_URL = "https://link.vendor.example/api//chinaActivity/list";
    public static final String CHINA_PLAN_LIST = "/chinaPlan/list";
    public static final String CHINA_PLAN_LIST_URL = "https://link.vendor.example/api//chinaPlan/list";
    public static final String OVERSEAS_ACT_LIST = "/overseasActivity/list";
    public static final String OVERSEAS_ACT_LIST_URL = "https://link.vendor.example/api//overseasActivity/list";

    /**
     * Token-exchange URL whose query ends with "code=", so the authorization code is appended
     * directly as that parameter's value. Because this is plain concatenation, a value containing
     * reserved URL characters has to be percent-encoded first.
     */
    public static final String GET_ACCESS_TOKEN_URL= "https://oauth.vendor.example/oauth/token?" +
            "client_id=YOUR_CLIENT_ID&grant_type=authorization_code&" +
            "client_secret=YOUR_CLIENT_SECRET&redirect_uri=none&code=";
    /**
     * Refresh URL using the refresh_token grant; its query ends with "refresh_token=", so the
     * stored refresh token is appended as the final parameter value.
     */
    public static final String REFRESH_ACCESS_TOKEN_URL= "https://oauth.vendor.example/oauth/token?" +
            "client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&" +
            "grant_type=refresh_token&refresh_token=";


}
