/*
 * Builds JSON POST requests with OkHttp for account, order, device-group and device endpoints.
 * Results come back either as a raw Response returned synchronously or through a callback.
 * getJsonBody serializes a bean with Gson, then getPostRequest or getAuthPostRequest wraps it with
 * the JSON content type and, in the second case, a bearer Authorization header. Synchronous
 * methods run on the shared mOkHttpClient and turn an IOException into a null return, while
 * enqueue-based methods pass the caller's OkHttp Callback straight through. The postString and
 * postAuthString overloads go through OkHttpUtils instead, and the HandlerCallBack overload routes
 * its results through handleResponse and handleError.
 */
package com.bravetra.qiot.camera.manager;

import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bravetra.qiot.camera.bean.BindDevice;
import com.bravetra.qiot.camera.bean.DeviceGroup;
import com.bravetra.qiot.camera.bean.DoRegisterBean;
import com.bravetra.qiot.camera.bean.LoginBean;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.ResponseBean;
import com.bravetra.qiot.camera.bean.UnBindDevice;
import com.bravetra.qiot.camera.bean.UpdateUserBean;
import com.bravetra.qiot.camera.bean.UserBean;
import com.bravetra.qiot.camera.listener.HandlerCallBack;
import com.bravetra.qiot.camera.okhttp.OkHttpUtils;
import com.bravetra.qiot.camera.okhttp.callback.StringCallback;
import com.bravetra.qiot.camera.utils.LogUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OKHttpManager {
    public static final String TAG = "OkHttpManager";

    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String APPLICATION_JSON = "application/json";

    public static String MODEL = "";
    public static String VERSION = "";
    /**
     * Sent as the Lang header by postString(url, param, StringCallback) and by postAuthString, but
     * not by the HandlerCallBack overload of postString. Because it is static and non-final, a
     * change applies to every later request from any instance.
     */
    public static String LANG = "zh_CN";

    /**
     * Used by every synchronous and enqueue-based method of this instance; the OkHttpUtils-based
     * methods do not go through it.
     */
    public OkHttpClient mOkHttpClient;
    /**
     * volatile, so the double-checked locking in getInstance cannot publish a reference to another
     * thread before construction has finished.
     */
    public static volatile OKHttpManager instance = null;
    public static final String BEARER = "Bearer ";

    /**
     * Parsed once and used by getJsonBody; the OkHttpUtils paths parse their own media type, which
     * carries an explicit utf-8 charset.
     */
    public MediaType mJsonMediaType = MediaType.parse(APPLICATION_JSON);

    public static final String USER_NAME = "username";
    public static final String PASSWORD = "password";

    /**
     * Each construction builds a separate client with 60-second connect, read and write timeouts.
     * getInstance reuses one instance, but the public constructor lets callers create more, each
     * with its own client.
     */
    public OKHttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        mOkHttpClient = builder.build();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance; once instance is set, callers skip the lock entirely.
     */
    public static OKHttpManager getInstance() {
        if (instance == null) {
            synchronized (OKHttpManager.class) {
                if (instance == null) {
                    instance = new OKHttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null only for the exact body "404 Not Found"; otherwise it returns result unchanged
     * and logs when the JSON status is not 200. A missing status reads as 0 through optInt and is
     * logged. Text that is not a JSON object throws, is caught, and is still returned as is.
     */
    @Deprecated
    public String checkResponseStatus(String result) {
        try {
            if (!TextUtils.isEmpty(result) && result.equals("404 Not Found")) {
                logI("服务器异常-NOT_FOUND_404");
                return null;
            }

            JSONObject json = new JSONObject(result);
            int code = json.optInt("status");
            if (code != 200) {
                logI("服务器异常-OkHttp-Response:" + result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
    }

    public void logI(String str) {
        LogUtil.i(TAG, str);
    }

    /**
     * Gson serializes param by its fields. A null param becomes the JSON text null, which is the
     * body the parameterless endpoints below send.
     */
    public RequestBody getJsonBody(Object param) {
        return RequestBody.create(mJsonMediaType, new Gson().toJson(param));
    }

    /**
     * The token is appended after "Bearer " exactly as given, so callers pass the bare token.
     * Content-Type is added as a header alongside the body's own media type.
     */
    public Request getAuthPostRequest(String accessToken, String url, RequestBody body) {
        return new Request.Builder()
                .url(url)
                .method(POST, body)
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(AUTHORIZATION, BEARER + accessToken)
                .build();
    }


    /**
     * Same as getAuthPostRequest but with no Authorization header; used by the login,
     * registration, verification-code and public list calls.
     */
    public Request getPostRequest(String url, RequestBody body) {
        return new Request.Builder()
                .url(url)
                .method(POST, body)
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .build();
    }

    /**
     * enqueue returns at once and OkHttp calls callback on its own worker thread, so the callback
     * must switch threads before touching views and must close the response it receives.
     */
    @Deprecated
    public void login(String phoneNumber, String email, String password, String code, Callback callback) {
        logI("login" + "--username:" + phoneNumber + "--verCode:" + code
                + "--APICons.DO_REGISTER_URL:" + "https://link.vendor.example/api//register/doRegister");

        Request request = getPostRequest("https://link.vendor.example/api//login/doLogin", getJsonBody(new LoginBean(phoneNumber, email, password, code)));
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * The overload that also takes contacts posts to the same endpoint with one more bean field.
     */
    @Deprecated
    public void doRegister(String username, String password, String verCode, Callback callback) {
        logI("doRegister" + "--username:" + username + "--verCode:" + verCode
                + "--APICons.DO_REGISTER_URL:" + "https://link.vendor.example/api//register/doRegister");

        Request request = getPostRequest("https://link.vendor.example/api//register/doRegister", getJsonBody(new DoRegisterBean(username, password, verCode)));
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Only queues the request; whether a code was actually sent is known only from the server
     * reply handed to callback.
     */
    @Deprecated
    public void getCode(String phoneNumber, Callback callback) {
        Request request = getPostRequest("https://link.vendor.example/api//register/regVerCode", getJsonBody(new UserBean(phoneNumber)));
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * Unlike the HandlerCallBack overload, this one sends the Lang header and leaves any status
     * checking to the caller's StringCallback.
     */
    public void postString(String url, Object param, StringCallback callback) {
        OkHttpUtils.postString().addHeader("Lang", LANG).url(url)
                .content(new Gson().toJson(param))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    /**
     * Authenticated form of postString: adds the JSON content type and the bearer token as
     * headers, then sends the same Lang header and serialized body.
     */
    public void postAuthString(String accessToken, String url, Object param, StringCallback callback) {
        OkHttpUtils.postString().addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(AUTHORIZATION, BEARER + accessToken)
                .addHeader("Lang", LANG).url(url)
                .content(new Gson().toJson(param))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callback);
    }

    /**
     * Only the exception's toString reaches the callback, typically the class name followed by the
     * message. A null callBack silently drops the error.
     */
    public void handleError(Exception e, HandlerCallBack callBack) {
        if (callBack != null) {
            callBack.onError(e.toString());
        }
    }

    /**
     * checkResponseStatus is called only for its logging; its return value is ignored. Gson
     * returns null for an empty response, and then nothing is delivered, the same as with a null
     * callBack. Malformed JSON goes to onError through handleError. Otherwise exactly one of
     * onNext(data.data) for status 200 or onError(data.msg) fires.
     */
    public void handleResponse(String response, HandlerCallBack callBack) {
        getInstance().checkResponseStatus(response);
        ResponseBean data;
        try {
            data = new Gson().fromJson(response, ResponseBean.class);
        } catch (JsonParseException e) {
            handleError(e, callBack);
            return;
        }
        if (callBack == null || data == null) {
            return;
        }
        if (data.status == 200) {
            callBack.onNext(data.data);
        } else {
            callBack.onError(data.msg);
        }
    }

    /**
     * 以JSON提交（不带Token），结果交给 callBack 处理
     *
     * @param param 参数
     * @param tag   Log tag
     */
    public void postString(String url, Object param, String tag, HandlerCallBack callBack) {
        // No Lang or Authorization header is sent on this path. Transport failures go to
        // handleError, and every response body is logged under tag before handleResponse picks
        // onNext or onError.
        OkHttpUtils.postString().url(url).content(new Gson().toJson(param))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                handleError(e, callBack);
            }

            @Override
            public void onResponse(String response, int i) {
                logI(tag + "--onResponse:" + response);
                handleResponse(response, callBack);
            }
        });
    }

    /**
     * Blocking variant of login: it runs on the calling thread, so it must not be called from the
     * Android main thread, and the caller must close the returned Response. Null means an
     * IOException occurred; a non-null Response can still carry any HTTP status.
     */
    @Deprecated
    public Response login(String phoneNumber, String email, String password, String code) {
        logI("login" + "--username:" + phoneNumber + "--verCode:" + code
                + "--APICons.DO_REGISTER_URL:" + "https://link.vendor.example/api//register/doRegister");
        Request request = getPostRequest("https://link.vendor.example/api//login/doLogin", getJsonBody(new LoginBean(phoneNumber, email, password, code)));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Posts a JSON null body with the bearer token. The blocking, closing and null-return rules
     * are the same as for the synchronous login.
     */
    public Response getUserInfo(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//getUserInfo", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Response orderList(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//order/list", getJsonBody(null));

        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * map is serialized as a JSON object of its entries, for example {"id":5} for a map with one
     * entry.
     */
    @Deprecated
    public Response orderInfo(String accessToken, Map<String, Integer> map) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//order/orderInfo", getJsonBody(map));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * request must be non-null, because its toString is logged before the body is built.
     */
    public Response orderPay(String accessToken, OrdPayRequest request) {
        logI("orderPay:" + request.toString());
        Request r = getAuthPostRequest(accessToken, "https://link.vendor.example/api//order/pay", getJsonBody(request));
        try {
            return mOkHttpClient.newCall(r).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These device and group list calls each post a JSON null body with the bearer token and
     * differ only in endpoint.
     */
    @Deprecated
    public Response getPayDeviceList(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//device/list", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response getHomeDeviceList(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//device/getList", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response getDeviceSelectCustomizeList(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//deviceGroup/selectCustomizeList", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response getDeviceGroupSelectAll(String accessToken) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//deviceGroup/selectAll", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public void doRegister(String username, String password, String verCode, String contacts, Callback callback) {
        logI("doRegister" + "--username:" + username + "--verCode:" + verCode
                + "--APICons.DO_REGISTER_URL:" + "https://link.vendor.example/api//register/doRegister");

        Request request = getPostRequest("https://link.vendor.example/api//register/doRegister", getJsonBody(new DoRegisterBean(username, password, verCode, contacts)));
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * groupName is wrapped in a DeviceGroup bean, so the body is a JSON object rather than a bare
     * string.
     */
    public Response addDeviceGroup(String accessToken, String groupName) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//deviceGroup/add", getJsonBody(new DeviceGroup(groupName)));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unauthenticated list request; no token is attached.
     */
    @Deprecated
    public Response getChinaActListList() {
        Request request = getPostRequest("https://link.vendor.example/api//chinaActivity/list", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Exchanges an authorization code for tokens with a GET whose query string carries the client
     * parameters, with code appended as given. The reply is returned raw, so parsing it and
     * storing the tokens is left to the caller.
     */
    @Deprecated
    public Response getAccessToken(String code) {
        String request = "https://oauth.vendor.example/oauth/token?" +
                "client_id=YOUR_CLIENT_ID" +
                "&grant_type=authorization_code" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&redirect_uri=none" +
                "&code=" + code;

        Request request1 = new Request.Builder()
                .url(request)
                .method(GET, null)
                .build();

        try {
            return mOkHttpClient.newCall(request1).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response getChinaPlanListList() {
        Request request = getPostRequest("https://link.vendor.example/api//chinaPlan/list", getJsonBody(null));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * All five profile fields travel in one UpdateUserBean; by default Gson leaves out fields that
     * are null.
     */
    @Deprecated
    public Response updateData(String accessToken, String nickname, String wechatNum, String contacts, String headImg, String region) {
        Request request = getAuthPostRequest(accessToken, "https://link.vendor.example/api//user/updateData",
                getJsonBody(new UpdateUserBean(nickname, wechatNum, contacts, headImg, region)));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response bindDevice(String accessToken, BindDevice bindDevice) {
        // The endpoint base comes from NetworkModeConstant.API_URL rather than the fixed base used
        // elsewhere, so it follows whatever that constant holds.
        Request request = getAuthPostRequest(accessToken, NetworkModeConstant.API_URL + "device/bind", getJsonBody(bindDevice));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Deprecated
    public Response unbindDevice(String accessToken, String deviceId) {
        // deviceId is wrapped in an UnBindDevice bean, so the body is a JSON object rather than a
        // bare string.
        Request request = getAuthPostRequest(accessToken, NetworkModeConstant.API_URL + "device/unbindDevice", getJsonBody(new UnBindDevice(deviceId)));
        try {
            return mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
