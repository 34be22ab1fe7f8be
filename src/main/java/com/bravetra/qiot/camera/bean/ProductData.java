package com.bravetra.qiot.camera.bean;

/**
 * One product inside a ProductType of device/getProductNetworkList: its name, picture and product
 * key. state 1 marks a new product.
 */
public class ProductData {
    public String name;
    public String image;
    public String productKey;
    public int state;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getProductKey() {
        return productKey;
    }

    public int getState() {
        return state;
    }
}
