/*
 * Two-outcome callback whose onOK and onCancel methods both take no arguments.
 */
package com.bravetra.qiot.camera.listener;

public interface CustomCallBack {
    void onOK();
    void onCancel();
}
