package com.bravetra.qiot.camera.okhttp.callback;

import okhttp3.Call;

/**
 * Receives a request's answer as text on the main thread; id is the request's id (0 unless set).
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
