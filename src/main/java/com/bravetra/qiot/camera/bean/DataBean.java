package com.bravetra.qiot.camera.bean;

/**
 * One banner page showing a local drawable. Unrelated to the nested CloudPayDeviceTest.DataBean,
 * which only shares the simple name.
 */
public class DataBean {
    /**
     * A drawable resource id, passed straight to ImageView.setImageResource.
     */
    public int imageRes;
}
