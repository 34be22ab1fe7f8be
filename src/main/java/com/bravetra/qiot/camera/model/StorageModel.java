/*
 * Fetches cloud-storage data from the server: stored videos, devices that can be assigned a plan,
 * and domestic and international plan lists. None of the request methods takes arguments; each
 * calls one MainRetrofitUtils method with an anonymous AbstractSimpleCallBack. That callback
 * forwards the error or parsed result to one listener field, skipping dispatch when the field is
 * null. Listeners are public fields or are set through the setters, and they are read when the
 * reply arrives.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.CloudChinaAct;
import com.bravetra.qiot.camera.bean.CloudChinaPlan;
import com.bravetra.qiot.camera.bean.CloudPayDevice;
import com.bravetra.qiot.camera.bean.StorageVideoBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.List;

public class StorageModel {
    /**
     * There is one listener per request method. The base-plan and plan listeners are split by
     * region, so domestic and international results never reach the same receiver unless the same
     * object is registered twice.
     */
    public NetworkCallBack.BuyDeviceListListener buyDeviceListListener;
    public NetworkCallBack.ChinaBasePlanListListener chinaBasePlanListListener;
    public NetworkCallBack.ChinaPlanListListener chinaPlanListListener;
    public NetworkCallBack.FindStorageVideoListener findStorageVideoListener;
    public NetworkCallBack.InternationalBasePlanListListener internationalBasePlanListListener;
    public NetworkCallBack.InternationalPlanListListener internationalPlanListListener;


    /**
     * Each setter below is a plain field assignment. Passing null makes the matching request drop
     * its reply.
     */
    public void setBuyDeviceListListener(NetworkCallBack.BuyDeviceListListener buyDeviceListListener) {
        this.buyDeviceListListener = buyDeviceListListener;
    }

    public void setChinaBasePlanListListener(NetworkCallBack.ChinaBasePlanListListener chinaBasePlanListListener) {
        this.chinaBasePlanListListener = chinaBasePlanListListener;
    }

    public void setChinaPlanListListener(NetworkCallBack.ChinaPlanListListener chinaPlanListListener) {
        this.chinaPlanListListener = chinaPlanListListener;
    }

    public void setFindStorageVideoListener(NetworkCallBack.FindStorageVideoListener findStorageVideoListener) {
        this.findStorageVideoListener = findStorageVideoListener;
    }

    public void setInternationalBasePlanListListener(NetworkCallBack.InternationalBasePlanListListener internationalBasePlanListListener) {
        this.internationalBasePlanListListener = internationalBasePlanListListener;
    }

    public void setInternationalPlanListListener(NetworkCallBack.InternationalPlanListListener internationalPlanListListener) {
        this.internationalPlanListListener = internationalPlanListListener;
    }

    /**
     * 查询云存储视频
     */
    public void findCloudStorageVideo() {
        // The reply is one StorageVideoBean, not a list, and is handed to findStorageVideoListener
        // as parsed.
        MainRetrofitUtils.getMainRetrofitUtils().findCloudStorageVideo(new AbstractSimpleCallBack<StorageVideoBean>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != findStorageVideoListener) {
                    findStorageVideoListener.onFindStorageVideoError(throwable);
                }
            }

            @Override
            public void onNext(StorageVideoBean data) {
                if (null != findStorageVideoListener) {
                    findStorageVideoListener.onFindStorageVideoSuccess(data);
                }
            }
        });
    }

    /**
     * 可分配设备列表
     */
    public void onBuyDeviceList() {
        // The server returns a single CloudPayDevice object, which is forwarded unchanged to
        // buyDeviceListListener.
        MainRetrofitUtils.getMainRetrofitUtils().BuyDeviceList(new AbstractSimpleCallBack<CloudPayDevice>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != buyDeviceListListener) {
                    buyDeviceListListener.onBuyDeviceListError(throwable);
                }
            }

            @Override
            public void onNext(CloudPayDevice data) {
                if (null != buyDeviceListListener) {
                    buyDeviceListListener.onBuyDeviceListSuccess(data);
                }
            }
        });
    }

    /**
     * 国内套餐列表
     */
    public void onChinaBasePlanList() {
        // The element type is CloudChinaPlan, the same as in onInternationalBasePlanList. The two
        // calls differ only in the endpoint and the listener they report to.
        MainRetrofitUtils.getMainRetrofitUtils().ChinaBasePlanList(new AbstractSimpleCallBack<List<CloudChinaPlan>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != chinaBasePlanListListener) {
                    chinaBasePlanListListener.onChinaBasePlanError(throwable);
                }
            }

            @Override
            public void onNext(List<CloudChinaPlan> data) {
                if (null != chinaBasePlanListListener) {
                    chinaBasePlanListListener.onChinaBasePlanSuccess(data);
                }
            }
        });
    }

    /**
     * 国内套餐列表
     */
    public void onChinaPlanList() {
        // The element type is CloudChinaAct, shared with onInternationalPlanList. This separates
        // it from the base-plan call above, which returns CloudChinaPlan.
        MainRetrofitUtils.getMainRetrofitUtils().ChinaPlanList(new AbstractSimpleCallBack<List<CloudChinaAct>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != chinaPlanListListener) {
                    chinaPlanListListener.onChinaPlanError(throwable);
                }
            }

            @Override
            public void onNext(List<CloudChinaAct> data) {
                if (null != chinaPlanListListener) {
                    chinaPlanListListener.onChinaPlanSuccess(data);
                }
            }
        });
    }

    /**
     * 国外套餐列表
     */
    public void onInternationalBasePlanList() {
        // This is the international counterpart of onChinaBasePlanList. It uses the same
        // List<CloudChinaPlan> reply type but reports to internationalBasePlanListListener.
        MainRetrofitUtils.getMainRetrofitUtils().InternationalBasePlanList(new AbstractSimpleCallBack<List<CloudChinaPlan>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != internationalBasePlanListListener) {
                    internationalBasePlanListListener.onInternationalBasePlanError(throwable);
                }
            }

            @Override
            public void onNext(List<CloudChinaPlan> data) {
                if (null != internationalBasePlanListListener) {
                    internationalBasePlanListListener.onInternationalBasePlanSuccess(data);
                }
            }
        });
    }

    /**
     * 国外套餐列表
     */
    public void onInternationalPlanList() {
        // This is the international counterpart of onChinaPlanList. It uses the same
        // List<CloudChinaAct> reply type but reports to internationalPlanListListener.
        MainRetrofitUtils.getMainRetrofitUtils().InternationalPlanList(new AbstractSimpleCallBack<List<CloudChinaAct>>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != internationalPlanListListener) {
                    internationalPlanListListener.onInternationalPlanError(throwable);
                }
            }

            @Override
            public void onNext(List<CloudChinaAct> data) {
                if (null != internationalPlanListListener) {
                    internationalPlanListListener.onInternationalPlanSuccess(data);
                }
            }
        });
    }
}
