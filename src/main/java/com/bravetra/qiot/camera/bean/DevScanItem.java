/*
 * Wraps one FoundDeviceListItem as a row of a multi-type list, tagged with CARD or HEAD for layout
 * choice. The only constructor sets the type, the wrapped item and spanSize IMG_SPAN_SIZE.
 */
package com.bravetra.qiot.camera.bean;

import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DevScanItem implements MultiItemEntity {
    public static final int CARD = 1;
    public static final int HEAD = 2;

    /**
     * Only IMG_SPAN_SIZE (1) is applied by the constructor; the others matter only if passed to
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

    public FoundDeviceListItem mFoundDeviceListItem;

    /**
     * The constructor never sets url or content, so both stay null unless assigned directly.
     */
    public String url;
    public String content;


    public DevScanItem(int type, FoundDeviceListItem foundDeviceListItem) {
        this.itemType = type;
        spanSize = IMG_SPAN_SIZE;
        this.mFoundDeviceListItem = foundDeviceListItem;
    }
}
