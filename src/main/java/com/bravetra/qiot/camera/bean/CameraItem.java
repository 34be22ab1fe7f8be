/*
 * Entry for a multi-type camera list. The two-argument constructor makes a TEXT entry with free
 * text, and the one-argument constructor makes a HOME_IPC entry whose text is taken from the
 * device name. getItemType returns the chosen type so the adapter can pick a layout.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description:  摄像头的样式
 */
public class CameraItem implements MultiItemEntity {
    public final static int TEXT = 1;
    public static final int HOME_IPC = 8;
    public static final int IMG_SPAN_SIZE = 1;
    /**
     * The default 1 equals TEXT; both constructors set it explicitly anyway.
     */
    public int itemType =1;

    public QCYDeviceInfoBean mDevice;
    public String content;
    /**
     * Equals IMG_SPAN_SIZE, and no setter exists, so it changes only by writing the public field.
     */
    public int spanSize = 1; //跨列


    public CameraItem(String content, QCYDeviceInfoBean device) {
        itemType = TEXT;
        this.content = content;
        mDevice = device;
    }

    /**
     * item must be non-null, because getDeviceName is called on it right away.
     */
    public CameraItem(QCYDeviceInfoBean item) {
        itemType = HOME_IPC;
        content = item.getDeviceName();
        mDevice = item;
    }


    public String getContent() {
        return content;
    }

    public QCYDeviceInfoBean getDevice() {
        return mDevice;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(QCYDeviceInfoBean device) {
        mDevice = device;
    }
}
