/*
 * Wraps the cloud IoT platform's HTTP APIs for device binding, sharing, OTA upgrades, alarm
 * events, cloud video, notification switches and account profile edits behind one shared object.
 * Most methods build an IoTRequest with iotAuth over HTTPS, a fixed path and API version, and
 * parameters given either one by one with addParam or as a map through setParams. Each sending
 * method gets a new client from IoTAPIClientFactory and hands it the request plus an IoTCallback,
 * so it returns at once and results arrive later through the callback. Some overloads supply their
 * own callback that only logs, and the no-argument getShareNoticeList feeds the pending record ids
 * it finds into confirmShare. Profile edits go through OpenAccountUIService instead, while
 * getIdentity and getUserNick read local credential and login state without a network call.
 */
package com.bravetra.qiot.camera.manager;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bravetra.qiot.camera.bean.ShareNoticeListBean;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.LoggerUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * API操作管理类
 */
public class APIManager {

    /**
     * Log tag used by the logging-only callbacks in getProperties and setDeviceNickName; other log
     * lines in this class pass "UserInfoManager" or "EqSettingHelp" as their tag instead.
     */
    public static final String TAG = "APIManager";
    /**
     * Path and API version for account modification; unlike every other endpoint in this class,
     * these are kept as public constants rather than written inline in a request builder.
     */
    public static final String MODIFY_ACCOUNT = "/iotx/account/modifyAccount";
    public static final String MODIFY_ACCOUNT_VERSION = "1.0.5";

    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an object whose construction is not yet visible.
     */
    public static volatile APIManager instance;

    /**
     * The outer null check skips the lock once the instance exists; the inner check under the
     * class lock stops two threads that both saw null from each creating their own instance.
     */
    public static APIManager getInstance() {
        if (instance == null) {
            synchronized (APIManager.class) {
                if (instance == null) {
                    instance = new APIManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过配网token绑定设备
     *
     * @param productKey
     * @param deviceName
     * @param token
     * @param callback
     */
    public void bind(String productKey, String deviceName, String token, IoTCallback callback) {
        // The three values are sent as separate request parameters; success or a server error is
        // only reported through the callback, since this method returns right after sending.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("awss/token/user/bind")
                .setApiVersion("1.0.8")
                .addParam("productKey", productKey)
                .addParam("deviceName", deviceName)
                .addParam("token", token)
                .build();
        // A new factory and client are created for this single request, a pattern every sending
        // method in this class repeats.
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 确认分享
     *
     * @param recordIdList
     * @param agree
     * @param batchId
     * @param callback
     */
    public void confirmShare(List<String> recordIdList, int agree, String batchId, IoTCallback callback) {
        // The record ids go out as a list parameter, so several share invitations can be answered
        // in one request; batchId may be null, as it is when getShareNoticeList calls through the
        // three-argument overload.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/confirmShare")
                .setApiVersion("1.0.7")
                .addParam("recordIdList", recordIdList)
                .addParam("agree", agree)
                .addParam("batchId", batchId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 确认分享，结果只写日志
     *
     * @param recordIdList
     * @param agree
     * @param batchId
     */
    public void confirmShare(List recordIdList, int agree, String batchId) {
        // Convenience overload that delegates to the four-argument version with a callback that
        // only logs, so callers learn nothing about the result.
        confirmShare(recordIdList, agree, batchId, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // String.valueOf turns a null data payload into the text "null" instead of
                // throwing, so the log line below works for empty responses too.
                String iotResponse = String.valueOf(response.getData());
                LogUtil.e("UserInfoManager", "confirmShare--IoTResponse--code:" + response.getCode() +
                        "--message:" + response.getMessage() +
                        "--data:" + iotResponse);
            }

            // Failures are swallowed here: no log and nothing passed back.
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }
        });
    }

    /**
     * ota确认更新
     *
     * @param iotList
     * @param callback
     */
    public void confirmUpdateDevice(List<Map<String, String>> iotList, IoTCallback callback) {
        // The device list is wrapped under a single "devices" key; for example a list holding two
        // maps is sent as one devices array with two entries.
        Map<String, Object> params = new HashMap<>();
        params.put("devices", iotList);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/ota/confirm")
                .setApiVersion("1.0.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取产品详情api
     */
    public void getAllProductInfo(String productId, IoTCallback callback) {

        // The product key is sent under the parameter name "productkey" with a lowercase k, so
        // this exact spelling is what the server receives.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/allProductInfo/getByProductKey")
                .setApiVersion("1.1.4")
                .addParam("productkey", productId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取登陆用户的唯一识别ID
     *
     * @return
     */
    public String getIdentity() {
        // Returns null when the credential manager cannot be obtained for the application;
        // otherwise the identity comes straight from the credential manager.
        IoTCredentialManageImpl instance = IoTCredentialManageImpl.getInstance(AApplication.getInstance());
        if (instance == null) {
            return null;
        }
        return instance.getIoTIdentity();
    }

    /**
     * 获取设备当前的属性状态
     *
     * @param iotId
     */
    public void getProperties(String iotId) {
        // This overload sends the query but keeps no result: its callback only logs which branch
        // ran, so callers that need the property values must use the overload taking a callback.
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/properties/get")
                .setApiVersion("1.0.4")
                .addParam("iotId", iotId)
                .build();
        // Both branches discard the request, response and exception, writing just a fixed word to
        // the log.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.i(TAG, "onFailure");

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.i(TAG, "onResponse");

            }
        });

    }

    /**
     * Same request as the single-argument overload, but the response is handed to the caller's
     * callback.
     */
    public void getProperties(String iotId, IoTCallback callback) {
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/thing/properties/get")
                .setApiVersion("1.0.4")
                .addParam("iotId", iotId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取分享通知列表
     */
    public void getShareNoticeList(int start, int end, IoTCallback callback) {
        // Despite the names, start is sent as pageNo and end as pageSize; for example (1, 100)
        // asks for the first page holding up to 100 notices, not items 1 to 100.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/getShareNoticeList")
                .setApiVersion("1.0.7")
                .addParam("pageNo", start)
                .addParam("pageSize", end)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取分享通知列表，并同意其中所有待处理（status == -1）的分享
     */
    public void getShareNoticeList() {
        // Only the first page of up to 100 notices is examined, and on failure nothing happens.
        getShareNoticeList(1, 100, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Returning on null data prevents the toString call below from throwing a
                // NullPointerException inside the callback.
                if (response.getData() == null) {
                    return;
                }
                String iotResponse = response.getData().toString();
                LogUtil.i("UserInfoManager", "getShareNoticeList--IoTResponse:" + iotResponse);
                try {
                    // Gson parses the logged string into the bean; malformed JSON raises
                    // JsonSyntaxException, which the catch below logs so that no confirmation is
                    // sent.
                    ShareNoticeListBean shareNoticeListBean = new Gson().fromJson(iotResponse, ShareNoticeListBean.class);
                    if (shareNoticeListBean != null) {
                        LogUtil.i("UserInfoManager", "getShareNoticeList--total:" + shareNoticeListBean.total +
                                "--pageNo：" + shareNoticeListBean.pageNo +
                                "--pageSize：" + shareNoticeListBean.pageSize);
                        LogUtil.i("UserInfoManager", "getShareNoticeList--shareNoticeListBean:" + shareNoticeListBean.toString());
                        List<ShareNoticeListBean.DataEntity> data = shareNoticeListBean.data;
                        if (data != null) {
                            int size = data.size();
                            List<String> recordIdList = new ArrayList<>();
                            // Collects pending record ids without duplicates; for example entries
                            // a(-1), b(0), a(-1) produce the list [a], since b is not pending and
                            // the second a is already present.
                            for (int i = 0; i < size; i++) {
                                ShareNoticeListBean.DataEntity dataEntity = data.get(i);
                                if (dataEntity.status == -1) {
                                    String recordId = dataEntity.recordId;
                                    LogUtil.i("UserInfoManager", "getShareNoticeList--recordId:" + recordId);
                                    if (!recordIdList.contains(recordId)) {
                                        recordIdList.add(recordId);
                                    }
                                }
                            }
                            // Passes 1 as agree with no batchId through the logging-only overload,
                            // so the outcome of the confirmation shows up only in the log.
                            APIManager.this.confirmShare(recordIdList, 1, null);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Only JSON syntax errors are caught here; any other runtime exception thrown
                    // while handling the response is not handled in this method.
                    LoggerUtil.e("UserInfoManager", e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }
        });
    }

    /**
     * 分享的设备列表（分享人）
     */
    public void getSharedDeviceList(int start, int end, IoTCallback callback) {
        // As in getShareNoticeList, start and end are sent as pageNo and pageSize.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/user/device/shared/query")
                .setApiVersion("1.0.1")
                .addParam("pageNo", start)
                .addParam("pageSize", end)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * ota查询更新进度
     *
     * @param iotId
     * @param moduleName
     * @param currentVersion
     * @param firmwareVersion
     * @param callback
     */
    public void getUpdateProgress(String iotId, String moduleName, String currentVersion, String firmwareVersion, IoTCallback callback) {
        // All four values go into one parameter map, so the server receives the device, module and
        // both version strings together to identify which upgrade's progress is asked for.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("moduleName", moduleName);
        params.put("currentVersion", currentVersion);
        params.put("firmwareVersion", firmwareVersion);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/ota/progress/get")
                .setApiVersion("1.0.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    public String getUserNick() {
        // Three outcomes: null when nobody is logged in, an empty string when logged in but no
        // user info is available, and otherwise a display name from the fallback chain below.
        if (LoginBusiness.isLogin()) {
            UserInfo userInfo = LoginBusiness.getUserInfo();
            if (userInfo != null) {
                LogUtil.i("UserInfoManager", "UserInfo--userId:" + userInfo.userId +
                        "--UserInfo--openId:" + userInfo.openId +
                        "--userNick:" + userInfo.userNick +
                        "--userAvatarUrl:" + userInfo.userAvatarUrl +
                        "--mobileLocationCode:" + userInfo.mobileLocationCode +
                        "--userPhone:" + userInfo.userPhone +
                        "--userEmail:" + userInfo.userEmail +
                        "--country:" + userInfo.country +
                        "--toString:" + userInfo.toString()
                );
                // A nickname that is the literal text "null" in any letter case counts as missing;
                // for example userNick "Null", an empty userPhone and a non-empty userEmail make
                // the method return the email.
                if (!TextUtils.isEmpty(userInfo.userNick) && !"null".equalsIgnoreCase(userInfo.userNick)) {
                    return userInfo.userNick;  //昵称
                } else if (!TextUtils.isEmpty(userInfo.userPhone)) {
                    return userInfo.userPhone;  //手机号
                } else if (!TextUtils.isEmpty(userInfo.userEmail)) {
                    return userInfo.userEmail;  //邮箱
                } else if (!TextUtils.isEmpty(userInfo.openId)) {
                    return userInfo.openId;
                }
                // Reached only when nickname, phone, email and openId are all empty, so callers
                // get a fixed Chinese placeholder meaning the user name could not be obtained, not
                // an empty value.
                return "未获取到用户名";
            }
            return "";
        }
        return null;
    }

    /**
     * 根据告警id获取视频
     *
     * @param iotId                   设备的唯一标识
     * @param eventId                 告警id
     * @param needProlongOriginRecord
     * @param callback
     */
    public void getVideoByEventId(String iotId, String eventId, boolean needProlongOriginRecord, IoTCallback callback) {
        // The boolean is put into the map unchanged, so the server receives it as a boolean
        // parameter rather than text.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("eventId", eventId);
        params.put("needProlongOriginRecord", needProlongOriginRecord);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/vod/getbyeventid")
                .setApiVersion("2.1.1")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取视频播放连接
     *
     * @param iotId
     * @param fileName
     * @param callback
     */
    public void getVideoUrl(String iotId, String fileName, IoTCallback callback) {
        // The device id and the recording's file name together identify the cloud file; the
        // playback link is read by the caller from the response.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("fileName", fileName);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/vod/cloudfile/get")
                .setApiVersion("2.1.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取 当前账号绑定列表
     *
     * @param callback
     */
    public void listBindingByAccount(IoTCallback callback) {
        // The request carries no business parameters: an empty map is set, so only the
        // authentication context distinguishes one account's list from another.
        HashMap<String, Object> params = new HashMap<>();

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setAuthType("iotAuth")
                .setPath("/uc/listBindingByAccount")
                .setApiVersion("1.0.8")
                .setParams(params)
                .build();

        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        //向客户服务端发送请求。
        factory.getClient().send(request, callback);
    }

    /**
     * 获取 设备绑定的账号列表
     *
     * @param callback
     */
    public void listBindingByDev(String iotId, IoTCallback callback) {
        // Paging is fixed to the first page of up to 100 bound accounts, with owned sent as 0.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        params.put("owned", 0);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/listBindingByDev")
                .setApiVersion("1.0.6")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 取消分享
     *
     * @param targetIdentityId
     * @param iotId
     * @param callback
     */
    public void onCancelShare(String targetIdentityId, String iotId, IoTCallback callback) {
        // The endpoint takes a list of devices, so the single iotId is wrapped in a one-element
        // list alongside the target identity to remove.
        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        params.put("iotIdList", iotIdList);
        params.put("targetIdentityId", targetIdentityId);

        // The builder is configured by separate setter calls here instead of a chain; build() is
        // only called when the request is handed to send.
        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setPath("/uc/unbindByManager");
        requestBuilder.setApiVersion("1.0.6");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        factory.getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 根据分享记录id取消分享
     *
     * @param recordId
     * @param callback
     */
    public void onCancelShare(String recordId, IoTCallback callback) {
        // The single record id is wrapped in a one-element list because the endpoint expects
        // recordIdList.
        Map<String, Object> params = new HashMap<>();
        List<String> recordIdList = new ArrayList<>();
        recordIdList.add(recordId);
        params.put("recordIdList", recordIdList);

        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setPath("/uc/cancelShare");
        requestBuilder.setApiVersion("1.0.7");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        factory.getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 根据eventId删除告警事件
     *
     * @param iotId
     * @param eventIds
     * @param callback
     */
    public void onDeleteEvent(String iotId, List<String> eventIds, IoTCallback callback) {
        // Event ids are passed as the caller's list, allowing several alarm events of one device
        // to be deleted in one request.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("eventIds", eventIds);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/delete/byeventids")
                .setApiVersion("1.0.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 视频删除
     *
     * @param iotID
     * @param videoFileNames
     * @param callback
     */
    public void onDeleteVideo(String iotID, List<String> videoFileNames, IoTCallback callback) {
        // The device id is sent under the key iotId and the file names under fileNameList,
        // whatever the parameter names say.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotID);
        params.put("fileNameList", videoFileNames);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/record/batchdelete")
                .setApiVersion("2.0.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 生成分享二维码
     *
     * @param iotId
     * @param callback
     */
    public void onGenerateShareQrCode(String iotId, IoTCallback callback) {
        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        // The scene list stays empty, so the generated code shares just this one device and no
        // scenes; it is sent under the key sceneIdList.
        List<String> sceneCodeList = new ArrayList<>();
        params.put("iotIdList", iotIdList);
        params.put("sceneIdList", sceneCodeList);
        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setPath("/uc/generateShareQrCode");
        requestBuilder.setApiVersion("1.0.6");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        factory.getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 获取全局消息通知开关
     *
     * @param iotId
     * @param callback
     */
    public void onNoticeGet(String iotId, IoTCallback callback) {
        // Only the device id is sent; the current global notice switch state is read from the
        // response by the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("message/center/device/global/notice/get")
                .setApiVersion("1.0.7")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 全局消息通知开关设置
     *
     * @param iotId      设备iotId
     * @param noticeMode 模式
     * @param callback
     */
    public void onNoticeSet(String iotId, String noticeMode, IoTCallback callback) {
        // noticeMode is passed through as given; no check is made here on which modes the server
        // accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("noticeMode", noticeMode);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/message/center/device/global/notice/set")
                .setApiVersion("1.0.7")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 分享，账号含@按邮箱处理，否则按手机号处理
     *
     * @param iotId
     * @param account
     * @param callback
     */
    public void onShare(String iotId, String account, IoTCallback callback) {
        // The account type is chosen by a single check: any account containing "@" is treated as
        // EMAIL, anything else as MOBILE; a null account throws a NullPointerException here.
        String accountAttrType = null;
        if (account.contains("@")) {
            accountAttrType = "EMAIL";
        } else {
            accountAttrType = "MOBILE";
        }
        Map<String, Object> params = new HashMap<>();
        // Both cases put the same two entries, and since accountAttrType can only be one of these
        // two values, one branch always runs.
        switch (accountAttrType) {
            case "MOBILE":
                params.put("accountAttr", account);
                params.put("accountAttrType", accountAttrType);
                break;
            case "EMAIL":
                params.put("accountAttr", account);
                params.put("accountAttrType", accountAttrType);
                break;
        }
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        params.put("iotIdList", iotIdList);
        // The location code "86" is sent with every request from this method, including email
        // shares.
        params.put("mobileLocationCode", "86");
        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setApiVersion("1.0.8");
        requestBuilder.setPath("/uc/shareDevicesAndScenes");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        factory.getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 根据身份id分享
     *
     * @param iotId
     * @param targetIdentityId
     * @param callback
     */
    public void onShareWithIdentityId(String iotId, String targetIdentityId, IoTCallback callback) {
        LogUtil.e("recordId-----" + iotId);
        Map<String, Object> params = new HashMap<>();
        List<String> iotIdList = new ArrayList<>();
        iotIdList.add(iotId);
        // Shares to a known identity instead of an account attribute, using the same endpoint and
        // API version as onShare.
        params.put("targetIdentityId", targetIdentityId);
        params.put("iotIdList", iotIdList);

        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setApiVersion("1.0.8");
        requestBuilder.setPath("/uc/shareDevicesAndScenes");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        IoTAPIClientFactory factory = new IoTAPIClientFactory();
        factory.getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 获取某设备一定时间范围内的告警列表
     *
     * @param iotId
     * @param micTime
     * @param eventType
     * @param pageStart
     * @param pageSize
     * @param callback
     */
    public void queryEventList(String iotId, String micTime, int eventType, int pageStart, int pageSize, IoTCallback callback) {
        // TimeUtil converts micTime into a pair of longs; index 0 becomes beginTime and index 1
        // endTime, so the returned array must hold at least two values.
        long[] midnightManyLong = TimeUtil.getStartAndEnd(micTime);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("beginTime", midnightManyLong[0]);
        params.put("endTime", midnightManyLong[1]);
        params.put("eventType", eventType);
        // pictureType is fixed at 0 for every query made by this method.
        params.put("pictureType", 0);
        params.put("pageStart", pageStart);
        params.put("pageSize", pageSize);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.1.2")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 获取多个设备一定时间范围内的告警列表
     *
     * @param iotIds
     * @param micTime
     * @param eventType
     * @param pageStart
     * @param callback
     */
    public void queryEventListByList(List<String> iotIds, String micTime, int eventType, int pageStart, IoTCallback callback) {
        // Multi-device variant: ids go under iotIds, the API version is 2.1.3 instead of 2.1.2,
        // and the page size is fixed at 10 instead of taken from the caller.
        long[] midnightManyLong = TimeUtil.getStartAndEnd(micTime);
        Map<String, Object> params = new HashMap<>();
        params.put("iotIds", iotIds);
        params.put("beginTime", midnightManyLong[0]);
        params.put("endTime", midnightManyLong[1]);
        params.put("eventType", eventType);
        params.put("pictureType", 0);
        params.put("pageStart", pageStart);
        params.put("pageSize", 10);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.1.3")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 对象存储查询更新的固件文件信息
     *
     * @param iotId
     * @param callback
     */
    public void queryFirmwareMessage(String iotId, IoTCallback callback) {
        // Looks up the firmware file information for one device; the result is read by the caller
        // from the response.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);

        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/ota/firmware/file/get")
                .setApiVersion("1.0.0")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * ota查询可升级设备列表
     *
     * @param callback
     */
    public void queryUpdateDeviceList(IoTCallback callback) {

        // No parameters are set, so the server decides from the request's authentication which
        // devices to list as upgradeable.
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/ota/devices/list")
                .setApiVersion("1.0.0")
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 注销绑定关系
     *
     * @param iotId
     */
    public void requestUnbind(String iotId, IoTCallback callback) {
        // Sends only iotId, as a single parameter; the binding between the current account and
        // that device is what the endpoint removes.
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/unbindAccountAndDev")
                .setApiVersion("1.0.8")
                .addParam("iotId", iotId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 重置
     *
     * @param iotId
     * @param callback
     */
    public void reset(String iotId, IoTCallback callback) {
        // offlineReset is sent as true on every call, so callers cannot choose another value
        // through this method.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("offlineReset", true);
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/living/device/reset")
                .setApiVersion("1.0.1")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 扫描分享二维码绑定设备
     *
     * @param shareQrCode
     * @param callback
     */
    public void scanBindByShareQrCode(String shareQrCode, IoTCallback callback) {
        // The content read from the share QR code is passed unchanged as qrKey.
        Map<String, Object> params = new HashMap<>();
        params.put("qrKey", shareQrCode);
        IoTRequestBuilder requestBuilder = new IoTRequestBuilder();
        requestBuilder.setPath("/uc/scanBindByShareQrCode");
        requestBuilder.setApiVersion("1.0.8");
        requestBuilder.setScheme(Scheme.HTTPS);
        requestBuilder.setParams(params);
        requestBuilder.setAuthType("iotAuth");
        new IoTAPIClientFactory().getClient().send(requestBuilder.build(), callback);
    }

    /**
     * 设备自定义昵称
     *
     * @param iotId
     * @param nickName
     */
    public void setDeviceNickName(String iotId, String nickName) {
        // This overload keeps no result: like the single-argument getProperties, its callback only
        // logs which branch ran.
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/setDeviceNickName")
                .setApiVersion("1.0.6")
                .addParam("nickName", nickName)
                .addParam("iotId", iotId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.i(TAG, "onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogUtil.i(TAG, "onResponse");
            }
        });
    }

    /**
     * 设备自定义昵称
     *
     * @param iotId
     * @param nickName
     * @param callback
     */
    public void setDeviceNickName(String iotId, String nickName, IoTCallback callback) {
        // Same request as the two-argument overload, with the outcome passed to the caller's
        // callback.
        Log.d("EqSettingHelp", "_______________" + iotId);
        IoTRequest request = new IoTRequestBuilder()
                .setAuthType("iotAuth")
                .setScheme(Scheme.HTTPS)
                .setPath("/uc/setDeviceNickName")
                .setApiVersion("1.0.6")
                .addParam("nickName", nickName)
                .addParam("iotId", iotId)
                .build();
        new IoTAPIClientFactory().getClient().send(request, callback);
    }

    /**
     * 修改账号
     */
    public void modifyAccount(IoTCallback callback) {
    }

    /**
     * 更新昵称
     *
     * @param nickName
     * @return
     */
    public boolean updateNickName(String nickName) {
        // A LinkedHashMap keeps insertion order; here it holds only the displayName entry passed
        // to the profile update.
        Map<String, Object> otherProfile = new LinkedHashMap<String, Object>();
        otherProfile.put("displayName", nickName);
        // The service returned by getService is used without a null check before updateProfile is
        // called on it.
        OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
        openAccountUIService.updateProfile(QCYApplication.getContext(), otherProfile, new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LogUtil.e("updateProfile--onSuccess---" + new Gson().toJson(session));
            }

            @Override
            public void onFailure(int errorCode, String message) {
                LogUtil.e("updateProfile--onFailure");
            }
        });
        // The profile update runs asynchronously, so this false is returned before any outcome is
        // known; success or failure is only logged by the callback.
        return false;
    }

    /**
     * 编辑用户信息
     *
     * @param account
     * @return
     */
    public boolean updateUserInfo(String account) {
        // The same account string is put under both userPhone and userEmail, whatever its form;
        // for example "abc" is sent as both the phone and the email value.
        Map<String, Object> updateInfo = new LinkedHashMap<String, Object>();
        updateInfo.put("userPhone", account);
        updateInfo.put("userEmail", account);

        OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
        openAccountUIService.updateProfile(QCYApplication.getContext(), updateInfo, new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LogUtil.i("UserInfoManager", "updateProfile--onSuccess");
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtil.i("UserInfoManager", "updateProfile--onFailure");
            }
        });
        // As in updateNickName, false is returned immediately and the update's outcome only
        // reaches the log.
        return false;
    }

}
