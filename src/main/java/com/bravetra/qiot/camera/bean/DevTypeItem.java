/*
 * A multi-type list row for device type selection. Its constructors fill different subsets of the
 * payload: a text label, a ProductType with a selection flag, a ProductData, or a name with an
 * image url. Every constructor sets spanSize to IMG_SPAN_SIZE. Fields a given constructor does not
 * set stay null or false, so the view code for each itemType must read only the fields that its
 * constructor fills.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DevTypeItem implements MultiItemEntity {
    /**
     * The values are not contiguous (4 and 6 to 9 are unused, for example), and no constructor
     * checks that the type given is one of them.
     */
    public static final int TYPE_CARD = 1;
    public static final int TYPE_HEAD = 2;
    public static final int TYPE_DOORBELL = 3;
    public static final int TYPE_DATA = 5;
    public static final int TYPE_NAME = 10;
    public static final int IPC_TYPE = 20;


    /**
     * The constructors only ever use IMG_SPAN_SIZE; the other sizes apply only through
     * setSpanSize.
     */
    public static final int IMG_SPAN_SIZE = 1;
    public static final int TEXT_SPAN_SIZE = 3;
    public static final int IMG_TEXT_SPAN_SIZE_MIN = 2;
    public static final int IMG_TEXT_SPAN_SIZE = 4;


    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int spanSize;

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    /**
     * Set only by the ProductData constructor or setProductData; null otherwise.
     */
    public ProductData productData;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Public and also reachable through isSelected()/setSelected(); it starts false except in the
     * ProductType constructor.
     */
    public boolean isSelected;

    public ProductData getProductData() {
        return productData;
    }

    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    /**
     * Set only by the ProductType constructor or setProductType; null otherwise.
     */
    public ProductType mProductType;

    public ProductType getProductType() {
        return mProductType;
    }

    public void setProductType(ProductType productType) {
        this.mProductType = productType;
    }

    /**
     * url is filled only by the two name-and-url constructors; content is filled by those and by
     * the text constructor.
     */
    public String url;
    public String content;


    public DevTypeItem(int type, String text) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.content = text;

    }

    /**
     * The only constructor that takes a selection state.
     */
    public DevTypeItem(int type, ProductType productType, boolean isSelected) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.mProductType = productType;
        this.isSelected = isSelected;
    }


    public DevTypeItem(int type, ProductData productData) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.productData = productData;

    }

    public DevTypeItem(int type, String name, String url) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.content = name;
        this.url = url;

    }

    /**
     * Shortcut for the three-argument name-and-url form with TYPE_CARD (1) as the type.
     */
    public DevTypeItem(String name, String url) {
        this.itemType = TYPE_CARD;
        spanSize = IMG_SPAN_SIZE;
        this.content = name;
        this.url = url;

    }
}
