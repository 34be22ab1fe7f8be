/*
 * Bundles iotId, payType, num and id into one public, mutable object filled by its single
 * constructor.
 */
package com.bravetra.qiot.camera.bean;

public class OrderPay {
    public String iotId;
    public long payType;
    public long num;
    public long id;

    public OrderPay(String iotId, long payType, long num, long id) {
        this.iotId = iotId;
        this.payType = payType;
        this.num = num;
        this.id = id;
    }

}
