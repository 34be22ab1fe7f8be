/*
 * Declares the server's HTTP endpoints as a Retrofit interface, so each method only describes a
 * request and Retrofit builds the implementation at runtime. Every method except downloadFile
 * returns an RxJava Observable of HttpResult wrapping a typed payload, and that request is sent
 * when a subscriber attaches. downloadFile returns a raw Call instead, which the caller must
 * execute or enqueue. Where a method takes request data, it comes in one of three shapes: a
 * prebuilt RequestBody sent as the whole body, form fields for the paged and id-based calls, or
 * multipart parts for uploads. Paths are relative, so they resolve against the base URL the
 * Retrofit instance is built with.
 */
package com.bravetra.qiot.camera.utils.network;

import com.bravetra.qiot.camera.bean.AppVersionBean;
import com.bravetra.qiot.camera.bean.BindDeviceGroup;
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
import com.bravetra.qiot.camera.bean.FreeServiceDetailBean;
import com.bravetra.qiot.camera.bean.FreeServiceReceiveBean;
import com.bravetra.qiot.camera.bean.HomeBannerBean;
import com.bravetra.qiot.camera.bean.IdentityIdBean;
import com.bravetra.qiot.camera.bean.InvoiceListBean;
import com.bravetra.qiot.camera.bean.InvoiceTypeListBean;
import com.bravetra.qiot.camera.bean.LoginResponseBean;
import com.bravetra.qiot.camera.bean.MyDeviceBean;
import com.bravetra.qiot.camera.bean.MyFeedbackBean;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.bean.NoticeBean;
import com.bravetra.qiot.camera.bean.NoticeSwitchBean;
import com.bravetra.qiot.camera.bean.OfflinePrompt;
import com.bravetra.qiot.camera.bean.OrderInfoBean;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.PlanBean;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.bean.ProductTypeFromPK;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;
import com.bravetra.qiot.camera.bean.SharedUserBean;
import com.bravetra.qiot.camera.bean.SpeedServer;
import com.bravetra.qiot.camera.bean.StorageVideoBean;
import com.bravetra.qiot.camera.bean.SystemIssueBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.bean.VideoDetailBean;
import com.bravetra.qiot.camera.bean.updateSplitRecordBean;
import com.dortano.network.bean.HttpResult;
import com.dortano.network.bean.ThirdLoginBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path instead of
 * replacing it. For example, a base ending in api/ turns user/getUserInfo into
 * api/user/getUserInfo, which is why the base must end with a slash.
 */
public interface ApiService {
    /**
     * A parameterless POST like this one goes out with an empty request body, so nothing in the
     * body narrows the request.
     */
    @POST("getUserInfo")
    Observable<HttpResult<UserInfoData>> GetUserInfo();

    /**
     * Targets updateUserInfo at the base path and sends no body, unlike UpdateUserInfo below,
     * which targets user/updateUserInfo and carries a body. The two names differ only in case, so
     * pick by path.
     */
    @POST("updateUserInfo")
    Observable<HttpResult<String>> updateUserInfo();

    /**
     * Posts the changed user fields (nickname, avatar...) as JSON; MainRetrofitUtils.UpdateUserInfo
     * calls it.
     */
    @POST("user/updateUserInfo")
    Observable<HttpResult<String>> UpdateUserInfo(@Body RequestBody requestBody);

    @POST("register/regVerCode")
    Observable<HttpResult<String>> GetCode(@Body RequestBody requestBody);

    /**
     * The payload is the list itself rather than a wrapper bean, so callers iterate the data
     * directly.
     */
    @POST("deviceGroup/selectByGroup")
    Observable<HttpResult<List<DeviceListGroupBean>>> DeviceListByGroup(@Body RequestBody requestBody);

    /**
     * 第三方登录后绑定手机号码
     */
    @POST("auth/bindMobilePhoneNumber")
    Observable<HttpResult<LoginResponseBean>> ThirdLoginBindPhone(@Body RequestBody requestBody);

    /**
     * The two third-party logins decode into ThirdLoginBean, while DoLogin and ThirdLoginBindPhone
     * decode into LoginResponseBean. A caller therefore handles two result types depending on the
     * login route taken.
     */
    @POST("auth/loginForFacebook")
    Observable<HttpResult<ThirdLoginBean>> FaceBookLogin(@Body RequestBody requestBody);

    @POST("auth/loginForWx")
    Observable<HttpResult<ThirdLoginBean>> WeChatLogin(@Body RequestBody requestBody);

    @POST("login/doLogin")
    Observable<HttpResult<LoginResponseBean>> DoLogin(@Body RequestBody requestBody);

    /**
     * Declared as GET, unlike most endpoints here, and takes no body. The page comes back as a
     * String payload.
     */
    @GET("auth/privacyPolicyPage")
    Observable<HttpResult<String>> GetPrivacyPolicy();

    @POST("auth/logout")
    Observable<HttpResult<String>> Logout();

    @POST("user/updateLanguageOrRegId")
    Observable<HttpResult<String>> updateLanguageOrRegId(@Body RequestBody requestBody);

    @POST("user/updateNotificationSettings")
    Observable<HttpResult<String>> updateNotification(@Body RequestBody requestBody);

    @POST("user/findAllAIIotByUser")
    Observable<HttpResult<NoticeSwitchBean>> findAllAIIotByUser();

    @POST("user/updateAIIotByUser")
    Observable<HttpResult<String>> updateAIIotByUser(@Body RequestBody requestBody);

    @POST("device/getList")
    Observable<HttpResult<CloudPayDevice>> GetDeviceList();

    @POST("user/scanQRcodeCallback")
    Observable<HttpResult<String>> ScanQrCodeCallback(@Body RequestBody requestBody);

    @POST("device/bind")
    Observable<HttpResult<String>> BindDevice(@Body RequestBody requestBody);

    /**
     * Shares the device/updateDeviceInfo path with updateDeviceInfo below. This one sends an empty
     * body and expects a CloudPayDevice payload, while the lower-case variant sends a body and
     * expects a Boolean. Java keeps them apart only because the names differ in case.
     */
    @POST("device/updateDeviceInfo")
    Observable<HttpResult<CloudPayDevice>> UpdateDeviceInfo();

    @POST("device/updateDeviceInfo")
    Observable<HttpResult<Boolean>> updateDeviceInfo(@Body RequestBody requestBody);

    @POST("device/unbindDevice")
    Observable<HttpResult<String>> UnbindDevice(@Body RequestBody requestBody);

    /**
     * The four videoPlan calls share one prefix. Only list decodes into typed PlanBean items; add
     * and update return a String payload, and delete returns CloudPayDevice.
     */
    @POST("videoPlan/list")
    Observable<HttpResult<List<PlanBean>>> VideoPlanList(@Body RequestBody requestBody);

    @POST("videoPlan/delete")
    Observable<HttpResult<CloudPayDevice>> DeleteVideoPlan(@Body RequestBody requestBody);

    @POST("videoPlan/update")
    Observable<HttpResult<String>> UpdateVideoPlan(@Body RequestBody requestBody);

    @POST("videoPlan/add")
    Observable<HttpResult<String>> AddVideoPlan(@Body RequestBody requestBody);

    @POST("user/myDeviceShare")
    Observable<HttpResult<List<MyDeviceBean>>> GetMyDeviceShare();

    /**
     * Only queries whether sharing is possible, answering with a Boolean. EquipmentSharing is the
     * call that actually posts the share.
     */
    @POST("device/isShared")
    Observable<HttpResult<Boolean>> IsCanShared(@Body RequestBody requestBody);

    @POST("user/equipmentSharing")
    Observable<HttpResult<Boolean>> EquipmentSharing(@Body RequestBody requestBody);

    @POST("user/findMyListByUser")
    Observable<HttpResult<UserInfoData>> FindMyListByUser();

    @POST("user/acceptOrRejectMessage")
    Observable<HttpResult<Boolean>> AcceptOrReject(@Body RequestBody requestBody);

    @POST("user/unshare")
    Observable<HttpResult<Boolean>> UnBindShareDevice(@Body RequestBody requestBody);

    /**
     * Form-encoded, so Retrofit writes the fields as application/x-www-form-urlencoded; page=2 and
     * limit=20, for example, become the body page=2&limit=20. GetOrderList, GetUserCloudSaveList
     * and getInvoiceList use the same page and limit pair.
     */
    @FormUrlEncoded
    @POST("user/messageList")
    Observable<HttpResult<NoticeBean>> getMessageList(@Field("page") int page, @Field("limit") int limit);

    /**
     * Retrofit leaves a null id out of the form body rather than sending the text null.
     */
    @FormUrlEncoded
    @POST("user/updateRead")
    Observable<HttpResult<String>> updateRead(@Field("id") String id);

    @POST("user/modifyAuthority")
    Observable<HttpResult<Boolean>> ModifyAuthority(@Body RequestBody requestBody);

    @POST("user/modifyRecipientDesName")
    Observable<HttpResult<Boolean>> ModifyRecipientDesName(@Body RequestBody requestBody);

    @POST("user/findShareUserDevice")
    Observable<HttpResult<DeviceShareListBean>> GetDeviceShareList(@Body RequestBody requestBody);

    @POST("user/findPreviouslyShared")
    Observable<HttpResult<List<SharedUserBean>>> findPreviouslyShared();

    @POST("user/findCloudStorageVideo")
    Observable<HttpResult<StorageVideoBean>> findCloudStorageVideo();

    @POST("user/findStorageManagement")
    Observable<HttpResult<String>> findStorageManagement();

    @POST("user/oneClickreadupdateRead")
    Observable<HttpResult<String>> clickUpdateRead();

    @POST("user/getUserIdentityId")
    Observable<HttpResult<IdentityIdBean>> GetIdentityId(@Body RequestBody requestBody);

    @POST("user/getProtocolAddress")
    Observable<HttpResult<ProtocolBean>> getProtocolAddress(@Body RequestBody requestBody);

    @POST("register/doRegister")
    Observable<HttpResult<LoginResponseBean>> RegisterPhoneEmail(@Body RequestBody requestBody);

    @POST("register/verifyMobilePhoneNumber")
    Observable<HttpResult<String>> verifyMobilePhoneNumber(@Body RequestBody requestBody);

    @POST("register/verifyMobilePhoneNumberByLogin")
    Observable<HttpResult<String>> verifyMobilePhoneNumberByLogin(@Body RequestBody requestBody);

    @POST("register/forgetPass")
    Observable<HttpResult<String>> ForgetPassword(@Body RequestBody requestBody);

    @POST("user/getBuyAndFree")
    Observable<HttpResult<BuyAndFree>> getBuyAndFree(@Body RequestBody requestBody);

    @GET("auth/userAgreementPage")
    Observable<HttpResult<String>> GetUserProtocol();

    @Multipart
    @POST("appupload")
    Observable<HttpResult<UploadImageBean>> appUpload(@Part List<MultipartBody.Part> part);

    /**
     * sdkVersion is written as a named part before the list's parts, using the media type of the
     * RequestBody the caller built.
     */
    @Multipart
    @POST("appBug/bugUpload")
    Observable<HttpResult<String>> bugUpload(@Part("sdkVersion") RequestBody sdkVersion, @Part List<MultipartBody.Part> part);

    @POST("userFeedback/addFeedback")
    Observable<HttpResult<Boolean>> addFeedback(@Body RequestBody requestBody);

    @POST("userFeedback/getFeedbackList")
    Observable<HttpResult<MyFeedbackBean>> getFeedbackList(@Body RequestBody requestBody);

    @POST("version/getVersion")
    Observable<HttpResult<AppVersionBean>> getAppVersion(@Body RequestBody requestBody);

    @POST("device/getOfflinePrompt")
    Observable<HttpResult<OfflinePrompt>> getOfflinePrompt(@Body RequestBody requestBody);

    @POST("order/pay")
    Observable<HttpResult<OrderPayBean>> OrderPay(@Body RequestBody requestBody);

    /**
     * Both regions' base plan lists decode into CloudChinaPlan, and both regions' activity lists
     * decode into CloudChinaAct. One set of beans therefore parses either region, and only the
     * path differs.
     */
    @POST("chinaPlan/list")
    Observable<HttpResult<List<CloudChinaPlan>>> ChinaBasePlanList();

    @POST("chinaActivity/list")
    Observable<HttpResult<List<CloudChinaAct>>> ChinaPlanList();

    @POST("overseasPlan/list")
    Observable<HttpResult<List<CloudChinaPlan>>> InternationalBasePlanList();

    @POST("overseasActivity/list")
    Observable<HttpResult<List<CloudChinaAct>>> InternationalPlanList();

    @POST("order/googlePayVerify")
    Observable<HttpResult<String>> GooglePayCallBack(@Body RequestBody requestBody);

    @POST("order/orderInfo")
    Observable<HttpResult<OrderInfoBean>> OrderInfo(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("order/list")
    Observable<HttpResult<OrderListBean>> GetOrderList(@Field("page") int page, @Field("limit") int limit);

    @POST("order/delOrder")
    Observable<HttpResult<Boolean>> DeleteOrder(@Body RequestBody requestBody);

    /**
     * BuyDeviceList, CountryTimeList, GetDeviceList and the parameterless UpdateDeviceInfo all
     * decode into CloudPayDevice, so that bean must hold the fields each of these replies uses.
     */
    @POST("device/list")
    Observable<HttpResult<CloudPayDevice>> BuyDeviceList();

    @POST("country/list")
    Observable<HttpResult<CloudPayDevice>> CountryTimeList();

    @POST("device/getProductEventType")
    Observable<HttpResult<List<DeviceEventTypeBean>>> GetProductEventType(@Body RequestBody requestBody);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("user/getUserCloudSaveOrderInfo")
    Observable<HttpResult<CloudSaveInfoBean>> getUserCloudSaveOrderInfo(@Body RequestBody requestBody);


    @POST("user/getFreeTier")
    Observable<HttpResult<FreeServiceReceiveBean>> getFreeTier(@Body RequestBody requestBody);

    @POST("user/freeTierList")
    Observable<HttpResult<FreeServiceDetailBean>> freeTierList(@Body RequestBody requestBody);

    @POST("chinaActivity/findPackagePermissions")
    Observable<HttpResult<List<CloudStorageRights>>> cloudStorageRights();

    @FormUrlEncoded
    @POST("user/getUserCloudSaveOrderList")
    Observable<HttpResult<CloudServiceBean>> GetUserCloudSaveList(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("user/updateUserCloudSaveOrderIsRead")
    Observable<HttpResult<String>> updateUserCloudSaveOrderIsRead(@Field("id") String id,
                                                                  @Field("tollType") String tollType);

    @POST("user/setUserCloudSave")
    Observable<HttpResult<String>> setUserCloudSave(@Body RequestBody requestBody);

    @POST("user/setFreeCloudStorageToTakeEffect")
    Observable<HttpResult<String>> setFreeCloudStorageEffect(@Body RequestBody requestBody);

    @POST("user/getIotDeviceCloudSaveList")
    Observable<HttpResult<CloudDeviceData>> getIotDeviceCloudSaveList();

    /**
     * Takes a single form field instead of a prebuilt body; the reply is a list of
     * DeviceListAiBean entries.
     */
    @FormUrlEncoded
    @POST("device/getIotDeviceList")
    Observable<HttpResult<List<DeviceListAiBean>>> getIotDeviceList(@Field("iotId") String iotId);

    @POST("user/returnUserDeviceperMissions")
    Observable<HttpResult<List<DevicePermissionBean>>> getUserPermission();

    //获取是否收到回放服务器切换回放
    @POST("device/playbackSwitch")
    Observable<HttpResult<SpeedServer>> playbackSwitch(@Body RequestBody requestBody);

    @POST("invoice/invoicing")
    Observable<HttpResult<String>> invoicing(@Body RequestBody requestBody);

    @POST("invoice/list")
    Observable<HttpResult<List<InvoiceTypeListBean>>> getInvoiceTypeList();

    @POST("invoice/add")
    Observable<HttpResult<String>> addInvoice(@Body RequestBody requestBody);

    /**
     * Uses the same page and limit form pair as the other paged lists.
     */
    @FormUrlEncoded
    @POST("invoice/findOrderInvoices")
    Observable<HttpResult<InvoiceListBean>> getInvoiceList(@Field("page") int page, @Field("limit") int limit);

    /**
     * Takes no body and returns the whole product list, while the two calls below each post a body
     * and decode a single bean.
     */
    @POST("device/getProductNetworkList")
    Observable<HttpResult<List<ProductType>>> getProductNetworkList();

    @POST("device/getProductNetworkInfo")
    Observable<HttpResult<ProductNetworkInfo>> getProductNetworkInfo(@Body RequestBody requestBody);

    @POST("device/getProductType")
    Observable<HttpResult<ProductTypeFromPK>> getProductType(@Body RequestBody requestBody);

    /**
     * The payload is a bare Integer, so unboxing an absent payload into an int throws
     * NullPointerException.
     */
    @POST("user/getIotCloudSave")
    Observable<HttpResult<Integer>> getIotCloudSave(@Body RequestBody requestBody);

    @POST("user/findHomePageCarousel")
    Observable<HttpResult<HomeBannerBean>> getHomeBanner();

    /**
     * Declared with HttpResult<Object>, so the payload is not decoded into any bean and only the
     * wrapper is typed.
     */
    @POST("user/deleteAccount")
    Observable<HttpResult<Object>> deleteAccount(@Body RequestBody requestBody);

    /**
     * Both split calls decode into a list of updateSplitRecordBean, so the update reply has the
     * same shape as getSplitRecord's.
     */
    @POST("split/updateSplitRecord")
    Observable<HttpResult<List<updateSplitRecordBean>>> updateSplitRecord(@Body RequestBody requestBody);

    @POST("split/getSplitRecord")
    Observable<HttpResult<List<updateSplitRecordBean>>> getSplitRecord();

    @POST("userFeedback/getFeedbackTypeList")
    Observable<HttpResult<List<QuestionTypeBean>>> getFeedbackTypeList();

    @POST("systemIssue/getSystemIssueList")
    Observable<HttpResult<List<SystemIssueBean>>> getSystemIssueList();

    /**
     * Group create, delete, rename and move each answer with a Boolean payload. The two group
     * listing calls return typed lists instead.
     */
    @POST("deviceGroup/add")
    Observable<HttpResult<Boolean>> AddDeviceGroup(@Body RequestBody requestBody);

    @POST("deviceGroup/selectAll")
    Observable<HttpResult<List<MyGroupBean>>> GetDeviceGroup(@Body RequestBody requestBody);

    @POST("deviceGroup/delete")
    Observable<HttpResult<Boolean>> DeleteDeviceGroup(@Body RequestBody requestBody);

    @POST("deviceGroup/update")
    Observable<HttpResult<Boolean>> UpdateGroupName(@Body RequestBody requestBody);

    /**
     * Unlike GetDeviceGroup, which posts a body, this listing call sends an empty body.
     */
    @POST("deviceGroup/selectCustomizeList")
    Observable<HttpResult<List<BindDeviceGroup>>> getBindDeviceGroupList();


    @POST("deviceGroup/mobileDeviceGrouping")
    Observable<HttpResult<Boolean>> MoveDeviceGroup(@Body RequestBody requestBody);

    @POST("user/messageDelete")
    Observable<HttpResult<Boolean>> OnMessageDelete(@Body RequestBody requestBody);

    @POST("videoDetails/list")
    Observable<HttpResult<List<VideoDetailBean>>> getVideoDetails(@Body RequestBody requestBody);

    /**
     * Posts an empty body and decodes a list of ReceiveDeviceBean.
     */
    @POST("user/findUserInvitedList")
    Observable<HttpResult<List<ReceiveDeviceBean>>> GetUserInvitedList();

    @POST("user/addQcyDeviceClickEventLog")
    Observable<HttpResult<Boolean>> AddDeviceLog(@Body RequestBody requestBody);

    /**
     * Answers with a Boolean payload, like the other sharing calls such as UnBindShareDevice and
     * AcceptOrReject.
     */
    @POST("user/sharerCanceled")
    Observable<HttpResult<Boolean>> SharerCanceled(@Body RequestBody requestBody);
}
