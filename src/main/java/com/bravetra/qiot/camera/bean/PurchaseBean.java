package com.bravetra.qiot.camera.bean;

/**
 * Body of order/googlePayVerify, serialized with fastjson: the app's own order number (no) paired
 * with the Google Play purchase (orderId, packageName, productId = first SKU, purchaseToken).
 * type is always 0 from the present callers.
 */
public class PurchaseBean {
    public String no;
    public String orderId;
    public String packageName;
    public String productId;
    public String purchaseToken;
    public int type;

    public PurchaseBean() {
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setType(int type) {
        this.type = type;
    }
}
