/*
 * Callback delivering either an error message string or a list of CloudChinaPlan items.
 */
package com.bravetra.qiot.camera.listener;

import com.bravetra.qiot.camera.bean.CloudChinaPlan;

import java.util.List;

public interface CloudChinaPlanCallBack {
    void onError(String error);

    void onNext(List<CloudChinaPlan> cloudpayDevices);

}
