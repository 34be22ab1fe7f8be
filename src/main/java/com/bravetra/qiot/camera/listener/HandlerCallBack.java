/*
 * Generic callback reporting either an error string or a plain string result.
 */
package com.bravetra.qiot.camera.listener;

public interface HandlerCallBack {
    void onError(String error);

    void onNext(String str);

}
