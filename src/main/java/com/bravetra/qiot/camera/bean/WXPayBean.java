package com.bravetra.qiot.camera.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay parameters taken from OrderPayBean.getResult() by a Gson round trip and handed to
 * PayManager.payToWx. The fields are the ones a WeChat PayReq needs.
 */
public class WXPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageValue.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
