/*
 * Wraps device provisioning, discovery and binding for the camera app behind a lazily created
 * singleton, plus thin pass-throughs to the app's own Retrofit backend for cloud storage, product
 * info and split-screen records. Provisioning state lives in the SDK's AddDeviceBiz singleton:
 * initDevice stores the target DeviceInfo there, and startAddDevice runs the flow and relays each
 * stage either to one listener or to every AddDeviceListener in the shared listeners list.
 * startDiscovery turns each batch of found devices into FoundDeviceListItem objects, hands each
 * item to the QDeviceAddHandler filter, whose results come back through the QOnDeviceAddListener
 * methods, and then passes the batch to the single FoundDeviceCallBack. Binding goes through
 * APIManager with a device token, after which the string overload pushes time zone and language
 * settings to the camera.
 */
package com.bravetra.qiot.camera.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.add.IAddDeviceListener;
import com.aliyun.alink.business.devicecenter.api.add.ProvisionStatus;
import com.aliyun.alink.business.devicecenter.api.add.RegionInfo;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.IOnDeviceTokenGetListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.region.RegionManager;
import com.aliyun.iot.ilop.demo.QCYApplication;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDevice;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.page.device.bean.SupportDeviceListItem;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bravetra.qiot.camera.R;
import com.bravetra.qiot.camera.bean.BindDevice;
import com.bravetra.qiot.camera.bean.BindDeviceGroup;
import com.bravetra.qiot.camera.bean.BindDeviceNotGroup;
import com.bravetra.qiot.camera.bean.ConfigResponse;
import com.bravetra.qiot.camera.bean.OfflinePrompt;
import com.bravetra.qiot.camera.bean.ProductNetworkInfo;
import com.bravetra.qiot.camera.bean.ProductType;
import com.bravetra.qiot.camera.bean.ProductTypeFromPK;
import com.bravetra.qiot.camera.bean.SpeedServer;
import com.bravetra.qiot.camera.bean.updateSplitRecordBean;
import com.bravetra.qiot.camera.business.AddDeviceListener;
import com.bravetra.qiot.camera.business.QDeviceAddHandler;
import com.bravetra.qiot.camera.business.device.QOnDeviceAddListener;
import com.bravetra.qiot.camera.listener.FoundDeviceCallBack;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.JsonUtil;
import com.bravetra.qiot.camera.utils.LogUtil;
import com.bravetra.qiot.camera.utils.TimeUtil;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements QOnDeviceAddListener so the QDeviceAddHandler created in the constructor can report
 * its filter and support-list results back here. Most methods return void and deliver their
 * results later through the callback they are given.
 */
public class DeviceManager implements QOnDeviceAddListener {

    /**
     * 强制走 SoftAP 配网
     */
    public static final String FORCE_ALILINK_TYPE_SOFTAP = "ForceAliLinkTypeSoftAP";


    /**
     * 强制走蓝牙配网
     */
    public static final String FORCE_ALILINK_TYPE_BLE = "ForceAliLinkTypeBLE";

    /**
     * 强制走手机热点配网
     */
    public static final String FORCE_ALILINK_TYPE_PHONEAP = "ForceAliLinkTypePhoneAP";

    /**
     * 强制走广播配网
     */
    public static final String FORCE_ALILINK_TYPE_BROADCAST = "ForceAliLinkTypeBroadcast";

    /**
     * 强制走零配配网
     */
    public static final String FORCE_ALILINK_TYPE_ZEROAP = "ForceAliLinkTypeZeroAP";

    /**
     * 强制走二维码配网
     */
    public static final String FORCE_ALILINK_TYPE_QR = "ForceAliLinkTypeQR";

    /**
     * Key used in the request maps of getOfflinePrompt and getProductNetworkInfo, so the server
     * receives the product key under this name.
     */
    public static final String PRODUCT_KEY = "productKey";
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile DeviceManager instance;
    /**
     * Receives the provisioning stages relayed by startAddDevice(Context) and the results of
     * onFilterUnbindIPC. registerOnCallSetListener keeps at most one copy of each listener here.
     */
    public List<AddDeviceListener> listeners = new LinkedList<>();
    public QDeviceAddHandler deviceAddHandler;
    public static final String TAG = "QDeviceAddBusiness";
    /**
     * Read by getFoundDeviceList and by the Activity overload of bindDevWithToken. No method here
     * adds to this list. getFoundDeviceList returns this same object, so whatever a caller puts
     * into it is what that bind searches. startDiscovery builds its own lists and never touches
     * this one.
     */
    public List<FoundDeviceListItem> mFoundDeviceList = new ArrayList<>();
    /**
     * Single receiver for discovery batches. setFoundDeviceCallBack replaces it, and while it is
     * null the batches are only logged.
     */
    public FoundDeviceCallBack mFoundDeviceCallBack;

    /**
     * Turns on the global cloud token option in the SDK's provisioning configuration before any
     * provisioning can start, then creates the handler with this instance as its listener.
     */
    public DeviceManager() {
        ProvisionConfigParams params = new ProvisionConfigParams();
        params.enableGlobalCloudToken = true;
        ProvisionConfigCenter.getInstance().setProvisionConfiguration(params);
        initDeviceAddHandler();
    }

    /**
     * Double-checked locking. The first null check skips the lock once the instance exists. The
     * second check inside the lock stops two threads that both saw null from each creating a
     * manager.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each notify helper follows one pattern: it calls the same method on every registered
     * listener in registration order. A listener that registers or unregisters from inside such a
     * callback changes the LinkedList during the for-each loop, which throws
     * ConcurrentModificationException.
     */
    private void notifyOnFilterUnbindIPC(FoundDeviceListItem device) {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onFilterUnbindIPC(device);
            }
        }
    }

    private void notifyOnPreCheck(boolean status, DCErrorCode error) {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onPreCheck(status, error);
            }
        }
    }

    private void notifyOnProvisionPrepare(int status) {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onProvisionPrepare(status);
            }
        }
    }

    private void notifyOnProvisionStatus(ProvisionStatus status) {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onProvisionStatus(status);
            }
        }
    }

    private void notifyOnProvisionedResult(boolean status, DeviceInfo deviceInfo, DCErrorCode error) {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onProvisionedResult(status, deviceInfo, error);
            }
        }
    }

    private void notifyOnProvisioning() {
        if (listeners != null && listeners.size() > 0) {
            for (AddDeviceListener listener : listeners) {
                listener.onProvisioning();
            }
        }
    }

    /**
     * bindDeviceWithToken
     *
     * @param context
     * @param token        配网成功后获取到的deviceToken
     * @param ioTCallback
     */
    public void bindDevWithToken(final Activity context, String token, final IoTCallback ioTCallback) {
        // A null token ends the call at once, and ioTCallback is never invoked.
        if (token != null) {
            logI("bindDevWithToken");
            List<FoundDeviceListItem> deviceList = getFoundDeviceList();
            FoundDevice foundDevice = null;
            if (deviceList != null && deviceList.size() > 0) {
                int length = deviceList.size();
                // The loop keeps overwriting foundDevice, so the last LOCAL_ONLINE_DEVICE item in
                // the list wins. If there is none, no bind request is sent and ioTCallback is
                // never called.
                for (int i = 0; i < length; i++) {
                    FoundDeviceListItem foundDeviceListItem = deviceList.get(i);
                    if (foundDeviceListItem.discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE) {
                        foundDevice = foundDeviceListItem;
                    }
                }
            }
            if (foundDevice != null) {
                // Unlike the string overload, this path does not push time zone or language
                // settings after the bind.
                APIManager.getInstance().bind(foundDevice.productKey, foundDevice.deviceName, token, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        logI("bindDeviceWithToken--onFailure");
                        if (ioTCallback != null) {
                            ioTCallback.onFailure(ioTRequest, e);
                        }
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                        logI("bindDeviceWithToken--onResponse");
                        if (ioTCallback != null) {
                            ioTCallback.onResponse(ioTRequest, ioTResponse);
                        }
                        // The Activity is finished only on a response, and a response can still
                        // carry a non-200 code. On failure the Activity stays open.
                        if (context != null) {
                            context.finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * A null deviceInfo does nothing and leaves ioTCallback uncalled. Otherwise the product key,
     * device name and token come straight from the provisioning result.
     */
    public void bindDevWithToken(DeviceInfo deviceInfo, final IoTCallback ioTCallback) {
        if (deviceInfo != null) {
            bindDevWithToken(deviceInfo.productKey, deviceInfo.deviceName, deviceInfo.token, ioTCallback);
        }
    }

    public void bindDevWithToken(String productKey, String deviceName, String token, final IoTCallback ioTCallback) {
        APIManager.getInstance().bind(productKey, deviceName, token, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "bindDeviceWithToken--onFailure");
                if (ioTCallback != null) {
                    ioTCallback.onFailure(ioTRequest, e);
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e(TAG, "bindDeviceWithToken--onResponse");
                // The iotId from the response data goes to initTimeZone2Device, which runs on this
                // callback's thread. The caller's onResponse therefore fires only after that
                // method's one-second pause and both settings updates. Because that method catches
                // its own exceptions, a null or bad iotId cannot stop the callback from running.
                String iotId = getIotID(ioTResponse);
                initTimeZone2Device(iotId);
                if (ioTCallback != null) {
                    ioTCallback.onResponse(ioTRequest, ioTResponse);
                }
            }
        });
    }

    /**
     * 绑定设备
     *
     * @param iotId     唯一标识设备
     * @param uid       用户id
     * @param function  绑定的类型
     * @param cameraNum 绑定的摄像头数量
     */
    public void bindDevice(String iotId, int uid, String function, String cameraNum, NetworkCallBack.BindDeviceListener callback) {
        // Packs the four values into the BindDevice request body. The server's reply string is
        // passed unchanged to onBindDeviceSuccess, and a null callback simply drops both outcomes.
        BindDevice bindDevice = new BindDevice(iotId, uid, function, cameraNum);
        MainRetrofitUtils.getMainRetrofitUtils().bindDevice(bindDevice, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onBindDeviceError(e);
                }
            }

            @Override
            public void onNext(String result) {
                if (callback != null) {
                    callback.onBindDeviceSuccess(result);
                }
            }
        });
    }


    /**
     * 绑定设备(非分组)
     *
     * @param iotId     唯一标识设备
     * @param uid       用户id
     * @param accountId 云服务账号id
     */
    public void bindDeviceNotGroup(String iotId, String uid, String accountId, NetworkCallBack.BindDeviceNotGroupListener callback) {
        // Same wrapping as bindDevice, but with the BindDeviceNotGroup body and the not-group
        // listener methods.
        BindDeviceNotGroup bindDevice = new BindDeviceNotGroup(iotId, uid, accountId);
        MainRetrofitUtils.getMainRetrofitUtils().bindDeviceNotGroup(bindDevice, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onBindDeviceNotGroupError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (callback != null) {
                    callback.onBindDeviceNotGroupSuccess(s);
                }
            }
        });
    }

    /**
     * cloud storage service query
     *
     * @param entityCallBack
     */
    public void findStorageManagement(AbstractSimpleCallBack<String> entityCallBack) {
        MainRetrofitUtils.getMainRetrofitUtils().findStorageManagement(entityCallBack);
    }

    /**
     * 获取设备分组列表
     *
     * @param callback
     */
    public void getBindDeviceGroupList(NetworkCallBack.BindDeviceGroupListener callback) {
        // Maps the Retrofit callback onto the listener's group-list methods. A null listener drops
        // the result.
        MainRetrofitUtils.getMainRetrofitUtils().getBindDeviceGroupList(new AbstractSimpleCallBack<List<BindDeviceGroup>>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onGroupListError(e);
                }
            }

            @Override
            public void onNext(List<BindDeviceGroup> bindDeviceGroups) {
                if (callback != null) {
                    callback.onGroupListSuccess(bindDeviceGroups);
                }
            }
        });
    }

    /**
     * 获取设备 token 并绑定
     *
     * @param productKey
     * @param deviceName
     */
    public void getDeviceToken(final String productKey, final String deviceName) {
        // Asks the local device for its token, passing 60 * 1000 = 60000 and 5000 as the timing
        // values. On success it binds with a null callback, so the caller learns nothing of the
        // bind result beyond the settings push that follows it.
        LocalDeviceMgr.getInstance().getDeviceToken(AApplication.getInstance().getApplicationContext(), productKey, deviceName, 60 * 1000, 5000, new IOnDeviceTokenGetListener() {
            @Override
            public void onSuccess(String token) {
                // 获取到设备 token 后进行绑定
                LogUtil.e(TAG, "getDeviceToken--token received");
                bindDevWithToken(productKey, deviceName, token, null);
            }

            @Override
            public void onFail(String code) {
                // 可根据错误码返回的信息进行错误码过滤，给用户信息提示
            }
        });
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are seen by
     * bindDevWithToken.
     */
    public List<FoundDeviceListItem> getFoundDeviceList() {
        return mFoundDeviceList;
    }

    /**
     * Returns the iotId parsed from the response data. It returns null when the data is missing,
     * is not an org.json JSONObject, or is not valid JSON for ConfigResponse.
     */
    public String getIotID(IoTResponse response) {
        String iotId = null;
        int resCode = response.getCode();
        String resMsg = response.getLocalizedMsg();
        // A non-200 code shows the server's localized message as a long toast, but parsing still
        // continues, so the data may still yield an iotId.
        if (200 != resCode) {
            ToastUtils.showLong(resMsg);
        }
        Object object = response.getData();
        if (object == null) {
            return null;
        }
        if (!(object instanceof JSONObject)) {
            return null;
        }
        try {
            // Converts the JSONObject to its string form so Gson can map it. For data whose iotId
            // field is abc, the result is abc. Malformed text is caught below and leaves the
            // result null.
            ConfigResponse configResponse = new Gson().fromJson(object.toString(), ConfigResponse.class);
            if (configResponse != null) {
                iotId = configResponse.iotId;
                logI("iotId:" + iotId);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return iotId;
    }

    /**
     * 获取离线时长
     *
     * @param productKey
     * @param entityCallBack
     */
    public void getOfflinePrompt(String productKey, AbstractSimpleCallBack<OfflinePrompt> entityCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put(PRODUCT_KEY, productKey);
        MainRetrofitUtils.getMainRetrofitUtils().getOfflinePrompt(map, entityCallBack);
    }

    /**
     * 获取产品列表数据
     *
     * @param context
     * @return
     */
    public List<ProductType> getProductList(Context context) {
        // Reads productList.json through JsonUtil and parses it with fastjson into ProductType
        // objects. No network call is made.
        String result = JsonUtil.getJson("productList.json", context.getApplicationContext());
        return JSON.parseArray(result, ProductType.class);
    }


    /**
     * 配网 查询配网页面控制信息
     *
     * @param productKey
     * @param entityCallBack
     */
    public void getProductNetworkInfo(String productKey, AbstractSimpleCallBack<ProductNetworkInfo> entityCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put(PRODUCT_KEY, productKey);
        MainRetrofitUtils.getMainRetrofitUtils().getProductNetworkInfo(map, entityCallBack);
    }

    /**
     * 获取产品类型
     *
     * @param productKey
     * @param callback
     */
    public void getProductType(@NonNull String productKey, NetworkCallBack.ProductTypeListener callback) {
        // Relays the ProductTypeFromPK result or the error to the listener. A null listener drops
        // both.
        MainRetrofitUtils.getMainRetrofitUtils().getProductType(productKey, new AbstractSimpleCallBack<ProductTypeFromPK>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onProductTypeError(e);
                }
            }

            @Override
            public void onNext(ProductTypeFromPK productTypeFromPK) {
                if (callback != null) {
                    callback.onProductTypeSuccess(productTypeFromPK);
                }
            }
        });
    }

    /**
     * get cloud splitScreen
     *
     * @param entityCallBack
     */
    public void getSplitRecord(AbstractSimpleCallBack<List<updateSplitRecordBean>> entityCallBack) {
        MainRetrofitUtils.getMainRetrofitUtils().getSplitRecord(entityCallBack);
    }

    /**
     * getSupportDeviceList from sever
     */
    public void getSupportDeviceListFromSever() {
        // The handler field is public, so this null check protects against other code clearing it.
        // Without the handler the call does nothing.
        if (deviceAddHandler != null) {
            deviceAddHandler.getSupportDeviceListFromSever();
        }
    }

    public void handlerReset() {
        if (deviceAddHandler != null) {
            deviceAddHandler.reset();
        }
    }

    /**
     * initDevice
     *
     * @param productKey
     */
    public void initDevice(String productKey, String linkType) {
        // Prepares the SDK for a provisioning run. deviceName is left empty and linkType is stored
        // as given, for example one of the FORCE_ALILINK_TYPE values. The region comes from the
        // stored short region id. Integer.parseInt throws NumberFormatException if that id is null
        // or not a whole number, and then setDevice is never reached.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.productKey = productKey;
        deviceInfo.deviceName = "";
        deviceInfo.linkType = linkType;
        RegionInfo regionInfo = new RegionInfo();
        regionInfo.shortRegionId = Integer.parseInt(RegionManager.getStoredShortRegionId());
        deviceInfo.regionInfo = regionInfo;
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
    }

    /**
     * initDevice，走二维码配网
     */
    public void initDevice() {
        // QR flow variant: no product key is set. Instead it stores fixed productId and id
        // strings, protocol version 2.0 and the QR link type. The same parseInt rule applies to
        // the stored region id.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceName = "";
        deviceInfo.productId = "xxx";
        deviceInfo.id = "xxx";
        deviceInfo.protocolVersion = "2.0";
        deviceInfo.linkType = FORCE_ALILINK_TYPE_QR;
        RegionInfo regionInfo = new RegionInfo();
        regionInfo.shortRegionId = Integer.parseInt(RegionManager.getStoredShortRegionId());
        deviceInfo.regionInfo = regionInfo;
        AddDeviceBiz.getInstance().setDevice(deviceInfo);
    }

    public void initDeviceAddHandler() {
        // Passes this manager as the handler's listener, so the handler's filter and support-list
        // results arrive at the interface methods below.
        deviceAddHandler = new QDeviceAddHandler(this);
    }

    /**
     * Picks the index of the first time_zone_gmt entry that occurs inside the current time zone
     * text and sends it as DeviceTimeZone, then sends a language code. If no entry matches, index
     * 0 is sent.
     */
    public void initTimeZone2Device(String iotID) {
        try {
            String currentTimeZone = TimeUtil.getCurrentTimeZone();
            LogUtil.e("BindManager", "bindDevWithToken--iotID:" + iotID + "currentTimeZone:" + currentTimeZone);
            List<String> times = Arrays.asList(QCYApplication.getContext().getResources().getStringArray(R.array.time_zone_gmt));
            int selectIndex = 0;
            int size = times.size();
            for (int i = 0; i < size; i++) {
                String s = times.get(i);
                // This uses contains, not equals. If entry 3 is the first string found inside the
                // current zone text, DeviceTimeZone is 3, even when later entries also match.
                if (currentTimeZone.contains(s)) {
                    selectIndex = i;
                    break;
                }
            }
            String region = SPManager.getPhoneRegion();
            int languageCode = 0;
            // Region CN gives language code 1, and any other region gives 0. A null region throws
            // here. Like every exception in this method, it is caught and only printed, so nothing
            // is sent for either setting.
            if (region.equals("CN")) {
                languageCode = 1;
            }
            Map<String, Object> timeMap = new HashMap<>();
            timeMap.put("DeviceTimeZone", selectIndex);
            IPCSettingsCtrl.getInstance().updateSettings(iotID, timeMap);
            LogUtil.e("BindManager", "mSelectedTimeZomeIndex:" + selectIndex + "--value:" + times.get(selectIndex));
            // The two settings go out as separate updates one second apart, and the calling thread
            // is blocked for that second.
            Thread.sleep(1000);

            Map<String, Object> map = new HashMap<>();
            map.put("language", languageCode);
            IPCSettingsCtrl.getInstance().updateSettings(iotID, map);
            LogUtil.e("BindManager", "languageCode:" + languageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this logs at error level through LogUtil.e under TAG.
     */
    public void logI(String msg) {
        LogUtil.e(TAG, msg);
    }

    @Override
    public void onFilterComplete(List<FoundDeviceListItem> foundDeviceList) {
        if (foundDeviceList != null && foundDeviceList.size() > 0) {
            int length = foundDeviceList.size();
            for (int i = 0; i < length; i++) {
                logI("SetUpNetManager--FilterComplete:" + foundDeviceList.get(i).toString());
            }
        }
    }

    @Override
    public void onFilterUnbindIPC(FoundDeviceListItem deviceListItem) {
        LogUtil.i(TAG, "DeviceManager--onFilterUnbindIPC:" + deviceListItem.getDeviceName());
        if (deviceListItem != null) {
            notifyOnFilterUnbindIPC(deviceListItem);
        }
    }

    /**
     * Forwards teardown to the handler's onDestory. The deviceAddHandler field is not cleared, so
     * later calls still reach the same handler.
     */
    public void onHandlerDestory() {
        if (deviceAddHandler != null) {
            deviceAddHandler.onDestory();
        }
    }

    @Override
    public void onSupportDeviceSuccess(List<SupportDeviceListItem> list) {
        Log.e(TAG, "SetUpNetManager--onSupportDeviceSsuccess: " + list);
        if (list != null && list.size() > 0) {
            int length = list.size();
            for (int i = 0; i < length; i++) {
                logI("SetUpNetManager--onSupportDeviceSsuccess:" + list.get(i).toString());
            }
        }
    }

    /**
     * 调取流媒体服务器
     *
     * @param iotId
     * @param entityCallBack
     */
    public void playbackSwitch(String iotId, AbstractSimpleCallBack<SpeedServer> entityCallBack) {
        // Sends the iotId in a map under the key iotId. The SpeedServer reply goes straight to
        // entityCallBack.
        Map<String, String> map = new HashMap<>();
        map.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().playbackSwitch(map, entityCallBack);

    }

    public void registerOnCallSetListener(AddDeviceListener listener) {
        // contains uses equals, so a listener that is already registered is not added again and
        // gets each stage only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setFoundDeviceCallBack(FoundDeviceCallBack foundDeviceCallBack) {
        mFoundDeviceCallBack = foundDeviceCallBack;
    }

    /**
     * 设置免费云存储生效
     *
     * @param iotId
     * @param entityCallBack
     */
    public void setFreeCloudStorageEffect(String iotId, AbstractSimpleCallBack<String> entityCallBack) {
        // Unlike the other request maps here, this one is typed with Object values. Only iotId is
        // sent.
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().setFreeCloudStorageEffect(map, entityCallBack);
    }

    /**
     * 存储厂商租赁服务数据到我的服务
     *
     * @param iotId
     * @param orderId
     * @param entityCallBack
     */
    public void setUserCloudSave(String iotId, String orderId, AbstractSimpleCallBack<String> entityCallBack) {
        // Sends both iotId and orderId in one map so the server can link the order to the device.
        Map<String, String> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("orderId", orderId);
        MainRetrofitUtils.getMainRetrofitUtils().setUserCloudSave(map, entityCallBack);
    }

    /**
     * startAddDevice，结果回调给传入的 listener
     *
     * @param context
     * @param listener
     */
    @Deprecated
    public void startAddDevice(Context context, IAddDeviceListener listener) {
        // Deprecated variant that relays each stage, with a log line, to the single listener
        // passed in rather than to the registered list. With a null listener the flow still runs
        // but only logs. The run works on the DeviceInfo last stored in AddDeviceBiz by
        // initDevice.
        AddDeviceBiz.getInstance().startAddDevice(context, new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean success, DCErrorCode error) {
                logI("DeviceManager-startAddDevice--onPreCheck:" + success);
                if (listener != null) {
                    listener.onPreCheck(success, error);
                }
            }

            @Override
            public void onProvisionPrepare(int stage) {
                logI("DeviceManager-startAddDevice--onProvisionPrepare:" + stage);
                if (listener != null) {
                    listener.onProvisionPrepare(stage);
                }
            }

            @Override
            public void onProvisionStatus(ProvisionStatus status) {
                logI("DeviceManager-startAddDevice--onProvisionStatus:" + status.toString());
                if (listener != null) {
                    listener.onProvisionStatus(status);
                }
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                logI("DeviceManager-startAddDevice--onProvisionedResult--deviceInfo:" + deviceInfo.toString());
                if (listener != null) {
                    listener.onProvisionedResult(isSuccess, deviceInfo, error);
                }
            }

            @Override
            public void onProvisioning() {
                logI("DeviceManager-startAddDevice--onProvisioning:");
                if (listener != null) {
                    listener.onProvisioning();
                }
            }
        });
    }

    /**
     * startAddDevice
     *
     * @param activity
     */
    public void startAddDevice(Context activity) {
        // Same flow, but each stage is fanned out through the notify helpers to every registered
        // AddDeviceListener. Listeners must be registered before this call to see early stages
        // such as onPreCheck.
        AddDeviceBiz.getInstance().startAddDevice(activity, new IAddDeviceListener() {
            @Override
            public void onPreCheck(boolean success, DCErrorCode error) {
                logI("DeviceManager-startAddDevice--onPreCheck:" + success);
                notifyOnPreCheck(success, error);
            }

            @Override
            public void onProvisionPrepare(int stage) {
                logI("DeviceManager-startAddDevice--onProvisionPrepare:" + stage);
                notifyOnProvisionPrepare(stage);
            }

            @Override
            public void onProvisionStatus(ProvisionStatus status) {
                logI("DeviceManager-startAddDevice--onProvisionStatus:" + status.toString());
                notifyOnProvisionStatus(status);
            }

            @Override
            public void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode error) {
                logI("DeviceManager-startAddDevice--onProvisionedResult--deviceInfo:" + deviceInfo.toString());
                notifyOnProvisionedResult(isSuccess, deviceInfo, error);
            }

            @Override
            public void onProvisioning() {
                logI("DeviceManager-startAddDevice--onProvisioning:");
                notifyOnProvisioning();
            }
        });
    }

    /**
     * startDiscovery
     *
     * @param context
     */
    public void startDiscovery(Context context) {
        // Requests every DiscoveryType the SDK defines, so both local online devices and cloud
        // enrollee devices are reported.
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        LocalDeviceMgr.getInstance().startDiscovery(context, discoveryTypes, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> deviceInfoList) {
                logI("DeviceManager-onDeviceFound-发现设备--" + JSON.toJSONString(deviceInfoList));
                List<FoundDeviceListItem> dataSource = new ArrayList<>();
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    logI("DeviceManager-onDeviceFound--discoveryType:" + discoveryType + "--deviceInfo.deviceName:" + deviceInfo.deviceName + "--deviceInfo.productKey:" + deviceInfo.productKey);
                    FoundDeviceListItem listItem = new FoundDeviceListItem();
                    // Only these two discovery types get a status. Items of any other type keep
                    // deviceStatus unset.
                    if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE) {// 本地已上线设备，需要绑定
                        listItem.deviceStatus = "need_bind";
                    } else if (discoveryType == DiscoveryType.CLOUD_ENROLLEE_DEVICE) {// 云端待配网设备，需要配网连接
                        listItem.deviceStatus = "need_connect";
                    }
                    listItem.discoveryType = discoveryType;
                    listItem.deviceInfo = deviceInfo;
                    listItem.deviceName = deviceInfo.deviceName;
                    listItem.productKey = deviceInfo.productKey;
                    dataSource.add(listItem);
                    // Each item passes through the handler's unbound-camera filter one at a time.
                    // Matching items come back through onFilterUnbindIPC to the registered
                    // listeners, separately from the batch delivered below.
                    if (deviceAddHandler != null) {
                        deviceAddHandler.filterUnbindIPC(listItem);
                    }
                }
                // The whole batch, filtered or not, goes to the single FoundDeviceCallBack. When
                // onDeviceFound fires several times, the callback receives several separate lists,
                // not one merged list.
                if (mFoundDeviceCallBack != null) {
                    logI("DeviceManager-mFoundDeviceCallBack.getFoundDeviceList" + JSON.toJSONString(deviceInfoList));
                    mFoundDeviceCallBack.getFoundDeviceList(dataSource);
                }
            }
        });
    }

    /**
     * stop add device
     */
    public void stopAddDevice() {
        AddDeviceBiz.getInstance().stopAddDevice();
    }

    /**
     * stopDiscovery when need
     */
    public void stopDiscovery() {
        // Stops the SDK discovery started by startDiscovery. The FoundDeviceCallBack stays set for
        // a later start.
        LocalDeviceMgr.getInstance().stopDiscovery();
    }

    /**
     * toggleProvision  切换配网流程
     *
     * @param productKey
     * @param deviceName
     */
    public void toggleProvision(String productKey, String deviceName) {
        // Switches the provisioning flow held by AddDeviceBiz to the given device, with 60 as the
        // timing value.
        AddDeviceBiz.getInstance().toggleProvision(productKey, deviceName, 60);
    }

    /**
     * 校验配网 token
     *
     * @param token
     */
    public void tokenCheck(String token) {
        // Checks a provisioning token against the /awss/token/check API, version 1.0.10, with
        // iotAuth. This variant only logs the response and ignores failures. Use the callback
        // overload to act on the result.
        Map<String, Object> params = new HashMap<>(1);
        params.put("token", token);
        LogUtil.e(TAG, "DeviceManager--add--deviceListItem.token check");
        IoTRequest build = new IoTRequestBuilder()
                .setPath("/awss/token/check")
                .setApiVersion("1.0.10")
                .setParams(params)
                .setAuthType("iotAuth")
                .build();
        new IoTAPIClientFactory().getClient().send(build, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                String data = String.valueOf(ioTResponse.getData());
                LogUtil.e(TAG, "DeviceManager--onResponse:" + ioTResponse.getCode() + "--getData:" + data);
                if (ioTResponse.getCode() == 200) {
                    LogUtil.e(TAG, "DeviceManager--onResponse2:" + ioTResponse.getCode() + "--getData:" + data);
                }
            }
        });
    }

    /**
     * 校验配网 token，结果回调给传入的 callback
     *
     * @param token
     * @param ioTCallback
     */
    public void tokenCheck(String token, IoTCallback ioTCallback) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("token", token);
        LogUtil.e(TAG, "DeviceManager--add--deviceListItem.token check");
        IoTRequest build = new IoTRequestBuilder()
                .setPath("/awss/token/check")
                .setApiVersion("1.0.10")
                .setParams(params)
                .setAuthType("iotAuth")
                .build();
        // Sends the same request, with both outcomes going to the caller's callback. A null
        // callback is handed to the client as is.
        new IoTAPIClientFactory().getClient().send(build, ioTCallback);
    }

    public void unRegisterOnCallSetListener(AddDeviceListener listener) {
        // Registration keeps duplicates out, so a single remove fully detaches the listener.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 客户app解绑设备
     *
     * @param iotId
     * @param entityCallBack
     */
    public void unbindDevice(String iotId, AbstractSimpleCallBack<String> entityCallBack) {
        // Passes iotId directly instead of in a map, unlike most of the other backend calls here.
        MainRetrofitUtils.getMainRetrofitUtils().unbindDevice(iotId, entityCallBack);
    }

    public void updateSplitRecord(String iotId, AbstractSimpleCallBack<List<updateSplitRecordBean>> entityCallBack) {
        // Sends iotId in a map. The updated list of updateSplitRecordBean goes to entityCallBack.
        Map<String, String> map = new HashMap<>();
        map.put("iotId", iotId);
        MainRetrofitUtils.getMainRetrofitUtils().updateSplitRecord(map, entityCallBack);
    }

    /**
     * Required by QOnDeviceAddListener. Any message from the handler is dropped without being
     * shown.
     */
    @Override
    public void showToast(String s) {
    }
}
