/*
 * Single-method callback that passes an int type value to the implementer.
 */
package com.bravetra.qiot.camera.listener;

public interface ProtocalCallBack {

    void onNext(int type);

}
