package com.bravetra.qiot.camera.bean;

/**
 * The data of a successful /awss/token/check answer (parsed with fastjson): the device that
 * registered the provisioning token, which is then bound to the account.
 */
public class TokenCheck {
    public String productKey;
    public String deviceName;
    public String iotId;

    public String getDeviceName() {
        return deviceName;
    }

    public String getIotId() {
        return iotId;
    }

    public String getProductKey() {
        return productKey;
    }
}
