/*
 * Callback delivering either an error string or a list of CloudChinaAct items.
 */
package com.bravetra.qiot.camera.listener;

import com.bravetra.qiot.camera.bean.CloudChinaAct;

import java.util.List;

public interface CloudChinaActCallBack {
    void onError(String error);

    void onNext(List<CloudChinaAct> cloudpayDevices);

}
