/*
 * Sends device-sharing requests to the server and hands each reply to a listener chosen per
 * operation. Each request method that takes arguments first packs them into a String-to-String map
 * under fixed key names. It then calls the matching method on the MainRetrofitUtils singleton with
 * an anonymous AbstractSimpleCallBack, whose onError and onNext forward the Throwable or the
 * parsed result to one listener field. Listeners live in public fields that callers assign
 * directly or through the setters. The callbacks read those fields only when the reply arrives, so
 * a listener must be in place by then to receive it.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.DeviceShareListBean;
import com.bravetra.qiot.camera.bean.IdentityIdBean;
import com.bravetra.qiot.camera.bean.MyDeviceBean;
import com.bravetra.qiot.camera.bean.ReceiveDeviceBean;
import com.bravetra.qiot.camera.bean.SharedUserBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareModel {
    /**
     * A callback reads its listener field at reply time, not at request time. Replacing a listener
     * while a request is in flight sends that reply to the new listener. Setting it to null makes
     * the null-guarded callbacks drop the reply silently.
     */
    public NetworkCallBack.OnAcceptOrRejectListener acceptOrRejectListener;
    public NetworkCallBack.OnDeleteMessageListener deleteMessageListener;
    public NetworkCallBack.GetDeviceShareListListener deviceShareListListener;
    public NetworkCallBack.OnEquipmentSharingListener equipmentSharingListener;
    public NetworkCallBack.GetIdentityIdListener getIdentityIdListener;
    public NetworkCallBack.IsCanShareListener isCanShareListener;
    /**
     * This field has the same name as the modifyAuthority request method. Java keeps fields and
     * methods in separate namespaces, so the references inside that method's callbacks resolve to
     * this field.
     */
    public NetworkCallBack.ModifyAuthorityListener modifyAuthority;
    public NetworkCallBack.ModifyDesNameListener modifyDesNameListener;
    public NetworkCallBack.OnMyDeviceListener myDeviceListener;
    public NetworkCallBack.PreviouslySharedListener previouslySharedListener;
    public NetworkCallBack.GetReceiveDeviceListListener receiveDeviceListListener;
    public NetworkCallBack.ScanCodeCallBackListener scanCodeCallBackListener;
    public NetworkCallBack.ShareCancelListener shareCancelListener;
    /**
     * Receives the outcome of unBindShareDevice. It is set through setUnBindShareDeviceListener or
     * by assigning the field directly.
     */
    public NetworkCallBack.UnBindShareDeviceListener unBindShareDeviceListener;

    /**
     * 获取我的设备
     */
    public void GetMyDeviceShare() {
        // No arguments are sent. The server decides whose devices to return, and the list goes to
        // myDeviceListener exactly as parsed, with no filtering or copying here.
        MainRetrofitUtils.getMainRetrofitUtils().GetMyDeviceShare(new AbstractSimpleCallBack<List<MyDeviceBean>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != myDeviceListener) {
                    myDeviceListener.onMyDeviceError(throwable);
                }
            }

            @Override
            public void onNext(List<MyDeviceBean> data) {
                if (null != myDeviceListener) {
                    myDeviceListener.onMyDeviceSuccess(data);
                }
            }
        });
    }

    /**
     * 添加设备操作记录
     *
     * @param iotId
     * @param type
     */
    public void addDeviceLog(String iotId, String type) {
        // The request map is built with the keys "iotId" and "type", and both strings are passed
        // through without any checking.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("iotId", iotId);
        requestDataMap.put("type", type);
        MainRetrofitUtils.getMainRetrofitUtils().AddDeviceLog(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            // Both overrides are empty and no listener field exists for this call. The caller of
            // addDeviceLog therefore has no way to learn whether the record was stored.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Boolean data) {

            }
        });
    }

    /**
     * 获取之前共享过的用户列表
     */
    public void findPreviouslyShared() {
        // The result is a list of SharedUserBean, passed whole to previouslySharedListener. If
        // that listener is null, the reply is dropped.
        MainRetrofitUtils.getMainRetrofitUtils().findPreviouslyShared(new AbstractSimpleCallBack<List<SharedUserBean>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != previouslySharedListener) {
                    previouslySharedListener.onPreviouslySharedError(throwable);
                }
            }

            @Override
            public void onNext(List<SharedUserBean> data) {
                if (null != previouslySharedListener) {
                    previouslySharedListener.onPreviouslySharedSuccess(data);
                }
            }
        });
    }

    /**
     * 获取共享列表
     */
    public void getUserInvitedList() {
        // The invitation list is typed as ReceiveDeviceBean and is reported through
        // receiveDeviceListListener. Any screen that wants this reply must set that listener,
        // since no listener is named for invitations.
        MainRetrofitUtils.getMainRetrofitUtils().GetUserInvitedList(new AbstractSimpleCallBack<List<ReceiveDeviceBean>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != receiveDeviceListListener) {
                    receiveDeviceListListener.getReceiveDeviceListError(throwable);
                }
            }

            @Override
            public void onNext(List<ReceiveDeviceBean> data) {
                if (null != receiveDeviceListListener) {
                    receiveDeviceListListener.getReceiveDeviceListSuccess(data);
                }
            }
        });
    }

    /**
     * 是否能添加共享用户
     *
     * @param iotId
     */
    public void isCanShared(String iotId) {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("iotId", iotId);
        // The only input is the device's iotId. The server's Boolean verdict is forwarded
        // unchanged, and this class does not interpret it.
        MainRetrofitUtils.getMainRetrofitUtils().IsCanShared(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != isCanShareListener) {
                    isCanShareListener.onIsCanShareError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != isCanShareListener) {
                    isCanShareListener.onIsCanShareSuccess(data);
                }
            }
        });
    }

    /**
     * 修改共享权限
     *
     * @param id
     * @param newRoles
     */
    public void modifyAuthority(String id, String newRoles) {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("id", id);
        // The roles value is sent under the all-lowercase key "newroles". onEquipmentSharing and
        // onScanQrCode use the same key, so any rename of it must be made in all three places.
        requestDataMap.put("newroles", newRoles);
        MainRetrofitUtils.getMainRetrofitUtils().ModifyAuthority(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != modifyAuthority) {
                    modifyAuthority.onModifyAuthorityError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != modifyAuthority) {
                    modifyAuthority.onModifyAuthoritySuccess(data);
                }
            }
        });
    }

    /**
     * 修改用户别名
     *
     * @param id
     * @param recipientDesName
     */
    public void modifyRecipientDesName(String id, String recipientDesName) {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("id", id);
        requestDataMap.put("recipientDesName", recipientDesName);
        // Uses the same "id" key as modifyAuthority to identify the share record, plus the new
        // alias under "recipientDesName".
        MainRetrofitUtils.getMainRetrofitUtils().ModifyRecipientDesName(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != modifyDesNameListener) {
                    modifyDesNameListener.onModifyDesNameError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != modifyDesNameListener) {
                    modifyDesNameListener.onModifyDesNameSuccess(data);
                }
            }
        });
    }

    /**
     * 同意拒绝分享
     *
     * @param userName
     * @param iotId
     * @param status
     */
    public void onAcceptOrReject(String userName, String iotId, String status) {
        // The status string goes to the server as given, with no check here on which values are
        // accepted. The key here is "userName" in camel case, unlike the "username" used by
        // onGetIdentityId.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("userName", userName);
        requestDataMap.put("iotId", iotId);
        requestDataMap.put("status", status);
        MainRetrofitUtils.getMainRetrofitUtils().AcceptOrReject(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != acceptOrRejectListener) {
                    acceptOrRejectListener.onAcceptOrRejectError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != acceptOrRejectListener) {
                    acceptOrRejectListener.onAcceptOrRejectSuccess(data);
                }
            }
        });
    }

    /**
     * 设备分享
     *
     * @param recipientUserName
     * @param iotId
     * @param newRoles
     * @param recordId
     */
    public void onEquipmentSharing(String recipientUserName, String iotId, String newRoles, String recordId) {
        // Four keys are sent: the recipient, the device, the roles under "newroles", and
        // "recordId". Success is reported as the server's Boolean through
        // equipmentSharingListener.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("recipientUserName", recipientUserName);
        requestDataMap.put("iotId", iotId);
        requestDataMap.put("newroles", newRoles);
        requestDataMap.put("recordId", recordId);
        MainRetrofitUtils.getMainRetrofitUtils().EquipmentSharing(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != equipmentSharingListener) {
                    equipmentSharingListener.onEquipmentSharingError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != equipmentSharingListener) {
                    equipmentSharingListener.onEquipmentSharingSuccess(data);
                }
            }
        });
    }

    /**
     * 查看设备共享列表
     *
     * @param iotId
     */
    public void onGetDeviceShareList(String iotId) {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("iotId", iotId);
        // Unlike the other list calls, this reply is parsed as a single DeviceShareListBean rather
        // than a List. The bean is passed whole to deviceShareListListener.
        MainRetrofitUtils.getMainRetrofitUtils().GetDeviceShareList(requestDataMap, new AbstractSimpleCallBack<DeviceShareListBean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != deviceShareListListener) {
                    deviceShareListListener.getDeviceShareListError(throwable);
                }
            }

            @Override
            public void onNext(DeviceShareListBean data) {
                if (null != deviceShareListListener) {
                    deviceShareListListener.getDeviceShareListSuccess(data);
                }
            }
        });
    }

    /**
     * Sends the name under the lowercase key "username". The IdentityIdBean reply, or the error,
     * goes to the listener's generic onSuccess and onError methods.
     */
    public void onGetIdentityId(String username) {
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("username", username);
        MainRetrofitUtils.getMainRetrofitUtils().GetIdentityId(requestDataMap, new AbstractSimpleCallBack<IdentityIdBean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != getIdentityIdListener) {
                    getIdentityIdListener.onError(throwable);
                }
            }

            @Override
            public void onNext(IdentityIdBean data) {
                if (null != getIdentityIdListener) {
                    getIdentityIdListener.onSuccess(data);
                }
            }
        });
    }

    /**
     * 删除消息纪录
     *
     * @param devicePermissionsId
     */
    public void onMessageDelete(String devicePermissionsId) {
        // The record is identified by "devicePermissionsId". onSharerCanceled sends the same key,
        // there alongside the device's iotId.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("devicePermissionsId", devicePermissionsId);
        MainRetrofitUtils.getMainRetrofitUtils().OnMessageDelete(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != deleteMessageListener) {
                    deleteMessageListener.onDeleteMessageError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != deleteMessageListener) {
                    deleteMessageListener.onDeleteMessageSuccess(data);
                }
            }
        });
    }

    /**
     * 扫码分享设备回调
     *
     * @param id
     */
    public void onScanQrCode(String id, String iotId, String newRoles) {
        // Only "iotId" and "newroles" are put into the request map, and the server's String reply
        // is passed on unchanged. Both callbacks call scanCodeCallBackListener without a null
        // check. That listener must therefore be set before the reply arrives, or a
        // NullPointerException is thrown inside the callback.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("iotId", iotId);
        requestDataMap.put("newroles", newRoles);
        MainRetrofitUtils.getMainRetrofitUtils().ScanQrCodeCallback(requestDataMap, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable throwable) {
                scanCodeCallBackListener.onScanCodeCallBackError(throwable);
            }

            @Override
            public void onNext(String data) {
                scanCodeCallBackListener.onScanCodeCallBackSuccess(data);
            }
        });
    }

    /**
     * 分享人取消分享
     *
     * @param devicePermissionsId
     * @param iotId
     */
    public void onSharerCanceled(String devicePermissionsId, String iotId) {
        // Sends both the permission record id and the device iotId. The Boolean reply goes to
        // shareCancelListener.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("devicePermissionsId", devicePermissionsId);
        requestDataMap.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().SharerCanceled(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != shareCancelListener) {
                    shareCancelListener.onShareCancelError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != shareCancelListener) {
                    shareCancelListener.onShareCancelSuccess(data);
                }
            }
        });
    }

    /**
     * Each setter only assigns its field, as a direct assignment to the public field would.
     * Passing null detaches the listener, so later replies for that operation are dropped by the
     * guarded callbacks.
     */
    public void setAcceptOrRejectListener(NetworkCallBack.OnAcceptOrRejectListener acceptOrRejectListener) {
        this.acceptOrRejectListener = acceptOrRejectListener;
    }

    public void setDeleteMessageListener(NetworkCallBack.OnDeleteMessageListener deleteMessageListener) {
        this.deleteMessageListener = deleteMessageListener;
    }

    public void setDeviceShareListListener(NetworkCallBack.GetDeviceShareListListener deviceShareListListener) {
        this.deviceShareListListener = deviceShareListListener;
    }

    public void setEquipmentSharingListener(NetworkCallBack.OnEquipmentSharingListener equipmentSharingListener) {
        this.equipmentSharingListener = equipmentSharingListener;
    }

    public void setGetIdentityIdListener(NetworkCallBack.GetIdentityIdListener getIdentityIdListener) {
        this.getIdentityIdListener = getIdentityIdListener;
    }

    public void setIsCanShareListener(NetworkCallBack.IsCanShareListener isCanShareListener) {
        this.isCanShareListener = isCanShareListener;
    }

    /**
     * Sets the field that the modifyAuthority request reports to. The setter's name carries no
     * "Listener" suffix, matching that field.
     */
    public void setModifyAuthority(NetworkCallBack.ModifyAuthorityListener modifyAuthority) {
        this.modifyAuthority = modifyAuthority;
    }

    public void setModifyDesNameListener(NetworkCallBack.ModifyDesNameListener modifyDesNameListener) {
        this.modifyDesNameListener = modifyDesNameListener;
    }

    public void setMyDeviceListener(NetworkCallBack.OnMyDeviceListener myDeviceListener) {
        this.myDeviceListener = myDeviceListener;
    }

    public void setPreviouslySharedListener(NetworkCallBack.PreviouslySharedListener previouslySharedListener) {
        this.previouslySharedListener = previouslySharedListener;
    }

    public void setReceiveDeviceListListener(NetworkCallBack.GetReceiveDeviceListListener receiveDeviceListListener) {
        this.receiveDeviceListListener = receiveDeviceListListener;
    }

    /**
     * Passing null here leaves onScanQrCode's unguarded callbacks to throw when its reply arrives.
     */
    public void setScanCodeCallBackListener(NetworkCallBack.ScanCodeCallBackListener scanCodeCallBackListener) {
        this.scanCodeCallBackListener = scanCodeCallBackListener;
    }

    public void setShareCancelListener(NetworkCallBack.ShareCancelListener shareCancelListener) {
        this.shareCancelListener = shareCancelListener;
    }

    public void setUnBindShareDeviceListener(NetworkCallBack.UnBindShareDeviceListener unBindShareDeviceListener) {
        this.unBindShareDeviceListener = unBindShareDeviceListener;
    }

    /**
     * 解除绑定分享设备
     *
     * @param userName
     * @param iotId
     */
    public void unBindShareDevice(String userName, String iotId) {
        // Uses the camel-case key "userName" with "iotId", the same pair that onAcceptOrReject
        // sends, but against the UnBindShareDevice endpoint.
        Map<String, String> requestDataMap = new HashMap<>();
        requestDataMap.put("userName", userName);
        requestDataMap.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().UnBindShareDevice(requestDataMap, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != unBindShareDeviceListener) {
                    unBindShareDeviceListener.unBindShareDeviceError(throwable);
                }
            }

            @Override
            public void onNext(Boolean data) {
                if (null != unBindShareDeviceListener) {
                    unBindShareDeviceListener.unBindShareDeviceSuccess(data);
                }
            }
        });
    }
}
