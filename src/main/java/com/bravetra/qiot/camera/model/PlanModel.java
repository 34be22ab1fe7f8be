/*
 * Sends two requests through MainRetrofitUtils: one lists entries for a device id, and one adds an
 * entry from caller-built params. Each callback passes its error or result to its listener and
 * drops it when that listener is null.
 */
package com.bravetra.qiot.camera.model;

import com.bravetra.qiot.camera.bean.PlanBean;
import com.bravetra.qiot.camera.listener.network.NetworkCallBack;
import com.bravetra.qiot.camera.utils.network.MainRetrofitUtils;
import com.dortano.network.callback.AbstractSimpleCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrapper for recording-plan requests. The list and add requests each report to their listener.
 */
public class PlanModel {
    /**
     * Read when the callback runs, so a listener set after a request is sent still gets its
     * result.
     */
    public NetworkCallBack.OnVideoPlanListListener videoPlanListListener;
    public NetworkCallBack.OnAddVideoPlanListener addVideoPlanListener;

    public void setVideoPlanListListener(NetworkCallBack.OnVideoPlanListListener videoPlanListListener) {
        this.videoPlanListListener = videoPlanListListener;
    }

    public void setAddVideoPlanListener(NetworkCallBack.OnAddVideoPlanListener addVideoPlanListener) {
        this.addVideoPlanListener = addVideoPlanListener;
    }

    public void onVideoPlanList(String deviceId) {
        Map<String, String> params = new HashMap<>();
        // The device id is sent under the key iotId, and a null id is still put, since HashMap
        // allows null values.
        params.put("iotId", deviceId);
        MainRetrofitUtils.getMainRetrofitUtils().VideoPlanList(params, new AbstractSimpleCallBack<List<PlanBean>>() {
            @Override
            public void onError(Throwable e) {
                if (videoPlanListListener != null) {
                    videoPlanListListener.onVideoPlanError(e);
                }
            }

            @Override
            public void onNext(List<PlanBean> planBeanList) {
                if (videoPlanListListener != null) {
                    // The PlanBean list is forwarded as given but the device id is not, so callers
                    // listing several devices must track which call each list answers.
                    videoPlanListListener.onVideoPlanSuccess(planBeanList);
                }
            }
        });
    }

    public void onAddVideoPlan(Map<String, String> params) {
        // The params map is forwarded unchanged. Both outcomes reach the add listener.
        MainRetrofitUtils.getMainRetrofitUtils().AddVideoPlan(params, new AbstractSimpleCallBack<String>() {
            @Override
            public void onError(Throwable e) {
                if (addVideoPlanListener != null) {
                    addVideoPlanListener.onAddVideoPlanError(e);
                }
            }

            @Override
            public void onNext(String s) {
                if (addVideoPlanListener != null) {
                    addVideoPlanListener.onAddVideoPlanSuccess(s);
                }
            }
        });
    }
}
