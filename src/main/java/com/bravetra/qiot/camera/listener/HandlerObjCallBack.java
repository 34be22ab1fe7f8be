/*
 * Untyped counterpart of HandlerCallBack: success delivers an Object the implementer must cast.
 */
package com.bravetra.qiot.camera.listener;

public interface HandlerObjCallBack {
    void onError(String error);

    void onNext(Object obj);

}
