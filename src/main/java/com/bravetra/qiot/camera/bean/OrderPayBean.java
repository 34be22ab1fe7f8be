package com.bravetra.qiot.camera.bean;

/**
 * Answer of order/pay. What result holds depends on the payment channel: the Alipay order string,
 * the WeChat pay parameters as a JSON object (read again as WXPayBean) or the PayPal page URL.
 * It is therefore left untyped, so Gson gives a String or a map.
 */
public class OrderPayBean {
    public Object result;
    /**
     * The payment channel as text, compared with "2" (WeChat) by the order screens.
     */
    public String type;

    public Object getResult() {
        return result;
    }

    public String getType() {
        return type;
    }
}
