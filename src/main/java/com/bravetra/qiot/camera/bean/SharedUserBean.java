package com.bravetra.qiot.camera.bean;

/**
 * An account the user has shared a device with before (user/findPreviouslyShared). result is the
 * phone number or e-mail address, offered again as a sharing target.
 */
public class SharedUserBean {
    public String result;

    public String getResult() {
        return result;
    }
}
