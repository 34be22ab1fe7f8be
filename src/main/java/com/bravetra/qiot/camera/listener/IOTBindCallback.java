/*
 * Reports a bind request's outcome with the originating IoTRequest on both paths: an Exception on
 * failure, the IoTResponse plus an Android Bundle on success.
 */
package com.bravetra.qiot.camera.listener;

import android.os.Bundle;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;

public interface IOTBindCallback {

    void onFailure(IoTRequest request, Exception e);

    void onResponse(IoTRequest request, IoTResponse response, Bundle bundle);
}
