package com.bravetra.qiot.camera.bean;

import java.util.List;

/**
 * A product category of device/getProductNetworkList with the products it contains. list is null
 * when the category has none.
 */
public class ProductType {
    public String name;
    public List<ProductData> list;

    public List<ProductData> getList() {
        return list;
    }

    public String getName() {
        return name;
    }
}
