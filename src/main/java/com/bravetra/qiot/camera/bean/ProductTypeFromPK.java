package com.bravetra.qiot.camera.bean;

/**
 * Answer of device/getProductType for one product key: the product's display name, used as the
 * default device name when binding.
 */
public class ProductTypeFromPK {
    public String productKeyName;

    public String getProductKeyName() {
        return productKeyName;
    }

    @Override
    public String toString() {
        return "ProductTypeFromPK{productKeyName='" + productKeyName + "'}";
    }
}
