/*
 * List entry for a multi-type adapter; itemType starts at 0, not TEXT, until it is assigned.
 */
package com.bravetra.qiot.camera.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MotionItem implements MultiItemEntity {
    public static final int TEXT = 1;
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }
}
