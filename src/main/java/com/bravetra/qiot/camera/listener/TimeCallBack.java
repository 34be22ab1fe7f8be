/*
 * Time callback with separate methods for a changing value and a selected one, each passing an int
 * second count.
 */
package com.bravetra.qiot.camera.listener;

public interface TimeCallBack {
    void onTimeChanged(int second);

    void onTimeSelected(int second);
}
