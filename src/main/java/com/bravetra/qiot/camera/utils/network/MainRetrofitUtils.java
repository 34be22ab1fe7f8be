/*
 * Acts as the app's single HTTP client for its backend: getMainRetrofitUtils lazily creates one
 * shared instance, and init then configures the inherited builder (cookies, host name, bearer
 * token, language, model, version, crash callback) and creates the ApiService proxy against
 * NetworkModeConstant.API_URL. Each public request method wraps one ApiService call in an
 * inherited Builder typed by the callback's result, picks a cache mode, and hands it with the
 * callback to the inherited toObservable. Most bodies come from fastjson serializing a map or bean
 * into a UTF-8 JSON RequestBody via getRequestBody; a few calls pass plain arguments or multipart
 * parts instead. The shared service field is only set by init, so init has to run on the singleton
 * before any request method is called. Nearly every call uses NO_CACHE; BuyDeviceList,
 * GetUserInfo, findStorageManagement, getOfflinePrompt, getProductNetworkList and getVideoDetails
 * use CACHE_AND_REMOTE_DISTINCT with a cache time.
 */
package com.bravetra.qiot.camera.utils.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bravetra.qiot.camera.bean.AppVersionBean;
import com.bravetra.qiot.camera.bean.BindDevice;
import com.bravetra.qiot.camera.bean.BindDeviceGroup;
import com.bravetra.qiot.camera.bean.BindDeviceNotGroup;
import com.bravetra.qiot.camera.bean.BuyAndFree;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPlan;
import com.bravetra.qiot.camera.bean.CloudDeviceData;
import com.bravetra.qiot.camera.bean.CloudPayDevice;
import com.bravetra.qiot.camera.bean.CloudSaveInfoBean;
import com.bravetra.qiot.camera.bean.CloudServiceBean;
import com.bravetra.qiot.camera.bean.CloudStorageRights;
import com.bravetra.qiot.camera.bean.DeviceEventTypeBean;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.DeviceListGroupBean;
import com.bravetra.qiot.camera.bean.DevicePermissionBean;
import com.bravetra.qiot.camera.bean.DeviceShareListBean;
import com.bravetra.qiot.camera.bean.DoRegisterBean;
import com.bravetra.qiot.camera.bean.FacebookRequestBean;
import com.bravetra.qiot.camera.bean.ForgetPassBean;
import com.bravetra.qiot.camera.bean.FreeServiceDetailBean;
import com.bravetra.qiot.camera.bean.FreeServiceReceiveBean;
import com.bravetra.qiot.camera.bean.HomeBannerBean;
import com.bravetra.qiot.camera.bean.IdentityIdBean;
import com.bravetra.qiot.camera.bean.InvoiceListBean;
import com.bravetra.qiot.camera.bean.InvoiceTypeListBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.bean.MoveDeviceBean;
import com.bravetra.qiot.camera.bean.MyDeviceBean;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.bean.NoticeBean;
import com.bravetra.qiot.camera.bean.NoticeSwitchBean;
import com.bravetra.qiot.camera.bean.OfflinePrompt;
import com.bravetra.qiot.camera.bean.OrdPayRequest;
import com.bravetra.qiot.camera.bean.OrderInfoBean;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.PlanBean;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.bean.ProductTypeFromPK;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.bean.PurchaseBean;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;
import com.bravetra.qiot.camera.bean.SharedUserBean;
import com.bravetra.qiot.camera.bean.SpeedServer;
import com.bravetra.qiot.camera.bean.StorageVideoBean;
import com.bravetra.qiot.camera.bean.SystemIssueBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.bean.VideoDetailBean;
import com.bravetra.qiot.camera.bean.WeChatRequestBean;
import com.bravetra.qiot.camera.bean.updateSplitRecordBean;
import com.bravetra.qiot.camera.manager.CrashManager;
import com.bravetra.qiot.camera.manager.OKHttpManager;
import com.bravetra.qiot.camera.manager.SPManager;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.dortano.network.bean.ThirdLoginBean;
import com.dortano.network.cache.model.CacheMode;
import com.dortano.network.callback.AbstractSimpleCallBack;
import com.dortano.network.callback.CrashCallBack;
import com.dortano.network.retrofit.HttpRetrofitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds on HttpRetrofitUtils, which supplies the Builder type, toObservable, the parent init and
 * the fluent setters chained in init; every request method here is a thin wrapper around those
 * inherited pieces.
 */
public class MainRetrofitUtils extends HttpRetrofitUtils {

    /**
     * JSON key for the one-field bodies built by getIotCloudSave, unbindDevice and
     * updateDeviceInfo, so changing this string changes the key all three send.
     */
    public static final String IOT_ID = "iotId";
    /**
     * JSON key for getProductType's one-field body; getIotDeviceList does not use it and passes
     * its product key to the service as a plain argument.
     */
    public static final String PRODUCT_KEY = "productKey";

    /**
     * The lint suppression covers this static reference to the shared instance; volatile is what
     * lets the unlocked null test in getMainRetrofitUtils see a fully published instance written
     * by another thread.
     */
    @SuppressLint("StaticFieldLeak")
    public volatile static MainRetrofitUtils mainRetrofitUtils;
    /**
     * Retrofit service proxy, null until init runs; every request method dereferences it directly,
     * so calling any of them on a fresh instance before init fails at that dereference.
     */
    public ApiService service;
    /**
     * Passed to the builder chain in init. Each message is logged under the tag BindManager and
     * then wrapped in a new Throwable for CrashManager, so the reported stack is the one captured
     * inside this lambda, not where the failure began. Assigning a new lambda to this field after
     * init does not change the object already handed to setCrashCallBack.
     */
    public CrashCallBack crashCallBack = msg -> {
        LogUtil.e("BindManager", "msg:" + msg);
        CrashManager.getInstance().postCatchedException(new Throwable(msg));
    };

    /**
     * Lazily creates the one shared instance with double-checked locking: the first,
     * unsynchronised null test keeps later calls free of locking, and the second test inside the
     * lock stops two threads that both saw null from each constructing an instance. It only
     * constructs; the caller still has to run init once.
     */
    public static MainRetrofitUtils getMainRetrofitUtils() {

        if (mainRetrofitUtils == null) {
            synchronized (MainRetrofitUtils.class) {
                // Locks on the class object; by the time a waiting thread gets the lock, another
                // thread may already have assigned the field, which the inner check catches.
                if (mainRetrofitUtils == null) {
                    mainRetrofitUtils = new MainRetrofitUtils();
                }
            }
        }
        return mainRetrofitUtils;
    }

    /**
     * Wraps a JSON string as a request body with a UTF-8 JSON content type. TextUtils.isEmpty is
     * true for null and for a zero-length string, and then null is returned instead of a body; a
     * serialized empty map is "{}", which is not empty, so it still becomes a body.
     */
    public static RequestBody getRequestBody(String json) {
        if (TextUtils.isEmpty(json)) return null;
        // OkHttp encodes the text with the charset named in the media type, so the body bytes are
        // UTF-8 whatever the platform default is.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }


    @Override
    public void init(Context mContext, boolean isChange, int... environment) {
        // The parent setup runs first, receiving the context, the change flag and the environment
        // values unchanged, before the builder chain below is applied.
        super.init(mContext, isChange, environment);
        // Builds the service: cookies are both read and saved, host name handling is switched on,
        // and the token is "Bearer " followed by the access token SPManager holds at this moment;
        // language, model and version come from OKHttpManager's static fields. The token string is
        // fixed when init runs, so for a token stored later to appear here, init has to run again.
        service = setReadCookie(true)
                .setSaveCookie(true)
                .setHostname(true)
                .setToken("Bearer " + SPManager.getAccessToken())
                .setLang(OKHttpManager.LANG)
                .setModel(OKHttpManager.MODEL)
                .setVersion(OKHttpManager.VERSION)
                .setCrashCallBack(crashCallBack)
                .retrofit(NetworkModeConstant.API_URL).create(ApiService.class);
    }

    /**
     * 点击接单或者拒单
     *
     * @param request
     * @param simpleCallBack
     */
    public void AcceptOrReject(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // The pattern most methods below follow: fastjson turns the argument into a JSON string,
        // getRequestBody wraps it, the ApiService method creates the call, and a Builder typed
        // like the callback is passed to toObservable with null as its first argument. Every
        // request method in this class passes that null.
        toObservable(null, new Builder<Boolean>(service.AcceptOrReject(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }


    /**
     * 添加设备分组
     * Add the device group
     * @param request
     * @param simpleCallBack
     */
    public void AddDeviceGroup(Map<String,String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // A one-pair map such as key "k" with value "v" is sent as {"k":"v"}; the Boolean reply is
        // handed to the callback unchanged by this method.
        toObservable(null, new Builder<Boolean>(service.AddDeviceGroup(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 添加设备日志
     *
     * @param request
     * @param simpleCallBack
     */
    public void AddDeviceLog(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // Map values are strings, so a field holding "5" is written as the JSON string "5", not
        // the number 5; callers needing numbers on the wire would have to use an Object- or
        // Integer-valued map as other methods here do.
        toObservable(null, new Builder<Boolean>(service.AddDeviceLog(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 添加录像计划
     *
     * @param simpleCallBack
     */
    public void AddVideoPlan(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // Unlike the Boolean-typed group calls, the reply of this plan call is delivered to the
        // callback as a String.
        toObservable(null, new Builder<String>(service.AddVideoPlan(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY用户已有订阅设备列表Google PAY Users Already Subscribed to Devices List
     *
     * @param simpleCallBack
     */
    public void BuyDeviceList(AbstractSimpleCallBack<CloudPayDevice> simpleCallBack) {
        // One of the cache-configured calls: it is labelled with its own method name, calls
        // setRequestData, sets a cache time of 30 * 24 * 3600 = 2,592,000, which is thirty days
        // when counted in seconds, and uses CACHE_AND_REMOTE_DISTINCT. No request body is sent.
        toObservable(null, new Builder<CloudPayDevice>(service.BuyDeviceList())
                .setApiName("BuyDeviceList")
                .setRequestData()
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT), simpleCallBack);
    }

    /**
     * 中国-基础版API
     *
     * @param simpleCallBack
     */
    public void ChinaBasePlanList(AbstractSimpleCallBack<List<CloudChinaPlan>> simpleCallBack) {
        // No body is sent; the reply is read as a list of CloudChinaPlan, the same element type
        // InternationalBasePlanList delivers, so one adapter can show either list.
        toObservable(null, new Builder<List<CloudChinaPlan>>(service.ChinaBasePlanList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 中国-活动版API
     *
     * @param simpleCallBack
     */
    public void ChinaPlanList(AbstractSimpleCallBack<List<CloudChinaAct>> simpleCallBack) {
        // Pairs with InternationalPlanList: both deliver List<CloudChinaAct> and differ only in
        // which ApiService method is called.
        toObservable(null, new Builder<List<CloudChinaAct>>(service.ChinaPlanList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 国际版时区
     *
     * @param simpleCallBack
     */
    public void CountryTimeList(Map<String, String> request, AbstractSimpleCallBack<List<MoveDeviceBean>> simpleCallBack) {
        toObservable(null, new Builder<List<MoveDeviceBean>>(service.CountryTimeList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 删除设备分组
     * <p>
     * Delete device group
     *
     * @param request
     * @param simpleCallBack
     */
    public void DeleteDeviceGroup(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // Deletion uses the same string-valued JSON map body as group creation, moving and
        // renaming, and delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.DeleteDeviceGroup(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Goole Pay订单删除Goole Pay Order delete
     *
     * @param simpleCallBack
     */
    public void DeleteOrder(Map<String, Integer> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // The map holds Integer values, so fastjson writes them as JSON numbers, e.g. 42 goes out
        // as 42 without quotes, unlike the string-valued maps used by most calls.
        toObservable(null, new Builder<Boolean>(service.DeleteOrder(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 删除录像计划
     *
     * @param simpleCallBack
     */
    public void DeleteVideoPlan(Map<String, String> request, AbstractSimpleCallBack<List<MoveDeviceBean>> simpleCallBack) {
        toObservable(null, new Builder<List<MoveDeviceBean>>(service.DeleteVideoPlan(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 通过分组api获取设备列表
     *
     * @param request
     * @param simpleCallBack
     */
    public void DeviceListByGroup(Map<String, String> request, AbstractSimpleCallBack<List<DeviceListGroupBean>> simpleCallBack) {
        // Carries an API name like the cached calls, but keeps NO_CACHE and sets neither request
        // data nor a cache time; the label is the only difference from the plain pattern.
        toObservable(null, new Builder<List<DeviceListGroupBean>>(service.DeviceListByGroup(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE)
                .setApiName("DeviceListByGroup"), simpleCallBack);
    }

    /**
     * 登录接口
     *
     * @param simpleCallBack
     */
    public void DoLogin(Map<String, Object> map, AbstractSimpleCallBack<LoginResponseBean> simpleCallBack) {
        // The map is Object-valued, so each entry goes out in its natural JSON form: strings
        // quoted, numbers and booleans bare. The LoginResponseBean is only passed to the callback;
        // nothing in this class stores the new token or rebuilds service.
        toObservable(null, new Builder<LoginResponseBean>(service.DoLogin(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 发起设备分享
     *
     * @param request
     * @param simpleCallBack
     */
    public void EquipmentSharing(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // Same string-map JSON body as the other sharing calls; the Boolean reply goes straight to
        // the callback.
        toObservable(null, new Builder<Boolean>(service.EquipmentSharing(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 脸书登录
     *
     * @param simpleCallBack
     */
    public void FaceBookLogin(FacebookRequestBean bean, AbstractSimpleCallBack<ThirdLoginBean> simpleCallBack) {
        // The whole FacebookRequestBean is serialized, so the JSON keys are the bean's properties
        // as fastjson sees them; renaming a property in that bean changes the request.
        toObservable(null, new Builder<ThirdLoginBean>(service.FaceBookLogin(getRequestBody(JSON.toJSONString(bean))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 我的个人信息
     *
     * @param simpleCallBack
     */
    public void FindMyListByUser(AbstractSimpleCallBack<UserInfoData> simpleCallBack) {
        // Delivers the same UserInfoData type as GetUserInfo but without any of its cache
        // settings, and sends no body.
        toObservable(null, new Builder<UserInfoData>(service.FindMyListByUser())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 修改手机邮箱密码登录密码
     *
     * @param simpleCallBack
     */
    public void ForgetPassword(ForgetPassBean request, AbstractSimpleCallBack<String> simpleCallBack) {
        // The ForgetPassBean is serialized as a whole, so every property fastjson finds on it is
        // part of the request.
        toObservable(null, new Builder<String>(service.ForgetPassword(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取验证码
     *
     * @param simpleCallBack
     */
    public void GetCode(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // GetEmailCode calls this same ApiService method; only the value type of the map differs.
        toObservable(null, new Builder<String>(service.GetCode(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取设备分组
     * <p>
     * Getting Device Group
     *
     * @param request
     * @param simpleCallBack
     */
    public void GetDeviceGroup(Map<String, Integer> request, AbstractSimpleCallBack<List<MyGroupBean>> simpleCallBack) {
        // Integer-valued map, so its values are sent as JSON numbers; the reply is a list of
        // MyGroupBean.
        toObservable(null, new Builder<List<MyGroupBean>>(service.GetDeviceGroup(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取设备列表
     *
     * @param simpleCallBack
     */
    public void GetDeviceList(Map<String, String> request, AbstractSimpleCallBack<List<MoveDeviceBean>> simpleCallBack) {
        toObservable(null, new Builder<List<MoveDeviceBean>>(service.GetDeviceList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 用户分享记录
     *
     * @param request
     * @param simpleCallBack
     */
    public void GetDeviceShareList(Map<String, String> request, AbstractSimpleCallBack<DeviceShareListBean> simpleCallBack) {
        // Unlike most list-like calls, the reply is a single DeviceShareListBean rather than a
        // List.
        toObservable(null, new Builder<DeviceShareListBean>(service.GetDeviceShareList(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取邮箱验证码
     *
     * @param simpleCallBack
     */
    public void GetEmailCode(Map<String, Object> map, AbstractSimpleCallBack<String> simpleCallBack) {
        // Reuses service.GetCode, so the only difference from GetCode's request is the body built
        // from this map; Object values let callers include numbers or booleans that stay unquoted.
        toObservable(null, new Builder<String>(service.GetCode(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 人脸身份
     *
     * @param request
     * @param simpleCallBack
     */
    public void GetIdentityId(Map<String, String> request, AbstractSimpleCallBack<IdentityIdBean> simpleCallBack) {
        // Sends the string map as JSON and delivers one IdentityIdBean.
        toObservable(null, new Builder<IdentityIdBean>(service.GetIdentityId(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 我分享的设备
     *
     * @param simpleCallBack
     */
    public void GetMyDeviceShare(AbstractSimpleCallBack<List<MyDeviceBean>> simpleCallBack) {
        // No body; the reply is a list of MyDeviceBean and nothing is cached.
        toObservable(null, new Builder<List<MyDeviceBean>>(service.GetMyDeviceShare())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google Pay订单详情
     *
     * @param simpleCallBack
     */
    public void GetOrderInfo(Map<String, Integer> request, AbstractSimpleCallBack<OrderInfoBean> simpleCallBack) {
        // The ApiService method called is OrderInfo, not GetOrderInfo, so search for that name
        // when tracing this endpoint.
        toObservable(null, new Builder<OrderInfoBean>(service.OrderInfo(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google Pay订单列表查询
     *
     * @param simpleCallBack
     */
    public void GetOrderList(int page, AbstractSimpleCallBack<OrderListBean> simpleCallBack) {
        // The page size is the literal 10 rather than a parameter, so callers only choose the
        // page; changing the size for one screen means changing it here for every caller.
        toObservable(null, new Builder<OrderListBean>(service.GetOrderList(page, 10)).setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 隐私协议
     *
     * @param simpleCallBack
     */
    public void GetPrivacyPolicy(AbstractSimpleCallBack<String> simpleCallBack) {
        // The reply is delivered as a raw String; getProtocolAddress is the call that delivers a
        // ProtocolBean instead.
        toObservable(null, new Builder<String>(service.GetPrivacyPolicy())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取设备事件类型
     *
     * @param request
     * @param simpleCallBack
     */
    public void GetProductEventType(Map<String, String> request, AbstractSimpleCallBack<List<DeviceEventTypeBean>> simpleCallBack) {
        // String-map JSON body; the reply is a list of DeviceEventTypeBean.
        toObservable(null, new Builder<List<DeviceEventTypeBean>>(service.GetProductEventType(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }


    /**
     * Sends the caller's page and a fixed page size of 10 to the service without a JSON body,
     * uncached, and delivers a CloudServiceBean.
     */
    public void GetUserCloudSaveList(int page, AbstractSimpleCallBack<CloudServiceBean> simpleCallBack) {
        toObservable(null, new Builder<CloudServiceBean>(service.GetUserCloudSaveList(page, 10))
                .setCacheMode(CacheMode.NO_CACHE)
                , simpleCallBack);
    }

    /**
     * 获取用户基本信息
     *
     * @param simpleCallBack
     */
    public void GetUserInfo(AbstractSimpleCallBack<UserInfoData> simpleCallBack) {
        // Cache-configured like BuyDeviceList: labelled "GetUserInfo", setRequestData, the
        // 2,592,000 cache time and CACHE_AND_REMOTE_DISTINCT; FindMyListByUser fetches the same
        // type with none of these settings.
        toObservable(null, new Builder<UserInfoData>(service.GetUserInfo())
                .setApiName("GetUserInfo")
                .setRequestData()
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT)
                , simpleCallBack);
    }

    /**
     * 我获取到的设备
     *
     * @param simpleCallBack
     */
    public void GetUserInvitedList(AbstractSimpleCallBack<List<ReceiveDeviceBean>> simpleCallBack) {
        // No body; the reply is a list of ReceiveDeviceBean.
        toObservable(null, new Builder<List<ReceiveDeviceBean>>(service.GetUserInvitedList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 用户协议
     *
     * @param simpleCallBack
     */
    public void GetUserProtocol(AbstractSimpleCallBack<String> simpleCallBack) {
        // The reply is delivered as a raw String, like GetPrivacyPolicy.
        toObservable(null, new Builder<String>(service.GetUserProtocol())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY回调
     *
     * @param request
     * @param simpleCallBack
     */
    public void GooglePayCallBack(PurchaseBean request, AbstractSimpleCallBack<String> simpleCallBack) {
        // The PurchaseBean is serialized as a whole into the body; the server's reply reaches the
        // callback as a String.
        toObservable(null, new Builder<String>(service.GooglePayCallBack(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 国际版-基础版API
     *
     * @param simpleCallBack
     */
    public void InternationalBasePlanList(AbstractSimpleCallBack<List<CloudChinaPlan>> simpleCallBack) {
        // International counterpart of ChinaBasePlanList, delivering the same List<CloudChinaPlan>
        // type.
        toObservable(null, new Builder<List<CloudChinaPlan>>(service.InternationalBasePlanList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 国际版-活动版API
     *
     * @param simpleCallBack
     */
    public void InternationalPlanList(AbstractSimpleCallBack<List<CloudChinaAct>> simpleCallBack) {
        // International counterpart of ChinaPlanList, delivering the same List<CloudChinaAct>
        // type.
        toObservable(null, new Builder<List<CloudChinaAct>>(service.InternationalPlanList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 当前账号是否可分享
     *
     * @param simpleCallBack
     */
    public void IsCanShared(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; the Boolean reply is passed through unchanged.
        toObservable(null, new Builder<Boolean>(service.IsCanShared(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 退出接口
     *
     * @param simpleCallBack
     */
    public void Logout(AbstractSimpleCallBack<String> simpleCallBack) {
        // Only sends the request; nothing in this class clears the token string built in init or
        // the value held by SPManager.
        toObservable(null, new Builder<String>(service.Logout())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 修改订阅权限
     *
     * @param simpleCallBack
     */
    public void ModifyAuthority(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.ModifyAuthority(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 修改分享列表中，被分享者的名称
     *
     * @param simpleCallBack
     */
    public void ModifyRecipientDesName(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.ModifyRecipientDesName(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 移动设备分组
     * <p>
     * Mobile device grouping
     *
     * @param request
     * @param simpleCallBack
     */
    public void MoveDeviceGroup(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // Same string-map body style as the other group calls; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.MoveDeviceGroup(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 删除消息
     *
     * @param simpleCallBack
     */
    public void OnMessageDelete(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.OnMessageDelete(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 支付接口
     *
     * @param simpleCallBack
     */
    public void OrderPay(OrdPayRequest request, AbstractSimpleCallBack<OrderPayBean> simpleCallBack) {
        // The OrdPayRequest bean is serialized as a whole; the reply is parsed as an OrderPayBean.
        toObservable(null, new Builder<OrderPayBean>(service.OrderPay(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 手机邮箱注册
     *
     * @param simpleCallBack
     */
    public void RegisterPhoneEmail(DoRegisterBean request, AbstractSimpleCallBack<LoginResponseBean> simpleCallBack) {
        // Delivers the same LoginResponseBean type as DoLogin and ThirdLoginBindPhone, so one
        // handler can process all three results.
        toObservable(null, new Builder<LoginResponseBean>(service.RegisterPhoneEmail(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 扫码登录回调接口
     *
     * @param request
     * @param simpleCallBack
     */
    public void ScanQrCodeCallback(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // String-map JSON body; the reply is delivered as a String.
        toObservable(null, new Builder<String>(service.ScanQrCodeCallback(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 主动解绑设备
     *
     * @param request
     * @param simpleCallBack
     */
    public void SharerCanceled(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.SharerCanceled(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 第三方登录绑定手机号
     *
     * @param simpleCallBack
     */
    public void ThirdLoginBindPhone(Map<String, Object> map, AbstractSimpleCallBack<LoginResponseBean> simpleCallBack) {
        // Object-valued map like DoLogin, so non-string entries keep their JSON types; delivers a
        // LoginResponseBean.
        toObservable(null, new Builder<LoginResponseBean>(service.ThirdLoginBindPhone(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 解绑分享设备
     * Relieve shared equipment
     *
     * @param request
     * @param simpleCallBack
     */
    public void UnBindShareDevice(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; distinct from unbindDevice, which builds its own iotId body and
        // calls UnbindDevice.
        toObservable(null, new Builder<Boolean>(service.UnBindShareDevice(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 更新设备信息
     *
     * @param simpleCallBack
     */
    public void UpdateDeviceInfo(Map<String, String> request, AbstractSimpleCallBack<List<MoveDeviceBean>> simpleCallBack) {
        toObservable(null, new Builder<List<MoveDeviceBean>>(service.UpdateDeviceInfo())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 修改分组名称
     * <p>
     * Modify Group Name
     *
     * @param request
     * @param simpleCallBack
     */
    public void UpdateGroupName(Map<String, String> request, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // String-map JSON body; delivers a Boolean.
        toObservable(null, new Builder<Boolean>(service.UpdateGroupName(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 更新用户昵称 头像 性别信息
     *
     * @param simpleCallBack
     */
    public void UpdateUserInfo(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // Case matters: updateUserInfo further down is a separate method that sends no body, while
        // this one serializes the map.
        toObservable(null, new Builder<String>(service.UpdateUserInfo(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 修改录像计划
     *
     * @param simpleCallBack
     */
    public void UpdateVideoPlan(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // String-map JSON body; the reply is delivered as a String, like AddVideoPlan.
        toObservable(null, new Builder<String>(service.UpdateVideoPlan(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取录像计划
     *
     * @param simpleCallBack
     */
    public void VideoPlanList(Map<String, String> request, AbstractSimpleCallBack<List<PlanBean>> simpleCallBack) {
        // String-map JSON body; the reply is a list of PlanBean.
        toObservable(null, new Builder<List<PlanBean>>(service.VideoPlanList(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 微信登录
     *
     * @param simpleCallBack
     */
    public void WeChatLogin(WeChatRequestBean bean, AbstractSimpleCallBack<ThirdLoginBean> simpleCallBack) {
        // Delivers the same ThirdLoginBean type as FaceBookLogin; the WeChatRequestBean's
        // properties become the JSON keys.
        toObservable(null, new Builder<ThirdLoginBean>(service.WeChatLogin(getRequestBody(JSON.toJSONString(bean))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 意见反馈
     *
     * @param map
     * @param simpleCallBack
     */
    public void addFeedback(Map<String, Object> map, AbstractSimpleCallBack<Boolean> simpleCallBack) {
        // Object-valued map, so entries such as numbers or booleans keep their JSON types.
        toObservable(null, new Builder<Boolean>(service.addFeedback(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 增加发票抬头
     *
     * @param params
     * @param simpleCallBack
     */
    public void addInvoice(Map<String, Object> params, final AbstractSimpleCallBack<String> simpleCallBack) {
        // Object-valued map serialized to JSON; the reply is a String.
        toObservable(null, new Builder<String>(service.addInvoice(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 上传图片
     *
     * @param files
     * @param simpleCallBack
     */
    public void appUpload(List<MultipartBody.Part> files, final AbstractSimpleCallBack<UploadImageBean> simpleCallBack) {
        // The parts go to the service as given, without getRequestBody; each MultipartBody.Part
        // carries its own headers and body, so names and media types must be set by the caller.
        toObservable(null, new Builder<UploadImageBean>(service.appUpload(files))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 绑定设备
     *
     * @param bindDevice     绑定设备实体类
     * @param simpleCallBack simpleCallBack
     */
    public void bindDevice(BindDevice bindDevice, final AbstractSimpleCallBack<String> simpleCallBack) {
        // Three methods share service.BindDevice: this one, bindDeviceNotGroup and the Map
        // overload at the end; the body shape is decided only by which object fastjson serializes.
        toObservable(null, new Builder<String>(service.BindDevice(getRequestBody(JSON.toJSONString(bindDevice))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 添加设备并且不需要分组ID
     *
     * @param bindDevice     绑定设备实体类
     * @param simpleCallBack simpleCallBack
     */
    public void bindDeviceNotGroup(BindDeviceNotGroup bindDevice, final AbstractSimpleCallBack<String> simpleCallBack) {
        // Differs from bindDevice only in the bean type serialized, so the JSON keys sent are
        // those BindDeviceNotGroup exposes.
        toObservable(null, new Builder<String>(service.BindDevice(getRequestBody(JSON.toJSONString(bindDevice))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * bug上传
     *
     * @param params
     * @param files
     * @param simpleCallBack
     */
    public void bugUpload(String params, List<MultipartBody.Part> files, final AbstractSimpleCallBack<String> simpleCallBack) {
        // The text part is built directly rather than through getRequestBody, so it is typed
        // multipart/form-data instead of JSON and has no empty check: an empty string still
        // becomes a zero-length part. The media type names no charset, so OkHttp encodes the text
        // as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), params);
        // The text part and the file parts are sent together in one call.
        toObservable(null, new Builder<String>(service.bugUpload(body, files))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 版本更新点击量统计
     *
     * @param simpleCallBack
     */
    public void clickUpdateRead(AbstractSimpleCallBack<String> simpleCallBack) {
        // No body; the reply is delivered as a String.
        toObservable(null, new Builder<String>(service.clickUpdateRead())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 查询用户剩余云存权益
     *
     * @param simpleCallBack
     */
    public void cloudStorageRights(AbstractSimpleCallBack<List<CloudStorageRights>> simpleCallBack) {
        // No body; the reply is a list of CloudStorageRights.
        toObservable(null, new Builder<List<CloudStorageRights>>(service.cloudStorageRights())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 注销账号
     *
     * @param map
     * @param simpleCallBack
     */
    public void deleteAccount(Map<String, Object> map, AbstractSimpleCallBack<Object> simpleCallBack) {
        // Typed as Object: no bean class describes the reply, so callers have to inspect or cast
        // what they receive.
        toObservable(null, new Builder<Object>(service.deleteAccount(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * ai智能模块
     *
     * @param simpleCallBack
     */
    public void findAllAIIotByUser(AbstractSimpleCallBack<NoticeSwitchBean> simpleCallBack) {
        // Read side of the switch that updateAIIotByUser sets; delivers a NoticeSwitchBean.
        toObservable(null, new Builder<NoticeSwitchBean>(service.findAllAIIotByUser())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 云存套餐列表
     *
     * @param simpleCallBack
     */
    public void findCloudStorageVideo(AbstractSimpleCallBack<StorageVideoBean> simpleCallBack) {
        // No body; the reply is parsed as a StorageVideoBean.
        toObservable(null, new Builder<StorageVideoBean>(service.findCloudStorageVideo())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 查询用户以往选择的组信息
     *
     * @param simpleCallBack
     */
    public void findPreviouslyShared(AbstractSimpleCallBack<List<SharedUserBean>> simpleCallBack) {
        // No body; the reply is a list of SharedUserBean.
        toObservable(null, new Builder<List<SharedUserBean>>(service.findPreviouslyShared())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 存储点配置
     *
     * @param simpleCallBack
     */
    public void findStorageManagement(AbstractSimpleCallBack<String> simpleCallBack) {
        // Cache-configured with its own label, setRequestData, the 2,592,000 cache time and
        // CACHE_AND_REMOTE_DISTINCT; the reply is a raw String.
        toObservable(null, new Builder<String>(service.findStorageManagement())
                .setApiName("findStorageManagement")
                .setRequestData()
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT), simpleCallBack);
    }

    /**
     * Google PAY 赠送通道列表Google PAY Gift channel list
     *
     * @param params
     * @param simpleCallBack
     */
    public void freeTierList(Map<String, Object> params, AbstractSimpleCallBack<FreeServiceDetailBean> simpleCallBack) {
        // Object-valued map serialized to JSON; the reply is a FreeServiceDetailBean.
        toObservable(null, new Builder<FreeServiceDetailBean>(service.freeTierList(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取app最新版本
     *
     * @param params
     * @param simpleCallBack
     */
    public void getAppVersion(Map<String, Object> params, AbstractSimpleCallBack<AppVersionBean> simpleCallBack) {
        // Object-valued map, so numeric fields go out unquoted; the reply is an AppVersionBean.
        toObservable(null, new Builder<AppVersionBean>(service.getAppVersion(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取设备分组列表 (用于移动或添加设备)
     *
     * @param simpleCallBack
     */
    public void getBindDeviceGroupList(AbstractSimpleCallBack<List<BindDeviceGroup>> simpleCallBack) {
        // No body; the reply is a list of BindDeviceGroup.
        toObservable(null, new Builder<List<BindDeviceGroup>>(service.getBindDeviceGroupList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 查询购买及赠送信息
     *
     * @param params
     * @param simpleCallBack
     */
    public void getBuyAndFree(Map<String, String> params, AbstractSimpleCallBack<BuyAndFree> simpleCallBack) {
        // String-map JSON body; the reply is a BuyAndFree bean.
        toObservable(null, new Builder<BuyAndFree>(service.getBuyAndFree(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 用户反馈历史
     *
     * @param simpleCallBack
     */
    public void getFeedbackList(Map<String, Integer> params, AbstractSimpleCallBack<MyFeedbackBean> simpleCallBack) {
        // Integer-valued map, so its values are sent as JSON numbers; the reply is a
        // MyFeedbackBean.
        toObservable(null, new Builder<MyFeedbackBean>(service.getFeedbackList(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 问题类型列表
     *
     * @param simpleCallBack
     */
    public void getFeedbackTypeList(AbstractSimpleCallBack<List<QuestionTypeBean>> simpleCallBack) {
        // No body; the reply is a list of QuestionTypeBean.
        toObservable(null, new Builder<List<QuestionTypeBean>>(service.getFeedbackTypeList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY 获取赠送通道Google PAY Get Gift Channel
     *
     * @param params
     * @param simpleCallBack
     */
    public void getFreeTier(Map<String, Object> params, AbstractSimpleCallBack<FreeServiceReceiveBean> simpleCallBack) {
        // Object-valued map; the reply is a FreeServiceReceiveBean.
        toObservable(null, new Builder<FreeServiceReceiveBean>(service.getFreeTier(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 首页轮播图
     *
     * @param simpleCallBack
     */
    public void getHomeBanner(AbstractSimpleCallBack<HomeBannerBean> simpleCallBack) {
        // No body; the reply is a single HomeBannerBean.
        toObservable(null, new Builder<HomeBannerBean>(service.getHomeBanner())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取发票抬头列表
     *
     * @param page
     * @param simpleCallBack
     */
    public void getInvoiceList(int page, final AbstractSimpleCallBack<InvoiceListBean> simpleCallBack) {
        // Fixed page size of 10 like the other paged calls; only the page number comes from the
        // caller.
        toObservable(null, new Builder<InvoiceListBean>(service.getInvoiceList(page, 10))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取发票抬头请求类型列表
     *
     * @param simpleCallBack
     */
    public void getInvoiceTypeList(AbstractSimpleCallBack<List<InvoiceTypeListBean>> simpleCallBack) {
        // No body; the reply is a list of InvoiceTypeListBean.
        toObservable(null, new Builder<List<InvoiceTypeListBean>>(service.getInvoiceTypeList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取设备云存储订阅状态(判断该设备是否有云存储服务)
     *
     * @param iotId          唯一Id
     * @param simpleCallBack simpleCallBack
     */
    public void getIotCloudSave(String iotId, final AbstractSimpleCallBack<Integer> simpleCallBack) {

        // Builds a one-entry body, e.g. iotId "abc" gives {"iotId":"abc"}; the map is new on every
        // call, so concurrent requests never share it.
        Map<String, Object> params = new HashMap<>();
        params.put(IOT_ID, iotId);

        // The reply is delivered as an Integer rather than a bean.
        toObservable(null, new Builder<Integer>(service.getIotCloudSave(getRequestBody(JSON.toJSONString(params)))).setCacheMode(CacheMode.NO_CACHE), simpleCallBack);

    }

    /**
     * 云储存设备列表及到期时间
     *
     * @param simpleCallBack
     */
    public void getIotDeviceCloudSaveList(AbstractSimpleCallBack<CloudDeviceData> simpleCallBack) {
        // No body; the reply is a CloudDeviceData bean.
        toObservable(null, new Builder<CloudDeviceData>(service.getIotDeviceCloudSaveList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * ai智能模块的设备列表
     *
     * @param simpleCallBack
     */
    public void getIotDeviceList(String productKey, AbstractSimpleCallBack<List<DeviceListAiBean>> simpleCallBack) {
        // The product key is passed to the service as a plain argument, not in a JSON body, unlike
        // getProductType, which wraps it under PRODUCT_KEY.
        toObservable(null, new Builder<List<DeviceListAiBean>>(service.getIotDeviceList(productKey))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取消息列表
     *
     * @param page
     * @param simpleCallBack
     */
    public void getMessageList(int page, AbstractSimpleCallBack<NoticeBean> simpleCallBack) {
        // Fixed page size of 10; updateRead takes the id of a single message from this list
        // separately.
        toObservable(null, new Builder<NoticeBean>(service.getMessageList(page, 10))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 设备离线提示
     *
     * @param params
     * @param simpleCallBack
     */
    public void getOfflinePrompt(Map<String, String> params, AbstractSimpleCallBack<OfflinePrompt> simpleCallBack) {
        // The one call that both sends a body and calls setRequestData: it is labelled, uses the
        // 2,592,000 cache time and CACHE_AND_REMOTE_DISTINCT, so the serialized params are part of
        // what the builder is given.
        toObservable(null, new Builder<OfflinePrompt>(service.getOfflinePrompt(getRequestBody(JSON.toJSONString(params))))
                .setApiName("getOfflinePrompt")
                .setRequestData()
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT), simpleCallBack);
    }

    /**
     * Google PAY 获取设备支持的网络列表Google PAY Get Devices supports Network List
     *
     * @param params
     * @param simpleCallBack
     */
    public void getProductNetworkInfo(Map<String, String> params, AbstractSimpleCallBack<ProductNetworkInfo> simpleCallBack) {
        // String-map JSON body; the reply is a ProductNetworkInfo bean.
        toObservable(null, new Builder<ProductNetworkInfo>(service.getProductNetworkInfo(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY 获取设备支持的网络列表Google PAY Get Devices supports Network List
     *
     * @param simpleCallBack
     */
    public void getProductNetworkList(AbstractSimpleCallBack<List<ProductType>> simpleCallBack) {
        // Cache-configured like BuyDeviceList, with no body; the reply is a list of ProductType.
        toObservable(null, new Builder<List<ProductType>>(service.getProductNetworkList())
                .setApiName("getProductNetworkList")
                .setRequestData()
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT), simpleCallBack);
    }

    /**
     * 获取产品类型
     *
     * @param productKey
     * @param simpleCallBack
     */
    public void getProductType(String productKey, AbstractSimpleCallBack<ProductTypeFromPK> simpleCallBack) {
        // Wraps the single key as {"productKey": value}, e.g. "pk1" gives {"productKey":"pk1"}; a
        // fresh map per call.
        Map<String, String> map = new HashMap<>();
        map.put(PRODUCT_KEY, productKey);
        toObservable(null, new Builder<ProductTypeFromPK>(service.getProductType(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取用户协议/隐私协议地址
     *
     * @param simpleCallBack
     */
    public void getProtocolAddress(Map<String, Integer> params, AbstractSimpleCallBack<ProtocolBean> simpleCallBack) {
        // Integer-valued map, so values go out as JSON numbers; the reply is a ProtocolBean.
        toObservable(null, new Builder<ProtocolBean>(service.getProtocolAddress(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取分屏方式
     *
     * @param simpleCallBack
     */
    public void getSplitRecord(AbstractSimpleCallBack<List<updateSplitRecordBean>> simpleCallBack) {
        // Delivers the same List<updateSplitRecordBean> type that updateSplitRecord returns.
        toObservable(null, new Builder<List<updateSplitRecordBean>>(service.getSplitRecord())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取系统通知
     *
     * @param simpleCallBack
     */
    public void getSystemIssueList(AbstractSimpleCallBack<List<SystemIssueBean>> simpleCallBack) {
        // No body; the reply is a list of SystemIssueBean.
        toObservable(null, new Builder<List<SystemIssueBean>>(service.getSystemIssueList())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY获取订单生成的基本信息
     *
     * @param params
     * @param simpleCallBack
     */
    public void getUserCloudSaveOrderInfo(Map<String, String> params, AbstractSimpleCallBack<CloudSaveInfoBean> simpleCallBack) {
        // String-map JSON body; the reply is a CloudSaveInfoBean.
        toObservable(null, new Builder<CloudSaveInfoBean>(service.getUserCloudSaveOrderInfo(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取用户权限
     *
     * @param simpleCallBack
     */
    public void getUserPermission(AbstractSimpleCallBack<List<DevicePermissionBean>> simpleCallBack) {
        // No body; the reply is a list of DevicePermissionBean.
        toObservable(null, new Builder<List<DevicePermissionBean>>(service.getUserPermission())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 获取视频明细
     *
     * @param simpleCallBack
     */
    public void getVideoDetails(String json, AbstractSimpleCallBack<List<VideoDetailBean>> simpleCallBack) {
        // Takes a ready JSON string, so the caller controls the body exactly; a null or empty
        // string makes getRequestBody return null, and that null is what reaches the service. It
        // is cached with its own label and the 2,592,000 time but, unlike the other cached calls,
        // never calls setRequestData.
        toObservable(null, new Builder<List<VideoDetailBean>>(service.getVideoDetails(getRequestBody(json)))
                .setApiName("getVideoDetails")
                .setCacheTime(30 * 24 * 3600L)
                .setCacheMode(CacheMode.CACHE_AND_REMOTE_DISTINCT), simpleCallBack);
    }

    /**
     * 开票
     *
     * @param params
     * @param simpleCallBack
     */
    public void invoicing(Map<String, Object> params, final AbstractSimpleCallBack<String> simpleCallBack) {
        // Object-valued map serialized to JSON; the reply is a String.
        toObservable(null, new Builder<String>(service.invoicing(getRequestBody(JSON.toJSONString(params)))).setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 指定服务商
     *
     * @param params
     * @param simpleCallBack
     */
    public void playbackSwitch(Map<String, String> params, AbstractSimpleCallBack<SpeedServer> simpleCallBack) {
        // String-map JSON body; the reply is parsed as a SpeedServer.
        toObservable(null, new Builder<SpeedServer>(service.playbackSwitch(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 赠送服务商效果Free Cloud Storage Effects
     *
     * @param params
     * @param simpleCallBack
     */
    public void setFreeCloudStorageEffect(Map<String, Object> params, AbstractSimpleCallBack<String> simpleCallBack) {
        // Object-valued map serialized to JSON; the reply is a String.
        toObservable(null, new Builder<String>(service.setFreeCloudStorageEffect(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 设置用户云存储
     * @param params
     * @param simpleCallBack
     */
    public void setUserCloudSave(Map<String, String> params, AbstractSimpleCallBack<String> simpleCallBack) {
        // String-map JSON body; the reply is a String.
        toObservable(null, new Builder<String>(service.setUserCloudSave(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 解绑设备
     *
     * @param iotId
     * @param simpleCallBack
     */
    public void unbindDevice(String iotId, final AbstractSimpleCallBack<String> simpleCallBack) {

        // Same one-entry iotId body as getIotCloudSave, built fresh per call.
        Map<String, Object> params = new HashMap<>();
        params.put(IOT_ID, iotId);

        // Calls service.UnbindDevice, which is a different ApiService method from
        // UnBindShareDevice.
        toObservable(null, new Builder<String>(service.UnbindDevice(getRequestBody(JSON.toJSONString(params)))).setCacheMode(CacheMode.NO_CACHE), simpleCallBack);

    }

    /**
     * AI智能模块的开关
     *
     * @param params
     * @param simpleCallBack
     */
    public void updateAIIotByUser(Map<String, Object> params, AbstractSimpleCallBack<String> simpleCallBack) {
        // Object-valued map, so switch values such as booleans or numbers keep their JSON types.
        toObservable(null, new Builder<String>(service.updateAIIotByUser(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 设备绑定或解绑的时候，更新设备信息的接口
     *
     * @param iotId
     * @param simpleCallBack
     */
    public void updateDeviceInfo(String iotId, final AbstractSimpleCallBack<Boolean> simpleCallBack) {

        // Not the same method as UpdateDeviceInfo above: Java names are case-sensitive, and this
        // one sends {"iotId": value} to the lowercase service method and delivers a Boolean.
        Map<String, Object> params = new HashMap<>();
        params.put(IOT_ID, iotId);

        toObservable(null, new Builder<Boolean>(service.updateDeviceInfo(getRequestBody(JSON.toJSONString(params)))).setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 于 app切换语言，更新regId（推送id）情况
     *
     * @param simpleCallBack
     */

    public void updateLanguageOrRegId(Map<String, String> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // String-map JSON body; the reply is a String.
        toObservable(null, new Builder<String>(service.updateLanguageOrRegId(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }


    /**
     * 设置消息推送开关
     *
     * @param params
     * @param simpleCallBack
     */
    public void updateNotification(Map<String, Object> params, AbstractSimpleCallBack<String> simpleCallBack) {
        // Object-valued map, so switch values keep their JSON types; the reply is a String.
        toObservable(null, new Builder<String>(service.updateNotification(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 更新消息为已读状态
     *
     * @param simpleCallBack
     */
    public void updateRead(String id, AbstractSimpleCallBack<String> simpleCallBack) {
        // The id is handed to the service as a plain argument, not inside a JSON body.
        toObservable(null, new Builder<String>(service.updateRead(id))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 设置分屏模式
     * @param params
     * @param simpleCallBack
     */
    public void updateSplitRecord(Map<String, String> params, AbstractSimpleCallBack<List<updateSplitRecordBean>> simpleCallBack) {
        // String-map JSON body; the reply is the same list type getSplitRecord delivers.
        toObservable(null, new Builder<List<updateSplitRecordBean>>(service.updateSplitRecord(getRequestBody(JSON.toJSONString(params))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * Google PAY更新订单为已读状态
     *
     * @param orderId
     * @param isRead
     * @param simpleCallBack
     */
    public void updateUserCloudSaveOrderIsRead(String orderId, String isRead, AbstractSimpleCallBack<String> simpleCallBack) {
        // Both values are passed to the service as plain string arguments; isRead is a String, so
        // the caller supplies its text form.
        toObservable(null, new Builder<String>(service.updateUserCloudSaveOrderIsRead(orderId, isRead))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 更新用户信息
     *
     * @param simpleCallBack
     */
    public void updateUserInfo(AbstractSimpleCallBack<String> simpleCallBack) {
        // No body is sent; UpdateUserInfo is the separate method that serializes a map.
        toObservable(null, new Builder<String>(service.updateUserInfo())
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 验证手机号的接口
     *
     * @param map
     * @param simpleCallBack
     */
    public void verifyMobilePhoneNumber(Map<String, String> map, AbstractSimpleCallBack<String> simpleCallBack) {
        // String-map JSON body; the reply is a String.
        toObservable(null, new Builder<String>(service.verifyMobilePhoneNumber(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }

    /**
     * 验证手机号
     *
     * @param map
     * @param simpleCallBack
     */
    public void verifyMobilePhoneNumberByLogin(Map<String, String> map, AbstractSimpleCallBack<String> simpleCallBack) {
        // Same body shape as verifyMobilePhoneNumber but a different ApiService method.
        toObservable(null, new Builder<String>(service.verifyMobilePhoneNumberByLogin(getRequestBody(JSON.toJSONString(map))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }


    /**
     * Goolge Pay 绑定新设备或者给已绑定设备添加分组 Goolge Pay Bind a new device or add a group to an existing device
     *
     * @param simpleCallBack
     */
    public void bindDevice(Map<String, Object> request, AbstractSimpleCallBack<String> simpleCallBack) {
        // Overload chosen when the first argument's static type is a Map; it serializes the map
        // into the same service.BindDevice call the bean-based bind methods use.
        toObservable(null, new Builder<String>(service.BindDevice(getRequestBody(JSON.toJSONString(request))))
                .setCacheMode(CacheMode.NO_CACHE), simpleCallBack);
    }
}
