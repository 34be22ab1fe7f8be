package com.bravetra.qiot.camera.bean;

/**
 * Body of order/pay, serialized whole with fastjson, so the JSON keys are the field names.
 * payType: 1 Alipay, 2 WeChat, 5 PayPal. id is the package (activity or plan) id, num the amount
 * and type true for an activity package, false for a plan. Same fields as OrderPay plus type.
 */
public class OrdPayRequest {
    public String iotId;
    public int payType;
    public int num;
    public int id;
    public boolean type;

    public OrdPayRequest(String iotId, int payType, int num, int id, boolean type) {
        this.iotId = iotId;
        this.payType = payType;
        this.num = num;
        this.id = id;
        this.type = type;
    }

    @Override
    public String toString() {
        return "OrdPayRequest{iotId='" + iotId + "', payType=" + payType + ", num=" + num + ", id=" + id
                + ", type=" + type + "}";
    }
}
