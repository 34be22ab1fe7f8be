/*
 * Collects the callback contracts for the app's network requests as interfaces nested in one
 * holder class that has no state or methods of its own. Most interfaces pair a success method,
 * which receives the decoded result as a bean, a List, a String, a Boolean or an Object, with a
 * failure method that receives a Throwable. A caller implements the interface it needs and passes
 * it to the code that issues the request. A few depart from that shape: the two login listeners
 * add a start method, CloudRecordPlanListener uses a raw IoTResponse and an Exception,
 * UpdateNotificationListener's failure method carries extra arguments, and GetNetTimeListener has
 * only a success method.
 */
package com.bravetra.qiot.camera.listener.network;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.ilop.demo.page.channel.switchbutton.SwitchButton;
import com.bravetra.qiot.camera.bean.AppVersionBean;
import com.bravetra.qiot.camera.bean.BindDeviceGroup;
import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPlan;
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
import com.bravetra.qiot.camera.bean.OrderInfoBean;
import com.bravetra.qiot.camera.bean.OrderListBean;
import com.bravetra.qiot.camera.bean.OrderPayBean;
import com.bravetra.qiot.camera.bean.PlanBean;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.bean.ProductTypeFromPK;
import com.bravetra.qiot.camera.bean.ProtocolBean;
import com.bravetra.qiot.camera.bean.QuestionTypeBean;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;
import com.bravetra.qiot.camera.bean.SharedUserBean;
import com.bravetra.qiot.camera.bean.StorageVideoBean;
import com.bravetra.qiot.camera.bean.SystemIssueBean;
import com.bravetra.qiot.camera.bean.UploadImageBean;
import com.bravetra.qiot.camera.bean.UserInfoData;
import com.bravetra.qiot.camera.bean.VideoDetailBean;
import com.dortano.network.bean.ThirdLoginBean;

import java.util.List;

/**
 * Java makes interfaces nested in a class implicitly static, so each is referenced as
 * NetworkCallBack.Name and implemented without any enclosing instance.
 */
public class NetworkCallBack {

    /**
     * Adds an argument-free start method beside the success and failure pair;
     * FaceBookLoginListener has exactly the same three signatures, so a class implementing both
     * gets one shared method per signature and cannot tell the providers apart by the call alone.
     */
    public interface WeChatLoginListener {

        void start();

        /**
         * Both login listeners receive the same ThirdLoginBean type, so the success handling does
         * not depend on which provider answered.
         */
        void onLoginSuccess(ThirdLoginBean loginData);

        void onLoginError(Throwable throwable);

    }


    /**
     * faceBook登录回调
     */
    public interface FaceBookLoginListener {

        void start();

        void onLoginSuccess(ThirdLoginBean loginData);

        void onLoginError(Throwable throwable);

    }

    /**
     * 订单列表回调
     */
    public interface GetOrderListListener {
        /**
         * Success overloads stay distinct across the order, identity and group listeners because
         * their parameter types differ.
         */
        void onSuccess(OrderListBean orderListBean);

        /**
         * GetOrderListListener, GetIdentityIdListener, OrderInfoListener and
         * GetDeviceGroupListener all declare onError(Throwable), so a class implementing more than
         * one gets a single onError for all of them and cannot tell which request failed from the
         * signature.
         */
        void onError(Throwable throwable);
    }

    /**
     * identityId回调
     */
    public interface GetIdentityIdListener {
        void onSuccess(IdentityIdBean identityIdBean);

        void onError(Throwable throwable);
    }

    /**
     * 删除订单回调
     */
    public interface DeleteOrderListener {
        /**
         * The result is a boxed Boolean, like the other Boolean results in this class;
         * auto-unboxing a null into a boolean throws NullPointerException, so
         * Boolean.TRUE.equals(mBoolean) is the guarded test.
         */
        void onSuccess(Boolean mBoolean);

        /**
         * Named onDelError rather than onError, so it stays separate from the shared onError of
         * the order listeners when one class implements several.
         */
        void onDelError(Throwable throwable);
    }

    /**
     * 订单详情回调
     */
    public interface OrderInfoListener {
        void onSuccess(OrderInfoBean mBoolean);

        void onError(Throwable throwable);
    }

    /**
     * 隐私政策回调
     */
    public interface GetPrivacyPolicyListener {
        /**
         * The privacy policy arrives as a raw String, whereas the user agreement in
         * GetProtocolListener arrives parsed into a ProtocolBean.
         */
        void onPrivacySuccess(String privacyPolicy);

        void onPrivacyError(Throwable throwable);
    }

    /**
     * 用户协议回调
     */
    public interface GetProtocolListener {
        void onProtocolSuccess(ProtocolBean protocolBean);

        void onProtocolError(Throwable throwable);
    }

    /**
     * 获取设备分组回调
     */
    public interface GetDeviceGroupListener {
        /**
         * The List type allows an empty list, which an implementer should treat as zero groups
         * rather than as a failure.
         */
        void onSuccess(List<MyGroupBean> groupBeans);

        void onError(Throwable throwable);
    }

    /**
     * 添加设备分组回调
     */
    public interface AddDeviceGroupListener {
        /**
         * Success carries a Boolean value instead of no argument, so reaching this method does not
         * by itself mean the value is true; the implementer has to check it.
         */
        void onAddSuccess(Boolean result);

        void onAddError(Throwable throwable);
    }

    /**
     * 查询绑定分组
     */
    public interface DeviceListGroupListener {
        /**
         * Delivers DeviceListGroupBean items, a different type from the MyGroupBean list that
         * GetDeviceGroupListener delivers.
         */
        void onSelectSuccess(List<DeviceListGroupBean> groupBeans);

        void onSelectError(Throwable throwable);
    }

    /**
     * 修改分组名称
     */
    public interface UpdateGroupNameListener {
        void onUpdateSuccess(Boolean result);

        void onUpdateError(Throwable throwable);
    }

    /**
     * 删除分组
     */
    public interface DeleteGroupListener {
        void onDeleteSuccess(Boolean result);

        void onDeleteError(Throwable throwable);
    }

    /**
     * 移动组
     */
    public interface MoveGroupListener {
        void onMoveSuccess(Boolean result);

        void onMoveError(Throwable throwable);
    }

    /**
     * Google支付回调
     */
    public interface GooglePayListener {
        /**
         * Payment success carries only a String, leaving any parsing to the implementer.
         */
        void onPaySuccess(String groupBeans);

        void onPayError(Throwable throwable);
    }

    /**
     * 国内计划列表回调
     */
    public interface ChinaPlanListListener {
        /**
         * ChinaPlanListListener and InternationalPlanListListener both deliver
         * List<CloudChinaAct>, so the same item-handling code can serve either one.
         */
        void onChinaPlanSuccess(List<CloudChinaAct> groupBeans);

        void onChinaPlanError(Throwable throwable);
    }

    /**
     * 国外计划列表回调
     */
    public interface InternationalPlanListListener {
        void onInternationalPlanSuccess(List<CloudChinaAct> groupBeans);

        void onInternationalPlanError(Throwable throwable);
    }

    /**
     * 国内基础计划列表回调
     */
    public interface ChinaBasePlanListListener {
        /**
         * The base-plan listeners deliver CloudChinaPlan items rather than the CloudChinaAct items
         * of the two plan listeners above.
         */
        void onChinaBasePlanSuccess(List<CloudChinaPlan> groupBeans);

        void onChinaBasePlanError(Throwable throwable);
    }

    /**
     * 国外基础计划列表回调
     */
    public interface InternationalBasePlanListListener {
        void onInternationalBasePlanSuccess(List<CloudChinaPlan> groupBeans);

        void onInternationalBasePlanError(Throwable throwable);
    }

    /**
     * 云服务权益回调
     */
    public interface CloudStorageRightsListener {
        void onCloudStorageRightsSuccess(List<CloudStorageRights> groupBeans);

        void onCloudStorageRightsError(Throwable throwable);
    }

    /**
     * 获取可购买设备列表回调
     */
    public interface BuyDeviceListListener {
        /**
         * Delivers one CloudPayDevice object rather than a List.
         */
        void onBuyDeviceListSuccess(CloudPayDevice groupBeans);

        void onBuyDeviceListError(Throwable throwable);
    }

    /**
     * 获取验证码
     */
    public interface GetCodeListener {
        /**
         * The verification-code result is a String only.
         */
        void onGetCodeSuccess(String str);

        void onGetCodeError(Throwable throwable);
    }

    public interface DoLoginListener {
        /**
         * DoLoginListener, BindPhoneListener and DoRegisterListener all report success with a
         * LoginResponseBean, so all three outcomes can feed the same post-login handling.
         */
        void onDoLoginSuccess(LoginResponseBean resultData);

        void onDoLoginError(Throwable throwable);
    }

    /**
     * 绑定手机
     */
    public interface BindPhoneListener {
        void onBindPhoneSuccess(LoginResponseBean resultData);

        void onBindPhoneError(Throwable throwable);
    }

    /**
     * 执行注册
     */
    public interface DoRegisterListener {
        void onDoRegisterSuccess(LoginResponseBean resultData);

        void onDoRegisterError(Throwable throwable);
    }

    /**
     * 判断是否注册
     */
    public interface IsRegisterListener {
        /**
         * IsRegisterListener and IsRegisterByLoginListener share the String result type but use
         * distinct method names, so one class can implement both and still know which check
         * answered.
         */
        void onIsRegisterSuccess(String resultData);

        void onIsRegisterError(Throwable throwable);
    }

    /**
     * 判断是否注册
     */
    public interface IsRegisterByLoginListener {
        void onIsRegisterByLoginSuccess(String resultData);

        void onIsRegisterByLoginError(Throwable throwable);
    }

    /**
     * 忘记密码接口
     */
    public interface OnForgetPasswordListener {
        /**
         * The password reset result is a raw String.
         */
        void onResetSuccess(String resultData);

        void onResetError(Throwable throwable);
    }

    /**
     * 用户信息接口
     */
    public interface OnUserInfoListener {
        /**
         * Delivers UserInfoData, a different bean from the UserInfoResponse that UserInfoCallBack
         * receives.
         */
        void onUserInfoSuccess(UserInfoData resultData);

        void onUserInfoError(Throwable throwable);
    }

    /**
     * 订单支付接口
     */
    public interface OnOrderPayListener {
        void onOrderPaySuccess(OrderPayBean resultData);

        void onOrderPayError(Throwable throwable);
    }

    /**
     * 产品类型接口
     */
    public interface OnGetProductListListener {
        void onGetProductSuccess(List<ProductType> resultData);

        void onGetProductError(Throwable throwable);
    }

    /**
     * 视频服务计划
     */
    public interface OnVideoPlanListListener {
        void onVideoPlanSuccess(List<PlanBean> resultData);

        void onVideoPlanError(Throwable throwable);
    }

    /**
     * 添加录像计划
     */
    public interface OnAddVideoPlanListener {
        /**
         * Adding a video plan reports back a String rather than a bean.
         */
        void onAddVideoPlanSuccess(String resultStr);

        void onAddVideoPlanError(Throwable throwable);
    }

    /**
     * 更新用户信息接口
     */
    public interface OnUpdateUserInfoListener {
        void onUpdateSuccess(String resultStr);

        void onUpdateError(Throwable throwable);
    }

    /**
     * 获取用户云服务信息接口
     */
    public interface OnUserCloudSaveListener {
        void onUserCloudSaveSuccess(CloudServiceBean resultStr);

        void onUserCloudSaveError(Throwable throwable);
    }

    /**
     * 设备共享
     */
    public interface OnEquipmentSharingListener {
        /**
         * Another boxed Boolean result; the same null rule as DeleteOrderListener applies.
         */
        void onEquipmentSharingSuccess(Boolean result);

        void onEquipmentSharingError(Throwable throwable);
    }

    /**
     * 我的设备
     */
    public interface OnMyDeviceListener {
        /**
         * Devices arrive as a List of MyDeviceBean, which may be empty.
         */
        void onMyDeviceSuccess(List<MyDeviceBean> myDevices);

        void onMyDeviceError(Throwable throwable);
    }

    /**
     * 接受或拒绝用户请求
     */
    public interface OnAcceptOrRejectListener {
        void onAcceptOrRejectSuccess(Boolean result);

        void onAcceptOrRejectError(Throwable throwable);
    }

    /**
     * 设备分享列表
     */
    public interface GetDeviceShareListListener {
        /**
         * The share list arrives as one DeviceShareListBean, while received devices in
         * GetReceiveDeviceListListener arrive as a List of ReceiveDeviceBean.
         */
        void getDeviceShareListSuccess(DeviceShareListBean shareList);

        void getDeviceShareListError(Throwable throwable);
    }

    /**
     * Method names carry the listener's own prefix, so this interface and its neighbours can be
     * implemented by one class without signature clashes.
     */
    public interface GetReceiveDeviceListListener {
        void getReceiveDeviceListSuccess(List<ReceiveDeviceBean> receivedDevices);

        void getReceiveDeviceListError(Throwable throwable);
    }

    /**
     * Unbinding a shared device reports a Boolean, under the same null rule as the other Boolean
     * results.
     */
    public interface UnBindShareDeviceListener {
        void unBindShareDeviceSuccess(Boolean result);

        void unBindShareDeviceError(Throwable throwable);
    }

    /**
     * 删除消息
     */
    public interface OnDeleteMessageListener {
        /**
         * Boolean result under the same null rule; message deletion and the other Boolean
         * listeners below use distinct method names, so they never merge.
         */
        void onDeleteMessageSuccess(Boolean resultBoolean);

        void onDeleteMessageError(Throwable throwable);
    }

    /**
     * 修改设备别名
     */
    public interface ModifyDesNameListener {
        void onModifyDesNameSuccess(Boolean resultBoolean);

        void onModifyDesNameError(Throwable throwable);
    }

    /**
     * 修改权限
     */
    public interface ModifyAuthorityListener {
        /**
         * ModifyAuthorityListener and ShareCancelListener differ only in method names and both
         * return Boolean.
         */
        void onModifyAuthoritySuccess(Boolean resultBoolean);

        void onModifyAuthorityError(Throwable throwable);
    }

    /**
     * 回收权限
     */
    public interface ShareCancelListener {
        void onShareCancelSuccess(Boolean resultBoolean);

        void onShareCancelError(Throwable throwable);
    }

    /**
     * 是否可以分享
     */
    public interface IsCanShareListener {
        /**
         * The Boolean tells the implementer whether sharing is possible, so a null here should not
         * be read as false without a check.
         */
        void onIsCanShareSuccess(Boolean resultBoolean);

        void onIsCanShareError(Throwable throwable);
    }

    /**
     * 获取事件类型
     */
    public interface GetDeviceEventTypeListener {
        /**
         * Event types arrive as a List of DeviceEventTypeBean.
         */
        void onGetDeviceEventTypeSuccess(List<DeviceEventTypeBean> eventTypes);

        void onGetDeviceEventTypeError(Throwable throwable);
    }

    /**
     * The scan-code result arrives as a String for the implementer to interpret.
     */
    public interface ScanCodeCallBackListener {
        void onScanCodeCallBackSuccess(String str);

        void onScanCodeCallBackError(Throwable throwable);
    }

    /**
     * 获取权限
     */
    public interface GetPermissionListener {
        /**
         * Permissions arrive as a List of DevicePermissionBean.
         */
        void onGetPermissionSuccess(List<DevicePermissionBean> permissions);

        void onGetPermissionError(Throwable throwable);
    }

    /**
     * 获取banner
     */
    public interface GetBannerListener {
        void onGetBannerSuccess(HomeBannerBean banner);

        void onGetBannerError(Throwable throwable);
    }

    /**
     * 根据productKey获取产品类型
     */
    public interface ProductTypeListener {
        /**
         * Delivers a single ProductTypeFromPK, unlike OnGetProductListListener, which delivers a
         * List of ProductType.
         */
        void onProductTypeSuccess(ProductTypeFromPK productType);

        void onProductTypeError(Throwable throwable);
    }

    /**
     * 获取分组列表
     */
    public interface BindDeviceGroupListener {
        /**
         * Groups arrive as BindDeviceGroup items, a third group type beside MyGroupBean and
         * DeviceListGroupBean.
         */
        void onGroupListSuccess(List<BindDeviceGroup> groups);

        void onGroupListError(Throwable throwable);
    }

    /**
     * 绑定设备
     */
    public interface BindDeviceListener {
        /**
         * BindDeviceListener and BindDeviceNotGroupListener both return a String and differ only
         * in method names, so a class can implement both and know which binding path finished.
         */
        void onBindDeviceSuccess(String str);

        void onBindDeviceError(Throwable throwable);
    }

    /**
     * 未分组绑定设备
     */
    public interface BindDeviceNotGroupListener {
        void onBindDeviceNotGroupSuccess(String str);

        void onBindDeviceNotGroupError(Throwable throwable);
    }

    /**
     * 注销登录
     */
    public interface LogOutListener {
        /**
         * Logout reports its result as a String.
         */
        void onLogOutSuccess(String str);

        void onLogOutError(Throwable throwable);
    }

    /**
     * 注销账号
     */
    public interface DeleteAccountListener {
        /**
         * Success passes an untyped Object; the implementer must cast it or ignore it, and a cast
         * to the wrong type throws ClassCastException.
         */
        void onDeleteSuccess(Object obj);

        void onDeleteError(Throwable throwable);
    }

    /**
     * 云存服务 -- 已分享
     */
    public interface PreviouslySharedListener {
        /**
         * Shared users arrive as a List of SharedUserBean.
         */
        void onPreviouslySharedSuccess(List<SharedUserBean> sharedUsers);

        void onPreviouslySharedError(Throwable throwable);
    }

    /**
     * 单条消息点击已读
     */
    public interface ClickReadListener {
        /**
         * ClickReadListener and UpdateCloudSaveIsReadListener both return a String and differ only
         * in method names.
         */
        void onClickReadSuccess(String str);

        void onClickReadError(Throwable throwable);
    }

    /**
     * 云存服务标记已读
     */
    public interface UpdateCloudSaveIsReadListener {
        void onUpdateIsReadSuccess(String str);

        void onUpdateIsReadError(Throwable throwable);
    }

    /**
     * 获取IoT设备列表
     */
    public interface GetIotDeviceListListener {
        /**
         * Devices arrive as a List of DeviceListAiBean.
         */
        void onGetIotDeviceListSuccess(List<DeviceListAiBean> devices);

        void onGetIotDeviceListError(Throwable throwable);
    }

    /**
     * Carries the raw IoTResponse with an isPush flag on success, and an Exception rather than a
     * Throwable on failure, so an Error cannot be passed through its failure method.
     */
    public interface CloudRecordPlanListener {
        void onCloudRecordPlanSuccess(IoTResponse ioTResponse, boolean isPush);

        void onCloudRecordPlanError(Exception e);
    }

    /**
     * 获取查询设备视频列表
     */
    public interface VideoDetailListener {
        /**
         * Videos arrive as a List of VideoDetailBean.
         */
        void onVideoDetailSuccess(List<VideoDetailBean> videoDetailBeans);

        void onVideoDetailError(Throwable throwable);
    }

    /**
     * 获取通知开关
     */
    public interface FindAllAIIotByUserListener {
        /**
         * The notification switches arrive as a single NoticeSwitchBean.
         */
        void onFindAllAIIotByUserSuccess(NoticeSwitchBean noticeSwitch);

        void onFindAllAIIotByUserError(Throwable throwable);
    }

    /**
     * 获取应用版本
     */
    public interface GetAppVersionListener {
        /**
         * The version information arrives as an AppVersionBean.
         */
        void onGetAppVersionSuccess(AppVersionBean appVersionBean);

        void onGetAppVersionError(Throwable throwable);
    }

    /**
     * 通知开关
     */
    public interface UpdateNotificationListener {
        /**
         * Success receives only a String.
         */
        void onUpdateNotificationSuccess(String ioTResponse);

        /**
         * Besides the failure, passes the SwitchButton and an isChecked value, giving the handler
         * the control and the state tied to the request without holding them elsewhere.
         */
        void onUpdateNotificationError(Throwable throwable, SwitchButton button, boolean isChecked);
    }

    /**
     * 更新通知开关
     */
    public interface UpdateAIIotByUserListener {
        /**
         * Same String success as UpdateNotificationListener, but its failure method takes only the
         * Throwable.
         */
        void onUpdateAIIotByUserSuccess(String ioTResponse);

        void onUpdateAIIotByUserError(Throwable throwable);
    }

    /**
     * 获取免费服务结果
     */
    public interface FreeServiceDetailListener {
        /**
         * The free-service result arrives as a FreeServiceDetailBean.
         */
        void onFreeServiceDetailSuccess(FreeServiceDetailBean response);

        void onFreeServiceDetailError(Throwable throwable);
    }

    /**
     * Declares only a success method, so this interface offers no path for reporting failure;
     * netTime is a long whose unit the interface does not state.
     */
    public interface GetNetTimeListener {
        void onGetNetTimeSuccess(long netTime);
    }

    /**
     * 获取免费云存结果
     */
    public interface FreeCloudStorageEffectListener {
        /**
         * The free cloud-storage result is a plain String.
         */
        void onFreeCloudStorageEffectSuccess(String response);

        void onFreeCloudStorageEffectError(Throwable throwable);
    }

    /**
     * 云服务查询视频
     */
    public interface FindStorageVideoListener {
        /**
         * The stored-video result arrives as one StorageVideoBean rather than a List.
         */
        void onFindStorageVideoSuccess(StorageVideoBean response);

        void onFindStorageVideoError(Throwable throwable);
    }

    /**
     * 云存服务的信息
     */
    public interface GetUserCloudSaveOrderInfoListener {
        /**
         * The cloud-save order information arrives as a CloudSaveInfoBean.
         */
        void onGetUserCloudSaveOrderInfoSuccess(CloudSaveInfoBean response);

        void onGetUserCloudSaveOrderInfoError(Throwable throwable);
    }

    /**
     * 领取免费服务的结果
     */
    public interface GetFreeTierListener {
        /**
         * The free-tier claim result arrives as a FreeServiceReceiveBean.
         */
        void onGetFreeTierSuccess(FreeServiceReceiveBean response);

        void onGetFreeTierError(Throwable throwable);
    }


    /**
     * 开票接口
     */
    public interface InvoicingListListener {
        /**
         * The invoicing result is a plain String.
         */
        void onInvoicingSuccess(String response);

        void onInvoicingError(Throwable throwable);
    }

    /**
     * 获取发票类型列表接口
     */
    public interface GetInvoiceTypeListListener {
        /**
         * Invoice types arrive as a List of InvoiceTypeListBean, while GetInvoiceListener delivers
         * a single InvoiceListBean.
         */
        void onInvoiceTypeListSuccess(List<InvoiceTypeListBean> response);

        void onInvoiceTypeListError(Throwable throwable);
    }

    /**
     * 保存发票接口
     */
    public interface AddInvoiceListener {
        /**
         * Saving an invoice reports a String.
         */
        void onAddInvoiceSuccess(String response);

        void onAddInvoiceError(Throwable throwable);
    }

    /**
     * 获取发票接口
     */
    public interface GetInvoiceListener {
        void onGetInvoiceSuccess(InvoiceListBean response);

        void onGetInvoiceError(Throwable throwable);
    }

    /**
     * 获取系统问题接口
     */
    public interface GetSystemIssueListener {
        /**
         * System issues arrive as a List of SystemIssueBean.
         */
        void onGetSystemIssueSuccess(List<SystemIssueBean> response);

        void onGetSystemIssueError(Throwable throwable);
    }

    /**
     * 我的反馈列表
     */
    public interface MyFeedbackListListener {
        /**
         * The feedback list arrives as one MyFeedbackBean rather than a List.
         */
        void onMyFeedbackListSuccess(MyFeedbackBean response);

        void onMyFeedbackListError(Throwable throwable);
    }

    /**
     * 提交用户反馈
     */
    public interface AddFeedbackListener {
        /**
         * Another boxed Boolean result, under the same null rule.
         */
        void onAddFeedbackSuccess(Boolean response);

        void onAddFeedbackError(Throwable throwable);
    }

    /**
     * 上传异常照片
     */
    public interface UploadImageListener {
        /**
         * The upload result arrives as an UploadImageBean.
         */
        void onUploadImageSuccess(UploadImageBean response);

        void onUploadImageError(Throwable throwable);
    }

    /**
     * 获取反馈类型列表
     */
    public interface GetFeedbackTypeListListener {
        /**
         * Feedback types arrive as a List of QuestionTypeBean.
         */
        void onGetFeedbackTypeListSuccess(List<QuestionTypeBean> response);

        void onGetFeedbackTypeListError(Throwable throwable);
    }

    /**
     * 消息列表
     */
    public interface GetMessageListListener {
        /**
         * The message list arrives as a single NoticeBean, not a List.
         */
        void onGetMessageListSuccess(NoticeBean response);

        void onGetMessageListError(Throwable throwable);
    }

}
