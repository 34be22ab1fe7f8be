/*
 * Wraps one BuyAndFree.CloudBean with a type tag that a BaseRecyclerViewAdapterHelper multi-type
 * adapter reads through getItemType to choose a layout. The constructor does not check that the
 * tag is CHARGE or FREE.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CloudStorageCardItem implements MultiItemEntity {
    public static final int CHARGE = 1;
    public static final int FREE = 2;

    public int itemType;
    public BuyAndFree.CloudBean mCloudBean;

    public CloudStorageCardItem(int type, BuyAndFree.CloudBean cloudBean) {
        this.itemType = type;
        mCloudBean = cloudBean;
    }

    public BuyAndFree.CloudBean getCloudBean() {
        return mCloudBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
