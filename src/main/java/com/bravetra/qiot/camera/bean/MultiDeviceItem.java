/*
 * Wraps a single QCYDeviceInfoBean for a list row; the no-argument constructor leaves it null
 * until setDeviceInfoBean is called.
 */
package com.bravetra.qiot.camera.bean;

public class MultiDeviceItem {
    public QCYDeviceInfoBean mDeviceInfoBean;

    public MultiDeviceItem() {
    }

    public QCYDeviceInfoBean getDeviceInfoBean() {
        return mDeviceInfoBean;
    }

    public void setDeviceInfoBean(QCYDeviceInfoBean deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }

    public MultiDeviceItem(QCYDeviceInfoBean deviceInfoBean) {
        mDeviceInfoBean = deviceInfoBean;
    }
}
