/*
 * Wraps the app's account and device-binding HTTP calls and turns JSON response strings into
 * callback results. The first getInstance call builds the singleton, whose constructor installs a
 * shared OkHttpUtils client with 60-second timeouts. The bind and unbind methods read the access
 * token from SPManager and send through OKHttpManager, while the three public response handlers
 * parse a body and report success through onNext and anything else through onError.
 * handleLoginResponse writes the returned token into SPManager, where later requests read it.
 * logout goes back to the start screen once the platform logout reports success.
 */
package com.bravetra.qiot.camera.manager;

import com.bravetra.qiot.camera.utils.network.NetworkModeConstant;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.threadpool.ThreadPool;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bravetra.qiot.camera.bean.BindDevice;
import com.bravetra.qiot.camera.bean.BindDeviceNotGroup;
import com.bravetra.qiot.camera.bean.LoginResponse;
import com.bravetra.qiot.camera.bean.ResponseBean;
import com.bravetra.qiot.camera.bean.UnBindDevice;
import com.bravetra.qiot.camera.business.device.QDeviceAddBusiness;
import com.bravetra.qiot.camera.listener.HandlerCallBack;
import com.bravetra.qiot.camera.listener.HandlerObjCallBack;
import com.bravetra.qiot.camera.okhttp.OkHttpUtils;
import com.bravetra.qiot.camera.okhttp.callback.StringCallback;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class UserInfoManager {

    public static final String TAG = "UserInfoManager";

    /**
     * 修改帐号
     */
    public static final String MODIFY_ACCOUNT = "/iotx/account/modifyAccount";
    /**
     * 接口版本号
     */
    public static final String MODIFY_ACCOUNT_VERSION = "1.0.5";

    /**
     * Volatile so that the double-checked locking in getInstance makes a fully constructed
     * instance visible to other threads; the constructor is still public, so other instances can
     * exist.
     */
    public static volatile UserInfoManager instance;

    /**
     * Each construction replaces the OkHttpUtils client with one that uses 60-second connect, read
     * and write timeouts, so creating a second instance resets the client again.
     */
    public UserInfoManager() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * The outer null test avoids taking the lock once the instance exists; the inner test stops
     * two threads that both saw null from each building an instance.
     */
    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes the exception's toString text to onError; with a null callback nothing happens.
     */
    public void handleError(Exception e, HandlerCallBack handlerCallBack) {
        if (handlerCallBack != null) {
            handlerCallBack.onError(e.toString());
        }
    }

    /**
     * Calls checkResponseStatus before parsing. The callback runs only when it is non-null.
     * Malformed JSON is reported through handleError. An empty body gives a null bean, so nothing is called. Status 200
     * passes data; anything else passes msg.
     */
    public void handleResponse(String response, HandlerCallBack HandlerCallBack) {
        OKHttpManager.getInstance().checkResponseStatus(response);
        Gson gson = new Gson();
        ResponseBean responseBean;
        try {
            responseBean = gson.fromJson(response, ResponseBean.class);
        } catch (JsonSyntaxException e) {
            handleError(e, HandlerCallBack);
            return;
        }
        if (HandlerCallBack != null && responseBean != null) {
            if (responseBean.status == 200) {
                HandlerCallBack.onNext(responseBean.data);
            } else {
                HandlerCallBack.onError(responseBean.msg);
            }
        }
    }

    /**
     * The callback is not null-checked here, so callers must pass one. A body of exactly "404 Not
     * Found" is reported as that text before any parsing. A null or empty body makes Gson return
     * null, so neither callback method runs. Success needs both non-null data and status 200;
     * otherwise msg goes to onError.
     */
    public void handleLoginResponse(String response, HandlerCallBack HandlerCallBack) {
        try {
            // 检查 404
            if (!TextUtils.isEmpty(response) && response.equals(NOT_FOUND_404_RESPONSE)) {
                logI("check404--NOT_FOUND_404");
                HandlerCallBack.onError(NOT_FOUND_404_RESPONSE);
                return;
            }
            Gson gson = new Gson();
            LoginResponse loginResponse = gson.fromJson(response, LoginResponse.class);
            if (response != null && loginResponse != null) {
                //data为null,接口返回结果中没有data,msg返回的是一个表达式，需要进行判断操作
                if (loginResponse.data != null && loginResponse.status == 200) {
                    // The token is saved before onNext so that code reacting to the login already
                    // finds it in SPManager; onNext then receives data.code, not the whole data
                    // object.
                    SPManager.setAccessToken(loginResponse.data.token);
                    HandlerCallBack.onNext(loginResponse.data.code);
                } else {
                    HandlerCallBack.onError(loginResponse.msg);
                }
            }
        } catch (JsonSyntaxException e) {
            LoggerUtil.exception(e.toString());
            HandlerCallBack.onError(e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Compared with equals by both 404 checks, so only this exact text is caught; any other
     * plain-text error body goes on to Gson parsing.
     */
    private static final String NOT_FOUND_404_RESPONSE ="404 Not Found";
    /**
     * 公共处理
     *
     * @param response
     * @param handlerCallBack
     */
    public void handleNormalResponse(String response, HandlerCallBack handlerCallBack) {
        try {
            // 检查 404
            if (!TextUtils.isEmpty(response) && response.equals(NOT_FOUND_404_RESPONSE)) {
                logI("check404--NOT_FOUND_404");
                handlerCallBack.onError(NOT_FOUND_404_RESPONSE);
                return;
            }
            Gson gson = new Gson();
            ResponseBean responseBean = gson.fromJson(response, ResponseBean.class);
            if (response != null && responseBean != null) {
                //data为null,接口返回结果中没有data,msg返回的是一个表达式，需要进行判断操作
                if (responseBean.data != null && responseBean.status == 200) {
                    handlerCallBack.onNext(responseBean.data);
                } else if (responseBean.data != null && responseBean.status != 200){
                    handlerCallBack.onError(responseBean.msg);
                }else if (responseBean.data == null) {
                    handlerCallBack.onError(responseBean.msg);
                }
            }
        } catch (JsonSyntaxException e) {
            LoggerUtil.exception(e.toString());
            handlerCallBack.onError(e.toString());
            e.printStackTrace();
        }
    }

    public void logI(String msg){
        LogUtil.i(TAG, msg);
    }

    /**
     * 绑定设备
     * @param bindDevice
     */
    @Deprecated
    public void bindDevice(final BindDevice bindDevice) {
        // OKHttpManager.bindDevice returns a Response directly, so the request runs on a pool
        // thread instead of the caller's. The result is only logged and checked; no caller is
        // notified.
        ThreadPool.DefaultThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                String accessToken = SPManager.getAccessToken();
                Response response = OKHttpManager.getInstance().bindDevice(accessToken, bindDevice);
                try {
                    // string() reads the whole body at once; an IOException is only printed, so a
                    // failed read leaves no trace beyond the stack trace.
                    String bindDeviceResponse = response.body().string();
                    OKHttpManager.getInstance().checkResponseStatus(bindDeviceResponse);
                    LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceResponse:" + bindDeviceResponse);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 1、绑定设备(分组)
     * 2、app 调用：绑定设备接口
     * @param bindDevice
     */
    @Deprecated
    public void bindDeviceEvent(final BindDevice bindDevice) {
        LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceEvent--bindDevice:" + bindDevice.toString());
        String accessToken = SPManager.getAccessToken();
        // The outcome is only logged, in both callback methods; callers get no result and must not
        // depend on the bind having finished when this returns.
        OKHttpManager.getInstance().postAuthString(accessToken, NetworkModeConstant.API_URL + "device/bind", bindDevice, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceEvent--onError:" + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                OKHttpManager.getInstance().checkResponseStatus(response);
                LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceEvent--onResponse:" + response);
            }
        });
    }

    /**
     * 1、绑定设备(非分组)
     * 2、app 调用：绑定设备接口
     * @param bindDevice
     */
    @Deprecated
    public void bindDeviceNotGroupEvent(final BindDeviceNotGroup bindDevice) {
        LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceEvent--bindDevice:" + bindDevice.toString());
        String accessToken = SPManager.getAccessToken();
        // Posts to the same endpoint as bindDeviceEvent with a different body type; errors are
        // dropped without logging.
        OKHttpManager.getInstance().postAuthString(accessToken, NetworkModeConstant.API_URL + "device/bind", bindDevice, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                OKHttpManager.getInstance().checkResponseStatus(response);
                LogUtil.i(QDeviceAddBusiness.TAG, "bindDeviceEvent--onResponse:" + response);
            }
        });
    }

    /**
     * 1、删除设备(分组)
     * 2、app 调用：删除设备(分组)接口
     * @param deviceId
     */
    @Deprecated
    public void unBindDeviceEvent(final String deviceId, final HandlerObjCallBack callBack) {
        String accessToken = SPManager.getAccessToken();
        UnBindDevice unBindDevice = new UnBindDevice(deviceId);
        // The callback is optional here: every branch null-checks it before use.
        OKHttpManager.getInstance().postAuthString(accessToken, NetworkModeConstant.API_URL + "device/unbindDevice", unBindDevice, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.i(QDeviceAddBusiness.TAG, "unBindDeviceEvent--onError:" + e.toString());
                if (callBack != null) {
                    callBack.onError(e.toString());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(QDeviceAddBusiness.TAG, "unBindDeviceEvent--onResponse:" + response);
                Gson gson = null;
                if (response != null) {
                    try {
                        gson = new Gson();
                        ResponseBean responseBean = gson.fromJson(response, ResponseBean.class);
                        LogUtil.i(QDeviceAddBusiness.TAG, "unBindDeviceEvent--responseBean:" + responseBean);
                        // The null check comes after parsing so the parsed bean is still logged
                        // when no callback was given.
                        if (callBack == null) {
                            return;
                        }
                        if (responseBean != null && responseBean.status == 200) {
                            // The callback gets the raw response string. Any status other than 200
                            // yields a fixed error text. A JSON error calls onError; a null
                            // response calls neither method.
                            callBack.onNext(response);
                        } else  {
                            callBack.onError("unBindDeviceEvent--onError");
                        }
                    } catch (JsonSyntaxException e) {
                        LogUtil.i(QDeviceAddBusiness.TAG, "unBindDeviceEvent--IOException:" + e.toString());
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onError(e.toString());
                        }
                    }
                }
            }
        });
    }


    /**
     * 1、删除设备(分组或非分组)
     * 2、app 调用：删除设备(分组)接口
     */
    @Deprecated
    public void unBindDevice(final String deviceId, final HandlerObjCallBack back){
        // The request runs on a pool thread, and every outcome is posted back to the main thread
        // before back is called. back is not null-checked, so callers must pass one. A failed read
        // or malformed JSON yields onError with the exception text; a non-200 status yields a
        // fixed error text.
        ThreadPool.DefaultThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                String accessToken = SPManager.getAccessToken();
                Response unbindDeviceResponse = OKHttpManager.getInstance().unbindDevice(accessToken, deviceId);
                try {
                    String body = unbindDeviceResponse.body().string();
                    OKHttpManager.getInstance().checkResponseStatus(body);
                    LogUtil.i(QDeviceAddBusiness.TAG, "unBindDevice:" + body);
                    if (body != null) {
                        Gson gson = new Gson();
                        final ResponseBean responseBean = gson.fromJson(body, ResponseBean.class);
                        LogUtil.i(QDeviceAddBusiness.TAG, "unBindDevice--responseBean:" + responseBean);
                        // 回到主线程回调结果
                        ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                if (responseBean != null && responseBean.status == 200) {
                                    back.onNext(body);
                                } else {
                                    back.onError("unBindDevice--onError");
                                }
                            }
                        });
                    }
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // The message is taken on the worker thread so that only the string, not the
                    // exception, crosses to the main thread.
                    final String error = e.toString();
                    ThreadPool.MainThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            back.onError(error);
                        }
                    });
                }
            }
        });
    }

    /**
     * On success the start screen is launched with CLEAR_TOP and SINGLE_TOP, so an existing
     * StartActivity in the task is reused and the activities above it are cleared. The current
     * activity is then finished with the transition animation turned off by the 0,0 arguments. A
     * failed logout does nothing, leaving the user on the current screen.
     */
    public void logout(final Activity activity){
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(activity.getApplicationContext(), StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(0,0);
            }

            @Override
            public void onLogoutFailed(int i, String s) {

            }
        });
    }

}
