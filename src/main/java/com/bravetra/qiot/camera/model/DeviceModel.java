/*
 * Sends device-group, banner, free cloud-storage, AI-switch, product and permission requests
 * through the shared MainRetrofitUtils instance, and passes each outcome to one registered
 * listener. Each public request method builds its parameters and hands them, with an anonymous
 * AbstractSimpleCallBack, to the matching MainRetrofitUtils call. It then returns at once, and the
 * callback later forwards onError or onNext to that request's listener field. Listeners are set
 * through the setters at the end of the class and are read only when a response arrives, so a
 * listener must be registered before the result comes back or the result is dropped.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.CloudSaveInfoBean;
import com.bravetra.qiot.camera.bean.DeviceListAiBean;
import com.bravetra.qiot.camera.bean.DeviceListGroupBean;
import com.bravetra.qiot.camera.bean.DevicePermissionBean;
import com.bravetra.qiot.camera.bean.FreeServiceDetailBean;
import com.bravetra.qiot.camera.bean.FreeServiceReceiveBean;
import com.bravetra.qiot.camera.bean.HomeBannerBean;
import com.bravetra.qiot.camera.bean.MyGroupBean;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one listener per request kind. Setting a new listener replaces the old one, so only the
 * latest listener hears any later result, including results of requests started before the
 * replacement.
 */
public class DeviceModel {
    //设备分组列表的回调
    private NetworkCallBack.GetDeviceGroupListener getDeviceGroupListener;

    //轮播数据的回调
    private NetworkCallBack.GetBannerListener getBannerListener;
    //新增设备分组请求的回调
    private NetworkCallBack.AddDeviceGroupListener addDeviceGroupListener;
    //删除设备分组请求的回调
    private NetworkCallBack.DeleteGroupListener deleteGroupListener;
    /**
     * Receives the devices of one group fetched by DeviceListByGroup; while it is null, those
     * results are discarded.
     */
    private NetworkCallBack.DeviceListGroupListener deviceListGroupListener;
    //更新分组名称
    private NetworkCallBack.UpdateGroupNameListener updateGroupNameListener;
    //移动设备分组
    private NetworkCallBack.MoveGroupListener moveGroupListener;
    /**
     * Receives the outcome of getFreeTier, the free-tier claim request.
     */
    private NetworkCallBack.GetFreeTierListener getFreeTierListener;
    //免费套餐立即使用
    private NetworkCallBack.FreeCloudStorageEffectListener freeCloudStorageEffectListener;
    /**
     * Receives the order details fetched by getUserCloudSaveOrderInfo.
     */
    private NetworkCallBack.GetUserCloudSaveOrderInfoListener getUserCloudSaveOrderInfoListener;
    //切换ai ai是否开启
    private NetworkCallBack.UpdateAIIotByUserListener updateAIIotByUserListener;
    //免费套餐信息详情信息
    private NetworkCallBack.FreeServiceDetailListener freeServiceDetailListener;
    //产品列表的回调
    private NetworkCallBack.OnGetProductListListener getProductListListener;

    /**
     * Receives the permission list from getUserPermission.
     */
    private NetworkCallBack.GetPermissionListener getPermissionListener;

    /**
     * Receives the device list from getIotDeviceList.
     */
    private NetworkCallBack.GetIotDeviceListListener getIotDeviceListListener;

    /**
     * Fetches the group list. A level of 0 sends an empty parameter map, so the request carries no
     * type entry, while any other value, for example 2, sends {type=2}.
     */
    public void onDeviceGroup(int level){
        Map<String,Integer> params = new HashMap<>();
        // Zero stands for "no level" and is left out rather than sent as type=0.
        if (level != 0) {
            params.put("type", level);
        }
        // The request is asynchronous; this method returns before either callback runs.
        MainRetrofitUtils.getMainRetrofitUtils().GetDeviceGroup(params, new AbstractSimpleCallBack<List<MyGroupBean>>() {
            @Override
            public void onError(Throwable t) {
                // The listener is looked up when the response arrives, not when the request is
                // made. This null check prevents an exception when no listener was ever set or it
                // was cleared by passing null to the setter.
                if (getDeviceGroupListener!=null){
                    getDeviceGroupListener.onError(t);
                }
            }

            // Hands over the same list object the callback received, with no filtering.
            @Override
            public void onNext(List<MyGroupBean> myGroupBeans) {
                if (getDeviceGroupListener!=null){
                    getDeviceGroupListener.onSuccess(myGroupBeans);
                }
            }
        });
    }
    /**
     * Loads the home banner data; it takes no parameters and reports through getBannerListener.
     */
    public void onGetBanner(){
        MainRetrofitUtils.getMainRetrofitUtils().getHomeBanner( new AbstractSimpleCallBack<HomeBannerBean>() {
            @Override
            public void onError(Throwable t) {
                if (getBannerListener!=null){
                    getBannerListener.onGetBannerError(t);
                }

            }

            @Override
            public void onNext(HomeBannerBean homeBannerBean) {
                if (getBannerListener!=null){
                    getBannerListener.onGetBannerSuccess(homeBannerBean);
                }
            }
        });

    }
    /**
     * Asks the server to create a group with the given name and passes the server's Boolean
     * through unchanged. HashMap accepts a null value, so a null name is placed in the map as is.
     */
    public void onAddDeviceGroup(String name){
        Map<String,String> params = new HashMap<>();
        params.put("name",name);
        MainRetrofitUtils.getMainRetrofitUtils().AddDeviceGroup(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable t) {
                if (addDeviceGroupListener!=null){
                    // Errors and successes go to different methods of the same listener, so one
                    // listener object covers both outcomes of this request.
                    addDeviceGroupListener.onAddError(t);
                }

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (addDeviceGroupListener!=null){
                    addDeviceGroupListener.onAddSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * Deletes the group with the given id and forwards the server's Boolean result to
     * deleteGroupListener.
     */
    public void DeleteDeviceGroup(String id){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        MainRetrofitUtils.getMainRetrofitUtils().DeleteDeviceGroup(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable t) {
                if (deleteGroupListener!=null){
                    deleteGroupListener.onDeleteError(t);
                }

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (deleteGroupListener!=null){
                    deleteGroupListener.onDeleteSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * Lists the devices in the group identified by id and hands the list to
     * deviceListGroupListener.
     */
    public void DeviceListByGroup(String id){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        MainRetrofitUtils.getMainRetrofitUtils().DeviceListByGroup(params, new AbstractSimpleCallBack<List<DeviceListGroupBean>>() {
            @Override
            public void onError(Throwable t) {
                if (deviceListGroupListener!=null)
                    deviceListGroupListener.onSelectError(t);
            }

            @Override
            public void onNext(List<DeviceListGroupBean> bean) {
                if (deviceListGroupListener!=null)
                    deviceListGroupListener.onSelectSuccess(bean);
            }
        });
    }

    /**
     * Renames a group, sending both values in one map; for example, id "7" and name "Garden" give
     * {id=7, name=Garden}.
     */
    public void UpdateGroupName(String id, String name){
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("name",name);
        MainRetrofitUtils.getMainRetrofitUtils().UpdateGroupName(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable t) {
                if (updateGroupNameListener!=null){
                    updateGroupNameListener.onUpdateError(t);
                }

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (updateGroupNameListener!=null){
                    updateGroupNameListener.onUpdateSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * Moves the device iotId into the group newId; the two map keys match the argument names.
     */
    public void MoveDeviceGroup(String newId, String iotId){
        Map<String,String> params = new HashMap<>();
        params.put("newId",newId);
        params.put("iotId",iotId);
        MainRetrofitUtils.getMainRetrofitUtils().MoveDeviceGroup(params, new AbstractSimpleCallBack<Boolean>() {
            @Override
            public void onError(Throwable t) {
                if (moveGroupListener!=null){
                    moveGroupListener.onMoveError(t);
                }
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (moveGroupListener!=null){
                    moveGroupListener.onMoveSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * Claims the free tier for a device. isUse is autoboxed to a Boolean under immediateUse, which
     * is why the map is typed Object: it must hold that Boolean next to the String iotId.
     */
    public void getFreeTier(String iotId, boolean isUse){
        Map<String,Object> params = new HashMap<>();
        params.put("iotId",iotId);
        params.put("immediateUse",isUse);
        MainRetrofitUtils.getMainRetrofitUtils().getFreeTier(params, new AbstractSimpleCallBack<FreeServiceReceiveBean>() {
            @Override
            public void onError(Throwable t) {
                // The Throwable from the callback is forwarded unchanged, with no wrapping or
                // logging here.
                if (getFreeTierListener!=null){
                    getFreeTierListener.onGetFreeTierError(t);
                }

            }

            @Override
            public void onNext(FreeServiceReceiveBean freeServiceReceiveBean) {
                if (getFreeTierListener!=null){
                    getFreeTierListener.onGetFreeTierSuccess(freeServiceReceiveBean);
                }
            }
        });
    }

    /**
     * Sends the device id to the free cloud-storage activation call and forwards the String
     * response to freeCloudStorageEffectListener.
     */
    public void setFreeCloudStorageEffect(String iotId){
        Map<String,Object> params = new HashMap<>();
        params.put("iotId",iotId);
        // The success payload is typed String and is forwarded without being inspected.
        MainRetrofitUtils.getMainRetrofitUtils().setFreeCloudStorageEffect(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable t) {
                if (freeCloudStorageEffectListener!=null){
                    freeCloudStorageEffectListener.onFreeCloudStorageEffectError(t);
                }
            }

            @Override
            public void onNext(String s) {
                if (freeCloudStorageEffectListener!=null){
                    freeCloudStorageEffectListener.onFreeCloudStorageEffectSuccess(s);
                }
            }
        });
    }

    /**
     * Looks up one cloud-storage order by orderId and passes on the resulting CloudSaveInfoBean.
     */
    public void getUserCloudSaveOrderInfo(String orderId){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        MainRetrofitUtils.getMainRetrofitUtils().getUserCloudSaveOrderInfo(params, new AbstractSimpleCallBack<CloudSaveInfoBean>() {
            @Override
            public void onError(Throwable t) {
                if (getUserCloudSaveOrderInfoListener!=null){
                    getUserCloudSaveOrderInfoListener.onGetUserCloudSaveOrderInfoError(t);
                }
            }

            @Override
            public void onNext(CloudSaveInfoBean cloudSaveInfoBean) {
                if (getUserCloudSaveOrderInfoListener!=null){
                    getUserCloudSaveOrderInfoListener.onGetUserCloudSaveOrderInfoSuccess(cloudSaveInfoBean);
                }
            }
        });
    }

    /**
     * Changes the AI switch for one device.
     */
    public void updateAIIotByUser(String iotId, boolean isOpen){
        Map<String,Object> params = new HashMap<>();
        params.put("iotId",iotId);
        // The flag is sent as an integer, with true mapped to 0 and false to 1: isOpen true yields
        // {aiSwitch=0} and false yields {aiSwitch=1}. Keep this mapping in mind when reading or
        // changing callers.
        params.put("aiSwitch",isOpen?0:1);
        MainRetrofitUtils.getMainRetrofitUtils().updateAIIotByUser(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable t) {
                if (updateAIIotByUserListener!=null){
                    updateAIIotByUserListener.onUpdateAIIotByUserError(t);
                }
            }

            @Override
            public void onNext(String s) {
                if (updateAIIotByUserListener!=null){
                    updateAIIotByUserListener.onUpdateAIIotByUserSuccess(s);
                }
            }
        });
    }

    /**
     * Fetches free-tier details for a device; the result goes to freeServiceDetailListener, not
     * getFreeTierListener.
     */
    public void freeTierList(String iotId){
        Map<String,Object> params = new HashMap<>();
        params.put("iotId",iotId);
        MainRetrofitUtils.getMainRetrofitUtils().freeTierList(params, new AbstractSimpleCallBack<FreeServiceDetailBean>() {
            @Override
            public void onError(Throwable t) {
                if (freeServiceDetailListener!=null){
                    freeServiceDetailListener.onFreeServiceDetailError(t);
                }
            }

            @Override
            public void onNext(FreeServiceDetailBean freeServiceDetailBean) {
                if (freeServiceDetailListener!=null){
                    freeServiceDetailListener.onFreeServiceDetailSuccess(freeServiceDetailBean);
                }
            }
        });
    }

    /**
     * Requests the product list with no parameters and reports through getProductListListener.
     */
    public void getProductNetworkList(){
        MainRetrofitUtils.getMainRetrofitUtils().getProductNetworkList(new AbstractSimpleCallBack<List<ProductType>>() {
            @Override
            public void onError(Throwable t) {
                if (getProductListListener!=null){
                    getProductListListener.onGetProductError(t);
                }
            }

            @Override
            public void onNext(List<ProductType> productTypes) {
                if (getProductListListener!=null){
                    getProductListListener.onGetProductSuccess(productTypes);
                }
            }
        });
    }

    /**
     * Requests the user's device permissions with no parameters; the list arrives through
     * getPermissionListener.
     */
    public void getUserPermission(){
        MainRetrofitUtils.getMainRetrofitUtils().getUserPermission(new AbstractSimpleCallBack<List<DevicePermissionBean>>() {
            @Override
            public void onError(Throwable t) {
                if (getPermissionListener!=null){
                    getPermissionListener.onGetPermissionError(t);
                }
            }

            @Override
            public void onNext(List<DevicePermissionBean> s) {
                if (getPermissionListener!=null){
                    getPermissionListener.onGetPermissionSuccess(s);
                }
            }
        });
    }

    /**
     * Unlike the other device calls, iotId is passed straight to MainRetrofitUtils instead of
     * being wrapped in a map.
     */
    public void getIotDeviceList(String iotId){
        MainRetrofitUtils.getMainRetrofitUtils().getIotDeviceList(iotId,new AbstractSimpleCallBack<List<DeviceListAiBean>>() {
            @Override
            public void onError(Throwable t) {
                if (getIotDeviceListListener!=null){
                    getIotDeviceListListener.onGetIotDeviceListError(t);
                }
            }

            @Override
            public void onNext(List<DeviceListAiBean> s) {
                if (getIotDeviceListListener!=null){
                    getIotDeviceListListener.onGetIotDeviceListSuccess(s);
                }
            }
        });
    }

    /**
     * Each setter simply overwrites its field. Passing null stops delivery of later results for
     * that request, because every callback checks for null.
     */
    public void setAddDeviceGroupListener(NetworkCallBack.AddDeviceGroupListener addDeviceGroupListener) {
        this.addDeviceGroupListener = addDeviceGroupListener;
    }

    public void setGetDeviceGroupListener(NetworkCallBack.GetDeviceGroupListener getDeviceGroupListener) {
        this.getDeviceGroupListener = getDeviceGroupListener;
    }

    public void setDeleteGroupListener(NetworkCallBack.DeleteGroupListener deleteGroupListener) {
        this.deleteGroupListener = deleteGroupListener;
    }

    /**
     * Until this is called, DeviceListByGroup still sends its request, but the reply is discarded.
     */
    public void setDeviceListGroupListener(NetworkCallBack.DeviceListGroupListener deviceListGroupListener) {
        this.deviceListGroupListener = deviceListGroupListener;
    }

    public void setGetBannerListener(NetworkCallBack.GetBannerListener getBannerListener) {
        this.getBannerListener = getBannerListener;
    }

    public void setUpdateGroupNameListener(NetworkCallBack.UpdateGroupNameListener updateGroupNameListener) {
        this.updateGroupNameListener = updateGroupNameListener;
    }

    public void setMoveGroupListener(NetworkCallBack.MoveGroupListener moveGroupListener) {
        this.moveGroupListener = moveGroupListener;
    }

    public void setGetFreeTierListener(NetworkCallBack.GetFreeTierListener getFreeTierListener) {
        this.getFreeTierListener = getFreeTierListener;
    }

    public void setFreeCloudStorageEffectListener(NetworkCallBack.FreeCloudStorageEffectListener freeCloudStorageEffectListener) {
        this.freeCloudStorageEffectListener = freeCloudStorageEffectListener;
    }

    public void setUpdateAIIotByUserListener(NetworkCallBack.UpdateAIIotByUserListener updateAIIotByUserListener) {
        this.updateAIIotByUserListener = updateAIIotByUserListener;
    }

    public void setGetUserCloudSaveOrderInfoListener(NetworkCallBack.GetUserCloudSaveOrderInfoListener getUserCloudSaveOrderInfoListener) {
        this.getUserCloudSaveOrderInfoListener = getUserCloudSaveOrderInfoListener;
    }

    public void setFreeServiceDetailListener(NetworkCallBack.FreeServiceDetailListener freeServiceDetailListener) {
        this.freeServiceDetailListener = freeServiceDetailListener;
    }

    public void setGetProductListListener(NetworkCallBack.OnGetProductListListener getProductListListener) {
        this.getProductListListener = getProductListListener;
    }

    public void setGetPermissionListener(NetworkCallBack.GetPermissionListener getPermissionListener) {
        this.getPermissionListener = getPermissionListener;
    }

    /**
     * Registers the receiver for getIotDeviceList; like the other setters it may be called at any
     * time, and a later call replaces the earlier listener.
     */
    public void setGetIotDeviceListListener(NetworkCallBack.GetIotDeviceListListener getIotDeviceListListener) {
        this.getIotDeviceListListener = getIotDeviceListListener;
    }

}
